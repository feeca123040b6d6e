/*
 * Drives six flip digits from the system clock by posting itself as a Runnable on the view's
 * message queue. Each run formats the current time, flips every digit to its character and reposts
 * itself. Subclasses supply only the digits, and the style setters apply to all of them.
 */
package com.example.smartclock.ui.component.customview.clockview.flip

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.smartclock.ui.component.customview.clockview.flip.tabdigit.TabDigit
import java.util.Locale

/**
 * Shows the current time as HH MM SS on six tabs and flips them each second. pause() stops the
 * ticking; the next layout pass (callers requestLayout in onResume) starts it again.
 */
abstract class FlipClock(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), Runnable {

    /** High and low hour, minute and second digits, in that order. */
    protected abstract val digits: List<TabDigit>
    /**
     * Keeps repeated layout passes from starting a second chain of ticks; pause clears it.
     */
    private var ticking = false

    fun setTextFont(@FontRes font: Int) {
        val typeface = ResourcesCompat.getFont(context, font)
        digits.forEach { it.setFont(typeface) }
    }

    fun setTabBackgroundColor(@ColorRes color: Int) {
        val colorInt = ContextCompat.getColor(context, color)
        digits.forEach { it.setTabBackgroundColor(colorInt) }
    }

    fun setTextColor(@ColorRes color: Int) {
        val colorInt = ContextCompat.getColor(context, color)
        digits.forEach { it.setTextColor(colorInt) }
    }

    fun pause() {
        ticking = false
        removeCallbacks(this)
    }

    override fun run() {
        val now = Calendar.getInstance()
        // Locale.US keeps the digits ASCII; 09:05:07 becomes "090507", one character per digit in
        // order.
        val time = String.format(
            Locale.US, "%02d%02d%02d",
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)
        )
        // digits may hold at most six entries, or time[i] throws an index exception.
        digits.forEachIndexed { i, digit -> digit.flipTo(time[i]) }
        // Schedules the next tick on the next second boundary; at 07.250 s the delay is 750 ms.
        postDelayed(this, 1000L - now.get(Calendar.MILLISECOND))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!ticking) {
            ticking = true
            run()
        }
    }

    override fun onDetachedFromWindow() {
        // Removes the posted tick so a detached view is no longer updated.
        pause()
        super.onDetachedFromWindow()
    }
}
