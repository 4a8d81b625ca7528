/*
 * Recharge screen: it shows the balance from the user-info call, loads the list of amounts, and
 * lets the user pick WeChat (WX_ZFB 1) or Alipay (WX_ZFB 2). It checks the typed amount and sends
 * it to the server, which returns a charge object, and Pingpp takes that charge and opens the
 * payment flow. The outcome comes back in onActivityResult, which opens the success or failure
 * screen, or goes back to the video call when the screen was opened from one. The static fields
 * WX_ZFB, chargeMoney_ and balance carry state from initView and onClick over to onActivityResult,
 * so a payment result is read with the amount set by the last recharge tap.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.ResultChData;
import com.dralaza.base.ResultData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.netease.yunxin.nertc.ui.CusTomNERTCVideoCallActivity;
import com.pingplusplus.android.Pingpp;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.MoneyData;
import com.evnozo.sdfnash.tarot.filter.PointLengthFilter;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.viewholder.MoneyViewHolder;

public class RechargeActivity extends BaseSTActivity implements ResultSubscriber.OnResultListener {
    /**
     * Request types that route the list load and the charge call to the right callbacks.
     */
    private final static int LOAD_MONEY_LIST = 1;
    private final static int CHARGE_PAY = 2;

    /**
     * 1 means WeChat, 2 means Alipay; it is static, so it survives from one instance of this
     * screen to the next and is restored from preferences in initView.
     */
    public static int WX_ZFB = 1;
    /**
     * Amount of the last submitted charge, kept so onActivityResult can report it after the
     * payment screen returns.
     */
    public static double chargeMoney_;
    /**
     * Stays 0 until the user-info call succeeds, so an early payment result adds the charge to 0.
     */
    private static double balance;//账户余额

    RelativeLayout wxLL;
    RelativeLayout zfbLL;
    RecyclerView mRecyclerView;
    View bottomView;
    EditText chargeMoney;
    TextView balanceText;

    /**
     * Set from the "isAudio" extra; startActivity below never sets it, so screens opened through
     * that helper take the non-call paths.
     */
    private boolean isAudio = false;

    /**
     * Launches the screen with the balance passed as a string extra; isAudio is left false.
     */
    public static void startActivity(String balance, Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("balance",balance);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.recharge;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Preselects the channel paid with last time, which is written only after a successful
        // payment; the default is 1 (WeChat).
        WX_ZFB = Constant.sharedPreferences.getInt("last_recharge_way",1);
        isAudio = getIntent().getBooleanExtra("isAudio",false);
        chargeMoney.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // The user-info call has its own listener, so although its request type 1 equals
        // LOAD_MONEY_LIST it never reaches this activity's callbacks and shows no progress dialog.
        HTTPHelper.getInstance().getUserInfo(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestType) {}
            @Override
            public void onCompleted(int requestType) {}
            @Override
            public void onError(int requestType) {}
            @Override
            public void onNext(ResultData data, int requestType) {
                if (data.isSuccess()) {
                    AppUser user = (AppUser) data.getData();
                    balanceText.setText(user.getBalance());
                    // Double.parseDouble throws on a null or non-numeric balance string, and that
                    // would stop the callback after the text has already been set.
                    balance = Double.parseDouble(user.getBalance());
                }
            }
        });
        // The result of this call arrives in this activity's own onStart, onCompleted, onError and
        // onNext, tagged LOAD_MONEY_LIST.
        HTTPHelper.getInstance().commonLoadData(8, params, LOAD_MONEY_LIST, this);
    }

    /**
     * View x positions are known only after layout, so the indicator is moved under the Alipay row
     * here rather than in initView; this runs on every focus change, whether focus is gained or
     * lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (WX_ZFB==2) {
            zfbLL.getX();
            smoothScrollX(bottomView,zfbLL.getX(),300);
        }
    }

    /**
     * The progress and error callbacks act only for LOAD_MONEY_LIST; the charge request uses its
     * own listener.
     */
    @Override
    public void onStart(int requestType) {
        if (requestType==LOAD_MONEY_LIST) {
            showProgressDialog("正在加载中...");
        }
    }

    @Override
    public void onCompleted(int requestType) {
        if (requestType==LOAD_MONEY_LIST) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(int requestType) {
        if (requestType==LOAD_MONEY_LIST) {
            dismissProgressDialog();
            showTSnackarBar(wxLL,"网络错误");
        }
    }

    @Override
    public void onNext(ResultData data, int requestType) {
        // A failed response leaves the list empty and shows no message.
        if (requestType==LOAD_MONEY_LIST && data.isSuccess()) {
            MoneyData moneyData = (MoneyData) data.getData();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each entry of money_list is shown in a list_item_money row bound by MoneyViewHolder.
            EfficientRecyclerAdapter adapter = new EfficientRecyclerAdapter<>(R.layout.list_item_money, MoneyViewHolder.class,moneyData.getMoney_list());
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * A tap on a channel row records the channel and slides bottomView to that row's x position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx_ll:
                WX_ZFB = 1;
                smoothScrollX(bottomView,wxLL.getX(),300);
                break;
            case R.id.zfb_ll:
                WX_ZFB = 2;
                smoothScrollX(bottomView,zfbLL.getX(),300);
                break;
            case R.id.recharge_btn://充值
                // The text is prefixed with "" so that a null Editable becomes "null" and not a
                // NullPointerException. The decimal keypad gives digits and one point, so a lone
                // "." is the one entry that is not a number.
                if (StringUtils.isBlank(""+chargeMoney.getText()) || ".".equals(""+chargeMoney.getText())) {
                    showSnackarBar(chargeMoney,"请输入充值金额");
                    break;
                }
                // Examples: "0.5" is below 1 and is rejected; "3000" is above 2999 and is
                // rejected; "2999" and "1" pass.
                if (Double.parseDouble(""+chargeMoney.getText())<1) {
                    showTSnackarBar(chargeMoney, "亲，自定义额度最小金额为1元～");
                    break;
                }
                if (Double.parseDouble(""+chargeMoney.getText())>2999) {
                    showTSnackarBar(chargeMoney, "单次充值最高额度为：2999元");
                    break;
                }
                // params is shared with the earlier user-info and list calls, so it is cleared so
                // that their keys do not go out with the charge.
                params.clear();
                params.put("money", "" + chargeMoney.getText());
                // If WX_ZFB holds neither 1 nor 2, the request is sent without a channel.
                if (WX_ZFB==1) {//微信
                    params.put("channel","wx");
                } else if (WX_ZFB==2) {//支付宝
                    params.put("channel","alipay");
                }
                // Stored before the request so the result screens can show the amount once Pingpp
                // returns.
                chargeMoney_ = Double.parseDouble(""+chargeMoney.getText());
                HTTPHelper.getInstance().chargePay(params, CHARGE_PAY, new ChResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int requestType) {
                        showProgressDialog("请稍等...");
                    }

                    @Override
                    public void onCompleted(int requestType) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int requestType) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultChData data, int requestType) {
                        if (data.isSuccess()) {
                            String s = null;
                            try {
                                // If the response has no charge object, the exception is logged
                                // and s stays null, which is then passed on to Pingpp.
                                s = data.getData().getCh().toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Pingpp starts its payment activity, and the outcome comes back to
                            // onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
                            Pingpp.createPayment(RechargeActivity.this,s);
                        } else {
                            showSnackarBar(chargeMoney,data.getMsg());
                        }
                    }
                });
                break;
            case R.id.recharge_agreement://充值协议
                // Opens the recharge agreement page in WebActivity, titled with the
                // charge_agreement string.
                WebActivity.activityStart(this, "http://www.app-site.example/app/xieyi_chongzhi.htm", getString(R.string.charge_agreement));
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled; any other result code leaves this screen open with nothing shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The payment result is read from the "pay_result" extra; every value other than
                // "success" takes the failure branch.
                String result = intent.getExtras().getString("pay_result");
                if (StringUtils.equals(result,"success")) {
                    //展示支付成功页面
                    Constant.editor.putInt("last_recharge_way",WX_ZFB);
                    Constant.editor.commit();
                    // When opened from a call, the user gets a toast, this screen closes, and the
                    // call activity is brought back if it is marked as on top.
                    if (isAudio) {
                        Toast.makeText(this, "完成充值",Toast.LENGTH_SHORT).show();
                        finish();
                        if (CusTomNERTCVideoCallActivity.isTop) {
                            Intent intent1 = new Intent(this, CusTomNERTCVideoCallActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // The new balance is computed here, not fetched: a balance of 10.0 and a
                        // charge of 50.0 give "60.0".
                        bundle.putString("balance",""+(balance+chargeMoney_));
                        bundle.putString("chargeMoney",""+chargeMoney_);
                        CommonFragmentActivity.activityStart(this, "完成充值", "recharge_success", bundle);
                        finish();
                    }
                } else{
                    //展示支付失败页面
                    if (isAudio) {
                        Toast.makeText(this, "充值未成功",Toast.LENGTH_SHORT).show();
                        finish();
                        if (CusTomNERTCVideoCallActivity.isTop) {
                            Intent intent1 = new Intent(this, CusTomNERTCVideoCallActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // Nothing was paid, so the failure screen receives the balance as it was.
                        bundle.putString("balance",""+balance);
                        bundle.putString("chargeMoney",""+chargeMoney_);
                        CommonFragmentActivity.activityStart(this, "充值未成功", "recharge_fail", bundle);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Back closes the screen and, for a screen opened from a call, brings the call activity back
     * on a new task when it is marked as on top.
     */
    @Override
    protected void back() {
        finish();
        if (isAudio && CusTomNERTCVideoCallActivity.isTop) {
            Intent intent = new Intent(this, CusTomNERTCVideoCallActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
