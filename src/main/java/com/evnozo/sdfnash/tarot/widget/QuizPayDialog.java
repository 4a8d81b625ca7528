/*
 * Confirms paying for quiz answers from account balance. It uses the dialog_pay layout with the
 * coupon row hidden, because any coupon arrives from the caller as couponId. The constructor only
 * stores its inputs and sets the prompt text. Confirm disables the button and posts qid, answer
 * count and coupon; on success it calls the caller's listener and then dismisses, and on failure
 * it re-enables the button and shows a toast. Cancel only dismisses.
 */
package com.evnozo.sdfnash.tarot.widget;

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
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

public class QuizPayDialog extends Dialog implements View.OnClickListener {
    TextView payMoneyText;
    TextView yesBtn;
    TextView selectCouponText;
    LinearLayout selectCouponLL;
    Spinner coupon_spinner;
    private boolean isFirst = true;
    /**
     * May be null; it is checked before the call on success.
     */
    private PaySuccessListener mPaySuccessListener;
    private PayDetail mPayDetail;
    String payMoney;
    int qid;
    int buyAnswerCnt;
    private CouponBean selectCoupon;
    String couponId;

    public interface PaySuccessListener {
        void onSuccess();
    }

    /**
     * payMoney only feeds the prompt text; the payment request does not send it.
     */
    public QuizPayDialog(Context context, String payMoney, int qid, int buyAnswerCnt, String couponId, PaySuccessListener paySuccessListener) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        selectCouponLL.setVisibility(View.GONE);
        this.payMoney = payMoney;
        this.qid = qid;
        this.buyAnswerCnt = buyAnswerCnt;
        this.couponId = couponId;
        this.mPaySuccessListener = paySuccessListener;
        payMoneyText.setText("是否用余额" + payMoney + "付款？");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_btn: {
                // The button is disabled here rather than in onStart, which is empty; only the
                // failure paths turn it back on.
                yesBtn.setEnabled(false);
                Map<String, String> maps = new HashMap<>();
                // The int values are sent as decimal strings; qid 12 becomes "12".
                maps.put("qid", "" + qid);
                maps.put("channel", "balance");
                maps.put("buy_answer_cnt", "" + buyAnswerCnt);
                // coupon_id is left out unless couponId is not blank.
                if (!StringUtils.isBlank(couponId)) {
                    maps.put("coupon_id", couponId);
                }
                HTTPHelper.getInstance().qaPay(maps, 1, new ChResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int tag) {

                    }

                    @Override
                    public void onCompleted(int tag) {

                    }

                    @Override
                    public void onError(int tag) {
                        yesBtn.setEnabled(true);
                        Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(ResultChData rsbean, int tag) {
                        if (rsbean.isSuccess()) {
                            if (mPaySuccessListener != null) {
                                // The listener runs before dismiss, while the dialog is still
                                // showing.
                                mPaySuccessListener.onSuccess();
                            }
                            dismiss();
                        } else {
                            yesBtn.setEnabled(true);
                            Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
            break;
            case R.id.no_btn: {
                dismiss();
            }
            break;
            case R.id.select_coupon_ll: {
                coupon_spinner.performClick();
            }
            break;

        }
    }
}
