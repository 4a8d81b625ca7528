/*
 * Holds one banner entry as three strings read through getters; any of them is null when the
 * response leaves it out.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * A discover banner: img is the picture, url the target (a tarotscheme link or a web page) and desc
 * the web page title.
 */
public class Image extends BaseEntity {
    private String img;
    private String url;
    private String desc;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
