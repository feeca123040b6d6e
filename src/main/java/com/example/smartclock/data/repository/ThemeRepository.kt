/*
 * Contract for reading all saved FlipTheme values as a Flow and adding one.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.themes.FlipTheme
import kotlinx.coroutines.flow.Flow

interface ThemeRepository {

    fun getAllThemes(): Flow<List<FlipTheme>>

    suspend fun addTheme(theme: FlipTheme)
}
