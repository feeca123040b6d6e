/*
 * Builds the JSON adapters from the app's DatabaseModule, so test alarms and missions go into
 * intents in the same form the app uses. It also wraps Robolectric's shadows of AlarmManager,
 * ActivityManager and the main looper. schedule() stores a broadcast PendingIntent in the shadow
 * AlarmManager, fireNext() fires the earliest one, and ringScreen() opens AlarmExecuteActivity
 * directly with the same extras. Helpers that cause UI work end with idle() so posted messages run
 * before the caller asserts.
 */
package com.example.smartclock.ring

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter
import com.example.smartclock.di.DatabaseModule
import com.example.smartclock.service.AlarmService
import com.example.smartclock.ui.component.activity.AlarmExecuteActivity
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Shared steps of the ring tests: the system's part (AlarmManager firing, the service list) and screen access.
val moshi = DatabaseModule.provideMoshi(DatabaseModule.providePolymorphicMoshiAdapterFactory())
val alarmJson = DatabaseModule.provideMoshiAdapterForAlarm(moshi)
val missionsJson = DatabaseModule.provideMoshiAdapterForListMissions(moshi)
/**
 * A getter, so each use returns the current test's application.
 */
val app: Application get() = ApplicationProvider.getApplicationContext()
val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
val scheduled get() = shadowOf(alarmManager).scheduledAlarms
/**
 * Gives the class name of the component the alarm's PendingIntent targets; !! throws for an intent
 * without a component.
 */
fun target(a: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm) = shadowOf(a.operation).savedIntent.component!!.className

/**
 * With 0 it runs only the messages due now; a larger ms advances the virtual clock and runs what
 * becomes due.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun waitFor(cond: () -> Boolean) {
    // The condition is checked before idling, so an already-true one returns at once; otherwise it
    // tries up to 800 times with 10 ms real sleeps, letting background threads progress.
    repeat(800) { if (cond()) return; idle(); Thread.sleep(10) }
    throw AssertionError("condition not met in time")
}

/**
 * Each call builds a database with the app's own provider and converters.
 */
fun alarmDao() = DatabaseModule.provideAlarmDatabase(
    app, MissionInfoConverter(moshi), RepeatDaysConverter(), RingtoneConverter(moshi)
).alarmDao()

/**
 * The JSON goes into the "alarmData" and "missionData" extras.
 */
fun Intent.withAlarm(alarm: Alarm, missions: List<Mission>) = putExtra("alarmData", alarmJson.toJson(alarm))
    .putExtra("missionData", missionsJson.toJson(missions))

/** Schedules the alarm's broadcast as the alarm screens do. */
fun schedule(alarm: Alarm, at: Long = System.currentTimeMillis()) {
    // The broadcast carries the alarm with an empty mission list.
    val intent = Intent(app, AlarmBroadcast::class.java).withAlarm(alarm, emptyList())
    // The request code comes from broadcastId, so alarms with different ids get separate
    // PendingIntents.
    alarmManager.setExactAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP, at, PendingIntent.getBroadcast(
            app, alarm.broadcastId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    )
}

/** AlarmManager fires the alarm at its time. */
fun ring(alarm: Alarm) {
    // The time defaults to now, but fireNext fires whichever scheduled alarm is earliest, so an
    // earlier pending alarm would go first.
    schedule(alarm)
    fireNext()
}

fun fireNext() {
    // !! throws when nothing is scheduled.
    shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm()!!)
    idle()
}

/** The system's list of running services shows AlarmService, as while an alarm rings. */
fun serviceRunning() = shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
    listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, AlarmService::class.java) })
)

/** Opens the ring screen with the intent AlarmService starts it with. */
fun ringScreen(alarm: Alarm, missions: List<Mission> = emptyList()): AlarmExecuteActivity =
    Robolectric.buildActivity(
        AlarmExecuteActivity::class.java, Intent(app, AlarmExecuteActivity::class.java).withAlarm(alarm, missions)
    ).setup().get().also { idle() }

/**
 * Returns the id of the nav host's current destination; !! throws before the graph has a
 * destination.
 */
fun AlarmExecuteActivity.destination() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_alarm_execute) as NavHostFragment)
        .navController.currentDestination!!.id

fun <T : View> AlarmExecuteActivity.v(id: Int): T = findViewById(id)!!

fun AlarmExecuteActivity.tap(id: Int) {
    v<View>(id).performClick()
    idle()
}
