/*
 * Exposes the music player controller and service, both nullable, along with calls to restart or
 * drop the service binding.
 */
package com.example.smartclock.ui.component.activity.receiver

import com.example.smartclock.playback.MusicPlayerController
import com.example.smartclock.playback.MusicService

interface MainActivityReceiver {
    val player: MusicPlayerController?
    val service: MusicService?
    fun restartBinding()
    fun unbindService()
}
