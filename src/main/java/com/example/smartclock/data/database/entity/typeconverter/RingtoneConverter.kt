/*
 * Stores a Ringtone in Room as JSON text through the injected Moshi's lenient Ringtone adapter and
 * decodes it back.
 */
package com.example.smartclock.data.database.entity.typeconverter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.example.smartclock.data.database.entity.Ringtone
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class RingtoneConverter @Inject constructor(private val moshi: Moshi) {

    @TypeConverter
    fun fromRingtone(ringtone: Ringtone): String {
        return moshi.adapter(Ringtone::class.java).lenient().toJson(ringtone)
    }

    @TypeConverter
    fun fromJson(json: String): Ringtone {
        // A JSON null falls back to a default Ringtone, so reads never return null.
        return moshi.adapter(Ringtone::class.java).lenient().fromJson(json) ?: Ringtone()
    }
}
