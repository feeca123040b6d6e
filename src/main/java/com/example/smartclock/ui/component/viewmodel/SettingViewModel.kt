/*
 * Keeps four alarm settings as LiveData, seeded in init from SharedPreferencesExt and written back
 * to it on every update. Each update method posts the new value for observers and stores it in
 * preferences, so the UI and the stored setting stay in step.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt

class SettingViewModel : ViewModel() {

    private val _nextAlarmNotification = MutableLiveData<Boolean>()
    val nextAlarmNotification: LiveData<Boolean> = _nextAlarmNotification

    private val _slowWakeUpState = MutableLiveData<Boolean>()
    val slowWakeUpState: LiveData<Boolean> = _slowWakeUpState

    private val _flashMode = MutableLiveData<Int>()
    val flashMode: LiveData<Int> = _flashMode

    private val _snoozeDuration = MutableLiveData<Int>()
    val snoozeDuration: LiveData<Int> = _snoozeDuration

    /**
     * postValue delivers later on the main thread, so reading value right after construction can
     * still return null.
     */
    init {
        _nextAlarmNotification.postValue(SharedPreferencesExt.nextAlarmNotification)
        _slowWakeUpState.postValue(SharedPreferencesExt.isSlowWakeUpEnabled)
        _flashMode.postValue(SharedPreferencesExt.flashMode)
        _snoozeDuration.postValue(SharedPreferencesExt.snoozeDuration)
    }

    /**
     * The preference write happens at once, while observers see the posted value only after the
     * main thread processes it.
     */
    fun updateNextAlarmNotificationStatus(isEnabled: Boolean) {
        _nextAlarmNotification.postValue(isEnabled)
        SharedPreferencesExt.nextAlarmNotification = isEnabled
    }

    fun updateSlowWakeUpStatus(isEnabled: Boolean) {
        _slowWakeUpState.postValue(isEnabled)
        SharedPreferencesExt.isSlowWakeUpEnabled = isEnabled
    }

    fun updateFlashMode(flashMode: Int) {
        _flashMode.postValue(flashMode)
        SharedPreferencesExt.flashMode =flashMode
    }

    fun updateSnoozeDuration(snoozeDuration:Int) {
        _snoozeDuration.postValue(snoozeDuration)
        SharedPreferencesExt.snoozeDuration =snoozeDuration
    }
}
