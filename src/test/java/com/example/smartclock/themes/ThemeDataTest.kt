/*
 * Checks how themes are stored. ThemeRepositoryImpl is tested over an in-memory Room
 * ThemeDatabase, and SharedPreferencesExt over the current theme. Saved themes are compared
 * through flipJson, so every serialized field must survive the mapping to the entity and back,
 * including fields set after construction.
 */
package com.example.smartclock.themes

import androidx.room.Room
import com.example.smartclock.data.repository.ThemeRepositoryImpl
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.data.themes.ThemeDatabase
import com.example.smartclock.ui.utils.SharedPreferencesExt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeDataTest {

    @Test
    fun savedThemesComeBackThroughTheEntityMappingInOrder() {
        // allowMainThreadQueries lets the runBlocking calls below run on the test thread; the
        // in-memory database is gone once closed.
        val db = Room.inMemoryDatabaseBuilder(app, ThemeDatabase::class.java).allowMainThreadQueries().build()
        val repository = ThemeRepositoryImpl(db.themeDao())
        val first = FlipTheme(backgroundId = 23).apply { textColor = "gray_1"; textFont = "poppins"; backgroundColor = "purple"; soundEnabled = true }
        runBlocking {
            repository.addTheme(first)
            // Adding the same theme twice stores two rows, so duplicates are not merged.
            repository.addTheme(first)
            repository.addTheme(FlipTheme(backgroundId = 8))
            val expected = listOf(first, first, FlipTheme(backgroundId = 8)).map { flipJson.toJson(it) }
            assertEquals(expected, repository.getAllThemes().first().map { flipJson.toJson(it) })
            // Ids 1, 2 and 3 come back in insert order, and the repository returns the themes in
            // that same order.
            assertEquals(listOf(1, 2, 3), db.themeDao().getAllSavedThemes().map { it.id })
        }
        db.close()
    }

    @Test
    fun currentThemeKeepsItsKindAndOnlyTheIdenticalThemeIsSelected() {
        // With nothing stored, the current theme is a default FlipTheme.
        assertEquals(FlipTheme(), SharedPreferencesExt.currentTheme)
        assertTrue(SharedPreferencesExt.isThemeSelected(FlipTheme()))
        val led = LedTheme(backgroundId = 20).apply { textColor = "orange" }
        SharedPreferencesExt.currentTheme = led
        val current = SharedPreferencesExt.currentTheme as LedTheme
        // The type string "Led" survives the round trip, so the getter rebuilds a LedTheme;
        // otherwise the cast would throw.
        assertEquals(listOf("Led", 20, "orange"), listOf(current.type, current.backgroundId, current.textColor))
        assertTrue(SharedPreferencesExt.isThemeSelected(led))
        // Same background, other colour: not the current theme.
        assertFalse(SharedPreferencesExt.isThemeSelected(LedTheme(backgroundId = 20)))
        // Once the Led theme is current, the default flip theme is no longer selected.
        assertFalse(SharedPreferencesExt.isThemeSelected(FlipTheme()))
        SharedPreferencesExt.currentTheme = PresetThemes.analogThemes[7]
        // Preset analogThemes[7] reads back equal to AnalogTheme(backgroundId = 28) and keeps its
        // "Analog" type.
        assertEquals(AnalogTheme(backgroundId = 28), SharedPreferencesExt.currentTheme)
        assertEquals("Analog", SharedPreferencesExt.currentTheme.type)
    }
}
