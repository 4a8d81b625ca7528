/*
 * Stores the logged-in user and one boolean flag in a private SharedPreferences file named after
 * the currently cached user's id, so each user id gets its own store. The user is kept as a Gson
 * JSON string and read back with GsonUtils. The flag reads as true until something writes it.
 * Writes go through apply(), so they reach disk asynchronously.
 */
package com.evnozo.sdfnash.tarot.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;

public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String LOGIN_USER = "LOGIN_USER";
    private static final String YINSIGEXINGHUA = "yinsigexinghua";

    /**
     * One preferences file per user id, fixed when the helper is built; a helper created for one
     * user keeps writing to that user's file.
     */
    private final SharedPreferences mPrefs;

    /**
     * Requires TarotCache.getLoginUser() to return a non-null user here; the file name is "QGB."
     * followed by that user's id.
     */
    public AppPreferencesHelper(Context context) {
        mPrefs = context.getSharedPreferences("QGB."+ TarotCache.getLoginUser().getId(), Context.MODE_PRIVATE);
    }

    @Override
    public LoginUser getLoginUser() {
        // Stays null when the key was never written or holds an empty string, so callers must
        // handle a null user.
        LoginUser result = null;
        if (mPrefs.contains(LOGIN_USER)) {
            String user = mPrefs.getString(LOGIN_USER, "");
            if(!StringUtils.isEmpty(user)){
                result = GsonUtils.fromJson(user, LoginUser.class);
            }
        }
        return result;
    }

    @Override
    public void setLoginUser(LoginUser user) {
        mPrefs.edit().putString(LOGIN_USER, new Gson().toJson(user)).apply();
    }

    @Override
    public boolean getGXH() {
        // An absent key reads as true, the same as the default passed to getBoolean.
        if(mPrefs.contains(YINSIGEXINGHUA)){
            return mPrefs.getBoolean(YINSIGEXINGHUA,true);
        }else{
            return true;
        }
    }

    @Override
    public void setGXH(boolean tag) {
        mPrefs.edit().putBoolean(YINSIGEXINGHUA,tag).apply();
    }
}
