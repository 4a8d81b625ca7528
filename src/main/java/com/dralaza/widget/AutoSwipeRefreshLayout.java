/*
 * Subclasses SwipeRefreshLayout without adding behavior; both constructors only forward to the
 * parent, and the two-argument one lets XML layouts inflate it with attributes.
 */
package com.dralaza.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The SwipeRefreshLayout that the list layouts name.
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
