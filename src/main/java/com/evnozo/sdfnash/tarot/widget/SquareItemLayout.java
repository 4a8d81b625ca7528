/*
 * Lays out a RelativeLayout as a square whose side equals its width.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

public class SquareItemLayout extends RelativeLayout {

    public SquareItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareItemLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("hei", heightMeasureSpec + ";" + widthMeasureSpec);
        // The first pass takes the size the parent offers. Its measured width then becomes an
        // EXACTLY spec for both axes, so a 300-pixel-wide slot gives a 300 by 300 layout whatever
        // height was offered.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int expandSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        super.onMeasure(expandSpec, expandSpec);
    }
}
