/*
 * Shows a top-up prompt: the constructor picks a message by status, the close icon hands that
 * status to the CloseListener and dismisses, and the recharge button starts an activity by the
 * "recharge" action with the balance as a two-decimal string.
 */
package com.netease.yunxin.nertc.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.yunxin.nertc.ui.R;

import java.text.DecimalFormat;

public class RechargeDialog extends Dialog {


    private CloseListener closeListener;

    public RechargeDialog(Context context, int status, int balance, CloseListener closeListener) {
        super(context, R.style.DialogTheme);
        this.closeListener = closeListener;
        setContentView(R.layout.dialog_recharge);
        TextView content = findViewById(R.id.content);
        // Status 0 selects the first message; any other value selects the second.
        if (status == 0) {
            content.setText("星币余额需要至少维持2分钟的连麦消耗，余额不足需先充值！");
        } else {
            content.setText("为了避免语音中断快去\n充值吧！");
        }
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeListener.close(status);
                dismiss();
            }
        });
        // This button leaves the dialog open; only the close icon dismisses it.
        findViewById(R.id.recharge_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("recharge");
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                // Balance counts hundredths; the float cast avoids integer division, so 1234
                // becomes "12.34".
                String num = df.format((float) balance / 100);//返回的是String类型
                intent.putExtra("balance", num + "");
                intent.putExtra("isAudio", true);
                getContext().startActivity(intent);
            }
        });
    }

    public interface CloseListener {
        public void close(int status);
    }

    /**
     * Runs the same formatting on 123, printing "1.23".
     */
    public static void main(String[] args) throws Exception {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String num = df.format((float) 123 / 100);//返回的是String类型
        System.out.println(num + "");
    }
}
