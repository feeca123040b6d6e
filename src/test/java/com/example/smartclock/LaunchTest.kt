/*
 * Checks the app's start path under Robolectric. The launcher intent must name the splash
 * activity, and the splash must start the main activity. The main activity must open on the home
 * destination with the matching bottom navigation item selected.
 */
package com.example.smartclock

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashOpensMainActivityOnTheHomeTab() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher entry must be the splash screen, not the main activity.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Advancing the paused main looper by one second runs work posted with up to that delay,
        // so the splash must start the next activity within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Built from the intent the splash sent, so any extras it added reach the main activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertEquals(R.id.homeFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
    }
}
