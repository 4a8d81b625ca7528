/*
 * An eagerly created singleton holding one UserModel that is rebuilt whenever NimUIKit reports
 * another account, so a uid learned under one account never carries over to the next. Both
 * isCurrentUser overloads read through the synchronized getUserModel, so they trigger that rebuild
 * too.
 */
package com.netease.yunxin.nertc.model;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * The signed-in user as the call module sees it: the IM account the app hands to NimUIKit after
 * log-in, and the RTC uid the call screen learns when it joins a channel.
 */
public class ProfileManager {

    private static final ProfileManager INSTANCE = new ProfileManager();

    private UserModel userModel;

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never null; a new model (uid 0) whenever the signed-in account changed. Its imAccid is null
     * while nobody is signed in.
     */
    public synchronized UserModel getUserModel() {
        String account = NimUIKit.getAccount();
        // TextUtils.equals counts two nulls as equal, so while signed out one model with a null
        // imAccid is kept rather than rebuilt on every call.
        if (userModel == null || !TextUtils.equals(userModel.imAccid, account)) {
            userModel = new UserModel();
            userModel.imAccid = account;
        }
        return userModel;
    }

    public boolean isCurrentUser(String imAccid) {
        return !TextUtils.isEmpty(imAccid) && TextUtils.equals(imAccid, getUserModel().imAccid);
    }

    /** False while this user's uid is unknown (0). */
    public boolean isCurrentUser(long g2Uid) {
        long own = getUserModel().g2Uid;
        return own != 0 && own == g2Uid;
    }
}
