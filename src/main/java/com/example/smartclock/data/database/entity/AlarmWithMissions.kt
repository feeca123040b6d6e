package com.example.smartclock.data.database.entity

//An alarm together with its missions
data class AlarmWithMissions(
    var alarm: Alarm,
    var missions: List<Mission>,
)
