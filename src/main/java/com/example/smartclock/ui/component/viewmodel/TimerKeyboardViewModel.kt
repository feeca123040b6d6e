/*
 * Holds a six-entry list of ints and a selected part index, both exposed as LiveData and replaced
 * whole through update calls. The cursor and range fields beside them are plain vars that
 * observers are not told about.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TimerKeyboardViewModel : ViewModel() {

    private val _timestamp = MutableLiveData<List<Int>>()
    private val _chosenPart = MutableLiveData<Int>()
    val timestamp: LiveData<List<Int>>
        get() = _timestamp
    val chosenPart: LiveData<Int>
        get() = _chosenPart

    init {
        val data = mutableListOf<Int>()
        repeat(6) {
            data.add(0)
        }
        // postValue defers the write to the main thread, so reading timestamp.value straight after
        // construction can still give null.
        _timestamp.postValue(data)
        _chosenPart.postValue(0)
    }

    fun updateTimestamp(timestamp: List<Int>) {
        viewModelScope.launch {
            _timestamp.postValue(timestamp)
        }
    }

    fun updateChosenPart(chosenPart: Int) {
        viewModelScope.launch {
            _chosenPart.postValue(chosenPart)
        }
    }
    /**
     * Plain vars with no LiveData behind them, so nothing observes their changes.
     */
    var maxReachPosition = 0

    var cursorPosition: Int = 5

    var deleteRange: Int = 5

    companion object {
        /**
         * These run from 1 to 3, while chosenPart starts at 0, which matches none of them.
         */
        const val HOUR_PART = 1
        const val MINUTE_PART = 2
        const val SECOND_PART = 3
    }
}
