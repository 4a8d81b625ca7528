// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// account and token of an IM log-in.
package com.netease.nimlib.sdk.auth;

public class LoginInfo implements java.io.Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
