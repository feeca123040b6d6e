package com.example.smartclock.ui.base

import androidx.viewbinding.ViewBinding

/** BaseDialogBind for the dialogs that read their binding as a property. */
abstract class BaseDialogFragment<T : ViewBinding> : BaseDialogBind<T>() {
    // Named binding() on the JVM, where getBinding() is the inherited function.
    @get:JvmName("binding")
    val binding: T get() = getBinding()
}
