/*
 * Shared Robolectric helpers for the alarm tests. They reach the app's alarm database, the
 * shadowed AlarmManager and the main looper, and they drive activities the way a user would.
 * Time-based tests call atNoon first, then build alarm times with now and today, so the local
 * clock sits near noon and no offset of a few hours reaches another day. Every UI step (tap, row,
 * pick) idles the main looper afterwards, so posted work and navigation have run before the next
 * assertion. waitFor covers work that finishes on other threads.
 */
package com.example.smartclock.alarms

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.R
import com.example.smartclock.data.database.dao.AlarmDao
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter
import com.example.smartclock.di.DatabaseModule
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.activity.SetAlarmActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A getter rather than a stored value, so each read asks ApplicationProvider again instead of
 * keeping an earlier test's application.
 */
val app: Application get() = ApplicationProvider.getApplicationContext()
/**
 * Built with the module's own provider functions, so the converters made from it in the tests get
 * the same Moshi setup as the providers give.
 */
val moshi = DatabaseModule.provideMoshi(DatabaseModule.providePolymorphicMoshiAdapterFactory())
val alarmJson = DatabaseModule.provideMoshiAdapterForAlarm(moshi)
/**
 * The `!!` makes a missing AlarmManager fail here rather than in a later shadow call.
 */
val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
fun scheduled() = shadowOf(alarmManager).scheduledAlarms
/**
 * Reads the PendingIntent's request code through its shadow, so a test can match a scheduled entry
 * to the code it was created with.
 */
fun requestCode(a: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm) = shadowOf(a.operation).requestCode

/**
 * idleFor runs the main-looper tasks that fall due within ms and moves the looper clock forward by
 * that much; with 0 it runs only what is already due.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun waitFor(cond: () -> Boolean) {
    // Up to 1000 rounds of idle, check, then a 5 ms real sleep, so work on other threads gets
    // about five seconds before the test fails.
    repeat(1000) { idle(); if (cond()) return; Thread.sleep(5) }
    throw AssertionError("condition not met in time")
}

/** Waits out a minute's last seconds, so that a time read now is still current a few seconds later. */
fun earlyInMinute() {
    // For example, at second 55 it sleeps about 5 s and returns at second 0, which leaves at least
    // 10 s before the minute changes.
    while (ZonedDateTime.now().second >= 50) Thread.sleep(200)
}

/** Local time near noon and a Monday-first week, so that +-hours never cross a day. */
fun atNoon() {
    earlyInMinute()
    val h = ZonedDateTime.now(ZoneOffset.UTC).hour
    // Offset = (12 - h + 36) % 24 - 12, always within -12..+11 hours: UTC hour 3 gives (45 % 24) -
    // 12 = +9 and UTC hour 20 gives (28 % 24) - 12 = -8, both making the local hour 12.
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((12 - h + 36) % 24 - 12)))
    Locale.setDefault(Locale.UK)
}

/**
 * Offsets the current local time. At 12:10, now(150) is 14:40 and now(-1) is 12:09.
 */
fun now(addMinutes: Int = 0): Calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, addMinutes) }
val Calendar.h get() = this[Calendar.HOUR_OF_DAY]
val Calendar.m get() = this[Calendar.MINUTE]
/**
 * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday (2) maps to (2 + 5) % 7 = 0 and
 * Sunday (1) maps to 6.
 */
val today get() = (now()[Calendar.DAY_OF_WEEK] + 5) % 7 // Monday = 0

/** The app's alarm.db through a second Room instance. */
fun <R> dao(block: suspend AlarmDao.() -> R): R {
    // A fresh instance on every call, closed in the finally block, so no instance stays open
    // between calls even when block throws.
    val db = DatabaseModule.provideAlarmDatabase(app, MissionInfoConverter(moshi), RepeatDaysConverter(), RingtoneConverter(moshi))
    try {
        // runBlocking lets suspend DAO calls run from a plain test method.
        return runBlocking { db.alarmDao().block() }
    } finally {
        db.close()
    }
}

/**
 * first() takes the flow's first emission, the rows as they stand now, and then stops collecting.
 */
fun stored(): List<AlarmWithMissions> = dao { getAllAlarmsWithMissions().first() }

/**
 * Granted through the shadow application, so permission checks for these pass without any dialog.
 */
fun grantAlarmPermissions() = shadowOf(app).grantPermissions(
    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.SCHEDULE_EXACT_ALARM,
    Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * setup() drives create, start and resume. The first idle lets startup posts run, then selecting
 * the bottom-nav item moves to the alarm tab, and idle(100) lets it show.
 */
fun alarmTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    idle()
    it.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.alarmFragment
    idle(100)
}

inline fun <reified A : Activity> started(): A {
    // Takes the next Intent the app started, then checks that it targets A before building A from
    // that same Intent so its extras arrive.
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle(100) }
}

/** The add menu's "Alarm" entry, as a user opens a new alarm. */
fun MainActivity.newAlarm(): SetAlarmActivity {
    // The first tap opens the add menu, and the second starts SetAlarmActivity, which started()
    // then picks up.
    tap(R.id.btnAdd)
    tap(R.id.btnAlarmNormal)
    return started()
}

/**
 * The `!!` makes a missing view fail at the lookup itself.
 */
fun <T : View> Activity.v(id: Int): T = findViewById(id)!!
fun Activity.text(id: Int) = v<TextView>(id).text.toString()
fun Activity.tap(id: Int) {
    v<View>(id).performClick()
    idle(100)
}

fun Activity.list(id: Int) = v<RecyclerView>(id)
fun Activity.count(id: Int) = list(id).adapter!!.itemCount
/**
 * Scrolling first makes the RecyclerView lay out a holder for pos, because
 * findViewHolderForAdapterPosition returns null for positions that are not laid out.
 */
fun Activity.row(id: Int, pos: Int): View {
    list(id).scrollToPosition(pos)
    idle(100)
    return list(id).findViewHolderForAdapterPosition(pos)!!.itemView
}

/**
 * With the default NO_ID the view itself is clicked; otherwise the child with that id is clicked.
 */
fun View.tap(id: Int = View.NO_ID) {
    (if (id == View.NO_ID) this else findViewById<View>(id)!!).performClick()
    idle(100)
}

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

/** A user's scroll of the picker to [value]. */
fun NumberPicker.pick(value: Int) {
    // The private setter is reached by reflection and given true for its notify flag, so
    // value-change listeners fire; the idle then runs anything they posted.
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, value, true)
    idle()
}

/**
 * The id of the current destination in the setup nav host, which tells a test which screen of that
 * graph is showing.
 */
fun SetAlarmActivity.dest() = (supportFragmentManager.findFragmentById(R.id.nav_host_setup_alarm) as NavHostFragment)
    .navController.currentDestination!!.id
