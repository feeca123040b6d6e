/*
 * Horizontal FlipClock: inflates its digit layout into itself and lists the six tabs from high
 * hour to low second, the order in which run fills them.
 */
package com.example.smartclock.ui.component.customview.clockview.flip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.example.smartclock.databinding.FlipClockHorizontalBinding

class FlipClockHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlipClock(context, attrs, defStyleAttr) {

    private val binding = FlipClockHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

    override val digits = binding.run {
        listOf(charHighHour, charLowHour, charHighMinute, charLowMinute, charHighSecond, charLowSecond)
    }
}
