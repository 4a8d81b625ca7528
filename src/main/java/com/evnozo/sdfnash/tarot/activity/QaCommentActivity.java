/*
 * Lets the user rate an answer with one to five stars, pick up to two feedback tags for that star
 * count, optionally add free text, and send the evaluation. initView wires the views filled by the
 * generated binder, then requests the tag lists for all star levels once. The rating listener
 * later fills dataList from the list that matches the current rating. submitComment reads the
 * rating, the selected tags and the text into the shared params map. Leaving through the back key
 * or the title-bar back goes through a confirmation dialog that also stops voice playback.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.ResultData;
import com.dralaza.base.ResultJsonData;
import com.dralaza.net.JsonResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.maxi.audiotools.IMAudioManager;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.qa.CommentTag;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.CommentTagViewHolder;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class QaCommentActivity extends BaseSTActivity {
    // Views are bound by QaCommentActivity$$ViewBinder
    protected RecyclerView mRecyclerView;

    RatingBar levelBar;


    ConstraintLayout contentLayout;

    LinearLayout contentLL;

    EditText contentEdit;

    TextView editLabel;

    /**
     * The adapter and the grid both read dataList directly, so every change to it is followed by
     * notifyDataSetChanged.
     */
    EfficientRecyclerAdapter<CommentTag> mAdapter;
    StaggeredGridLayoutManager mGridLayoutManager;
    /**
     * Holds the tags shown for the current rating. The last entry acts as the switch for the
     * free-text box rather than as a tag, so it is left out of the two-tag limit and out of
     * tag1/tag2.
     */
    List<CommentTag> dataList;

    /**
     * Read once from the launching intent and reused for both the tag request and the evaluation
     * request.
     */
    private String answer_id;

    @Override
    protected String getTitleBar() {
        return "请为Ta的回复打分";
    }

    /**
     * Request code passed to showtag and handed back to each callback as method; no callback here
     * checks it.
     */
    private static final int LOAD_TAG = 1;

    /**
     * One list per star count, each filled from the response key with the same number. A list
     * stays null until the response arrives, or for good if its key is absent; in that case the
     * rating listener adds nothing.
     */
    List<CommentTag> commentTags41Star;
    List<CommentTag> commentTags42Star;
    List<CommentTag> commentTags43Star;
    List<CommentTag> commentTags44Star;
    List<CommentTag> commentTags45Star;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_comment;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        setSwipeBackEnable(false);

        dataList = new ArrayList<>();

        answer_id = getIntent().getStringExtra("answer_id");

        mGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // The adapter keeps this dataList reference, which is why the list is cleared and refilled
        // in place instead of being replaced.
        mAdapter = new EfficientRecyclerAdapter<>(R.layout.list_item_comment_tag, CommentTagViewHolder.class, dataList);
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<CommentTag>() {

            @Override
            public void onItemClick(EfficientAdapter<CommentTag> adapter, View v, CommentTag item, int position) {

                // The last tag toggles the free-text input
                if (position == dataList.size() - 1) {
                    // The box is opened when the item is not yet selected, and then the item's
                    // flag is flipped, so box visibility and selection stay in step.
                    if (!dataList.get(position).isSelected()) {
                        contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }

                    dataList.get(position).setSelected(!dataList.get(position).isSelected());
                    mAdapter.notifyDataSetChanged();

                } else {

                    // The limit is checked only when selecting; deselecting is always allowed.
                    // Example: with tags A and B selected, a tap on C finds selectedCount 2 and is
                    // refused, while a tap on A clears A and makes room.
                    if (!dataList.get(position).isSelected()) {

                        int selectedCount = 0;
                        // The loop stops before the last index, so the free-text toggle does not
                        // count toward the limit.
                        for (int n = 0; n < dataList.size() - 1; n++) {
                            if (dataList.get(n).isSelected()) {
                                selectedCount++;
                            }
                        }

                        if (selectedCount >= 2) {
                            showSnackarBar(contentEdit, "最多选择两个标签");
                            return;
                        }
                    }

                    dataList.get(position).setSelected(!dataList.get(position).isSelected());
                    mAdapter.notifyDataSetChanged();
                }
            }

        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200; 37 characters gives "37/200". This
                // listener only displays the count.
                editLabel.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        levelBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

                // The list is rebuilt on every rating change, so tags from another star level
                // never stay visible.
                dataList.clear();

                // The text box is hidden each time, while the last item's selected flag is left as
                // it was.
                contentLayout.setVisibility(View.GONE);
                contentLL.setVisibility(View.VISIBLE);

                // Fractional ratings are truncated, so 3.5 stars picks the three-star tags. A
                // rating of 0 leaves the list empty.
                int level = (int) rating;
                switch (level) {
                    case 0:

                        break;

                    case 1:
                        // setProgressDrawableTiled exists only from API level 21, hence the guard;
                        // older devices keep the current drawable.
                        if (Build.VERSION.SDK_INT >= 21)
                            ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.star_1_ratingbar_list, null));
                        if (commentTags41Star != null) {
                            // addAll copies references, so the CommentTag objects are shared with
                            // the per-star list. A selection made before switching ratings is
                            // still set when the same star count is chosen again.
                            dataList.addAll(commentTags41Star);
                        }
                        break;

                    case 2:
                        if (Build.VERSION.SDK_INT >= 21)
                            ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.star_1_ratingbar_list, null));

                        if (commentTags42Star != null) {
                            dataList.addAll(commentTags42Star);
                        }
                        break;

                    case 3:
                        if (Build.VERSION.SDK_INT >= 21)
                            ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.star_3_ratingbar_list, null));

                        if (commentTags43Star != null) {
                            dataList.addAll(commentTags43Star);
                        }
                        break;

                    case 4:
                        if (Build.VERSION.SDK_INT >= 21)
                            ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.b_r_ratingbar_list, null));
                        if (commentTags44Star != null) {
                            dataList.addAll(commentTags44Star);
                        }
                        break;

                    case 5:
                        if (Build.VERSION.SDK_INT >= 21)
                            ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.b_r_ratingbar_list, null));
                        if (dataList != null && commentTags45Star != null) {
                            dataList.addAll(commentTags45Star);
                        }
                        break;
                }

                mAdapter.notifyDataSetChanged();

            }
        });

        // params is a map from the base class that both requests share, so it is emptied before
        // each use.
        params.clear();
        params.put("answer_id", answer_id);

        // Tags are fetched only here. If the user rates before this response arrives, the list
        // stays empty until the rating changes again.
        HTTPHelper.getInstance().showtag(params, LOAD_TAG, new JsonResultSubscriber.OnResultListener() {

            @Override
            public void onStart(int method) {
                showProgressDialog(getString(R.string.loading));
            }

            @Override
            public void onCompleted(int method) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int method) {
                dismissProgressDialog();
                showSnackarBar(mRecyclerView, "网络错误");
            }

            @Override
            public void onNext(ResultJsonData resultData, int method) {
                if (resultData.isSuccess()) {
                    //1-5颗星各有对应的标签
                    JSONObject jsonObject = resultData.getData();

                    // Each star key is optional. Its JSON array is serialized back to text and
                    // parsed into CommentTag objects.
                    if (jsonObject.containsKey("1")) {//1颗星对应标签
                        commentTags41Star = JSONArray.parseArray(jsonObject.getJSONArray("1").toJSONString(), CommentTag.class);
                    }

                    if (jsonObject.containsKey("2")) {//2颗星对应标签
                        commentTags42Star = JSONArray.parseArray(jsonObject.getJSONArray("2").toJSONString(), CommentTag.class);
                    }

                    if (jsonObject.containsKey("3")) {//3颗星对应标签
                        commentTags43Star = JSONArray.parseArray(jsonObject.getJSONArray("3").toJSONString(), CommentTag.class);
                    }

                    if (jsonObject.containsKey("4")) {//4颗星对应标签
                        commentTags44Star = JSONArray.parseArray(jsonObject.getJSONArray("4").toJSONString(), CommentTag.class);
                    }

                    if (jsonObject.containsKey("5")) {//5颗星对应标签
                        commentTags45Star = JSONArray.parseArray(jsonObject.getJSONArray("5").toJSONString(), CommentTag.class);
                    }

                } else {
                    showSnackarBar(contentEdit, resultData.getMsg());
                }
            }
        });

        // Toggles playback of the answer's voice clip, using the view's selected state as the
        // playing flag.
        findViewById(R.id.listen_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = getIntent().getStringExtra("voice_url");

                if (v.isSelected()) {
                    IMAudioManager.instance().pause();
                    IMAudioManager.instance().setAudioImg(null);
                    IMAudioManager.instance().setView(null);
                    v.setSelected(false);
                } else {

                    v.setSelected(true);

                    // The completion callback is empty, so the button stays selected after the
                    // clip ends and the next tap takes the pause branch.
                    IMAudioManager.instance().playSound(url, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                }


            }
        });
    }

    /**
     * Builds the evaluation from the current screen state: the integer rating as level, up to two
     * selected tags as tag1 and tag2 in list order, and the text only when the last item is
     * selected.
     */
    protected void submitComment() {

        params.clear();

        List<CommentTag> mlist = new ArrayList<>();
        // With an empty dataList the bound is -1 and the loop does not run, so no tags are
        // collected.
        for (int n = 0; n < dataList.size() - 1; n++) {
            if (dataList.get(n).isSelected()) {
                mlist.add(dataList.get(n));
            }
        }

        // Nothing is sent while the rating is below one star, even though the tags were already
        // collected.
        if (levelBar.getRating() < 1) {
            showSnackarBar(contentEdit, "请选择星级");
            return;
        }

        params.put("answer_id", answer_id);
        params.put("level", "" + (int) levelBar.getRating());

        if (mlist.size() > 0) {
            params.put("tag1", mlist.get(0).getId());

            if (mlist.size() > 1) {
                params.put("tag2", mlist.get(1).getId());
            }
        }

        // The size check keeps get(size - 1) from failing on an empty list. The text is sent even
        // when it is empty, as long as the toggle is selected.
        if (dataList.size() > 0 && dataList.get(dataList.size() - 1).isSelected()) {
            params.put("content", "" + contentEdit.getText());
        }

        // Request code 1 is passed but none of the callbacks inspects it.
        HTTPHelper.getInstance().createEvaluate(params, 1, new ResultSubscriber.OnResultListener() {

            @Override
            public void onStart(int method) {
                showProgressDialog(getString(R.string.loading));
            }

            @Override
            public void onCompleted(int method) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int method) {
                dismissProgressDialog();
                showSnackarBar(mRecyclerView, "网络错误");
            }

            @Override
            public void onNext(ResultData resultData, int method) {
                if (resultData.isSuccess()) {

                    Toast.makeText(QaCommentActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    // Sent through LocalBroadcastManager, so only receivers registered for this
                    // action in the same process are notified.
                    Intent intent = new Intent("com.evnozo.ORDER_UPDATE_RECEIVER_ACTION");
                    LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(AppContext.getInstance());
                    lbm.sendBroadcast(intent);

                    // Audio is paused and its view references are cleared before finishing, so
                    // playback does not go on after the screen closes.
                    IMAudioManager.instance().pause();
                    IMAudioManager.instance().setAudioImg(null);
                    IMAudioManager.instance().setView(null);

                    finish();

                } else {
                    showSnackarBar(mRecyclerView, resultData.getMsg());
                }


            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down event of the back key is intercepted. Returning true consumes it, so
        // the activity stays open until the dialog's confirm button calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            new CustomDialog(this, "确定退出", "退出表示给出4星评价", "确定", "取消", 0, new CustomDialog.DialogListener() {
                @Override
                public void yesBtnClick(CustomDialog dialog) {

                    IMAudioManager.instance().pause();
                    IMAudioManager.instance().setAudioImg(null);
                    IMAudioManager.instance().setView(null);

                    finish();
                }

                @Override
                public void noBtnClick(CustomDialog dialog) {
                    dialog.dismiss();
                }
            }).show();

            return true;
        }

        // Every other key returns false without calling the superclass handler.
        return false;
    }

    @Override
    protected void back() {
        new CustomDialog(this, "确定退出", "退出表示给出4星评价", "确定", "取消", 0, new CustomDialog.DialogListener() {
            @Override
            public void yesBtnClick(CustomDialog dialog) {
                IMAudioManager.instance().pause();
                IMAudioManager.instance().setAudioImg(null);
                IMAudioManager.instance().setView(null);
                finish();
            }

            @Override
            public void noBtnClick(CustomDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

}
