/*
 * Drives MainActivity's home screen under Robolectric with a fixed device clock. It covers the
 * pager of clock, stopwatch and countdown, the clock faces for each theme in portrait and
 * landscape, tap and drag gestures, and the stopwatch and countdown timing. Each test begins with
 * start, which sets the theme and the system time before the activity is built; a test that
 * restarts destroys the previous controller first. Clocks move only when the main looper is idled,
 * so idle(ms) both runs posted work and advances the time the UI reads, which keeps tick and
 * countdown assertions exact. screen, page and face reach the showing fragments by walking nested
 * fragment managers down from the nav host.
 */
package com.example.smartclock.home

import android.content.pm.ActivityInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.ClockTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.clock.AnalogFragment
import com.example.smartclock.ui.component.fragment.clock.ClockHorizontalFragment
import com.example.smartclock.ui.component.fragment.clock.ClockVerticalFragment
import com.example.smartclock.ui.component.fragment.clock.FlipHorizontalFragment
import com.example.smartclock.ui.component.fragment.clock.FlipVerticalFragment
import com.example.smartclock.ui.component.fragment.clock.LedVerticalFragment
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import com.example.smartclock.ui.component.fragment.home.HomeHorizontalFragment
import com.example.smartclock.ui.component.fragment.home.StopwatchVerticalFragment
import com.example.smartclock.ui.component.fragment.home.TimerHorizontalFragment
import com.example.smartclock.ui.component.fragment.home.TimerVerticalFragment
import com.example.smartclock.ui.component.viewmodel.TimerViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystem
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Assigned by start and replaced on each restart.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun start(theme: ClockTheme = FlipTheme()) {
        // The device clock reads 09:05:03 at the first start (a later start keeps its later time);
        // its seconds turn with the uptime seconds, on which TextClock ticks.
        val clock = Calendar.getInstance().apply { set(2026, 0, 1, 9, 5, 3); set(Calendar.MILLISECOND, 0) }
        // Moves uptime to a whole second before the wall clock is set, so the two turn seconds
        // together. For example, uptime 12 340 idles 660 ms; an uptime already on a whole second
        // idles a full 1000.
        idle(1000 - SystemClock.uptimeMillis() % 1000)
        SystemClock.setCurrentTimeMillis(clock.timeInMillis)
        // Stored before the activity is built, so the first face created follows this theme.
        SharedPreferencesExt.currentTheme = theme
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
    }

    /**
     * The nav host's primary navigation fragment is the current destination, either HomeFragment
     * or HomeHorizontalFragment.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, and here that id is
     * the position.
     */
    private fun page(i: Int) = screen().childFragmentManager.findFragmentByTag("f$i")!!

    /**
     * The theme's face fragment inside the clock page's container.
     */
    private fun face() = page(0).childFragmentManager.findFragmentById(R.id.clockContainer)!!

    private fun tab(i: Int) {
        (screen() as HomeFragment).binding.tabLayout.getTabAt(i)!!.select()
        idle()
    }

    // The texts of a face in order: HHmmss on the flip tabs, H mm ss on the LED clock.
    private fun shown(v: View = face().requireView()): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("") { shown(v.getChildAt(it)) }
        else -> ""
    }

    // Waits until half a second past a tick, when that tick's flips are over.
    private fun now(pattern: String): String {
        // Idles to the next half second: at x.200 it idles (1500 - 200) % 1000 = 300 ms, at x.700
        // it idles 800 ms, and at x.500 it idles 0.
        idle((1500 - ShadowSystem.currentTimeMillis() % 1000) % 1000)
        return SimpleDateFormat(pattern, Locale.US).format(Date(ShadowSystem.currentTimeMillis()))
    }

    private fun drag(v: View, dx: Float, dy: Float) {
        val x = v.width / 2f
        val y = v.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down, one move straight to the full offset, then up, all stamped with the same time t,
        // starting from the view's centre.
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx * f, y + dy * f, 0))
        }
        idle()
    }

    @Test
    fun pagerShowsClockStopwatchAndCountdown() {
        start()
        val home = screen() as HomeFragment
        val tabs = home.binding.tabLayout
        assertEquals(listOf("Clock", "Stopwatch", "Countdown"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(page(0) is ClockVerticalFragment)
        tab(2)
        assertEquals(2, home.binding.viewPager.currentItem)
        assertTrue(page(2) is TimerVerticalFragment)
        // Dragging right by 60% of the width pulls back one page, from 2 to 1, and idle(1_000)
        // lets the settle finish.
        home.binding.viewPager.run {
            beginFakeDrag()
            fakeDragBy(width * 0.6f)
            endFakeDrag()
        }
        idle(1_000)
        assertEquals(1, home.binding.viewPager.currentItem)
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(page(1) is StopwatchVerticalFragment)
    }

    @Test
    fun clockShowsTheTimeInEachThemeInPortraitAndLandscape() {
        start()
        assertTrue(face() is FlipVerticalFragment)
        // start idled only 100 ms past 09:05:03.000, so the wait to x.500 stays within second 03.
        now("HHmmss")
        assertEquals("090503", shown())

        (page(0) as ClockVerticalFragment).binding.btnRotateScreen.performClick()
        idle(100)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(0, (screen() as HomeHorizontalFragment).binding.viewPager.currentItem)
        assertTrue(face() is FlipHorizontalFragment)
        assertEquals(now("HHmmss"), shown())
        activity.onBackPressedDispatcher.onBackPressed()
        idle(100)
        assertTrue(screen() is HomeFragment)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Destroyed so the next start builds a fresh activity with its own theme.
        controller.pause().stop().destroy()

        start(LedTheme())
        assertTrue(face() is LedVerticalFragment)
        assertEquals(now("Hmmss"), shown())
        controller.pause().stop().destroy()

        start(AnalogTheme())
        // The analog face has no text, so only its visibility is checked.
        assertTrue((face() as AnalogFragment).binding.analogClock.isShown)
    }

    @Test
    fun flipClockTicksEachSecondAndAgainAfterAPause() {
        start()
        now("HHmmss")
        // One more second of looper time must flip the face to the new second.
        idle(1_000)
        assertEquals(now("HHmmss"), shown())
        controller.pause()
        // While paused the face stays frozen through five idle seconds.
        val paused = shown()
        idle(5_000)
        assertEquals(paused, shown())
        controller.resume()
        // On resume, now() waits to the half second before comparing, so the face must have caught
        // up.
        assertEquals(now("HHmmss"), shown())
    }

    @Test
    fun tappingTheClockTogglesTheBarsAndLandscapeDragSetsBrightness() {
        start()
        val tabs = (screen() as HomeFragment).binding.tabLayout
        val bottomBar = activity.findViewById<View>(R.id.bottomNavigationView)!!
        (face() as FlipVerticalFragment).binding.flipClock.performClick()
        idle()
        assertEquals(View.GONE, tabs.visibility)
        assertEquals(View.GONE, bottomBar.visibility)
        (face() as FlipVerticalFragment).binding.flipClock.performClick()
        idle()
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(View.VISIBLE, bottomBar.visibility)

        // A start of 100 out of 255 lets the tests see the first drag building on the system
        // value.
        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        (page(0) as ClockVerticalFragment).binding.btnRotateScreen.performClick()
        idle(100)
        val changer = (page(0) as ClockHorizontalFragment).binding.brightnessChanger
        // Dragging up a fifth of the height adds a fifth of 255, which is 51: 100 + 51 = 151.
        drag(changer, 0f, -changer.height / 5f)
        assertEquals(151f / 255, activity.window.attributes.screenBrightness, 2f / 255)
        // A second drag goes on from the brightness the first one left, and stays within 0–1.
        drag(changer, 0f, changer.height / 5f)
        assertEquals(100f / 255, activity.window.attributes.screenBrightness, 2f / 255)
        // Twice the height downward would go below 0, so the value clamps to 0.
        drag(changer, 0f, changer.height * 2f)
        assertEquals(0f, activity.window.attributes.screenBrightness)
        drag(changer, 0f, -changer.height / 5f)
        // From 0, up a fifth gives 51/255.
        assertEquals(51f / 255, activity.window.attributes.screenBrightness, 2f / 255)
    }

    @Test
    fun homeStopwatchStartsPausesResumesAndResets() {
        start()
        tab(1)
        val stopwatch = (page(1) as StopwatchVerticalFragment).binding
        // A local shown that reads minutes, seconds and hundredths from the stopwatch fields.
        fun shown() = stopwatch.run { "${txtMinute.text}:${txtSecond.text}.${txtMilisecond.text}" }
        stopwatch.btnStart.performClick()
        idle(61_230)
        assertEquals("01:01.20", shown())
        // The second tap pauses, the third resumes, and only the resumed second is added.
        stopwatch.btnStart.performClick()
        idle(5_000)
        assertEquals("01:01.20", shown())
        stopwatch.btnStart.performClick()
        idle(1_000)
        assertEquals("01:02.20", shown())
        // Reset zeroes the display even one idle second later.
        stopwatch.btnReset.performClick()
        idle(1_000)
        assertEquals("00:00.00", shown())
    }

    @Test
    fun homeCountdownIsSetByTheWheelsAndCountsDownToZero() {
        start()
        tab(2)
        val timer = (page(2) as TimerVerticalFragment).binding
        fun shown() = "${timer.txtMinute.text}:${timer.txtSecond.text}"
        val width = timer.wheelMinute.width
        // Dragging a quarter of the wheel's length turns it an eighth: 12 of 100 minutes or 7 of
        // 60 seconds. Turning below zero wraps round to the top.
        drag(timer.wheelSecond, -width / 4f, 0f)
        assertEquals("00:52", shown())
        drag(timer.wheelMinute, width / 4f, 0f)
        assertEquals("12:52", shown())
        // Half the width turns 15 seconds, so 52 + 15 passes 59 and wraps to 07. The next drag
        // takes 12 minutes off 12.
        drag(timer.wheelSecond, width / 2f, 0f)
        assertEquals("12:07", shown())
        drag(timer.wheelMinute, -width / 4f, 0f)
        assertEquals("00:07", shown())

        // Seven seconds less two elapsed leaves 00:05. The pause holds it through three seconds,
        // and one resumed second leaves 00:04.
        timer.btnStart.performClick()
        idle(2_000)
        assertEquals("00:05", shown())
        timer.btnStart.performClick()
        idle(3_000)
        assertEquals("00:05", shown())
        timer.btnStart.performClick()
        idle(1_000)
        assertEquals("00:04", shown())
        timer.btnReset.performClick()
        // Reset goes back to the wheel setting of 7 seconds, not to zero.
        idle()
        assertEquals("00:07", shown())
        timer.btnStart.performClick()
        // Ten seconds run past the 7 set, so it stops at 00:00 and the activity-scoped
        // TimerViewModel reports it as no longer running.
        idle(10_000)
        assertEquals("00:00", shown())
        assertFalse(ViewModelProvider(activity)[TimerViewModel::class.java].isTimerRunning())
    }

    @Test
    fun landscapeCountdownOpensOnItsPageAndItsWheelsTurnUpward() {
        start()
        tab(2)
        (page(2) as TimerVerticalFragment).binding.btnRotateScreen.performClick()
        idle(100)
        // Rotating from the countdown opens the landscape pager on page 2.
        assertEquals(2, (screen() as HomeHorizontalFragment).binding.viewPager.currentItem)
        val timer = (page(2) as TimerHorizontalFragment).binding
        // In landscape the wheel follows a vertical drag: up a quarter of its height sets 07
        // seconds.
        drag(timer.wheelSecond, 0f, -timer.wheelSecond.height / 4f)
        assertEquals("07", timer.txtSecond.text)
        timer.btnStart.performClick()
        idle(3_000)
        // Three seconds counted down from 07 leaves 00:04.
        assertEquals("00:04", "${timer.txtMinute.text}:${timer.txtSecond.text}")
    }
}
