/*
 * Shows one character on a rounded GradientDrawable styled from the TabDigit attributes. flipTo
 * changes the character with a rotation about the X axis that swaps the text while the tab is
 * edge-on, and setting a font re-measures the width.
 */
package com.example.smartclock.ui.component.customview.clockview.flip.tabdigit

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.example.smartclock.R
import kotlin.math.ceil

/**
 * One character on a rounded tab. flipTo turns the tab over to show the next character.
 */
class TabDigit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val tab = GradientDrawable()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabDigit)
        tab.setColor(a.getColor(R.styleable.TabDigit_tabBackgroundColor, Color.DKGRAY))
        // Defaults scale with density; on a 2x screen the corners are 12 px and the padding is 8
        // px.
        tab.cornerRadius = a.getDimension(R.styleable.TabDigit_tabCornerSize, 6 * density)
        val padding = a.getDimensionPixelSize(R.styleable.TabDigit_tabPadding, (4 * density).toInt())
        setTextColor(a.getColor(R.styleable.TabDigit_tabTextColor, Color.WHITE))
        // Falls back to the current text size, so an absent attribute leaves the size unchanged.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TabDigit_tabTextSize, textSize))
        val font = a.getResourceId(R.styleable.TabDigit_tabFont, 0)
        if (font != 0) typeface = ResourcesCompat.getFont(context, font)
        a.recycle()
        background = tab
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        includeFontPadding = false
        // Runs after the typeface and text size are set, since both change the measured digit
        // width.
        fitWidth()
    }

    fun setTabBackgroundColor(color: Int) {
        tab.setColor(color)
    }

    fun setFont(font: Typeface?) {
        typeface = font
        fitWidth()
    }

    fun flipTo(char: Char) {
        val next = char.toString()
        // Returns early when the character is unchanged, which is the case on most ticks for the
        // higher digits.
        if (text.toString() == next) return
        // An empty tab takes its first character at once, with no animation.
        if (text.isEmpty()) {
            text = next
            return
        }
        animate().cancel()
        // The first 150 ms turns the tab edge-on at 90°, the text swaps while it is hidden, and
        // the second 150 ms rotates it from -90° back to 0°.
        animate().rotationX(90f).setDuration(FLIP_HALF_MS).withEndAction {
            text = next
            rotationX = -90f
            animate().rotationX(0f).setDuration(FLIP_HALF_MS)
        }
    }

    // Every digit gets the width of the widest one, so a flip needs no new layout pass.
    private fun fitWidth() {
        // Takes the widest of the ten digits in the current paint; for example, 31.4 px rounds up
        // to 32 px before padding is added.
        val digitWidth = "0123456789".maxOf { paint.measureText(it.toString()) }
        setWidth(ceil(digitWidth).toInt() + compoundPaddingLeft + compoundPaddingRight)
    }

    private companion object {
        const val FLIP_HALF_MS = 150L
    }
}
