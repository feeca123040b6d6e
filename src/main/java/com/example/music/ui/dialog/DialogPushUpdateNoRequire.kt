/*
 * Shows a bottom sheet offering an optional update, filled from the PushUpdate record that App
 * stores in Hawk under PUSH_UPDATE. Callers get it from newInstance, which puts the callback in
 * the companion, so all instances share one listener and the latest call wins. While the sheet is
 * up, HomeFragment.isShowPopupUpdate is true. Dismiss clears it again. Back and outside taps are
 * disabled, so the update row and the quit icon are the only ways to close it.
 */
package com.example.music.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.smartclock.Constants.PUSH_UPDATE
import com.example.smartclock.data.config.PushUpdate
import com.example.smartclock.databinding.DialogPushUpdateNoRequiredBinding
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import com.example.smartclock.ui.utils.viewPerformClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk

class DialogPushUpdateNoRequire : BottomSheetDialogFragment() {

    private var binding: DialogPushUpdateNoRequiredBinding? = null

    companion object {
        /**
         * Use this rather than the constructor, because only this sets the listener. The arguments
         * bundle stays empty.
         */
        fun newInstance(callback: ICallBack): DialogPushUpdateNoRequire {
            listener = callback
            val args = Bundle()
            val fragment = DialogPushUpdateNoRequire()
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
        binding = DialogPushUpdateNoRequiredBinding.inflate(inflater, container, false)
        // The binding was assigned just above, so the non-null assertion holds. The later
        // binding!! uses rely on running after this.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeFragment.isShowPopupUpdate = true
        isCancelable = false
        // If nothing is stored yet, for example before the remote fetch finishes, a fresh
        // PushUpdate() supplies the texts.
        val pushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        binding!!.tvTitle.text = pushUpdate.title
        binding!!.tvMessage.text = pushUpdate.message
        binding!!.tvVersion.text = pushUpdate.version_name
        // The listener runs before dismiss, so it still sees the popup flag set.
        binding!!.llUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
        // Closes without notifying the listener.
        binding!!.ivQuit.viewPerformClick {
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
