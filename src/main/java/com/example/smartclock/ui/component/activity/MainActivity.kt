/*
 * Hosts the bottom-navigation screens and links them to a background music service, passing player
 * events into a shared playback view model. Each resume binds and starts MusicService; the
 * connection callback caches the service, its player controller and notification manager, attaches
 * a PlaybackListener and pushes the current song, position and playing flag into the view model.
 * Pause unbinds, drops the listener and tells a media player to pause its activity-side work. Taps
 * on the navigation bar navigate through the NavController and slide an indicator view under the
 * chosen item, and Settings first goes through an interstitial ad. Orientation changes and a
 * screen-state flag hide or show the bar, its line and the indicator.
 */
package com.example.smartclock.ui.component.activity

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.example.smartclock.BuildConfig
import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.databinding.ActivityMainBinding
import com.example.smartclock.playback.MusicNotificationManager
import com.example.smartclock.playback.MusicPlayerController
import com.example.smartclock.playback.MusicService
import com.example.smartclock.playback.PlaybackInfoListener
import com.example.smartclock.ui.component.activity.receiver.MainActivityReceiver
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.example.smartclock.ui.component.viewmodel.PlaybackViewModel
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.component.viewmodel.SettingViewModel
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.example.smartclock.ui.component.viewmodel.StopwatchViewModel
import com.example.smartclock.ui.component.viewmodel.StopwatchWithLapsViewModel
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.NetworkUtil
import com.example.smartclock.ui.utils.PushRateExt
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.exoplayer2.Player
import com.proxglobal.ads.AdsUtils
import com.proxglobal.update.UpdateUtils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseActivity

