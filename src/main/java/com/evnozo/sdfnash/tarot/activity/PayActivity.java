/*
 * Shows the payment screen for one order, letting the user pick a coupon and a channel (WeChat,
 * Alipay or account balance) and then pay. On start, initView requests the order's pay detail, and
 * onNext fills in the price, balance, avatar and any server-chosen coupon, then starts an expiry
 * countdown. onClick posts an order-pay request: a balance payment either opens the finish screen
 * or shows a failure, while the other channels hand the returned charge to Pingpp. The outcome
 * comes back through onActivityResult. Coupon picks also return there and recompute payMoney.
 * payMoney, mPayDetail and selectCoupon are shared across these callbacks and must stay consistent
 * with what the pay button shows.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultChData;
import com.dralaza.base.ResultData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pingplusplus.android.Pingpp;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.util.RoundTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PayActivity extends BaseSTActivity implements ResultSubscriber.OnResultListener {

    /**
     * Request-type codes passed to HTTPHelper and echoed back to the listener callbacks, so one
     * listener can tell the initial load, the payment and the refresh apart.
     */
    private static final int PAY_DETAIL = 1;
    private static final int PAY = 2;
    private static final int RESUME = 3;
    /**
     * Request code for SelectCouponsActivity, matched in onActivityResult.
     */
    private static final int SELECT_COUPON = 10;
    /**
     * Views filled by PayActivity$$ViewBinder. They are package-private so the generated binder
     * can assign them.
     */
    TextView payBtn;
    TextView serviceName;
    TextView servicePrice;
    TextView couponCount;
    RelativeLayout selectCouponRl;
    RelativeLayout zhifubaoRl;
    ImageView zhifubaoImg;
    ImageView balanceImg;
    Button rechargeBtn;
    RelativeLayout weixinRl;
    ImageView weixinImg;
    TextView selectCouponMoney;
    TextView balanceText;
    ImageView headImg;

    /**
     * The coupon whose id is sent as coupon_id on payment. Null means no coupon is applied.
     */
    private CouponBean selectCoupon;
    /**
     * Null until the first successful PAY_DETAIL response. After that, RESUME responses replace
     * it, keeping the balance current.
     */
    private PayDetail mPayDetail;
    /**
     * Service and teller names kept from the pay detail for the bundle handed to the pay_finish
     * screen.
     */
    private String sName;
    private String tName;
    /**
     * Amount due after any coupon, in the same units as the price strings. Both the button text
     * and the balance-sufficiency checks read it.
     */
    double payMoney;

    @Override
    protected int getActionBarTitle() {
        return R.string.pay_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * The caller receives its result under requestCode. The order and teller ids travel as the
     * "oid" and "tid" extras, and the methods below read them back.
     */
    public static void startActivityForResult(String tid, String oid, Activity activity, int requestCode){
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("oid",oid);
        intent.putExtra("tid", tid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        // Base-class handling runs first, then the cases below act only on the ids this screen
        // binds.
        super.onClick(view);
        switch (view.getId()){
            case R.id.pay_btn:
                // params is shared with the other requests, so it is cleared first; otherwise a
                // coupon_id from an earlier attempt would be sent even after the coupon was
                // removed.
                params.clear();
                params.put("t_id", getIntent().getStringExtra("tid"));
                params.put("o_id", getIntent().getStringExtra("oid"));
                // The three channel images act as a radio group, with at most one selected by the
                // row cases below. The first selected one sets the channel.
                if (weixinImg.isSelected()){
                    params.put("channel","wx");
                } else if (zhifubaoImg.isSelected()){
                    params.put("channel","alipay");
                } else if (balanceImg.isSelected()) {
                    params.put("channel","balance");
                }
                if (null != selectCoupon) {
                    params.put("coupon_id", selectCoupon.getId());
                }
                // The payment uses its own listener rather than the activity's, so its progress
                // and error handling do not depend on the PAY branches further down.
                HTTPHelper.getInstance().orderPay(params, PAY, new ChResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int type) {
                        showProgressDialog("请稍等...");
                    }

                    @Override
                    public void onCompleted(int type) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int type) {
                        dismissProgressDialog();
                        showTSnackarBar(payBtn, getString(R.string.network_is_not_available));
                    }

                    @Override
                    public void onNext(ResultChData chData, int type) {
                        // The branch is chosen by the channel selected when the response arrives,
                        // not when the request was sent.
                        if (balanceImg.isSelected()){
                            if (chData.isSuccess()){
                                Bundle bundle = new Bundle();
                                bundle.putString("service_name", sName);
                                bundle.putString("tls_name", tName);
                                bundle.putString("tid", getIntent().getStringExtra("tid"));
                                CommonFragmentActivity.activityStart(PayActivity.this, "完成付款", "pay_finish", bundle);
                                // Tells other screens listening on this action to refresh their
                                // order lists before this screen closes.
                                LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(new Intent("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION"));
                                finish();
                            } else {
                                showTSnackarBar(payBtn, "支付失败");
                            }
                        } else {
                            if (chData.isSuccess()) {
                                String data = null;
                                try {
                                    // The charge object is serialized back to a string for Pingpp.
                                    // If reading it throws, data stays null and is still passed
                                    // on.
                                    data = chData.getData().getCh().toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Pingpp opens the payment flow and reports back through
                                // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                                Pingpp.createPayment(PayActivity.this, data);
                            }
                        }
                    }
                });
                break;
            case R.id.select_coupon_rl:
                // The tap is ignored until the pay detail has loaded. Before the first PAY_DETAIL
                // success, mPayDetail is null.
                if (null != mPayDetail) {
                    SelectCouponsActivity.startActivity((ArrayList<CouponBean>) mPayDetail.getCoupon_list(), this, SELECT_COUPON);
                }
                break;
            // Selecting a row clears the other two images, so the channel check in pay_btn sees
            // exactly one selected.
            case R.id.zhifubao_rl:
                balanceImg.setSelected(false);
                weixinImg.setSelected(false);
                zhifubaoImg.setSelected(true);
                break;
            case R.id.weixin_rl:
                balanceImg.setSelected(false);
                weixinImg.setSelected(true);
                zhifubaoImg.setSelected(false);
                break;
            case R.id.balance_rl:
                weixinImg.setSelected(false);
                zhifubaoImg.setSelected(false);
                balanceImg.setSelected(true);
                break;
            case R.id.recharge_btn:
                // The balance is passed to the recharge screen as a string.
                RechargeActivity.startActivity(mPayDetail.getBalance() + "",this);
                break;
            case R.id.user_agreement:
                WebActivity.activityStart(this, "http://www.agreement-site.example/app/xieyi.htm","情感帮用户协议");
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Runs when the user comes back, for example from recharging. The detail is fetched again
        // under RESUME so the balance check updates without showing a progress dialog.
        super.onRestart();
        params.clear();
        params.put("o_id", getIntent().getStringExtra("oid"));
        HTTPHelper.getInstance().payDetail(params, RESUME, this);
    }

    @Override
    protected void initView() {
        // Initial load. The PAY_DETAIL response is what fills the screen and starts the countdown.
        super.initView();
        params.clear();
        params.put("o_id", getIntent().getStringExtra("oid"));
        HTTPHelper.getInstance().payDetail(params, PAY_DETAIL, this);
    }

    @Override
    public void onStart(int type) {
        switch (type){
            case PAY_DETAIL:
                showProgressDialog(getString(R.string.loading));
                break;
            case PAY:
                showProgressDialog("请稍等...");
                break;
        }
    }

    @Override
    public void onCompleted(int type) {
        // RESUME opens no dialog in onStart, so there is nothing to dismiss for it here.
        switch (type){
            case PAY_DETAIL:
                dismissProgressDialog();
                break;
            case PAY:
                dismissProgressDialog();
                break;
            case RESUME:
                break;
        }
    }

    @Override
    public void onError(int type) {
        // A failed RESUME refresh is silent and leaves the screen as it was.
        switch (type){
            case PAY_DETAIL:
                dismissProgressDialog();
                showTSnackarBar(payBtn, getString(R.string.network_is_not_available));
                break;
            case PAY:
                dismissProgressDialog();
                showTSnackarBar(payBtn, getString(R.string.network_is_not_available));
                break;
            case RESUME:
                break;
        }
    }

    @Override
    public void onNext(ResultData result, int type) {
        switch (type){
            case PAY_DETAIL:
                if (result.isSuccess()){
                    // The response data is cast to PayDetail, so this listener expects payDetail
                    // to deliver that type.
                    mPayDetail = (PayDetail) result.getData();
                    serviceName.setText(mPayDetail.getService_name());
                    servicePrice.setText("￥" + mPayDetail.getPrice());
                    sName = mPayDetail.getService_name();
                    tName = mPayDetail.getTls_name();
                    balanceText.setText(mPayDetail.getBalance());
                    couponCount.setText(mPayDetail.getCoupon_list().size() + "张");
                    // Price and balance arrive as strings and are parsed here. For example, price
                    // "99.00" and balance "50" give payMoney 99.0, which exceeds 50, so the
                    // recharge button is shown and the balance choice is hidden.
                    payMoney = Double.parseDouble(mPayDetail.getPrice());
                    if (payMoney > Double.parseDouble(mPayDetail.getBalance())){
                        balanceText.setText(mPayDetail.getBalance() + "(不足支付)");
                        rechargeBtn.setVisibility(View.VISIBLE);
                        balanceImg.setVisibility(View.GONE);
                    } else {
                        rechargeBtn.setVisibility(View.GONE);
                        balanceImg.setVisibility(View.VISIBLE);
                    }
                    // Loads the teller avatar with rounded corners, skipping Glide's memory cache
                    // so a changed avatar is fetched again.
                    RoundTransform roundTransform = new RoundTransform(5);
                    RequestOptions options = new RequestOptions().centerCrop().transform(roundTransform).skipMemoryCache(true);
                    Glide.with(this).asBitmap().load(mPayDetail.getTls_avator()).apply(options).into(headImg);
                    // A server-chosen coupon is applied and the coupon row is disabled so it
                    // cannot be changed. For example, price 99.00 minus valid_price 20.00 gives
                    // 79.0; a balance of 80 then covers it and the balance option is restored.
                    if (null != mPayDetail.getSelected_coupon() && !StringUtils.isBlank(mPayDetail.getSelected_coupon().getId())){
                        selectCoupon = mPayDetail.getSelected_coupon();
                        selectCouponMoney.setText("-￥" + mPayDetail.getSelected_coupon().getValid_price());
                        selectCouponRl.setEnabled(false);
                        payMoney -= Double.parseDouble(mPayDetail.getSelected_coupon().getValid_price());
                        if (payMoney <= Double.parseDouble(mPayDetail.getBalance())){
                            balanceText.setText(mPayDetail.getBalance());
                            rechargeBtn.setVisibility(View.GONE);
                            balanceImg.setVisibility(View.VISIBLE);
                        }
                    }
                    // Expiry time is in epoch seconds. See orderCountDown.
                    orderCountDown(mPayDetail.getExpire_time());
                    DecimalFormat df = new DecimalFormat("######0.00");
                    // Defaults to Alipay when neither WeChat nor balance is already selected, so a
                    // reload keeps the user's earlier choice.
                    if (!weixinImg.isSelected() && !balanceImg.isSelected()){
                        zhifubaoImg.setSelected(true);
                    }
                    // The format "######0.00" always shows two decimals, for example 79.0 becomes
                    // "79.00" and 0.5 becomes "0.50".
                    payBtn.setText("¥ " + df.format(payMoney) + " / 确认支付");
                } else {
                    Toast.makeText(this,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
            case PAY:

                break;
            case RESUME:
                // On refresh only the balance is recomputed, against the current payMoney. The
                // coupon, price and countdown are left as they are.
                if (null == result.getData()) {
                    break;
                }
                mPayDetail = (PayDetail) result.getData();
                balanceText.setText(mPayDetail.getBalance());
                // A blank balance skips the comparison and is treated as enough, so the balance
                // option stays visible.
                if (!StringUtils.isBlank(mPayDetail.getBalance()) && Double.parseDouble(mPayDetail.getBalance()) < payMoney){
                    balanceText.setText(mPayDetail.getBalance() + "(不足支付)");
                    rechargeBtn.setVisibility(View.VISIBLE);
                    balanceImg.setVisibility(View.GONE);
                } else {
                    rechargeBtn.setVisibility(View.GONE);
                    balanceImg.setVisibility(View.VISIBLE);
                }


                break;
        }
    }

    /**
     * Drives the four digit views time1 to time4 as MM:SS until the order expires, then locks the
     * pay button.
     */
    private void orderCountDown(long endTime){
        // endTime is in seconds, so the current time is converted to seconds too. For example,
        // endTime 900 seconds ahead gives finishTime 900 and a 900000 ms timer ticking every
        // second.
        long finishTime = (endTime - System.currentTimeMillis()/1000);
        if (finishTime > 0){
            CountDownTimer countDownTimer = new CountDownTimer(finishTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long diff = millisUntilFinished;
                    // For example, 754000 ms gives 754 seconds and 12 minutes, so time1 shows "1"
                    // and time2 "2". The remaining 34 seconds give "3" and "4".
                    int countSeconds = (int) diff/1000;
                    int minutes = countSeconds/60;
                    if (minutes > 0){
                        if (minutes >= 10){
                            setText(R.id.time1,minutes/10 + "");
                        } else {
                            setText(R.id.time1,"0");
                        }
                        setText(R.id.time2,minutes%10 + "");
                    } else {
                        setText(R.id.time1,"0");
                        setText(R.id.time2,"0");
                    }
                    int seconds = countSeconds%60;
                    if (seconds > 0){
                        if (seconds >= 10){
                            setText(R.id.time3,seconds/10 + "");
                        } else {
                            setText(R.id.time3,"0");
                        }
                        setText(R.id.time4,seconds%10 + "");
                    } else {
                        setText(R.id.time3,"0");
                        setText(R.id.time4,"0");
                    }
                }

                @Override
                public void onFinish() {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    payBtn.setText("¥ " + df.format(payMoney) + " / 付款超时");
                    payBtn.setBackgroundResource(R.color.enable_color);
                    payBtn.setEnabled(false);
                    setText(R.id.time1,"0");
                    setText(R.id.time2,"0");
                    setText(R.id.time3,"0");
                    setText(R.id.time4,"0");
                }
            };
            countDownTimer.start();
        } else {
            // The order has already expired when the detail arrives, so the timed-out state is
            // shown at once and no timer is created.
            DecimalFormat df = new DecimalFormat("######0.00");
            payBtn.setText("¥ " + df.format(payMoney) + " / 付款超时");
            payBtn.setBackgroundResource(R.color.enable_color);
            payBtn.setEnabled(false);
            setText(R.id.time1,"0");
            setText(R.id.time2,"0");
            setText(R.id.time3,"0");
            setText(R.id.time4,"0");
        }
    }

    /**
     * onActivityResult 获得支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles both the Pingpp result and the coupon picker result, told apart by requestCode.
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                /* 处理返回值
                 * "success" - payment succeed
                 * "cancel"  - user canceled
                 * "invalid" - payment plugin not installed
                 * 其他       - payment failed
                 * */
                String result = data.getExtras().getString("pay_result");
                // The finish screen opens 1000 ms later, which leaves time for the success
                // snackbar to show before this activity finishes.
                if (StringUtils.equals(result, "success")){
                    showTSnackarBar(payBtn, "支付成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_name", sName);
                            bundle.putString("tls_name", tName);
                            bundle.putString("tid", getIntent().getStringExtra("tid"));
                            CommonFragmentActivity.activityStart(PayActivity.this, "完成付款", "pay_finish", bundle);
                            LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(new Intent("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION"));
                            finish();
                        }
                    },1000);
                } else {
                    // Any non-success result drops the chosen coupon and reloads the detail, so
                    // the next attempt starts from the server's state.
                    clearCoupon();
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                    if (StringUtils.equals(result, "cancel")){
                        showTSnackarBar(payBtn, "取消支付");
                    } else if (StringUtils.equals(result, "invalid")) {
                        showTSnackarBar(payBtn, "支付插件未安装");
                    } else {
                        showTSnackarBar(payBtn, "支付失败");
                    }
                }
            }
        }
        // A coupon picked in SelectCouponsActivity comes back as the "select_coupon" parcelable.
        if (requestCode == SELECT_COUPON && resultCode == RESULT_OK){
            selectCoupon = data.getParcelableExtra("select_coupon");
            selectCouponMoney.setText("-￥" + selectCoupon.getValid_price());
            DecimalFormat df = new DecimalFormat("######0.00");
            // Recomputed from the full price rather than from the old payMoney, so switching
            // coupons never subtracts twice. For example, price 99 and coupon 30 give 69 whatever
            // coupon was chosen before.
            payMoney = Double.parseDouble(mPayDetail.getPrice()) - Double.parseDouble(selectCoupon.getValid_price());
            if (Double.parseDouble(mPayDetail.getBalance()) < payMoney){
                balanceText.setText(mPayDetail.getBalance() + "(不足支付)");
                rechargeBtn.setVisibility(View.VISIBLE);
                balanceImg.setVisibility(View.GONE);
                // The balance choice is hidden when it cannot cover the amount, and it is
                // deselected too, so pay_btn cannot send channel "balance".
                if (balanceImg.isSelected()){
                    balanceImg.setSelected(false);
                }
            } else {
                rechargeBtn.setVisibility(View.GONE);
                balanceImg.setVisibility(View.VISIBLE);
                balanceImg.isSelected();
            }
            payBtn.setText("¥ " + df.format(payMoney) + " / 确认支付");
        }
    }

    /**
     * Resets the amount to the full price (0 if the price is blank), updates the balance option to
     * match, then requests PAY_DETAIL again. That reload can re-apply a server-chosen coupon and
     * shows the loading dialog.
     */
    private void clearCoupon(){
        selectCoupon = null;
        selectCouponMoney.setText("");
        payMoney = StringUtils.isBlank(mPayDetail.getPrice()) ? 0 : Double.parseDouble(mPayDetail.getPrice());
        if (Double.parseDouble(mPayDetail.getBalance()) < payMoney){
            balanceText.setText(mPayDetail.getBalance() + "(不足支付)");
            rechargeBtn.setVisibility(View.VISIBLE);
            balanceImg.setVisibility(View.GONE);
            if (balanceImg.isSelected()){
                balanceImg.setSelected(false);
            }
        } else {
            rechargeBtn.setVisibility(View.GONE);
            balanceImg.setVisibility(View.VISIBLE);
            balanceImg.isSelected();
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        payBtn.setText("¥ " + df.format(payMoney) + " / 确认支付");
        params.clear();
        params.put("o_id", getIntent().getStringExtra("oid"));
        HTTPHelper.getInstance().payDetail(params, PAY_DETAIL, this);
    }

}
