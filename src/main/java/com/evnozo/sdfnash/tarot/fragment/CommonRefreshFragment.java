/*
 * Runs a pull-to-refresh list built on BaseSwipeListFragment, configured entirely through its
 * arguments Bundle in the same way as the paged list fragment. refresh and loadMore both write
 * "page" and "num" into the shared params Map before calling HTTPHelper.commonLoadData. Each call
 * tags the request REFRESH or LOADMORE so the base class can tell the two kinds of result apart.
 * requestData picks the bean type from serviceName, and the row layout and holder class read in
 * initView feed the adapter.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.CommentList;
import com.evnozo.sdfnash.tarot.bean.CouponList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：刷新列表通用页面
 */

public class CommonRefreshFragment extends BaseSwipeListFragment {

    /**
     * 连接服务方法名
     */
    private int serviceName;
    /**
     * 布局资源文件
     */
    private int layoutRes;
    /**
     * 绑定ViewHolder
     */
    private Class viewHolderClass;

    /**
     * 创建实例
     *
     * @param args
     * @return
     */
    public static CommonRefreshFragment newInstance(Bundle args) {
        CommonRefreshFragment fragment = new CommonRefreshFragment();
        // Values missing from the Bundle fall back to defaults: getNoneText returns 0, getEndText
        // returns null and isWhiteBg returns true.
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonRefreshFragment newInstance(int serviceName, Class viewHolderClass, int layoutRes, Map<String, Object> params, boolean isPage, int nodata_text, int nodata, String endText, boolean isWhiteBg) {

        CommonRefreshFragment fragment = new CommonRefreshFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("serviceName", serviceName);
        bundle.putSerializable("viewHolderClass", viewHolderClass);
        bundle.putInt("layoutRes", layoutRes);
        bundle.putInt("nodataImg", nodata);
        bundle.putSerializable("params", (Serializable) params);
        bundle.putBoolean("isPage", isPage);
        // The empty-state text is stored under "noneText", the key getNoneText reads, not
        // "nodataText" as in the paged list fragment.
        bundle.putInt("noneText", nodata_text);
        bundle.putString("endText", endText);
        bundle.putBoolean("isWhiteBg", isWhiteBg);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        serviceName = getArguments().getInt("serviceName");
        viewHolderClass = (Class) getArguments().getSerializable("viewHolderClass");
        layoutRes = getArguments().getInt("layoutRes");
        // Without a "params" entry the params Map inherited from the base class is left unchanged,
        // so refresh and loadMore write into that Map instead.
        if (getArguments().containsKey("params")) {
            params = (Map<String, String>) getArguments().getSerializable("params");
        }
        super.initView(rootView);
    }

    @Override
    protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> data) {
        return new EfficientRecyclerAdapter(layoutRes, viewHolderClass, data);
    }

    @Override
    protected int getNoneText() {
        return getArguments().getInt("noneText");
    }

    @Override
    protected String getEndText() {
        return getArguments().getString("endText");
    }

    /**
     * Refresh always asks for page 1 with 20 items and tags the request as REFRESH, which tells it apart
     * from load-more, tagged LOADMORE.
     */
    @Override
    protected void refresh() {
        super.refresh();
        params.put("page", "1");
        params.put("num", "20");
        HTTPHelper.getInstance().commonLoadData(serviceName, params, REFRESH, this);
    }

    @Override
    public boolean isWhiteBg() {
        // An absent key means a white background. Only an explicit false turns it off.
        if (getArguments().containsKey("isWhiteBg")) {
            return getArguments().getBoolean("isWhiteBg");
        } else {
            return true;
        }
    }

    @Override
    public int getNoDataImg() {
        return getArguments().getInt("nodataImg", 0);
    }

    @Override
    protected void loadMore(int whichRequest) {
        super.loadMore(whichRequest);
        // whichRequest is used directly as the page number. Every load-more asks for 20 items,
        // matching the page size refresh uses.
        params.put("page", "" + whichRequest);
        params.put("num", "20");
        HTTPHelper.getInstance().commonLoadData(serviceName, params, LOADMORE, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    /**
     * 解析数据
     *
     * @param resultData
     * @param whichRequest
     * @param page
     * @return
     */
    @Override
    protected List requestData(ResultData resultData, int whichRequest, int page) {
        // Services 3 and 12 both parse a CommentList. Any id other than 3, 4 or 12 returns null
        // instead of a list.
        switch (serviceName) {
            case 3:
                CommentList commentList = (CommentList) resultData.getData();
                return commentList.getList();
            case 4:
                CouponList couponList = (CouponList) resultData.getData();
                return couponList.getList();
            case 12:
                CommentList commentList1 = (CommentList) resultData.getData();
                return commentList1.getList();
        }
        return null;
    }
}
