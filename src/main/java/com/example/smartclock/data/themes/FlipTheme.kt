/*
 * Settings for the flip clock, holding a sound toggle, a text colour, a background colour and a
 * font name that is resolved to a font resource.
 */
package com.example.smartclock.data.themes

import com.example.smartclock.R
import com.example.smartclock.ui.utils.ResourceUtils

data class FlipTheme(
    @Transient
    override var type: String = ClockType.FLIP,
    override var backgroundId: Int = 10
): ClockTheme() {
    var soundEnabled = false
    var textColor: String = "white"
    var textFont: String = "oswald"
    /**
     * An unrecognised font name falls back to the Oswald font resource.
     */
    fun getTextFont() = ResourceUtils.fontResources[textFont] ?: R.font.oswald
    var backgroundColor: String = "green_1"
}
