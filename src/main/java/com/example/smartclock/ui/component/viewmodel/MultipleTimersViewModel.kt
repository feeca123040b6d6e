/*
 * Connects the timer screens to the timer repository. The timer list and single-timer lookups pass
 * straight through as the repository returns them. Add, duplicate and remove each launch a
 * coroutine in viewModelScope, so they return at once and are cancelled when the ViewModel is
 * cleared.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.smartclock.data.repository.TimerRepository
import com.example.smartclock.data.timers.TimerEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MultipleTimersViewModel @Inject constructor(
    private val timerRepository: TimerRepository,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {
    /**
     * Read once when the ViewModel is built, so every observer shares this same object.
     */
    val allTimer = timerRepository.getAllTimers()

    fun getTimerById(id: Long): Flow<TimerEntity?> {
        return timerRepository.getTimerById(id)
    }

    fun addTimer(timer: TimerEntity) {
        viewModelScope.launch {
            timerRepository.addTimer(timer)
        }
    }

    fun duplicateTimer(timer: TimerEntity) {
        viewModelScope.launch {
            timerRepository.duplicateTimer(timer)
        }
    }

    fun deleteTimerById(id: Long) {
        viewModelScope.launch {
            timerRepository.removeTimer(id)
        }
    }
}
