/*
 * Converts custom message attachments between JSON and CustomAttachment subclasses. The JSON form
 * is an object with an integer "type" and an optional "data" object. parse chooses the subclass
 * from the type code, then passes "data" to that subclass's fromJson. packData builds that JSON
 * form and is what CustomAttachment.toJson calls. A packed attachment therefore parses back to the
 * same subclass when its type is one of the switch cases.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 * <p/>
 * 实现接口 MsgAttachmentParser
 * 返回自定义消息附件 MsgAttachment
 * 这里是对 CustomAttachment 的对象进行解析
 */

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        // Every exception is swallowed. A failure before the switch, such as bad JSON or a missing
        // "type" (unboxing a null Integer throws), returns null. A failure inside fromJson returns
        // the attachment already created, without its data.
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // For example, {"type":1001,"data":{...}} gives an OrderAttachment. Codes with no
            // case, such as Guess (1) or RTS (4), fall to DefaultCustomAttachment, which keeps the
            // raw data.
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.CUSTIP:
                    attachment = new CustomTipAttachment();
                    break;

                case CustomAttachmentType.Order:
                    attachment = new OrderAttachment();
                    break;

                case CustomAttachmentType.PaySuccess:
                    attachment = new OrderSuccessAttachment();
                    break;

                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            attachment.fromJson(data);
        } catch (Exception e) {

        }
        return attachment;
    }

    /**
     * A null data object leaves out the "data" key: packData(2001, null) gives {"type":2001}.
     * Parsing that passes null to fromJson, which skips parseData.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
