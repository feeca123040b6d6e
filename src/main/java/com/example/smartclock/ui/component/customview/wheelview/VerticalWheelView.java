/*
 * Reuses HorizontalWheelView with the vertical flag set, so drags along the height turn it and
 * marks lie across the width.
 */
package com.example.smartclock.ui.component.customview.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/** The wheel standing upright: dragging up turns it forward. */
public class VerticalWheelView extends HorizontalWheelView {

    public VerticalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
