/*
 * Checks when the home screen of MainActivity shows the push-update dialog, by putting a
 * PushUpdate into Hawk under PUSH_UPDATE before the activity starts. The dialog is found with
 * pushUpdateDialog from UpdatePromptTest. HomeFragment.isShowPopupUpdate is static and shared
 * between tests, so resetSharedFlag clears it after each one.
 */
package com.example.smartclock.shell

import android.os.Looper
import android.view.View
import com.example.music.ui.dialog.DialogPushUpdateNoRequire
import com.example.smartclock.Constants.PUSH_UPDATE
import com.example.smartclock.R
import com.example.smartclock.data.config.PushUpdate
import com.example.smartclock.shell.UpdatePromptTest.Companion.pushUpdateDialog
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.fragment.home.HomeFragment
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdatePromptRulesTest {

    @Test
    fun optionalUpdateQuitsWithoutTheStoreAndIsNotAskedAgain() {
        // Status is on and 18 is in the list; required is left at its default, and the test then
        // expects the optional dialog.
        Hawk.put(PUSH_UPDATE, PushUpdate(status = true, version_code_required = listOf(18), newPackage = "p"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val dialog = pushUpdateDialog(activity)
        assertTrue(dialog is DialogPushUpdateNoRequire)

        dialog!!.requireView().findViewById<View>(R.id.ivQuit)!!.performClick()
        // Pausing and resuming stands for coming back to the app; the optional prompt must not
        // reappear.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // Quitting starts no activity, so the store is never opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(pushUpdateDialog(activity))
        assertFalse(HomeFragment.isShowPopupUpdate)
        // The closed dialog keeps no callback into the home screen.
        assertNull(DialogPushUpdateNoRequire.listener)
    }

    @Test
    fun noPromptUnlessTheStatusIsOnAndTheListHoldsThisVersion() {
        // The first config leaves 18 out of the list and the second turns status off; either one
        // alone suppresses the dialog, even when required is set.
        for (config in listOf(
            PushUpdate(status = true, required = true, version_code_required = listOf(17, 19)),
            PushUpdate(status = false, required = true, version_code_required = listOf(18))
        )) {
            Hawk.put(PUSH_UPDATE, config)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertNull(pushUpdateDialog(activity))
        }
    }

    @After
    fun resetSharedFlag() {
        HomeFragment.isShowPopupUpdate = false
    }
}
