/*
 * Portrait clock screen that sets the theme's vertical background and puts the clock fragment for
 * the theme type into its container. The rotate button navigates to the horizontal home
 * destination with a position argument of 0 and logs an event.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentClockVerticalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.ResourceUtils
import com.example.smartclock.ui.utils.SharedPreferencesExt

class ClockVerticalFragment : BaseFragment<FragmentClockVerticalBinding>() {

    override fun getDataBinding(): FragmentClockVerticalBinding {
        return FragmentClockVerticalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        childFragmentManager.commit {
            setReorderingAllowed(true)
            // The background is set on the view directly while the commit block runs; it is not
            // part of the fragment transaction.
            binding.imgBackground.setImageResource(
                ResourceUtils.verticalBackgrounds[SharedPreferencesExt.currentTheme.backgroundId]!!
            )
            // A type other than the three listed adds no replace, which leaves the container
            // empty.
            when (SharedPreferencesExt.currentTheme.type) {
                "Flip" -> replace<FlipVerticalFragment>(R.id.clockContainer)
                "Led" -> replace<LedVerticalFragment>(R.id.clockContainer)
                "Analog" -> replace<AnalogFragment>(R.id.clockContainer)
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnRotateScreen.setOnClickListener {
            findNavController().navigate(R.id.homeHorizontalFragment, bundleOf("position" to 0))
            EventLogger.logEvent("Home_Click_Rotation")
        }
    }

}
