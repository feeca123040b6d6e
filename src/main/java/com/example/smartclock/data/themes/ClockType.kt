/*
 * String tags for the clock kinds, used as each theme's default type.
 */
package com.example.smartclock.data.themes

object ClockType {
    const val ANALOG = "Analog"
    const val LED = "Led"
    const val FLIP = "Flip"
}
