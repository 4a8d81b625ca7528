/*
 * Shows the user's own reviews in two tabs, consultation reviews (service 3) and course reviews
 * (service 12). Both pages share one view holder and one row layout and differ only in the service
 * number. The caller's tabIndex extra picks the opening tab after the pager is attached.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityMyCommentBinding;
import com.evnozo.sdfnash.tarot.fragment.CommonRefreshFragment;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.MyCommentViewHolder;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

import java.util.HashMap;

/**
 * 我的评价：咨询评价（服务 3，/comment/myclist）和小讲评价（服务 12，/CourseComment/myList）两页。
 */
public class MyCommentActivity extends BaseSTActivity {

    /**
     * Intent extra key shared by startActivity and initView.
     */
    private static final String TAB_INDEX = "tabIndex";

    /**
     * @param tabIndex 打开时选中的标签：0 咨询评价，1 小讲评价
     */
    public static void startActivity(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra(TAB_INDEX, tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.mine_comment_title;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        ActivityMyCommentBinding binding = ActivityMyCommentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Both lists return CommentList rows, which MyCommentViewHolder binds (edit and delete
        // only for reviews that are not good ones).
        final Fragment[] pages = {
                CommonRefreshFragment.newInstance(3, MyCommentViewHolder.class, R.layout.list_item_my_comment,
                        new HashMap<String, Object>(), true, R.string.no_comment, R.mipmap.no_comment, "", false),
                CommonRefreshFragment.newInstance(12, MyCommentViewHolder.class, R.layout.list_item_my_comment,
                        new HashMap<String, Object>(), true, R.string.no_comment, R.mipmap.no_comment, "", false)
        };
        // Title order must match the pages array: consultation first, course second.
        final int[] titles = {R.string.mine_comment_reader, R.string.mine_comment_course};
        PageTabLabel tabLabel = PageTabLabel.attach(this, binding.viewPager, binding.magicIndicator, pages, titles);
        // The default of 0 opens consultation reviews when the caller sends no index.
        int tabIndex = getIntent().getIntExtra(TAB_INDEX, 0);
        // An out-of-range index, such as 2 or -1, is ignored, and the pager stays on the page
        // PageTabLabel chose.
        if (tabIndex >= 0 && tabIndex < pages.length) {
            tabLabel.setCurrentItem(tabIndex);
        }
    }
}
