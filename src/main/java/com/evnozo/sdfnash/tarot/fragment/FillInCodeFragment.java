/*
 * Lets the user type an invite code and submit it. The confirm button is enabled only while the
 * input is not blank, and each click sends the text to HTTPHelper.useInviteCode. A progress dialog
 * covers the request, and failures show a snackbar. On success the host activity is finished with
 * RESULT_OK one second later.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

/**
 * 功能描述：填写邀请码
 */

public class FillInCodeFragment extends BaseFragment implements TextWatcher {

    /**
     * Package-private so the generated ViewBinder can assign the fields. Both stay null until
     * binding.
     */
    Button confirmBtn;
    EditText inviteCodeText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fillincode;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        inviteCodeText.addTextChangedListener(this);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the shared params Map first means the request carries only invite_code
                // and no keys left over from earlier calls.
                params.clear();
                params.put("invite_code", "" + inviteCodeText.getText());
                HTTPHelper.getInstance().useInviteCode(params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int whichRequest) {
                        showProgressDialog(FillInCodeFragment.this.getString(R.string.waiting));
                    }

                    @Override
                    public void onCompleted(int whichRequest) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int whichRequest) {
                        // A transport error shows a generic network message. A server-side failure
                        // is handled in onNext with the server's own message instead.
                        dismissProgressDialog();
                        showTSnackarBar(confirmBtn, FillInCodeFragment.this.getString(R.string.network_is_not_available));
                    }

                    @Override
                    public void onNext(ResultData resultData, int whichRequest) {
                        if (resultData.isSuccess()) {
                            showTSnackarBar(confirmBtn, "兑换成功");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // During the 1000 ms delay the fragment may be detached. In
                                    // that case getActivity returns null and the result is dropped
                                    // instead of causing a crash.
                                    Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }
                            },1000);
                        } else {
                            showTSnackarBar(confirmBtn, resultData.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This check runs after every edit, so clearing the field disables the button again, and
        // typing turns it back on with the selector background.
        if (StringUtils.isBlank("" + inviteCodeText.getText())) {
            confirmBtn.setBackgroundResource(R.drawable.bg_button_enable);
            confirmBtn.setEnabled(false);
        } else {
            confirmBtn.setBackgroundResource(R.drawable.bg_button_selector);
            confirmBtn.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
