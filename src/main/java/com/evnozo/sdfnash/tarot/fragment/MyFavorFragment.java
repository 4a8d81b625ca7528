/*
 * Lists the user's favorites in a two-column staggered grid on top of the swipe-list base class.
 * refresh asks for page 1 and loadMore for the given page, 20 items each, both calling super first
 * and reusing the shared params map. requestData takes the item list out of the TaluoshiData in
 * each reply. The adapter built here draws each item with FavorViewHolder.
 */
package com.evnozo.sdfnash.tarot.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.TaluoshiData;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.FavorViewHolder;

import java.util.List;

public class MyFavorFragment extends BaseSwipeListFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favor;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_favor;
    }

    @Override
    protected int getNoneText() {
        return R.string.no_favor;
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> moreList) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_favor, FavorViewHolder.class, moreList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns stacked vertically; each column can hold items of differing heights.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected boolean isNeedBottomView() {
        return false;
    }

    @Override
    public boolean isWhiteBg() {
        return false;
    }

    @Override
    protected void refresh() {
        super.refresh();
        // params is shared by both requests, so it is cleared first to keep keys from an earlier
        // call from carrying over.
        params.clear();
        params.put("page", "1");
        params.put("num", "20");
        // Request type REFRESH marks a refresh and LOADMORE a load-more, so the base class can tell whether to
        // replace the list or add to it.
        HTTPHelper.getInstance().getFavorList(params, REFRESH, this);
    }

    @Override
    protected void loadMore(int pageNum) {
        super.loadMore(pageNum);
        params.clear();
        // Page numbers are sent as strings, e.g. pageNum 3 sends page=3 with num=20.
        params.put("page", "" + pageNum);
        params.put("num", "20");

        HTTPHelper.getInstance().getFavorList(params, LOADMORE, this);
    }

    @Override
    protected List requestData(ResultData resultData, int where, int page) {
        // Expects every reply's data to be TaluoshiData; where and page are not used.
        return ((TaluoshiData) resultData.getData()).getList();
    }

}
