/*
 * Converts dp to pixels from the context's display density.
 */
package com.evnozo.sdfnash.tarot.util;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class AndroidUtil {

    /** Converts dp to whole pixels for the context's screen density, e.g. 5 dp at 3x gives 15. */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds instead of truncating: 1.3 dp at density 2 gives 2.6 + 0.5 = 3.1, so 3.
        return (int) (dipValue * density + 0.5f);
    }
}
