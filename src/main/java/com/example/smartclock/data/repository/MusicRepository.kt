/*
 * Contract for songs from three sources: the remote API, favorites and local songs, each read as a
 * Flow wrapped in Resource. It also adds and removes favorites and checks whether a song id
 * exists.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.ResponseSong
import com.example.smartclock.data.database.entity.Song
import kotlinx.coroutines.flow.Flow

interface MusicRepository {
    fun requestAllAPISongs(): Flow<Resource<ResponseSong>>
    suspend fun addSongToFavorites(song: Song)
    suspend fun removeSongFromFavorites(song: Song)
    fun isSongExisted(songID: Int): Boolean
    fun getAllSongs(): Flow<Resource<List<Song>>>
    fun getAllFavorites(): Flow<Resource<List<Song>>>
    fun getAllLocalSongs(): Flow<Resource<List<Song>>>
}
