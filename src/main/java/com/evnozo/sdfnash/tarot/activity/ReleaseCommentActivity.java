/*
 * Comment form for an order. It takes the order id from the launch intent, keeps a running
 * character count under the text field, and on submit checks that all four rating bars are set and
 * the comment is not blank. It then sends the ratings, comment and two radio choices to the
 * server. On success it disables the submit button, waits one second, broadcasts an order refresh
 * (flagged when the rating was good) and closes itself.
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

public class ReleaseCommentActivity extends BaseSTActivity {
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
     * The "oid" extra is read at submit time and sent as o_id.
     */
    public static void startActivity(Context context, String oid) {
        Intent intent = new Intent(context,ReleaseCommentActivity.class);
        intent.putExtra("oid",oid);
        context.startActivity(intent);
    }

    public static void startActivityForUpdate(Context context, String cmtId) {
        Intent intent = new Intent(context,ReleaseCommentActivity.class);
        intent.putExtra("cmtId",cmtId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_comment;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.comment;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The label only displays the count against 200; it does not stop longer input. A
        // 37-character comment shows "37/200".
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editLabel.setText(""+s.length()+"/200");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit_btn:
                // A bar left at 0 stars blocks the submit, so all four bars must be rated.
                if (ratebarSpeed.getRating()<=0f || ratebarService.getRating()<=0f
                        || ratebarRight.getRating()<=0f || ratebarHelp.getRating()<=0f) {
                    showToast("亲还没有完成评星哦");
                    break;
                }
                if (StringUtils.isBlank(""+commentEdit.getText())) {
                    showToast("亲还没有填写评语哦");
                    break;
                }
                // params is shared with the base activity, so it is cleared before this request's
                // fields are added.
                params.clear();
                params.put("o_id",getIntent().getStringExtra("oid"));
                params.put("comment",""+commentEdit.getText());
                // Ratings are sent as float strings, so 4 stars goes out as "4.0".
                params.put("star1",""+ratebarSpeed.getRating());
                params.put("star2",""+ratebarService.getRating());
                params.put("star3",""+ratebarRight.getRating());
                params.put("star4",""+ratebarHelp.getRating());
                // When no radio button is checked, getWant and getCate return "", and that empty
                // string is sent.
                params.put("want",getWant(radioWillGroup.getCheckedRadioButtonId()));
                params.put("cate",getCate(radioCommentGroup.getCheckedRadioButtonId()));
                HTTPHelper.getInstance().addComment(params, 1, new ResultSubscriber.OnResultListener() {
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
                        showTSnackarBar(commentEdit,getString(R.string.network_is_not_available));
                    }

                    @Override
                    public void onNext(ResultData data, int requestType) {
                        if (data.isSuccess()) {
                            // The button is disabled at once so it cannot be pressed again during
                            // the one-second wait before the screen closes.
                            commitBtn.setEnabled(false);
                            showToast("评论成功");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The "dialog" extra is added only for a good rating (cate
                                    // "1"); the broadcast is sent through the app-wide
                                    // LocalBroadcastManager, so only receivers in this app get it.
                                    Intent intent = new Intent("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION");
                                    if (StringUtils.equals(getCate(radioCommentGroup.getCheckedRadioButtonId()),"1")) {
                                        intent.putExtra("dialog",true);
                                    }
                                    LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                                    finish();
                                }
                            }, 1000);
                        } else {
                            showToast(data.getMsg());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Maps the checked rating button to "1" for good, "2" for middle and "3" for bad; any other
     * id, such as the -1 RadioGroup reports when nothing is checked, gives "".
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
     * Maps the checked button to "1" for willing to order again and "0" for not willing; any other
     * id gives "".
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
}
