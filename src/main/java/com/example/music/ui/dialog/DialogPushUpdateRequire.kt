/*
 * Shows a bottom sheet for a required update, filled from the PushUpdate record that App stores in
 * Hawk under PUSH_UPDATE. newInstance keeps the callback in a companion field shared by every
 * instance. HomeFragment.isShowPopupUpdate is set while the sheet is shown and cleared in dismiss.
 * It has no quit control, and back and outside taps are disabled, so the update row is its only
 * exit.
 */
package com.example.music.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.smartclock.Constants.PUSH_UPDATE
import com.example.smartclock.data.config.PushUpdate
import com.example.smartclock.databinding.DialogPushUpdateRequireBinding
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import com.example.smartclock.ui.utils.viewPerformClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk

class DialogPushUpdateRequire : BottomSheetDialogFragment() {

    private var binding: DialogPushUpdateRequireBinding? = null

    companion object {
        /**
         * The listener is set only here, so the plain constructor leaves it unset. The bundle
         * carries no arguments.
         */
        fun newInstance(callback: ICallBack): DialogPushUpdateRequire {
            listener = callback
            val args = Bundle()
            val fragment = DialogPushUpdateRequire()
            fragment.arguments = args
            return fragment
        }

        var listener: ICallBack? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPushUpdateRequireBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeFragment.isShowPopupUpdate = true
        isCancelable = false
        // Falls back to a fresh PushUpdate() when Hawk holds no record under PUSH_UPDATE.
        val pushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        binding!!.tvTitle.text = pushUpdate.title
        binding!!.tvMessage.text = pushUpdate.message
        binding!!.tvVersion.text = pushUpdate.version_name

        // Since the sheet cannot be cancelled, this is the only path to dismiss. It notifies the
        // listener first.
        binding!!.llUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
    }

    interface ICallBack {
        fun onClickUpdate()
    }

    override fun dismiss() {
        super.dismiss()
        HomeFragment.isShowPopupUpdate = false
    }

    /**
     * The companion drops the callback with the dialog, so it keeps no caller alive and a dialog
     * restored later calls no stale one.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }
}
