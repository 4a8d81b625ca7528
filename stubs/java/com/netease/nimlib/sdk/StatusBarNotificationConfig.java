// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// status-bar notification settings for new messages; a plain data holder (the stand-in posts no
// notifications).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean notificationFolded = true;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public boolean showBadge = true;
}
