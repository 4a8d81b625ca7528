// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: one
// member of a call channel.
package com.netease.nimlib.sdk.avsignalling.model;

public class MemberInfo implements java.io.Serializable {

    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }
}
