/*
 * Contract for turning an error code into an Error, implemented by ErrorManager.
 */
package com.example.smartclock.usecase.errors

import com.example.smartclock.data.network.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
