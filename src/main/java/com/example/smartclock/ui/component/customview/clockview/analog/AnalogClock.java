/*
 * Draws an analog clock face that repaints itself about once a second while attached to a window.
 * Styling is read once from XML attributes in init and can later be changed through setters. Each
 * onDraw first sizes the dial from the shorter view side in onPreDraw and takes one Calendar
 * snapshot. It then paints border, tick marks, optional hour numbers, needles and the centre cap
 * in that order, so later layers cover earlier ones. The Runnable loop starts in
 * onAttachedToWindow and is removed from both posting queues on detach.
 */
package com.example.smartclock.ui.component.customview.clockview.analog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.BorderStyle;
import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.DegreeType;
import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.NeedleStyle;

import java.util.Calendar;

public class AnalogClock extends View implements Runnable {


    /**
     * Scratch bounds reused for every hour label, so drawHourValues can measure glyph height
     * without a new Rect per label.
     */
    private final Rect textArea = new Rect();
    private final TextPaint textPaint = new TextPaint();

    // Degree
    private Paint borderPaint;
    /**
     * Created in init and restyled each frame by whichever tick style runs, so a setting one style
     * leaves behind stays unless the other overwrites it.
     */
    private Paint degreeNormalPaint;
    private Paint degreeMilestonePaint;

    // Needles
    final Paint needlesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Center
    Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Border style
    private BorderStyle borderStyle;
    /**
     * Any value other than AESTHETICS, including null if init stopped early, makes drawNeedles use
     * cross needles. Likewise any degreeType other than SMOOTH gives sharp ticks.
     */
    private NeedleStyle needleStyle;
    private DegreeType degreeType;

    // Values display
    private boolean isHourValuesEnabled;
    private Typeface valuesFont;


    /**
     * Already-resolved colour ints used as-is while drawing. The public setters fill them from a
     * colour resource id.
     */
    private int degreeColor;
    private int borderColor;


    // constant value
    private static final int HOUR_VALUE_STEP = 30;
    /**
     * Apart from the angles (30° per hour, 6° per minute or second, 90° to move the 3 o'clock zero
     * of cos/sin to 12 o'clock, 360 for a full turn), these are fractions of size, the shorter
     * view side. At size 400 the border stroke is 4 px, the needle stroke 10 px and the hour text
     * 32 px.
     */
    private static final float NEEDLE_LENGTH_FACTOR = 0.9f;
    private static final float DEFAULT_NEEDLE_START_SPACE = 0.05f;
    private static final float DEFAULT_BORDER_THICKNESS = 1.0f / 100;
    private static final float DEFAULT_NORMAL_SMOOTH_DEGREE_STROKE_WIDTH = 1.0f / 200;
    private static final float DEFAULT_NORMAL_SHARP_DEGREE_STROKE_WIDTH = 1.0f / 100;
    private static final float DEFAULT_MILESTONE_SHARP_DEGREE_STROKE_WIDTH = 3.0f / 100;
    private static final float DEFAULT_MILESTONE_SMOOTH_DEGREE_STROKE_WIDTH = 3.0f / 100;
    private static final float DEFAULT_NEEDLE_STROKE_WIDTH = 2.5f / 100;
    private static final float DEFAULT_HOURS_VALUES_TEXT_SIZE = 8f / 100;
    private static final int FULL_ANGLE = 360;
    private static final int DEGREE_STEP = 6;
    private static final int REGULAR_ANGLE = 90;

    // utility value
    private int size;
    /**
     * Recomputed by onPreDraw at the start of every onDraw, and all four are 0 before the first
     * draw. centerX always equals centerY, which is why tick and label code uses centerX for both
     * axes.
     */
    private int radius;
    private int centerX;
    private int centerY;

    /**
     * Main-thread handler used only to post the first tick on attach and to cancel it on detach.
     * Later ticks go through the view's own queue in run().
     */
    private Handler mHandler;
    /**
     * Replaced with a fresh Calendar at each onDraw so every needle in a frame reads the same
     * instant. It is null before the first draw, so the needle methods may only run from onDraw.
     */
    private Calendar mCalendar;

