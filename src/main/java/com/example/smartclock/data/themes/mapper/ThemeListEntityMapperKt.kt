@file:JvmName("ThemeListEntityMapperKt")

package com.example.smartclock.data.themes.mapper

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.FlipThemeEntity

/**
 * These share names with the single-item extensions. Kotlin picks one by the receiver type.
 */
fun List<FlipTheme>.asEntity() = ThemeListEntityMapper.asEntity(this)

fun List<FlipThemeEntity>.asDomain() = ThemeListEntityMapper.asDomain(this)
