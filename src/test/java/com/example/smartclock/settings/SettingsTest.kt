/*
 * Checks the Settings tab against SharedPreferencesExt. Switches and dialogs write the stored
 * values, a second MainActivity reads them back, and a refused camera or audio permission leaves
 * flash off with a toast. Each test builds its own SettingsHost and reaches dialogs through their
 * tags in the settings fragment's child FragmentManager.
 */
package com.example.smartclock.settings

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.R
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun settingsPersistAndApply() {
        // Both permissions are granted up front so a permission request does not hold back the
        // flash choice.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = SettingsHost()
        val settings = host.settings()
        // The starting values are 10min snooze and no flash.
        assertEquals("10min", settings.text(R.id.txtSnoozeDuration))
        assertEquals("None", settings.text(R.id.txtFlashMode))

        // Each switch tap flips one preference: the next-alarm notification turns off and slow
        // wake turns on.
        settings.tap(R.id.swAlarmNotification)
        settings.tap(R.id.swSlowwake)
        assertFalse(SharedPreferencesExt.nextAlarmNotification)
        assertTrue(SharedPreferencesExt.isSlowWakeUpEnabled)

        settings.tap(R.id.btnFlash)
        val flash = settings.childFragmentManager.findFragmentByTag("flashOptions") as DialogFragment
        flash.tap(R.id.txtStayOn)
        flash.tap(R.id.btnConfirm)
        // Choosing Stay on saves the value 2.
        assertEquals(2, SharedPreferencesExt.flashMode)

        settings.tap(R.id.btnAutoSnooze)
        val snooze = settings.childFragmentManager.findFragmentByTag("autoSnoozeOptions") as DialogFragment
        // The picker opens at the stored 10 minutes.
        assertEquals(10, snooze.v<NumberPicker>(R.id.np_minute).value)
        snooze.v<NumberPicker>(R.id.np_minute).value = 15
        snooze.tap(R.id.btnConfirm)
        assertEquals(15, SharedPreferencesExt.snoozeDuration)
        assertEquals("15min", settings.text(R.id.txtSnoozeDuration))

        // A new start reads every value back from the saved settings.
        val again = SettingsHost().settings()
        assertEquals(app.getString(R.string.never), again.text(R.id.txtNextAlarmNotificationState))
        assertEquals(app.getString(R.string.slow_wake_state_on), again.text(R.id.txtSlowwake))
        assertEquals("Stay on", again.text(R.id.txtFlashMode))
        assertEquals("15min", again.text(R.id.txtSnoozeDuration))

        // The alarm list hides its next-alarm row.
        host.openTab(R.id.alarmFragment)
        // With the next-alarm notification off, the alarm list hides txtEstimate.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.txtEstimate)!!.visibility)
    }

    @Test
    fun flashRefusedShowsToastAndKeepsModeWhileNoneNeedsNoPermission() {
        // The platform's permission groups, which PermissionX's settings dialog lists.
        for (group in listOf("CAMERA", "MICROPHONE")) shadowOf(app.packageManager).addPermissionGroupInfo(
            PermissionGroupInfo().apply { name = "android.permission-group.$group"; labelRes = android.R.string.ok }
        )
        // Starting at 2 (Stay on) makes the switch to None a visible change.
        SharedPreferencesExt.flashMode = 2
        val settings = SettingsHost().settings()
        // None needs no permission, so it is saved at once.
        settings.tap(R.id.btnFlash)
        val none = settings.childFragmentManager.findFragmentByTag("flashOptions") as DialogFragment
        none.tap(R.id.txtNone)
        none.tap(R.id.btnConfirm)
        // None is saved as 0, and the dialog closes after confirm.
        assertEquals(0, SharedPreferencesExt.flashMode)
        assertEquals("None", settings.text(R.id.txtFlashMode))
        assertFalse(none.isAdded)

        settings.tap(R.id.btnFlash)
        val flash = settings.childFragmentManager.findFragmentByTag("flashOptions") as DialogFragment
        // Flash asks for permissions on confirm instead of saving at once.
        flash.tap(R.id.txtFlash)
        flash.tap(R.id.btnConfirm)

        val activity = settings.requireActivity()
        // The captured request is answered with a denial for each permission it asked for.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        // The ?. chain taps the negative button only if a dialog with it is showing; otherwise
        // nothing happens.
        ShadowDialog.getLatestDialog()?.findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn)?.performClick()
        idle()

        assertEquals(
            "Cannot enable flash synchronization with music without Camera & Audio Record permission!",
            ShadowToast.getTextOfLatestToast()
        )
        // The mode stays at the earlier None rather than the refused flash choice.
        assertEquals(0, SharedPreferencesExt.flashMode)
        assertEquals("None", settings.text(R.id.txtFlashMode))
    }
}
