/*
 * Declares the playback operations the player exposes to the rest of the app, from lazy setup and
 * queue loading to toggling, skipping and shuffle. It also covers the listener,
 * notification-receiver and activity-lifecycle hooks that start and stop position updates.
 */
package com.example.smartclock.playback

import com.example.smartclock.data.database.entity.Song
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

interface MusicPlayerController {
    fun initMediaPlayer()

    val isMediaPlayer: Boolean

    val isPlaying: Boolean

    /**
     * Exposes the underlying player directly; it is null before setup and after release.
     */
    val player: ExoPlayer?

    val currentSong: MediaItem?

    val currentIndex: Int

    val state: Int

    val playerPosition: Long

    val duration: Long

    val isShuffleEnabled: Boolean

    /**
     * currentIndex is a position within songs at which playback starts.
     */
    fun setCurrentSong(currentIndex: Int, songs: List<Song>)

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun resumeOrPause()

    fun instantReset()

    fun seekTo(position: Long)

    fun release()

    fun controlSkipSong(isNext: Boolean)

    fun setPlaybackInfoListener(playbackInfoListener: PlaybackInfoListener)

    fun registerNotificationActionsReceiver(isRegister: Boolean)

    fun setShuffleState(isShuffleEnabled: Boolean)

    fun onPauseActivity()

    fun onResumeActivity()

    fun dismissMiniPlayer()



}
