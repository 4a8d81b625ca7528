/*
 * Search screen with three parts: a ranked hot list fetched from the server and shown as the base
 * list in a flow layout, a locally cached history of up to five keywords, and a text box that
 * submits on the keyboard's search action. Submitting, or tapping a history entry, replaces
 * main_content with a SearchResultFragment that carries the keyword as "searchKey". The history is
 * read from and saved to the DBHelper cache under "scenichistorykey". searchHistoryList is shared
 * by the history adapter, search() and the clear button, so it is changed in place and never
 * reassigned after setup.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListActivity;
import com.evnozo.sdfnash.tarot.fragment.SearchResultFragment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.AndroidUtil;
import com.evnozo.sdfnash.tarot.viewholder.HistoryTextViewHolder;
import com.evnozo.sdfnash.tarot.viewholder.TarotHotSearchTextViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TarotSearchActivity extends BaseListActivity {


    /**
     * 历史搜索
     */
    protected RecyclerView historyRecyclerView;

    /**
     * Wraps searchHistoryList itself, so edits to that list appear once notifyDataSetChanged is
     * called.
     */
    EfficientRecyclerAdapter historyAdapter;
    /**
     * Newest keyword sits at index 0. initHistorySearch ensures the list is not null.
     */
    List<String> searchHistoryList;

    protected EditText searchText;


    ImageView clearText;

    ImageView clearImg;


    LinearLayout historyLL;

    /**
     * Holds the latest result fragment. Each search creates a new one and replaces the old one in
     * main_content.
     */
    SearchResultFragment searchResultFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot_search;
    }

    @Override
    protected String getTitleBar() {
        return "search";
    }

    @Override
    protected void initView() {
        super.initView();
        // Empties the inherited request parameters before this screen makes any request.
        params.clear();
        initClearFun();
        initHistorySearch();
        // Fills the inherited dataList and mAdapter, whose adapter comes from bindListAdapter
        // below.
        initHotSearch();
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while there is text. Typing "a" shows it, and
                // deleting back to empty hides it again.
                if (s.length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                } else {
                    clearImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initHotSearch() {
        // Sent with an empty parameter map and request code 1. Only onNext acts, so a failed
        // request leaves the hot list empty with no message.
        HTTPHelper.getInstance().searchrank(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCompleted(int requestCode) {

            }

            @Override
            public void onError(int requestCode) {

            }

            @Override
            public void onNext(ResultData data, int requestCode) {
                if (data.isSuccess()) {
                    HotTaroterList result = (HotTaroterList) data.getData();
                    // Appends to the rows already in dataList rather than replacing them.
                    dataList.addAll(result.getRank_list());
                    mAdapter.notifyDataSetChanged();
                    // The item click is installed only after a successful response. Each row opens
                    // TarotActivity with its t_id and empty strings for the other two arguments.
                    mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {
                            HotTaroter td = (HotTaroter) item;
                            TarotActivity.startActivity(TarotSearchActivity.this, td.getT_id(), "", "");
                        }
                    });
                }

            }
        });
    }

    private void initHistorySearch() {
        // The result is null when no history has been saved yet.
        searchHistoryList = DBHelper.cache().getList("scenichistorykey", String.class);
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            historyLL.setVisibility(View.VISIBLE);
        } else {
            historyLL.setVisibility(View.GONE);
            // An empty list is put in place so that search() and the clear button can add to it or
            // clear it safely. The clear button is hidden because there is nothing to clear.
            searchHistoryList = new ArrayList<>();
            clearText.setVisibility(View.GONE);
        }
        historyAdapter = new EfficientRecyclerAdapter<String>(R.layout.list_item_history_text, HistoryTextViewHolder.class, searchHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TarotSearchActivity.this, LinearLayoutManager.VERTICAL, false);
        historyRecyclerView.setLayoutManager(linearLayoutManager);
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {
                searchResultFragment = new SearchResultFragment();
                Bundle bundle = new Bundle();
                String keyword = (String) item;
                bundle.putString("searchKey", keyword);
                searchResultFragment.setArguments(bundle);
                // Tapping a history entry runs the search straight away without reordering or
                // saving the history. It also fills the text box with the keyword.
                getSupportFragmentManager().beginTransaction().replace(R.id.main_content, searchResultFragment).commit();
                searchText.setText(keyword);
            }
        });
    }

    private void initClearFun() {
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the editor's own handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Runs the base class's click handling before dispatching on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_text:
                finish();
                break;
            case R.id.clear_img:
                searchText.setText("");
                break;
            case R.id.clear_text:
                // Clears the list in place so the adapter, which holds the same list, shows it as
                // empty. The cached key is deleted so the history stays empty on the next launch.
                searchHistoryList.clear();
                historyAdapter.notifyDataSetChanged();
                DBHelper.cache().delete("scenichistorykey");
                clearText.setVisibility(View.GONE);
                historyLL.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     */
    private void search() {
        // Rejects only empty text. A keyword made only of spaces still passes.
        if (searchText.length() < 1) {
            Toast.makeText(this, "关键字不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            String keyWord = searchText.getText().toString();
            // Caps the history at five: when five are stored, the oldest (the last entry) is
            // dropped before the new one goes in front. For example, [e,d,c,b,a] plus "f" gives
            // [f,e,d,c,b]. Repeated keywords are not removed.
            if (searchHistoryList.size() >= 5) {
                searchHistoryList.remove(searchHistoryList.size() - 1);
            }
            searchHistoryList.add(0, keyWord);
            // Saves right away, so the history survives even if the result screen is left without
            // returning here.
            DBHelper.cache().save("scenichistorykey", searchHistoryList, String.class);
            searchResultFragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", keyWord);
            searchResultFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, searchResultFragment).commit();
        }
    }

    @Override
    protected EfficientRecyclerAdapter bindListAdapter(List dataList) {
        // Hot-list rows are HotTaroter items, shown with the hot-search view holder.
        return new EfficientRecyclerAdapter<HotTaroter>(R.layout.list_item_taort_search_hot, TarotHotSearchTextViewHolder.class, dataList);

    }

    @Override
    protected RecyclerView.LayoutManager getLinearLayoutManager() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Adds a 5dp gap, converted to pixels, between items. A decoration is added each time this
        // method is called.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AndroidUtil.dip2px(this, 5)));
        return flowLayoutManager;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Payload of the hot-search response. rank_list is parcelled after the base entity's fields.
     */
    public static class HotTaroterList extends BaseEntity {
        private List<HotTaroter> rank_list;

        public List<HotTaroter> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<HotTaroter> rank_list) {
            this.rank_list = rank_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.rank_list);
        }

        public HotTaroterList() {
        }

        protected HotTaroterList(Parcel in) {
            super(in);
            // Reads the list back in the same position writeToParcel wrote it, after the base
            // fields.
            this.rank_list = in.createTypedArrayList(HotTaroter.CREATOR);
        }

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
    }

    /**
     * One ranked hot-search entry. Its t_id is what a click passes to TarotActivity.
     */
    public static class HotTaroter extends BaseEntity {
        private String t_id;
        private String name;
        private String order;

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The three strings are written in the same order the Parcel constructor reads them;
            // changing one side alone would shift every field.
            dest.writeString(this.t_id);
            dest.writeString(this.name);
            dest.writeString(this.order);
        }


        public HotTaroter() {
        }

        protected HotTaroter(Parcel in) {
            super(in);
            this.t_id = in.readString();
            this.name = in.readString();
            this.order = in.readString();
        }

        public static final Creator<HotTaroter> CREATOR = new Creator<HotTaroter>() {
            @Override
            public HotTaroter createFromParcel(Parcel source) {
                return new HotTaroter(source);
            }

            @Override
            public HotTaroter[] newArray(int size) {
                return new HotTaroter[size];
            }
        };
    }
}
