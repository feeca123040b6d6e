/*
 * Holds the alarm being edited and its missions as LiveData, seeded with a default Alarm and an
 * empty list; callers replace either value whole through the two update methods.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission

class AlarmConfigViewModel: ViewModel(){
    val alarm = MutableLiveData<Alarm>()
    val missions = MutableLiveData<List<Mission>>()
    val tempMission = MutableLiveData<Mission>()

    init {
        // postValue sets the value later on the main thread, so reading alarm.value right after
        // construction can still return null.
        alarm.postValue(Alarm())
        missions.postValue(emptyList())
    }

    fun updateAlarm(alarm: Alarm) {
        this.alarm.postValue(alarm)
    }

    fun updateMission(missions: List<Mission>) {
        this.missions.postValue(missions)
    }
}
