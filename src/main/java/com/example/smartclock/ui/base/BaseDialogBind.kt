/*
 * Base dialog that obtains its view binding from the subclass in onCreateView. Once the view
 * exists, it runs the subclass hooks in a fixed order.
 */
package com.example.smartclock.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogBind<T : ViewBinding> : DialogFragment() {
    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreateView has stored a binding.
     */
    fun getBinding(): T = _binding!!

    /**
     * Called on every onCreateView; the root of the returned binding becomes the dialog's view.
     */
    abstract fun getDataBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getDataBinding()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    open fun initView() {}
    open fun initViewModel() {}
    open fun initData() {}
    open fun addEvent() {}
    open fun addObservers() {}
}
