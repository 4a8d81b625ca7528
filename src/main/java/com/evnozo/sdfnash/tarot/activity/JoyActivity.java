/*
 * Fills the shared framed layout with the rewards content, puts three fragment pages into its
 * ViewPager with the labels in TITLES in the same order, then ties the tab strip to the pager.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ContentMyRewardBinding;
import com.evnozo.sdfnash.tarot.fragment.Plite1Fragment;
import com.evnozo.sdfnash.tarot.fragment.ShareCoupons1Fragment;
import com.evnozo.sdfnash.tarot.fragment.Zan1Fragment;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

/**
 * 欢乐季活动页（“我的”页的 joy_ll 和首页 happyseason 横幅进入）: the ways to earn a coupon, one
 * tab each (rate the app, review an order, share), on the rewards layout (content_my_reward).
 */
public class JoyActivity extends BaseSTActivity {
    /**
     * Labels matched by index to the pages array in initView, so both must keep the same length
     * and order.
     */
    private static final int[] TITLES = {R.string.joy_zan, R.string.joy_polite, R.string.joy_share};

    @Override
    protected int getLayoutId() {
        return R.layout.base_st_activity_framelayout;
    }

    @Override
    protected String getTitleBar() {
        return "欢乐季";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // attachToRoot is true, so the inflated content is added directly under R.id.container.
        ContentMyRewardBinding binding = ContentMyRewardBinding.inflate(getLayoutInflater(),
                (FrameLayout) findViewById(R.id.container), true);
        Fragment[] pages = {new Zan1Fragment(), new Plite1Fragment(), new ShareCoupons1Fragment()};
        PageTabLabel.fill(this, binding.viewPager, pages, TITLES);
        binding.rewardTab.setupWithViewPager(binding.viewPager);
    }
}
