/*
 * Renders a centred tip row in the chat list. The text is the message content when that is
 * non-empty. Otherwise it is the "msg_to_user" field of the JSON held in the message's
 * CustomTipAttachment. The text goes through MoonUtil for emoji and @ tags, and links in it become
 * clickable.
 */
package com.evnozo.sdfnash.tarot.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.session.extensition.CustomTipAttachment;

public class MsgViewHolderCusTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderCusTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        String content = "";
        // An empty content requires the attachment to be a CustomTipAttachment holding a JSON
        // object. For example, content {"msg_to_user":"hi"} displays "hi".
        if(TextUtils.isEmpty(message.getContent())){
            CustomTipAttachment attachment = (CustomTipAttachment)message.getAttachment();
            JSONObject object = JSONObject.parseObject(((CustomTipAttachment) message.getAttachment()).getContent());
            content = object.getString("msg_to_user");
        }else{
            content = message.getContent();
        }

        handleTextNotification(content);
    }

    private void handleTextNotification(String text) {
        // MoonUtil renders the emoji and @ tags onto notificationTextView. The link movement
        // method is what lets link spans receive taps.
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, ImageSpan.ALIGN_BOTTOM);
        // 让超链接可以点击
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
