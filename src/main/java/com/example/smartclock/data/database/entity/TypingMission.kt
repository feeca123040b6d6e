package com.example.smartclock.data.database.entity

data class TypingMission(
    @Transient override var type: String = MissionType.TYPING_MISSION
) :
    MissionInfo() {
    var word: String = "MISSION"

    // The description is fixed; assigned values are ignored
    override var description: String
        get() = "Rewrite word"
        set(value) {}
}
