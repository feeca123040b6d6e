/*
 * Contract for resolving error strings and mapping error codes to messages.
 */
package com.example.smartclock.data.network.error.mapper

interface ErrorMapperSource {

    fun getErrorString(errorId: Int): String

    fun getErrorsMap(): Map<Int, String>
}
