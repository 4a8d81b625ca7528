/*
 * Shows the small-talk home screen. initView asks HTTPHelper for the index data, and a successful
 * response fills two lists: its hot-recommend list goes into a two-column grid, and its
 * guess-you-like list goes into a vertical list with two row styles. The RecyclerView fields and
 * the click wiring for my_st, all_st and search_btn come from SmallTalkActivity$$ViewBinder.
 * onClick turns those ids into navigation to the shared fragment activity or the search screen.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.CainixihuanBean;
import com.evnozo.sdfnash.tarot.bean.stalk.HotTalkBean;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalkIndex;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.GuessLessonHolder;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.GuessTalkHolder;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.HotTalkHolder;

import java.util.HashMap;
import java.util.List;

public class SmallTalkActivity extends BaseSTActivity {
    protected RecyclerView hotRecyclerView;
    protected RecyclerView guessRecyclerView;

    @Override
    protected int getActionBarTitle() {
        return R.string.small_talk;
    }

    @Override
    protected void initView() {
        super.initView();
        // The request is sent with an empty parameter map. Only a successful result builds the
        // lists; on any other outcome the two RecyclerViews are left without adapters.
        HTTPHelper.getInstance().smallTalkIndex(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int apiName) {

            }

            @Override
            public void onNext(ResultData data, int apiName) {
                if (data.isSuccess()) {
                    initHotList(((SmallTalkIndex) data.getData()).getHot_recommend_list());
                    initCainixihuan(((SmallTalkIndex) data.getData()).getCainixihuan_list());
                }
            }

            @Override
            public void onError(int apiName) {

            }

            @Override
            public void onCompleted(int apiName) {

            }
        });
    }

    /**
     * Each row's style and its click target are both chosen by show_mode: "0" means a talk, and
     * any other value means a lesson.
     */
    private void initCainixihuan(List<CainixihuanBean> cainixihuan_list) {
        EfficientRecyclerAdapter adapter = new EfficientRecyclerAdapter(cainixihuan_list) {
            static final int VIEW_TYPE_LESSON = 1;
            static final int VIEW_TYPE_TALK = 0;

            @Override
            public int getItemViewType(int position) {
                // The adapter closes over cainixihuan_list, so position indexes that same list,
                // and the row's show_mode decides its view type.
                if (StringUtils.equals(cainixihuan_list.get(position).getShow_mode(), "0")) {
                    return VIEW_TYPE_TALK;
                } else {
                    return VIEW_TYPE_LESSON;
                }
            }

            @Override
            public Class<? extends EfficientViewHolder> getViewHolderClass(int viewType) {
                switch (viewType) {
                    case VIEW_TYPE_LESSON:
                        return GuessLessonHolder.class;
                    case VIEW_TYPE_TALK:
                        return GuessTalkHolder.class;
                }
                // Fallback only; the view type is always VIEW_TYPE_TALK or VIEW_TYPE_LESSON.
                return GuessTalkHolder.class;
            }

            @Override
            public int getLayoutResId(int viewType) {
                // Pairs each view type with its row layout. The 0 returned for an unknown type is
                // not reached, because getItemViewType yields only 0 or 1.
                switch (viewType) {
                    case VIEW_TYPE_LESSON:
                        return R.layout.list_item_guess_lesson;
                    case VIEW_TYPE_TALK:
                        return R.layout.list_item_guess_talk;
                }
                return 0;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        guessRecyclerView.setLayoutManager(linearLayoutManager);
        guessRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter efficientAdapter, View view, Object o, int position) {
                // This test repeats the one in getItemViewType. A row drawn as a talk opens
                // SmallTalkDetailActivity with the item id, and a lesson row opens
                // StTextDetailActivity with its lesson_id. Changing one test without the other
                // would send a row to the wrong screen.
                if (StringUtils.equals(cainixihuan_list.get(position).getShow_mode(), "0")) {
                    SmallTalkDetailActivity.startActivity(cainixihuan_list.get(position).getId(), SmallTalkActivity.this);
                }else{
                    StTextDetailActivity.Companion.startActivity(cainixihuan_list.get(position).getLesson_id(), SmallTalkActivity.this);
                }
            }
        });
    }


    private void initHotList(List<HotTalkBean> hot_recommend_list) {
        // One layout and holder serve every hot item. The grid places them two per row, filling
        // left to right and then downward.
        EfficientRecyclerAdapter mAdapter = new EfficientRecyclerAdapter<HotTalkBean>(R.layout.list_item_hot_small_tall, HotTalkHolder.class, hot_recommend_list);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(SmallTalkActivity.this, 2, RecyclerView.VERTICAL, false);
        hotRecyclerView.setLayoutManager(linearLayoutManager);
        hotRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_talk;
    }

    @Override
    public void onClick(View v) {
        // Reached through the listeners set in the view binder. The my_st title comes from a
        // string resource, while the all_st title is a fixed string. Both pass a factory key with
        // no Bundle, so STCommonFragmentActivity uses the no-argument factory overload.
        switch (v.getId()) {
            case R.id.my_st:
                STCommonFragmentActivity.activityStart(this, getString(R.string.my_st), STFragmentFactory.MY_TALK);
                break;
            case R.id.all_st:
                STCommonFragmentActivity.activityStart(this, "全部小讲", STFragmentFactory.ALL_TALK);
                break;
            case R.id.search_btn:
                startActivity(new Intent(this, TalkSearchActivity.class));
                break;
        }
    }

    private void initGuessLike() {
    }

}
