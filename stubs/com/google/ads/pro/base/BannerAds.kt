// Stand-in for the closed ad SDK's banner ad: no banner ever loads, so none is made.
package com.google.ads.pro.base

import android.view.ViewGroup

abstract class BannerAds<T> {
    fun showAds(container: ViewGroup) {}

    fun resumeAds() {}

    fun pauseAds() {}

    fun destroyAds() {}
}
