/*
 * Shows the full talk list as a paged swipe list built on BaseSwipeListFragment, fetching each
 * page through HTTPHelper.courselist. refresh and loadMore write the page number into the
 * inherited params map and pass this fragment as the reply callback. requestData takes the list
 * out of the SmallTalk reply, and bindArrayAdapter renders it with TalkViewHolder rows.
 */
package com.evnozo.sdfnash.tarot.smalltalk.fragment;

import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.TalkViewHolder;

import java.util.List;

/**
 * Paged list of all talks; the request type REFRESH marks a refresh and LOADMORE marks a load-more, and the
 * base class tells the replies apart by it.
 */
public class AllTalkFragment extends BaseSwipeListFragment {
    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Only "page" is overwritten here, so any other keys already in params are sent with the
        // refresh too.
        params.put("page", "1");
        HTTPHelper.getInstance().courselist(params, REFRESH, this);
    }

    @Override
    protected void loadMore(int page) {
        super.loadMore(page);
        // Clears params first, so a load-more sends nothing but the page: page 3 sends {"page":
        // "3"}.
        params.clear();
        params.put("page", page + "");
        HTTPHelper.getInstance().courselist(params, LOADMORE, this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> mData) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_talk, TalkViewHolder.class, mData);
    }

    @Override
    protected List requestData(ResultData result, int type, int page) {
        // Both REFRESH and LOADMORE replies are read as SmallTalk, and the returned list is what
        // the base class shows or appends.
        SmallTalk talk = (SmallTalk) result.getData();
        return talk.getList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_comment;
    }

    @Override
    protected int getNoneText() {
        return R.string.no_talk;
    }
}
