/*
 * Date-format pattern letters for the hour, minute and second parts of the clock.
 */
package com.example.smartclock.ui.utils

object DateFormatUtils {
  /**
   * H gives the 0-23 hour with no leading zero, while mm and ss are zero-padded.
   */
  const val HOUR_FORMAT_PATTERN = "H"
  const val MINUTE_FORMAT_PATTERN = "mm"
  const val SECOND_FORMAT_PATTERN = "ss"
}
