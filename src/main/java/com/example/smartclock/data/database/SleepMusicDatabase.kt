/*
 * Room database with a single Song table at schema version 1, reached only through MusicDao.
 */
package com.example.smartclock.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.example.smartclock.data.database.dao.MusicDao
import com.example.smartclock.data.database.entity.Song

@Database(entities = [Song::class], version = 1, exportSchema = true)
abstract class SleepMusicDatabase: RoomDatabase(){
    abstract fun musicDao(): MusicDao
}
