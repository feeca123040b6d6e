/*
 * Shake mission described by its shake count rather than level.
 */
package com.example.smartclock.data.database.entity

data class ShakeMission(
    @Transient
    override var type: String = MissionType.SHAKE_MISSION
) : MissionInfo() {
    var numberOfShake: Int = 30
    /**
     * Writes are discarded.
     */
    override var description: String
        get() = "$numberOfShake times"
        set(value) {
        }
}
