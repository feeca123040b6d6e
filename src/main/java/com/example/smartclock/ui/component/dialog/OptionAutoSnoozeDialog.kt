/*
 * Lets the user choose the snooze duration in minutes via npMinute, backed by the activity-scoped
 * SettingViewModel. initView observes snoozeDuration and writes each emitted value into the
 * picker; confirm sends the picker's value back and closes, while cancel closes without saving.
 */
package com.example.smartclock.ui.component.dialog

import androidx.fragment.app.activityViewModels
import com.example.smartclock.databinding.DialogOptionsAutoSnoozeBinding
import com.example.smartclock.ui.component.viewmodel.SettingViewModel
import com.example.smartclock.ui.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class OptionAutoSnoozeDialog : Hilt_OptionAutoSnoozeDialog<DialogOptionsAutoSnoozeBinding>() {
    private val settingViewModel: SettingViewModel by activityViewModels()
    override fun getDataBinding() = DialogOptionsAutoSnoozeBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        observe(this, settingViewModel.snoozeDuration, ::updateSnoozeDurationUI)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // The picked value is saved only here, so closing by any other route leaves the
            // setting unchanged.
            settingViewModel.updateSnoozeDuration(binding.npMinute.value)
            dismiss()
        }
    }

    private fun updateSnoozeDurationUI(snoozeDuration: Int) {
        binding.npMinute.value = snoozeDuration
    }
}
