/*
 * Base class for custom attachments. It holds the type code and leaves the body to subclasses:
 * parseData fills fields from the "data" object, and packData produces it. The "type" and "data"
 * envelope is built by CustomAttachParser.packData.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类
 * <p>
 * 如果需要实现其他类型的附件，建议按此方式扩展。
 */

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * Because of this guard, parseData never receives null.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag does not change the output.
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
