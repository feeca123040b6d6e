/*
 * Wraps one ExoPlayer for the music service: it builds the player lazily, loads a song list, and
 * turns play, pause, skip, shuffle and stop requests into player calls, including requests from
 * notification buttons. The player reports back through the Player.Listener callbacks in this
 * class. Those callbacks forward state to one PlaybackInfoListener and drive a main-thread task
 * that reports the position every 350 ms while playing. Several getters use !! on the player, so
 * initMediaPlayer or setCurrentSong must run first. release clears the player so the next call
 * rebuilds it.
 */
package com.example.smartclock.playback

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.example.smartclock.Constants
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.playback.extensions.MediaSourceExt
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

class MusicPlayer(private val musicService: MusicService?) : Player.Listener, MusicPlayerController {



    /**
     * The !! makes construction throw if the service is null, so every later use of musicService
     * assumes it was given.
     */
    private val context = musicService!!.applicationContext

    /**
     * Handed to the player builder, so every source set through setMediaSource is resolved with
     * this application context.
     */
    private val mediaDataSourceFactory = DefaultMediaSourceFactory(context)


    /**
     * Null until initMediaPlayer runs and again after release; isMediaPlayer tests exactly this.
     */
    private var exoPlayer: ExoPlayer? = null
    private var mPlaybackInfoListener: PlaybackInfoListener? = null
    /**
     * The handler and runnable are created lazily by startUpdatingCallbackWithPosition and cleared
     * together by stopUpdatingCallbackWithPosition.
     */
    private var sliderPositionUpdateTask: Runnable? = null
    private var mExecutor: Handler? = null
    /**
     * Copied from the service only when the player is first built, so notification calls do
     * nothing before that.
     */
    private var mMusicNotificationManager: MusicNotificationManager? = null
    /**
     * Replaced by a new instance on each registration; unregister uses whichever instance is
     * stored last.
     */
    var mNotificationActionsReceiver: NotificationReceiver? = null

