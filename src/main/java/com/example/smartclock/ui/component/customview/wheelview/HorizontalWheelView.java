/*
 * Draws tick marks as if on a drum seen edge-on, turns the drum when dragged and keeps its angle
 * in radians. onTouchEvent turns drag distance into an angle change and passes it to setRadians,
 * which wraps or clamps it, redraws and tells the listener. onDraw then places every mark that
 * lies within a quarter turn of the front. The constructor reads orientation and styled options
 * once, so they can't change after inflation. The vertical subclass only flips the axis: along()
 * and length() pick the coordinate, and the rest of the code is shared.
 */
package com.example.smartclock.ui.component.customview.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.smartclock.R;

/**
 * A wheel seen edge-on: dragging along it turns it, half a turn per view length. The rotation is
 * reported in radians and as completeTurnFraction (0.25 is a quarter turn).
 */
public class HorizontalWheelView extends View {

    public interface Listener {
        void onRotationChanged(double radians);
    }

    private static final double FULL_TURN = 2 * Math.PI;

    private final boolean vertical;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int marksCount;
    private final int normalColor;
    private final int activeColor;
    private final boolean showActiveRange;
    private final boolean snapToMarks;
    private final boolean endLock;
    private final boolean onlyPositiveValues;
    /**
     * Current rotation, written only through setRadians, which keeps it in range and skips
     * unchanged values.
     */
    private double radians;
    /**
     * Position of the previous touch along the wheel, so each move adds only its own distance.
     */
    private float lastTouch;
    private Listener listener;

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected HorizontalWheelView(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        this.vertical = vertical;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalWheelView);
        // At least one mark, so the step FULL_TURN / marksCount used in dragging and drawing stays
        // finite.
        marksCount = Math.max(1, a.getInt(R.styleable.HorizontalWheelView_marksCount, 40));
        normalColor = a.getColor(R.styleable.HorizontalWheelView_normalColor, Color.WHITE);
        activeColor = a.getColor(R.styleable.HorizontalWheelView_activeColor, 0xFF54ACDB);
        showActiveRange = a.getBoolean(R.styleable.HorizontalWheelView_showActiveRange, true);
        snapToMarks = a.getBoolean(R.styleable.HorizontalWheelView_snapToMarks, false);
        endLock = a.getBoolean(R.styleable.HorizontalWheelView_endLock, false);
        onlyPositiveValues = a.getBoolean(R.styleable.HorizontalWheelView_onlyPositiveValues, true);
        // The styled attributes are read into final fields before the TypedArray is handed back
        // with recycle.
        a.recycle();
        // Round caps give each tick line rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public float getCompleteTurnFraction() {
        // 0.25 means a quarter turn. With only positive values the result stays between 0 and 1.
        return (float) (radians / FULL_TURN);
    }

    public void setCompleteTurnFraction(float fraction) {
        setRadians(fraction * FULL_TURN);
    }

    /**
     * Without endLock the wheel wraps round at a full turn; with it the wheel stops there. Only
     * positive values keep it between 0 and a full turn, else it spans one turn either way.
     */
    private void setRadians(double value) {
        // Without endLock and with only positive values, 7.0 becomes 7.0 % 2π ≈ 0.717 and −1.0
        // becomes −1.0 + 2π ≈ 5.283. Allowing negatives keeps −1.0 as it is. With endLock, 7.0 is
        // clamped to 2π.
        double min = onlyPositiveValues ? 0 : -FULL_TURN;
        if (endLock) {
            value = Math.max(min, Math.min(FULL_TURN, value));
        } else {
            value %= FULL_TURN;
            if (value < min) value += FULL_TURN;
        }
        // Returning on an unchanged value spares a redraw and keeps the listener from hearing
        // repeats, such as moves past an end lock that stay clamped.
        if (value == radians) return;
        radians = value;
        invalidate();
        if (listener != null) listener.onRotationChanged(radians);
    }

    private int length() {
        return vertical ? getHeight() : getWidth();
    }

    // Distance along the wheel in the direction that turns it forward: right, or up when vertical.
    private float along(MotionEvent event) {
        return vertical ? getHeight() - event.getY() : event.getX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = along(event);
                // Stops a scrolling parent from taking over the gesture once the wheel has the
                // touch.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float position = along(event);
                // A drag over the whole length adds π, half a turn. On a 400 px wide view, a 100
                // px move to the right adds π/4. Before layout the length is 0, so such moves are
                // dropped, but lastTouch still advances.
                if (length() > 0) setRadians(radians + (position - lastTouch) / length() * Math.PI);
                lastTouch = position;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With 40 marks the step is π/20 ≈ 0.157. A release at 0.30 rad gives round(1.91)
                // = 2 steps, so the wheel snaps to ≈ 0.314.
                double step = FULL_TURN / marksCount;
                if (snapToMarks) setRadians(Math.round(radians / step) * step);
                return true;
        }
        // Other actions, such as extra pointers, fall to View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = length() / 2f;
        float across = (vertical ? getWidth() : getHeight()) / 2f;
        // Lines are at least 2 px wide, otherwise a twelfth of half the thickness.
        paint.setStrokeWidth(Math.max(2f, across / 12));
        double step = FULL_TURN / marksCount;
        for (int i = 0; i < marksCount; i++) {
            double angle = i * step;
            // IEEEremainder gives the mark's offset from the front in the range −π to π. A mark at
            // 0.1 with the wheel at 2π − 0.1 counts as −0.2 away, not almost a full turn.
            double relative = Math.IEEEremainder(radians - angle, FULL_TURN);
            // Marks a quarter turn or more from the front face away from the viewer and are not
            // drawn.
            if (Math.abs(relative) >= Math.PI / 2) continue;
            // A positive angle lights the marks from 0 up to it. A negative angle lights them
            // backward from 0: at −π/2 with 40 marks, that is mark 0 and marks 30 to 39.
            boolean active = showActiveRange
                    && (radians >= 0 ? angle <= radians : angle == 0 || angle >= FULL_TURN + radians);
            paint.setColor(active ? activeColor : normalColor);
            // sin moves a mark from the middle toward an edge as it turns away, and cos shortens
            // it. The longest mark, at the front, spans 0.6 of each half of the thickness.
            float at = half + (float) Math.sin(relative) * half;
            float reach = (float) Math.cos(relative) * across * 0.6f;
            if (vertical) {
                // Vertical positions are measured from the bottom, matching along().
                canvas.drawLine(across - reach, getHeight() - at, across + reach, getHeight() - at, paint);
            } else {
                canvas.drawLine(at, across - reach, at, across + reach, paint);
            }
        }
        // A fixed line across the middle, in the active color, marks the front of the wheel.
        paint.setColor(activeColor);
        if (vertical) {
            canvas.drawLine(0, half, getWidth(), half, paint);
        } else {
            canvas.drawLine(half, 0, half, getHeight(), paint);
        }
    }
}
