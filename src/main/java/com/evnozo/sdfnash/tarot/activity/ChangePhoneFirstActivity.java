/*
 * First step of changing the bound phone number. initView shows the phone passed in the intent and
 * wires the send, confirm and clear controls. Sending posts an SMS request and confirming posts
 * the phone with the typed code; both results come back through the OnResultListener callbacks,
 * told apart by SEND_SMS or CHECK. A successful SMS starts a 60-second TimeCount that keeps the
 * send button disabled, and a successful check opens the second step and closes this one.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityChangePhoneFirstBinding;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

/**
 * 更换手机号第一步：给当前绑定的手机号（extra "phone"）发验证码并校验，通过后进入
 * ChangPhoneSecondActivity 绑定新号码。
 */
public class ChangePhoneFirstActivity extends BaseSTActivity implements TextWatcher, ResultSubscriber.OnResultListener {

    /**
     * Request codes handed to HTTPHelper and echoed back to onStart, onNext and onError to tell
     * the two requests apart.
     */
    private static final int SEND_SMS = 1;
    private static final int CHECK = 2;

    private ActivityChangePhoneFirstBinding binding;
    private String phone;
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_first;
    }

    @Override
    protected String getTitleBar() {
        return "更换手机号";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds to the first child of the content frame, which is the root of the layout from
        // getLayoutId.
        binding = ActivityChangePhoneFirstBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        phone = getIntent().getStringExtra("phone");
        binding.phoneText.setText(phone);
        binding.codeText.addTextChangedListener(this);
        binding.sendCode.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.clearImg.setOnClickListener(this);
        // Stays disabled until onTextChanged sees a non-blank code.
        binding.loginBtn.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_code:
                // Disabled at once so repeated taps cannot send several SMS while one is pending;
                // onError, a failed result or the timer's onFinish enables it again.
                binding.sendCode.setEnabled(false);
                // The inherited params are reused by every request, so they are cleared first to
                // drop the previous request's fields.
                params.clear();
                params.put("phone", phone + "");
                HTTPHelper.getInstance().sendSms(params, SEND_SMS, this);
                break;
            case R.id.login_btn:
                params.clear();
                params.put("phone", phone + "");
                params.put("mvcode", binding.codeText.getText() + "");
                HTTPHelper.getInstance().mobileCheck(params, CHECK, this);
                break;
            case R.id.clear_img:
                binding.codeText.setText("");
                break;
        }
    }

    @Override
    public void onStart(int requestType) {
        if (requestType == CHECK) {
            // Only the check hides the keyboard; both requests show the waiting dialog.
            hideInputManager();
        }
        showProgressDialog(getString(R.string.waiting));
    }

    @Override
    public void onCompleted(int requestType) {
        dismissProgressDialog();
    }

    @Override
    public void onError(int requestType) {
        dismissProgressDialog();
        if (requestType == SEND_SMS) {
            // Only a failed SMS request re-enables the send button; the confirm button is never
            // disabled by a request, so a failed check needs no reset.
            binding.sendCode.setEnabled(true);
        }
    }

    @Override
    public void onNext(ResultData data, int requestType) {
        switch (requestType) {
            case SEND_SMS:
                if (data.isSuccess()) {
                    // 60000 ms in 1000 ms ticks, so the label counts down about once a second
                    // until onFinish restores it.
                    time = new TimeCount(60000, 1000);
                    time.start();
                    binding.codeText.requestFocus();
                } else {
                    showToast(data.getMsg());
                    binding.sendCode.setEnabled(true);
                }
                break;
            case CHECK:
                if (data.isSuccess()) {
                    // 旧号码验证通过，绑定新号码
                    startActivity(new Intent(this, ChangPhoneSecondActivity.class));
                    // finish takes this step off the back stack, so back from the second step does
                    // not return here.
                    finish();
                } else {
                    showToast(data.getMsg());
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself; the confirm button and the clear icon both follow whether the
        // code is blank.
        boolean blank = StringUtils.isBlank(binding.codeText.getText() + "");
        binding.loginBtn.setEnabled(!blank);
        binding.clearImg.setVisibility(blank ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            // Cancels the countdown so its ticks do not touch the binding after the activity is
            // destroyed.
            time.cancel();
        }
    }

    /**
     * 60秒后才能重发
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds, e.g. 45300 ms left shows "(45)" before the
            // resend text; the button is disabled again on every tick.
            binding.sendCode.setText("(" + millisUntilFinished / 1000 + ")" + getString(R.string.re_send_code));
            binding.sendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            binding.sendCode.setText(getString(R.string.send_code));
            binding.sendCode.setEnabled(true);
        }
    }
}
