// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: the payment screen.
// It hands the charge to the app's channel class for its channel (app.payment, payment.web) and
// returns the answer to the caller's onActivityResult. No channel app or payment page can be
// reached here, so the answer is "cancel" unless a test set it with Pingpp.setTestResult.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.swwx.paymax.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment.MocamPayCallback;
import app.payment.PayChannelHandler;
import app.payment.PaymaxResultCallback;
import payment.web.BaifubaoWapCharge;
import payment.web.JdPayWapCharge;
import payment.web.YeepayWapCharge;

public class PaymentActivity extends Activity {

    /** Channels paid through an app that has no channel class here; its absence cancels. */
    private static final String[] APP_CHANNELS = {"alipay", "upacp", "qpay", "cmb_wallet", "ccb_pay"};

    /** The answer held for the caller until the payment page is left. */
    public String e = "cancel";

    /** WeChat's error code, returned as "wx_err_code" for the wx channel. */
    String wxErrCode;

    private PayChannelHandler channelHandler;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String answer = Pingpp.takeTestResult();
        String text = getIntent().getStringExtra(Pingpp.EXTRA_CHARGE);
        JSONObject charge = null;
        String channel = "";
        if (text != null) {
            try {
                charge = new JSONObject(text);
                channel = charge.getString("channel");
            } catch (JSONException ex) {
                charge = null;
            }
        }
        if (charge == null || channel.length() == 0 || "invalid".equals(answer)) {
            a("invalid", "invalid_charge");
            return;
        }
        if ("wx".equals(channel)) {
            WxPayChannel handler = new WxPayChannel();
            channelHandler = handler;
            handler.attachActivity(this);
            if (answer != null) {
                handler.handleIntent(WxPayChannel.resultIntent(answer));
            } else {
                handler.handlePayResult(charge);
            }
        } else if ("cmpay".equals(channel)) {
            // The CMCC wallet is not installed here: the wallet's answer is "cancelled" (-1).
            int status = "success".equals(answer) ? 0 : "fail".equals(answer) ? -2 : -1;
            new MocamPayCallback(this).onMocamPayResponse(status, "", "");
        } else if ("paymax".equals(channel) || "lakala".equals(channel)) {
            int code = "success".equals(answer) ? 2000 : "fail".equals(answer) ? 4001 : 4004;
            new PaymaxResultCallback(this).onPayFinished(new PayResult(code));
        } else if ("bfb_wap".equals(channel) || "jdpay_wap".equals(channel)
                || "yeepay_wap".equals(channel)) {
            payOnWeb(channel, charge, answer);
        } else if (isAppChannel(channel)) {
            if (answer != null) {
                a(answer, "");
            } else {
                a("cancel", channel + "_app_not_installed");
            }
        } else {
            a("invalid", "invalid_channel");
        }
    }

    /**
     * The wap channels read their credential and load their page, which can't be reached here,
     * so the payment ends at once with the held answer (e).
     */
    private void payOnWeb(String channel, JSONObject charge, String answer) {
        if (answer != null) {
            e = answer;
        }
        d web;
        if ("bfb_wap".equals(channel)) {
            web = new BaifubaoWapCharge(this, charge);
        } else if ("jdpay_wap".equals(channel)) {
            web = new JdPayWapCharge(this, charge);
        } else {
            web = new YeepayWapCharge(this, charge);
        }
        web.start();
        b(e);
    }

    private static boolean isAppChannel(String channel) {
        for (String name : APP_CHANNELS) {
            if (name.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (channelHandler != null) {
            channelHandler.handleIntent(intent);
        }
    }

    @Override
    public void onBackPressed() {
        b(e);
    }

    /** Ends the payment with a result and an error message. */
    public void a(String result, String errorMsg) {
        a(result, errorMsg, "");
    }

    /** Ends the payment: the caller reads pay_result, error_msg and extra_msg (and wx_err_code). */
    public void a(String result, String errorMsg, String extraMsg) {
        if (answered) {
            return;
        }
        answered = true;
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        if (wxErrCode != null) {
            data.putExtra("wx_err_code", wxErrCode);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** Ends the payment with a result alone. */
    public void b(String result) {
        a(result, "", "");
    }
}
