/*
 * Shows a pending-payment order card built from an OrderAttachment's bean: service name, status
 * date, amount and description. The card's background and padding follow which side the message is
 * on. Tapping pay first calls HTTPHelper.payDetail with the order id. On a successful reply, the
 * holder compares Constant.currentBalance with the order amount. If the balance is larger it opens
 * a PayDialog; otherwise it starts PayActivity for a result with request code 20. A failed reply
 * shows the server's message as a toast.
 */
package com.evnozo.sdfnash.tarot.session.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.PayActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.session.extensition.OrderAttachment;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.PayDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 待支付消息
 */

public class MsgViewHolderOrder extends MsgViewHolderBase {

    private TextView serviceText;
    private TextView timeText;
    private TextView amonutText;
    private TextView descText;
    private TextView payButton;
    /**
     * Bubble container; it gets its background here because leftBackground and rightBackground
     * return 0.
     */
    private LinearLayout linearLayout;

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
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
        final OrderAttachment attachment = (OrderAttachment) message.getAttachment();
        // A null attachment returns early without clearing the views, so a recycled holder keeps
        // its earlier text.
        if (attachment == null) {
            return;
        }

        // Padding mirrors the side: received messages get 15dp on the left and 10dp on the right,
        // and sent messages the reverse.
        if (isReceivedMessage()) {
            linearLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            linearLayout.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            linearLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            linearLayout.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }

        // The order bean is assumed to be non-null.
        serviceText.setText(attachment.getOrderBean().getService());
        timeText.setText(attachment.getOrderBean().getStatus_date());
        // The amount gets the label "合计：", so amount "9.9" shows as 合计：9.9.
        amonutText.setText("合计：" + attachment.getOrderBean().getAmount());
        descText.setText(attachment.getOrderBean().getDescription());

        // The listener is replaced on each bind, so a tap always uses this message's attachment.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付
                Map map = new HashMap();
                map.put("o_id", attachment.getOrderBean().getId());
                // The server check runs before any payment UI opens; tag 1 is handed back to each
                // callback.
                HTTPHelper.getInstance().payDetail(map, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onCompleted(int tag) {

                    }

                    @Override
                    public void onError(int tag) {

                    }

                    @Override
                    public void onStart(int tag) {

                    }

                    @Override
                    public void onNext(ResultData data, int tag) {
                        if (data.isSuccess()) {
                            // The comparison is strict. A balance of 10.0 with amount "10.00" goes
                            // to PayActivity, while 10.01 opens the dialog. A non-numeric amount
                            // makes parseDouble throw.
                            if (Constant.currentBalance > Double.parseDouble(attachment.getOrderBean().getAmount())) {
                                // Both branches cast context to Activity, so the holder must be
                                // hosted by an Activity.
                                new PayDialog(context, attachment.getOrderBean().getT_id(), attachment.getOrderBean().getId(), attachment.getOrderBean().getAmount(), (Activity) context).show();
                            } else {
                                // The host activity receives the result under request code 20.
                                PayActivity.startActivityForResult(attachment.getOrderBean().getT_id(), attachment.getOrderBean().getId(), (Activity) context, 20);
                            }
                        } else {
                            Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_order;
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
