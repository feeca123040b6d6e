package com.example.smartclock.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because every property has a default, a no-argument constructor exists.
 */
@Entity
data class Song(
    @PrimaryKey
    var id: Int = 0,
    var url: String = "",
    var name: String = "",
    var duration: Int = 0,
    var isFavorite: Boolean = false,
    var description: String = ""
)
