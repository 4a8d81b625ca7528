/*
 * Shows a paged list whose service id, row layout, view holder class, request params and
 * empty-state text all come from the arguments Bundle, so one class serves several list screens. A
 * factory method packs those values, initView unpacks them into fields, and loadData sends params
 * to HTTPHelper.commonLoadData with this fragment as the listener. requestData then turns the
 * response into a plain List by casting it to the bean type chosen by serviceName, and
 * bindArrayAdapter wraps that list with the stored layout and holder. getArguments is used without
 * a null check, so an instance must be created through a newInstance overload.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseLoadListFragment;
import com.evnozo.sdfnash.tarot.bean.BalanceList;
import com.evnozo.sdfnash.tarot.bean.CouponList;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：分页列表通用界面
 */

public class CommonLoadListFragment extends BaseLoadListFragment {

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

    @Override
    protected void initView(View rootView) {
        // The fields are filled before super.initView runs, so they already hold the argument
        // values when the base setup starts. The params Map built by the factory is read back
        // under a String-valued type.
        serviceName = getArguments().getInt("serviceName");
        viewHolderClass = (Class) getArguments().getSerializable("viewHolderClass");
        layoutRes = getArguments().getInt("layoutRes");
        params = (Map<String, String>) getArguments().getSerializable("params");
        super.initView(rootView);
    }

    /**
     * 创建实例
     *
     * @param serviceName     连接服务方法名
     * @param viewHolderClass 绑定ViewHolder
     * @param layoutRes       布局资源文件
     * @return
     */
    public static CommonLoadListFragment newInstance(int serviceName, Class viewHolderClass, int layoutRes, Map<String, Object> params, boolean isPage, int nodata_text) {

        // This overload stores neither nodataText nor nodataImg, so getNoneText falls back to the
        // base text and getNoDataImg returns 0.
        CommonLoadListFragment fragment = new CommonLoadListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("serviceName", serviceName);
        bundle.putSerializable("viewHolderClass", viewHolderClass);
        bundle.putInt("layoutRes", layoutRes);
        bundle.putSerializable("params", (Serializable) params);
        bundle.putBoolean("isPage", isPage);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommonLoadListFragment newInstance(int serviceName, Class viewHolderClass, int layoutRes, Map<String, Object> params, boolean isPage, int nodata_text, int nodata) {

        CommonLoadListFragment fragment = new CommonLoadListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("serviceName", serviceName);
        bundle.putSerializable("viewHolderClass", viewHolderClass);
        bundle.putInt("layoutRes", layoutRes);
        // The nodata and nodata_text values are stored under "nodataImg" and "nodataText", the
        // keys that getNoDataImg and getNoneText read.
        bundle.putInt("nodataImg", nodata);
        bundle.putSerializable("params", (Serializable) params);
        bundle.putBoolean("isPage", isPage);
        bundle.putInt("nodataText", nodata_text);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建实例
     *
     * @param args
     * @return
     */
    public static CommonLoadListFragment newInstance(Bundle args) {
        // The caller's Bundle is used as-is, so it must hold the same keys the other overloads
        // write. An absent "isPage" key counts as true.
        CommonLoadListFragment fragment = new CommonLoadListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_container_recyclerview;
    }

    /**
     * 增加列表数据
     *
     * @param data
     */
    public void add(BaseEntity data) {
        mDataEntityList.add(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 指定位置插入列表数据
     *
     * @param data
     */
    public void add(int position, BaseEntity data) {
        // On an empty list the position is ignored and the item is appended. For example, add(3,
        // x) on an empty list puts x at index 0 instead of throwing for an index past the end.
        if (mDataEntityList.size() > 0) {
            mDataEntityList.add(position, data);
        } else {
            mDataEntityList.add(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除列表某一项数据
     *
     * @param data
     */
    public void remove(BaseEntity data) {
        mDataEntityList.remove(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isNeedPage() {
        return getArguments().getBoolean("isPage", true);
    }

    public void refreshData() {
        // Clearing the list and setting currentNum back to 1 before loadData(1) makes the reload
        // start from the first page.
        if (mDataEntityList != null) {
            mDataEntityList.clear();
        }
        currentNum = 1;
        loadData(1);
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
        // For example, serviceName 7 casts the payload to BalanceList and returns its getList().
        // Any id other than 4, 7 or 11, including 1, is read as a RewardList.
        switch (serviceName) {
            case 1:
                RewardList userScList = (RewardList) resultData.getData();
                return userScList.getList();
            case 4:
                CouponList couponList = (CouponList) resultData.getData();
                return couponList.getList();
            case 7:
                BalanceList balanceList = (BalanceList) resultData.getData();
                return balanceList.getList();
            case 11:
                SmallTalk smallTalk = (SmallTalk) resultData.getData();
                return smallTalk.getList();
            default:
                return ((RewardList) resultData.getData()).getList();
        }
    }

    /**
     * 创建Adapter
     *
     * @param data
     * @return
     */
    @Override
    protected EfficientRecyclerAdapter bindArrayAdapter(List data) {
        return new EfficientRecyclerAdapter(layoutRes, viewHolderClass, data);
    }

    @Override
    protected void loadData(int whichRequest) {
        super.loadData(whichRequest);
        // "page" is written only when absent. Once a request has put it in the shared params Map,
        // later calls send that same value.
        if (!params.containsKey("page")) {
            params.put("page", "" + whichRequest);
        }

        // The request is always tagged 1, whatever whichRequest was passed in.
        HTTPHelper.getInstance().commonLoadData(serviceName, params, 1, this);
    }

    @Override
    public int getNoDataImg() {
        return getArguments().getInt("nodataImg", 0);
    }

    @Override
    protected int getNoneText() {
        // Only a positive stored id overrides the text. Both 0 and an absent key use the base
        // class text.
        if (getArguments().getInt("nodataText", 0) > 0) {
            return getArguments().getInt("nodataText", 0);
        } else {
            return super.getNoneText();
        }
    }

    @Override
    protected void errorRetry() {
        super.errorRetry();
        // After the base retry handling, loading starts again from request 1.
        loadData(1);
    }
}
