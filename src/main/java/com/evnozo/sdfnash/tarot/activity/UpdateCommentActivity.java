/*
 * Edit screen for an existing comment. startActivityForUpdate passes the comment id and current
 * text, and the user then sets four star ratings, two radio choices and the text. On submit the
 * values are checked and sent through HTTPHelper.editComment. On success the submit button is
 * disabled, a message is shown, and one second later a local broadcast carries the id, text and
 * category to listening screens before the activity finishes.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

/**
 * @description：评论
 */

public class UpdateCommentActivity extends BaseSTActivity {


    RadioGroup radioCommentGroup;
    RadioGroup radioWillGroup;
    RatingBar ratebarSpeed;
    RatingBar ratebarService;
    RatingBar ratebarRight;
    RatingBar ratebarHelp;

    EditText commentEdit;
    TextView commitBtn;
    TextView editLabel;

    /**
     * Read from the intent in initView and reused in both the request and the success broadcast.
     * It is null if the intent carried no "cmtId".
     */
    String cmtId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_comment;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    public static void startActivityForUpdate(Context context, String cmtId, String comment) {
        Intent intent = new Intent(context, UpdateCommentActivity.class);
        intent.putExtra("cmtId", cmtId);
        intent.putExtra("content", comment);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        cmtId = getIntent().getStringExtra("cmtId");
        commentEdit.setText(getIntent().getStringExtra("content"));
        // Counter shows the current length over 200, for example "12/200". Nothing here stops
        // longer text.
        editLabel.setText(commentEdit.length() + "/" + 200);
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editLabel.setText(s.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit_btn:
                // Stars are checked before the text, so any rating still at 0 blocks the submit
                // even when text is present.
                if (ratebarSpeed.getRating() <= 0 || ratebarService.getRating() <= 0 || ratebarRight.getRating() <= 0 || ratebarHelp.getRating() <= 0) {
                    showTSnackarBar(commentEdit, "亲还没有完成评星哦!");
                } else if (StringUtils.isBlank(commentEdit.getText() + "")) {
                    showTSnackarBar(commentEdit, "亲还没有填写评语哦!");
                } else {
                    // params is reused across submits, so it is cleared first to drop the previous
                    // values.
                    params.clear();
                    params.put("cmt_id", cmtId);
                    params.put("comment", commentEdit.getText() + "");
                    // Ratings are floats turned into strings, so four stars is sent as "4.0".
                    params.put("star1", ratebarSpeed.getRating() + "");
                    params.put("star2", ratebarService.getRating() + "");
                    params.put("star3", ratebarRight.getRating() + "");
                    params.put("star4", ratebarHelp.getRating() + "");
                    // A group with nothing checked returns -1, which maps to an empty string.
                    params.put("want", getWant(radioWillGroup.getCheckedRadioButtonId()));
                    params.put("cate", getCate(radioCommentGroup.getCheckedRadioButtonId()));
                    HTTPHelper.getInstance().editComment(params, 1, new ResultSubscriber.OnResultListener() {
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
                            showTSnackarBar(commentEdit, getString(R.string.network_is_not_available));
                        }

                        @Override
                        public void onNext(ResultData data, int requestCode) {
                            if (data.isSuccess()) {
                                // Disabled before the one-second delay so the comment cannot be
                                // sent again while the screen is closing.
                                commitBtn.setEnabled(false);
                                showTSnackarBar(commentEdit, "评论成功");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Receivers must read the id under "cmtid", spelled
                                        // differently from the "cmtId" extra this activity was
                                        // started with.
                                        Intent intent = new Intent("com.evnozo.ORDER_UPDATE_RECEIVER_ACTION");
                                        intent.putExtra("cmtid", cmtId);
                                        intent.putExtra("content", commentEdit.getText() + "");
                                        intent.putExtra("cate", getCate(radioCommentGroup.getCheckedRadioButtonId()));
                                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                showTSnackarBar(commentEdit, data.getMsg());
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the comment-rating radio ids to "1", "2" and "3". No selection, or any other id, gives
     * "".
     */
    private String getCate(int id) {
        switch (id) {
            case R.id.radio_comment_good:
                return "1";

            case R.id.radio_comment_middle:
                return "2";

            case R.id.radio_comment_bad:
                return "3";
        }
        return "";
    }


    /**
     * Maps the two "again" radio ids to "1" and "0". No selection gives "".
     */
    private String getWant(int id) {
        switch (id) {
            case R.id.radio_again_will:
                return "1";

            case R.id.radio_again_unwill:
                return "0";
        }
        return "";
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.comment;
    }

}
