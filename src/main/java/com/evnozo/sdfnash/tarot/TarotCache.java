/*
 * Holds process-wide login and app state in static fields, with no synchronization. setAccount and
 * setLoginUser also push the value into the IM UI kit and audio caches, so those stay in step with
 * this cache. clear resets only the account and user here and deletes the persisted loginUser_v1.0
 * entry.
 */
package com.evnozo.sdfnash.tarot;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dralaza.lib.DBHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.user.User;
import com.netease.nim.uikit.user.UserCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.yunxin.nertc.net.bean.AudioUser;
import com.netease.yunxin.nertc.net.bean.AudioUserCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;

/**
 * 缓存
 */
public class TarotCache {
    private static LoginUser sLoginUser;

    /**
     * The context, the notification config and the launching flag all survive clear.
     */
    public static void clear() {
        account = null;

        sLoginUser = null;
        if (DBHelper.cache().exist("loginUser_v1.0")) {
            DBHelper.cache().delete("loginUser_v1.0");
        }
    }

    private static String account;
    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean mainTaskLaunching;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        TarotCache.account = account;
        NimUIKit.setAccount(account);
    }

    //用户信息缓存
    public static LoginUser getLoginUser() {
        return sLoginUser;
    }

    //设置用户缓存
    public static void setLoginUser(LoginUser loginUser) {
        // LoginUser is serialized to JSON and parsed back as User and as AudioUser, so only fields
        // whose JSON names match are carried over to each cache.
        TarotCache.sLoginUser = loginUser;
        // 云信注入用户信息（昵称头像），供SDK使用
        UserCache.setLoginUser(JSONObject.parseObject(JSONObject.toJSONString(loginUser).toString(), User.class));
        AudioUserCache.setLoginUser(JSONObject.parseObject(JSONObject.toJSONString(loginUser), AudioUser.class));

    }
    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        TarotCache.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Storing the application context keeps an activity passed in here from being held by this
        // static field.
        TarotCache.context = context.getApplicationContext();
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        TarotCache.mainTaskLaunching = mainTaskLaunching;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }
}
