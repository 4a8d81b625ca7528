// Stand-in for Ping++ (com.pingplusplus.android), which no registry serves: the wx channel, the
// app's WxPayHandler and PayChannelHandler over the WeChat SDK. Without WeChat on the phone the
// payment is cancelled ("wx_app_not_installed").
package com.pingplusplus.android;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.payment.PayChannelHandler;
import app.payment.WxEntrustHandler;
import app.payment.WxPayHandler;

/**
 * Runs a wx charge for PaymentActivity. handlePayResult reads the credential's wx object and
 * either opens the entrust web page or sends a PayReq through the WeChat API, while handleIntent
 * turns WeChat's PayResp back into the activity's answer. attachActivity must come first, because
 * every path answers through the activity. canPay and isWXAppInstalled give false, and
 * getWXAppSupportAPI gives 0, until handlePayResult creates the API object; paying is set when a
 * request is sent and cleared when an answer arrives.
 */
class WxPayChannel implements WxPayHandler, PayChannelHandler {

    private PaymentActivity activity;
    private IWXAPI api;
    private boolean paying;

    /** WeChat's answer in the form its result intent carries, for a test's answer. */
    static Intent resultIntent(String result) {
        PayResp resp = new PayResp();
        if ("success".equals(result)) {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else if ("cancel".equals(result)) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return new Intent().putExtras(bundle);
    }

    @Override
    public void attachActivity(PaymentActivity activity) {
        this.activity = activity;
    }

    /** Starts the payment of a wx charge. */
    @Override
    public void handlePayResult(JSONObject charge) {
        JSONObject credential = charge.optJSONObject("credential");
        JSONObject wx = credential == null ? null : credential.optJSONObject("wx");
        if (wx == null) {
            activity.a("fail", "invalid_credential");
            return;
        }
        if (wx.has("pre_entrustweb_id")) {
            // Contract (entrust) payments open WeChat's business web page.
            paying = new WxEntrustHandler(activity).openWxEntrustWeb(wx);
            if (!paying) {
                activity.a("cancel", "wx_app_not_installed");
            }
            return;
        }
        String appId = wx.optString("appId");
        api = WXAPIFactory.createWXAPI(activity, appId);
        if (!canPay()) {
            activity.a("cancel", isWXAppInstalled() ? "wx_app_not_support" : "wx_app_not_installed");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = wx.optString("partnerId");
        req.prepayId = wx.optString("prepayId");
        req.nonceStr = wx.optString("nonceStr");
        req.timeStamp = wx.optString("timeStamp");
        req.packageValue = wx.optString("packageValue");
        req.sign = wx.optString("sign");
        api.registerApp(appId);
        paying = api.sendReq(req);
        if (!paying) {
            activity.a("fail", "wx_request_not_sent");
        }
    }

    /** Reads WeChat's answer from its result intent. */
    @Override
    public void handleIntent(Intent data) {
        paying = false;
        Bundle extras = data == null ? null : data.getExtras();
        PayResp resp = new PayResp(extras == null ? new Bundle() : extras);
        activity.wxErrCode = String.valueOf(resp.errCode);
        String detail = resp.errStr == null ? "" : resp.errStr;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            activity.a("success", "", detail);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            activity.a("cancel", "user_cancelled", detail);
        } else {
            activity.a("fail", "wx_pay_failed", detail);
        }
    }

    @Override
    public boolean canPay() {
        return isWXAppInstalled() && getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public boolean isPaying() {
        return paying;
    }

    @Override
    public int getWXAppSupportAPI() {
        return api == null ? 0 : api.getWXAppSupportAPI();
    }

    @Override
    public boolean isWXAppInstalled() {
        return api != null && api.isWXAppInstalled();
    }
}
