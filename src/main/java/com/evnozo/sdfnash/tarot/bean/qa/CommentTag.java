/*
 * Holds one evaluation tag's id and text v, plus a selected flag the picker toggles. All three
 * have setters, so JSON can fill the tag and the picker can flip the flag.
 */
package com.evnozo.sdfnash.tarot.bean.qa;

import com.dralaza.base.BaseEntity;

/**
 * An evaluation tag from /evaluate/showtag, parsed by fastjson, so it has setters. selected is a
 * local flag of the tag picker.
 */
public class CommentTag extends BaseEntity {
    private String id;
    private String v;
    /**
     * Defaults to false, so every freshly parsed tag starts unselected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
