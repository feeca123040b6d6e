/*
 * Common mission settings; concrete subclasses must supply description and may override type.
 */
package com.example.smartclock.data.database.entity

sealed class MissionInfo {
    /**
     * JVM transient field.
     */
    @Transient
    open var type: String = MissionType.NONE
    var level: String = "Easy"
    var duration: Int = 30
    var numberOfProblems: Int = 1
    var isActive: Boolean = false

    abstract var description: String
}
