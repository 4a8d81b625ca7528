/*
 * Shows a dialog where the user types a common phrase and either adds it as new or edits an
 * existing one, depending on whether the given id is blank. Confirm sends the text through
 * HTTPHelper. The result listener turns both buttons off while the request runs, turns them back
 * on after a network error or unsuccessful result, and closes the dialog on success. Every close,
 * whether from cancel or a successful request, goes through the overridden dismiss, which toggles
 * the soft keyboard first.
 */
package com.netease.nim.uikit.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.user.net.HTTPHelper;

import java.util.HashMap;

public class AddCommonWords extends Dialog {
    private EditText contentText;
    private TextView closeText;
    private TextView confirmText;
    private TextView titleText;

    public AddCommonWords(Context context,String content,String id) {
        super(context);
        setContentView(R.layout.dialog_add_commonwords);
        contentText = (EditText) findViewById(R.id.content_text);
        titleText = (TextView) findViewById(R.id.title);
        // A blank id means a new phrase: the layout's default title stays and confirm calls
        // addWord. Any other id switches the title to the edit wording, and confirm calls
        // updateWord with that id.
        if (!StringUtils.isBlank(id)) {

            titleText.setText("编辑常用语");

        }
        contentText.setText(content);
        // Puts the cursor after the prefilled text. Content must be non-null because its length is
        // read here; an empty string leaves the cursor at 0.
        contentText.setSelection(content.length());
        closeText = (TextView) findViewById(R.id.cancel_text);
        confirmText = (TextView) findViewById(R.id.confirm_text);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id captured by the constructor is checked on every tap, so after a failed
                // request the same dialog sends the same kind of request again.
                if (StringUtils.isBlank(id)){
                    addWord();
                } else {

                    updateWord(id);
                }
            }
        });

    }

    private void addWord() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Appending an empty string turns the Editable into a plain String, so empty input is sent
        // as "".
        params.put("content", contentText.getText() + "");

        HTTPHelper.getInstance().addWord(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int method) {
                // Both buttons stay disabled while the request runs, so confirm cannot send it
                // twice and cancel cannot close the dialog mid-request; onError or an unsuccessful
                // result turns them back on.
                confirmText.setEnabled(false);
                closeText.setEnabled(false);
            }

            @Override
            public void onError(int method) {
                confirmText.setEnabled(true);
                closeText.setEnabled(true);
                // After a network error both buttons work again, so the user can retry or cancel.
                Toast.makeText(getContext(),"网络错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted(int method) {

            }

            @Override
            public void onNext(ResultData result, int method) {
                // On an unsuccessful result the dialog stays open with both buttons enabled again.
                if (result.isSuccess()) {
                    dismiss();
                    Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                } else {
                    confirmText.setEnabled(true);
                    closeText.setEnabled(true);
                    Toast.makeText(getContext(), "添加失败", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void updateWord(String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("content", contentText.getText() + "");
        // An update sends the same content key as an add, plus the existing id under reply_id.
        params.put("reply_id", id);

        HTTPHelper.getInstance().updateWord(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int method) {
                confirmText.setEnabled(false);
                closeText.setEnabled(false);
            }

            @Override
            public void onError(int method) {
                confirmText.setEnabled(true);
                closeText.setEnabled(true);
                Toast.makeText(getContext(),"网络错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted(int method) {

            }

            @Override
            public void onNext(ResultData result, int method) {
                if (result.isSuccess()) {
                    // On success the dialog closes first, and the toast is then shown on the
                    // dialog's context.
                    dismiss();
                    Toast.makeText(getContext(), "更新成功", Toast.LENGTH_SHORT).show();
                } else {
                    confirmText.setEnabled(true);
                    closeText.setEnabled(true);
                    Toast.makeText(getContext(), "更新失败", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void dismiss() {
        // The keyboard is toggled only when the focused view is a TextView (the EditText is one),
        // using that view's window token. super.dismiss runs in every case.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(view.getWindowToken(),0,0);
        }
        super.dismiss();
    }

}
