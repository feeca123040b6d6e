/*
 * Shows the LED clock view for this vertical layout. During setup it colors the clock with the
 * text color of the current theme, and a tap on the clock asks the activity-scoped
 * ScreenStateViewModel to update whether the main UI is shown. Each resume forces the US default
 * locale and then posts a layout request for the clock.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.fragment.app.activityViewModels
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.FragmentLedVerticalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt
import java.util.Locale

@Suppress("NAME_SHADOWING")
class LedVerticalFragment : BaseFragment<FragmentLedVerticalBinding>() {
    /**
     * The cast runs when the fragment is constructed, so a current theme that is not a LedTheme
     * throws ClassCastException at creation.
     */
    private val mClockTheme = SharedPreferencesExt.currentTheme as LedTheme
    private val screenStateViewModel : ScreenStateViewModel by activityViewModels()

    override fun getDataBinding(): FragmentLedVerticalBinding {
        return FragmentLedVerticalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.ledclock.setColor(mClockTheme.getColorResource(mClockTheme.textColor))
    }

    override fun addEvent() {
        super.addEvent()
        binding.ledclock.setOnClickListener{
            screenStateViewModel.updateMainUIShow()
        }

    }

    override fun onResume() {
        super.onResume()
        // Locale.setDefault changes the default for the whole process, not only for this view.
        Locale.setDefault(Locale.US)
        binding.ledclock.postDelayed({
            binding.ledclock.requestLayout()
        }, 0)
    }
}
