/*
 * Reports whether the active network is connected; having no active network counts as not
 * connected.
 */
package com.example.smartclock.ui.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
