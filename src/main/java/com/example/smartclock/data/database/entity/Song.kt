package com.example.smartclock.data.database.entity

/**
 * Because every property has a default, a no-argument constructor exists.
 */
data class Song(
    var id: Int = 0,
    var url: String = "",
    var name: String = "",
    var duration: Int = 0,
    var isFavorite: Boolean = false,
    var description: String = ""
)
