// Stand-in for the closed in-app update SDK: it never offers an update.
package com.proxglobal.update

import android.app.Activity

object UpdateUtils {
    fun setKeyConfig(key: String) {}

    fun show(
        activity: Activity, versionCode: Int, icon: Int, appName: String, force: Boolean, listener: Any?
    ) {}
}
