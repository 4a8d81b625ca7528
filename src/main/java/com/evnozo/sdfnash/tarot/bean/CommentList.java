/*
 * Pairs an optional TaroterInfo with the comment rows; info stays null on endpoints that don't
 * send it, and list is null when the response has none.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * A page of comments; info is only sent by /taluoshi/commentlist.
 */
public class CommentList extends BaseEntity {
    private TaroterInfo info;
    private List<Comment> list;

    public TaroterInfo getInfo() {
        return info;
    }

    public List<Comment> getList() {
        return list;
    }
}
