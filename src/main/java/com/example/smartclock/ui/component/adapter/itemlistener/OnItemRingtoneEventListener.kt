/*
 * Single callback fired when a ringtone item is selected.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

import com.example.smartclock.data.database.entity.Ringtone

interface OnItemRingtoneEventListener {
    fun onItemRingtoneClick(ringtone: Ringtone)
}
