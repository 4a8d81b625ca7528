/*
 * Base fragment for a paged list fed through ResultSubscriber callbacks, with an optional header
 * and a loading footer. initView wraps the subclass adapter in a header/footer adapter, adds the
 * footer and an endless scroll listener, and requests page 1 through loadData. Scroll events call
 * loadNextPage. Unless a load is already running or the end has been reached, it advances
 * currentNum and calls loadData again. onNext turns each result into entities through requestData,
 * appends them, and sets the footer state and isEnd from the page size. onError and failed results
 * move currentNum back so that the same page is requested again.
 */
package com.evnozo.sdfnash.tarot.base;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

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
import com.evnozo.sdfnash.tarot.listener.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadListFragment extends BaseFragment
        implements EfficientAdapter.OnItemClickListener, ResultSubscriber.OnResultListener {
    protected RecyclerView mRecyclerView;
    /**
     * May be null because binding treats it as optional; onStart, onCompleted and onError add and
     * remove the loading and error views here during the first load.
     */
    FrameLayout container;

    protected List<BaseEntity> mDataEntityList;
    protected EfficientRecyclerAdapter<BaseEntity> mAdapter;
    protected LinearLayoutManager linearLayoutManager;

    /**
     * Created only when needLoadMore returns true.
     */
    LoadingFooter footerView;
    /**
     * Set when page 1 comes back empty or a page is shorter than REQUEST_COUNT; loadNextPage then
     * shows the end footer instead of requesting.
     */
    protected boolean isEnd = false;
    /**
     * Page size: a page with fewer entities than this is treated as the last one.
     */
    private static final int REQUEST_COUNT = 20;
    /**
     * Page most recently requested, starting at 1. requestData increments it before loading, and
     * failures decrement it.
     */
    protected int currentNum = 1;
    /**
     * Footer height, set from getHeight in initView and overwritten with the measured height after
     * the first layout.
     */
    protected int footheight;
    protected int mCurrentDy = 0;
    /**
     * Stays true until the first onCompleted, so the full-screen loading and error views are used
     * only for the first request.
     */
    private boolean isFirstLoad = true;
    protected static final int REFRESH = 1;
    protected static final int LOADMORE = 2;

    /**
     * Set from initHeadView only when isNeedHeadView returns true.
     */
    protected View headView;


    protected HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * While this is true, the touch listener set in initView consumes every touch on the list.
     */
    protected boolean mIsRefreshing = false;

    @Override
    protected void initView(View view) {
        super.initView(view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Looked up again from the inflated view, replacing any value set by binding.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDataEntityList = new ArrayList<>();
        mAdapter = bindArrayAdapter(mDataEntityList);
        // The wrapper lets RecyclerViewUtils place header and footer views around the subclass
        // adapter's items; the click listener still goes on the inner adapter.
        mHeaderAndFooterRecyclerViewAdapter =
                new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        if (isNeedHeadView()) {
            headView = initHeadView();
            RecyclerViewUtils.setHeaderView(mRecyclerView, headView);
        }
        if (needLoadMore()) {
            footerView = new LoadingFooter(getActivity());
            footerView.setState(LoadingFooter.State.Loading);
            RecyclerViewUtils.setFooterView(mRecyclerView, footerView);
            // The measured height is only known after layout, so the listener reads it on the
            // first global layout and then removes itself so that it runs once.
            footerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            footerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            footheight = footerView.getMeasuredHeight();
                        }
                    });
            /**获取高度的第二种方式**/
            footheight = footerView.getHeight();
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
        // The list was just created, so page 1 is requested here unless bindArrayAdapter filled
        // it.
        if (mDataEntityList.size() < 1) {
            loadData(1);
        }

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("TAG", "onTouch" + mIsRefreshing);
                // Returning true consumes the event, so the list does not react to touches while a
                // refresh is flagged.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Leaves the footer in Normal rather than the Loading state set above; loadNextPage
        // returns early while the footer reads Loading.
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }

    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {

    }

    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * add Loadmore功能
     **/
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT,
                    LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    /**
     * add Loadmore功能
     **/
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        // Delegates to loadNextPage, which decides whether another page is requested.
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            loadNextPage();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Forwards scroll deltas to the overridable onScrolled hook, so subclasses can react
            // without replacing the listener.
            BaseLoadListFragment.this.onScrolled(dx, dy);
        }
    };

    protected void onScrolled(int dx, int dy) {

    }

    /**
     * Subclasses return false to skip the footer and the scroll listener entirely.
     */
    protected boolean needLoadMore() {
        return true;
    }

    protected boolean isNeedPage() {
        return true;
    }

    /**
     * Hook that subclasses override to request the given page, starting at 1; it does nothing
     * here.
     */
    protected void loadData(int pageIndex) {

    }

    /**
     * When this returns true, initHeadView must supply the header view, and refreshHeadView is
     * called with the data of each successful page 1.
     */
    protected boolean isNeedHeadView() {
        return false;
    }

    protected View initHeadView() {
        return null;
    }

    protected void refreshHeadView(BaseEntity entity, int type) {
    }


    /**
     * Subclasses convert a successful result into that page's entities; returning null or an empty
     * list for page 1 shows the no-data footer.
     */
    protected List<BaseEntity> requestData(ResultData convertData, int type, int page) {
        return null;
    }


    /**
     * When offline, shows the network error footer and leaves currentNum unchanged; otherwise it
     * advances the page, for example from 1 to 2, and loads it.
     */
    protected void requestData() {
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
            return;
        }
        currentNum++;
        loadData(currentNum);
    }

    @Override
    public void onStart(int type) {
        // Only the first load shows the full-screen loading view; removing both views first keeps
        // either one from being added twice.
        if (isFirstLoad) {
            container.removeView(loadView);
            container.removeView(netErrorView);
            container.addView(loadView);
        }
    }

    @Override
    public void onCompleted(int type) {
        // Clearing isFirstLoad here means later pages report progress and errors only through the
        // footer.
        if (isFirstLoad) {
            isFirstLoad = false;
            container.removeView(loadView);
        }
    }

    @Override
    public void onError(int type) {
        // The toast appears on every failure, and the error view only during the first load.
        Toast.makeText(getContext(), getString(R.string.network_is_not_available), Toast.LENGTH_SHORT).show();
        if (isFirstLoad) {
            container.addView(netErrorView);
        }
        // A failed next page is asked for again on the next scroll.
        if (currentNum > 1) {
            // Example: if page 3 fails, currentNum goes back to 2, so the next requestData asks
            // for page 3 again; a failed page 1 leaves it at 1.
            currentNum--;
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
        }
    }

    @Override
    public void onNext(ResultData data, int type) {
        if (data.isSuccess()) {
            List<BaseEntity> dataList = requestData(data, type, currentNum);
            // An empty or null result for page 1 empties the list, shows the no-data footer with
            // the subclass's image and texts, and sets isEnd so that no more pages load.
            if (currentNum == 1 && (dataList != null && dataList.size() < 1 || dataList == null)) {

                mDataEntityList.clear();
                mAdapter.notifyDataSetChanged();
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NoData, getNoDataImg(), getString(getNoneText()), getEndText());
                isEnd = true;
                return;
            }
            // A short page is the last one. For example, 12 entities against a REQUEST_COUNT of 20
            // sets isEnd; on page 1 the footer stays Normal instead of showing TheEnd.
            if (data.getData() != null && (dataList.size() < REQUEST_COUNT)) {
                Log.e("onNext", "end");
                if (currentNum == 1) {
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                }
                isEnd = true;

            } else {
                // A full page of 20 leaves the footer Normal so that scrolling can load the next
                // one.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            }
            if (needLoadMore()) {
                // Runs on every successful page, so the listener is removed before it is added again.
                mRecyclerView.removeOnScrollListener(mOnScrollListener);
                mRecyclerView.addOnScrollListener(mOnScrollListener);
            }
            // Appends without clearing, so the list grows page by page.
            mDataEntityList.addAll(dataList);
            mAdapter.notifyDataSetChanged();

            // Only page 1 refreshes the header.
            if (currentNum == 1) {
                if (isNeedHeadView()) {
                    refreshHeadView(data.getData(), type);
                }
            }
        } else {
            // A result that is not a success is treated like onError: currentNum steps back one
            // page and the network error footer appears.
            if (currentNum > 1) {
                currentNum--;
            }
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
        }
    }

    /**
     * Default is 0; subclasses override it to supply the image shown in the no-data footer.
     */
    public int getNoDataImg() {
        return 0;
    }

    /**
     * 加载下一页
     *
     */
    public void loadNextPage() {
        // 判断RecyclerView的状态 是正在加载 还是 加载错误 还是 加载完毕 还是 默认
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
        // A load is already running, so this scroll event does not start a second request.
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

    /**
     * Subclasses build the adapter over the list passed in; onNext appends to that list and
     * notifies this adapter.
     */
    protected abstract EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> data);

}
