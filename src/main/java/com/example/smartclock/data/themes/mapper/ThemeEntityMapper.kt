/*
 * Converts a single theme between FlipTheme and the Room entity, with extension functions that
 * forward to the singleton mapper.
 */
package com.example.smartclock.data.themes.mapper

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.FlipThemeEntity

object ThemeEntityMapper : EntityMapper<FlipTheme, FlipThemeEntity> {
    override fun asDomain(entity: FlipThemeEntity) =
        FlipTheme(backgroundId = entity.backgroundId).apply {
            textColor = entity.textColor
            textFont = entity.textFont
            backgroundColor = entity.backgroundColor
            soundEnabled = entity.soundEnabled
        }

    override fun asEntity(domain: FlipTheme) =
        FlipThemeEntity(
            backgroundId = domain.backgroundId,
            textColor = domain.textColor,
            textFont = domain.textFont,
            backgroundColor = domain.backgroundColor,
            soundEnabled = domain.soundEnabled
        )
}

fun FlipTheme.asEntity() = ThemeEntityMapper.asEntity(this)

fun FlipThemeEntity.asDomain() = ThemeEntityMapper.asDomain(this)
