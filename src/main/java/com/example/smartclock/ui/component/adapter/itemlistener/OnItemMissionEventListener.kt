/*
 * Callbacks for mission list actions: adding a mission, deleting one, and tapping one.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

import com.example.smartclock.data.database.entity.Mission

interface OnItemMissionEventListener {
    fun onAddMissionClick()
    fun onMissionDelete(mission: Mission)
    fun onItemMissionClick(mission: Mission)
}
