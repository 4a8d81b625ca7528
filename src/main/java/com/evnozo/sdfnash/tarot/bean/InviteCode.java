/*
 * Holds the invite code and its share link as strings and the new-user flag as a boolean, all read
 * through getters.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * Invite data from /activity/inviteFriends and /activity/useInviteCode.
 */
public class InviteCode extends BaseEntity {
    private String invite_code;
    private String share_url;
    /**
     * A boolean field, so it reads false when the response omits it.
     */
    private boolean is_new_user;

    public String getInvite_code() {
        return invite_code;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean is_new_user() {
        return is_new_user;
    }
}
