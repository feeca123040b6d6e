// Stand-in for the closed consent SDK: no form; a request answers at once, with no consent.
package com.consent

import android.app.Activity

class ConsentManager(activity: Activity) {
    fun reset() {}

    fun request(onDone: (canShowAd: Boolean) -> Unit) = onDone(false)
}
