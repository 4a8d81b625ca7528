/*
 * Runs the second step of changing the bound phone number. The user enters a new number and
 * requests an SMS code; a successful send starts a 60-second countdown on the send button.
 * Submitting the code calls bindAccount. If the server answers with code "-1", a dialog offers a
 * forced bind. Success on either path posts RefreshPersonInfoEvent, returns RESULT_OK and
 * finishes. When the launching intent carries "force" = true, back and home are refused until
 * binding succeeds.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.event.RefreshPersonInfoEvent;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangPhoneSecondActivity extends BaseSTActivity implements TextWatcher, ResultSubscriber.OnResultListener {


    /**
     * Request tags passed to HTTPHelper and handed back to onStart and onNext to tell responses
     * apart. LOGIN tags the bindAccount call, not a sign-in.
     */
    private static final int LOGIN = 1;
    private static final int SEND_SMS = 2;
    private static final int FORCE_BIND = 5;
    EditText phoneText;
    EditText codeText;
    TextView sendCode;
    Button loginBtn;

    /**
     * A new timer is created on each successful SMS send.
     */
    private TimeCount time;

    @Override
    protected int getActionBarTitle() {
        return R.string.phone_bind_new;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_second;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both fields share this activity as their watcher. The button check below then runs
        // whenever either field changes.
        phoneText.addTextChangedListener(this);
        codeText.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when both fields are non-blank. For example, a filled phone
        // with an empty code leaves it disabled. Adding "" turns each Editable into a String for
        // StringUtils.
        if (StringUtils.isBlank(phoneText.getText() + "") || StringUtils.isBlank(codeText.getText() + "")) {
            loginBtn.setEnabled(false);
        } else {
            loginBtn.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Drives the send button's countdown label. While it runs, the button stays disabled. When it
     * finishes, the original label returns and the button is enabled again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates, so 59 500 ms left shows as "(59)" followed by the resend
            // text.
            sendCode.setText("(" + millisUntilFinished / 1000 + ")" + getString(R.string.re_send_code));
            sendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {

            sendCode.setText(ChangPhoneSecondActivity.this.getString(R.string.send_code));
            phoneText.setEnabled(true);
            sendCode.setEnabled(true);

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_code:
                // Disabled at once so a second tap cannot fire another request. It is re-enabled
                // only on error or on a failed response; on success the countdown keeps it
                // disabled.
                sendCode.setEnabled(false);
                // params is inherited and shared by both requests. Clearing it first keeps keys
                // from an earlier submit, such as mvcode, out of the SMS request.
                params.clear();
                params.put("phone", phoneText.getText().toString() + "");


                // Uses its own listener rather than this activity. SEND_SMS results therefore get
                // a progress dialog and never reach the onNext switch below.
                HTTPHelper.getInstance().sendSms(params, SEND_SMS, new ResultSubscriber.OnResultListener() {

                    @Override
                    public void onStart(int requestType) {
                        showProgressDialog(getString(R.string.waiting));
                    }

                    @Override
                    public void onCompleted(int requestType) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int requestType) {
                        dismissProgressDialog();
                        sendCode.setEnabled(true);
                    }

                    @Override
                    public void onNext(ResultData data, int requestType) {
                        if (data.isSuccess()) {
                            // 60 000 ms with a 1 000 ms step gives about one label update per
                            // second for a minute.
                            time = new TimeCount(60000, 1000);
                            time.start();
                            codeText.requestFocus();
                            codeText.setFocusable(true);
                            codeText.setFocusableInTouchMode(true);
                            phoneText.setEnabled(true);
                        } else {
                            phoneText.setEnabled(true);
                            Toast.makeText(ChangPhoneSecondActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                            sendCode.setEnabled(true);
                        }
                    }
                });

                break;
            case R.id.login_btn:
                params.clear();

                // Same bind_way value as the forced-bind request below.
                params.put("bind_way", "1");
                params.put("phone", phoneText.getText() + "");
                params.put("mvcode", codeText.getText() + "");
                // Passing this sends the LOGIN result to the activity's own onStart and onNext,
                // which show no progress dialog.
                HTTPHelper.getInstance().bindAccount(params, LOGIN, this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart(int requestType) {
        // Only LOGIN hides the keyboard. FORCE_BIND also passes through here but does nothing.
        if (requestType == LOGIN) {
            hideInputManager();
        }
    }

    @Override
    public void onCompleted(int requestType) {

    }

    @Override
    public void onError(int requestType) {

    }

    @Override
    public void onNext(ResultData data, int requestType) {
        switch (requestType) {
            case LOGIN:
                // Code "-1" is checked before isSuccess. The dialog's positive button is labelled
                // cancel and does nothing. Its negative button, labelled continue, triggers the
                // forced bind.
                if(StringUtils.equals(data.getCode(), "-1")){
                    new MaterialDialog.Builder(ChangPhoneSecondActivity.this).
                            content(data.getMsg()).
                            contentColor(getResources().getColor(R.color.colorPrimary)).
                            positiveText(getString(R.string.cancel)).
                            negativeText(getString(R.string.continue_)).
                            backgroundColor(getResources().getColor(R.color.white)).show().getBuilder().onNegative(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The forced request carries only bind_way, not the phone or code
                            // fields.
                            Map<String, String> bindMap = new HashMap<>();
                            bindMap.put("bind_way", "1");
                            HTTPHelper.getInstance().bindAccountForce(bindMap, FORCE_BIND, ChangPhoneSecondActivity.this);

                        }
                    }).onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                        }
                    });

                }else if (data.isSuccess()) {
                    Toast.makeText(this, "更换成功", Toast.LENGTH_SHORT).show();
                    // Posted before finish so listeners for RefreshPersonInfoEvent reload the
                    // changed account info.
                    EventBus.getDefault().post(new RefreshPersonInfoEvent(1));
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    showToast(data.getMsg());
                }
            break;
            case FORCE_BIND:
                if (data.isSuccess()) {
                    Toast.makeText(this, "更换成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshPersonInfoEvent(1));
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    // Failure keeps the screen open and shows the server message for a longer
                    // time.
                    Toast.makeText(this, data.getMsg(), Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void back() {
        if (getIntent().getBooleanExtra("force", false)) {
            Toast.makeText(this, "请完成绑定", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through back(). Returning false keeps the default back
        // handling from also closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar home arrow goes through the same back() check, so it cannot bypass a
        // forced bind.
        if (id == android.R.id.home) {
            back();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }


}
