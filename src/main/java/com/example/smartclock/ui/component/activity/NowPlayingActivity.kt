/*
 * Shows the now-playing screen for sleep music. On each resume it starts and binds MusicService,
 * takes the service's player controller, and attaches a PlaybackListener that forwards player
 * callbacks into PlaybackViewModel. The observers registered in addObservers redraw the title,
 * cover, seek bar, play/pause, shuffle and timer icons from that view model, so player events
 * reach the views through the view model. Button handlers send commands straight to the
 * controller, favourites go through SleepMusicViewModel, and the sleep timer is an AlarmManager
 * broadcast to StopSleepMusicBroadcast whose milestone is stored in SharedPreferencesExt.
 */
package com.example.smartclock.ui.component.activity

import com.example.smartclock.data.network.songServer
import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.databinding.ActivityNowPlayingBinding
import com.example.smartclock.playback.MusicNotificationManager
import com.example.smartclock.playback.MusicPlayerController
import com.example.smartclock.playback.MusicService
import com.example.smartclock.playback.PlaybackInfoListener
import com.example.smartclock.playback.extensions.MediaSourceExt
import com.example.smartclock.ui.component.broadcast.StopSleepMusicBroadcast
import com.example.smartclock.ui.component.dialog.SoundTimersDialog
import com.example.smartclock.ui.component.viewmodel.PlaybackViewModel
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.NetworkUtil
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.example.smartclock.ui.utils.TimeUtils
import com.example.smartclock.ui.utils.observe
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class NowPlayingActivity : Hilt_NowPlayingActivity<ActivityNowPlayingBinding>() {
    private val playbackViewModel: PlaybackViewModel by viewModels()
    private val sleepMusicViewModel: SleepMusicViewModel by viewModels()
    /**
     * These three stay null until the first onServiceConnected, so every click handler reaches
     * mPlayerAdapter through a safe call or a null check.
     */
    private var mMusicService: MusicService? = null
    private var mPlayerAdapter: MusicPlayerController? = null
    private var mMusicNotificationManager: MusicNotificationManager? = null
    /**
     * Non-null means a listener is already attached. onServiceConnected creates one only when this
     * is null, and onServiceDisconnected resets it.
     */
    private var mPlaybackListener: PlaybackListener? = null

    /**
     * Hilt injects this during super.onCreate. Only stopMusicService uses it.
     */
    @Inject
    lateinit var alarmManager: AlarmManager

    /**
     * Null before the first bind, true after doBindService and false after unbind. doUnbindService
     * compares with == true, so null counts as not bound.
     */
    private var mIsBound: Boolean? = null

    /**
     * Set in onCreate. updateIsPlayingStateUI pauses and resumes it, and onDestroy cancels it.
     */
    private lateinit var rotateInfinity: ObjectAnimator
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(p0: ComponentName?, iBinder: IBinder?) {
            // The cast assumes the binder is MusicService.LocalBinder; any other binder type
            // throws ClassCastException here.
            mMusicService = (iBinder as MusicService.LocalBinder).instance
            mPlayerAdapter = mMusicService!!.musicPlayer
            mMusicNotificationManager = mMusicService!!.musicNotificationManager
            // This guard stops a reconnect from attaching a second listener. On the first attach
            // the view model is seeded with the controller's song, state, position and playing
            // flag, so the observers draw at once instead of waiting for the next callback.
            if (mPlaybackListener == null) {
                mPlaybackListener = PlaybackListener()
                mPlayerAdapter!!.setPlaybackInfoListener(mPlaybackListener!!)
                // Exceptions while reading the controller are printed and swallowed, which can
                // leave the view model only partly seeded.
                try {
                    // Seeding is skipped entirely when the controller has no current song.
                    mPlayerAdapter?.currentSong?.let {
                        playbackViewModel.updateCurrentSong(it)
                        playbackViewModel.updateState(mPlayerAdapter!!.state)
                        playbackViewModel.updateCurrentPosition(mPlayerAdapter!!.playerPosition)
                        playbackViewModel.updateIsPlayingState(mPlayerAdapter!!.isPlaying)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Restore runs on every connection, not only the first.
            if (mPlayerAdapter != null) {
                restorePlayerStatus()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // Only the service and its listener are cleared, so mPlayerAdapter keeps the old
            // controller and onResume can still restore through it, while the next connection
            // gives the new controller a listener.
            mMusicService = null
            mPlaybackListener = null
        }
    }

    /**
     * The handler runs on the main looper, so the delayed notification tasks in updatePlayingInfo
     * run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The animation is built before setContentView from binding.imgSongCover and starts
        // spinning at once. It pauses only when the playing state later reports false.
        initAnimation()
        setContentView(binding.root)
    }

    override fun getViewBinding(): ActivityNowPlayingBinding {
        return ActivityNowPlayingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A marquee TextView scrolls its text only while it is selected.
        binding.txtSongTitle.isSelected = true
        initTimerState()
        translucentStatusBar()
    }


    private fun initTimerState() {
        // Milestone 0 means no timer is set; any non-zero stored value shows the set icon.
        if (SharedPreferencesExt.sleepMilestone == 0) {
            binding.btnSetTimer.setImageResource(R.drawable.ic_timer_unsetted)
        } else {
            binding.btnSetTimer.setImageResource(R.drawable.ic_timer_setted)
        }
    }

    private fun initAnimation() {
        // Rotating from -360 to 0 over 10000 ms with a linear interpolator gives one clockwise
        // turn every 10 seconds. The restart has no visible jump because -360 and 0 are the same
        // angle.
        rotateInfinity = ObjectAnimator.ofFloat(binding.imgSongCover, View.ROTATION, -360f, 0f)
        rotateInfinity.apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 10000
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun translucentStatusBar() {
        // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, so that
        // statusBarColor applies. LAYOUT_FULLSCREEN then lets the content extend under the
        // transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun addObservers() {
        super.addObservers()
        playbackViewModel.apply {
            // PlaybackListener callbacks and the seeding in onServiceConnected fill these
            // LiveData. The functions passed here turn each value into view changes.
            observe(this@NowPlayingActivity, curPosition, this@NowPlayingActivity::updateCurrentPosition)
            observe(this@NowPlayingActivity, currentSong, ::updateCurrentSongUI)
            observe(this@NowPlayingActivity, liveState, ::updatePlaybackStateUI)
            observe(this@NowPlayingActivity, isPlaying, ::updateIsPlayingStateUI)
            observe(this@NowPlayingActivity, isShuffled, ::updateShuffledStateUI)
            observe(this@NowPlayingActivity, isTimerSetup, ::updateTimerUI)
        }
    }

    fun updateTimerUI(isTimerSetup: Boolean) {
        if (isTimerSetup) binding.btnSetTimer.setImageResource(R.drawable.ic_timer_setted)
        else binding.btnSetTimer.setImageResource(R.drawable.ic_timer_unsetted)

    }

    override fun addEvent() {
        super.addEvent()
        binding.btnPlayPause.setOnClickListener {
            EventLogger.logEvent("Sleep_Click_Pause")
            // This only toggles the controller. The icon follows later, when onPlayingChanged
            // updates the view model.
            mPlayerAdapter?.resumeOrPause()
        }
        binding.btnPrevious.setOnClickListener {
            // false selects the previous song.
            skipToNextSong(false)
            EventLogger.logEvent("Sleep_Click_Back_song")
        }
        binding.btnNext.setOnClickListener {
            skipToNextSong(true)
            EventLogger.logEvent("Sleep_Click_Next_song")
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The fromUser check stops progress set by updateCurrentPosition from being sent
                // back to the player as a seek. Without it, every position update would also
                // become a seek.
                if (mPlayerAdapter == null || !fromUser) return
                // While dragging, the text updates at once instead of waiting for the next
                // onPositionChanged. Progress is in milliseconds, the same unit as seekBar.max,
                // which comes from duration.
                binding.txtCurrentPosition.text =
                    TimeUtils.getTimeStringWithMinutesAndSeconds(progress.toLong())
                mPlayerAdapter?.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}

        })

        binding.btnFavorite.setOnClickListener {
            handleFavoriteState()
        }
        binding.btnShuffle.setOnClickListener {
            // Only the controller changes here; the icon follows when onShuffleStateChange posts
            // the new state.
            mPlayerAdapter?.run { setShuffleState(!isShuffleEnabled) }
        }
        binding.btnSetTimer.setOnClickListener {
            // With a timer set, a tap cancels it through milestone 0 and clears the view model
            // flag. With none set, it opens the timer dialog.
            if (SharedPreferencesExt.sleepMilestone != 0) {
                playbackViewModel.updateTimerState(false)
                stopMusicService(0)
            } else {
                SoundTimersDialog().show(supportFragmentManager, "SoundTimers")
            }
        }
    }

    // Milestone 0 cancels the stop alarm; any other value schedules it (1, 2, 3 add 1, 60, 90 minutes)
    private fun stopMusicService(sleepMilestone: Int) {
        val intent = Intent(applicationContext, StopSleepMusicBroadcast::class.java)
        intent.action = "STOP_SLEEP_MUSIC_SERVICE"
        // The milestone is stored before scheduling, so initTimerState and the timer button read
        // the new value.
        SharedPreferencesExt.sleepMilestone = sleepMilestone
        val calendar = Calendar.getInstance()
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // STOP_MUSIC_REQUEST_CODE and the same component and action make the cancel in milestone 0 match
        // the alarm set by any other milestone. FLAG_UPDATE_CURRENT reuses the existing
        // PendingIntent, so a new schedule replaces the old one.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            Constants.STOP_MUSIC_REQUEST_CODE,
            intent,
            flag
        )
        when (sleepMilestone) {
            0 -> {
                alarmManager.cancel(pendingIntent)
            }

            1 -> {
                // Example: at 22:10:30, milestone 1 fires at 22:11:30 and milestone 3 at 23:40:30.
                // RTC_WAKEUP wakes the device, and the AllowWhileIdle variant may fire even in
                // Doze.
                calendar.add(Calendar.MINUTE, 1)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
                )
            }

            2 -> {
                calendar.add(Calendar.MINUTE, 60)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis, pendingIntent
                )
            }

            3 -> {
                calendar.add(Calendar.MINUTE, 90)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
                )
            }

            else -> {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent
                )
            }
        }
    }

    private fun skipToNextSong(isNext: Boolean) {
        // Skipping does nothing before connection or when the controller is not in media player
        // mode. setPlayWhenReady(true) makes the new song start even if playback was paused.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter!!.controlSkipSong(isNext)
            mPlayerAdapter!!.setPlayWhenReady(true)
        }
    }

    fun updateShuffledStateUI(isShuffled: Boolean) {
        if (isShuffled) {
            binding.btnShuffle.setImageResource(R.drawable.ic_shuffle_checked)
        } else {
            binding.btnShuffle.setImageResource(R.drawable.ic_shuffle_unchecked)
        }
    }

    fun updateIsPlayingStateUI(isPlaying: Boolean) {
        if (isPlaying) {
            binding.btnPlayPause.setImageResource(R.drawable.ic_pause_big)
            // Animator pause and resume keep the current angle, so the cover continues from where
            // it stopped.
            rotateInfinity.resume()
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.ic_play_big)
            rotateInfinity.pause()
        }
    }

    fun updatePlaybackStateUI(state: Int) {
        when (state) {
            // READY is where the duration is read for the seek bar max and total time.
            // mPlayerAdapter is read with !! here, and the READY states in the view model come
            // from the controller after connection. STATE_ENDED and any other value leave the
            // controls unchanged.
            Player.STATE_READY -> {
                binding.btnPlayPause.isClickable = true
                binding.seekBar.isEnabled = true
                binding.seekBar.max = mPlayerAdapter!!.duration.toInt()
                binding.txtDuration.text = TimeUtils.getTimeStringWithMinutesAndSeconds(
                    mPlayerAdapter!!.duration)
            }

            Player.STATE_BUFFERING -> {
                binding.btnPlayPause.isClickable = false
            }

            Player.STATE_IDLE -> {
                binding.seekBar.isEnabled = false
                binding.btnPlayPause.isClickable = false
            }
        }
    }

    fun updateCurrentSongUI(song: MediaItem) {
        val mediaMetadata = song.mediaMetadata
        binding.txtSongTitle.text = mediaMetadata.title
        Glide.with(this@NowPlayingActivity)
            .load(songServer + song.mediaMetadata.extras!!.getString("description"))
            .placeholder(R.drawable.placeholder)
            .centerCrop()
            .apply(RequestOptions().override(500, 500))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgSongCover)
        initFavoriteState(song)
    }

    fun updateCurrentPosition(currentPosition: Long) {
        binding.apply {
            txtCurrentPosition.text =
                TimeUtils.getTimeStringWithMinutesAndSeconds(currentPosition)
            // The position in milliseconds is narrowed to Int, the same way seekBar.max is set
            // from duration.
            seekBar.progress = currentPosition.toInt()
        }
    }

    /**
     * Only the controller state is pushed; the playing flag and position arrive through other
     * callbacks.
     */
    private fun updatePlayingStatus() {
        mPlayerAdapter?.run {
            playbackViewModel.updateState(state)

        }
    }

    override fun onResume() {
        super.onResume()
        // Binding runs on every resume. If an earlier connection left mPlayerAdapter set, restore
        // runs at once, and onServiceConnected restores again when the new bind completes.
        doBindService()
        if (mPlayerAdapter != null) {
            restorePlayerStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        mPlayerAdapter?.run {
            // onPauseActivity is called only in media player mode, matching onResumeActivity in
            // restorePlayerStatus.
            if (isMediaPlayer) {
                onPauseActivity()
            }
        }
        // Paired with the bind in onResume; the started service keeps playing.
        doUnbindService()
    }

    override fun onDestroy() {
        // The infinite rotation would otherwise keep running on this screen's cover view.
        rotateInfinity.cancel()
        super.onDestroy()
    }

    private fun doBindService() {
        bindService(
            Intent(
                this@NowPlayingActivity,
                MusicService::class.java
            ), serviceConnection, BIND_AUTO_CREATE
        )
        mIsBound = true
        // Starting the service as well as binding it keeps the service alive after the unbind in
        // onPause. With BIND_AUTO_CREATE alone, it could stop once the last client unbinds.
        startService(Intent(this@NowPlayingActivity, MusicService::class.java))
    }

    private fun doUnbindService() {
        if (mIsBound == true) {
            unbindService(serviceConnection)
            mIsBound = false
        }
    }

    private fun restorePlayerStatus() {
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter!!.onResumeActivity()
            // restore=true, startPlay=false: this refreshes the state now and, 200 ms later, drops
            // foreground status if the service reports it was restored from pause.
            updatePlayingInfo(true, false)
            playbackViewModel.updateIsPlayingState(mPlayerAdapter!!.isPlaying)
        }
    }

    private fun updatePlayingInfo(restore: Boolean, startPlay: Boolean) {
        if (startPlay) {
            // Both branches post with a 200 ms delay and recheck mMusicService inside the task,
            // because onServiceDisconnected may clear it before the task runs.
            handler.postDelayed({
                if (mMusicService != null) {
                    // The id is shared with the notify call below, so the foreground notification
                    // and the restored one replace each other instead of stacking.
                    mMusicService!!.startForeground(Constants.MUSIC_NOTIFICATION_ID, mMusicNotificationManager?.createNotification())
                }
            }, 200L)
        }
        if (restore) {
            updatePlayingStatus()
            handler.postDelayed({
                if (mMusicService != null && mMusicService!!.isRestoredFromPause) {
                    // stopForeground(false) ends foreground status but keeps the notification, so
                    // it becomes dismissible. The notify call then reposts it from the current
                    // builder.
                    mMusicService!!.stopForeground(false)

                    mMusicService!!.musicNotificationManager?.notificationManager?.notify(
                        Constants.MUSIC_NOTIFICATION_ID,
                        mMusicService!!.musicNotificationManager!!.notificationBuilder!!.build()
                    )

                }
            }, 200L)
        }
    }

    private fun initFavoriteState(song: MediaItem) {
        val mediaId = song.mediaId
        // The mediaId must parse as an Int, because favourites are looked up by that number.
        if (sleepMusicViewModel.isSongExisted(mediaId.toInt())) {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_checked_white)
        } else {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_unchecked_white)
        }
    }

    private fun handleFavoriteState() {

        // This reads the controller's current song, not the view model's, so nothing happens
        // before connection.
        val currentSong = mPlayerAdapter?.currentSong
        currentSong?.let {
            val mediaId = currentSong.mediaId

            if (sleepMusicViewModel.isSongExisted(mediaId.toInt())) {
                // The icon changes only inside the lambda passed to the view model, not right
                // after the call.
                sleepMusicViewModel.removeFromFavorites(
                    MediaSourceExt.getSongFromMediaItem(
                        currentSong
                    )
                ) {
                    binding.btnFavorite.setImageResource(R.drawable.ic_favorite_unchecked_white)
                }
            } else {
                sleepMusicViewModel.addToFavorites(
                    MediaSourceExt.getSongFromMediaItem(
                        currentSong
                    )
                ) {
                    binding.btnFavorite.setImageResource(R.drawable.ic_favorite_checked_white)
                    showCustomToast()
                }
            }
        }

    }

    private fun showCustomToast() {
        // The toast uses the inflated custom layout as its view and shows at the top, centred,
        // with no offset.
        val layout: ViewGroup =
            layoutInflater.inflate(
                R.layout.layout_custom_toast,
                findViewById(R.id.custom_toast_layout)
            ) as ViewGroup
        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.show()
    }

    /**
     * The position, song, playing and shuffle callbacks write to playbackViewModel rather than to
     * views, so the screen changes through the observers.
     */
    inner class PlaybackListener : PlaybackInfoListener() {
        override fun onPositionChanged(position: Long) {
            playbackViewModel.updateCurrentPosition(position)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updatePlayingStatus()
            // Any state other than idle reposts the foreground notification 200 ms later through
            // updatePlayingInfo(false, true).
            if (mPlayerAdapter!!.state != Player.STATE_IDLE) {
                updatePlayingInfo(false, true)
            } else {
                // Player went idle: when online, move on to the next song and restart it
                if (NetworkUtil.isConnection(this@NowPlayingActivity)) {
                    // Example: if playback drops to idle while the device is online, the
                    // controller skips forward, reinitializes and seeks to 0. Offline, it stays
                    // idle.
                    mPlayerAdapter?.let {
                        it.controlSkipSong(true)
                        it.initMediaPlayer()
                        it.seekTo(0)
                    }
                }
            }
        }

        override fun onTrackCompleted() {
            if (mPlayerAdapter != null) {
                // This pushes the controller's current song, so the title, cover and favourite
                // icon redraw, then rewinds to 0. currentSong is read with !!.
                playbackViewModel.updateCurrentSong(mPlayerAdapter!!.currentSong!!)
                mPlayerAdapter!!.seekTo(0)
            }
        }

        override fun onPlayingChanged(isPlaying: Boolean) {
            super.onPlayingChanged(isPlaying)
            playbackViewModel.updateIsPlayingState(isPlaying)
        }

        override fun onDismissMiniPlayer() {
            super.onDismissMiniPlayer()
            // Only the view model flag changes; this screen does not observe it.
            playbackViewModel.showMiniPlayback(false)
        }

        override fun onShuffleStateChange(shuffleState: Boolean) {
            super.onShuffleStateChange(shuffleState)
            playbackViewModel.updateShuffleState(shuffleState)
        }
    }
}
