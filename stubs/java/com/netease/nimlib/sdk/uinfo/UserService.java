// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: user
// profiles; ImMemoryStore answers for the accounts it knows locally, with the name and avatar of
// those the app's backend registered.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** The profile kept locally, or null. */
    NimUserInfo getUserInfo(String account);
}
