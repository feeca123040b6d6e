/*
 * Room entity for one alarm, holding its time of day, sound and vibration settings, and a
 * seven-slot repeat mask indexed like DataUtils.dayOfWeeks.
 */
package com.example.smartclock.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.example.smartclock.ui.utils.DataUtils

import java.util.Calendar

@Entity
data class Alarm(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var broadcastId: Long = 0,
    var hour: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY],
    var minute: Int = Calendar.getInstance()[Calendar.MINUTE],
    var label: String = "",
    var isEnabled: Boolean = true,
    var isVibrationEnabled: Boolean = true,
    var volume: Int = 100,
    var ringtone: Ringtone = Ringtone(),
    var repeatDays: List<Boolean> = List(7) { false },
    @ColumnInfo(name = "show_check_box")
    var showCheckBox: Boolean = false
) {
    // Returns "Everyday" when all seven slots are true. Otherwise it lists the name of each
    // selected day followed by a space, so slots 0 and 2 give two names and a trailing space. An
    // all-false mask gives an empty string.
    val repeatDaysString: String
        get() {
            if (isEveryDayAlarm()) {
                return "Everyday"
            }
            val result = StringBuilder()
            repeatDays.forEachIndexed { index, isSelected ->
                if (isSelected) {
                    result.append(DataUtils.dayOfWeeks[index]).append(" ")
                }
            }
            return result.toString()
        }

    fun isSingularAlarm(): Boolean {
        return repeatDays == List(7){ false }
    }

    fun isEveryDayAlarm(): Boolean {
        return repeatDays == List(7){ true }
    }
}
