/*
 * Both getters always return null, so callers get no private app key and no server addresses.
 */
package com.evnozo.sdfnash.tarot;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * 云信私有化部署的配置。本应用不用私有化部署，所以都没有值，SDK用默认服务器。
 */
public class PrivatizationConfig {
    public static String getAppKey() {
        return null;
    }

    public static ServerAddresses getServerAddresses() {
        return null;
    }
}
