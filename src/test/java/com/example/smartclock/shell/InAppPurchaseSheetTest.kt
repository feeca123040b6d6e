/*
 * Opens SetAlarmActivity with an empty Alarm and a mission list passed as JSON extras, built with
 * the Moshi adapters that DatabaseModule provides. It then checks where the add slot of the
 * mission row leads. With one mission already set it opens InAppPurchaseBottomSheet, and each of
 * its close controls must return to setAlarmFragment. With no missions it goes to
 * allMissionFragment.
 */
package com.example.smartclock.shell

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.di.DatabaseModule
import com.example.smartclock.ui.component.activity.SetAlarmActivity
import com.example.smartclock.ui.component.fragment.bottomsheet.InAppPurchaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InAppPurchaseSheetTest {

    private fun setAlarmScreen(missions: List<Mission>): NavHostFragment {
        // Uses the same provider functions as the app's module, including the polymorphic adapter
        // factory, so the extras are written in the form the app's adapters read.
        val moshi = DatabaseModule.provideMoshi(DatabaseModule.providePolymorphicMoshiAdapterFactory())
        val intent = Intent(ApplicationProvider.getApplicationContext(), SetAlarmActivity::class.java)
            .putExtra("alarm", DatabaseModule.provideMoshiAdapterForAlarm(moshi).toJson(Alarm()))
            .putExtra("missionList", DatabaseModule.provideMoshiAdapterForListMissions(moshi).toJson(missions))
        // setup() runs the activity through to resumed, so the nav host and its first screen exist
        // when the NavHostFragment is looked up.
        val activity = Robolectric.buildActivity(SetAlarmActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_setup_alarm) as NavHostFragment
    }

    /** Taps the add slot, the last entry of the mission row. */
    private fun tapAddMission(host: NavHostFragment) {
        val row = host.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<RecyclerView>(R.id.rcv_mission)!!
        // The add slot is the last adapter position; findViewHolderForAdapterPosition returns null
        // if that row is not laid out, which the !! turns into a failure.
        row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no sheet is attached, and also null if more than one were stacked.
     */
    private fun sheet(host: NavHostFragment) =
        host.childFragmentManager.fragments.filterIsInstance<InAppPurchaseBottomSheet>().singleOrNull()

    @Test
    fun secondMissionOffersThePurchaseSheet() {
        val host = setAlarmScreen(listOf(Mission(0, 0, MathMission())))
        // The same screen serves all three rounds, so every close control must leave it able to
        // open the sheet again.
        for (close in listOf(R.id.btnCancel, R.id.btnDismiss, R.id.outside)) {
            tapAddMission(host)
            assertEquals(R.id.inAppPurchaseBottomSheet, host.navController.currentDestination!!.id)
            val view = sheet(host)!!.requireView()

            // The trial button only shows a not-available toast and leaves the sheet open.
            view.findViewById<View>(R.id.btnTrial)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                "We apologize for any inconvenience, but this feature is not yet available.",
                ShadowToast.getTextOfLatestToast()
            )
            assertTrue(sheet(host)!!.isAdded)

            view.findViewById<View>(close)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, sheet(host))
            // After closing, navigation is back on the alarm setup screen, not on some other
            // destination.
            assertEquals(R.id.setAlarmFragment, host.navController.currentDestination!!.id)
        }
    }

    @Test
    fun firstMissionGoesToTheMissionList() {
        val host = setAlarmScreen(emptyList())
        tapAddMission(host)
        assertEquals(R.id.allMissionFragment, host.navController.currentDestination!!.id)
    }
}
