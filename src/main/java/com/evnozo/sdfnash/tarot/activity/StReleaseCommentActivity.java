/*
 * Collects a review for the order whose id arrives as the "oid" extra: four star ratings, a
 * written comment and a will-again choice. initView keeps a character counter under the comment
 * box up to date. onClick on the commit button checks that every rating is above zero and the
 * comment is not blank, then fills the inherited params map and posts it through
 * HTTPHelper.stComment. On success it disables the button and shows a toast, then one second later
 * sends an order-refresh local broadcast and finishes.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

public class StReleaseCommentActivity extends BaseSTActivity {

    RadioGroup radioWillGroup;
    RatingBar ratebarSpeed;
    RatingBar ratebarService;
    RatingBar ratebarRight;
    RatingBar ratebarHelp;
    EditText commentEdit;
    Button commitBtn;
    TextView editLabel;

    /**
     * The oid extra is later sent as course_id.
     */
    public static void startActivity(Context context, String oid) {
        Intent intent = new Intent(context, StReleaseCommentActivity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.comment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_st_release_comment;
    }

    @Override
    protected void initView() {
        super.initView();
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against a fixed 200, for example 57 characters gives
                // "57/200"; nothing here stops typing past 200.
                editLabel.setText(charSequence.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; only commit_btn is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit_btn:
                // A RatingBar reports 0 until the user picks a rating, so each of the four bars
                // needs some stars. The first failing check shows its message, and break skips the
                // request.
                if (ratebarSpeed.getRating() <= 0 ||
                        ratebarService.getRating() <= 0 ||
                        ratebarRight.getRating() <= 0 ||
                        ratebarHelp.getRating() <= 0) {
                    showTSnackarBar(commentEdit, "亲还没有完成评星哦!");
                    break;
                } else if (StringUtils.isBlank(commentEdit.getText() + "")) {
                    showTSnackarBar(commentEdit, "亲还没有填写评语哦!");
                    break;
                }
                // params is shared and inherited, so it is cleared to drop keys left by earlier
                // requests.
                params.clear();
                params.put("course_id", getIntent().getStringExtra("oid"));
                params.put("comment", commentEdit.getText() + "");
                // Ratings are floats turned into text, for example 4 stars gives "4.0" and three
                // and a half gives "3.5".
                params.put("star1", ratebarSpeed.getRating() + "");
                params.put("star2", ratebarService.getRating() + "");
                params.put("star3", ratebarRight.getRating() + "");
                params.put("star4", ratebarHelp.getRating() + "");
                // The checked radio ID is mapped to "1", "0" or "".
                params.put("want",getWant(radioWillGroup.getCheckedRadioButtonId()));
                HTTPHelper.getInstance().stComment(params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int i) {
                        showProgressDialog(getString(R.string.waiting));
                    }

                    @Override
                    public void onCompleted(int i) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int i) {
                        dismissProgressDialog();
                        showTSnackarBar(commentEdit, getString(R.string.network_is_not_available));
                    }

                    @Override
                    public void onNext(ResultData resultData, int i) {
                        if (resultData.isSuccess()) {
                            // The button stays disabled for the one-second wait, so the same
                            // review cannot be posted again before the activity closes.
                            commitBtn.setEnabled(false);
                            Toast.makeText(StReleaseCommentActivity.this,"评价成功",Toast.LENGTH_SHORT).show();
                            // The delay gives the toast time to show before the broadcast goes out
                            // and the activity finishes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(AppContext.getInstance());
                                    lbm.sendBroadcast(new Intent("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION"));
                                    finish();
                                }
                            },1000);
                        } else {
                            // On failure the server's message is shown and the button stays
                            // enabled, so the user can try again.
                            showTSnackarBar(commentEdit, resultData.getMsg());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Maps the "again" button to "1" and the "not again" button to "0". No selection (-1) or any
     * other ID gives "", and that empty value is still sent.
     */
    private String getWant(int checkedId) {
        switch (checkedId) {
            case R.id.radio_again_will:
                return "1";
            case R.id.radio_again_unwill:
                return "0";
        }
        return "";
    }
}
