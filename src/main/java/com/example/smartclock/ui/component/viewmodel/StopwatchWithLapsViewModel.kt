package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StopwatchWithLapsViewModel : ViewModel() {

    private val _elapsedTime = MutableLiveData<Long>()
    private val _isRunning = MutableLiveData<Boolean>()
    private val _laps = MutableLiveData<List<Long>>()
    private val lapTimes = mutableListOf<Long>() // To store lap times

    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var lapTime: Long = 0

    private var timerJob: Job? = null
    private var seekBarJob: Job? = null
    var timeMilestone: Long = 60000
    private val _seekbarTime = MutableLiveData<Float>()
    private val _isBackgroundPrimary = MutableLiveData<Boolean>()
    val elapsedTime: LiveData<Long> get() = _elapsedTime
    val isRunning: LiveData<Boolean> get() = _isRunning
    val laps: LiveData<List<Long>> get() = _laps // To expose lap times
    val seekbarTime: LiveData<Float> get() = _seekbarTime
    val isBackgroundPrimary: LiveData<Boolean> get() = _isBackgroundPrimary


    init {
        // Runs first so _isRunning holds false at once; startStopwatch reads it with !! and would
        // throw on null. It also posts the empty sweep and the plain background.
        resetStopwatch()
    }

    fun startStopwatch() {
        if (!_isRunning.value!!) {
            if (pauseTime == 0L) {
                // Starting for the first time or starting fresh after a reset
                startTime = System.currentTimeMillis()
                lapTime = startTime
            } else {
                // Resuming after a pause
                val currentTime = System.currentTimeMillis()
                // Shifts both anchors by the paused span so time spent paused is excluded. Started
                // at 1000, paused at 5000, resumed at 8000: startTime becomes 4000, so elapsed at
                // 9000 reads 5000.
                startTime += (currentTime - pauseTime)
                lapTime += (currentTime - pauseTime)
            }

            _isRunning.value = true
            timerJob = viewModelScope.launch(Dispatchers.IO) {
                // Both loops stop by themselves on their next check once _isRunning turns false.
                // They run on IO, so they publish with postValue.
                while (_isRunning.value == true) {
                    updateTime()
                    delay(10)
                }
            }
            seekBarJob = viewModelScope.launch(Dispatchers.IO) {
                while (_isRunning.value == true) {
                    updateSeekbarTime()
                    delay(10)
                }
            }
        }
    }

    private fun updateSeekbarTime() {
        // The seekbar gains 10 per tick, not the measured time, and wraps at timeMilestone. It
        // turns the background primary only after at least one lap.
        if (_seekbarTime.value!! + 10 >= timeMilestone && lapTimes.size >0) {
            _isBackgroundPrimary.postValue(true)
        }
        _seekbarTime.postValue((_seekbarTime.value!! + 10) % timeMilestone)
    }

    fun pauseStopwatch() {
        if (_isRunning.value == true) {
            _isRunning.value = false
            pauseTime = System.currentTimeMillis()
            // Both loops are cancelled, so a quick resume cannot leave an old one running beside
            // the new one.
            timerJob?.cancel()
            seekBarJob?.cancel()
        }
    }

    fun lap() {
        if (_isRunning.value == true) {
            // Total time since start, not this lap's length.
            val lap = System.currentTimeMillis() - startTime
            // The length of this lap, from the previous lap or from start, without pauses. It
            // becomes the seekbar's wrap length.
            timeMilestone = System.currentTimeMillis() - lapTime
            lapTimes.add(lap)
            _laps.value = lapTimes.toList() // Update laps LiveData
            lapTime = System.currentTimeMillis()
            _seekbarTime.postValue(0f)
            _isBackgroundPrimary.postValue(false)
        }
    }

    fun resetStopwatch() {
        // Set synchronously, so this must be called on the main thread.
        _isRunning.value = false
        _elapsedTime.postValue(0)
        lapTimes.clear() // Clear all lap times
        _laps.postValue(emptyList()) // Update laps LiveData to empty list
        startTime = 0
        pauseTime = 0
        lapTime = 0
        // The sweep starts over: empty, not primary, and a minute long until the next lap.
        timeMilestone = 60000
        _seekbarTime.postValue(0f)
        _isBackgroundPrimary.postValue(false)
        timerJob?.cancel()
        seekBarJob?.cancel()
    }

    private fun updateTime() {
        val currentTime = System.currentTimeMillis()
        _elapsedTime.postValue(currentTime - startTime)
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
        seekBarJob?.cancel()
    }
}
