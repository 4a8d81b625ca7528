/*
 * Runs the phone-number login screen: the user requests an SMS code, types it and logs in, after
 * which the app signs into the NIM instant-messaging service and closes. The activity watches both
 * text fields to toggle the clear icon and the login button. It sends code and login requests
 * through HTTPHelper using the shared params map, and receives login results through its own
 * ResultSubscriber callbacks keyed by the LOGIN request code. isTiming blocks a second SMS while
 * one is pending or counting down, and CodeRequestCount caps login attempts per sent code at
 * three.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

public class PhoneLoginActivity extends BaseSTActivity implements TextWatcher, ResultSubscriber.OnResultListener {

    /**
     * Request codes passed to HTTPHelper and echoed back in the result callbacks; only LOGIN is
     * handled by this activity's own listener, while SEND_SMS uses an inline one.
     */
    private final static int LOGIN = 1;
    private final static int SEND_SMS = 2;

    /**
     * Assigned by the view binder before use and nulled again on unbind.
     */
    EditText phoneText;
    EditText codeText;
    TextView sendCode;
    EditText invitationCode;
    Button loginBtn;
    ImageView clearImg;

    private TimeCount time;
    /**
     * Login attempts since the last successful SMS send; it is reset to 0 there and checked before
     * each login request.
     */
    private int CodeRequestCount = 0;
    /**
     * True from the send-code tap until the countdown ends or the SMS request fails, blocking a
     * second send.
     */
    boolean isTiming = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.phone_login;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // One watcher serves both fields, so onTextChanged rereads both fields rather than relying
        // on its arguments.
        phoneText.addTextChangedListener(this);
        codeText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phoneText.getText().length()>0) {
            clearImg.setVisibility(View.VISIBLE);
        } else {
            clearImg.setVisibility(View.GONE);
        }
        // Login stays disabled unless both phone and code are non-blank; for example, a filled
        // phone with an empty code keeps the disabled background.
        if (StringUtils.isBlank(phoneText.getText() + "") || StringUtils.isBlank(codeText.getText() + "")) {
            loginBtn.setBackgroundResource(R.drawable.bg_zixun_button_enable);
            loginBtn.setEnabled(false);
        } else {
            loginBtn.setBackgroundResource(R.drawable.bg_phone_login);
            loginBtn.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Accepts 8 to 14 characters made only of digits: '13800138000' (11 digits) passes, '1234567'
     * is too short, and '138-0013' fails the digit check.
     */
    public static boolean isMobileNO(String mobiles) {
        if(TextUtils.isEmpty(mobiles) || mobiles.length() < 8 || mobiles.length()>14) return false;
        return mobiles.matches("^\\d+$");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_code:
                if (isMobileNO(phoneText.getText() + "")) {
                    if (isTiming) {
                        showToast("验证码已发送，请注意查收");
                    } else {
                        // Set before the request goes out so a second tap during the network call
                        // is also refused; the error and failure paths clear it again.
                        isTiming = true;
                        // params is shared by every request, so it is cleared to drop keys left
                        // over from an earlier login request.
                        params.clear();
                        params.put("phone", phoneText.getText().toString() + "");
                        HTTPHelper.getInstance().sendSms(params, SEND_SMS, new ResultSubscriber.OnResultListener() {
                            @Override
                            public void onStart(int requestCode) {
                                showProgressDialog(getString(R.string.waiting));
                            }

                            @Override
                            public void onCompleted(int requestCode) {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(int requestCode) {
                                dismissProgressDialog();
                                isTiming = false;
                            }

                            @Override
                            public void onNext(ResultData resultData, int requestCode) {
                                if (resultData.isSuccess()) {
                                    // A 60-second countdown ticking each second; its onTick keeps
                                    // isTiming true and its onFinish releases it.
                                    time = new TimeCount(60000, 1000);
                                    time.start();
                                    codeText.requestFocus();
                                    codeText.setFocusable(true);
                                    codeText.setFocusableInTouchMode(true);
                                    phoneText.setEnabled(true);
                                    clearImg.setVisibility(View.GONE);
                                    // A new code gives the user three fresh login attempts.
                                    CodeRequestCount = 0;
                                } else {
                                    Toast.makeText(PhoneLoginActivity.this, resultData.getMsg(), Toast.LENGTH_SHORT).show();
                                    isTiming = false;
                                }
                            }
                        });
                    }
                } else {
                    Toast.makeText(this, "手机号码格式不合法", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_btn:
                // The attempt is counted before the request, whatever its outcome: after three
                // taps since the last code send, login is refused until a new code is sent.
                if (CodeRequestCount >= 3) {
                    Toast.makeText(this, "验证错误次数过多，请重新获取验证码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    CodeRequestCount++;
                }

                params.clear();
                params.put("login_way", "1");
                params.put("phone", phoneText.getText() + "");
                params.put("mvcode", codeText.getText() + "");
                HTTPHelper.getInstance().phoneLogin(params, LOGIN, this);
                break;
            case R.id.clear_img:
                phoneText.setText("");
                break;
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so for example 45300 ms left shows (45).
            sendCode.setText("(" + millisUntilFinished / 1000 + ")" + getString(R.string.re_send_code));//防止计时过程中重复点击
            isTiming = true;
        }

        @Override
        public void onFinish() {
            sendCode.setText(getString(R.string.send_code));
            isTiming = false;
        }
    }

    @Override
    public void onStart(int requestCode) {
        switch (requestCode) {
            case LOGIN:
                // Hides the soft keyboard when the login request starts.
                hideInputManager();
                break;
            default: break;
        }
    }

    @Override
    public void onCompleted(int requestCode) {
        switch (requestCode) {
            case LOGIN:
                dismissProgressDialog();
                break;
            default: break;
        }
    }

    @Override
    public void onError(int requestCode) {
        switch (requestCode) {
            case LOGIN:
                dismissProgressDialog();
                break;
            default: break;
        }
    }

    @Override
    public void onNext(ResultData resultData, int requestCode) {
        switch (requestCode) {
            case LOGIN:
                if (resultData.isSuccess()) {
                    LoginUser loginUser = (LoginUser) resultData.getData();
                    TarotCache.setLoginUser(loginUser);

                    // The cached user entry is removed first and then saved anew; the IM login
                    // only runs if the save reports success.
                    if(DBHelper.cache().exist("loginUser_v1.0")) {
                        DBHelper.cache().delete("loginUser_v1.0");
                    }

                    if(DBHelper.cache().save("loginUser_v1.0", loginUser)) {
                        doLogin(loginUser);
                    }
                } else {
                    Toast.makeText(this, resultData.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            default: break;
        }
    }

    /**
     * Signs into the NIM service with the account id and token from the server's login response.
     * On success it stores the account, sends a local broadcast that other components can listen
     * for, and finishes the activity one second later. Failure and exception only show a snackbar,
     * leaving the screen open.
     */
    public void doLogin(LoginUser user) {


        // 登录
        LoginInfo info = new LoginInfo(user.getYx_accid(), user.getYx_token());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        TarotCache.setAccount(param.getAccount());

                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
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
        // The login call returns a future, and its result is delivered through the callback
        // attached on the next line.
        AbortableFuture<LoginInfo> request = NIMClient.getService(AuthService.class).login(info);
        request.setCallback(callback);
    }
}
