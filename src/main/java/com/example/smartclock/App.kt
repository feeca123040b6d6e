/*
 * Initialises app-wide services at startup: preferences, the ads library's remote key and native
 * layouts, Hawk storage, and Firebase Remote Config. Hawk must be built before loadRemoteConfig,
 * because the fetch callback writes the parsed update config into Hawk under PUSH_UPDATE, where
 * the update dialogs read it. The fetch is asynchronous. Until it completes, readers see the value
 * stored on an earlier run or their own default.
 */
package com.example.smartclock

import android.app.Application
import android.util.Log
import com.example.smartclock.Constants.PUSH_UPDATE
import com.example.smartclock.data.config.PushUpdate
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so loadRemoteConfig can reach the application context through it.
        instance = this
        SharedPreferencesExt.MyPreferences.init(applicationContext)
        AdsUtils.setKeyRemoteConfig("config_ads_new")
        Hawk.init(this).build()
        loadRemoteConfig()
        AdsUtils.addStyleNative(44, R.layout.ads_native_small_44)
        AdsUtils.addStyleNative(22, R.layout.ads_native_medium_22)
    }

    private fun loadRemoteConfig() {
        instance?.applicationContext?.let { FirebaseApp.initializeApp(it) };
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of zero lets every launch's fetch go to the server instead of reusing cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // fetchAndActivate makes the fetched values active, so getString below returns them rather
        // than the previous ones.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isComplete && task.isSuccessful) {
                // Any exception from reading, parsing or storing is swallowed, which leaves the
                // earlier Hawk value in place.
                try {
                    if (task.isComplete && task.isSuccessful) {
                        val config_update_version = firebaseRemoteConfig.getString("config_update_version")
                        Log.e("TAG", "loadRemoteConfig: JSON: $config_update_version")
                        // The "config_update_version" key holds a JSON string that Gson maps onto
                        // the fields of PushUpdate.
                        val config_pushupdate = Gson().fromJson(
                            config_update_version, PushUpdate::class.java
                        )
                        Log.e(
                            "TAG",
                            "loadRemoteConfig config_pushupdate: " + Gson().toJson(config_pushupdate)
                        )
                        Hawk.put(PUSH_UPDATE, config_pushupdate)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * Stays null until onCreate runs.
         */
        var instance: App? = null
    }

}
