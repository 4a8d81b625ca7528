package app.payment;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;

/**
 * 微信支付 Handler 接口
 */
public interface WxPayHandler {

    /**
     * 处理支付渠道返回的数据
     *
     * @param data Intent
     */
    void handleIntent(Intent data);

    /**
     * 绑定 Activity
     *
     * @param activity PaymentActivity
     */
    void attachActivity(PaymentActivity activity);

    /**
     * 处理支付结果
     *
     * @param data charge
     */
    void handlePayResult(JSONObject data);

    /**
     * 获取微信支持的 API 版本
     *
     * @return int wxSupportApi
     */
    int getWXAppSupportAPI();

    /**
     * 用于判断微信是否安装
     *
     * @return 如果未安装，返回 false
     */
    boolean isWXAppInstalled();
}
