/*
 * Lets the user edit a nickname that arrives in the CURRENT_VALUE argument, keeping the submit
 * button enabled only for 2 to 8 characters and a clear icon visible only while text is present.
 * submitInfo posts the text through HTTPHelper.saveInfo, with a progress dialog shown while the
 * call runs. On success it toasts, waits a second and returns the entered text to the host
 * activity as the "value" extra with RESULT_OK before finishing it. On failure it shows the server
 * message.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

public class NameEditFragment extends BaseFragment {

    /**
     * Argument key for the starting nickname, read by initView.
     */
    public static final String CURRENT_VALUE = "current_value";
    EditText mEditText;
    Button submitBtn;
    ImageView clearImg;

    public static Fragment newInstance(Bundle bundle) {
        NameEditFragment nameEditFragment = new NameEditFragment();
        nameEditFragment.setArguments(bundle);
        return nameEditFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_name_edit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The text is set before the watcher below is attached, so the pre-filled value does not
        // update the submit button or clear icon until the first edit.
        mEditText.setText(getArguments().getString(CURRENT_VALUE));

        // Places the cursor after the pre-filled text.
        if (!StringUtils.isBlank(getArguments().getString(CURRENT_VALUE)))
            mEditText.setSelection(getArguments().getString(CURRENT_VALUE).length());

        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires the watcher, which then disables submit and hides this
                // icon.
                mEditText.setText("");
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths 2 to 8 inclusive enable submit: "Al" (2) or an 8-character name passes,
                // while "A" (1) or 9 characters disable it.
                if (charSequence.length() >= 2 && charSequence.length() <= 8) {
                    submitBtn.setBackgroundResource(R.drawable.bg_phone_login);
                    submitBtn.setEnabled(true);
                } else {
                    submitBtn.setBackgroundResource(R.drawable.bg_zixun_button_enable);
                    submitBtn.setEnabled(false);
                }

                if (charSequence.length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                } else {
                    clearImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returning true consumes a hardware Enter so the editor's default action does not
            // run; IME actions return false and get default handling.
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent is null when the action comes from the soft keyboard's IME button
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    public void submitInfo() {
        // The shared params map is cleared so only nickname is sent.
        params.clear();
        // Appending "" turns the Editable into a String.
        params.put("nickname", mEditText.getText() + "");
        HTTPHelper.getInstance().saveInfo(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestType) {
                // The progress dialog shown here is dismissed by onCompleted or onError.
                showProgressDialog(getString(R.string.waiting));
            }

            @Override
            public void onCompleted(int requestType) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int requestType) {
                dismissProgressDialog();
                showSnackarBar(mEditText, getString(R.string.network_is_not_available));
            }

            @Override
            public void onNext(ResultData resultData, int requestType) {
                if (resultData.isSuccess()) {
                    Toast.makeText(getContext(), getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                    // Waits 1000 ms so the success toast is seen before the activity closes;
                    // nothing is done if the screen is no longer attached when this runs.
                    new Handler().postDelayed(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      Activity activity = getActivity();
                                                      if (activity == null) {
                                                          return;
                                                      }
                                                      Intent intent = new Intent();
                                                      // The text is read when the delayed task runs, so it
                                                      // carries whatever the field holds one second after
                                                      // the save.
                                                      intent.putExtra("value", mEditText.getText() + "");
                                                      activity.setResult(Activity.RESULT_OK, intent);
                                                      activity.finish();
                                                  }
                                              }
                            , 1000);
                } else {
                    // An unsuccessful response leaves the screen open and shows the server's
                    // message.
                    Toast.makeText(getContext(), resultData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
