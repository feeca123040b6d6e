/*
 * Exercises the timers feature end to end: keypad entry in AddTimerFragment, the list in
 * MultipleTimersFragment, the full-screen view, and TimersService, which Robolectric builds once
 * per test. Robolectric does not run the service starts the app requests by itself. deliver
 * therefore drains those intents from the shadow application and passes each one to startCommand
 * on the single service controller. Every row tap ends in deliver, and waitShown checks the list
 * text and the service's timer count together, so the views and the service state must agree.
 */
package com.example.smartclock.settings

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.R
import com.example.smartclock.data.timers.TimersService
import com.example.smartclock.ui.component.fragment.settings.AddTimerFragment
import com.example.smartclock.ui.component.fragment.settings.MultipleTimersFragment
import com.example.smartclock.ui.component.fragment.settings.TimerFullScreenFragment
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val host = SettingsHost()
    private lateinit var timers: MultipleTimersFragment
    /**
     * Lazy, so the service is built on first use; openTimers calls get() so it exists as soon as
     * the list screen is open, before any keypad entry or row tap.
     */
    private val service by lazy { Robolectric.buildService(TimersService::class.java).create() }

    private fun openTimers() {
        host.settings().tap(R.id.btnTimer)
        timers = host.screen()
        service.get()
    }

    private fun openKeypad(): AddTimerFragment {
        timers.tap(R.id.btnAddTimers)
        // Returns only once the hour field reads "00", so callers start from an empty keypad.
        return host.screen<AddTimerFragment>().also { waitUntil("keypad") { it.text(R.id.txtHourValue) == "00" } }
    }

    /**
     * Chooses the seconds field and enters one digit; the list index maps 0..3 to its button, so
     * any other digit throws. For example, addSeconds(3) taps btnThree and yields a "00:00:03"
     * row.
     */
    private fun addSeconds(digit: Int) {
        val keypad = openKeypad()
        keypad.tap(R.id.txtSecondValue)
        keypad.tap(listOf(R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree)[digit])
        keypad.tap(R.id.btnStartTimer)
    }

    private fun rows() = timers.v<RecyclerView>(R.id.rcvTimers).let { rcv ->
        (0 until rcv.childCount).map { rcv.getChildAt(it) }
    }

    private fun shown() = rows().map { it.findViewById<TextView>(R.id.txtTimestamp)!!.text.toString() }

    /**
     * Called with no texts, this waits for an empty list and a service holding no timers.
     */
    private fun waitShown(vararg texts: String) = waitUntil("rows ${texts.toList()}") {
        shown() == texts.toList() && service.get().timers.size == texts.size
    }

    /**
     * Clicks a view inside the row at index, then hands any service starts that the click caused
     * to the service.
     */
    private fun tapRow(index: Int, id: Int) {
        rows()[index].findViewById<View>(id)!!.performClick()
        deliver()
    }

    /** The host's part: hands each service start that the app asked for to TimersService. */
    private fun deliver() {
        idle()
        while (true) {
            // Loops until the queue is empty, so several starts from one action all reach the
            // service in order.
            val intent = shadowOf(app).nextStartedService ?: break
            service.withIntent(intent).startCommand(0, 0)
        }
    }

    /**
     * Two drawables from the same resource share a constantState, so this tells which icon is
     * shown without comparing pixels.
     */
    private fun ImageView.shows(res: Int) = drawable.constantState == context.getDrawable(res)!!.constantState

    @Test
    fun keypadEntersHoursMinutesSecondsAndPresets() {
        openTimers()
        val keypad = openKeypad()
        // Start stays unclickable while every field is zero.
        assertFalse(keypad.v<View>(R.id.btnStartTimer).isClickable)

        // In a chosen field, typing 1 then 2 reads 21, and each delete drops the most recent
        // digit: 21, then 01, then 00.
        keypad.tap(R.id.txtHourValue)
        keypad.tap(R.id.btnOne)
        keypad.tap(R.id.btnTwo)
        assertEquals("21", keypad.text(R.id.txtHourValue))
        keypad.tap(R.id.btnDelete)
        assertEquals("01", keypad.text(R.id.txtHourValue))
        keypad.tap(R.id.btnDelete)
        assertEquals("00", keypad.text(R.id.txtHourValue))

        keypad.tap(R.id.txtMinuteValue)
        keypad.tap(R.id.btnFive)
        assertEquals("05", keypad.text(R.id.txtMinuteValue))
        // Presets replace the minute value rather than add to it: 05 becomes 01, then 10, then 30,
        // and hours and seconds stay 00.
        keypad.tap(R.id.btnOneMinute)
        assertEquals("01", keypad.text(R.id.txtMinuteValue))
        keypad.tap(R.id.btnTenMinutes)
        assertEquals("10", keypad.text(R.id.txtMinuteValue))
        keypad.tap(R.id.btnThirtyMinutes)
        assertEquals("00", keypad.text(R.id.txtHourValue))
        assertEquals("30", keypad.text(R.id.txtMinuteValue))
        assertEquals("00", keypad.text(R.id.txtSecondValue))
        assertTrue(keypad.v<View>(R.id.btnStartTimer).isClickable)

        keypad.tap(R.id.btnStartTimer)
        waitShown("00:30:00")
    }

    @Test
    fun doubleZeroEntersTwoZeros() {
        openTimers()
        // With no part chosen, digits fill from the right.
        val keypad = openKeypad()
        keypad.tap(R.id.btnOne)
        keypad.tap(R.id.btnDoubleZero)
        keypad.tap(R.id.btnTwo)
        assertEquals("00", keypad.text(R.id.txtHourValue))
        assertEquals("20", keypad.text(R.id.txtMinuteValue))
        assertEquals("01", keypad.text(R.id.txtSecondValue))
    }

    @Test
    fun timersStartPauseResetDuplicateAndDelete() {
        openTimers()
        // The empty-state image shows only while there are no timers.
        waitUntil("empty list") { timers.v<View>(R.id.imgNoTimer).visibility == View.VISIBLE }
        addSeconds(3)
        waitShown("00:00:03")
        assertEquals(View.GONE, timers.v<View>(R.id.imgNoTimer).visibility)

        tapRow(0, R.id.btnStart)
        // Starting a timer puts the service in the foreground with a notification.
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        waitUntil("pause icon") { rows()[0].findViewById<ImageView>(R.id.btnStart)!!.shows(R.drawable.ic_pause_timer) }
        idle(1000)
        waitShown("00:00:02")

        tapRow(0, R.id.btnStart)
        waitUntil("start icon") { rows()[0].findViewById<ImageView>(R.id.btnStart)!!.shows(R.drawable.ic_start_timer) }
        // While paused, two more seconds pass but timeRemaining stays at 2000, which is
        // milliseconds.
        idle(2000)
        assertEquals(2000L, service.get().timers[0].timeRemaining)

        // Reset restores the original 3 seconds, duplicate adds a second row with the same time,
        // and each delete removes one row until the empty image returns.
        tapRow(0, R.id.btnReset)
        waitShown("00:00:03")
        tapRow(0, R.id.btnDuplicate)
        waitShown("00:00:03", "00:00:03")
        tapRow(0, R.id.btnDelete)
        waitShown("00:00:03")
        tapRow(0, R.id.btnDelete)
        waitShown()
        assertEquals(View.VISIBLE, timers.v<View>(R.id.imgNoTimer).visibility)
    }

    @Test
    fun runningTimerTicksEachSecondAndStopsAtZero() {
        openTimers()
        addSeconds(2)
        waitShown("00:00:02")
        tapRow(0, R.id.btnStart)
        // Waits on the service's isRunning flag rather than the row icon.
        waitUntil("running") { service.get().timers[0].isRunning }
        idle(1000)
        waitShown("00:00:01")
        idle(1000)
        waitShown("00:00:00")
        // At zero the timer stops by itself, and three more seconds leave timeRemaining at 0, not
        // below it.
        waitUntil("stopped") { !service.get().timers[0].isRunning }
        idle(3000)
        assertEquals(0L, service.get().timers[0].timeRemaining)
        assertFalse(service.get().timers[0].isRunning)
    }

    @Test
    fun aCommandBeforeTheFirstListIsIgnoredAndDestroyEndsTheServiceWork() {
        // Sent to a fresh service before any timer list exists, with timer id 1.
        val intent = Intent(app, TimersService::class.java).setAction(TimersService.ACTION_START_TIMER)
            .putExtra(TimersService.EXTRA_TIMER_ID, 1L)
        val early = Robolectric.buildService(TimersService::class.java, intent).create().startCommand(0, 0)
        assertNotNull(shadowOf(early.get()).lastForegroundNotification)
        early.destroy()
        // isActive is kotlinx's CoroutineScope extension, so the service is itself a coroutine
        // scope, and destroy cancels its job.
        assertFalse(early.get().isActive)
    }

    @Test
    fun fullScreenTimer() {
        openTimers()
        addSeconds(3)
        waitShown("00:00:03")
        tapRow(0, R.id.btnFullscreen)
        // The full-screen buttons also go through the service, so each tap below is followed by
        // deliver.
        val full = host.screen<TimerFullScreenFragment>()
        waitUntil("large time") { full.text(R.id.txtTimestamp) == "00:00:03" }

        full.tap(R.id.btnStartTimer)
        deliver()
        waitUntil("running") { full.v<ImageView>(R.id.btnStartTimer).shows(R.drawable.ic_pause_timer) }
        idle(1000)
        waitUntil("tick") { full.text(R.id.txtTimestamp) == "00:00:02" }
        full.tap(R.id.btnStartTimer)
        deliver()
        waitUntil("paused") { full.v<ImageView>(R.id.btnStartTimer).shows(R.drawable.ic_start_timer) }
        full.tap(R.id.btnReset)
        deliver()
        waitUntil("reset") { full.text(R.id.txtTimestamp) == "00:00:03" }

        full.tap(R.id.btnDismiss)
        // Dismiss returns to the list, and timers is reassigned so that rows() reads the list now
        // on screen.
        timers = host.screen()
        waitShown("00:00:03")
        // Back from the full screen, the rebuilt list has one collector, not one per view it had.
        assertEquals(1, listOf(timers.lifecycleScope, timers.viewLifecycleOwner.lifecycleScope)
            .sumOf { it.coroutineContext.job.children.count() })
        // Deleting from the full screen returns to the list, which must then be empty both on
        // screen and in the service.
        tapRow(0, R.id.btnFullscreen)
        host.screen<TimerFullScreenFragment>().tap(R.id.btnDeleteTimer)
        timers = host.screen()
        waitShown()
    }
}
