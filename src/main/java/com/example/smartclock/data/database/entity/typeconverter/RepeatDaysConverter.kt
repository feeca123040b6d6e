/*
 * Stores repeat-day flags in Room as one '1' or '0' character per flag, so [true, false, true]
 * becomes "101".
 */
package com.example.smartclock.data.database.entity.typeconverter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

@ProvidedTypeConverter
class RepeatDaysConverter {
    @TypeConverter
    fun fromListRepeatDays(repeatDays: List<Boolean>): String {
        return repeatDays.joinToString("") { if (it) "1" else "0" }
    }

    @TypeConverter
    fun fromString(repeatDays: String): List<Boolean> {
        // Any character other than '1' reads as false.
        return repeatDays.map { it == '1' }
    }
}
