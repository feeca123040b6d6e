/*
 * Builds the preset themes, one per background id, with each theme type taking two id ranges; LED
 * takes 1–6 and 19–22, giving ten themes.
 */
package com.example.smartclock.data.themes

/**
 * Background ids per type follow ResourceUtils.verticalBackgrounds.
 */
object PresetThemes {
    val ledThemes = ((1..6) + (19..22)).map { LedTheme(backgroundId = it) }
    val flipThemes = ((7..12) + (23..26)).map { FlipTheme(backgroundId = it) }
    val analogThemes = ((13..18) + (27..30)).map { AnalogTheme(backgroundId = it) }
}