    public AnalogClock(Context context) {
        super(context);
        init(context, null);
    }

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnalogClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AnalogClock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads styling attributes once, each with a default: ONE_STROKE border, primary border
     * colour, white degree colour, electrolize font, AESTHETICS needles, SMOOTH ticks, hour
     * numbers off. Any exception is printed and swallowed, so construction still succeeds and
     * fields not yet assigned keep Java defaults.
     */
    private void init(Context context, AttributeSet attrs) {
        // Bound to the main looper so posted ticks run on the UI thread, where invalidate() may be
        // called.
        mHandler = new Handler(Looper.getMainLooper());

        final TypedArray themeAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.AnalogClock, 0, 0);
        try {

            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            degreeMilestonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            degreeNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderStyle = BorderStyle.fromId(themeAttrs.getInt(R.styleable.AnalogClock_border_style,
                    BorderStyle.ONE_STROKE.getId()));
            borderColor = themeAttrs.getColor(R.styleable.AnalogClock_border_color,
                    getResources().getColor(R.color.primary));
            degreeColor = themeAttrs.getColor(R.styleable.AnalogClock_degree_color,
                    getResources().getColor(R.color.white));
            valuesFont = ResourcesCompat.getFont(getContext(), themeAttrs.getResourceId(R.styleable.AnalogClock_values_font,
                    R.font.electrolize));
            needleStyle = NeedleStyle.fromId(themeAttrs.getInt(R.styleable.AnalogClock_needle_style,
                    NeedleStyle.AESTHETICS.getId()));
            degreeType = DegreeType.fromId(themeAttrs.getInt(R.styleable.AnalogClock_degree_type,
                    DegreeType.SMOOTH.getId()));
            isHourValuesEnabled = themeAttrs.getBoolean(R.styleable.AnalogClock_show_hour_values, false);
            themeAttrs.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must come first because every helper below scales from size, radius and the centre. The
        // layer order after it decides overlap, so the centre cap is drawn last, over the needle
        // roots.
        onPreDraw(canvas);
        mCalendar = Calendar.getInstance();
        drawBorder(canvas);
        drawDegree(canvas);
        drawHourValues(canvas);
        drawNeedles(canvas);
        drawCenter(canvas);
    }

    private void drawCenter(Canvas canvas) {
        // centerPaint is shared and left in STROKE mode by the ring below, so style and colour are
        // reset on every call.
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeCap(Paint.Cap.ROUND);
        centerPaint.setColor(Color.RED);

        // At size 400 this draws a red filled dot of radius 6 px, then a white ring of radius 8 px
        // with a 3.2 px stroke around it.
        canvas.drawCircle(centerX, centerY, size * 0.015f, centerPaint);

        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStrokeWidth(size * 0.008f);


        canvas.drawCircle(centerX, centerY, size * 0.02f, centerPaint);


    }

    private void drawNeedles(Canvas canvas) {
        // Every style other than AESTHETICS, including null, falls to the cross variant.
        if (needleStyle == NeedleStyle.AESTHETICS) {
            drawAestheticsNeedles(canvas);
        } else {
            drawCrossNeedles(canvas);
        }
    }

