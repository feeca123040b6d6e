/*
 * Base bottom sheet that gets its view binding from the subclass in onCreateView, then runs the
 * overridable setup hooks in a fixed order once the view exists. Its dialog uses the MyBottomSheet
 * theme, can be cancelled, and opens fully expanded.
 */
package com.example.smartclock.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.smartclock.R
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    protected val binding get() = _binding!!

    override fun getTheme() = R.style.MyBottomSheet

    abstract fun getDataBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Passing theme applies the style returned by getTheme to this dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCancelable(true)
        // Set to expanded at creation, so the sheet opens at full height instead of its peek
        // height.
        dialog.behavior.state = STATE_EXPANDED
        return dialog
    }

    open fun initViewModel() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun initData() {}
}
