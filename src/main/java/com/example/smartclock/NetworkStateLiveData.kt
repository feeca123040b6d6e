/*
 * Exposes connectivity as a LiveData<Boolean>: true when a network becomes available, false when
 * one is lost. The network callback is registered only while observers are active. Until the first
 * callback, the value stays unset.
 */
package com.example.smartclock

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class NetworkStateLiveData(private val cm: ConnectivityManager) : LiveData<Boolean>() {

    constructor(application: Application) : this(
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    override fun onActive() {
        super.onActive()
        val builder = NetworkRequest.Builder()
        cm.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        // Unregistering here pairs with onActive, so the same callback object is never registered
        // twice.
        cm.unregisterNetworkCallback(networkCallback)
    }

    /**
     * postValue is used because these callbacks arrive off the main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            postValue(false)
        }
    }
}
