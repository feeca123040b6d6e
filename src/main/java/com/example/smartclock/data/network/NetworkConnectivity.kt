package com.example.smartclock.data.network

import android.net.NetworkInfo

/**
 * Interface for Network connectivity class
 */
interface NetworkConnectivity {
    /**
     * Method that checks if the Mobile device is connected to the Internet or not
     * @return Boolean: If the device is connect - true; not connected - false
     */
    fun isConnected(): Boolean

    /**
     * Method that returns available Networks info for the app
     * @return : Network info
     */
    fun getNetworkInfo(): NetworkInfo?
}
