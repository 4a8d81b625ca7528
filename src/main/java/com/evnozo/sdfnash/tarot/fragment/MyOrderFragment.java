/*
 * Shows one list of orders, filtered by the status given to newInstance, with pull-to-refresh and
 * paging supplied by BaseSwipeListFragment. refresh asks for page 1 and loadMore for later pages,
 * both through commonLoadData type 2 with 20 orders per page. requestData takes the list out of
 * the OrderList reply. An ORDER_REFRESH broadcast reloads from page 1, and tapping an order of
 * type "2" opens its small-talk detail.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.util.StringUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.OrderList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.SmallTalkDetailActivity;
import com.evnozo.sdfnash.tarot.viewholder.OrderViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderFragment extends BaseSwipeListFragment {

    @Override
    protected void initView(View view) {
        super.initView(view);
        //注册广播接收器
        registerReceiver("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION",
                new OrderRefreshReceiver());
    }

    /**
     * Use this instead of the constructor. refresh, loadMore and getNoneText read status and
     * noDataText from the arguments, and getArguments() would be null otherwise.
     */
    public static MyOrderFragment newInstance(String status, int noDataText) {
        MyOrderFragment coverageNumFragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("noDataText", noDataText);
        coverageNumFragment.setArguments(args);
        return coverageNumFragment;
    }

    @Override
    protected int getNoneText() {
        // getInt returns 0 when the key is absent.
        return getArguments().getInt("noDataText");
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Page 1 uses request tag REFRESH and later pages use tag LOADMORE. The base list class relies on the
        // tag to tell replacing the list apart from appending to it. The page size must stay in
        // step with the base class's page-size handling.
        Map<String, String> map = new HashMap<>(16);
        map.put("status", getArguments().getString("status"));
        map.put("page", "1");
        map.put("num", "20");
        HTTPHelper.getInstance().commonLoadData(2, map, REFRESH, this);
    }

    @Override
    protected void loadMore(int page) {
        // Sends the same request as refresh except for the page number, which the base class
        // supplies; with 20 per page, page 2 asks for orders 21 to 40.
        super.loadMore(page);
        Map<String, String> map = new HashMap<>(16);
        map.put("status", getArguments().getString("status"));
        map.put("page", String.valueOf(page));
        map.put("num", "20");
        HTTPHelper.getInstance().commonLoadData(2, map, LOADMORE, this);
    }

    @Override
    protected List requestData(ResultData resultData, int where, int page) {
        // where and page are ignored, and every reply to this request is read as an OrderList.
        return ((OrderList) resultData.getData()).getList();
    }

    @Override
    public void onItemClick(EfficientAdapter adapter, View v, Object data, int position) {
        super.onItemClick(adapter, v, data, position);
        OrderList.Bean item = (OrderList.Bean) data;
        // Only type "2" orders open a detail, keyed by getS_id(); other types do nothing here
        // beyond the base handling.
        if (StringUtils.equals(item.getType(), "2")) {
            SmallTalkDetailActivity.startActivity(item.getS_id(), getContext());
        }

    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> data) {
        // Each order is drawn with list_item_order through OrderViewHolder.
        return new EfficientRecyclerAdapter<>(R.layout.list_item_order, OrderViewHolder.class, data);
    }

    @Override
    public boolean isWhiteBg() {
        return false;
    }

    @Override
    public int getNoDataImg() {
        return R.mipmap.no_order;
    }

    @Override
    protected String getEndText() {
        return "已显示近一年咨询订单";
    }

    public class OrderRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast of the order-refresh action reloads the list from page 1.
            refresh();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }
}
