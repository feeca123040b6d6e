/*
 * Shows a message as a long-duration toast from any given context.
 */
package com.example.smartclock.ui.utils

import android.content.Context
import android.widget.Toast

object ContextUtils {
    fun showToastLong(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
