// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: IM
// log-in and log-out (implemented by ImMemoryStore: a log-in succeeds when account and token are
// both non-empty).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
