/*
 * Settings screen that sends user changes to a shared SettingViewModel and draws the view model's
 * observed values back into labels and switches. Each toggle and option dialog reports a change to
 * the view model, and the observers registered in addObservers then refresh the text and switch
 * state. The stopwatch and timer buttons open other screens through navigation actions.
 */
package com.example.smartclock.ui.component.fragment.settings

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentSettingBinding
import com.example.smartclock.ui.component.dialog.OptionAutoSnoozeDialog
import com.example.smartclock.ui.component.dialog.OptionFlashDialog
import com.example.smartclock.ui.component.viewmodel.SettingViewModel
import com.example.smartclock.ui.utils.observe

import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

/**
 * The annotation's argument makes BaseFragment the class that Hilt_SettingFragment extends.
 */
@AndroidEntryPoint(BaseFragment::class)
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {
    /**
     * The view model is scoped to the host activity, so its state outlives this fragment's view
     * and is shared with any other fragment of that activity that asks for it the same way.
     */
    private val settingViewModel by activityViewModels<SettingViewModel>()

    override fun getDataBinding(): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The string is the placement key for the native ad, and nativeFirst is the container the
        // ad loads into.
        loadNative(
            "ID_Native_Setting",
            binding.nativeFirst
        )
    }

    override fun onDestroy() {
        // native may be null when no native ad was loaded; the ad is released before the
        // fragment's own teardown.
        native?.destroyAds()
        super.onDestroy()
    }

    override fun addEvent() {
        super.addEvent()
        binding.swAlarmNotification.setOnToggledListener { _, isOn ->
            settingViewModel.updateNextAlarmNotificationStatus(isOn)
        }
        binding.swSlowwake.setOnToggledListener { _, isOn ->
            settingViewModel.updateSlowWakeUpStatus(isOn)
        }
        binding.btnFlash.setOnClickListener {
            // The dialogs use childFragmentManager, so they belong to this fragment, and the tags
            // identify them within it.
            OptionFlashDialog().show(childFragmentManager, "flashOptions")
        }
        binding.btnAutoSnooze.setOnClickListener {
            OptionAutoSnoozeDialog().show(childFragmentManager, "autoSnoozeOptions")
        }
        binding.btnStopwatch.setOnClickListener {
            // The buttons move only through action ids defined on this destination in the
            // navigation graph.
            findNavController().navigate(R.id.action_settingFragment_to_newStopwatchFragment)
        }
        binding.btnTimer.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_multipleTimersFragment)
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(
            this,
            settingViewModel.nextAlarmNotification,
            ::updateNextAlarmNotificationUI
        )
        observe(this, settingViewModel.slowWakeUpState, ::updateSlowWakeUpStateUI)
        observe(this, settingViewModel.flashMode, ::updateFlashModeUI)
        observe(this, settingViewModel.snoozeDuration, ::updateSnoozeDurationUI)
    }

    private fun updateSnoozeDurationUI(snoozeDuration: Int) {
        // The duration is shown as whole minutes with no space before the unit, so 5 becomes
        // "5min".
        binding.txtSnoozeDuration.text = "${snoozeDuration}min"
    }

    // Other mode values leave the label unchanged
    private fun updateFlashModeUI(flashMode: Int) {
        when (flashMode) {
            Constants.FLASH_OFF -> binding.txtFlashMode.text = "None"
            Constants.FLASH_BLINK -> binding.txtFlashMode.text = "Flash"
            Constants.FLASH_STAY -> binding.txtFlashMode.text = "Stay on"
        }
    }

    private fun updateSlowWakeUpStateUI(isEnable: Boolean) {
        binding.txtSlowwake.isSelected = true
        binding.txtSlowwake.text =
            if (isEnable) resources.getString(R.string.slow_wake_state_on) else resources.getString(
                R.string.never
            )
        // The switch is written only when it differs from the observed value, so a value the user
        // just toggled is not set on the switch a second time.
        if (binding.swSlowwake.isOn != isEnable)
            binding.swSlowwake.isOn = isEnable
    }

    private fun updateNextAlarmNotificationUI(isEnable: Boolean) {
        binding.txtNextAlarmNotificationState.isSelected = true
        // When the notification is turned off, the label uses the same "never" string as the slow
        // wake-up row.
        binding.txtNextAlarmNotificationState.text =
            if (isEnable) resources.getString(R.string.showAlarmNotification) else resources.getString(
                R.string.never
            )
        if (binding.swAlarmNotification.isOn != isEnable)
            binding.swAlarmNotification.isOn = isEnable
    }
}
