package com.evnozo.sdfnash.tarot.activity;

import android.widget.FrameLayout;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

/**
 * 欢乐季活动页（“我的”页的 joy_ll 和首页 happyseason 横幅进入）。
 * Nothing in the app says what the promotion shows, so the page has its title bar and the
 * empty-data placeholder only.
 */
public class JoyActivity extends BaseSTActivity {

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
        ((FrameLayout) findViewById(R.id.container)).addView(noneView);
    }
}
