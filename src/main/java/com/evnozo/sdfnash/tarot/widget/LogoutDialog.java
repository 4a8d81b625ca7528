/*
 * Shows a logout confirmation whose agree button stays disabled during a five-second countdown
 * that the constructor starts. After the countdown, agreeing sends a logout request. Only a
 * successful response clears the local session, IM state and cache, broadcasts the change and
 * finishes the hosting activity. Cancel only closes the dialog.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;

import java.util.HashMap;

public class LogoutDialog extends Dialog implements View.OnClickListener {
    private Context mContext;

    Button agreeBtn;
    /**
     * Counts 5000 ms in 1000 ms steps, starting as soon as the dialog is built rather than when it
     * is shown.
     */
    private TimeCount time;

    public LogoutDialog(Context context) {
        super(context,R.style.DialogTheme);
        mContext = context;
        setContentView(R.layout.dialog_logout);
        ButterKnife.bind(this);
        time = new TimeCount(5000, 1000);
        time.start();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agree_btn:
                // Uses request code 1; failure and error responses do nothing, so the dialog stays
                // open with no message.
                HTTPHelper.getInstance().logout(new HashMap<>(), 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int what) {

                    }

                    @Override
                    public void onCompleted(int what) {

                    }

                    @Override
                    public void onError(int what) {

                    }

                    @Override
                    public void onNext(ResultData resultData, int what) {
                        if(resultData.isSuccess()){
                            Toast.makeText(getContext(),"注销成功",Toast.LENGTH_SHORT).show();
                            // These local logout steps run only after the server confirms. The
                            // broadcast reuses the login action string, so the same receivers are
                            // told about the logout. Finishing requires mContext to be an
                            // Activity.
                            LogoutHelper.logout();
                            TarotCache.clear();
                            LoginSyncDataStatusObserver.getInstance().reset();
                            DropManager.getInstance().destroy();
                            Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                            LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                            ((Activity)mContext).finish();
                        }
                    }
                });
                break;
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division plus one rounds the remaining time up: 4,999 ms left gives 4 + 1,
            // shown as "(5)", and 300 ms gives "(1)".
            agreeBtn.setText("我同意"+"  ("+(millisUntilFinished/1000+1)+")");
            agreeBtn.setTextColor(getContext().getResources().getColor(R.color.white));
            // Clickability is reset on every tick, which keeps the button disabled until onFinish.
            agreeBtn.setClickable(false);
        }

        @Override
        public void onFinish() {
            agreeBtn.setText("我同意");
            // When the countdown ends the button changes background and becomes clickable; from
            // this point on, agreeing can send the request.
            agreeBtn.setBackgroundResource(R.drawable.bg_phone_login);
            agreeBtn.setClickable(true);

        }
    }
}
