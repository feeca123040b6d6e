/*
 * Base for the clock theme variants, turning a backgroundId and colour names into Android resource
 * ids through ResourceUtils lookup tables.
 */
package com.example.smartclock.data.themes

import com.example.smartclock.R
import com.example.smartclock.ui.utils.ResourceUtils

sealed class ClockTheme {
    @Transient
    open var type = ""
    abstract var backgroundId: Int

    /**
     * An id missing from the table gives 0 instead of failing, and the horizontal lookup does the
     * same.
     */
    val verticalBackgroundResource: Int
        get() = ResourceUtils.verticalBackgrounds[backgroundId] ?: 0
    val horizontalBackgroundResource: Int
        get() = ResourceUtils.horizontalBackgrounds[backgroundId] ?: 0

    /**
     * Unknown colour names fall back to white.
     */
    fun getColorResource(colorName: String) = ResourceUtils.colorResources[colorName] ?: R.color.white
}
