// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: lifecycle callbacks of a popup.
// BasePopupView calls onCreated, beforeShow, onShow, beforeDismiss, onDismiss and onBackPressed;
// the stand-in has no soft-keyboard tracking or dragging, so the last two are never called.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Returns true when the callback has handled the back key; the popup then stays open. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
