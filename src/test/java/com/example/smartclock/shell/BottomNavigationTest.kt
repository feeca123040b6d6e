/*
 * Launches MainActivity and selects each bottom-navigation tab in turn. After each selection it
 * checks the NavController destination, the class of the fragment that became primary, that the
 * bar keeps the selection, and where the indicator view sits. The indicator must be centred under
 * the chosen item, and every tab must give it a different position.
 */
package com.example.smartclock.shell

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.smartclock.R
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.alarm.AlarmFragment
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import com.example.smartclock.ui.component.fragment.music.SleepFragment
import com.example.smartclock.ui.component.fragment.settings.SettingFragment
import com.example.smartclock.ui.component.fragment.themes.ThemesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    @Test
    fun eachTabOpensItsScreenAndTheIndicatorMovesUnderIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        val indicator = activity.findViewById<View>(R.id.indicator)!!
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tabs = listOf(
            R.id.themesFragment to ThemesFragment::class.java,
            R.id.sleepFragment to SleepFragment::class.java,
            R.id.alarmFragment to AlarmFragment::class.java,
            // Settings opens from the interstitial's callback (the stand-in fails to show).
            R.id.settingFragment to SettingFragment::class.java,
            R.id.homeFragment to HomeFragment::class.java
        )
        // Collects every indicator offset; five distinct values show that no two tabs left the
        // indicator in the same place.
        val positions = mutableSetOf<Float>()
        for ((id, screen) in tabs) {
            bar.selectedItemId = id
            // Moves the main looper one simulated second ahead so work posted by the tab switch
            // runs before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertEquals(id, host.navController.currentDestination!!.id)
            assertTrue(screen.isInstance(host.childFragmentManager.primaryNavigationFragment))
            // The selection is still this tab after navigation, so the destination change did not
            // send the bar back to another item.
            assertEquals(id, bar.selectedItemId)
            val item = bar.findViewById<View>(id)!!
            // Item midpoint minus half the indicator width, using integer division before toFloat:
            // an item spanning 0..144 with a 48-pixel indicator gives 72 - 24 = 48.
            val centre = ((item.left + item.right) / 2 - indicator.width / 2).toFloat()
            // A zero delta demands an exact match with the computed centre.
            assertEquals(centre, indicator.translationX, 0f)
            positions += indicator.translationX
        }
        assertEquals(5, positions.size)
    }
}