    /**
     * Either rewinds and restarts an existing player or builds a new one. Both paths end with
     * prepare. Any exception is printed and swallowed, which can leave exoPlayer null.
     */
    override fun initMediaPlayer() {
        try {

            if (exoPlayer != null){
                exoPlayer?.seekTo(0)

                exoPlayer?.playWhenReady = true
            }else{
                // Passing true with the audio attributes lets ExoPlayer manage audio focus for
                // music playback.
                exoPlayer = ExoPlayer.Builder(context)
                    .setAudioAttributes(AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(
                            C.USAGE_MEDIA).build(), true)
                    .setTrackSelector(DefaultTrackSelector(context))
                    .setMediaSourceFactory(mediaDataSourceFactory)
                    .setLoadControl(DefaultLoadControl())
                    .build()
                    .apply {
                        this.addListener(this@MusicPlayer)
                    }

                // Restores the saved shuffle choice, so a rebuilt player keeps the user's last
                // setting.
                exoPlayer?.shuffleModeEnabled = SharedPreferencesExt.shuffleEnabled

                mMusicNotificationManager = musicService!!.musicNotificationManager

            }

            exoPlayer?.prepare()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The other properties test this before touching the player; those that use !! instead throw
     * when it is false.
     */
    override val isMediaPlayer: Boolean
        get() = exoPlayer != null


    override val isPlaying: Boolean
        get() = isMediaPlayer && exoPlayer!!.isPlaying

    override val currentSong: MediaItem?
        get() = exoPlayer?.currentMediaItem


    override val currentIndex: Int
        get() = exoPlayer!!.currentMediaItemIndex

    /**
     * Builds a player if needed, replaces the whole queue with songs and starts at the item at
     * currentIndex, position 0. For songs [A, B, C] and currentIndex 1, playback is queued at B.
     */
    override fun setCurrentSong(currentIndex: Int, songs: List<Song>) {

        if (exoPlayer==null)
            initMediaPlayer()

        exoPlayer?.setMediaSource(MediaSourceExt.asMediaSource(songs, context))

        exoPlayer?.seekTo(currentIndex, 0)

        // Preloading runs on a separate thread, so setCurrentSong returns before any caching
        // finishes.
        val thread = Thread { CacheMediaManager.getInstance(context).preload(songs) }
        thread.start()

    }

    override val state: Int
        get() = exoPlayer!!.playbackState

    override val playerPosition: Long
        get() = exoPlayer!!.currentPosition

    /**
     * Setting the field to null makes isMediaPlayer false, so the next init builds a fresh player.
     */
    override fun release() {
        if (isMediaPlayer) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * With no player this only builds and prepares one instead of toggling playback.
     */
    override fun resumeOrPause() {
        if (exoPlayer==null){
            initMediaPlayer()
        }else{
            if (isPlaying) {
                pauseMediaPlayer()
            } else {
                resumeMediaPlayer()
            }
        }

    }

    override val player: ExoPlayer?
        get() = exoPlayer

    override fun instantReset() {

        // Within the first 5 seconds go to the previous track, otherwise restart the current one
        if (isMediaPlayer) {
            // At 3200 ms this goes to the previous track; at 12000 ms the current track starts
            // again from 0.
            if (exoPlayer!!.currentPosition < 5000) {
                controlSkipSong(false)
            } else {
                resetSong()
            }
        }
    }

    override fun seekTo(position: Long) {
        if (isMediaPlayer)
            exoPlayer?.seekTo(position)
    }

    override fun setPlaybackInfoListener(playbackInfoListener: PlaybackInfoListener) {
        mPlaybackInfoListener = playbackInfoListener
    }

    override fun registerNotificationActionsReceiver(isRegister: Boolean) {
        if (isRegister) {
            registerActionsReceiver()
        } else {
            unregisterActionsReceiver()
        }
    }

    override fun onPauseActivity() {
        stopUpdatingCallbackWithPosition()
    }

    /**
     * Removes the pending post before dropping the handler; otherwise an already queued update
     * would still run once.
     */
    private fun stopUpdatingCallbackWithPosition() {
        if (mExecutor != null) {
            if (sliderPositionUpdateTask != null) {
                mExecutor!!.removeCallbacks(sliderPositionUpdateTask!!)
            }
            mExecutor = null
            sliderPositionUpdateTask = null
        }
    }

    override fun onResumeActivity() {
        startUpdatingCallbackWithPosition()
    }


    /**
     * Returns 0 without a player; with one, ExoPlayer reports C.TIME_UNSET while the length is
     * unknown.
     */
    override val duration: Long
        get() = if (isMediaPlayer) {
            exoPlayer!!.duration
        } else 0

    /**
     * Non-wrapping neighbours are checked with REPEAT_MODE_OFF in the current shuffle order. With
     * three unshuffled items at index 2, next finds INDEX_UNSET and seeks to index 0; previous at
     * index 0 seeks to index 2.
     */
    override fun controlSkipSong(isNext: Boolean) {
        val currentTimeline: Timeline = exoPlayer!!.currentTimeline
        // Wrap around to the first/last item when there is no next/previous one
        if (isNext) {
            if (currentTimeline.getNextWindowIndex(currentIndex, Player.REPEAT_MODE_OFF, isShuffleEnabled) == C.INDEX_UNSET) {
                exoPlayer?.seekTo(currentTimeline.getFirstWindowIndex(isShuffleEnabled), 0)
            } else {
                exoPlayer?.seekToNextMediaItem()
            }
        } else {
            if (currentTimeline.getPreviousWindowIndex(currentIndex, Player.REPEAT_MODE_OFF, isShuffleEnabled) == C.INDEX_UNSET) {
                exoPlayer?.seekTo(currentTimeline.getLastWindowIndex(isShuffleEnabled), 0)
            } else {
                exoPlayer?.seekToPreviousMediaItem()
            }
        }
    }

    /**
     * Does nothing without a player, so the saved preference changes only when a player exists.
     */
    override fun setShuffleState(isShuffleEnabled: Boolean) {
        if (isMediaPlayer){
            SharedPreferencesExt.shuffleEnabled = isShuffleEnabled
            exoPlayer?.shuffleModeEnabled = isShuffleEnabled
            mPlaybackInfoListener?.onShuffleStateChange(isShuffleEnabled)
        }
    }

    override val isShuffleEnabled: Boolean
        get() = exoPlayer!!.shuffleModeEnabled

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer?.playWhenReady = playWhenReady
    }

    override fun dismissMiniPlayer() {
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener!!.onDismissMiniPlayer()
        }
    }

    /**
     * Posts a single update 350 ms ahead; the task keeps itself going by calling back here.
     */
    private fun startUpdatingCallbackWithPosition() {
        if (mExecutor == null) {
            mExecutor = Handler(Looper.getMainLooper())
        }
        if (sliderPositionUpdateTask == null) {
            sliderPositionUpdateTask = Runnable { updateProgressCallbackTask() }
        }
        mExecutor?.postDelayed(sliderPositionUpdateTask!!, 350)
    }

    /**
     * Reposts only while playing, so the loop stops by itself once playback pauses or ends.
     */
    private fun updateProgressCallbackTask() {
        if (isPlaying) {
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener!!.onPositionChanged(exoPlayer!!.currentPosition)
            }

            startUpdatingCallbackWithPosition()
        }
    }

