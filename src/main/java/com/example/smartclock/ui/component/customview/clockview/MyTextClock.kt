/*
 * A TextClock with no added behaviour; @JvmOverloads provides the constructors that layout
 * inflation calls.
 */
package com.example.smartclock.ui.component.customview.clockview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

class MyTextClock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextClock(context, attrs, defStyleAttr)
