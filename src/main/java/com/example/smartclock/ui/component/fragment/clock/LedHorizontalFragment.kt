/*
 * Colors the LED clock view with the saved LedTheme's text color and forwards taps to the
 * activity-scoped ScreenStateViewModel to update the main UI. On resume it sets the US locale and
 * queues a relayout, and because it has no onPause override, the clock view is not paused here.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.fragment.app.activityViewModels

import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.FragmentLedHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt

import java.util.Locale

/**
 * This fragment shows a horizontal LED clock colored by the current LedTheme.
 */
class LedHorizontalFragment : BaseFragment<FragmentLedHorizontalBinding>() {
    /**
     * Cast when the fragment is constructed, so any other saved theme type throws.
     */
    private val mClockTheme =
        SharedPreferencesExt.currentTheme as LedTheme

    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()
    override fun getDataBinding(): FragmentLedHorizontalBinding {
        return FragmentLedHorizontalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.ledclock.run {
            setColor(mClockTheme.getColorResource(mClockTheme.textColor))
        }
    }

    override fun onResume() {
        super.onResume()
        // Changes the default locale for the whole process.
        Locale.setDefault(Locale.US)
        binding.ledclock.postDelayed({ binding.ledclock.requestLayout() }, 0)
    }

    override fun addEvent() {
        super.addEvent()
        binding.ledclock.setOnClickListener {
            screenStateViewModel.updateMainUIShow()
        }
    }
}
