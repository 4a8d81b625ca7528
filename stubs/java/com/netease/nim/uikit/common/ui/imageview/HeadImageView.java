// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// avatar image view (used as a view type in a layout).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView here; unlike the kit's HeadImageView, it does not crop to a circle or load
 * avatars.
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
