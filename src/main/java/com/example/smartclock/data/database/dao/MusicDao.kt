/*
 * Room accessor for saved songs: a Flow of all of them, a blocking existence check by id, and
 * insert and delete.
 */
package com.example.smartclock.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.example.smartclock.data.database.entity.Song

import kotlinx.coroutines.flow.Flow

@Dao
interface MusicDao {
    @Transaction
    @Query("SELECT * FROM Song")
    fun getAllSongs(): Flow<List<Song>>

    /**
     * EXISTS yields 1 or 0, which Room maps to true when a Song row with this id is present.
     */
    @Transaction
    @Query("Select exists(select 1 from Song where id = :songID)")
    fun isSongExist(songID: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSongToFavorites(song: Song)

    @Delete
    suspend fun deleteSongFromFavorites(song: Song)
}
