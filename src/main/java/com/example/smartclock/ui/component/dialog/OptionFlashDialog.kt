/*
 * Lets the user pick one flash mode (off, blink or stay on) from three checkboxes that act as a
 * single choice, and saves it to SettingViewModel. initView shows the view model's current mode on
 * the boxes, and addEvent wires the exclusion listeners, label taps and buttons. On confirm, the
 * checked box decides whether a Camera and Record Audio request comes first;
 * confirmFlashModeChange then maps the box to a Constants value, stores it and closes the dialog.
 */
package com.example.smartclock.ui.component.dialog

import android.Manifest
import androidx.fragment.app.activityViewModels
import com.example.smartclock.Constants
import com.example.smartclock.databinding.DialogFlashOptionBinding
import com.example.smartclock.ui.component.viewmodel.SettingViewModel
import com.example.smartclock.ui.utils.ContextUtils
import com.example.smartclock.ui.utils.observe
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseDialogBind

@AndroidEntryPoint(BaseDialogBind::class)
class OptionFlashDialog : Hilt_OptionFlashDialog<DialogFlashOptionBinding>() {

    /**
     * Scoped to the hosting activity rather than this dialog, so the saved mode outlives the
     * dialog.
     */
    private val settingViewModel by activityViewModels<SettingViewModel>()
    override fun getDataBinding(): DialogFlashOptionBinding {
        return DialogFlashOptionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        //bind value from view model
        observe(settingViewModel.flashMode, ::updateChoicesUI)
    }

    /**
     * Checking a box here also fires its listener from addEvent, which clears the other two. Any
     * value other than the three known constants shows as None.
     */
    private fun updateChoicesUI(flashMode: Int) {
        when (flashMode) {
            Constants.FLASH_OFF -> getBinding().cbNone.isChecked = true
            Constants.FLASH_BLINK -> getBinding().cbFlash.isChecked = true
            Constants.FLASH_STAY -> getBinding().cbStayon.isChecked = true
            else -> {
                getBinding().cbNone.isChecked = true
            }
        }
    }


    override fun addEvent() {
        super.addEvent()
        //Handle Checked Changed Listener
        getBinding().cbFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Only a check clears the others; unchecking leaves all three clear, and confirm
                // then saves FLASH_OFF because neither Flash nor Stay on is checked.
                getBinding().cbStayon.isChecked = false
                getBinding().cbNone.isChecked = false
            }
        }

        getBinding().cbStayon.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                getBinding().cbFlash.isChecked = false
                getBinding().cbNone.isChecked = false
            }
        }

        getBinding().cbNone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                getBinding().cbFlash.isChecked = false
                getBinding().cbStayon.isChecked = false
            }
        }


        //Handle click button
        getBinding().btnCancel.setOnClickListener {
            dismiss()
        }


        //Handle click to choose radio button choices
        getBinding().txtFlash.setOnClickListener {
            // A label tap only checks its box; that box's listener then clears the other two.
            getBinding().cbFlash.isChecked = true
        }
        getBinding().txtStayOn.setOnClickListener {
            getBinding().cbStayon.isChecked = true
        }
        getBinding().txtNone.setOnClickListener {
            getBinding().cbNone.isChecked = true
        }


        // Flash and Stay on are saved only after Camera and Record Audio are both granted. If
        // either is denied, a toast is shown and the dialog stays open. None needs neither.
        getBinding().btnConfirm.setOnClickListener {
            if (getBinding().cbFlash.isChecked || getBinding().cbStayon.isChecked) {
                checkFlashPermissions()
            } else {
                confirmFlashModeChange()
            }
        }
    }

    private fun confirmFlashModeChange() {
        // The boxes are read when this runs, which after a permission request is when the result
        // arrives. Flash is tested before Stay on.
        if (getBinding().cbFlash.isChecked) {
            settingViewModel.updateFlashMode(Constants.FLASH_BLINK)
        } else if (getBinding().cbStayon.isChecked) {
            settingViewModel.updateFlashMode(Constants.FLASH_STAY)
        } else {
            settingViewModel.updateFlashMode(Constants.FLASH_OFF)
        }
        //Dismiss the dialog after user has confirmed
        dismiss()
    }


    private fun checkFlashPermissions() {
        // Both permissions are requested together; denied ones get a rationale dialog, or a
        // settings prompt once the system will no longer ask.
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "To enable flash synchronization with music, please grant permission for Camera and Audio Record. Thank you.",
                    "Allow",
                    "Deny"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Grant permission for Camera and Audio Record",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    confirmFlashModeChange()
                } else {
                    ContextUtils.showToastLong(
                        requireContext(),
                        "Cannot enable flash synchronization with music without Camera & Audio Record permission!"
                    )
                }
            }
    }


}
