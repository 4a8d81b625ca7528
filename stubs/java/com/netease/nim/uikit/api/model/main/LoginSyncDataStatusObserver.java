// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves:
// tracks whether the data sync after an IM log-in has finished; nothing syncs here, so reset (at
// log-out) only clears the flag.
package com.netease.nim.uikit.api.model.main;

public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    private boolean syncCompleted;

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public void reset() {
        syncCompleted = false;
    }
}
