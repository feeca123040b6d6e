/*
 * Runs a countdown in milliseconds from totalTime, which callers set before calling startTimer.
 * One coroutine in viewModelScope ticks every 100 ms and posts the remaining time and zero-padded
 * minute and second strings. Pause, resume and reset only flip isPaused or rewrite remainingTime,
 * and the loop reads them on each tick.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {

    private val _timerValue = MutableLiveData<Long>()
    private val _isRunning = MutableLiveData<Boolean>()
    private val _minuteRemaining = MutableLiveData<String>()
    private val _secondRemaining = MutableLiveData<String>()
    private var remainingTime: Long = 0
    var totalTime: Long = 0

    val isRunning: LiveData<Boolean> get() = _isRunning
    val minuteRemaining: LiveData<String> get() = _minuteRemaining
    val secondRemaining: LiveData<String> get() = _secondRemaining

    val timerValue: LiveData<Long> get() = _timerValue

    init {
        _timerValue.postValue(totalTime)
        _isRunning.postValue(false)
    }

    private var isPaused: Boolean = false

    private var job: Job? = null

    fun startTimer() {
        // A second start while the loop is alive is ignored, so after a reset the loop continues
        // only through resumeTimer.
        if (job?.isActive == true) {
            return
        }
        remainingTime = totalTime
        _isRunning.postValue(true)
        isPaused = false
        // Ticks every 100 ms until the remaining time drops below zero
        job = viewModelScope.launch {
            while (remainingTime >= 0) {
                // At zero the running flag drops, and the loop still posts the zero values once
                // before remainingTime reaches -100 and the loop exits.
                if (remainingTime <= 0) {
                    _isRunning.postValue(false)
                }
                if (!isPaused) {
                    _timerValue.postValue(remainingTime)
                    // For example, 125000 ms gives "02", and the seconds line gives 125000 % 60000
                    // / 1000 = 5, so "05".
                    _minuteRemaining.postValue(String.format("%02d", (remainingTime) / 60000))
                    _secondRemaining.postValue(
                        String.format(
                            "%02d",
                            (remainingTime % 60000) / 1000
                        )
                    )
                    delay(100)
                    remainingTime -= 100
                } else {
                    delay(100)
                }
            }
        }
    }

    fun pauseTimer() {
        _isRunning.postValue(false)
        isPaused = true
    }

    fun resumeTimer() {
        _isRunning.postValue(true)
        isPaused = false
    }

    fun resetTimer() {
        _isRunning.postValue(false)
        // The loop is left alive but frozen, and resuming restarts from totalTime.
        isPaused = true
        remainingTime = totalTime
        _timerValue.postValue(remainingTime)
    }

    /**
     * This stays true while the timer is paused.
     */
    fun isTimerRunning(): Boolean {
        return job?.isActive == true
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
