/*
 * Supplies app-wide singletons built from the application context: a ringtone manager, the content
 * resolver, the system alarm manager and a network connectivity checker. Hilt creates each at most
 * once per application and hands the same instance to every consumer.
 */
package com.example.smartclock.di

import android.app.AlarmManager
import android.content.ContentResolver
import android.content.Context
import android.media.RingtoneManager

import com.example.smartclock.data.network.Network
import com.example.smartclock.data.network.NetworkConnectivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * When using [javax.inject.Singleton] as a scope, your objects will be bound to application's lifecycle.
 * */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideRingtoneManager(
        @ApplicationContext applicationContext: Context
    ): RingtoneManager {
        // The type is set right after construction so the manager's ringtone list holds only
        // ringtone sounds, not alarm or notification sounds.
        return RingtoneManager(applicationContext).apply {
            setType(RingtoneManager.TYPE_RINGTONE)
        }
    }

    @Provides
    @Singleton
    fun provideContentResolver(
        @ApplicationContext applicationContext: Context
    ): ContentResolver {
        return applicationContext.contentResolver
    }

    @Provides
    @Singleton
    fun provideAlarmManager(
        @ApplicationContext applicationContext: Context
    ): AlarmManager {
        return applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    @Provides
    @Singleton
    fun provideNetworkConnectivity(
        @ApplicationContext context: Context
    ): NetworkConnectivity {
        // Consumers ask for the NetworkConnectivity interface, and Network is the concrete class
        // they receive.
        return Network(context)
    }

}
