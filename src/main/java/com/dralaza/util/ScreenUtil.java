/*
 * Reads the status bar height from the platform's own resources by name, so the app needs no
 * resource of its own for it.
 */
package com.dralaza.util;

import android.content.Context;

/**
 * Screen measurements.
 */
public class ScreenUtil {

    /**
     * Height of the status bar in pixels, read from the system dimen status_bar_height; 0 when the
     * system does not define it.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which is why only positive ids are used.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