/**
 * Implements MainActivityReceiver, so other components can read the bound player and service and
 * ask for a rebind or unbind through the overrides near the end of the class.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), MainActivityReceiver {

    private val stopwatchViewModel: StopwatchViewModel by viewModels()
    private val timerViewModel: TimerViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val sleepMusicViewModel: SleepMusicViewModel by viewModels()
    private val screenStateViewModel: ScreenStateViewModel by viewModels()
    /**
     * Receives every player update this class forwards: song, position, state, playing flag and
     * mini-player visibility.
     */
    private val playbackViewModel: PlaybackViewModel by viewModels()
    private val settingsViewModel: SettingViewModel by viewModels()
    private val stopWatchWithLapsViewModel: StopwatchWithLapsViewModel by viewModels()

    @Inject
    lateinit var moshi: Moshi

    /**
     * Stays null until onServiceConnected runs and goes back to null on disconnect, while the
     * player and notification manager keep their last values.
     */
    private var mMusicService: MusicService? = null
    private var mPlayerAdapter: MusicPlayerController? = null
    /**
     * Null before the first bind, true after doBindService and false after an unbind;
     * doUnbindService acts only on true.
     */
    private var mIsBound: Boolean? = null
    /**
     * Cleared in onPause, so the next connection creates a new listener, attaches it and pushes
     * the current song state again.
     */
    private var mPlaybackListener: PlaybackListener? = null
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Posts to the main looper, so the delayed notification work in updatePlayingInfo runs on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mMusicNotificationManager: MusicNotificationManager? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Runs asynchronously after bindService, so code that runs right after doBindService still
        // sees the player from the previous connection.
        override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
            mMusicService = (binder as MusicService.LocalBinder).getInstance()
            mPlayerAdapter = mMusicService!!.getMusicPlayer()
            mMusicNotificationManager = mMusicService!!.getMusicNotificationManager()
            // The initial sync happens only when a listener is attached; because onPause clears
            // the listener, this happens once per resume.
            if (mPlaybackListener == null) {
                mPlaybackListener = PlaybackListener()
                mPlayerAdapter!!.setPlaybackInfoListener(mPlaybackListener!!)
                try {
                    // Syncs only when a song is loaded; any exception while reading player state
                    // is printed and swallowed, so the connection still reaches the restore step.
                    if (mPlayerAdapter?.currentSong != null) {
                        playbackViewModel.updateCurrentSong(mPlayerAdapter?.currentSong!!)
                        playbackViewModel.updateCurrentPosition(mPlayerAdapter!!.playerPosition)
                        playbackViewModel.updateIsPlayingState(mPlayerAdapter!!.isPlaying)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs on every connection, whether or not a listener was just attached.
            if (mPlayerAdapter != null) {
                restorePlayerStatus()
            }
        }

        // Only the service is cleared; the kept notification manager is what the release check in
        // doBindService looks at.
        override fun onServiceDisconnected(componentName: ComponentName?) {
            mMusicService = null
        }
    }

    private fun doBindService() {
        bindService(
            Intent(this, MusicService::class.java),
            serviceConnection, BIND_AUTO_CREATE
        )
        // Set to true whatever bindService returns.
        mIsBound = true

        // On the first bind the manager is still null and nothing is released. On later binds this
        // releases the session held by the manager from the previous connection, but only when
        // that service has disconnected: a service still running keeps its live session.
        if (mMusicService == null && mMusicNotificationManager?.mediaSession != null) {
            mMusicNotificationManager?.mediaSession?.release()
        }
        try {
            // Starting the service as well as binding it keeps it running after this activity
            // unbinds in onPause; a failed start is printed and ignored.
            startService(Intent(this, MusicService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doUnbindService() {
        // The guard stops a second unbind of the same connection, which Android rejects with an
        // exception.
        if (mIsBound == true) {
            unbindService(serviceConnection)
            mIsBound = false
        }
    }

    /**
     * Copies the player's state value into the view model; does nothing while no player is cached.
     */
    private fun updatePlayingStatus() {
        if (mPlayerAdapter != null) {
            playbackViewModel.updateState(mPlayerAdapter!!.state)
        }
    }

    /**
     * An inner class, so its callbacks can reach the activity's cached player, service and view
     * models.
     */
    inner class PlaybackListener : PlaybackInfoListener() {

        override fun onPositionChanged(position: Long) {
            playbackViewModel.updateCurrentPosition(position)
        }

        override fun onPlaybackStateChanged(state: Int) {
            updatePlayingStatus()
            // Any state other than STATE_IDLE, or a missing player, refreshes the mini player and
            // schedules the foreground notification. In STATE_IDLE the player skips, reinitialises
            // and rewinds to 0, but only with a network connection; without one nothing happens.
            if (mPlayerAdapter == null || mPlayerAdapter?.state != Player.STATE_IDLE) {
                updatePlayingInfo(restore = false, startPlay = true)
            } else {
                if (NetworkUtil.isConnection(this@MainActivity)) {
                    mPlayerAdapter?.controlSkipSong(true)
                    mPlayerAdapter?.initMediaPlayer()
                    mPlayerAdapter?.seekTo(0)
                }
            }
        }

        /**
         * On completion, sends the same song again and rewinds to 0; does nothing if no song is
         * loaded.
         */
        override fun onTrackCompleted() {
            mPlayerAdapter?.currentSong?.let {
                playbackViewModel.updateCurrentSong(it)
                mPlayerAdapter?.seekTo(0)
            }
        }


        /**
         * The playing flag is forwarded directly, apart from the state value that
         * updatePlayingStatus copies.
         */
        override fun onPlayingChanged(isPlaying: Boolean) {
            super.onPlayingChanged(isPlaying)
            playbackViewModel.updateIsPlayingState(isPlaying)
        }

        override fun onDismissMiniPlayer() {
            super.onDismissMiniPlayer()
            playbackViewModel.showMiniPlayback(false)
        }
    }

    /**
     * Starts true; on the first install onCreate turns it off and clears the preference, so the
     * rating prompt appears only on later onCreate calls.
     */
    private var showDialog: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The update check runs on every onCreate, before the rating prompt.
        pushUpdate()
        if (SharedPreferencesExt.isFirstInstall) {
            showDialog = false
            SharedPreferencesExt.isFirstInstall = false
        }
        if (showDialog) {
            showPushRateDialog()
        }
        // Preloads interstitials by key; "ID_Inter_Setting" is the same key
        // showInterAdsForWhenOpenSetting shows later.
        loadInterAdsForSettings()
        loadInterAdsForMoreThemes()
    }

    private fun pushUpdate() {
        // Names the remote config entry the update check reads before show compares it with this
        // build's version code.
        UpdateUtils.setKeyConfig("config_update_version")
        UpdateUtils.show(this, BuildConfig.VERSION_CODE, R.mipmap.ic_launcher, getString(R.string.app_name), false, null)
    }

    private fun loadInterAdsForMoreThemes() {
        AdsUtils.loadInterstitialAds(this, "ID_Inter_Theme_More", null)
    }

    private fun loadInterAdsForSettings() {
        AdsUtils.loadInterstitialAds(this, "ID_Inter_Setting", null)
    }

    /**
     * Binds on every resume; the restore below uses the player cached from the last connection,
     * and onServiceConnected restores again once the new bind completes.
     */
    override fun onResume() {
        super.onResume()
        doBindService()
        if (mPlayerAdapter != null) {
            restorePlayerStatus()
        }
    }

    private fun showPushRateDialog() {
        PushRateExt.showRatingDialogWhenNotRatedYet(this@MainActivity)
    }

    override fun onPause() {
        super.onPause()
        doUnbindService()
        mPlaybackListener = null
        // onPauseActivity is called only when the controller reports a media player, the same
        // condition restorePlayerStatus uses for onResumeActivity.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter!!.onPauseActivity()
        }
    }

    override fun initView() {
        super.initView()
        initBottomNavigation()
        translucentStatusBar()
    }

    /**
     * Clearing translucency, drawing bar backgrounds and laying out fullscreen lets content run
     * under a fully transparent status bar.
     */
    private fun translucentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initBottomNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.findNavController()

        // This also installs a selection listener, but the setOnItemSelectedListener call below
        // replaces it, so every tap goes through the custom handler.
        binding.bottomNavigationView.setupWithNavController(navController)

        // Keep the checked menu item in sync with the back stack
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.id != binding.bottomNavigationView.selectedItemId) {
                // Duyệt từ phần tử kế cuối đến đầu tiên, đảo ngược danh sách và bỏ phần tử cuối
                for (entry in controller.backStack.reversed().drop(1)) {
                    // The enclosing loop skips the current top entry and walks down the stack;
                    // with home, themes, detail and no menu item for detail, themes is found first
                    // and checked.
                    val menu = binding.bottomNavigationView.menu
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        if (entry.destination.id == item.itemId) {
                            item.setChecked(true)
                            // Returning ends the search at the nearest match; if no entry matches
                            // a menu item, the checked item stays as it is.
                            return@addOnDestinationChangedListener
                        }
                    }
                }
            }
        }

        // Set indicator ở vị trí item đầu tiên
        initializeIndicatorPosition()
        // Returning true marks the tapped item as selected right away, even for Settings, whose
        // navigation waits for the ad callback.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.homeFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }

                R.id.themesFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }

                R.id.sleepFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }

                R.id.alarmFragment -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }

                R.id.settingFragment -> {
                    EventLogger.logEvent("Setting_Click_Setting")
                    // Re-tapping an already checked Settings item shows no ad and does not
                    // navigate.
                    if (!item.isChecked) {
                        showInterAdsForWhenOpenSetting(item)
                    }
                }
            }

            // For Settings the indicator moves only in the ad callbacks, together with the
            // navigation.
            if (item.itemId != R.id.settingFragment) {
                translateToItem(item)
            }

            return@setOnItemSelectedListener true
        }
    }

    private fun initializeIndicatorPosition() {
        // Posting waits until the bar has been laid out; before that the item views report left
        // and right as 0 and the indicator would be placed wrongly.
        binding.bottomNavigationView.post {
            val item = binding.bottomNavigationView.menu.getItem(0)
            translateToItem(item)
        }
    }

    fun translateToItem(item: MenuItem) {
        val translationX: Float = calculateIndicator(item)
        // Animates from the indicator's current translation to the target with the default
        // duration.
        val animator = ObjectAnimator.ofFloat(binding.indicator, View.TRANSLATION_X, translationX)
        animator.start()
    }

    /**
     * Hàm tính điểm trung bình của 1 item
     * Công thức : (item.left + item.right)/2 - indicator.width/2
     * Để đảm bảo chỉ số nằm ở chính giữa của item
     * */
    private fun calculateIndicator(item: MenuItem): Float {
        // With item left 201, right 400 and indicator width 40: integer (601/2)=300, minus 20,
        // gives 280. The not-null assertion throws if no view has the item's id.
        val itemView = binding.bottomNavigationView.findViewById<View>(item.itemId)!!
        return (((itemView.left + itemView.right) / 2) - binding.indicator.width / 2).toFloat()
    }

    /**
     * Success and failure run the same code, so Settings opens whether or not an ad is shown.
     */
    private fun showInterAdsForWhenOpenSetting(item: MenuItem) {
        AdsUtils.showInterstitialAds(
            this@MainActivity,
            "ID_Inter_Setting",
            object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    super.onShowSuccess()
                    NavigationUI.onNavDestinationSelected(item, navController)
                    translateToItem(item)
                }

                override fun onShowFailed(error: String?) {
                    super.onShowFailed(error)
                    NavigationUI.onNavDestinationSelected(item, navController)
                    translateToItem(item)
                }
            })
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        super.addObservers()
        // A true value brings the bar back only in portrait, so in landscape it stays hidden as
        // onConfigurationChanged left it; false hides it in any orientation.
        screenStateViewModel.isMainUIShow().observe(this) {
            if (it) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.linePrimary.visibility = View.VISIBLE
                    binding.bottomNavigationView.visibility = View.VISIBLE
                    binding.indicator.visibility = View.VISIBLE
                }
            } else {
                binding.linePrimary.visibility = View.GONE
                binding.bottomNavigationView.visibility = View.GONE
                binding.indicator.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
        // Loads the song list and favorites once, when the base class initialises data.
        sleepMusicViewModel.getAllSongs()
        sleepMusicViewModel.getAllFavorites()
    }

    /**
     * Called only for configuration changes this activity handles itself; landscape also hides the
     * status bar, and any other orientation restores the translucent bar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideBottomNavigationView()
            hideStatusBar()
        } else {
            showBottomNavigationView()
            translucentStatusBar()
        }
    }

    private fun showBottomNavigationView() {
        binding.bottomNavigationView.visibility = View.VISIBLE
        binding.linePrimary.visibility = View.VISIBLE
        binding.indicator.visibility = View.VISIBLE
    }

    private fun hideBottomNavigationView() {
        binding.bottomNavigationView.visibility = View.GONE
        binding.linePrimary.visibility = View.GONE
        binding.indicator.visibility = View.GONE
    }

    /**
     * Both values can be null before the first connection; after a disconnect the service is null
     * while the player keeps its last value.
     */
    override val player: MusicPlayerController? get() {
        return mPlayerAdapter
    }

    override val service: MusicService? get() {
        return mMusicService
    }

    /**
     * Routes external requests through the same bind and unbind helpers, so mIsBound stays
     * correct.
     */
    override fun restartBinding() {
        doBindService()
    }

    override fun unbindService() {
        doUnbindService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if the service has already disconnected, since the field is null then.
        mMusicService?.stopSelf()
    }

    /**
     * Đồng bộ dữ liệu với trạng thái hiện tại của player
     * */
    private fun restorePlayerStatus() {
        // This runs both from onResume with the cached player and from each new connection.
        if (mPlayerAdapter != null) {
            // Player đã được khởi tạo, cập nhật UI ngay
            if (mPlayerAdapter!!.isMediaPlayer) {
                mPlayerAdapter!!.onResumeActivity()
                // restore true with startPlay false refreshes the mini player and the state
                // without going to the foreground.
                updatePlayingInfo(true, false)
                playbackViewModel.updateIsPlayingState(mPlayerAdapter!!.isPlaying)
            }
        }
    }

    /**
     * Called with restore and no start from restorePlayerStatus, and with start and no restore
     * from playback state changes; both show the mini player.
     */
    private fun updatePlayingInfo(restore: Boolean, startPlay: Boolean) {
        if (startPlay) {
            // The 200 ms delay gives the notification manager time before the service goes
            // foreground. The id matches the notify call below, so both paths update the same
            // notification. If the service is null when the delay ends, nothing is shown.
            handler.postDelayed({
                mMusicService?.startForeground(
                    Constants.MUSIC_NOTIFICATION_ID,
                    mMusicNotificationManager?.createNotification()
                )
            }, 200)
        }
        playbackViewModel.showMiniPlayback(true)

        if (restore) {
            updatePlayingStatus()
            // After 200 ms, a service flagged as restored from pause leaves the foreground while
            // keeping its notification, posts it again under the same id from the current builder,
            // then clears the flag so this happens once per restore.
            handler.postDelayed({
                if (mMusicService != null && mMusicService!!.isRestoredFromPause()) {
                    mMusicService?.stopForeground(false)
                    @Suppress("DEPRECATION") mMusicService?.getMusicNotificationManager()
                        ?.notificationManager?.notify(
                        Constants.MUSIC_NOTIFICATION_ID,
                        mMusicService?.getMusicNotificationManager()?.notificationBuilder
                            ?.build()
                    )
                    mMusicService?.setRestoredFromPause(false)
                }
            }, 200)
        }
    }
}
