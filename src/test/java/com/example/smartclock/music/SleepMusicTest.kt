/*
 * End-to-end Robolectric tests of the Sleep music tab. They cover the server song list and its
 * retry, favourites kept in the Room database, the mini player, the media notification, the Now
 * Playing screen and the sound-timer alarm. Each test calls start, which creates the SongServer
 * first so the app reads its address, and then a SleepHost. tearDown closes the host and stops the
 * server after each test. The songs are the three 30 s WAVs from MusicKit, and PacedAudioTrack
 * makes playback positions advance as waitUntil moves the clock.
 */
package com.example.smartclock.music

import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.session.MediaSession
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.room.Room
import com.example.smartclock.R
import com.example.smartclock.data.database.SleepMusicDatabase
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.playback.MusicService
import com.example.smartclock.ui.component.activity.NowPlayingActivity
import com.example.smartclock.ui.component.broadcast.StopSleepMusicBroadcast
import com.example.smartclock.ui.component.dialog.DeleteFavoriteSongDialog
import com.example.smartclock.ui.component.dialog.SoundTimersDialog
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class SleepMusicTest {
    private lateinit var server: SongServer
    /**
     * Null until start runs, so tearDown skips closing a host that was never made.
     */
    private var host: SleepHost? = null

    @After
    fun tearDown() {
        host?.close()
        server.stop()
    }

    private fun start(up: Boolean = true): SleepHost {
        server = SongServer(up)
        return SleepHost().also { host = it }
    }

    /**
     * A row or the mini player marks a favourite with the checked heart drawable.
     */
    private fun favorite(row: View) = row.findViewById<ImageView>(R.id.btnFavorite)!!.res() == R.drawable.ic_favorite_checked

    @Test
    fun musicTabListsServerSongsWithStoredFavoritesAndRetriesAfterServerDown() {
        val app = RuntimeEnvironment.getApplication()
        // Uses the app's database file name, so the activity opens the same database and sees this
        // favourite at launch.
        Room.databaseBuilder(app, SleepMusicDatabase::class.java, "sleep_music.db").build().run {
            runBlocking { musicDao().addSongToFavorites(Song(2, "/Rain.wav", "Rain", 30, false, "/Rain.png")) }
            close()
        }
        val h = start(up = false)
        // 20 s leaves room for the retries, which take at least 7.5 s before -2 is reported.
        waitUntil("the failed request", 20) { h.vm.allSongs.value?.errorCode == -2 }
        assertEquals(View.VISIBLE, h.v<View>(R.id.layoutNetwork).visibility)
        assertTrue(h.titles().isEmpty())

        server.start()
        // Retry requests the list again, now with the server listening.
        h.v<View>(R.id.btnRetry).performClick()
        h.waitForList()
        assertEquals(View.GONE, h.v<View>(R.id.layoutNetwork).visibility)
        // Only Rain, id 2, was stored, so only its row shows a filled heart.
        assertEquals(listOf(false, true, false), TITLES.map { favorite(h.row(it)) })
    }

    @Test
    fun favoritesFromListAndMiniPlayerAreStoredPlayableAndDeletable() {
        val h = start()
        h.waitForList()
        h.row("Ocean").findViewById<View>(R.id.btnFavorite)!!.performClick()
        waitUntil("Ocean marked") { favorite(h.row("Ocean")) }
        // isSongExisted looks up the database by song id; Ocean is id 1.
        assertTrue(h.vm.isSongExisted(1))

        h.play("Wind")
        // Taken once and rechecked after each tap, since the mini player's button is updated in
        // place.
        val mini = h.mini<ImageView>(R.id.btnFavorite)
        // Three taps toggle the song stored, removed and stored again, each time waiting for the
        // database and the icon to agree.
        h.tap(R.id.btnFavorite)
        waitUntil("Wind stored") { h.vm.isSongExisted(3) && mini.res() == R.drawable.ic_favorite_checked }
        h.tap(R.id.btnFavorite)
        waitUntil("Wind removed") { !h.vm.isSongExisted(3) && mini.res() == R.drawable.ic_favorite_unchecked }
        h.tap(R.id.btnFavorite)
        waitUntil("Wind stored again") { h.vm.isSongExisted(3) }

        // Page 1 of the pager is the favourites tab.
        h.v<androidx.viewpager2.widget.ViewPager2>(R.id.sleepViewPager).currentItem = 1
        waitUntil("the favourites tab") { h.titles(true) == listOf("Ocean", "Wind") }
        // The stored url keeps the server-relative path; playback below resolves it against the
        // server address.
        assertEquals("/Wind.wav", h.vm.allFavorites.value!!.data!!.first { it.id == 3 }.url)
        h.row("Wind", true).findViewById<View>(R.id.btnItem)!!.performClick()
        waitUntil("Wind played from favourites") {
            h.player.isPlaying && h.player.currentSong?.localConfiguration?.uri.toString() == server.url + "/Wind.wav"
        }

        // Delete opens a confirm dialog that the nav host's child fragment manager holds, not the
        // Sleep fragment's.
        h.row("Ocean", true).findViewById<View>(R.id.btnDelete)!!.performClick()
        idle()
        val nav = h.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val dialog = nav.fragments.filterIsInstance<DeleteFavoriteSongDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Waits for both the list update and the dialog's removal.
        waitUntil("Ocean deleted") { h.titles(true) == listOf("Wind") && !dialog.isAdded }
        assertFalse(h.vm.isSongExisted(1))
    }

    @Test
    fun playingShowsMiniPlayerAndIsControlledFromItAndTheNotification() {
        val h = start()
        h.waitForList()
        // No player exists before the first song is played.
        assertNull(h.player.player)
        h.play("Rain")
        // Playing also starts MusicService as a started service, not only a bound one.
        assertEquals(MusicService::class.java.name, shadowOf(h.activity.application).nextStartedService.component!!.className)
        waitUntil("the mini player") {
            // 0:30 is the length of the generated 30 s WAV.
            h.v<View>(R.id.miniPlayer).visibility == View.VISIBLE && h.mini<TextView>(R.id.txtDuration).text == "0:30" &&
                h.mini<TextView>(R.id.txtSongTitle).text == "Rain"
        }
        h.tap(R.id.btnPlayPause)
        waitUntil("paused") { !h.player.isPlaying && h.mini<ImageView>(R.id.btnPlayPause).res() == R.drawable.ic_play_mini }
        // The cover comes from the server's PNG and replaces the placeholder.
        waitUntil("the cover") { h.mini<ImageView>(R.id.imgSongCover).res() != R.drawable.placeholder }
        h.tap(R.id.btnPlayPause)
        // A position past 0:00 shows that the paced playback is moving.
        waitUntil("playing") {
            h.player.isPlaying && h.mini<ImageView>(R.id.btnPlayPause).res() == R.drawable.ic_pause_mini &&
                h.mini<TextView>(R.id.txtCurrentPosition).text != "0:00"
        }

        lateinit var note: Notification
        waitUntil("the media notification") {
            shadowOf(h.service).lastForegroundNotification?.also { note = it } != null
        }
        fun action(i: Int) {
            note.actions[i].actionIntent.send()
            idle()
        }
        // The action indices used below follow this order: 0 previous, 1 play/pause, 2 next, 3
        // stop.
        assertEquals(listOf("action.PREV", "action.PLAYPAUSE", "action.NEXT", "action.STOP"), note.actions.map { it.title })
        // The notification's media session stays live, also when the activity pauses and resumes.
        val session = h.service.musicNotificationManager.mediaSession!!
        assertEquals(session.sessionToken.token, note.extras.getParcelable<MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION))
        assertFalse(session.released())
        // The service was started too, so it outlives the activity's unbinding; the host here ends a
        // service with its last binding, so a binding of the test's own keeps it running.
        val keep = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        // Bound through the application context, so this binding does not follow the activity's
        // lifecycle.
        h.activity.applicationContext.bindService(Intent(h.activity, MusicService::class.java), keep, Context.BIND_AUTO_CREATE)
        h.controller.pause().resume()
        idle()
        assertFalse(h.service.musicNotificationManager.mediaSession!!.released())
        h.activity.applicationContext.unbindService(keep)
        action(1)
        waitUntil("paused from the notification") { !h.player.isPlaying }
        val index = h.player.currentIndex
        action(2)
        // With three songs, next wraps modulo 3.
        waitUntil("next song") { h.player.currentIndex == (index + 1) % 3 }
        action(0)
        // Previous right after next returns to the earlier index, because the new song has not
        // played for five seconds.
        waitUntil("previous song") { h.player.currentIndex == index }
        action(1)
        waitUntil("playing from the notification") { h.player.isPlaying }
        action(3)
        waitUntil("stopped from the notification") {
            // Stop also hides the mini player.
            !h.player.isPlaying && h.v<View>(R.id.miniPlayer).visibility == View.GONE
        }

        h.option(R.id.btnShuffle)
        assertTrue(SharedPreferencesExt.shuffleEnabled && h.player.isShuffleEnabled)
        // Play all starts from index 0 and turns shuffle off both in the stored preference and in
        // the player.
        h.option(R.id.btnPlayAll)
        assertEquals(0, h.player.currentIndex)
        assertFalse(SharedPreferencesExt.shuffleEnabled || h.player.isShuffleEnabled)
        waitUntil("play all") { h.player.isPlaying && h.v<View>(R.id.miniPlayer).visibility == View.VISIBLE }
        action(2)
        // With shuffle off, next follows list order to index 1, Rain.
        waitUntil("next in list order") { h.player.currentIndex == 1 && h.player.currentSong?.mediaMetadata?.title == TITLES[1] }
        h.tap(R.id.btnDismissPlayer)
        waitUntil("dismissed") { h.v<View>(R.id.miniPlayer).visibility == View.GONE }
        assertFalse(h.player.isMediaPlayer)
    }

    @Test
    fun nowPlayingShowsAndControlsTheSamePlayback() {
        val h = start()
        h.waitForList()
        h.play("Ocean")
        h.v<View>(R.id.miniPlayer).performClick()
        idle()
        // Tapping the mini player records a request to start Now Playing, and the test builds that
        // activity from the recorded intent.
        val intent = shadowOf(h.activity).nextStartedActivity
        // Bindings open before Now Playing, compared again once both of its instances have closed.
        val bound = shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.size
        val nowController = Robolectric.buildActivity(NowPlayingActivity::class.java, intent).setup()
        val now = nowController.get()
        fun <V : View> v(id: Int): V = now.findViewById(id)!!
        waitUntil("Now Playing") { v<TextView>(R.id.txtSongTitle).text == "Ocean" && v<TextView>(R.id.txtDuration).text == "0:30" }
        // The seek bar counts milliseconds, so 30 s gives 30000.
        assertEquals(30_000, v<SeekBar>(R.id.seekBar).max)

        v<View>(R.id.btnNext).performClick()
        waitUntil("next") { h.player.currentIndex == 1 && v<TextView>(R.id.txtSongTitle).text == "Rain" }
        v<View>(R.id.btnPrevious).performClick()
        waitUntil("previous") { h.player.currentIndex == 0 && v<TextView>(R.id.txtSongTitle).text == "Ocean" && h.player.isPlaying }
        v<View>(R.id.btnPlayPause).performClick()
        waitUntil("paused") { !h.player.isPlaying && v<ImageView>(R.id.btnPlayPause).res() == R.drawable.ic_play_big }
        // Calls the listener directly as a user change to 6 s; the seek is applied at once,
        // without idling.
        shadowOf(v<SeekBar>(R.id.seekBar)).onSeekBarChangeListener.onProgressChanged(v(R.id.seekBar), 6000, true)
        assertEquals(6000, h.player.playerPosition)
        v<View>(R.id.btnShuffle).performClick()
        waitUntil("shuffled") { h.player.isShuffleEnabled && v<ImageView>(R.id.btnShuffle).res() == R.drawable.ic_shuffle_checked }
        v<View>(R.id.btnFavorite).performClick()
        // Favouriting Ocean stores id 1, and this screen shows the white checked icon.
        waitUntil("favourite") { h.vm.isSongExisted(1) && v<ImageView>(R.id.btnFavorite).res() == R.drawable.ic_favorite_checked_white }
        v<View>(R.id.btnSetTimer).performClick()
        idle()
        assertTrue(now.supportFragmentManager.findFragmentByTag("SoundTimers") is SoundTimersDialog)

        // Closed, the screen leaves no binding to the service and no cover rotation behind (the
        // host cuts endless animations short, so a screen opened anew shows the rotation).
        nowController.pause().stop().destroy()
        val again = Robolectric.buildActivity(NowPlayingActivity::class.java, intent).setup()
        // rotateInfinity is private, so reflection reads the animator to check its state.
        val rotation = NowPlayingActivity::class.java.getDeclaredField("rotateInfinity")
            .apply { isAccessible = true }.get(again.get()) as ObjectAnimator
        assertTrue(rotation.isStarted)
        again.pause().stop().destroy()
        idle()
        // The unchanged count shows that both Now Playing instances unbound from the service.
        assertEquals(bound, shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.size)
        assertFalse(rotation.isStarted)
    }

    @Test
    fun soundTimerSetsOrCancelsTheStopAlarmWhichPausesTheMusic() {
        val h = start()
        h.waitForList()
        h.play("Rain")
        val alarms = shadowOf(h.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Opens the timer from the options popup, sets the number picker to an index and confirms.
        fun choose(index: Int) {
            h.option(R.id.btnSoundTimer)
            val dialog = h.sleep.childFragmentManager.findFragmentByTag("SoundTimers") as SoundTimersDialog
            dialog.requireView().findViewById<NumberPicker>(R.id.np_time)!!.value = index
            dialog.requireView().findViewById<View>(R.id.btnChoose)!!.performClick()
            idle()
        }
        // Picker index n schedules a stop n×30 minutes ahead: index 1 puts the alarm 1800000 to
        // 1805000 ms after before.
        for ((index, minutes) in listOf(1 to 30, 2 to 60, 3 to 90)) {
            val before = System.currentTimeMillis()
            choose(index)
            // single shows that each choice replaces the earlier alarm instead of adding another.
            val alarm = alarms.scheduledAlarms.single()
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            assertTrue(alarm.triggerAtTime - before in minutes * 60_000L..minutes * 60_000L + 5_000)
            assertEquals(index, SharedPreferencesExt.sleepMilestone)
        }
        // Index 0 cancels the alarm and resets the stored index to 0.
        choose(0)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(0, SharedPreferencesExt.sleepMilestone)

        choose(1)
        val am = h.activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Makes the shadow ActivityManager report MusicService as running when the broadcast
        // fires.
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(h.activity, MusicService::class.java)
        }))
        val fire = alarms.scheduledAlarms.single().operation!!
        assertEquals(StopSleepMusicBroadcast::class.java.name, shadowOf(fire).savedIntent.component!!.className)
        assertTrue(h.player.isPlaying)
        fire.send()
        // Firing the alarm pauses the music and clears the stored timer index.
        waitUntil("the music paused") { !h.player.isPlaying && SharedPreferencesExt.sleepMilestone == 0 }
    }
}
