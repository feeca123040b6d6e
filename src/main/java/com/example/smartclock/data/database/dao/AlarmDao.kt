/*
 * Room generates the implementation of this data-access interface for alarms and their missions.
 * The joined list comes as a Flow that emits again whenever the tables change. Several lookups are
 * plain blocking functions, so they must run off the main thread.
 */
package com.example.smartclock.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission

import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {
    @Transaction
    @Query("SELECT * FROM Alarm")
    fun getAllAlarmsWithMissions(): Flow<List<AlarmWithMissions>>

    @Transaction
    @Query("SELECT * FROM Alarm ORDER BY hour, minute ASC")
    fun getAllAlarms(): List<Alarm>

    @Transaction
    @Query("SELECT * FROM Alarm where id = :alarmId")
    fun getAlarmById(alarmId: Long): Alarm

    @Transaction
    @Query("SELECT * FROM Alarm where broadcastId = :broadcastId")
    fun getAlarmByBroadcastId(broadcastId: Long): Alarm?

    @Transaction
    @Query("SELECT * FROM Alarm where id = :alarmId")
    suspend fun getAlarmWithMissions(alarmId: Long): AlarmWithMissions

    /**
     * REPLACE removes any existing row with the same id before it inserts, and the call returns
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlarm(alarm: Alarm): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAlarm(alarm: Alarm)

    @Delete
    suspend fun deleteAlarm(alarm: Alarm)

    /**
     * IGNORE skips a mission whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMission(mission: Mission)

    /**
     * Removes every mission row that belongs to one alarm in a single statement.
     */
    @Query("DELETE FROM Mission where alarmId = :alarmId")
    suspend fun clearAllAlarmMission(alarmId: Long)

    @Transaction
    @Query("Update Alarm set show_check_box = :showCheckBox")
    fun updateCheckBoxVisibility(showCheckBox: Boolean)
}
