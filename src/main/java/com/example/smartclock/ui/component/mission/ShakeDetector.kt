/*
 * Counts shakes from accelerometer readings and reports the running total to a listener. A reading
 * counts when the size of its acceleration reaches 2.7 g. After each counted shake, further strong
 * readings are ignored for half a second, so one shake isn't counted many times. The count only
 * grows; nothing in this class resets it.
 */
package com.example.smartclock.ui.component.mission

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_NS = 500_000_000L
    }

    private var listener: OnShakeListener? = null
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    fun setOnShakeListener(listener: OnShakeListener) {
        this.listener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        // Gravity is included in the reading. At rest, (0, 0, 9.81) is 1 g and is skipped; a 30
        // m/s² reading is about 3.06 g and counts.
        if (sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD_GRAVITY) return
        // Readings within the slop time belong to the same shake
        if (shakeCount > 0 && event.timestamp - shakeTimestamp < SHAKE_SLOP_TIME_NS) return
        // The timestamp moves only on counted shakes, so continuous shaking counts at most once
        // per half second.
        shakeTimestamp = event.timestamp
        shakeCount++
        listener?.onShake(shakeCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
