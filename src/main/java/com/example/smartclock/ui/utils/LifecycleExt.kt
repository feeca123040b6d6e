/*
 * Shortens LiveData observation for callers holding the owner as receiver or as an argument.
 */
package com.example.smartclock.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this) { action(it) }
}

/**
 * Without the rename, both functions compile to the same JVM signature and clash.
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (t: T) -> Unit) {
    owner.observe(liveData, action)
}
