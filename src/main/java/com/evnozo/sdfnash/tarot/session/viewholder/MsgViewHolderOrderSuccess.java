/*
 * Shows a completed-payment order card for an OrderSuccessAttachment. It has the same four text
 * fields and side-dependent bubble styling as MsgViewHolderOrder, but uses its own layout. No
 * click handler is set anywhere in this holder, including on payButton.
 */
package com.evnozo.sdfnash.tarot.session.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;

/**
 * 订阅成功消息，支付成功
 */

public class MsgViewHolderOrderSuccess extends MsgViewHolderBase {
    private TextView serviceText;
    private TextView timeText;
    private TextView amonutText;
    private TextView descText;
    private TextView payButton;
    private LinearLayout linearLayout;

    public MsgViewHolderOrderSuccess(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        serviceText = (TextView) findViewById(R.id.service_name);
        linearLayout = (LinearLayout) findViewById(R.id.content);
        timeText = (TextView) findViewById(R.id.order_time);
        payButton = (TextView) findViewById(R.id.pay_button);
        amonutText = (TextView) findViewById(R.id.amount);
        descText = (TextView) findViewById(R.id.description);
    }

    @Override
    protected void bindContentView() {
        final OrderSuccessAttachment attachment = (OrderSuccessAttachment) message.getAttachment();
        // Returns without clearing the views, so a recycled holder can keep another message's
        // values when the attachment is null.
        if (attachment == null) {
            return;
        }

        // Received messages get 15dp padding on the left and 10dp on the right; sent messages are
        // mirrored.
        if (isReceivedMessage()) {
            linearLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            linearLayout.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            linearLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            linearLayout.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }

        // Assumes getOrderBean() is non-null; a success message parsed without "data" leaves it
        // null.
        serviceText.setText(attachment.getOrderBean().getService());
        timeText.setText(attachment.getOrderBean().getStatus_date());
        // Shown with the label "合计：", as in the pending-order card.
        amonutText.setText("合计：" + attachment.getOrderBean().getAmount());
        descText.setText(attachment.getOrderBean().getDescription());
    }

    @Override
    protected int getContentResId() {
        // This layout is distinct from the pending-order card's layout.
        return R.layout.nim_message_item_order_success;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
