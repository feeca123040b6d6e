/*
 * Drives the stopwatch screen under Robolectric and checks the elapsed label, the lap rows and the
 * ring sweep against StopwatchWithLapsViewModel. Each test gets fresh field values: a new host,
 * the stopwatch fragment opened from the settings screen, and the view model taken from the host
 * activity's ViewModelProvider. The assertions that compare model values with the views only hold
 * if the fragment uses that same activity-scoped instance. Time passes for real through
 * Thread.sleep, so timing checks use ranges and tolerances rather than exact numbers.
 */
package com.example.smartclock.settings

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.ui.component.fragment.settings.StopwatchWithLapsFragment
import com.example.smartclock.ui.component.viewmodel.StopwatchWithLapsViewModel
import com.example.smartclock.ui.utils.TimeUtils
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the lap list
class StopwatchTest {
    private val host = SettingsHost()
    private val watch: StopwatchWithLapsFragment = host.settings().let {
        it.tap(R.id.btnStopwatch)
        host.screen()
    }
    private val model = ViewModelProvider(host.activity)[StopwatchWithLapsViewModel::class.java]
    /**
     * Label shown before the first start and after a reset, in minutes, seconds and milliseconds.
     */
    private val zero = "0m 00s 00ms"

    private fun elapsed() = watch.text(R.id.txtElapsedTime)

    /** Lap rows from the top of the screen down: order label and time. */
    private fun rows() = watch.v<RecyclerView>(R.id.rcvLaps).let { rcv ->
        (0 until rcv.childCount).map { rcv.getChildAt(it) }.sortedBy { it.top }.map {
            // The !! makes a row without either TextView fail the test at once instead of being
            // skipped.
            it.findViewById<TextView>(R.id.txtOrder)!!.text.toString() to
                it.findViewById<TextView>(R.id.txtElapsedTime)!!.text.toString()
        }
    }

    /**
     * Real wall-clock time passes during the sleep, which is what the stopwatch measures; idle()
     * then lets the pending main-thread work run so labels and lists catch up.
     */
    private fun run(ms: Long) {
        Thread.sleep(ms)
        idle()
    }

    @Test
    fun stopwatchStartsLapsPausesAndResets() {
        waitUntil("zero") { elapsed() == zero }
        watch.tap(R.id.btnStart)
        run(150)
        waitUntil("counting") { elapsed() != zero }
        watch.tap(R.id.btnLap)
        run(100)
        watch.tap(R.id.btnLap)
        // Expected row texts are built from the model's own lap values, so the exact timing of the
        // taps does not matter.
        val laps = model.laps.value!!
        waitUntil("two lap rows") { rows().size == 2 }
        // The newest lap is listed first: #02 with laps[1] sits above #01 with laps[0].
        assertEquals(
            listOf("#02" to TimeUtils.getTimeStringRawFormatWithMinutesSecondsAndMilliseconds(laps[1]),
                "#01" to TimeUtils.getTimeStringRawFormatWithMinutesSecondsAndMilliseconds(laps[0])),
            rows()
        )
        // The ring's full sweep is the last lap's length.
        assertNotEquals(60000f, watch.v<CircularSeekBar>(R.id.seekbar).max)
        // Together with the line above, this shows the max was replaced by the lap length and not
        // left at the one-minute default.
        assertEquals(model.timeMilestone.toFloat(), watch.v<CircularSeekBar>(R.id.seekbar).max)

        // A second tap on btnStart pauses, so the label read after 50 ms must stay the same
        // through a further 150 ms.
        watch.tap(R.id.btnStart)
        run(50)
        val paused = elapsed()
        run(150)
        assertEquals(paused, elapsed())

        watch.tap(R.id.btnReset)
        waitUntil("reset") { elapsed() == zero && rows().isEmpty() }
        // The sweep starts over too: a minute long, empty and not primary.
        assertEquals(60000f, watch.v<CircularSeekBar>(R.id.seekbar).max)
        assertEquals(0f, watch.v<CircularSeekBar>(R.id.seekbar).progress)
        assertEquals(false, model.isBackgroundPrimary.value)
    }

    @Test
    fun lapTimesLeaveOutPausesAndLastLapSetsTheSweep() {
        // Runs 200 ms, pauses for 1000 ms, then runs 200 ms more, so the first lap covers about
        // 400 ms of running time. The range 400 until 1000 allows for scheduling delay but fails
        // if the paused second were counted, which would give at least 1400.
        watch.tap(R.id.btnStart)
        run(200)
        watch.tap(R.id.btnStart)
        run(1000)
        watch.tap(R.id.btnStart)
        run(200)
        watch.tap(R.id.btnLap)
        val first = model.laps.value!![0]
        assertTrue("lap $first", first in 400 until 1000)
        run(300)
        watch.tap(R.id.btnLap)
        val second = model.laps.value!![1]
        // The second lap starts where the first ended and includes at least the 300 ms sleep.
        assertTrue(second - first >= 300)
        // The sweep length tracks the last lap's length to within 5 ms.
        assertTrue(Math.abs(model.timeMilestone - (second - first)) <= 5)
    }
}
