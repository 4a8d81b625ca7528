// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content spans the
// width of the screen along its bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * This stub has no drag-to-dismiss, unlike the library's bottom popup, which the user can swipe
 * down to close.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams createContainerParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
