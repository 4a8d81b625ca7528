/*
 * Lists the coupons handed over in the arguments and lets the user pick one. A tap marks only that
 * coupon as selected and redraws the list. It then ends the hosting activity with RESULT_OK and
 * the tapped position in the select_coupon extra.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListFragment;
import com.evnozo.sdfnash.tarot.bean.CouponBean;
import com.evnozo.sdfnash.tarot.viewholder.AskCouponViewHolder;

import java.util.List;

public class SelectAskCouponFragment extends BaseListFragment {

    /**
     * The framework keeps arguments set here when the fragment is recreated. They must hold a
     * parcelable list under "list", since initView reads it without a null check.
     */
    public static SelectAskCouponFragment newInstance(Bundle bundle) {
        SelectAskCouponFragment selectAskCouponFragment = new SelectAskCouponFragment();
        selectAskCouponFragment.setArguments(bundle);

        return selectAskCouponFragment;
    }

    LinearLayout linearLayout;

    List<CouponBean> mCouponBeanList;

    @Override
    protected void initView(View view) {
        mCouponBeanList = getArguments().getParcelableArrayList("list");
        if (mCouponBeanList.size() < 1) {
            linearLayout.setVisibility(View.VISIBLE);
        }

        super.initView(view);

        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<CouponBean>() {
            @Override
            public void onItemClick(EfficientAdapter<CouponBean> adapter, View view, CouponBean data, int position) {
                // Example: with three coupons and a tap at position 1, the flags become false,
                // true, false, and 1 is returned to the caller.
                for (int i = 0; i < mCouponBeanList.size(); i++) {
                    if (i == position) {
                        mCouponBeanList.get(i).setSelect(true);
                    } else {
                        mCouponBeanList.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("select_coupon", position);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_ask_coupon;
    }

    @Override
    protected EfficientRecyclerAdapter bindArrayAdapter(List list) {
        // Uses mCouponBeanList rather than the list argument, so the rows show the same objects
        // whose select flags the click handler sets.
        return new EfficientRecyclerAdapter(R.layout.list_item_select_ask_coupon1, AskCouponViewHolder.class, mCouponBeanList);
    }
}
