/*
 * Math mission summarised by its difficulty level.
 */
package com.example.smartclock.data.database.entity

data class MathMission(
    @Transient
    override var type: String = MissionType.MATH_MISSION
) : MissionInfo() {
    /**
     * Reads level; writes are discarded.
     */
    override var description: String
        get() = level
        set(value) {
        }
}
