/*
 * Base activity that keeps the window in sticky immersive mode with the navigation bar hidden and
 * asks subclasses to set up their binding and observers. It also wraps AdsUtils calls for
 * interstitial, banner, native and rewarded ads. Banner and native ads are stored in the banner
 * and native fields, which the load callbacks read to show the loaded ad in the given container.
 * Ad outcomes return control to the subclass through callbacks such as onNextScreen, onAdsGranted
 * and onRewarded. A connectivity receiver is held one at a time and is unregistered when the
 * activity is destroyed.
 */
package com.example.smartclock.ui.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils

abstract class BaseActivityNew : AppCompatActivity() {

    /**
     * Holds at most one connectivity receiver: registerNetworkReceiver replaces it and onDestroy
     * unregisters it.
     */
    private var receiver: BroadcastReceiver? = null
    private var frameAd: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With sticky immersive mode, a swipe shows the navigation bar only for a moment before it
        // hides again.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Views are bound before observers are attached, so observeViewModel can use views set up
        // in initViewBinding.
        initViewBinding()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the navigation bar is hidden again when the activity returns
        // to the foreground.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any exception from unregistering is ignored, so destroy completes even when no receiver
        // was ever registered.
        try {
            unregisterReceiver(receiver)
        } catch (_: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes the activity, but the superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun hideStatusBar() {
        // Hide the title and go fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Hide the status bar
        val decorView: View = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        // Hide the status bar through the insets controller on newer versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        }
    }

    protected abstract fun initViewBinding()
    abstract fun observeViewModel()

    /**
     * Set from loadBanner's return value and read inside its callback to show or destroy the ad.
     * It is set to null when loading fails.
     */
    var banner: BannerAds<*>? = null

    /**
     * Set by loadNative and read by its success callback to show the loaded ad.
     */
    var native: NativeAds<*>? = null


    fun loadInter(idName: String) {
        // No callback is passed, so this activity is not told whether the load succeeded or
        // failed.
        AdsUtils.loadInterstitialAds(this, idName, null)
    }

    /**
     * onNextScreen runs when the ad closes or fails to show, so the caller moves on in both cases.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        try {
            AdsUtils.showInterstitialAds(this, idName, object : ShowAdsCallback() {
                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    Log.d("ADSTAG", "$idName onShowFailed: $message")
                    nextToScreen()
                }


                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("ADSTAG", "$idName onAdClosed: ")
                    nextToScreen()
                }

                private fun nextToScreen() {
                    onNextScreen()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun loadBanner(idName: String, frAd: FrameLayout) {
        // The container is emptied before loading and again when either outcome arrives, so an
        // earlier banner does not stay next to the new one.
        frAd.removeAllViews()
        frameAd = frAd
        banner = AdsUtils.loadBannerAds(
            this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    try {
                        frAd.removeAllViews()
                        // Exceptions while showing are swallowed, which leaves the container
                        // empty.
                        banner?.showAds(frAd)
                    } catch (e: Exception) {
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // On failure the banner is destroyed and dropped, so a later read of banner
                    // finds null instead of the failed ad.
                    banner?.destroyAds()
                    banner = null
                    try {
                        frAd.removeAllViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerHighlightColor,
            AdsUtils.shimmerBaseColor
        )

    }

    fun loadRewardAds(activity: Activity, idShowAds: String) {
        AdsUtils.loadRewardAds(activity, idShowAds, object : LoadAdsCallback() {

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                Log.d("ADSTAG", "$idShowAds onLoadFailed: $message")
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                Log.d("ADSTAG", "$idShowAds onLoadSuccess: ")
            }
        })
    }

    fun showRewardAds(
        activity: Activity,
        idShowAds: String,
        onAdsGranted: () -> Unit
    ) {
        // Set by onGetReward and checked on close, so closing the ad before the reward is earned
        // does not run onAdsGranted.
        var grantRewards = false
        AdsUtils.showRewardAds(activity, idShowAds, object : ShowAdsCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("ADSTAG", "$idShowAds onAdClosed: ")
                if (grantRewards) {
                    onAdsGranted()
                }
            }

            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("ADSTAG", "$idShowAds onShowFailed: $message")
                // A failed show still runs onAdsGranted, so the flow continues even when no ad can
                // be shown.
                onAdsGranted()
            }

            override fun onGetReward(amount: Int, type: String) {
                super.onGetReward(amount, type)
                Log.d("ADSTAG", "$idShowAds onGetReward: ")
                grantRewards = true
            }
        })
    }


    /**
     * Unlike showRewardAds, onRewarded runs as soon as the reward is granted, without waiting for
     * the ad to close. A failed show only displays a toast and never calls onRewarded.
     */
    fun showReward(
        activity: BaseActivityNew,
        idName: String,
        onRewarded: () -> Unit
    ) {
        AdsUtils.showRewardAds(activity, idName, object : ShowAdsCallback() {
            override fun onGetReward(amount: Int, type: String) {
                onRewarded()
            }

            override fun onShowFailed(message: String?) {
                Log.d("RecordActivity.TAG", "onShowFailed: ")
                Toast.makeText(
                    activity,
                    "Reward ad show fail!, please check your internet and try later.",
                    Toast.LENGTH_SHORT
                ).show()

            }
        })
    }

    /**
     * Unlike loadBanner, the container is not cleared before loading, and a failed load only logs,
     * leaving the container as it was.
     */
    fun loadNative(idName: String, frAd: FrameLayout) {
        frameAd = frAd
        native = AdsUtils.loadNativeAds(
            this,
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("ADSTAG", "$idName onLoadSuccess: ")
                    try {
                        frAd.removeAllViews()
                        native?.showAds(frAd)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("ADSTAG", "$idName onLoadFailed: + $message")
                }
            }
        )
    }

    /**
     * Each call unregisters and replaces the earlier receiver, so onDestroy unregisters the only
     * one left. Because this broadcast is sticky, callback can run right after registration.
     */
    fun registerNetworkReceiver(callback: () -> Unit) {
        receiver?.let { unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                callback()
            }
        }

        // The callback gets no details about the change, so it has to query the current network
        // state itself.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

}
