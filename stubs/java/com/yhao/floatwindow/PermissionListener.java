// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: told whether the app
// may draw over other apps when the floating window is built.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
