/*
 * Sends named events through one shared Firebase Analytics instance, either with no parameters or
 * with a caller-supplied bundle.
 */
package com.example.smartclock.ui.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object EventLogger {
  private val analytics = Firebase.analytics

  fun logEvent(event: String) {
    // Passing null logs the event with no parameters.
    analytics.logEvent(event, null)
  }

  fun logEventWithParams(event: String, params: Bundle) {
    analytics.logEvent(event, params)
  }
}