    /**
     * Each needle is one straight segment through the centre. The tip sits a fraction of the
     * shared length L along the time angle, and the tail is reached by stepping back a larger
     * fraction from the tip, leaving a short counterweight past the centre.
     */
    private void drawCrossNeedles(Canvas canvas) {
        needlesPaint.setStrokeCap(Paint.Cap.BUTT);

        // At size 400: radius 198, pad 8, so L = 198 × 0.9 − 8 = 170.2 for all three needles. They
        // differ only by the fractions applied below.
        float strokeRelativePad = size * (DEFAULT_BORDER_THICKNESS) * 2;

        float hLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);
        float mLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);
        float sLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);

        // Seconds step 6° with no sub-second part, and subtracting 90° puts angle 0 at 12 o'clock.
        // For example, 15 s gives 90 − 90 = 0°, cos 1, sin 0, so the tip points to 3 o'clock. The
        // tail lands at 0.9L − 1.15L = −0.25L, behind the centre.
        float sDegree = mCalendar.get(Calendar.SECOND) * DEGREE_STEP;
        float endSecondNeedleX = (float) (centerX + sLength * 0.9 * Math.cos(Math.toRadians(sDegree + (-REGULAR_ANGLE))));
        float startSecondNeedleX = (float) (endSecondNeedleX - sLength * 1.15 * Math.cos(Math.toRadians(sDegree + (-REGULAR_ANGLE))));
        float endSecondNeedleY = (float) (centerY + sLength * 0.9 * Math.sin(Math.toRadians(sDegree + (-REGULAR_ANGLE))));
        float startSecondNeedleY = (float) (endSecondNeedleY - sLength * 1.15 * Math.sin(Math.toRadians(sDegree + (-REGULAR_ANGLE))));

        // Adding seconds/60 lets the minute hand creep: 10 min 30 s gives 10.5 × 6 = 63°. Tip at
        // 0.75L, tail at −0.20L.
        float mDegree = (mCalendar.get(Calendar.MINUTE) + (mCalendar.get(Calendar.SECOND) / 60f)) * DEGREE_STEP;
        float endMinuteNeedleX = (float) (centerX + mLength * 0.75f * Math.cos(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float startMinuteNeedleX = (float) (endMinuteNeedleX - mLength * 0.95f * Math.cos(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float endMinuteNeedleY = (float) (centerY + mLength * 0.75f * Math.sin(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float startMinuteNeedleY = (float) (endMinuteNeedleY - mLength * 0.95f * Math.sin(Math.toRadians(mDegree + (-REGULAR_ANGLE))));

        // Calendar.HOUR runs 0–11, so 12 o'clock maps to 0; 3:30 gives (3 + 0.5) × 30 = 105°. Tip
        // at 0.45L, tail at −0.20L.
        float hDegree = (mCalendar.get(Calendar.HOUR) + (mCalendar.get(Calendar.MINUTE) / 60f)) * HOUR_VALUE_STEP;
        float endHourNeedleX = (float) (centerX + hLength * 0.45f * Math.cos(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float startHourNeedleX = (float) (endHourNeedleX - hLength * 0.65f * Math.cos(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float endHourNeedleY = (float) (centerY + hLength * 0.45f * Math.sin(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float startHourNeedleY = (float) (endHourNeedleY - hLength * 0.65f * Math.sin(Math.toRadians(hDegree + (-REGULAR_ANGLE))));


        //Draw hour
        needlesPaint.setColor(degreeColor);
        // Drawn hour, minute, second, so the thin red second needle ends up on top. Widths at size
        // 400 are 13.6, 10 and 3.2 px.
        needlesPaint.setStrokeWidth(size * 0.034f);
        canvas.drawLine(startHourNeedleX, startHourNeedleY, endHourNeedleX, endHourNeedleY, needlesPaint);

        //Draw minute
        needlesPaint.setColor(degreeColor);
        needlesPaint.setStrokeWidth(size * DEFAULT_NEEDLE_STROKE_WIDTH);
        canvas.drawLine(startMinuteNeedleX, startMinuteNeedleY, endMinuteNeedleX, endMinuteNeedleY, needlesPaint);

        //Draw second
        needlesPaint.setStrokeWidth(size * 0.008f);
        needlesPaint.setColor(Color.RED);
        canvas.drawLine(startSecondNeedleX, startSecondNeedleY, endSecondNeedleX, endSecondNeedleY, needlesPaint);

    }

    /**
     * Hour and minute hands start a small gap out from the centre (radius × 0.05, about 9.9 px at
     * size 400), have no tail, use round caps and share one stroke width. The second needle runs
     * from the exact centre to 0.95L. The angle maths matches the cross style.
     */
    private void drawAestheticsNeedles(Canvas canvas) {
        needlesPaint.setStrokeCap(Paint.Cap.ROUND);
        needlesPaint.setStrokeWidth(size * DEFAULT_NEEDLE_STROKE_WIDTH);


        float strokeRelativePad = size * (DEFAULT_BORDER_THICKNESS) * 2;

        float hLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);
        float mLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);
        float sLength = radius * NEEDLE_LENGTH_FACTOR - (strokeRelativePad);

        float sDegree = mCalendar.get(Calendar.SECOND) * DEGREE_STEP;
        float endXSecondNeedle = (float) (centerX + (sLength * 0.95) * Math.cos(Math.toRadians(sDegree + (-REGULAR_ANGLE))));
        float endYSecondNeedle = (float) (centerY + (sLength * 0.95) * Math.sin(Math.toRadians(sDegree + (-REGULAR_ANGLE))));

        float mDegree = (mCalendar.get(Calendar.MINUTE) + (mCalendar.get(Calendar.SECOND) / 60f)) * DEGREE_STEP;
        float startXMinuteNeedle = (float) (centerX + (radius * DEFAULT_NEEDLE_START_SPACE) * Math.cos(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float endXMinuteNeedle = (float) (centerX + (mLength * 0.75f) * Math.cos(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float startYMinuteNeedle = (float) (centerY + ((radius - size * (DEFAULT_BORDER_THICKNESS)) * DEFAULT_NEEDLE_START_SPACE) * Math.sin(Math.toRadians(mDegree + (-REGULAR_ANGLE))));
        float endYMinuteNeedle = (float) (centerY + (mLength * 0.75f) * Math.sin(Math.toRadians(mDegree + (-REGULAR_ANGLE))));

        float hDegree = (mCalendar.get(Calendar.HOUR) + (mCalendar.get(Calendar.MINUTE) / 60f)) * HOUR_VALUE_STEP;
        float startXHourNeedle = (float) (centerX + (radius * DEFAULT_NEEDLE_START_SPACE) * Math.cos(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float endXHourNeedle = (float) (centerX + (hLength * 0.45f) * Math.cos(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float startYHourNeedle = (float) (centerY + (radius * DEFAULT_NEEDLE_START_SPACE) * Math.sin(Math.toRadians(hDegree + (-REGULAR_ANGLE))));
        float endYHourNeedle = (float) (centerY + (hLength * 0.45f) * Math.sin(Math.toRadians(hDegree + (-REGULAR_ANGLE))));


        //Draw hour needle
        needlesPaint.setColor(degreeColor);
        canvas.drawLine(startXHourNeedle, startYHourNeedle, endXHourNeedle, endYHourNeedle, needlesPaint);


        //Draw minute needle
        needlesPaint.setColor(degreeColor);
        canvas.drawLine(startXMinuteNeedle, startYMinuteNeedle, endXMinuteNeedle, endYMinuteNeedle, needlesPaint);

        //Draw second needle
        needlesPaint.setStrokeWidth(size * 0.008f);
        needlesPaint.setColor(Color.RED);
        canvas.drawLine(centerX, centerY, endXSecondNeedle, endYSecondNeedle, needlesPaint);

    }

    private void drawHourValues(Canvas canvas) {
        if (!isHourValuesEnabled) return;
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(degreeColor);
        textPaint.setTypeface(valuesFont);
        textPaint.setTextSize(size * DEFAULT_HOURS_VALUES_TEXT_SIZE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels sit on a circle 12% of size inside the centre distance; at size 400 that is 200 −
        // 32 − 16 = 152 px.
        int availableRadius = (int) (centerX - (size * 0.08f) - (size * 0.04f));

        // tick counts down from 360 to 30, giving the twelve labels 12, 11 … 1. The > 0 bound
        // keeps a 0 label from landing on top of 12.
        for (int tick = FULL_ANGLE; tick > 0; tick -= HOUR_VALUE_STEP) {
            String value = String.valueOf(tick / HOUR_VALUE_STEP);
            // Using 90 − tick with y subtracted places labels clockwise from the top. Tick 360
            // gives −270°, cos 0, sin 1, so 12 sits straight above the centre. Tick 90 gives 0°,
            // so 3 sits to the right.
            int pX = (int) (centerX + (availableRadius) * Math.cos(Math.toRadians(REGULAR_ANGLE - tick)));
            int pY = (int) (centerX - (availableRadius) * Math.sin(Math.toRadians(REGULAR_ANGLE - tick)));

            textPaint.getTextBounds(value, 0, value.length(), textArea);

            // CENTER alignment centres the text horizontally, and moving the baseline down half
            // the measured glyph height centres it vertically on the point.
            canvas.drawText(value, pX, pY + (textArea.height() / 2.0F), textPaint);
        }
    }

    private void drawDegree(Canvas canvas) {
        degreeNormalPaint.setColor(degreeColor);
        degreeMilestonePaint.setColor(degreeColor);
        // Any type other than SMOOTH, including null, gets sharp ticks. Both paints are recoloured
        // first because each style method sets only strokes, caps and widths.
        if (degreeType == DegreeType.SMOOTH) {
            drawDegreeSmoothStyle(canvas);
        } else {
            drawDegreeSharpStyle(canvas);
        }
    }

    /**
     * Ticks are radial segments every 6°, 60 in all, running inward from a start radius to a
     * shorter end radius. Angles count counter-clockwise from 3 o'clock.
     */
    private void drawDegreeSharpStyle(Canvas canvas) {

        degreeNormalPaint.setAntiAlias(true);
        degreeNormalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        degreeNormalPaint.setStrokeCap(Paint.Cap.BUTT);
        degreeNormalPaint.setStrokeWidth(size * DEFAULT_NORMAL_SHARP_DEGREE_STROKE_WIDTH);

        degreeMilestonePaint.setAntiAlias(true);
        degreeMilestonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        degreeMilestonePaint.setStrokeCap(Paint.Cap.BUTT);
        degreeMilestonePaint.setStrokeWidth(size * DEFAULT_MILESTONE_SHARP_DEGREE_STROKE_WIDTH);

        // These are distances from the centre. At size 400 the start is 200 − 19 = 181, since the
        // factor truncates to 19, and milestone ticks end at 200 − 64 = 136, making them 45 px
        // long.
        final int START_LINE_OFFSET = centerX - (int) (size * 0.049999997f);
        final int END_OF_NORMAL_LINE_DEGREE_OFFSET = centerX - (int) (size * 0.11f);
        final int END_OF_MILESTONE_LINE_DEGREE_OFFSET = centerX - (int) (size * 0.16000001f);

        for (int i = 0; i < FULL_ANGLE; i += DEGREE_STEP) {
            int startX = (int) (centerX + START_LINE_OFFSET * Math.cos(Math.toRadians(i)));
            // y uses centerX, which equals centerY, and subtracts because screen y grows downward.
            int startY = (int) (centerX - START_LINE_OFFSET * Math.sin(Math.toRadians(i)));

            // Every 30 degrees (each hour) gets a longer milestone mark
            if (i % REGULAR_ANGLE != 0 && i % 15 != 0) {
                // i is always a multiple of 6, so i % 15 is zero only at multiples of 30. For
                // example, 36 takes this short-mark branch while 30 goes to the milestone branch.
                int endX = (int) (centerX + END_OF_NORMAL_LINE_DEGREE_OFFSET * Math.cos(Math.toRadians(i)));
                int endY = (int) (centerX - END_OF_NORMAL_LINE_DEGREE_OFFSET * Math.sin(Math.toRadians(i)));

                canvas.drawLine(startX, startY, endX, endY, degreeNormalPaint);
            } else {
                int endX = (int) (centerX + END_OF_MILESTONE_LINE_DEGREE_OFFSET * Math.cos(Math.toRadians(i)));
                int endY = (int) (centerX - END_OF_MILESTONE_LINE_DEGREE_OFFSET * Math.sin(Math.toRadians(i)));

                canvas.drawLine(startX, startY, endX, endY, degreeMilestonePaint);
            }
        }
    }

    /**
     * Same 60-tick loop as the sharp style with shorter marks. At size 400, normal ticks run from
     * 181 to 172 px and are 2 px wide with round caps. Milestones run from 181 to 177 px but are
     * 12 px wide, so hours show as short thick bars.
     */
    private void drawDegreeSmoothStyle(Canvas canvas) {

        degreeNormalPaint.setAntiAlias(true);
        degreeNormalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        degreeNormalPaint.setStrokeCap(Paint.Cap.ROUND);
        degreeNormalPaint.setStrokeWidth(size * DEFAULT_NORMAL_SMOOTH_DEGREE_STROKE_WIDTH);

        degreeMilestonePaint.setAntiAlias(true);
        degreeMilestonePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // No cap is set on the milestone paint here, so it keeps its last cap: BUTT by default, or
        // whatever the sharp style left.
        degreeMilestonePaint.setStrokeWidth(size * DEFAULT_MILESTONE_SMOOTH_DEGREE_STROKE_WIDTH);

        final int START_LINE_OFFSET = centerX - (int) (size * 0.049999997f);
        final int END_OF_NORMAL_LINE_DEGREE_OFFSET = centerX - (int) (size * 0.07f);
        final int END_OF_MILESTONE_LINE_DEGREE_OFFSET = centerX - (int) (size * 0.059999999776482585);

        for (int i = 0; i < FULL_ANGLE; i += DEGREE_STEP) {
            int startX = (int) (centerX + START_LINE_OFFSET * Math.cos(Math.toRadians(i)));
            int startY = (int) (centerX - START_LINE_OFFSET * Math.sin(Math.toRadians(i)));

            if (i % REGULAR_ANGLE != 0 && i % 15 != 0) {
                int endX = (int) (centerX + END_OF_NORMAL_LINE_DEGREE_OFFSET * Math.cos(Math.toRadians(i)));
                int endY = (int) (centerX - END_OF_NORMAL_LINE_DEGREE_OFFSET * Math.sin(Math.toRadians(i)));

                canvas.drawLine(startX, startY, endX, endY, degreeNormalPaint);
            } else {
                int endX = (int) (centerX + END_OF_MILESTONE_LINE_DEGREE_OFFSET * Math.cos(Math.toRadians(i)));
                int endY = (int) (centerX - END_OF_MILESTONE_LINE_DEGREE_OFFSET * Math.sin(Math.toRadians(i)));

                canvas.drawLine(startX, startY, endX, endY, degreeMilestonePaint);
            }
        }
    }

    private void drawBorder(Canvas canvas) {
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        // At size 400 the 4 px stroke is centred on radius 198, so its outer edge reaches 200,
        // exactly the view edge. The 0.99 factor in radius is what keeps the stroke inside.
        borderPaint.setStrokeWidth(size * DEFAULT_BORDER_THICKNESS);
        if (borderStyle == BorderStyle.ONE_STROKE) {
            canvas.drawCircle(centerX, centerY, radius, borderPaint);
        } else if (borderStyle == BorderStyle.TWO_STROKE) {
            canvas.drawCircle(centerX, centerY, radius, borderPaint);
            canvas.drawCircle(centerX, centerY, radius - size
                    * DEFAULT_BORDER_THICKNESS * 1.5f, borderPaint);
        }

    }

    private void onPreDraw(Canvas canvas) {
        // The shorter side keeps the dial circular. Because both centre coordinates are size/2, in
        // a 400 × 600 view the dial fills the top 400 × 400 square. Integer division and the int
        // cast truncate, so size 401 gives centre 200 and radius 198.
        size = Math.min(getHeight(), getWidth());

        centerX = size / 2;
        centerY = size / 2;
        radius = (int) ((size * 0.99f) / 2);
    }

    /**
     * None of the setters call invalidate(); while attached, a change shows at the next
     * once-a-second redraw.
     */
    public void setNeedleStyle(NeedleStyle needleStyle) {
        this.needleStyle = needleStyle;
    }

    public void setBorderStyle(BorderStyle borderStyle) {
        this.borderStyle = borderStyle;
    }

    public void setDegreeType(DegreeType degreeType) {
        this.degreeType = degreeType;
    }

    public void enableHoursValue(boolean enableShowHourValues) {
        this.isHourValuesEnabled = enableShowHourValues;
    }

    public void setBorderColor(int borderColor) {
        // Takes a colour resource id, not a colour int, and resolves it through ContextCompat
        // before storing it.
        this.borderColor = ContextCompat.getColor(getContext(), borderColor);
    }

    public void setDegreeColor(int degreeColor) {
        // Same contract as setBorderColor. The resolved colour is used for ticks, hour numbers and
        // the hour and minute needles.
        this.degreeColor = ContextCompat.getColor(getContext(), degreeColor);
    }


    @Override
    public void run() {
        // Requests a redraw, then re-queues itself on the view's own queue one second later. The
        // loop continues until detach removes it, so ticks are about a second apart, not aligned
        // to wall-clock second boundaries.
        invalidate();
        postDelayed(this, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Zero delay gets the first frame drawn promptly. Attaching again after a detach restarts
        // the loop, since detach removed it.
        mHandler.postDelayed(this, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(this);
        // run() re-posts through the view itself, so clear that queue too
        removeCallbacks(this);
    }
}
