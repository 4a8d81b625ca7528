/*
 * Confirmation dialog that pays an order from the account balance. The constructor loads
 * dialog_pay, lets Butter Knife fill the view fields and click wiring, hides the coupon row and
 * shows the amount. Tapping yes sends an orderPay request on the balance channel. A successful
 * result calls the optional PaySuccessListener and closes the dialog, and any failure re-enables
 * yes and shows a toast.
 */
package com.evnozo.sdfnash.tarot.widget.st;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dralaza.base.ResultChData;
import com.dralaza.net.ChResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

public class TalkPayDialog extends Dialog implements View.OnClickListener{

    TextView payMoneyText;
    TextView yesBtn;
    TextView selectCouponText;
    LinearLayout selectCouponLL;
    Spinner coupon_spinner;

    private PayDetail mPayDetail;
    private CouponBean selectCoupon;
    private boolean isFirst = true;
    String payMoney;
    String oid;
    String tid;
    private PaySuccessListener mPaySuccessListener;


    /**
     * The balance argument is stored as payMoney, and it is the amount shown in the prompt.
     */
    public TalkPayDialog(Context context, String balance, String oid, String tid,PaySuccessListener paySuccessListener) {
        super(context);
        setContentView(R.layout.dialog_pay);
        // Must follow setContentView so the generated binder can find the ids in the dialog's
        // content.
        ButterKnife.bind(this);
        // While this row is hidden, its click path to the spinner cannot be tapped.
        selectCouponLL.setVisibility(View.GONE);


        this.payMoney = balance;
        this.oid = oid;
        this.tid = tid;
        this.mPaySuccessListener = paySuccessListener;
        payMoneyText.setText("是否用余额" + payMoney + "付款？");
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.no_btn:
                dismiss();
                break;
            case R.id.select_coupon_ll:
                // Opens the spinner's dropdown as if the spinner itself had been tapped.
                coupon_spinner.performClick();
                break;
            // The yes button stays disabled while a pay request is pending, so a second tap
            // cannot send a second pay request.
            case R.id.yes_btn:
                yesBtn.setEnabled(false);
                Map map = new HashMap<>();
                map.put("t_id", tid);
                map.put("o_id", oid);
                map.put("channel", "balance");
                // The listener's onStart and onCompleted do nothing, so only onError and a failed
                // onNext turn yesBtn back on.
                HTTPHelper.getInstance().orderPay(map, 1, new ChResultSubscriber.OnResultListener() {

                    @Override
                    public void onStart(int callbackType) {
                    }

                    @Override
                    public void onCompleted(int callbackType) {
                    }

                    @Override
                    public void onError(int callbackType) {
                        yesBtn.setEnabled(true);
                        Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(ResultChData chData, int callbackType) {
                        // The listener runs before dismiss, and a null listener just skips the
                        // callback.
                        if (chData.isSuccess()) {
                            if(mPaySuccessListener != null){
                                mPaySuccessListener.onSuccess();
                            }
                            dismiss();
                        }else {
                            yesBtn.setEnabled(true);
                            Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Callback for a confirmed balance payment, invoked once for each successful response while a
     * listener is set.
     */
    public interface PaySuccessListener{
        void onSuccess();
    }
}
