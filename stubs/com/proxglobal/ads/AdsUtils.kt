// Stand-in for the closed ad SDK: no ad is ever shown; each load and show reports failure at once.
package com.proxglobal.ads

import android.app.Activity
import android.view.ViewGroup
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

object AdsUtils {
    private const val NO_AD = "No ad in this build"
    val shimmerBanner = false
    val shimmerHighlightColor = 0
    val shimmerBaseColor = 0

    fun setKeyRemoteConfig(key: String) {}

    fun addStyleNative(style: Int, layout: Int) {}

    fun observeLoadAds(activity: Activity, onReady: () -> Unit) = onReady()

    fun loadInterstitialAds(activity: Activity, id: String, callback: LoadAdsCallback?) {
        callback?.onLoadFailed(NO_AD)
    }

    fun loadRewardAds(activity: Activity, id: String, callback: LoadAdsCallback? = null) {
        callback?.onLoadFailed(NO_AD)
    }

    fun loadBannerAds(
        activity: Activity, container: ViewGroup, id: String, callback: LoadAdsCallback?,
        shimmer: Boolean = shimmerBanner, highlightColor: Int = shimmerHighlightColor,
        baseColor: Int = shimmerBaseColor
    ): BannerAds<*>? {
        callback?.onLoadFailed(NO_AD)
        return null
    }

    fun loadNativeAds(
        activity: Activity, container: ViewGroup?, id: String, callback: LoadAdsCallback?
    ): NativeAds<*> {
        callback?.onLoadFailed(NO_AD)
        return NativeAds<Any>()
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) = callback.onShowFailed(NO_AD)

    fun showInterstitialAds(activity: Activity, id: String, callback: ShowAdsCallback) =
        callback.onShowFailed(NO_AD)

    fun showRewardAds(activity: Activity, id: String, callback: ShowAdsCallback) =
        callback.onShowFailed(NO_AD)
}
