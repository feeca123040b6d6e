/*
 * Resolves string resource IDs through the application context and maps the no-internet and
 * network error codes to their messages.
 */
package com.example.smartclock.data.network.error.mapper

import android.content.Context
import com.example.smartclock.R
import com.example.smartclock.data.network.error.NETWORK_ERROR
import com.example.smartclock.data.network.error.NO_INTERNET_CONNECTION
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(@ApplicationContext val context: Context) :
    ErrorMapperSource {

    override fun getErrorString(errorId: Int): String {
        return context.getString(errorId)
    }

    /**
     * The map is rebuilt on each call; withDefault applies only to getValue, so other codes give
     * the network error text there but null from get.
     */
    override fun getErrorsMap(): Map<Int, String> {
        return mapOf(
            NO_INTERNET_CONNECTION to getErrorString(R.string.no_internet),
            NETWORK_ERROR to getErrorString(R.string.network_error)
        ).withDefault { getErrorString(R.string.network_error) }
    }
}
