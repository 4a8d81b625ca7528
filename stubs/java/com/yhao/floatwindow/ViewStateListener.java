// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: told what happens to
// the floating window.
package com.yhao.floatwindow;

public interface ViewStateListener {

    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
