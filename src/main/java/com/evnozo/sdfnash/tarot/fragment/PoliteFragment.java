/*
 * Lists rewards in a paged pull-to-refresh list, with a header whose comment button opens
 * MyOrderActivity with 2. refresh and loadMore send the same filter parameters and differ only in
 * page number and request type. The base class hands each response to requestData, which returns
 * the RewardList's entries.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MyOrderActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.viewholder.RewardViewHolder;

import java.util.List;

public class PoliteFragment extends BaseSwipeListFragment {

    View headView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> items) {
        return new EfficientRecyclerAdapter<>(R.layout.list_item_reward, RewardViewHolder.class, items);
    }

    @Override
    protected List requestData(ResultData resultData, int requestType, int pageNo) {
        return ((RewardList) resultData.getData()).getList();
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_coupons;
    }

    @Override
    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected View initHeadView() {
        // A new header is inflated on each call, and the latest one is kept in headView.
        headView = getActivity().getLayoutInflater().inflate(R.layout.polite_head, null);
        headView.findViewById(R.id.comment_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyOrderActivity.startActivity(getContext(), 2);
            }
        });
        return headView;
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Clearing first drops keys from the previous request; every key is then set again, so
        // refresh always asks for page 1 of the same filter.
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "6");
        params.put("num", "20");
        params.put("page", "1");
        // Request type REFRESH replaces the list, while type LOADMORE in loadMore appends the page.
        HTTPHelper.getInstance().commonLoadData(1, params, REFRESH, this);
    }

    @Override
    protected void loadMore(int pageNo) {
        super.loadMore(pageNo);
        params.clear();
        params.put("status_type", "99");
        params.put("conf_id", "6");
        params.put("num", "20");
        // Example: loadMore(2) sends page=2 with the same status_type, conf_id and num values as
        // refresh.
        params.put("page", pageNo + "");

        HTTPHelper.getInstance().commonLoadData(1, params, LOADMORE, this);
    }

    @Override
    public void onRefresh() {
        // Adds nothing to the base behaviour; it only delegates.
        super.onRefresh();
    }
}
