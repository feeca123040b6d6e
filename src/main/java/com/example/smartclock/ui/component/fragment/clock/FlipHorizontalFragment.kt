/*
 * Applies the saved FlipTheme's font and colors to the flip clock view, pauses the view on pause,
 * schedules a relayout on resume and forwards taps to the activity-scoped ScreenStateViewModel.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.fragment.app.activityViewModels

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.databinding.FragmentFlipHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt

import java.util.Locale

/**
 * This fragment shows a horizontal flip clock styled by the current FlipTheme.
 */
class FlipHorizontalFragment : BaseFragment<FragmentFlipHorizontalBinding>() {
    /**
     * Evaluated when the fragment is constructed, so a saved theme that is not a FlipTheme makes
     * the cast throw there, and a later theme change only shows up in a new instance.
     */
    private val mClockTheme =
        SharedPreferencesExt.currentTheme as FlipTheme

    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()
    override fun getDataBinding(): FragmentFlipHorizontalBinding {
        return FragmentFlipHorizontalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.flipClock.run {
            setTextFont(mClockTheme.getTextFont())
            setTabBackgroundColor(mClockTheme.getColorResource(mClockTheme.backgroundColor))
            setTextColor(mClockTheme.getColorResource(mClockTheme.textColor))
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the default locale for the whole process, not just for this screen.
        Locale.setDefault(Locale.US)
        // A zero delay still queues the call, so the relayout happens after onResume returns
        // rather than inside it.
        binding.flipClock.postDelayed({ binding.flipClock.requestLayout() }, 0)
    }

    override fun onPause() {
        super.onPause()
        binding.flipClock.pause()
    }

    override fun addEvent() {
        super.addEvent()
        binding.flipClock.setOnClickListener {
            screenStateViewModel.updateMainUIShow()
        }
    }
}
