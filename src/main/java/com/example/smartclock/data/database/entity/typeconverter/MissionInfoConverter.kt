/*
 * Stores a MissionInfo in Room as JSON text and restores it, both ways through the injected
 * Moshi's MissionInfo adapter in lenient mode.
 */
package com.example.smartclock.data.database.entity.typeconverter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.example.smartclock.data.database.entity.MissionInfo
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class MissionInfoConverter @Inject constructor(private val moshi: Moshi) {

    @TypeConverter
    fun fromMissionInfo(missionInfo: MissionInfo): String {
        return moshi.adapter(MissionInfo::class.java).lenient().toJson(missionInfo)
    }

    @TypeConverter
    fun fromJson(json: String): MissionInfo? {
        // Returns null for a JSON null, while malformed input still throws.
        return moshi.adapter(MissionInfo::class.java).lenient().fromJson(json)
    }
}
