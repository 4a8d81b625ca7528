/*
 * A vertical scroll container that records where each gesture starts. On each move it declines to
 * intercept once the drag is clearly sideways, and leaves every other case to ScrollView's own
 * interception.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that takes over a gesture only when it is mainly vertical, so horizontally
 * scrolling children (pagers, lists) keep their sideways drags.
 */
public class InterceptScrollView extends ScrollView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public InterceptScrollView(Context context) {
        this(context, null);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system's scaled distance a finger must travel before a drag counts as a move.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Sideways wins only past the slop and when the horizontal distance exceeds the
                // vertical. With slop 16, dx 30 and dy 10 return false, while dx 10 falls through
                // to ScrollView.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
