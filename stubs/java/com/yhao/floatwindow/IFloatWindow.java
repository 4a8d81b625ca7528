// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: the floating window
// that FloatWindow.get() returns while one is built (the app only tests it against null).
package com.yhao.floatwindow;

/**
 * Empty in this stub, whereas the library's window type offers methods such as show, hide,
 * isShowing and getView.
 */
public abstract class IFloatWindow {
}
