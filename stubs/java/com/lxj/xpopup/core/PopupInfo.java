// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options that XPopup.Builder
// hands to a popup (BasePopupView.popupInfo) before it is shown.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Top lays the popup along the top edge; null leaves the popup's own placement. */
    public PopupPosition popupPosition;
    /** Recorded only: the popup class itself decides how it looks. */
    public PopupType popupType;
    /** When set, the popup is placed just below this view. */
    public View watchView;
    public XPopupCallback xPopupCallback;
}
