/*
 * Binds the error use case and error mapper interfaces to their ErrorManager and ErrorMapper
 * implementations.
 */
package com.example.smartclock.di

import com.example.smartclock.data.network.error.mapper.ErrorMapper
import com.example.smartclock.data.network.error.mapper.ErrorMapperSource
import com.example.smartclock.usecase.errors.ErrorManager
import com.example.smartclock.usecase.errors.ErrorUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ErrorModule {
    @Singleton
    @Binds
    abstract fun provideErrorFactoryImpl(
        errorManager: ErrorManager
    ): ErrorUseCase

    @Singleton
    @Binds
    abstract fun provideErrorMapper(
        errorMapper : ErrorMapper
    ): ErrorMapperSource
}
