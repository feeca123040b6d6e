/*
 * Converts whole lists of themes between FlipTheme and the Room entity, element by element and in
 * order, with list extension functions forwarding to the mapper.
 */
package com.example.smartclock.data.themes.mapper

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.FlipThemeEntity

object ThemeListEntityMapper : EntityMapper<List<FlipTheme>, List<FlipThemeEntity>> {
    override fun asDomain(entity: List<FlipThemeEntity>) =
        entity.map {
            FlipTheme(backgroundId = it.backgroundId).apply {
                textColor = it.textColor
                textFont = it.textFont
                backgroundColor = it.backgroundColor
                soundEnabled = it.soundEnabled
            }
        }

    override fun asEntity(domain: List<FlipTheme>) =
        domain.map {
            FlipThemeEntity(
                backgroundId = it.backgroundId,
                textColor = it.textColor,
                textFont = it.textFont,
                backgroundColor = it.backgroundColor,
                soundEnabled = it.soundEnabled
            )
        }
}

fun List<FlipTheme>.asEntity() = ThemeListEntityMapper.asEntity(this)

fun List<FlipThemeEntity>.asDomain() = ThemeListEntityMapper.asDomain(this)
