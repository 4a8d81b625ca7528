/*
 * Attachment carrying one byte, "flag", under type RTS (4). CustomAttachParser has no case for
 * RTS, so received messages of this type come back as DefaultCustomAttachment, not as this class.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;

/**
 * 示例代码
 */

public class RTSAttachment extends CustomAttachment {

    private byte flag;

    public RTSAttachment() {
        super(CustomAttachmentType.RTS);
    }

    public RTSAttachment(byte flag) {
        this();
        this.flag = flag;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flag", flag);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Requires a "flag" key, because unboxing a missing value throws.
        flag = data.getByte("flag");
    }

    public byte getFlag() {
        return flag;
    }

}
