// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves:
// screen size helpers.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
