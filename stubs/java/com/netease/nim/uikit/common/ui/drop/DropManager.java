// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// drag-to-clear unread badge manager. No badge overlay is drawn here, so destroy (at log-out) has
// nothing to tear down.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {

    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
