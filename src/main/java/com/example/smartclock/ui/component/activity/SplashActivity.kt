/*
 * Runs the launch screen: once the ads layer signals through observeLoadAds, it fetches Firebase
 * Remote Config and may run a one-time consent request. After that it shows a splash ad, and
 * MainActivity opens when the ad closes or fails. The remote "CMP" JSON is cached in Hawk as a
 * CMPModel. The consent step runs only while the FIRST_SHOW_CMP flag in Hawk is still true. Every
 * failure path of loadRemoteConfig falls back to showSplashAds, and the consent path calls it from
 * the consent callback.
 */
package com.example.smartclock.ui.component.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.consent.ConsentManager
import com.example.smartclock.Constants
import com.example.smartclock.data.remote.CMPModel
import com.example.smartclock.databinding.ActivitySplashBinding
import com.example.smartclock.ui.base.BaseActivity
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.proxglobal.ads.AdsUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Created on first use, so a ConsentManager exists only once the consent branch of
     * loadRemoteConfig touches it.
     */
    private val consentManager by lazy {
        ConsentManager(this)
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The token fetch runs alongside the rest of startup; its result is only logged and feeds
        // nothing else here.
        getFcmToken()
    }

    fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get FCM token")
                return@addOnCompleteListener
            }

            val token = task.result
            Log.d("TANHXXXX", "getFcmToken: ${token}")
        }
    }
    private fun loadRemoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum fetch interval lets every launch fetch from the server instead of reusing
        // cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()


        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isComplete && task.isSuccessful) {
                try {
                    // The "CMP" string is parsed with Gson and stored in Hawk; malformed JSON
                    // throws into the catch below, which still goes on to the ad.
                    val value = FirebaseRemoteConfig.getInstance().getString("CMP")
                    Hawk.put(
                        Constants.CMP,
                        Gson().fromJson(
                            value,
                            CMPModel::class.java
                        )
                    )
                    // Defaults to true, so an install with no stored flag counts as a first
                    // showing.
                    val isFirstShowCMP = Hawk.get<Boolean>(Constants.FIRST_SHOW_CMP, true)
                    if (isFirstShowCMP && Hawk.get(
                            Constants.CMP,
                            CMPModel()
                        ).status
                    ) {
                        Log.e(
                            "TAG",
                            "loadRemoteConfig:splash ${
                                Hawk.get(
                                    Constants.CMP,
                                    CMPModel()
                                ).status
                            }"
                        )

                        consentManager.reset()
                        consentManager.request{ canShowAd ->
                            Log.e("TAG", "onCreate: $canShowAd")
                            // The flag is cleared only inside the callback, so the consent step
                            // repeats on later launches if the callback never runs.
                            Hawk.put(Constants.FIRST_SHOW_CMP, false)
                            // The consent answer only chooses which analytics event is logged; the
                            // splash ad is shown either way.
                            if (canShowAd) {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                                firebaseAnalytics.logEvent("CMP_Click_Consent", Bundle())
                            } else {
                                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                                firebaseAnalytics.logEvent("CMP_Not_Consent", Bundle())
                            }
                            showSplashAds()
                        }

                    } else {
                        showSplashAds()
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("TANHXXX", "loadRemoteConfig: Exception$e")
                    showSplashAds()
                }

            } else {
                showSplashAds()
            }
        }
    }

    /**
     * Both the close and the show-failure callbacks lead to goToScreen, so MainActivity opens
     * whether or not the ad is seen.
     */
    private fun showSplashAds() {
        AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                goToScreen()
            }

            override fun onShowFailed(msg: String?) {
                super.onShowFailed(msg)
                Log.d("AdsManager", "onShowFailed: splash show failed + $msg")
                goToScreen()
            }

            private fun goToScreen() {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK replaces the whole task with MainActivity, which
                // removes SplashActivity from the back stack so Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }

        })
    }

    override fun initView() {
        super.initView()
        translucentStatusBar()
        // The remote config load waits for this ads callback, so the fetch and the consent step
        // start only after the ads layer signals.
        AdsUtils.observeLoadAds(this) {
            loadRemoteConfig()
        }
    }

    /**
     * Lets the layout draw under a transparent status bar. The translucent flag is cleared, the
     * window paints the system bar backgrounds, and LAYOUT_FULLSCREEN extends content beneath the
     * bar.
     */
    private fun translucentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}
