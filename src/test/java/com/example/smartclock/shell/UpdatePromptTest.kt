/*
 * Runs the required-update path from a JSON config file through MainActivity and its home screen
 * to the store intent. The companion writes the file once per class and points the
 * remoteconfig.file system property at it, then clears both after the class. pushUpdateDialog
 * finds the dialog by the "PUSH_UPDATE" tag in the nav host's child fragment manager and is shared
 * with UpdatePromptRulesTest.
 */
package com.example.smartclock.shell

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.example.music.ui.dialog.DialogPushUpdateRequire
import com.example.smartclock.R
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The whole path: remote config (stand-in file) -> App -> Hawk -> home screen -> dialog -> store. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    @Test
    fun requiredUpdateFromRemoteConfigOpensTheNewPackagesStorePage() {
        // The fetch started in App.onCreate completes on the main looper (in the app, during the splash).
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val dialog = pushUpdateDialog(activity)
        assertTrue(dialog is DialogPushUpdateRequire)
        // The shared flag is true while the dialog is up and is expected back at false after the
        // update tap.
        assertTrue(HomeFragment.isShowPopupUpdate)
        assertEquals("Time to update", dialog!!.requireView().findViewById<TextView>(R.id.tvTitle)!!.text)
        // Title and version come from the config's title and version_name fields.
        assertEquals("3.0", dialog.requireView().findViewById<TextView>(R.id.tvVersion)!!.text)

        dialog.requireView().findViewById<android.view.View>(R.id.llUpdate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The store intent targets the config's new_package, not the app's own package.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=com.example.newclock"), store.data)
        assertTrue(pushUpdateDialog(activity) == null)
        assertFalse(HomeFragment.isShowPopupUpdate)
        // The closed dialog keeps no listener into the home screen.
        assertTrue(DialogPushUpdateRequire.listener == null)

        // A required update asks again when the user comes back without updating.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pushUpdateDialog(activity) is DialogPushUpdateRequire)
    }

    @After
    fun resetSharedFlag() {
        HomeFragment.isShowPopupUpdate = false
    }

    companion object {
        private lateinit var config: File

        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // Set in @BeforeClass, so the file and the property exist before any test in the class
            // builds its activity.
            config = File.createTempFile("remoteconfig", ".json")
            config.writeText(
                """{"config_update_version": {"status": true, "required": true, "version_code": 30,
                "version_name": "3.0", "title": "Time to update", "message": "A new clock is out",
                "version_code_required": [17, 18], "new_package": "com.example.newclock"}}"""
            )
            System.setProperty("remoteconfig.file", config.path)
        }

        @AfterClass
        @JvmStatic
        fun noRemoteConfig() {
            // Clearing the property and deleting the file keeps later test classes from reading
            // this config.
            System.clearProperty("remoteconfig.file")
            config.delete()
        }

        fun pushUpdateDialog(activity: MainActivity): DialogFragment? {
            val host = activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The nullable cast gives null when nothing has that tag; a fragment of another type
            // under the tag would throw ClassCastException.
            return host.childFragmentManager.findFragmentByTag("PUSH_UPDATE") as DialogFragment?
        }
    }
}
