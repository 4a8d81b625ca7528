/*
 * Holds one review for the notice scroller as read-only strings: the reviewer's t_id, nickname and
 * photo, the comment text and total_haoping. Every field stays null when the payload leaves it
 * out.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * A recent good review shown in the discover notice scroller.
 */
public class Notice extends BaseEntity {
    private String t_id;
    private String t_nickname;
    private String t_photo;
    private String comment;
    private String total_haoping;

    public String getT_id() {
        return t_id;
    }

    public String getT_nickname() {
        return t_nickname;
    }

    public String getT_photo() {
        return t_photo;
    }

    public String getComment() {
        return comment;
    }

    public String getTotal_haoping() {
        return total_haoping;
    }
}
