/*
 * Runs the small-talk search screen. initView clears the inherited request params, then sets up
 * the keyboard search action, the stored history grid, and the hot-search list fetched over HTTP
 * into the inherited dataList and mAdapter. A search, from the keyboard or a history tap, replaces
 * R.id.main_content with a TalkSearchResultFragment that receives the key as "searchKey". History
 * is kept newest first under the cache key "talkhistorykey" and is deleted by the clear icon.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListActivity;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.fragment.TalkSearchResultFragment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.SampleTextViewHolder;
import com.evnozo.sdfnash.tarot.viewholder.TalkHotSearchTextViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.naturs.library.statusbar.StatusBarHelper;

public class TalkSearchActivity extends BaseListActivity {
    protected RecyclerView historyRecyclerView;
    protected EditText searchText;
    ImageView clearText;
    EfficientRecyclerAdapter historyAdapter;

    TalkSearchResultFragment searchResultFragment;
    List<String> searchHistoryList;

    /**
     * Parcelable payload of the hot-search response, holding a list of SmallTalk.Bean after the
     * BaseEntity fields.
     */
    public static class HotTaroterList extends BaseEntity {
        public static final Parcelable.Creator<HotTaroterList> CREATOR = new Parcelable.Creator<HotTaroterList>() {
            @Override
            public HotTaroterList createFromParcel(Parcel source) {
                return new HotTaroterList(source);
            }

            @Override
            public HotTaroterList[] newArray(int size) {
                return new HotTaroterList[size];
            }
        };
        private List<SmallTalk.Bean> list;

        public List<SmallTalk.Bean> getList() {
            return list;
        }

        public void setList(List<SmallTalk.Bean> list) {
            this.list = list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(list);
        }

        public HotTaroterList() {
        }

        protected HotTaroterList(Parcel in) {
            super(in);
            this.list = in.createTypedArrayList(SmallTalk.Bean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    @Override
    protected void initView() {
        super.initView();
        params.clear();
        initClearFun();
        initHistorySearch();
        initHotSearch();
    }

    @Override
    protected EfficientRecyclerAdapter bindListAdapter(List list) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_search_hot, TalkHotSearchTextViewHolder.class, list);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_search;
    }

    @Override
    protected String getTitleBar() {
        return "search";
    }


    @Override
    protected void onTintStatusBar() {
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 2);
        }
        mStatusBarHelper.setColor(Color.TRANSPARENT);
        setStatusBarColor(this, R.color.white);
    }

    public static void setStatusBarColor(AppCompatActivity activity, int colorId) {
        // Below API 21 nothing changes. On newer versions the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, which setStatusBarColor needs in order to
        // take effect. setSystemUiVisibility replaces the decor view's flags with only the
        // light-status-bar flag.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );

            window.setStatusBarColor(
                    activity.getResources().getColor(colorId));
        }
    }

    private void initHotSearch() {
        // Sent with an empty parameter map. Only a successful response adds entries; other
        // outcomes leave the list as it was.
        HTTPHelper.getInstance().hotSearchList(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int apiName) {

            }

            @Override
            public void onNext(ResultData data, int apiName) {
                if (data.isSuccess()) {
                    HotTaroterList tp = ((HotTaroterList) data.getData());
                    // Items are appended to the inherited dataList and the whole adapter is
                    // refreshed, so any entries already present are kept.
                    dataList.addAll(tp.getList());
                    mAdapter.notifyDataSetChanged();

                    // The click listener is set only once data has arrived.
                    mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(EfficientAdapter efficientAdapter, View view, Object o, int i) {
                            SmallTalk.Bean bean = (SmallTalk.Bean) o;
                            // A bean with a blank id opens the detail screen with its course_id
                            // instead. For example, id "" and course_id "42" opens 42.
                            if (!StringUtils.isBlank(bean.getId())) {
                                SmallTalkDetailActivity.startActivity(bean.getId(), TalkSearchActivity.this);
                            } else {
                                SmallTalkDetailActivity.startActivity(bean.getCourse_id(), TalkSearchActivity.this);
                            }
                        }
                    });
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

    private void initHistorySearch() {
        // A null or empty cached list becomes a fresh ArrayList and hides the clear icon, since
        // there is nothing to clear.
        searchHistoryList = DBHelper.cache().getList("talkhistorykey", String.class);
        if (searchHistoryList == null || searchHistoryList.size() <= 0) {
            searchHistoryList = new ArrayList<>();
            clearText.setVisibility(View.GONE);
        }
        // The adapter is built over searchHistoryList itself, so onClick's clear() followed by
        // notifyDataSetChanged empties the grid without a new adapter.
        historyAdapter = new EfficientRecyclerAdapter<String>(R.layout.list_item_text, SampleTextViewHolder.class, searchHistoryList);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        historyRecyclerView.setLayoutManager(gridLayoutManager);
        historyRecyclerView.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(EfficientAdapter efficientAdapter, View view, Object o, int i) {
                // A history tap runs a search for that key but does not reorder or re-save the
                // history, unlike search().
                searchResultFragment = new TalkSearchResultFragment();
                Bundle bundle = new Bundle();
                String key = (String) o;
                bundle.putString("searchKey", key);
                searchResultFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_content, searchResultFragment).commit();
                searchText.setText(key);
            }
        });
    }

    private void initClearFun() {
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers search(). Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }

                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_text:
                finish();
                break;
            case R.id.clear_text:
                // The in-memory list, the adapter, the cache entry and the icon are reset
                // together, so the grid and the stored history stay in step.
                searchHistoryList.clear();
                historyAdapter.notifyDataSetChanged();
                DBHelper.cache().delete("talkhistorykey");
                clearText.setVisibility(View.GONE);
                break;
        }
    }


    private void search() {
        // An empty field shows a toast and returns without touching history or results.
        if (searchText.length() < 1) {
            Toast.makeText(TalkSearchActivity.this, "关键字不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        String key = searchText.getText().toString();
        // 历史记录最多保留9条，超出时移除最旧的一条
        if (searchHistoryList.size() >= 9) {
            searchHistoryList.remove(searchHistoryList.size() - 1);
        }
        // The newest key goes to index 0, so the removal above drops the oldest. With nine saved
        // keys, index 8 is removed and the new key is inserted, keeping nine. A key searched twice
        // is stored twice.
        searchHistoryList.add(0, key);
        // The whole list is saved on each search, overwriting the previous copy.
        DBHelper.cache().save("talkhistorykey", searchHistoryList, String.class);
        // A new fragment replaces any earlier one, so only the latest search's results stay in
        // main_content.
        searchResultFragment = new TalkSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", key);
        searchResultFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, searchResultFragment).commit();
    }
}
