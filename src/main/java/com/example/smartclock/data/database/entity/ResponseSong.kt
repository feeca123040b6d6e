/*
 * Pairs a numeric code with a song list; defaults are 0 and empty.
 */
package com.example.smartclock.data.database.entity

data class ResponseSong(
    var code: Int = 0,
    var data: List<Song> = emptyList()
)
