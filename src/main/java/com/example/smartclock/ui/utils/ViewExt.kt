/*
 * Sets a click listener that runs the action and ignores the clicked view.
 */
package com.example.smartclock.ui.utils

import android.view.View

fun View.viewPerformClick(action: () -> Unit) {
    setOnClickListener { action() }
}
