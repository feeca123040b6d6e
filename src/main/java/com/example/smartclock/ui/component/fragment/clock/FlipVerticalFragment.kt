/*
 * Works like the horizontal flip fragment but with the vertical binding: initView styles the clock
 * from the saved FlipTheme, onPause pauses it, onResume queues a relayout, and a tap asks the
 * activity-scoped ScreenStateViewModel to update the main UI. Unlike the horizontal version, it
 * leaves the default locale unchanged.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.fragment.app.activityViewModels

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.databinding.FragmentFlipVerticalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt

/**
 * A fragment that shows a vertical flip clock styled by the current
 * FlipTheme.
 *
 */
class FlipVerticalFragment : BaseFragment<FragmentFlipVerticalBinding>() {
    /**
     * Read once when the fragment is constructed, and a saved theme that is not a FlipTheme makes
     * the cast throw.
     */
    private val mClockTheme =
        SharedPreferencesExt.currentTheme as FlipTheme
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    override fun getDataBinding(): FragmentFlipVerticalBinding {
        return FragmentFlipVerticalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.flipClock.run {
            setTextFont(mClockTheme.getTextFont())
            setTabBackgroundColor(mClockTheme.getColorResource(mClockTheme.backgroundColor))
            setTextColor(mClockTheme.getColorResource(mClockTheme.textColor))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.flipClock.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.flipClock.apply {
            // post queues the relayout on the view, so it runs after onResume returns.
            post {
                requestLayout()
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.flipClock.setOnClickListener {
            screenStateViewModel.updateMainUIShow()
        }
    }
}
