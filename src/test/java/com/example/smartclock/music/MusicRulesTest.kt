/*
 * Checks rules that sit below the UI: how the remote song source reports data, error codes and
 * retries against SongServer, and how MusicPlayer moves between songs on skip and on previous.
 * request builds a fresh source on every call and also returns the wall time the call took.
 */
package com.example.smartclock.music

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.ResponseSong
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.data.network.Network
import com.example.smartclock.data.network.ServiceGenerator
import com.example.smartclock.data.repository.datasource.MusicRemoteSourceImpl
import com.example.smartclock.playback.MusicService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class MusicRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun request(): Pair<Resource<*>, Long> {
        val t = System.currentTimeMillis()
        // runBlocking waits for the whole suspended request, retries included.
        val r = runBlocking { MusicRemoteSourceImpl(ServiceGenerator(), Network(app)).requestAllSongs() }
        return r to System.currentTimeMillis() - t
    }

    @Test
    fun remoteSourceAnswersSongsOrErrorCodesAndRetriesOnlyIoFailures() {
        val server = SongServer()
        val (ok, _) = request()
        assertEquals(
            Song(2, "/Rain.wav", "Rain", 30, false, "/Rain.png"),
            (ok.data as ResponseSong).data[1]
        )

        System.setProperty("sleepmusic.server", server.url + "/missing")
        val (notFound, fast) = request()
        assertEquals(404, notFound.errorCode)
        // Under 1.5 s shows that an HTTP error is returned at once and is not retried.
        assertTrue(fast < 1500)

        server.stop()
        System.setProperty("sleepmusic.server", server.url)
        val (down, slow) = request()
        // With nothing listening, the connection fails with an I/O error, reported as -2; the 7.5
        // s floor shows it was retried with waits before giving up.
        assertEquals(-2, down.errorCode)
        assertTrue(slow >= 7500)

        // No active network gives -1.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(-1, request().first.errorCode)
    }

    @Test
    fun skipWrapsAroundAndPreviousRestartsAfterFiveSeconds() {
        val server = SongServer()
        val controller = Robolectric.buildService(MusicService::class.java, Intent()).create()
        val player = controller.get().musicPlayer
        player.setCurrentSong(2, TITLES.mapIndexed { i, t -> Song(i + 1, "/$t.wav", t, 30, false, "/$t.png") })
        // Skipping forward from the last of three songs (index 2) wraps to 0, and skipping back
        // from 0 wraps to 2.
        player.controlSkipSong(true)
        assertEquals(0, player.currentIndex)
        player.controlSkipSong(false)
        assertEquals(2, player.currentIndex)
        // Near the start of a song, previous moves to the song before it (2 to 1).
        player.instantReset()
        assertEquals(1, player.currentIndex)
        // At 5000 ms in, previous stays on the same song and rewinds it to 0.
        player.seekTo(5000)
        player.instantReset()
        assertEquals(1, player.currentIndex)
        assertEquals(0, player.playerPosition)
        controller.destroy()
        server.stop()
    }
}
