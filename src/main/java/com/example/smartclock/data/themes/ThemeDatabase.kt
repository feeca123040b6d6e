/*
 * Room database at schema version 1 holding only the themes table, reached through themeDao.
 */
package com.example.smartclock.data.themes

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FlipThemeEntity::class], version = 1, exportSchema = true)
abstract class ThemeDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao
}
