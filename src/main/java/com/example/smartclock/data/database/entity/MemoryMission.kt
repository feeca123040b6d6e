/*
 * Memory mission summarised by its difficulty level.
 */
package com.example.smartclock.data.database.entity

data class MemoryMission(
    @Transient
    override var type: String = MissionType.MEMORY_MISSION
) : MissionInfo() {
    /**
     * Reads level; writes are discarded.
     */
    override var description: String
        get() = level
        set(value) {
        }
}
