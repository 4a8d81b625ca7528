/*
 * Lets the user pick one coupon from a list supplied by the caller and hands it back as the
 * activity result. startActivity packs the list under "list", and initView reads it back and shows
 * it in a RecyclerView. Both an item tap and confirm() return the chosen CouponBean under
 * "select_coupon" with RESULT_OK and then finish.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.CouponViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠卷
 *
 */
public class SelectCouponsActivity extends BaseSTActivity {
    /**
     * Set by the view binder before initView runs.
     */
    RecyclerView mRecyclerView;

    /**
     * The same list instance the adapter displays, so setSelect changes show up after
     * notifyDataSetChanged.
     */
    List<CouponBean> mCouponBeanList;
    EfficientRecyclerAdapter<CouponBean> mAdapter;

    /**
     * Callers should open the screen through here so the "list" extra that initView reads is
     * present. The chosen coupon reaches the caller's onActivityResult under the given
     * requestCode.
     */
    public static void startActivity(ArrayList<CouponBean> list, AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCouponsActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        mCouponBeanList = getIntent().getParcelableArrayListExtra("list");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EfficientRecyclerAdapter<>(R.layout.list_item_select_coupon, CouponViewHolder.class, mCouponBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<CouponBean>() {
            @Override
            public void onItemClick(EfficientAdapter<CouponBean> adapter, View view, CouponBean couponBean, int position) {
                // Leaves exactly one flag set. With three coupons and a tap at position 1, the
                // flags become false, true, false.
                for (int i = 0; i < mCouponBeanList.size(); i++) {
                    if (i == position) {
                        mCouponBeanList.get(i).setSelect(true);
                    } else {
                        mCouponBeanList.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // The tapped coupon is returned right away, so a single tap both selects it and
                // closes the screen.
                intent.putExtra("select_coupon", mCouponBeanList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Returns the coupon whose flag is set. If none is selected, no result is set and the activity
     * stays open.
     */
    public void confirm() {
        //这里只返回最后一张选中的，但是目前逻辑只会有一张被选中
        for (int i = 0; i < mCouponBeanList.size(); i++) {
            if (mCouponBeanList.get(i).isSelect()) {
                Intent intent = new Intent();
                intent.putExtra("select_coupon", mCouponBeanList.get(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.use_coupon;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupons;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
