/*
 * Shows the user's coupons: a count line, a button that leads to the coupon-sharing page, and two
 * list tabs. Both tabs load from list service 4. They differ only in the status parameter ("1"
 * usable, "2" used or expired), the view holder and row layout, and the empty-list text. The count
 * is shown as passed by the caller and is not reloaded here.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityMyCouponBinding;
import com.evnozo.sdfnash.tarot.fragment.CommonRefreshFragment;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.CouponUGViewHolder;
import com.evnozo.sdfnash.tarot.viewholder.CouponViewHolder;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

import java.util.HashMap;

/**
 * 我的优惠券：可用张数、赚奖励入口，未使用（status 1）和已使用/已过期（status 2）两页，
 * 列表走服务 4（/coupon/getlist）。
 */
public class MyCouponActivity extends BaseSTActivity {

    /**
     * Intent extra key shared by startActivity and initView.
     */
    private static final String COUPON_COUNT = "couponCount";

    public static void startActivity(String couponCount, Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra(COUPON_COUNT, couponCount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.mine_coupon_title;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        ActivityMyCouponBinding binding = ActivityMyCouponBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String couponCount = getIntent().getStringExtra(COUPON_COUNT);
        // A blank count is shown as "0" inside the mine_coupon_count format string.
        binding.rewardCount.setText(getString(R.string.mine_coupon_count,
                StringUtils.isBlank(couponCount) ? "0" : couponCount));
        binding.earnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the generic fragment host with the shared frame layout, the title "分享赠券"
                // and the key "share_coupons".
                CommonFragmentActivity.activityStart(MyCouponActivity.this, R.layout.base_activity_framelayout, "分享赠券", "share_coupons");
            }
        });

        // Each page gets its own parameter map, so the two lists never share or overwrite the
        // status filter.
        HashMap<String, Object> usable = new HashMap<>();
        usable.put("status", "1");
        HashMap<String, Object> invalid = new HashMap<>();
        invalid.put("status", "2");
        final Fragment[] pages = {
                CommonRefreshFragment.newInstance(4, CouponViewHolder.class, R.layout.list_item_coupon,
                        usable, true, R.string.mine_coupon_none, R.mipmap.no_coupons, "", false),
                CommonRefreshFragment.newInstance(4, CouponUGViewHolder.class, R.layout.list_item_coupon_used,
                        invalid, true, R.string.mine_coupon_none_invalid, R.mipmap.no_coupons, "", false)
        };
        // Title order must match the pages array: usable first, then used or expired.
        final int[] titles = {R.string.mine_coupon_usable, R.string.mine_coupon_invalid};
        PageTabLabel.attach(this, binding.viewPager, binding.magicIndicator, pages, titles);
    }
}
