// Stand-in for Firebase Remote Config: values from the JSON file in system property remoteconfig.file.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var values = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {}

    /**
     * Firebase fetches from its server; this stub reads the JSON file at once and fails the task
     * if the file is unreadable.
     */
    fun fetchAndActivate(): Task<Boolean> = try {
        val path = System.getProperty("remoteconfig.file")
            ?: throw IllegalStateException("remoteconfig.file is not set")
        val json = JSONObject(File(path).readText())
        values = json.keys().asSequence().associateWith { json.get(it).toString() }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        fun getInstance() = instance
    }
}
