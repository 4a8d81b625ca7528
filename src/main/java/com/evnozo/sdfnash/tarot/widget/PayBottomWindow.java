/*
 * A bottom popup for paying for question answers from the account balance, WeChat or Alipay, or
 * for opening the recharge screen. The constructor inflates pay_window, sends clicks to onClick,
 * dims the host window and shows Constant.currentBalance. Choosing a channel dismisses the popup
 * and sends qid, buy_answer_cnt, channel and an optional coupon_id to HTTPHelper.qaPay. A
 * successful balance payment finishes the host and opens the question detail screen, while a
 * successful wx or alipay response passes the returned charge to Pingpp.createPayment. The Context
 * must be an AppCompatActivity because it is cast for window access.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dralaza.base.ResultChData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.util.StringUtils;
import com.pingplusplus.android.Pingpp;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.RechargeActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;

import java.util.HashMap;
import java.util.Map;

public class PayBottomWindow extends PopupWindow implements View.OnClickListener {
    Context mContext;
    int qid;
    /**
     * This is the request code passed as `what` to qaPay. The callbacks receive it but never read
     * it.
     */
    private static final int PAY = 1;
    private ProgressDialog mProgressDialog;
    Button rechargeBtn;
    RelativeLayout balanceRl;
    TextView balanceText;
    /**
     * refreshBalance compares this with the balance to decide whether the balance row can pay.
     */
    private double payMoney;
    /**
     * The coupon is optional and is sent only when not blank.
     */
    String coupon_id;
    int buyAnswerCnt;

    public PayBottomWindow(Context context, int qid, int buyAnswerCnt, double payMoney, String coupon_id) {
        super(context);
        this.mContext = context;
        this.qid = qid;
        this.coupon_id = coupon_id;
        this.payMoney = payMoney;
        this.buyAnswerCnt = buyAnswerCnt;
        // It is inflated with no parent because the PopupWindow supplies its container through
        // setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_window, null);
        balanceText = (TextView) view.findViewById(R.id.balance);
        rechargeBtn = (Button) view.findViewById(R.id.recharge_btn);
        balanceRl = (RelativeLayout) view.findViewById(R.id.balance_rl);
        rechargeBtn.setOnClickListener(this);

        view.findViewById(R.id.zhifubao_rl).setOnClickListener(this);
        view.findViewById(R.id.weixin_rl).setOnClickListener(this);
        view.findViewById(R.id.balance_rl).setOnClickListener(this);

        // A background drawable together with outside-touchable and focusable lets outside touches
        // and Back dismiss the popup. The translucent black drawable set below replaces this one.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.PopWindowShow);
        this.setFocusable(true);

        this.setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ((AppCompatActivity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Runs 200 ms later on the constructing thread's looper. clear is false, so the dim flag
        // is kept.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backgroundAlpha(false, 99.0f);
            }
        }, 200);

        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This is the same view as balanceText. It shows the global balance until refreshBalance
        // replaces it.
        TextView balance = (TextView) view.findViewById(R.id.balance);
        balance.setText("" + Constant.currentBalance);
    }

    /**
     * balance must parse as a double or parseDouble throws. For example, with payMoney 9.9, "5"
     * shows the recharge button and makes the balance row unclickable, while "20" hides the button
     * and makes the row clickable.
     */
    public void refreshBalance(String balance) {
        balanceText.setText("" + balance);
        if (payMoney > Double.parseDouble(balance)) {
            rechargeBtn.setVisibility(View.VISIBLE);
            balanceRl.setClickable(false);
        } else {
            rechargeBtn.setVisibility(View.GONE);
            balanceRl.setClickable(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The channel strings "balance", "wx" and "alipay" go to the server as given, and onNext
        // matches "balance" to choose its branch.
        switch (v.getId()) {
            case R.id.balance_rl:
                pay("balance");
                break;
            case R.id.recharge_btn:
                // Recharging leaves the popup open, unlike the three pay choices.
                RechargeActivity.startActivity("" + Constant.currentBalance, mContext);
                break;
            case R.id.weixin_rl:
                pay("wx");
                break;
            case R.id.zhifubao_rl:
                pay("alipay");
                break;
        }
    }

    private void pay(final String channel) {
        // Dismissing first restores the host window's alpha and clears the dim before the request
        // starts.
        this.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("qid", qid);
        params.put("buy_answer_cnt", buyAnswerCnt);
        params.put("channel", channel);
        if(!StringUtils.isBlank(coupon_id)) {
            params.put("coupon_id", coupon_id);
        }
        HTTPHelper.getInstance().qaPay(params, PAY, new ChResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int what) {
                // onStart shows a non-cancelable dialog, and both onCompleted and onError hide it.
                PayBottomWindow.this.showProgressDialog("请稍等...");
            }

            @Override
            public void onCompleted(int what) {
                PayBottomWindow.this.dismissProgressDialog();
            }

            @Override
            public void onError(int what) {
                PayBottomWindow.this.dismissProgressDialog();
            }

            @Override
            public void onNext(ResultChData result, int what) {
                // channel is captured as final, so the result is handled for the channel that was
                // chosen.
                if (StringUtils.equals(channel, "balance")) {
                    if (result.isSuccess()) {
                        PayBottomWindow.this.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("qid", "" + qid);
                        ((Activity) mContext).finish();
                        CommonFragmentActivity.activityStart(mContext, "问题详情", "qus_detail", bundle, true);
                    } else {
                        Toast.makeText(mContext, "提问失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (result.isSuccess()) {
                        // This stays null if reading the charge throws, and it is passed to
                        // createPayment either way.
                        String responseString = null;
                        try {
                            responseString = result.getData().getCh().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Pingpp.createPayment((Activity) mContext, responseString);
                    }
                }
            }
        });
    }

    /**
     * The dialog is created once and reused, with its message replaced on each call.
     */
    protected void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Dismissal is skipped while the host is finishing, as it is after a successful
            // balance payment.
            if (!((AppCompatActivity) mContext).isFinishing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Sets the host window's alpha. clear=true also removes FLAG_DIM_BEHIND, and only dismiss
     * passes true.
     */
    public void backgroundAlpha(boolean clear, float bgAlpha) {
        WindowManager.LayoutParams lp = ((AppCompatActivity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((AppCompatActivity) mContext).getWindow().setAttributes(lp);
        if (clear) {
            ((AppCompatActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Every call to dismiss, including the close icon and pay, runs this override, so the host
     * window's alpha and dim are always restored.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(true, 1.0f);
    }
}
