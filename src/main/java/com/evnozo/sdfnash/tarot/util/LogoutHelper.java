/*
 * Signs the user out of the NIM messaging SDK through its AuthService, and does nothing more.
 */
package com.evnozo.sdfnash.tarot.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 注销：先退出云信，调用方随后清理缓存并发广播。
 */
public class LogoutHelper {
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }
}
