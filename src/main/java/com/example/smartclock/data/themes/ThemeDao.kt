/*
 * Room queries for the themes table: read every row, insert one.
 */
package com.example.smartclock.data.themes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ThemeDao {

    @Query("SELECT * FROM themes")
    fun getAllSavedThemes(): List<FlipThemeEntity>

    /**
     * A row whose id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTheme(theme: FlipThemeEntity)
}
