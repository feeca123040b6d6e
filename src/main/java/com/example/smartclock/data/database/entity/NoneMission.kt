package com.example.smartclock.data.database.entity

//This class means there is no mission for an alarm
data class NoneMission(
    @Transient
    override var type: String = MissionType.NONE,
) : MissionInfo() {
    /**
     * Fixed placeholder text for an alarm with no mission. Assigned values are discarded.
     */
    override var description: String
        get() = "Add mission"
        set(value) {
        }
}
