/*
 * Base fragment for a paged search result list fed through ListResultSubscriber callbacks.
 * initView requests page 1 through loadData, wraps the subclass adapter in a header/footer
 * adapter, and can add an ImageCycleView header and an endless scroll listener. When the listener
 * fires, no load is running and the end has not been reached, requestData advances currentNum and
 * loads the next page. onNext appends each page's entities and marks the end once a page holds
 * fewer than REQUEST_COUNT. onError steps back a page and shows a retry footer whose click asks
 * for that page again.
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
import com.dralaza.base.ResultListData;
import com.dralaza.net.ListResultSubscriber;
import com.dralaza.util.NetworkUtils;
import com.dralaza.util.RecyclerViewStateUtils;
import com.dralaza.util.RecyclerViewUtils;
import com.dralaza.widget.LoadingFooter;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.listener.EndlessRecyclerOnScrollListener;
import com.evnozo.sdfnash.tarot.widget.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchLoadListFragment<DataEntity extends BaseEntity> extends BaseFragment
        implements EfficientAdapter.OnItemClickListener, ListResultSubscriber.OnResultListener {
    protected RecyclerView mRecyclerView;

    protected List<DataEntity> mDataEntityList;
    protected EfficientRecyclerAdapter<DataEntity> mAdapter;
    protected AppCompatActivity mBaseActivity;
    protected LinearLayoutManager linearLayoutManager;
    private boolean isEnd = false;
    /**
     * The page size here is 10; a page with fewer entities ends paging.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Page most recently requested, starting at 1; it moves back by one when a later page fails.
     */
    private int currentNum = 1;
    protected static final int REFRESH = 1;
    protected static final int LOADMORE = 2;
    private ImageCycleView mAdView;
    protected View loadView;
    protected View netErrorView;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Cleared by the first onCompleted or onError, and only then is the progress dialog dismissed.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be an AppCompatActivity.
        mBaseActivity = (AppCompatActivity) getActivity();
        // Both views are inflated without a parent so they can be attached later.
        loadView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading, null);
        netErrorView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_network_error, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Falls back to looking up the recycler view in rootView when binding has not set it.
        if (mRecyclerView == null) {
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDataEntityList = new ArrayList<>();
        loadData(1);
        mAdapter = bindArrayAdapter(mDataEntityList);
        mHeaderAndFooterRecyclerViewAdapter =
                new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        if (isNeedHeadView()) {
            // The header is cast to ImageCycleView, so a subclass that returns true from
            // isNeedHeadView must return that type from initHeadView.
            mAdView = (ImageCycleView) initHeadView();
            RecyclerViewUtils.setHeaderView(mRecyclerView, mAdView);
        }
        if (needLoadMore()) {
            // Scrolling drives later pages; the footer's click action is attached only when a
            // network error is shown.
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {

    }

    protected Toolbar getToolbar() {
        return null;
    }

    protected boolean needLoadMore() {
        return true;
    }

    protected void loadData(int pageIndex) {

    }

    /**
     * add Loadmore功能
     **/
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry from the error footer: switches the footer to Loading and requests the next
            // page again.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                    LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    /**
     * add Loadmore功能
     **/
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // 判断RecyclerView的状态 是正在加载 还是 加载错误 还是 加载完毕 还是 默认
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            // Returns early while a page is loading, so repeated scroll events do not request the
            // same page twice.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Pager", "the state is Loading, just wait..");
                return;
            }
            if (!isEnd) {
                // 修改状态 RecyclerView变成 加载状态
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                        LoadingFooter.State.Loading, null);
                requestData();
            } else {
                // 修改状态 RecyclerView变成 加载完毕状态
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                        LoadingFooter.State.TheEnd, null);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            BaseSearchLoadListFragment.this.onScrolled(dx, dy);
        }
    };

    protected void onScrolled(int dx, int dy) {

    }

    protected View initHeadView() {
        return null;
    }

    protected boolean isNeedHeadView() {
        return false;
    }

    protected void refreshHeadView(BaseEntity entity, int type) {
    }

    protected List<DataEntity> requestData(BaseEntity convertData, int type) {
        return null;
    }


    /**
     * When offline, shows the network error footer with mFooterClick as its retry action and
     * leaves currentNum unchanged; otherwise it advances currentNum, for example from 1 to 2, and
     * loads that page.
     */
    private void requestData() {
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                    LoadingFooter.State.NetWorkError, mFooterClick);
            return;
        }
        currentNum++;
        loadData(currentNum);
    }

    @Override
    public void onStart(int type) {

    }

    @Override
    public void onCompleted(int type) {
        if (isFirstLoad) {
            isFirstLoad = false;
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(int type) {
        if (isFirstLoad) {
            isFirstLoad = false;
            dismissProgressDialog();
        }
        // Example: a failed page 3 sets currentNum back to 2 and shows a retry footer; tapping it
        // calls requestData, which asks for page 3 again. A failed page 1 changes nothing here.
        if (currentNum > 1) {
            currentNum--;
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                    LoadingFooter.State.NetWorkError, mFooterClick);
        }
    }

    protected void refresh() {

    }

    @Override
    public void onNext(ResultListData data, int type) {
        // Only page 1 reports through listIsEmpty whether the whole result is empty.
        if (currentNum == 1) {
            if (data.getData().size() < 1) {
                listIsEmpty(true);
            } else {
                listIsEmpty(false);
            }
        }
        // Example: a page of 7 entities is under the page size of 10, so the footer shows TheEnd
        // and isEnd is set, and later scrolls only show the end footer; a page of 10 keeps the
        // footer Normal.
        if (data != null && (data.getData().size() < REQUEST_COUNT)) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                    LoadingFooter.State.TheEnd, null);
            isEnd = true;
        } else {
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }
        // Appends the page; nothing in this class clears the list, so entries accumulate across
        // pages.
        mDataEntityList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hook for subclasses, called only for page 1: it receives true when that page came back empty
     * and false otherwise.
     */
    protected void listIsEmpty(boolean b) {

    }

    /**
     * Subclasses build the adapter over the given list; onNext appends to that list and notifies
     * this adapter.
     */
    protected abstract EfficientRecyclerAdapter<DataEntity> bindArrayAdapter(List<DataEntity> data);

}
