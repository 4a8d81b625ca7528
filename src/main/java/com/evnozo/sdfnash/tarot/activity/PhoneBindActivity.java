/*
 * Screen that binds a phone number to the current account with an SMS verification code. The
 * send-code button requests an SMS and starts a 60-second countdown guarded by isTiming. The login
 * button posts the phone and code to bindAccount, and replies come back through onNext, keyed by
 * request index. If the bind reply has code "20004" and a nickname, a dialog lets the user drop
 * the current session and log in with that phone instead; this chains phoneLogin, a cached save of
 * the user and an IM login in doLogin. Leaving goes through back(), which asks for confirmation
 * when the screen was opened with the force extra.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.event.RefreshPersonInfoEvent;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;
import com.evnozo.sdfnash.tarot.widget.BindPhoneDialog;
import com.evnozo.sdfnash.tarot.widget.GiveUpLoginDialog;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindActivity extends BaseSTActivity implements TextWatcher, ResultSubscriber.OnResultListener{

    /**
     * Request indices are passed to HTTPHelper and handed back to the listener, so onStart and
     * onNext can tell replies apart.
     */
    private static final int LOGIN = 1;
    private static final int FORCE_BIND = 5;
    private static final int SEND_SMS = 2;
    private static final int AUTO_LOGIN = 10;
    EditText phoneText;
    EditText codeText;
    TextView sendCode;
    Button loginBtn;
    TextView contentText;
    /**
     * True while an SMS request is in flight or the countdown runs. It blocks a second send and is
     * cleared on send error, a failed reply, the countdown's end, or when the user declines the
     * switch dialog.
     */
    private boolean isTiming = false;

    @Override
    protected int getActionBarTitle() {
        return R.string.phone_bind;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both fields share this watcher, so the login button's state is checked again whenever
        // either text changes.
        phoneText.addTextChangedListener(this);
        codeText.addTextChangedListener(this);

        String text = getString(R.string.bind_content);

        // Offsets 28–37 and 38–44 are character positions in bind_content. That string must be at
        // least 44 characters long or setSpan throws, and any change to its wording must move
        // these offsets to match.
        SpannableString s = new SpannableString(text);
        // Each clickable span opens its page in WebActivity. Together with the colour spans below,
        // these spans turn two parts of the text into links.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.activityStart(PhoneBindActivity.this, "http://www.app-host.example/app/xieyi.htm", "心语用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // With the underline removed, the link stands out only through the colour span set
                // below.
                ds.setUnderlineText(false);
            }
        }, 28, 37, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.activityStart(PhoneBindActivity.this, "http://www.app-host.example/app/yinsi.htm", "隐私条款");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 38, 44, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour spans cover the same ranges as the clickable spans, so exactly the tappable
        // text is drawn in the link colour.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#6b6eb5")), 28, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#6b6eb5")), 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(s);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the spans would
        // not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing a background colour.
        contentText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Appending an empty string turns each Editable into a String. The button is enabled only
        // when both phone and code are non-blank, whichever field fired the event.
        if (!StringUtils.isBlank(phoneText.getText() + "") && !StringUtils.isBlank(codeText.getText() + "")) {
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_btn:
                // params is reused by every request on this screen, so it is cleared first to
                // avoid carrying keys over from the previous call.
                params.clear();
                params.put("bind_way", "1");
                params.put("phone", phoneText.getText() + "");
                params.put("mvcode", codeText.getText() + "");
                // The activity itself is the listener, so the reply arrives in onStart and onNext
                // below under index LOGIN.
                HTTPHelper.getInstance().bindAccount(params, LOGIN, this);
                break;
            case R.id.send_code:
                // While isTiming is set, a tap only shows a toast. The flag is raised before the
                // request, so a quick second tap during the network call is also rejected.
                if (isTiming) {
                    showToast("验证码已发送，请注意查收");
                    return;
                }
                isTiming = true;

                params.clear();
                params.put("phone", phoneText.getText().toString() + "");

                // This request has its own listener, so the progress dialog and the isTiming reset
                // apply only to sending the SMS.
                HTTPHelper.getInstance().sendSms(params, SEND_SMS, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int index) {
                        showProgressDialog(getString(R.string.waiting));
                    }

                    @Override
                    public void onCompleted(int index) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int index) {
                        dismissProgressDialog();
                        isTiming = false;
                    }

                    @Override
                    public void onNext(ResultData resultData, int index) {
                        if (resultData.isSuccess()) {
                            // On success a 60 000 ms countdown ticking every 1 000 ms starts. The
                            // button label updates about sixty times before onFinish frees the
                            // button.
                            time = new TimeCount(60 * 1000, 1000);//构造CountDownTimer对象
                            time.start();
                            // Focus moves to the code field so the user can type the received code
                            // straight away.
                            codeText.requestFocus();
                            codeText.setFocusable(true);
                            codeText.setFocusableInTouchMode(true);
                            phoneText.setEnabled(true);
                        } else {
                            phoneText.setEnabled(true);
                            Toast.makeText(PhoneBindActivity.this, resultData.getMsg(), Toast.LENGTH_SHORT).show();
                            isTiming = false;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onStart(int index) {
        switch (index) {
            case LOGIN:
                hideInputManager();
                break;
        }
    }

    @Override
    public void onCompleted(int index) {

    }

    @Override
    public void onError(int index) {

    }

    @Override
    public void onNext(ResultData resultData, int index) {
        switch (index) {
            case LOGIN:
                // When the reply code is "20004" and it carries a non-blank nickname, the user
                // gets a choice instead of a plain success or error.
                LoginUser loginUser = (LoginUser) resultData.getData();
                if (StringUtils.equals(resultData.getCode(), "20004") && !StringUtils.isBlank(loginUser.getNickname())) {
                    final BindPhoneDialog dialog = new BindPhoneDialog(this, loginUser.getNickname());
                    dialog.setBackListener(new BindPhoneDialog.BackListener() {
                        @Override
                        public void agree() {
                            //注销云信
                            LogoutHelper.logout();
                            TarotCache.clear();
                            LoginSyncDataStatusObserver.getInstance().reset();
                            DropManager.getInstance().destroy();
                            Intent broadcastIntent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getInstance());
                            localBroadcastManager.sendBroadcast(broadcastIntent);

                            // The same phone and code are reused for phoneLogin, after the current
                            // session has been torn down above. The reply comes back to this
                            // activity under AUTO_LOGIN.
                            params.clear();
                            params.put("login_way", "1");
                            params.put("phone", phoneText.getText() + "");
                            params.put("mvcode", codeText.getText() + "");

                            HTTPHelper.getInstance().phoneLogin(params, AUTO_LOGIN, PhoneBindActivity.this);
                        }

                        @Override
                        public void noAgree() {
                            // Declining cancels any running countdown and resets both fields, the
                            // button label and isTiming, so the user can start again with another
                            // number.
                            if (time != null)
                                time.cancel();
                            phoneText.setText("");
                            codeText.setText("");
                            sendCode.setText(getString(R.string.send_code));
                            phoneText.setEnabled(true);
                            isTiming = false;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // For any other reply, success tells subscribers to refresh the profile,
                    // returns RESULT_OK to the caller and closes the screen. Failure only shows
                    // the server message.
                    if (resultData.isSuccess()) {
                        EventBus.getDefault().post(new RefreshPersonInfoEvent(1));
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        showToast(resultData.getMsg());
                    }
                }
                break;
            case AUTO_LOGIN:
                if(resultData.isSuccess()){
                    LoginUser user = (LoginUser) resultData.getData();
                    TarotCache.setLoginUser(user);
                    // Any stored user under this key is deleted before saving, so the cache holds
                    // only the new login. The IM login in doLogin runs only if the save reports
                    // success.
                    if(DBHelper.cache().exist("loginUser_v1.0")){
                        DBHelper.cache().delete("loginUser_v1.0");
                    }
                    if(DBHelper.cache().save("loginUser_v1.0",user)){
                        doLogin(user);
                    }
                }else{
                    ToastUtils.showShort(resultData.getMsg());
                }
                break;
            case FORCE_BIND:
                if (resultData.isSuccess()) {
                    EventBus.getDefault().post(new RefreshPersonInfoEvent(1));
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    Toast.makeText(this, resultData.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    public void doLogin(LoginUser user) {
        // Logs in to the IM service with the account id and token from the login reply. The result
        // arrives later on the callback.
        LoginInfo info = new LoginInfo(user.getYx_accid(), user.getYx_token());

        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // On success the account is cached and the login-success broadcast is sent
                        // before the screen closes. Failure and exception only show a snackbar and
                        // leave the screen open.
                        TarotCache.setAccount(param.getAccount());
                        Intent broadcastIntent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getInstance());
                        localBroadcastManager.sendBroadcast(broadcastIntent);

                        showSnackarBar(loginBtn, "登录成功");
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        showSnackarBar(loginBtn, "登录失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        showSnackarBar(loginBtn, "登录异常");
                    }
                };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    protected void back() {
        // The force extra defaults to false, and it decides whether leaving needs confirmation.
        boolean isForce = getIntent().getBooleanExtra("force", false);

        if (isForce) {
            final GiveUpLoginDialog dialog = new GiveUpLoginDialog(this);
            // In the give-up dialog, agree only closes the dialog and keeps the user here. noAgree
            // clears the session the same way as the switch-account path, then closes the screen.
            dialog.setBackListener(new GiveUpLoginDialog.BackListener() {
                @Override
                public void agree() {
                    dialog.dismiss();
                }

                @Override
                public void noAgree() {
                    LogoutHelper.logout();
                    TarotCache.clear();
                    LoginSyncDataStatusObserver.getInstance().reset();
                    DropManager.getInstance().destroy();
                    Intent broadcastIntent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getInstance());
                    localBroadcastManager.sendBroadcast(broadcastIntent);
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // The event is handed to back() and true is returned, so the default handling does
            // not also finish the activity behind the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same back() path as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            back();
            return false;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the current countdown so noAgree can cancel it. A new one replaces it after each
     * successful send.
     */
    private TimeCount time;

    /**
     * Countdown for the resend button. Each tick shows the whole seconds left (45 500 ms remaining
     * gives 45500 / 1000 = 45, shown as "(45)"). When it finishes, it restores the label and
     * clears isTiming.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            sendCode.setText(getString(R.string.send_code));
            phoneText.setEnabled(true);
            isTiming = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            sendCode.setText("(" + millisUntilFinished / 1000 + ")" + getString(R.string.re_send_code));
            // Setting isTiming again on every tick keeps the send button locked for the whole
            // countdown.
            isTiming = true;
        }
    }
}
