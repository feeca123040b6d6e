package com.example.smartclock.data.database.entity

import androidx.room.Embedded
import androidx.room.Relation

//An alarm together with its missions
data class AlarmWithMissions(
    @Embedded
    var alarm: Alarm,
    @Relation(parentColumn = "id", entityColumn = "alarmId")
    var missions: List<Mission>,
)
