/*
 * Theme data holding a background id and a text color.
 */
package com.example.smartclock.data.themes

data class LedTheme(
    @Transient override var type: String = ClockType.LED,
    override var backgroundId: Int = 1
) : ClockTheme() {
    var textColor: String = "white"
}
