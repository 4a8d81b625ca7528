// App addition to the IM UI kit, whose phrase list is not in the first commit: one common phrase
// of the logged-in user as /user/wordlist lists them; reply_id is the id AddCommonWords edits by.
package com.netease.nim.uikit.user;

/**
 * Getters only: instances come from deserialising the /user/wordlist reply, and reply_id is what
 * updateWord takes back with new content.
 */
public class CommonWord {
    private String reply_id;
    private String content;

    public String getReply_id() {
        return reply_id;
    }

    public String getContent() {
        return content;
    }
}
