/*
 * Room access to the timers table: queries return Flows that emit again whenever the table
 * changes, and writes are suspend functions.
 */
package com.example.smartclock.data.timers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface TimerDao {
    @Query("SELECT * FROM timers")
    fun getAllTimers(): Flow<List<TimerEntity>>

    /**
     * Emits null while no row has that id.
     */
    @Query("SELECT * FROM timers WHERE id = :id")
    fun getTimerById(id: Long): Flow<TimerEntity?>

    /**
     * Inserting with an id that already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTimer(timer: TimerEntity)

    @Update
    suspend fun updateTimer(timer: TimerEntity)

    @Query("DELETE FROM timers WHERE id = :id")
    suspend fun deleteById(id: Long)
}
