/*
 * One static AudioUser per process, overwritten by each setLoginUser.
 */
package com.netease.yunxin.nertc.net.bean;

/**
 * 通话模块一侧的登录用户。
 */
public class AudioUserCache {
    private static AudioUser loginUser;

    public static void setLoginUser(AudioUser user) {
        loginUser = user;
    }
}
