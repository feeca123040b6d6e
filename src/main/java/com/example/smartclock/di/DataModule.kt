/*
 * Binds each repository interface and the music remote source interface to its implementation
 * class, so code that injects the interface receives the Impl. Dagger generates these bindings
 * from the method signatures alone, and each Impl must itself be constructible by Hilt.
 */
package com.example.smartclock.di

import com.example.smartclock.data.repository.AlarmRepository
import com.example.smartclock.data.repository.AlarmRepositoryImpl
import com.example.smartclock.data.repository.MusicRepository
import com.example.smartclock.data.repository.MusicRepositoryImpl
import com.example.smartclock.data.repository.ThemeRepository
import com.example.smartclock.data.repository.ThemeRepositoryImpl
import com.example.smartclock.data.repository.TimerRepository
import com.example.smartclock.data.repository.TimerRepositoryImpl
import com.example.smartclock.data.repository.datasource.MusicRemoteSource
import com.example.smartclock.data.repository.datasource.MusicRemoteSourceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {
    /**
     * These bindings carry no scope annotation, so whether one instance is shared depends on the
     * scope declared on each Impl class.
     */
    @Binds
    fun bindsTimerRepository(
        timerRepositoryImpl: TimerRepositoryImpl
    ): TimerRepository

    @Binds
    fun bindsAlarmRepository(
        alarmRepositoryImpl: AlarmRepositoryImpl
    ): AlarmRepository

    @Binds
    fun bindsThemeRepository(
        themeRepositoryImpl: ThemeRepositoryImpl
    ): ThemeRepository

    @Binds
    fun bindsMusicRepository(
        musicRepositoryImpl: MusicRepositoryImpl
    ): MusicRepository

    /**
     * Remote music data reaches consumers through this interface rather than through
     * MusicRemoteSourceImpl directly.
     */
    @Binds
    fun bindsMusicRemoteSource(
        musicRemoteSourceImpl: MusicRemoteSourceImpl
    ): MusicRemoteSource

}
