/*
 * Confirms leaving a screen: cancel closes only the dialog, while confirm finishes the whole
 * hosting activity with no save step here.
 */
package com.example.smartclock.ui.component.dialog

import com.example.smartclock.databinding.DialogConfirmDiscardChangeBinding
import com.example.smartclock.ui.base.BaseDialogFragment

class ConfirmDiscardChangeDialog : BaseDialogFragment<DialogConfirmDiscardChangeBinding>(){

    override fun getDataBinding(): DialogConfirmDiscardChangeBinding
            = DialogConfirmDiscardChangeBinding.inflate(layoutInflater)

    override fun addEvent() {
        super.addEvent()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Finishing the activity also takes this dialog down with it.
            requireActivity().finish()
        }
    }
}
