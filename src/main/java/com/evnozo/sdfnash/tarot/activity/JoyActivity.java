package com.evnozo.sdfnash.tarot.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ContentMyRewardBinding;
import com.evnozo.sdfnash.tarot.fragment.Plite1Fragment;
import com.evnozo.sdfnash.tarot.fragment.ShareCoupons1Fragment;
import com.evnozo.sdfnash.tarot.fragment.Zan1Fragment;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

/**
 * 欢乐季活动页（“我的”页的 joy_ll 和首页 happyseason 横幅进入）: the ways to earn a coupon, one
 * tab each (rate the app, review an order, share), on the rewards layout (content_my_reward).
 */
public class JoyActivity extends BaseSTActivity {
    private static final String[] TITLES = {"好评有礼", "晒单有礼", "分享有礼"};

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
        ContentMyRewardBinding binding = ContentMyRewardBinding.inflate(getLayoutInflater(),
                (FrameLayout) findViewById(R.id.container), true);
        final Fragment[] pages = {new Zan1Fragment(), new Plite1Fragment(), new ShareCoupons1Fragment()};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.rewardTab.setupWithViewPager(binding.viewPager);
    }
}
