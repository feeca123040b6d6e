/*
 * Contract for alarm storage. Alarms with their missions are read as a live Flow or one at a time,
 * then written singly, updated, duplicated or deleted in bulk. The Long that addAlarm returns is
 * the new alarm's id, which missions use as their alarmId.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission
import kotlinx.coroutines.flow.Flow

interface AlarmRepository {
    fun getAllAlarmsWithMissions(): Flow<List<AlarmWithMissions>>
    suspend fun getAlarmWithMissions(alarmId: Long): AlarmWithMissions
    suspend fun addAlarm(alarm: Alarm): Long
    suspend fun addMission(mission: Mission)
    suspend fun clearAllAlarmMissions(alarmId: Long)
    fun getAlarmByBroadcastID(broadcastID: Long): Alarm?
    fun updateCheckboxVisibility(showCheckbox: Boolean)
    suspend fun duplicateAlarm(
        alarmWithMissions: AlarmWithMissions,
        onFinish: (Alarm, List<Mission>) -> Unit
    )

    suspend fun updateAlarm(alarm: Alarm)
    suspend fun deleteListAlarms(alarms: List<Alarm>)

}
