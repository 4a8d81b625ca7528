// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// parameters of an accepted or rejected call invitation (channel, inviter, request id).
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder implements java.io.Serializable {

    private final String channelId;
    private final String account;
    private final String requestId;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    /** The inviter's account. */
    public String getAccount() {
        return account;
    }
}
