/*
 * Room entity whose rows in the themes table each store one saved theme's display settings.
 */
package com.example.smartclock.data.themes

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "themes")
data class FlipThemeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var backgroundId: Int = 7,
    var textColor: String = "white",
    var textFont: String = "oswald",
    var backgroundColor: String = "black_1",
    var soundEnabled: Boolean = false
)
