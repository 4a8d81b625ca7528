// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: an
// IM user's profile.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends java.io.Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
