/*
 * Bottom sheet for an in-app purchase in which only closing works: the dismiss button, the cancel
 * button and the outside area all call dismiss(). The trial button only shows a long toast.
 */
package com.example.smartclock.ui.component.fragment.bottomsheet

import com.example.smartclock.databinding.BottomsheetInAppPurchaseBinding
import com.example.smartclock.ui.base.BaseBottomSheetFragment
import com.example.smartclock.ui.utils.ContextUtils

class InAppPurchaseBottomSheet :
    BaseBottomSheetFragment<BottomsheetInAppPurchaseBinding>() {
    override fun getDataBinding(): BottomsheetInAppPurchaseBinding {
        return BottomsheetInAppPurchaseBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The sheet stays open after the toast, so the user can still pick another action.
        binding.btnTrial.setOnClickListener {
            ContextUtils.showToastLong(
                requireContext(),
                "We apologize for any inconvenience, but this feature is not yet available."
            )
        }
        binding.outside.setOnClickListener {
            dismiss()
        }
    }
}
