// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: a
// custom notification (not a chat message), whose content is the sender's own text or JSON.
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification implements java.io.Serializable {

    /**
     * Only the content is kept; the SDK's notification also carries its sender and session.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
