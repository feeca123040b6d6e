/*
 * Builds an Error from a code and the mapper's message. getValue throws NoSuchElementException for
 * a code the map lacks.
 */
package com.example.smartclock.usecase.errors

import com.example.smartclock.data.network.error.Error
import com.example.smartclock.data.network.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(private val errorMapper: ErrorMapper) : ErrorUseCase {
    override fun getError(errorCode: Int): Error =
        Error(errorCode, errorMapper.getErrorsMap().getValue(errorCode))
}
