package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;

/**
 * 支持服务器消息的自定义通知
 */

public class CustomTipAttachment extends CustomAttachment {

    private String content;


    /**
     * 构造函数
     */
    public CustomTipAttachment() {
        // This uses the CUSTIP type, so a packed copy parses back as a tip.
        super(CustomAttachmentType.CUSTIP);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Holds the whole data object as a JSON string. MsgViewHolderCusTip reads "msg_to_user"
        // from it.
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // Returns null when content is null or not valid JSON, and packData in the parser then
        // leaves out "data".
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
