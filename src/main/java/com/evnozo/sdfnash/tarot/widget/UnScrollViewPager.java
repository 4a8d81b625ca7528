/*
 * A ViewPager whose swipe paging can be switched off. Paging starts disabled, and only
 * setCanScroll(true) lets touch events reach the ViewPager's own handling; page changes made
 * through ViewPager's own methods are not blocked.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UnScrollViewPager extends ViewPager {

    /**
     * true blocks touch paging; setCanScroll stores the inverse of its argument here.
     */
    private boolean unableScroll = true;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * 设置是否可以滚动
     *
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        this.unableScroll = !canScroll;
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While paging is blocked, the short-circuit keeps super from seeing the event and returns
        // false, so the pager neither consumes nor intercepts the touch.
        return !unableScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !unableScroll && super.onInterceptTouchEvent(ev);
    }
}
