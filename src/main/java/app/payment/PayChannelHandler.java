package app.payment;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;

/**
 * Description: 支付渠道接口
 */
public interface PayChannelHandler {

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
     * 是否可以支付
     *
     * @return boolean
     */
    boolean canPay();

    /**
     * 是否正在支付
     *
     * @return boolean
     */
    boolean isPaying();
}
