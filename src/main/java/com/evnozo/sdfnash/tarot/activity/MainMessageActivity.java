/*
 * Shows a tarot reader's services and reviews as two tabs inside one hosted fragment. The activity
 * copies its intent extras into the fragment's arguments under new keys (tId becomes t_id,
 * online_text becomes onlineText), and MainMessageFragment builds each tab's fragment on demand
 * from a copy of those arguments. The page extra only picks the starting tab and is not passed on
 * to the tabs. A missing page extra defaults to 1 at both levels, so the reviews tab opens unless
 * 0 is sent.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityMainMessageBinding;
import com.evnozo.sdfnash.tarot.fragment.AbsViewPagerWithTitleFragment;
import com.evnozo.sdfnash.tarot.fragment.MainCommentFragment;
import com.evnozo.sdfnash.tarot.fragment.MainServiceFragment;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

/**
 * 塔罗师的服务和评价：两个标签页，extra "page" 选中服务（0）或评价（1）。
 * Extras: tId, yx_accid, page, online_text, online_status; the pages get them as t_id,
 * onlineText and online_status.
 */
public class MainMessageActivity extends BaseSTActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_message;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        ActivityMainMessageBinding binding = ActivityMainMessageBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding another here would stack a second copy that has fresh arguments.
        if (getSupportFragmentManager().findFragmentById(binding.mainMessageFragment.getId()) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("t_id", getIntent().getStringExtra("tId"));
        args.putString("yx_accid", getIntent().getStringExtra("yx_accid"));
        args.putString("onlineText", getIntent().getStringExtra("online_text"));
        args.putString("online_status", getIntent().getStringExtra("online_status"));
        // The default is 1, so the reviews tab opens when the caller sends no page extra.
        args.putInt("page", getIntent().getIntExtra("page", 1));
        MainMessageFragment fragment = new MainMessageFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.mainMessageFragment.getId(), fragment)
                .commit();
    }

    /**
     * 标题栏 + 服务/评价两个标签
     */
    public static class MainMessageFragment extends AbsViewPagerWithTitleFragment {
        private static final int TAB_SERVICE = 0;
        private static final int TAB_COMMENT = 1;

        /**
         * Cache indexed by tab position, so each tab's fragment is built once for the life of this
         * fragment instance.
         */
        private final Fragment[] tabs = new Fragment[2];

        @Override
        protected int getCount() {
            return tabs.length;
        }

        @Override
        public Fragment getFragment(int position) {
            // A slot is filled lazily on the first request for that position and returned from the
            // cache after that.
            if (tabs[position] == null) {
                // Any position other than TAB_SERVICE (0) gets the reviews fragment.
                Fragment fragment = position == TAB_SERVICE ? new MainServiceFragment() : new MainCommentFragment();
                // Each tab gets its own copy of this fragment's arguments, so removing a key here
                // leaves getArguments() unchanged for initView.
                Bundle args = new Bundle(getArguments());
                args.remove("page");
                fragment.setArguments(args);
                tabs[position] = fragment;
            }
            return tabs[position];
        }

        @Override
        protected CharSequence getFragmentTitle(int position) {
            return position == TAB_SERVICE ? "服务" : "评价";
        }

        @Override
        protected void initView(View rootView) {
            super.initView(rootView);
            // Any value other than 0 selects the reviews tab; for example, page 5 falls to
            // TAB_COMMENT.
            int page = getArguments().getInt("page", TAB_COMMENT);
            mIndicator.setCurrentItem(page == TAB_SERVICE ? TAB_SERVICE : TAB_COMMENT);
        }
    }
}
