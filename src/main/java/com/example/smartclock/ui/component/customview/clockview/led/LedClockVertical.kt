/*
 * Stacks separate hour, minute and second clock views in a LinearLayout: init fixes their format
 * patterns once, each layout pass rescales their text from the current width, and setColor
 * recolors all three together.
 */
package com.example.smartclock.ui.component.customview.clockview.led

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.example.smartclock.databinding.ClockLedVerticalBinding
import com.example.smartclock.ui.utils.DateFormatUtils
import com.example.smartclock.ui.utils.ScreenUtils

class LedClockVertical @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ClockLedVerticalBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Runs after binding is set, since property initializers run in declaration order before this
     * block.
     */
    init {
        formatClock()
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        super.onLayout(changed, l, t, r, b)
        initTextSize(width)
    }

    private fun initTextSize(widthMeasured: Int) {
        binding.hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthMeasured * ScreenUtils.LED_VERTICAL_HOUR_TEXT_SIZE)
        // Minute reuses the hour ratio so both lines match in size; only seconds use their own
        // ratio.
        binding.minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthMeasured * ScreenUtils.LED_VERTICAL_HOUR_TEXT_SIZE)
        binding.second.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthMeasured * ScreenUtils.LED_VERTICAL_SECOND_TEXT_SIZE)
    }

    private fun formatClock(){
        // Both the 12- and 24-hour formats get the same pattern, so the output stays the same
        // whatever the device's 24-hour setting.
        binding.hour.format12Hour = DateFormatUtils.HOUR_FORMAT_PATTERN
        binding.hour.format24Hour = DateFormatUtils.HOUR_FORMAT_PATTERN
        binding.minute.format12Hour = DateFormatUtils.MINUTE_FORMAT_PATTERN
        binding.minute.format24Hour = DateFormatUtils.MINUTE_FORMAT_PATTERN
        binding.second.format12Hour = DateFormatUtils.SECOND_FORMAT_PATTERN
        binding.second.format24Hour = DateFormatUtils.SECOND_FORMAT_PATTERN
    }

    fun setColor(@ColorRes color: Int){
        // The resource is resolved to a color int once and shared by all three views.
        val colorInt = ContextCompat.getColor(context,color)
        binding.hour.setTextColor(colorInt)
        binding.minute.setTextColor(colorInt)
        binding.second.setTextColor(colorInt)
    }



    override fun onDetachedFromWindow() {
        binding.hour.removeCallbacks(null)
        binding.minute.removeCallbacks(null)
        binding.second.removeCallbacks(null)
        super.onDetachedFromWindow()
    }

}
