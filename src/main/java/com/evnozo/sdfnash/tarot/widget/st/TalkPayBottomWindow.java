/*
 * Bottom popup that lets the user pay an order, identified by oid and tid, through one of three
 * channels, or go to recharge. The constructor inflates the layout, routes row clicks to onClick,
 * dims the host activity and shows the shared balance. onClick maps a row to a channel string, and
 * pay sends that string with the ids through HTTPHelper.orderPay. Balance results end in a toast,
 * while other channels hand the returned charge to Pingpp. Every dismissal restores the host
 * window's alpha and dim flag, and the context must be an AppCompatActivity because several
 * methods cast it.
 */
package com.evnozo.sdfnash.tarot.widget.st;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dralaza.base.ResultChData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.util.StringUtils;
import com.pingplusplus.android.Pingpp;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.RechargeActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;

import java.util.HashMap;
import java.util.Map;

public class TalkPayBottomWindow extends PopupWindow implements View.OnClickListener{
    /**
     * Request type passed to orderPay and handed back as callbackType to each listener method.
     */
    private static final int PAY = 1;
    Context mContext;
    String oid;
    String tid;
    TextView balanceText;
    Button rechargeBtn;
    RelativeLayout balanceRl;
    private ProgressDialog mProgressDialog;
    private double payMoney;


    public TalkPayBottomWindow(Context context, String oid, String tid){
        super(context);
        this.oid = oid;
        this.tid = tid;
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pay_window, null);
        balanceText = view.findViewById(R.id.balance);
        rechargeBtn = view.findViewById(R.id.recharge_btn);
        balanceRl = view.findViewById(R.id.balance_rl);
        rechargeBtn.setOnClickListener(this);
        view.findViewById(R.id.zhifubao_rl).setOnClickListener(this);
        view.findViewById(R.id.weixin_rl).setOnClickListener(this);
        view.findViewById(R.id.balance_rl).setOnClickListener(this);

        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.PopWindowShow);
        this.setFocusable(true);
        this.setContentView(view);
        // This drawable replaces the empty one set above, so it is the background in effect when
        // the popup shows.
        this.setBackgroundDrawable(new ColorDrawable(-1342177280));
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ((AppCompatActivity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Applies the window alpha 200 ms after construction, passing false so the dim flag stays
        // set while the popup is open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backgroundAlpha(false, 99.0f);
            }
        }, 200);
        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reads the same balance view as balanceText and fills it from the shared
        // Constant.currentBalance; refreshBalance overwrites this text later.
        TextView talkBalanceTextView = view.findViewById(R.id.balance);
        talkBalanceTextView.setText(Constant.currentBalance + "");
    }

    /**
     * Shows the balance and switches between recharging and paying from the balance. Example: with
     * payMoney 30.0 and balance "20", 30 > 20, so the recharge button appears and the balance row
     * stops accepting clicks; with "50" the button hides and the row is clickable.
     * Double.parseDouble throws on null or non-numeric text.
     */
    public void refreshBalance(String balance){
        balanceText.setText(balance + "");
        if(payMoney > Double.parseDouble(balance)){
            rechargeBtn.setVisibility(View.VISIBLE);
            balanceRl.setClickable(false);
        }else {
            rechargeBtn.setVisibility(View.GONE);
            balanceRl.setClickable(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through with no action; close_img has its own listener.
        switch (view.getId()){
            case R.id.weixin_rl:
                pay("wx");
                break;
            case R.id.zhifubao_rl:
                pay("alipay");
                break;
            case R.id.balance_rl:
                pay("balance");
                break;
            case R.id.recharge_btn:
                // Opens recharge with the shared balance as text, and the popup stays open.
                RechargeActivity.startActivity(Constant.currentBalance+"", mContext);
                break;
        }
    }

    /**
     * Sends one orderPay request for the given channel. The window is dismissed first so the host
     * background is restored before the progress dialog appears over the activity.
     */
    private void pay(final String channel) {
        dismiss();
        Map map = new HashMap<>();
        map.clear();
        map.put("t_id", tid);
        map.put("o_id", oid);
        map.put("channel", channel);
        HTTPHelper.getInstance().orderPay(map, PAY, new ChResultSubscriber.OnResultListener() {

            @Override
            public void onStart(int callbackType) {
                showProgressDialog("请稍等...");
            }

            @Override
            public void onCompleted(int callbackType) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int callbackType) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(ResultChData chData, int callbackType) {
                // The channel captured from pay decides the handling: balance shows a toast either
                // way, while any other channel acts only on success.
                if(StringUtils.equals(channel, "balance")) {
                    if (chData.isSuccess()) {
                        Toast.makeText(mContext, "余额支付成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(mContext, "提问失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (chData.isSuccess()) {
                        String data = null;
                        // The charge object is turned into a string for Pingpp; if this throws,
                        // the trace is printed and data keeps its null value.
                        try {
                            data = chData.getData().getCh().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Pingpp needs an Activity, so this cast also relies on the context being
                        // one.
                        Pingpp.createPayment((Activity) mContext, data);
                    }
                }
            }
        });
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. It is not cancelable, so it stays
     * up until onCompleted or onError dismisses it.
     */
    protected void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

    }
    protected void dismissProgressDialog() {
        // Does nothing when the activity is finishing, and the isShowing check turns a second call
        // after the dialog is gone into a no-op.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !((AppCompatActivity)mContext).isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sets the host window's alpha to bgAlpha; passing isbool as true also clears the dim flag
     * added in the constructor.
     */
    public void backgroundAlpha(boolean isbool, float bgAlpha) {
        WindowManager.LayoutParams lp = ((AppCompatActivity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((AppCompatActivity)mContext).getWindow().setAttributes(lp);
        if(isbool){
            ((AppCompatActivity)mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, including the one at the start of pay and the one from
        // close_img, so the host returns to alpha 1 without the dim flag.
        backgroundAlpha(true, 1f);
    }


}
