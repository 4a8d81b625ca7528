// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// entry point. getService(...) hands out the one in-memory store (ImMemoryStore), which implements
// every service the app asks for; config keeps the options and, given a complete LoginInfo, logs
// that account in locally (the SDK's auto-login). Notifications and push don't run here, so their
// settings are only kept.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    private static SDKOptions options;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean notificationEnabled = true;

    /** Keeps the options; logs in with the given account and token when both are there. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (sdkOptions != null) {
            notificationConfig = sdkOptions.statusBarNotificationConfig;
        }
        if (loginInfo != null) {
            ImMemoryStore.get().login(loginInfo);
        }
    }

    /** The real SDK starts its cloud modules here (after the user's consent); nothing to start. */
    public static void initSDK() {
    }

    public static <T> T getService(Class<T> clazz) {
        ImMemoryStore store = ImMemoryStore.get();
        if (clazz.isInstance(store)) {
            return clazz.cast(store);
        }
        throw new IllegalArgumentException("IM stand-in has no service " + clazz.getName());
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
        if (options != null) {
            options.statusBarNotificationConfig = config;
        }
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
