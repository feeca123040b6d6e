/*
 * Gives activities a shared startup sequence and interstitial ad helpers. onCreate gets the
 * binding from the subclass and puts the window in a fullscreen layout with a transparent status
 * bar. It then runs the overridable hooks in a fixed order, from view model setup to data loading.
 * loadInter and showInter hand the ad work to AdsUtils and only log or forward its callbacks.
 */
package com.example.smartclock.ui.base

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null
    /**
     * Throws if read before onCreate has assigned _binding, so subclasses must not use it in code
     * that runs before super.onCreate.
     */
    protected val binding get() = _binding!!

    abstract fun getViewBinding(): T // ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        hideStatusBar()
        initViewModel()
        initView()
        addEvent()
        addObservers()
        // Hooks run in this order, so initData can rely on view models, views, listeners and
        // observers already being set up.
        initData()

    }

    protected fun hideStatusBar() {
        window.apply {
            // Translucent status must be cleared and system bar backgrounds enabled, or the
            // transparent statusBarColor set below has no effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Content is laid out under the status bar area and the bar itself is hidden.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
    }

    open fun initViewModel() {}

    open fun initView() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun initData() {}

    fun loadInter(idName: String) {
        AdsUtils.loadInterstitialAds(this, idName, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                Log.d("ADSTAG", "onLoadSuccess: inter")
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                Log.d("ADSTAG", "onLoadFailed: inter")
            }
        })
    }

    /**
     * onNextScreen runs after the ad closes or fails to show, so the caller's navigation happens
     * in both cases.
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
}
