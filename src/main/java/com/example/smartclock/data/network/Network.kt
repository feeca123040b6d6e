/*
 * Reports whether the device is online by asking the system ConnectivityManager for its active
 * network on each call.
 */
package com.example.smartclock.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class Network(val context: Context) : NetworkConnectivity {
    override fun getNetworkInfo(): NetworkInfo? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo
    }

    /**
     * A null network info gives false, since null never equals true.
     */
    override fun isConnected(): Boolean = getNetworkInfo()?.isConnected == true
}
