// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// list view with pull-to-load (used as a view type in a layout; it lists like a ListView).
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A plain ListView here, with none of the kit's pull-to-load header, footer or refresh listener.
 */
public class AutoRefreshListView extends ListView {

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
