/*
 * String tags naming mission kinds; subclasses and MissionInfo use them as type defaults.
 */
package com.example.smartclock.data.database.entity

object MissionType {
    const val NONE = "NONE"
    const val MATH_MISSION = "Math"
    const val SHAKE_MISSION = "Shake"
    const val MEMORY_MISSION = "Memory"
    const val TYPING_MISSION = "Rewrite"
}
