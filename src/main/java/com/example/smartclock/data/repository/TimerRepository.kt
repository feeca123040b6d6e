/*
 * Contract for timer storage: read all timers, or one by id where the result may be null, both as
 * Flows; then add, update, duplicate or remove by id.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.timers.TimerEntity
import kotlinx.coroutines.flow.Flow

interface TimerRepository {
    fun getAllTimers(): Flow<List<TimerEntity>>
    fun getTimerById(id: Long): Flow<TimerEntity?>
    suspend fun addTimer(timer: TimerEntity)
    suspend fun updateTimer(timer: TimerEntity)
    suspend fun duplicateTimer(timer: TimerEntity)
    suspend fun removeTimer(id: Long)

}
