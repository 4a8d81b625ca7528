// Own class missing from the first commit (app addition to the IM UI kit): reply of beforechat.
package com.netease.nim.uikit.user;

import com.dralaza.base.BaseEntity;

/**
 * The logged-in user's relation to a reader before a chat: "1" when the reader is blocked or
 * followed, "0" when not.
 */
public class Xieyi extends BaseEntity {
    /**
     * Both flags stay strings as the reply gives them, so a caller tests for the text "1", not a
     * boolean.
     */
    private String is_black;
    private String is_favor;

    public String getIs_black() {
        return is_black;
    }

    public String getIs_favor() {
        return is_favor;
    }
}
