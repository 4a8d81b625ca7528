/*
 * A horizontal row that scrolls sideways to reveal a 200 dp delete area beside its content,
 * snapping fully open or fully closed when the finger lifts. onLayout expects its single child to
 * be a LinearLayout holding the content LinearLayout first and the delete LinearLayout second. It
 * sizes them so the content fills the view's width. onTouchEvent keeps the open or closed state in
 * isLeft, and reset closes the row without animation.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ScrollDelView extends HorizontalScrollView {
    private boolean isLeft = true;
    private int buttonWidth;
    private DisplayMetrics scale;

    public ScrollDelView(Context context) {
        super(context);
        init();
    }

    public ScrollDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollDelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scale = getContext().getResources().getDisplayMetrics();
        // dp2px converts using the screen density; for example, 200 dp at density 2.0 becomes 400
        // px.
        buttonWidth = dp2px(200f);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, scale);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.i(getClass().getSimpleName(), l + "-" + t + "-" + r + "-" + b);
        LinearLayout container = (LinearLayout) getChildAt(0);
        LinearLayout contentView = (LinearLayout) container.getChildAt(0);
        LinearLayout deleteView = (LinearLayout) container.getChildAt(1);
        // The container is widened to the view's width plus buttonWidth, the content gets exactly
        // the view's width, and the delete view sits right after it, so a scroll of buttonWidth
        // shows only the delete area.
        container.layout(container.getLeft(), container.getTop(), container.getLeft() + getMeasuredWidth() + buttonWidth, container.getBottom());
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getLeft() + getMeasuredWidth(), contentView.getBottom());
        deleteView.layout(contentView.getLeft() + getMeasuredWidth(), contentView.getTop(), contentView.getLeft() + getMeasuredWidth() + buttonWidth, contentView.getBottom());
    }

    public void reset() {
        isLeft = true;
        scrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view; move events
        // fall through to HorizontalScrollView, which does the dragging.
        if (ev.getAction() ==  MotionEvent.ACTION_DOWN) {
            Log.i(getClass().getSimpleName(), "down");
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            Log.i(getClass().getSimpleName(), "up");
            // The snap uses a 70 px margin from the current state: with buttonWidth 400, a closed
            // row opens once scrolled past 70 and an open row closes once below 330.
            if (isLeft) {
                if (getScrollX() > 70) {
                    isLeft = false;
                    smoothScrollTo(buttonWidth, 0);
                } else {
                    smoothScrollTo(0, 0);
                }
            } else {
                if (getScrollX() < buttonWidth - 70) {
                    isLeft = true;
                    smoothScrollTo(0, 0);
                } else {
                    smoothScrollTo(buttonWidth, 0);
                }
            }
            return true;
        } else {
            Log.i(getClass().getSimpleName(), "end");
        }
        return super.onTouchEvent(ev);
    }
}