    private fun resumeMediaPlayer() {
        if (!isPlaying) {

            exoPlayer?.play()

            // The notification id is shared with pauseMediaPlayer, so later updates replace this
            // foreground notification.
            if (musicService!=null)
            musicService?.startForeground(Constants.MUSIC_NOTIFICATION_ID,
                mMusicNotificationManager?.createNotification())
        }
    }

    /**
     * Re-posting under the same notification id refreshes the notification in place without
     * stopping foreground mode.
     */
    private fun pauseMediaPlayer() {

        if (isMediaPlayer){
            exoPlayer!!.pause()
        }

        if (mMusicNotificationManager != null) {
            mMusicNotificationManager!!.notificationManager.notify(Constants.MUSIC_NOTIFICATION_ID, mMusicNotificationManager?.createNotification())
        }
    }

    private fun resetSong() {
        exoPlayer?.seekTo( 0)
        exoPlayer?.play()
    }

    private fun registerActionsReceiver() {
        mNotificationActionsReceiver = NotificationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(MusicNotificationManager.PREV_ACTION)
        intentFilter.addAction(MusicNotificationManager.PLAY_PAUSE_ACTION)
        intentFilter.addAction(MusicNotificationManager.NEXT_ACTION)
        intentFilter.addAction(MusicNotificationManager.STOP_ACTION)



        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions to the receiver.
        musicService!!.registerReceiver(mNotificationActionsReceiver!!, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterActionsReceiver() {
        if (musicService != null && mNotificationActionsReceiver != null) {
            try {
                musicService?.unregisterReceiver(mNotificationActionsReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inner class, so each action runs against this player's state. Stop pauses, removes the
     * foreground notification and asks the listener to hide the mini player.
     */
    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                MusicNotificationManager.PLAY_PAUSE_ACTION -> resumeOrPause()
                MusicNotificationManager.PREV_ACTION -> instantReset()
                MusicNotificationManager.NEXT_ACTION -> controlSkipSong(true)
                MusicNotificationManager.STOP_ACTION -> {
                    pauseMediaPlayer()
                    musicService?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    dismissMiniPlayer()
                }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                stopUpdatingCallbackWithPosition()
            }
            Player.STATE_IDLE -> startUpdatingCallbackWithPosition()
            Player.STATE_READY -> startUpdatingCallbackWithPosition()
            // At the end of the queue, the player rewinds to the first item and stays paused
            // instead of sitting in the ended state.
            Player.STATE_ENDED -> {
                exoPlayer!!.seekTo(0, 0)
                exoPlayer!!.playWhenReady = false
                stopUpdatingCallbackWithPosition()
            }
        }
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener!!.onPlaybackStateChanged(playbackState)
        }
    }

    /**
     * Only starts updates here; stopping is left to the update task, which ends itself when
     * isPlaying turns false.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            startUpdatingCallbackWithPosition()
        }
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener!!.onPlayingChanged(isPlaying)
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)

        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener!!.onShuffleStateChange(shuffleModeEnabled)
        }


    }

    /**
     * Fires on any move to another item, automatic or by seek, so onTrackCompleted also covers
     * skips.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        if (oldPosition.mediaItemIndex != newPosition.mediaItemIndex) {
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener!!.onTrackCompleted()
            }
        }
    }
}
