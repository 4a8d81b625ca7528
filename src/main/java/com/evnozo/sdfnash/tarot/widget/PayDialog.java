/*
 * Asks the user to pay an order from account balance, optionally with a coupon. The constructor
 * binds the views and at once requests the order's pay detail. Its callbacks fill mPayDetail, load
 * the coupon titles into the spinner and, on each later selection, store selectCoupon and show the
 * price minus that coupon. onClick relies on that state: confirm posts a balance payment with the
 * chosen coupon and, on success, opens the finish screen, broadcasts an order refresh and
 * dismisses; cancel opens PayActivity and dismisses; the coupon row opens the spinner.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dralaza.base.ResultChData;
import com.dralaza.base.ResultData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.PayActivity;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayDialog extends Dialog implements View.OnClickListener {
    TextView payMoneyText;
    TextView yesBtn;
    TextView selectCouponText;
    LinearLayout selectCouponLL;
    Spinner coupon_spinner;
    /**
     * Null until the pay detail request returns; the payment success path reads service_name and
     * tls_name from it.
     */
    private PayDetail mPayDetail;
    private boolean isFirst = true;//第一次加载的默认值也会触发 onItemSelected
    Activity activity;
    String tid;
    String oid;
    String payMoney;
    /**
     * Stays null until the user picks a coupon; while null, no coupon_id is sent and no dropdown
     * row is marked.
     */
    private CouponBean selectCoupon;

    public PayDialog(Context context, String tid, String oid, String payMoney, Activity activity) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_pay);
        // Binding needs the content view set first, because the views are looked up in that
        // layout; the prompt text set below would otherwise hit a null field.
        ButterKnife.bind(this);
        this.activity = activity;
        this.tid = tid;
        this.oid = oid;
        this.payMoney = payMoney;
        payMoneyText.setText("是否用余额" + payMoney + "付款？");
        Map<String, String> params = new HashMap<>();
        params.clear();
        params.put("o_id", oid);
        // The confirm button is disabled while this request runs. onError keeps it disabled, so
        // after a failed load only cancel can be used.
        HTTPHelper.getInstance().payDetail(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int tag) {
                yesBtn.setEnabled(false);
            }

            @Override
            public void onCompleted(int tag) {
                yesBtn.setEnabled(true);
            }

            @Override
            public void onError(int tag) {
                yesBtn.setEnabled(false);
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(ResultData rsbean, int tag) {
                mPayDetail = (PayDetail) rsbean.getData();
                // With no coupons the row is hidden, and the spinner still gets an empty adapter.
                if (mPayDetail.getCoupon_list().size() < 1) {
                    selectCouponLL.setVisibility(View.GONE);
                }
                final List<String> tempList = new ArrayList<>();
                for (int i = 0; i < mPayDetail.getCoupon_list().size(); i++) {
                    tempList.add(mPayDetail.getCoupon_list().get(i).getTitle());
                }
                // The closed spinner uses the stock item layout, while each dropdown row is
                // inflated fresh with a title and a check image. The image is marked for the
                // spinner's current position only once selectCoupon is set, so the first open
                // shows no check.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, tempList) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_spinner_coupon, null);
                        ((TextView) itemView.findViewById(R.id.title)).setText(tempList.get(position).toString());
                        ImageView select_img = (ImageView) itemView.findViewById(R.id.select_img);
                        if (selectCoupon != null) {
                            if (coupon_spinner.getSelectedItemPosition() == position) {
                                select_img.setSelected(true);
                            } else {
                                select_img.setSelected(false);
                            }
                        }
                        return itemView;
                    }
                };
                //设置下拉列表显示样式 spinner_dropdown_item,使用默认的样式
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //绑定适配器和值
                coupon_spinner.setAdapter(arrayAdapter);
                coupon_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The automatic first call comes when the adapter is set; skipping it
                        // keeps selectCoupon null and the original payMoney text.
                        if (!isFirst) {
                            DecimalFormat df = new DecimalFormat("######0.00");
                            selectCoupon = mPayDetail.getCoupon_list().get(position);
                            // The amount shown comes from the detail's price, not from payMoney:
                            // price "30" and valid_price "5.5" give 24.5, so the prompt shows
                            // 24.5. Non-numeric strings make parseDouble throw.
                            double d = sub(Double.parseDouble(mPayDetail.getPrice()), Double.parseDouble(mPayDetail.getCoupon_list().get(position).getValid_price()));
                            payMoneyText.setText("是否用余额" + d + "付款？");
                            selectCouponText.setText(mPayDetail.getCoupon_list().get(position).getTitle());
                        } else {
                            isFirst = false;
                        }
                        try {
                            // AdapterView only calls onItemSelected when the new position differs
                            // from mOldSelectedPosition. Resetting that private field to
                            // INVALID_POSITION lets a repeat pick of the same coupon still reach
                            // this listener. If the field cannot be reached, the exception is
                            // printed and the usual behaviour stays.
                            Field field = AdapterView.class.getDeclaredField("mOldSelectedPosition");
                            field.setAccessible(true); // 设置mOldSelectedPosition可访问
                            field.setInt(coupon_spinner, AdapterView.INVALID_POSITION); // 设置mOldSelectedPosition的值
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * Goes through Double.toString so BigDecimal works on the short decimal text, not the exact
     * binary value: 0.3 minus 0.1 gives 0.2 here, where plain double subtraction gives
     * 0.19999999999999998. Null arguments fail on unboxing.
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(java.lang.Double.toString(v1));
        BigDecimal b2 = new BigDecimal(java.lang.Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_btn: {
                Map<String, String> maps = new HashMap<>();
                maps.put("t_id", tid);
                maps.put("o_id", oid);//订单id
                maps.put("channel", "balance");
                if (selectCoupon != null) {
                    maps.put("coupon_id", selectCoupon.getId());
                }
                // Unlike the detail request, a failure here re-enables the button so the user can
                // try again.
                HTTPHelper.getInstance().orderPay(maps, 1, new ChResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int tag) {
                        yesBtn.setEnabled(false);
                    }

                    @Override
                    public void onCompleted(int tag) {
                        yesBtn.setEnabled(true);
                    }

                    @Override
                    public void onError(int tag) {
                        yesBtn.setEnabled(true);
                        Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(ResultChData rsbean, int tag) {
                        // A reply that is not a success leaves the dialog open and only shows a
                        // toast.
                        if (rsbean.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_name", mPayDetail.getService_name());
                            bundle.putString("tls_name", mPayDetail.getTls_name());
                            bundle.putString("tid", tid);
                            CommonFragmentActivity.activityStart(getContext(), "完成付款", "pay_finish", bundle);
                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this app for this action get it.
                            LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(new Intent("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION"));
                            dismiss();
                        } else {
                            Toast.makeText(getContext(), "付款失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
            break;
            case R.id.no_btn: {
                // Request code 20 goes with the Activity given to the constructor, which receives
                // the result, not this dialog.
                PayActivity.startActivityForResult(tid, oid, activity, 20);
                dismiss();
            }
            break;
            case R.id.select_coupon_ll: {
                // Opening the spinner from the whole row makes the row the coupon picker; the
                // spinner's listener set above handles the choice.
                coupon_spinner.performClick();
            }
            break;

        }
    }


}
