/*
 * Contract for per-user preference storage: the logged-in user plus one boolean flag, each with a
 * getter and a setter.
 */
package com.evnozo.sdfnash.tarot.prefs;

import com.evnozo.sdfnash.tarot.bean.LoginUser;

/**
 * SharedPreferences 帮助接口类
 */

public interface PreferencesHelper {

    LoginUser getLoginUser();

    void setLoginUser(LoginUser loginUser);

    boolean getGXH();

    void setGXH(boolean tag);
}
