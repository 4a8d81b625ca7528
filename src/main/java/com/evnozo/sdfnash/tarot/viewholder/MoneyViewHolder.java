/*
 * Shows one recharge amount. When its price text is tapped, it asks the server for a charge and
 * hands the returned charge object to Pingpp to start payment. The payment channel comes from the
 * static RechargeActivity.WX_ZFB, and the amount is also stored in RechargeActivity.chargeMoney_
 * before the request is sent.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dralaza.base.ResultChData;
import com.dralaza.net.ChResultSubscriber;
import com.pingplusplus.android.Pingpp;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.RechargeActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

public class MoneyViewHolder extends EfficientViewHolder<String>{

    public MoneyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final String object) {
        setText(R.id.money_title,object);
        setText(R.id.money_desc,"￥ "+object+" 元");

        findViewByIdEfficient(R.id.money_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("money",object);
                // A value of 1 picks "wx" and 2 picks "alipay"; any other value sends no channel
                // parameter.
                if(RechargeActivity.WX_ZFB==1){
                    params.put("channel", "wx");
                }else if(RechargeActivity.WX_ZFB==2){
                    params.put("channel", "alipay");
                }
                // object must be integer text; for example, "9.9" makes parseInt throw before any
                // request is sent.
                RechargeActivity.chargeMoney_=Integer.parseInt(object);
                HTTPHelper.getInstance().chargePay(params, 1, new ChResultSubscriber.OnResultListener() {
                    @Override
                    public void onNext(ResultChData result, int what) {
                        // Only a successful result starts payment; the completion, error and start
                        // callbacks do nothing.
                        if (result.isSuccess()) {
                            String ch=null;
                            try {
                                // If reading the charge throws, the stack trace is printed and ch
                                // stays null.
                                ch=result.getData().getCh().toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The holder's context must be an Activity for this cast to succeed.
                            Pingpp.createPayment((Activity) getContext(),ch);
                        }
                    }

                    @Override
                    public void onCompleted(int what) {

                    }

                    @Override
                    public void onError(int what) {

                    }

                    @Override
                    public void onStart(int what) {

                    }
                });
            }
        });
    }
}
