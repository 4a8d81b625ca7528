/*
 * One static User per process, replaced wholesale by each setLoginUser call.
 */
package com.netease.nim.uikit.user;

/**
 * UI kit一侧的登录用户。
 */
public class UserCache {
    private static User loginUser;

    public static void setLoginUser(User user) {
        loginUser = user;
    }
}
