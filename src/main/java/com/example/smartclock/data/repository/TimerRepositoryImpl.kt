/*
 * Stores timers through TimerDao, with each method delegating to a single DAO call. The Flows it
 * returns come from the DAO unchanged.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.timers.TimerDao
import com.example.smartclock.data.timers.TimerEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TimerRepositoryImpl @Inject constructor(
    private val timerDao: TimerDao
) : TimerRepository {
    override fun getAllTimers(): Flow<List<TimerEntity>> {
        return timerDao.getAllTimers()
    }

    override fun getTimerById(id: Long): Flow<TimerEntity?> {
        return timerDao.getTimerById(id)
    }

    override suspend fun addTimer(timer: TimerEntity) {
        timerDao.addTimer(timer)
    }

    override suspend fun updateTimer(timer: TimerEntity) {
        timerDao.updateTimer(timer)
    }

    /**
     * Duplication is an addTimer call on a copy whose id is reset to 0L. The copy keeps every
     * other field of the source timer.
     */
    override suspend fun duplicateTimer(timer: TimerEntity) {
        timerDao.addTimer(timer.copy(id = 0L))
    }

    override suspend fun removeTimer(id: Long) {
        timerDao.deleteById(id)
    }
}
