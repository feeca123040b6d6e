/*
 * Exposes alarm data to the UI and forwards changes to AlarmRepository, launching work in
 * viewModelScope so it is cancelled when the view model is cleared. The alarm list is a repository
 * Flow collected on the injected ioDispatcher. Nearest-alarm text and checkbox visibility are
 * LiveData set through postValue, so they can be updated from background coroutines. Callers get
 * results back through callbacks instead of return values.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.repository.AlarmRepository
import com.example.smartclock.helper.AlarmHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    private val alarmRepository: AlarmRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _allAlarmWithMissions: Flow<List<AlarmWithMissions>> =
        alarmRepository.getAllAlarmsWithMissions().flowOn(ioDispatcher)

    private val _nearestAlarmText = MutableLiveData<String>()
    private val _isCheckboxShow = MutableLiveData<Boolean>()

    val alarmWithMissions: Flow<List<AlarmWithMissions>> get() = _allAlarmWithMissions
    val nearestAlarmText: LiveData<String> get() = _nearestAlarmText
    val isCheckboxShow: LiveData<Boolean> get() = _isCheckboxShow

    fun addAlarm(alarm: Alarm) {
        viewModelScope.launch {
            alarmRepository.addAlarm(alarm)
        }
    }

    /**
     * Unlike the other methods, this calls the repository directly on the caller's thread.
     */
    fun getAlarmByBroadcastId(broadcastId: Long): Alarm? {
        return alarmRepository.getAlarmByBroadcastID(broadcastId)
    }

    fun addMission(mission: Mission) {
        viewModelScope.launch {
            alarmRepository.addMission(mission)
        }
    }

    /**
     * Missions for alarm.id are cleared first, so saving an edited alarm does not keep missions
     * the caller dropped.
     */
    fun addAlarmWithMissions(alarm: Alarm, missions: List<Mission>, onFinished: (AlarmWithMissions) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            alarmRepository.clearAllAlarmMissions(alarm.id)

            val alarmId = alarmRepository.addAlarm(alarm)

            // Each mission is linked to the id returned by addAlarm, and the caller's Mission
            // objects are changed in place.
            missions.forEach { mission ->
                mission.alarmId = alarmId
                alarmRepository.addMission(mission)
            }
            val alarmWithMissions = alarmRepository.getAlarmWithMissions(alarmId)

            // The reload runs on ioDispatcher, but onFinished is switched to the main thread so it
            // can touch views.
            withContext(Dispatchers.Main) {
                onFinished(alarmWithMissions)
            }
        }
    }

    fun updateCheckboxVisibility(showCheckbox: Boolean) {
        alarmRepository.updateCheckboxVisibility(showCheckbox)
        // The setting is saved in the repository before observers of isCheckboxShow are told.
        _isCheckboxShow.postValue(showCheckbox)
    }

    fun deleteAlarmList(alarms: List<AlarmWithMissions>) {
        viewModelScope.launch(ioDispatcher) {
            val alarmList = alarms.map { it.alarm }
            alarmRepository.deleteListAlarms(alarmList)
        }
    }

    fun duplicateAlarm(alarmWithMissions: AlarmWithMissions, onFinish:  (Alarm, List<Mission>) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // The repository's callback is forwarded as it is, with no switch to the main thread
            // here.
            alarmRepository.duplicateAlarm(alarmWithMissions) { alarm, missions ->
                onFinish (alarm, missions)
            }
        }
    }

    fun updateAlarm(alarm: Alarm) {
        viewModelScope.launch {
            alarmRepository.updateAlarm(alarm)
        }
    }

    fun estimateRemainingTime(alarmsWithMissions: List<AlarmWithMissions>) {
        viewModelScope.launch(ioDispatcher) {
            val text = AlarmHelper.formatNearestAlarm(alarmsWithMissions)
            // postValue hands the text to the main thread, and if several posts land before it
            // runs, observers see only the latest.
            _nearestAlarmText.postValue(text)
        }
    }
}
