package com.example.smartclock.data.database.entity

/**
 * Ties a MissionInfo to its alarm through alarmId. Both ids default to zero.
 */
class Mission(
    var id: Long = 0,
    var alarmId: Long = 0,
    var missionInfo: MissionInfo
)
