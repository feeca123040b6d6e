/*
 * Alarm sound choice; defaults to the system default alarm ringtone URI, titled Default.
 */
package com.example.smartclock.data.database.entity

import android.media.RingtoneManager

data class Ringtone(
    var uri: String = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString(),
    var title: String = "Default",
    var author: String = "",
    var duration: Long = 0
)
