/*
 * Callbacks for choosing a clock theme, with one method per theme type so each receives its own
 * typed theme object rather than a shared base type.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme

interface OnItemThemeEventListener {
    fun onItemAnalogThemeClick(analogTheme: AnalogTheme)
    fun onItemFlipThemeClick(flipTheme: FlipTheme)
    fun onItemLedThemeClick(ledTheme: LedTheme)
}
