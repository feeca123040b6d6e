/*
 * Room row tying mission settings to an alarm via alarmId.
 */
package com.example.smartclock.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Mission(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var alarmId: Long = 0,
    var missionInfo: MissionInfo
)
