/*
 * Float scale factors for LED clock hour and second text sizes in each orientation.
 */
package com.example.smartclock.ui.utils

object ScreenUtils {
  const val LED_VERTICAL_HOUR_TEXT_SIZE = 0.7F
  const val LED_VERTICAL_SECOND_TEXT_SIZE = 0.18F
  const val LED_HORIZONTAL_HOUR_TEXT_SIZE = 0.28F
}
