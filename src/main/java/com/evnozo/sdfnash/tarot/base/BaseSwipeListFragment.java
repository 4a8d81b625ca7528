/*
 * Base for a pull-to-refresh list of BaseEntity items loaded one page at a time. initView wires an
 * optional AutoSwipeRefreshLayout, a RecyclerView wrapped for header and footer views, and a
 * LoadingFooter, then calls refresh(). Requests report back through the ResultSubscriber
 * callbacks, tagged REFRESH or LOADMORE. onStart and onCompleted toggle the spinner, and onError
 * rolls back the page counter. onNext converts each result through the requestData(result, where,
 * page) hook and then replaces or appends the list and sets the footer state. Scrolling to the end
 * calls requestData(), which passes the next page number to loadMore. Shared state across these
 * steps is currentNum, isEnd and mIsRefreshing.
 */
package com.evnozo.sdfnash.tarot.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralaza.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dralaza.base.BaseEntity;
import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.NetworkUtils;
import com.dralaza.util.RecyclerViewStateUtils;
import com.dralaza.util.RecyclerViewUtils;
import com.dralaza.util.StringUtils;
import com.dralaza.widget.AutoSwipeRefreshLayout;
import com.dralaza.widget.LoadingFooter;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.listener.EndlessRecyclerOnScrollListener;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSwipeListFragment extends BaseFragment implements EfficientAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ResultSubscriber.OnResultListener{

    /**
     * Filled by initView from id recycle_view; the ViewBinder writes the same field.
     */
    protected RecyclerView mRecyclerView;
    protected EfficientRecyclerAdapter<BaseEntity> mAdapter;
    protected List<BaseEntity> mDataEntityList;
    protected AppCompatActivity mBaseActivity;
    /**
     * Holds whatever getLayoutManager returns, a LinearLayoutManager by default.
     */
    protected RecyclerView.LayoutManager linearLayoutManager;
    protected AutoSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set once a page shorter than REQUEST_COUNT arrives; refresh() and onRefresh clear it so
     * paging can resume after a pull-down.
     */
    protected boolean isEnd = false;
    private static final int REQUEST_COUNT = 10;
    /**
     * Page number: requestData() raises it, a failed LOADMORE lowers it, and a successful REFRESH
     * resets it to 1.
     */
    private int currentNum = 1;
    protected int mCurrentDy = 0;
    protected View headView;
    /**
     * Starts as getHeight() before layout, then is replaced by the measured height after the
     * footer's first layout pass.
     */
    protected int footheight;
    protected HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    protected static final int REFRESH = 1;
    protected static final int LOADMORE = 2;
    /**
     * True while a REFRESH result swaps the list contents; the touch listener swallows touches
     * during that time.
     */
    protected boolean mIsRefreshing = false;
    LoadingFooter footerView;

    /**
     * initView and onRefresh both call this; the base version only clears isEnd.
     */
    protected void refresh() {
        isEnd = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be an AppCompatActivity, or this cast throws.
        mBaseActivity = (AppCompatActivity) getActivity();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The layout may lack a refresh layout, so every later use is checked for null.
        swipeRefreshLayout = (AutoSwipeRefreshLayout) view.findViewById(R.id.refrsh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                    R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                    R.color.swiperefresh_color4);
            // 设置下拉进度的主题颜色
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        // The layout manager has to be set before the adapter so the RecyclerView can lay out
        // items.
        linearLayoutManager = getLayoutManager();
        mRecyclerView = view.findViewById(R.id.recycle_view);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(200);
        mRecyclerView.setItemAnimator(itemAnimator);
        mDataEntityList = new ArrayList<>();
        mAdapter = bindArrayAdapter(mDataEntityList);

        // The click listener goes on the inner adapter, while the RecyclerView gets the wrapper
        // that also holds the header and footer.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        if (isNeedHeadView()) {
            headView = initHeadView();
            RecyclerViewUtils.setHeaderView(mRecyclerView, headView);
        }
        footerView = new LoadingFooter(getActivity());
        footerView.setState(LoadingFooter.State.Loading);
        footerView.setWhiteBg(isWhiteBg());
        RecyclerViewUtils.setFooterView(mRecyclerView, footerView);
        // The listener removes itself, so the footer height is read only once, after its first
        // layout.
        footerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                footerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                footheight = footerView.getMeasuredHeight();
            }
        });
        footheight = footerView.getHeight();
        mRecyclerView.addOnScrollListener(mOnScrollListener);//滑动监听
        // The list was created just above, so refresh() runs here unless bindArrayAdapter has
        // already filled it.
        if (mDataEntityList.size() < 1) {
            refresh();
        }
        // Returning true consumes the touch, which blocks scrolling while mIsRefreshing is set.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("TAG", "onTouch" + mIsRefreshing);
                if (mIsRefreshing) {
                    return true;
                } else
                    return false;

            }
        });
        RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public boolean isWhiteBg() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    protected abstract EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> dataList);

    /**
     * 下拉刷新回调方法
     */
    @Override
    public void onRefresh() {
        Log.e("base", "onResfresh");
        isEnd = false;
        refresh();
    }

    /**
     * Hook that receives the page number requestData() has just advanced to.
     */
    protected void loadMore(int status) {

    }

    /**
     * Called after every successful REFRESH that carries data, not only after the first one.
     */
    protected void firstLoadFinish() {

    }

    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * When offline, the footer shows NetWorkError with no retry click and the counter is
     * unchanged. Otherwise currentNum goes from 1 to 2 and loadMore(2) runs.
     */
    protected void requestData() {
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
            return;
        }
        currentNum++;
        loadMore(currentNum);
    }

    @Override
    public void onItemClick(EfficientAdapter adapter, View view, Object o, int position) {
    }

    @Override
    public void onStart(int action) {
        if (action == REFRESH) {
            if (swipeRefreshLayout != null) {
                // 延迟后执行刷新
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
        }
    }

    @Override
    public void onCompleted(int action) {
        if (action == REFRESH) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }
    }

    /**
     * A LOADMORE failure rolls the counter back, so page 3 failing leaves currentNum at 2 and the
     * next scroll to the end asks for page 3 again.
     */
    @Override
    public void onError(int action) {
        Toast.makeText(getContext(), getString(R.string.network_is_not_available), Toast.LENGTH_SHORT).show();
        if (action == REFRESH) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        } else if (action == LOADMORE) {
            currentNum--;
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
        }
    }

    /**
     * On success the hook turns the result into entities. A REFRESH with no items clears the list
     * and shows the NoData footer. A page of 4 items shows TheEnd (or Normal if isNeedBottomView
     * is false) and sets isEnd; a page of 10 shows Normal. REFRESH replaces the list, and LOADMORE
     * appends to it.
     */
    @Override
    public void onNext(ResultData result, int where) {
        if (result.isSuccess()) {
            List<BaseEntity> list = requestData(result, where, currentNum);
            if (where == REFRESH && ((list != null && list.size() < 1) || (list == null))) {
                if (isNeedHeadView()) {
                    refreshHeadView(result.getData(), where);
                }
                mDataEntityList.clear();
                mAdapter.notifyDataSetChanged();
                // The empty state carries the subclass's image and texts; returning here skips the
                // paging and list updates below.
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NoData, getNoDataImg(), getString(getNoneText()), getEndText());
                return;
            }
            if (result.getData() != null && list.size() < REQUEST_COUNT) {
                Log.e("onNext", "end");
                if (isNeedBottomView()) {
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd, getEndText());

                } else {
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
                }
                isEnd = true;
            } else {
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            }
            // A true hideBottom overrides whatever footer state was chosen above.
            if (hideBottom()) {
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.HIDE);
            }
            if (needLoadMore()) {
                // This runs on every successful response, so the listener is removed before it is
                // registered again.
                mRecyclerView.removeOnScrollListener(mOnScrollListener);
                mRecyclerView.addOnScrollListener(mOnScrollListener);//滑动监听
            }
            if (result.getData() != null) {
                if (where == REFRESH) {
                    mIsRefreshing = true;
                    // Resetting to 1 makes the next scroll-triggered request ask for page 2.
                    currentNum = 1;
                    refreshHeadView(result.getData(), where);
                    mDataEntityList.clear();
                    mDataEntityList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    mIsRefreshing = false;
                    firstLoadFinish();
                } else if (where == LOADMORE) {
                    mDataEntityList.addAll(list);
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // When the failure code equals "20000", this logs out, clears TarotCache, resets the
            // sync observer, destroys DropManager and sends a local broadcast.
            if (StringUtils.equals("20000", result.getCode())) {
                LogoutHelper.logout();
                TarotCache.clear();
                LoginSyncDataStatusObserver.getInstance().reset();
                DropManager.getInstance().destroy();
                Intent iv = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(iv);
            }
            // Only a LOADMORE had advanced the counter, so only that case is rolled back.
            if (where == LOADMORE) {
                currentNum--;
            }
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.NetWorkError);
        }
    }

    /**
     * Every scroll stops the refresh spinner and is forwarded to the onScrolled hook. At the end
     * of the list it requests the next page unless one is already loading, the list is empty, or
     * isEnd is set.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // swipeRefreshLayout is null in a layout without the refresh view.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            BaseSwipeListFragment.this.onScrolled(dx, dy);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            Log.e("onload", state + "");
            if (state == LoadingFooter.State.Loading) {
                Log.d("@Cundong", "the state is Loading, just wait..");
                return;
            }
            // With no items there is no page to follow; the first page comes from refresh instead.
            if (mDataEntityList.size() < 1) {
                return;
            }
            Log.e("isEnd", isEnd + "");
            if (!isEnd) {
                // loading more
                Log.e("onScrollll", "loading more:" + mCurrentDy + ";" + footheight + ";" + footerView.getHeight());
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
                requestData();
            } else {
                // the end
                Log.e("setend", state + "");
                // When isNeedBottomView is false, the end of the list leaves the footer as it is.
                if(isNeedBottomView()){
                    RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.TheEnd);
                }
            }
        }
    };

    protected boolean hideBottom() {
        return false;
    }

    protected void onScrolled(int dx, int dy) {
    }

    protected boolean needLoadMore() {
        return true;
    }

    protected boolean isNeedBottomView() {
        return true;
    }

    /**
     * Hook that converts a result into entities for the given page. On a REFRESH, null or an empty
     * list means the empty state.
     */
    protected List<BaseEntity> requestData(ResultData result, int where, int page) {
        return null;
    }

    public int getNoDataImg() {
        return 0;
    }

    protected void refreshHeadView(BaseEntity result, int where) {

    }

    /**
     * Called only when isNeedHeadView returns true.
     */
    protected View initHeadView() {
        return null;
    }

    protected boolean isNeedHeadView() {
        return false;
    }
}
