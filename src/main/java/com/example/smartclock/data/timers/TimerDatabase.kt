/*
 * Room database whose only table holds TimerEntity rows, reached through timerDao.
 */
package com.example.smartclock.data.timers

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TimerEntity::class], version = 1, exportSchema = false)
abstract class TimerDatabase : RoomDatabase() {
    abstract fun timerDao(): TimerDao
}
