/*
 * Stores the app's settings in one private SharedPreferences file and exposes each setting as a
 * typed property that reads and writes through MyPreferences. The chosen clock theme is saved as a
 * JSON string, and a Moshi adapter uses its "type" field to pick LedTheme, FlipTheme or
 * AnalogTheme. MyPreferences.init must run before any property is touched, because the preferences
 * handle is a lateinit field.
 */
package com.example.smartclock.ui.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.smartclock.Constants
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.ClockTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Singleton

@Singleton
object SharedPreferencesExt {

    /**
     * When writing, puts the subclass's "type" label into the JSON; when reading, picks the
     * subclass by that label, so labels not listed here fail to decode.
     */
    private val polymorphicFactory: PolymorphicJsonAdapterFactory<ClockTheme> =
        PolymorphicJsonAdapterFactory.of(ClockTheme::class.java, "type")
            .withSubtype(LedTheme::class.java, "Led")
            .withSubtype(FlipTheme::class.java, "Flip")
            .withSubtype(AnalogTheme::class.java, "Analog")

    private val moshi = Moshi.Builder()
        .add(polymorphicFactory)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    private val moshiAdapterForTheme: JsonAdapter<ClockTheme> =
        moshi.adapter(ClockTheme::class.java).lenient()

    object MyPreferences {
        private const val NAME = "smart_clock_share_preferences"
        private const val MODE = Context.MODE_PRIVATE
        private lateinit var preferences: SharedPreferences
        private var initialized = false

        fun init(context: Context) {
            // Until this runs, any property access throws, because preferences is not yet
            // initialized.
            preferences = context.getSharedPreferences(
                NAME, MODE
            )
            initialized = true
        }

        private fun SharedPreferences.edit(
            operation: (SharedPreferences.Editor) -> Unit
        ) {
            val editor = edit()
            operation(editor)
            editor.apply()
        }

        // The runtime type of defaultValue picks the getter, so valueOf("snoozeDuration", 10)
        // reads an Int. A differently typed value already stored under that key makes the platform
        // getter throw, and a default of any other type throws IllegalArgumentException.
        fun <T> valueOf(key: String, defaultValue: T): T {
            return when (defaultValue) {
                is Boolean -> preferences.getBoolean(key, defaultValue) as T
                is Int -> preferences.getInt(key, defaultValue) as T
                is Float -> preferences.getFloat(key, defaultValue) as T
                is Long -> preferences.getLong(key, defaultValue) as T
                is String -> preferences.getString(key, defaultValue) as T
                else -> throw IllegalArgumentException("Generic type is not supported")
            }
        }

        // Each call opens its own editor and saves with apply(), so the value is visible in memory
        // at once while the disk write finishes later.
        fun <T> setValue(key: String, value: T) {
            when (value) {
                is Boolean -> preferences.edit().putBoolean(key, value).apply()
                is Int -> preferences.edit().putInt(key, value).apply()
                is Float -> preferences.edit().putFloat(key, value).apply()
                is Long -> preferences.edit().putLong(key, value).apply()
                is String -> preferences.edit().putString(key, value).apply()
                else -> throw IllegalArgumentException("$value type is not supported")
            }

        }
    }

    var isFirstInstall: Boolean
        get() = MyPreferences.valueOf("isFirstInstall", true)
        set(value) = MyPreferences.setValue("isFirstInstall", value)

    /**
     * An empty string means nothing was saved, so a new FlipTheme is returned without being
     * stored. Otherwise the JSON is decoded, and a decode that yields null throws at the !!
     * assertion.
     */
    var currentTheme: ClockTheme
        get() = MyPreferences.valueOf("currentTheme", "").run {
            if (isEmpty())
                FlipTheme()
            else
                moshiAdapterForTheme.fromJson(this)!!
        }
        set(value) = MyPreferences.setValue("currentTheme", moshiAdapterForTheme.toJson(value))

    /**
     * Two themes match only when their JSON forms are identical, so the type label and every
     * serialized field must agree. The stored theme is decoded again on each call.
     */
    fun isThemeSelected(theme: ClockTheme): Boolean {
        return moshiAdapterForTheme.toJson(currentTheme) == moshiAdapterForTheme.toJson(theme)
    }

    var shuffleEnabled: Boolean
        get() = MyPreferences.valueOf("shuffleEnabled", false)
        set(value) = MyPreferences.setValue("shuffleEnabled", value)

    var sleepMilestone: Int
        get() = MyPreferences.valueOf("sleepMilestone", 0)
        set(value) = MyPreferences.setValue("sleepMilestone", value)

    var nextAlarmNotification: Boolean
        get() = MyPreferences.valueOf("nextAlarmNotification", true)
        set(value) = MyPreferences.setValue("nextAlarmNotification", value)

    /**
     * Stored under the key "slowWakeUpStatus", not under the property name.
     */
    var isSlowWakeUpEnabled: Boolean
        get() = MyPreferences.valueOf("slowWakeUpStatus", false)
        set(value) = MyPreferences.setValue("slowWakeUpStatus", value)

    var flashMode: Int
        get() = MyPreferences.valueOf("flashMode", Constants.FLASH_OFF)
        set(value) = MyPreferences.setValue("flashMode", value)

    var snoozeDuration: Int
        get() = MyPreferences.valueOf("snoozeDuration", 10)
        set(value) = MyPreferences.setValue("snoozeDuration", value)

}
