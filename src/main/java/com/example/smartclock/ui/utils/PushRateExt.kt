/*
 * Sets up a listener on a shared rating config that reports the user's rating actions as analytics
 * events, all under the event name prox_rating_layout. The public entry point only calls the
 * private setup, which installs a new listener object on the same config each time. Rated and done
 * callbacks log nothing.
 */
package com.example.smartclock.ui.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener

object PushRateExt {
  private val config = ProxRateConfig()

  private val analytics: FirebaseAnalytics = Firebase.analytics

  private fun showRatingDialog() {
    config.setListener(object : RatingDialogListener() {
      override fun onRated() {
      }

      override fun onLaterButtonClicked() {
        // A later-button press is logged with a fixed cancel parameter.
        analytics.logEvent("prox_rating_layout", bundleOf("cancel" to "cancel"))
      }

      override fun onChangeStar(rate: Int) {
        // Only 4- and 5-star selections are logged. Selecting 1 to 3 stars sends no event.
        if (rate == 4 || rate == 5) {
          analytics.logEvent("prox_rating_layout", bundleOf("star" to rate))
        }
      }

      override fun onSubmitButtonClicked(rate: Int, comment: String) {
        // Sends the star count, a rated marker and the free-text comment together as parameters of
        // one event.
        analytics.logEvent("prox_rating_layout", bundleOf("event_type" to "rated", "star" to rate, "comment" to comment))
      }

      override fun onDone() {
      }
    })
  }

  fun showRatingDialogWhenNotRatedYet(activity: AppCompatActivity) {
    showRatingDialog()
  }
}
