@file:JvmName("ThemeEntityMapperKt")

package com.example.smartclock.data.themes.mapper

import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.FlipThemeEntity

/**
 * The JvmName keeps the Java class name ThemeEntityMapperKt rather than ThemeEntityMapperKtKt.
 */
fun FlipTheme.asEntity() = ThemeEntityMapper.asEntity(this)

fun FlipThemeEntity.asDomain() = ThemeEntityMapper.asDomain(this)
