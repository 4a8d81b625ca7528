/*
 * A popup that lists coupons in a RecyclerView, where tapping one makes it the only selected
 * entry. The constructor inflates the layout and binds mRecyclerView through ButterKnife. It then
 * attaches an EfficientRecyclerAdapter over the caller's list, so the selection flags are written
 * into the caller's CouponBean objects.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.viewholder.CouponViewHolder;

import java.util.List;

public class SelectCouponPopupWindow extends PopupWindow {
    private Context mContext;
    private View rootView;
    List<CouponBean> mCouponBeanList;
    EfficientRecyclerAdapter<CouponBean> mAdapter;
    // bound by SelectCouponPopupWindow$$ViewBinder
    RecyclerView mRecyclerView;

    public SelectCouponPopupWindow(Context context, List<CouponBean> couponBeanList) {
        super(context);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_window_select_coupon, null);
        setContentView(rootView);

        // Must run before mRecyclerView is used below, since the field stays null until the binder
        // fills it.
        ButterKnife.bind(this, rootView);
        mCouponBeanList = couponBeanList;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EfficientRecyclerAdapter<>(R.layout.list_item_select_coupon, CouponViewHolder.class, mCouponBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<CouponBean>() {
            @Override
            public void onItemClick(EfficientAdapter<CouponBean> adapter, View view, CouponBean item, int position) {
                // Sets select on the tapped index and clears it on every other item, so tapping
                // the selected coupon again keeps it selected; for example, tapping index 2 of
                // four leaves only item 2 true.
                for(int i =0 ;i< mCouponBeanList.size();i++) {
                    if(i == position) {
                        mCouponBeanList.get(i).setSelect(true);
                    } else {
                        mCouponBeanList.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Both sizes wrap the content, so the popup takes the size the list layout measures.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
