/*
 * Holds a helper that starts a view intent for an app's store listing. Its catch covers only
 * ActivityNotFoundException, so a failure of the web fallback reaches the caller.
 */
package com.example.smartclock.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {
    /**
     * Opens the store page of packageName, in the store app or else in the browser.
     */
    fun rateApp(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
