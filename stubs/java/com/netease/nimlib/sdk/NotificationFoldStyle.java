// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: how
// status-bar notifications are folded (the app only uses ALL).
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL
}
