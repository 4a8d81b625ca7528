// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits in the
// middle of the screen (the base class's default placement).
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
