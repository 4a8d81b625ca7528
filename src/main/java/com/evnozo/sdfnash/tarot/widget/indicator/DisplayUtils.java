/*
 * Static helpers that read the context's display metrics.
 */
package com.evnozo.sdfnash.tarot.widget.indicator;

import android.content.Context;

/**
 * Screen size and density conversions for the tab indicator and its hosts.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. At density
        // 1.5, 10 dp gives 15 px and 3 dp gives 5 px (4.5 + 0.5).
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
