package app.payment;

import android.content.Intent;

import org.json.JSONObject;

/**
 * 支付结果回调接口
 */
public interface PaymentCallback {

    /**
     * 处理传入的 Intent
     *
     * @param data intent data
     * @return boolean
     */
    boolean handleIntent(Intent data);

    /**
     * 处理支付结果
     *
     * @param data charge
     */
    void handlePayResult(JSONObject data);

    /**
     * 支付取消时的回调
     */
    void onPayCancel();
}
