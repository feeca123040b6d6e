// Stand-in for the closed ad SDK's native ad: it never loads and shows nothing.
package com.google.ads.pro.base

import android.view.ViewGroup

class NativeAds<T> {
    fun showAds(container: ViewGroup) {}

    fun destroyAds() {}
}
