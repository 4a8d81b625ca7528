/*
 * Carries the discover page head: banner images, notices and three int flags behind getters.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * Discover page head data from /index/discover. The int flags are 0 or 1 (need_bind_mobile also 2,
 * which means a forced phone binding).
 */
public class Banner extends BaseEntity {
    private List<Image> banner;
    private List<Notice> notice_list;
    /**
     * These ints default to 0, so a flag the response omits reads the same as an explicit 0.
     */
    private int is_signed;
    private int need_bind_mobile;
    private int is_qa_user;

    public List<Image> getBanner() {
        return banner;
    }

    public List<Notice> getNotice_list() {
        return notice_list;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public int getNeed_bind_mobile() {
        return need_bind_mobile;
    }

    public int getIs_qa_user() {
        return is_qa_user;
    }
}
