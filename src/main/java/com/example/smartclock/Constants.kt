/*
 * Holds app-wide constant keys and codes. PUSH_UPDATE is the Hawk key that App writes and both
 * update dialogs read.
 */
package com.example.smartclock

object Constants {
    const val BASE_URL = "http://api.sample-service.example"

    const val MUSIC_REQUEST_CODE = 2050

    const val STOP_MUSIC_REQUEST_CODE = 7590

    const val MUSIC_NOTIFICATION_CHANNEL_ID = "SLEEP_MUSIC_CHANNEL"

    const val MUSIC_NOTIFICATION_ID = 2049

    const val PUSH_UPDATE = "PUSH_UPDATE"
    const val CMP = "CMP"
    const val FIRST_SHOW_CMP = "FIRST_SHOW_CMP"


    /**
     * Three distinct values, 0 to 2, for the flash modes.
     */
    const val FLASH_OFF = 0
    const val FLASH_BLINK = 1
    const val FLASH_STAY = 2

}
