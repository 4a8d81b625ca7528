/*
 * A custom message that points to a sticker with two strings, stored under the JSON keys "catalog"
 * and "chartlet". parseData reads both from the payload and packData writes them back, so a round
 * trip keeps them; a missing key reads as null.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;

/**
 * 贴图消息：贴图所在的目录和贴图名。
 */
public class StickerAttachment extends CustomAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    @Override
    protected void parseData(JSONObject data) {
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }
}
