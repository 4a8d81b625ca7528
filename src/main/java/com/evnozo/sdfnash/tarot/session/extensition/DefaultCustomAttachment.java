/*
 * Keeps the "data" object of any type the parser does not recognise, stored as a JSON string, and
 * re-parses that string when packing. Its type is 0, so repacking writes type 0 instead of the
 * received code. That type parses back as another default attachment.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的未知消息类型的内容
 */

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // Any parse failure leaves this null, and the packed JSON then has no "data" key.
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {

        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
