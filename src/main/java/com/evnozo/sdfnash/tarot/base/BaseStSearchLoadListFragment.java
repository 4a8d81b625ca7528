/*
 * Base for a fragment that shows SmallTalk.Bean items one page at a time. initView sets up a
 * RecyclerView whose adapter is wrapped so header and footer views can be added, then asks the
 * loadData hook for page 1. Reaching the end of the list asks for the next page. Results arrive
 * through the ResultSubscriber callbacks, which append items, track the page number and
 * end-of-data flag, and switch the LoadingFooter between Loading, NetWorkError, TheEnd and Normal.
 * Subclasses supply the adapter through bindArrayAdapter and perform the request in loadData.
 */
package com.evnozo.sdfnash.tarot.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralaza.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dralaza.base.BaseEntity;
import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.NetworkUtils;
import com.dralaza.util.RecyclerViewStateUtils;
import com.dralaza.util.RecyclerViewUtils;
import com.dralaza.widget.LoadingFooter;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.listener.EndlessRecyclerOnScrollListener;
import com.evnozo.sdfnash.tarot.widget.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStSearchLoadListFragment<DataEntity extends BaseEntity> extends BaseFragment implements EfficientAdapter.OnItemClickListener, ResultSubscriber.OnResultListener {

    /**
     * The ViewBinder may already have set this; initView looks it up only when it is still null.
     */
    protected RecyclerView mRecyclerView;
    protected View loadView;
    protected View netErrorView;
    protected EfficientRecyclerAdapter<SmallTalk.Bean> mAdapter;
    protected List<SmallTalk.Bean> mDataEntityList;
    protected AppCompatActivity mBaseActivity;
    protected LinearLayoutManager linearLayoutManager;

    /**
     * Set to true once a page shorter than REQUEST_COUNT arrives; nothing in this class sets it
     * back to false.
     */
    private boolean isEnd = false;
    /**
     * Page size: a page with fewer items than this is treated as the last one.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * 1-based page number, raised before each next-page request and lowered again when that
     * request fails.
     */
    private int currentNum = 1;
    private ImageCycleView mAdView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    protected static final int REFRESH = 1;
    protected static final int LOADMORE = 2;
    /**
     * Limits the progress dialog to the first request; onCompleted or onError clears it.
     */
    private boolean isFirstLoad = true;


    protected void refresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        mBaseActivity = (AppCompatActivity) getActivity();
        loadView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading, null);
        netErrorView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_network_error, null);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (mRecyclerView == null) {
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The list must exist before loadData(1), because onNext appends the first page to it.
        mDataEntityList = new ArrayList<>();
        loadData(1);
        mAdapter = bindArrayAdapter(mDataEntityList);
        // The footer-state helpers act on this wrapper, which is why the wrapper, not mAdapter, is
        // set on the RecyclerView.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        if (isNeedHeadView()) {
            // The cast requires initHeadView to return an ImageCycleView whenever isNeedHeadView
            // is true.
            mAdView = (ImageCycleView) initHeadView();
            RecyclerViewUtils.setHeaderView(mRecyclerView, mAdView);
        }

        // Without this listener only page 1 is ever requested.
        if (needLoadMore()) {
            mRecyclerView.addOnScrollListener(mOnScrollListener);//滑动监听
        }
    }

    protected void loadData(int status) {

    }

    protected abstract EfficientRecyclerAdapter<SmallTalk.Bean> bindArrayAdapter(List<SmallTalk.Bean> dataList);


    /**
     * When offline, the footer shows a retry error and currentNum stays as it was. Otherwise the
     * counter rises first, so after page 1 this asks loadData for page 2.
     */
    private void requestData() {
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.NetWorkError, mFooterClick);
            return;
        }
        currentNum++;
        loadData(currentNum);
    }

    /**
     * Tapping the error footer puts it back into Loading and retries the same next-page request.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object o, int position) {

    }

    @Override
    public void onStart(int action) {
        if (isFirstLoad) {
            showProgressDialog("");
        }
    }

    @Override
    public void onCompleted(int action) {
        if (isFirstLoad) {
            isFirstLoad = false;
            dismissProgressDialog();
        }
    }

    /**
     * A Loading footer means the failed call was a next-page request, so the counter is rolled
     * back. For example, a failed page 3 leaves currentNum at 2, and the retry tap asks for page 3
     * again.
     */
    @Override
    public void onError(int action) {
        if (isFirstLoad) {
            isFirstLoad = false;
            dismissProgressDialog();
        }
        if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading) {
            currentNum--;
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.NetWorkError, mFooterClick);
        }
    }

    /**
     * Only page 1 reports emptiness to listIsEmpty. A page of 7 items shows TheEnd and sets isEnd;
     * a page of 10 resets the footer to Normal. Either way the items are appended and the adapter
     * is refreshed.
     */
    @Override
    public void onNext(ResultData result, int where) {
        if (currentNum == 1) {
            if (((SmallTalk) result.getData()).getList().size() < 1) {
                listIsEmpty(true);
            } else {
                listIsEmpty(false);
            }
        }
        if (result != null && ((SmallTalk) result.getData()).getList().size() < REQUEST_COUNT) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);
            isEnd = true;
        } else {
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }
        mDataEntityList.addAll(((SmallTalk) result.getData()).getList());
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Forwards each scroll to the onScrolled hook. When the end is reached, it requests the next
     * page unless one is already loading, or shows TheEnd once isEnd is set.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            BaseStSearchLoadListFragment.this.onScrolled(dx, dy);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            // Stops a second request while one is still in flight.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Cundong", "the state is Loading, just wait..");
                return;
            }
            if (!isEnd) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                // the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    protected void onScrolled(int dx, int dy) {

    }

    protected void listIsEmpty(boolean flag) {

    }

    /**
     * Subclasses return false to keep the list to its first page.
     */
    protected boolean needLoadMore() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    protected Toolbar getToolbar() {
        return null;
    }

    protected List<DataEntity> requestData(BaseEntity data, int where) {
        return null;
    }

    protected View initHeadView() {
        return null;
    }

    protected void refreshHeadView(BaseEntity entity, int where) {

    }

    protected boolean isNeedHeadView() {
        return false;
    }
}
