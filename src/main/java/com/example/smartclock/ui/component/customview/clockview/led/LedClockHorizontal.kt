/*
 * Shows one time view in a horizontal LinearLayout, scaling its text to the view's own width after
 * each layout pass so the clock fills its space; setColor applies a color resource.
 */
package com.example.smartclock.ui.component.customview.clockview.led

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.example.smartclock.databinding.ClockLedHorizontalBinding
import com.example.smartclock.ui.utils.ScreenUtils

class LedClockHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's children directly to this LinearLayout.
     */
    private val binding = ClockLedHorizontalBinding.inflate(LayoutInflater.from(context),this,true)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        initTextSize()
    }

    private fun initTextSize(){
        // Size is in raw pixels and proportional to width: doubling the width doubles the text
        // size.
        binding.time.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * ScreenUtils.LED_HORIZONTAL_HOUR_TEXT_SIZE)
    }

    fun setColor(@ColorRes color: Int){
        binding.time.setTextColor(ContextCompat.getColor(context,color))
    }

    override fun onDetachedFromWindow() {
        binding.time.removeCallbacks(null)
        super.onDetachedFromWindow()
    }

}
