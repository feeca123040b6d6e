/*
 * Declares the Room database that holds the Alarm and Mission tables at schema version 1, and
 * exposes AlarmDao as its only accessor.
 */
package com.example.smartclock.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.example.smartclock.data.database.dao.AlarmDao
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter

@Database(entities = [Alarm::class, Mission::class], version = 1, exportSchema = true)
@TypeConverters(MissionInfoConverter::class, RepeatDaysConverter::class, RingtoneConverter::class)
abstract class AlarmDatabase: RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
}
