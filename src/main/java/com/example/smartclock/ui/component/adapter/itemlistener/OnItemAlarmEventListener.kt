/*
 * Callbacks for user actions on an alarm row: a tap, a long press, the option button and the
 * enable toggle.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

import android.view.View
import com.example.smartclock.data.database.entity.AlarmWithMissions

interface OnItemAlarmEventListener {
    fun onItemAlarmClick(alarmWithMissions: AlarmWithMissions)

    /**
     * A long press passes no alarm.
     */
    fun onItemAlarmLongClick()

    /**
     * The view is passed along with the alarm.
     */
    fun onOptionClick(view: View, alarmWithMissions: AlarmWithMissions)

    fun onToggleAlarmClick(isEnabled: Boolean, alarmWithMissions: AlarmWithMissions)
}
