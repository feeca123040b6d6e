// Stand-in for the swipe-reveal library: the last child slides left to reveal the first.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    ViewBinderHelper helper;
    String bindId;
    private final int touchSlop;
    private boolean opened;
    private float downX, downY;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    private void setOpened(boolean open, boolean animation) {
        if (getChildCount() < 2) return;
        View main = getChildAt(getChildCount() - 1);
        float x = open ? -getChildAt(0).getWidth() : 0;
        main.animate().cancel();
        if (animation) main.animate().translationX(x);
        else main.setTranslationX(x);
        if (opened == open) return;
        opened = open;
        if (helper != null) helper.onStateChanged(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) setOpened(opened, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > touchSlop) {
            // This stub moves the front view only when the finger lifts after a horizontal move
            // past touch slop, unlike the library, which drags the view along with the finger.
            setOpened(dx < 0, true);
        }
        return true;
    }
}
