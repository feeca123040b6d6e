/*
 * Runs a stopwatch that measures elapsed time with SystemClock.uptimeMillis and exposes it as
 * zero-padded minute, second and hundredth strings. A Runnable on a main-looper Handler reposts
 * itself every 100 ms to recompute these fields. startStopwatch toggles between running and
 * paused. Pausing keeps elapsedTime, so the next start shifts startTime back by that amount and
 * counting continues from there.
 */
package com.example.smartclock.ui.component.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StopwatchViewModel : ViewModel() {
    private var startTime = 0L
    private var handler = Handler(Looper.getMainLooper())
    private var elapsedTime = 0L

    private val _isRunning = MutableLiveData<Boolean>()
    val isRunning: LiveData<Boolean> = _isRunning
    private val _minute = MutableLiveData<String>()
    val minute: LiveData<String> = _minute
    private val _seconds = MutableLiveData<String>()
    val seconds: LiveData<String> = _seconds
    private val _milliSeconds = MutableLiveData<String>()
    val milliSeconds: LiveData<String> = _milliSeconds

    // Refreshes the displayed time every 100 ms while running
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            elapsedTime = SystemClock.uptimeMillis() - startTime
            // For elapsedTime 125430 ms, the fields are minute 02, seconds 05 and hundredths 43.
            // Minutes wrap to 00 after an hour.
            _minute.postValue(String.format("%02d", (elapsedTime / 60000) % 60))
            _seconds.postValue(String.format("%02d", ((elapsedTime % 60000) / 1000)))
            _milliSeconds.postValue(String.format("%02d", ((elapsedTime % 1000) / 10)))
            handler.postDelayed(this, 100L)
        }
    }

    init {
        resetStopwatch()
    }

    fun startStopwatch() {
        // When running, removing the pending tick freezes the display at its last value.
        if (_isRunning.value == true) {
            handler.removeCallbacks(runnable)
            _isRunning.postValue(false)
        } else {
            // If 3000 ms had elapsed before the pause and the resume happens at uptime 10000,
            // startTime becomes 7000, so the first tick shows at least 3 seconds.
            startTime = SystemClock.uptimeMillis() - elapsedTime
            handler.postDelayed(runnable, 0)
            _isRunning.postValue(true)
        }
    }

    fun resetStopwatch() {
        // Zeroing elapsedTime makes the next start count from zero instead of resuming.
        elapsedTime = 0L
        handler.removeCallbacks(runnable)
        _minute.postValue("00")
        _seconds.postValue("00")
        _milliSeconds.postValue("00")
        _isRunning.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the self-reposting runnable would keep ticking on the main looper after
        // the ViewModel is cleared.
        handler.removeCallbacks(runnable)
    }
}
