/*
 * Shared Robolectric fixtures for the sleep-music tests. It generates a temp folder of songs and
 * runs a local song server over that folder. An AudioTrack shadow plays at the pace of the looper
 * clock. A host opens MainActivity on the Sleep tab and reaches its views, view model and playback
 * service. Tests create a SongServer before a SleepHost, because the server's constructor sets the
 * system property that names the server address. All waiting goes through waitUntil, which moves
 * the main looper clock forward so that paced audio, coroutines and UI updates advance together.
 */
package com.example.smartclock.music

import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.musicserver.MusicServer
import com.example.smartclock.R
import com.example.smartclock.playback.MusicPlayer
import com.example.smartclock.playback.MusicService
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.music.FavoriteMusicFragment
import com.example.smartclock.ui.component.fragment.music.MyMusicFragment
import com.example.smartclock.ui.component.fragment.music.SleepFragment
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.time.Duration
import java.util.Base64

/**
 * The server returns songs in this order, and the tests give them ids by it: Ocean 1, Rain 2, Wind
 * 3.
 */
val TITLES = listOf("Ocean", "Rain", "Wind")

/** Three 30 s silent WAVs (8 kHz mono 8-bit), each with a 1x1 PNG cover. */
val songDir: File by lazy {
    val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    Files.createTempDirectory("songs").toFile().also { dir ->
        TITLES.forEach {
            // One byte per sample at 8000 samples per second, so 30 s gives 240000 data bytes.
            val size = 30 * 8000
            // 44 bytes is the canonical WAV header: the RIFF header, a 16-byte fmt chunk and the
            // data chunk header, with fields in little-endian order.
            val b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN)
            // The RIFF size counts everything after its own 8 bytes (36 header bytes plus the
            // data), and fmt declares PCM (1), mono, 8000 Hz, byte rate 8000, block align 1 and 8
            // bits per sample.
            b.put("RIFF".toByteArray()).putInt(36 + size).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
                .put("data".toByteArray()).putInt(size)
            // Unsigned 8-bit PCM centres on 0x80, so every sample is silence.
            repeat(size) { b.put(0x80.toByte()) }
            File(dir, "$it.wav").writeBytes(b.array())
            File(dir, "$it.png").writeBytes(png)
        }
    }
}

/**
 * Advances the paused main looper's clock by ms and runs everything due by then; with 0 it only
 * runs what is already due.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper (moving the clock on in small steps) until [cond] holds. */
fun waitUntil(what: String, seconds: Int = 30, cond: () -> Boolean) {
    // The timeout uses wall time, because the looper clock moves 20 ms per turn however long each
    // turn really takes.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!cond()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        idle(20)
        // Gives real time to work done off the main thread, such as the song server answering,
        // before the next check.
        Thread.sleep(5)
    }
}

/** Robolectric's AudioTrack plays all that is written at once; this one plays it at the pace of the looper clock. */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * Milliseconds played since the last flush, and the clock reading when they were last counted.
     */
    private var playedMs = 0L
    private var last = 0L

    @Implementation
    override fun play() {
        super.play()
        // Restarting the count from now keeps time spent paused or stopped out of playedMs.
        last = SystemClock.elapsedRealtime()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedMs = 0
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.elapsedRealtime()
        // Only time spent playing is added, but last moves on either way.
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - last
        last = now
        // Frames played can't exceed frames written: at 8000 Hz, 250 ms of clock time reports at
        // most 2000 frames.
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
    }
}

fun ImageView.res() = shadowOf(drawable).createdFromResId

/** The song server stand-in on a free port of this machine, named by the app's one setting. */
class SongServer(up: Boolean = true) {
    /**
     * Binds port 0 to get a free port, then closes that socket so MusicServer can bind the same
     * port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private var server: MusicServer? = null
    val url = "http://localhost:$port"

    init {
        System.setProperty("sleepmusic.server", url)
        // With up set to false, the address is set but nothing listens until start, so a test can
        // watch requests fail first.
        if (up) start()
    }

    fun start() {
        server = MusicServer(songDir, port).also { it.start() }
    }

    fun stop() = server?.stop()
}

/** MainActivity as the app starts it, on the Sleep music tab. */
class SleepHost {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val vm get() = ViewModelProvider(activity)[SleepMusicViewModel::class.java]
    /**
     * The Sleep destination inside the nav host; last picks the newest one if navigation left more
     * than one.
     */
    val sleep: SleepFragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SleepFragment>().last()
    val service: MusicService get() = activity.service!!
    val player: MusicPlayer get() = service.musicPlayer

    init {
        idle()
        // Idling before and after the tab switch lets the first layout and the navigation finish
        // before tests look up views.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.sleepFragment
        idle()
    }

    fun <V : View> v(id: Int): V = sleep.requireView().findViewById(id)!!

    /** A view of the mini player (the song rows reuse some of its ids). */
    fun <V : View> mini(id: Int): V = v<View>(R.id.miniPlayer).findViewById(id)!!

    fun tap(id: Int) {
        mini<View>(id).performClick()
        idle()
    }

    /**
     * Only children that are laid out count, and those without a title view are skipped; a null
     * list gives no rows.
     */
    private fun rows(list: RecyclerView?) = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.txtSongTitle) != null }

    /**
     * Null until the page's child fragment exists and has a view.
     */
    private fun list(favorites: Boolean): RecyclerView? = sleep.childFragmentManager.fragments.let { f ->
        if (favorites) f.filterIsInstance<FavoriteMusicFragment>().firstOrNull()?.view?.findViewById(R.id.rcvFavoriteMusic)
        else f.filterIsInstance<MyMusicFragment>().firstOrNull()?.view?.findViewById(R.id.rcvMyMusic)
    }

    fun titles(favorites: Boolean = false) = rows(list(favorites)).map { it.findViewById<TextView>(R.id.txtSongTitle)!!.text.toString() }

    fun row(title: String, favorites: Boolean = false) =
        rows(list(favorites)).first { it.findViewById<TextView>(R.id.txtSongTitle)!!.text == title }

    fun waitForList() = waitUntil("the song list") { titles() == TITLES }

    fun play(title: String) {
        row(title).performClick()
        // Both checks are needed, because isPlaying alone could still refer to a song played
        // earlier.
        waitUntil("$title playing") { player.isPlaying && player.currentSong?.mediaMetadata?.title == title }
    }

    /** Taps an item of the options popup (Shuffle, Play all, Sound timer). */
    fun option(id: Int) {
        v<View>(R.id.btnOptions).performClick()
        // The options menu is a PopupWindow, reached through the application shadow's latest
        // popup.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        idle()
    }

    fun close() {
        controller.pause().stop().destroy()
        idle()
    }
}

/** Whether the session is released: MediaSessionCompat shows it only in its implementation's mDestroyed. */
fun MediaSessionCompat.released(): Boolean {
    val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(this)
    // mDestroyed may be declared on a superclass of the implementation, so the search climbs the
    // class chain, and firstNotNullOf throws if no class declares it.
    val field = generateSequence<Class<*>>(impl.javaClass) { it.superclass }
        .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "mDestroyed" } }
    return field.apply { isAccessible = true }.getBoolean(impl)
}
