/*
 * Fragment that draws an analog clock styled from the saved theme and passes taps on the clock to
 * a view model shared with the host activity. The theme is read when the fragment is constructed.
 * initView then applies the theme's border, degree, needle and hour-label settings to the clock
 * view.
 */
package com.example.smartclock.ui.component.fragment.clock

import androidx.fragment.app.activityViewModels
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.databinding.FragmentAnalogBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt

class AnalogFragment : BaseFragment<FragmentAnalogBinding>() {
    /**
     * The cast expects the stored theme to be an AnalogTheme. Both clock screens place this
     * fragment only when the theme type is "Analog".
     */
    private val mClockTheme = SharedPreferencesExt.currentTheme as AnalogTheme
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()

    override fun getDataBinding(): FragmentAnalogBinding {
        return FragmentAnalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.analogClock.apply {
            this.setBorderColor(mClockTheme.getColorResource(mClockTheme.borderColor))
            this.setBorderStyle(mClockTheme.getBorderType())
            this.setDegreeType(mClockTheme.getDegreeType())
            this.setDegreeColor(mClockTheme.getColorResource(mClockTheme.degreeColor))
            this.setNeedleStyle(mClockTheme.getNeedleType())
            this.enableHoursValue(mClockTheme.showHourValues)
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.analogClock.setOnClickListener {
            screenStateViewModel.updateMainUIShow()
        }
    }
}
