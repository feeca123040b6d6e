package com.example.smartclock.data.database.entity

data class MemoryMission(
    @Transient
    override var type: String = MissionType.MEMORY_MISSION
) : MissionInfo() {
    /**
     * Copied from level once at construction, so later level changes never update it.
     */
    override var description: String = level
}
