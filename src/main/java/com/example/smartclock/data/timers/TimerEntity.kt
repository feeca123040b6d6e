/*
 * One stored timer; leaving id at 0 makes Room assign a new id on insert.
 */
package com.example.smartclock.data.timers

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timers")
data class TimerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val duration: Long,
    var timeRemaining: Long,
    var isRunning: Boolean
)
