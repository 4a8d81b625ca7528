/*
 * Stores the message-notification settings in one private SharedPreferences file: the status-bar
 * notification config as a JSON string, and the downtime toggle as a boolean. getStatusConfig
 * parses the JSON back into a config object. It returns null until setStatusConfig has run at
 * least once.
 */
package com.evnozo.sdfnash.tarot.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 消息提醒的设置（铃声、免打扰时段），存在SharedPreferences里。
 */
public class UserPreferences {
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";
    private static final String KEY_DOWNTIME_TOGGLE = "down_time_toggle";

    public static StatusBarNotificationConfig getStatusConfig() {
        // The null default separates "never saved" from a saved config, so callers must handle
        // null.
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        return json == null ? null : JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getStatusConfig right after sees the new value.
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, JSON.toJSONString(config)).apply();
    }

    public static void setDownTimeToggle(boolean on) {
        // Stored under its own key, separate from the JSON config.
        getSharedPreferences().edit().putBoolean(KEY_DOWNTIME_TOGGLE, on).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // One file for the app: NimSDKOptionConfig saves the config at start, before anyone logs in,
        // and SettingActivity reads it back after a log-in in the same run.
        return TarotCache.getContext().getSharedPreferences("tarot.user_preferences", Context.MODE_PRIVATE);
    }
}
