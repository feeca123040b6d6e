/*
 * Starts MainActivity through Robolectric, switches its bottom tabs and finds the newest fragment
 * of a given type in the nav host. Fragment extensions find, tap and read views. Every tap and tab
 * switch idles the main looper, so a click's effects are visible to the next assertion.
 */
package com.example.smartclock.settings

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.smartclock.R
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.settings.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper; [ms] moves the clock on. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Idles the main looper until [cond] holds, letting Room's threads run in between. */
fun waitUntil(what: String, cond: () -> Boolean) {
    // Unlike waitFor, this idles before each check and allows 2000 tries with 5 ms sleeps.
    repeat(2000) {
        idle()
        if (cond()) return
        Thread.sleep(5)
    }
    throw AssertionError("timed out waiting for $what")
}

fun <V : View> Fragment.v(id: Int): V = requireView().findViewById<V>(id)!!

fun Fragment.tap(id: Int) {
    v<View>(id).performClick()
    idle()
}

fun Fragment.text(id: Int) = v<android.widget.TextView>(id).text.toString()

/** MainActivity started as the app starts it, with the Settings tab open. */
class SettingsHost {
    // setup() takes the activity through create, start and resume.
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    // last() picks the newest fragment of type F in the nav host and throws if there is none.
    inline fun <reified F : Fragment> screen(): F =
        nav.childFragmentManager.fragments.filterIsInstance<F>().last()

    fun openTab(id: Int) {
        idle()
        // Setting selectedItemId acts like tapping the tab; the idle before it lets startup work
        // finish first.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
        idle()
    }

    fun settings(): SettingFragment {
        openTab(R.id.settingFragment)
        return screen()
    }
}
