/*
 * Shows the user's orders as four tabs, each a MyOrderFragment filtered by one order status.
 * STATUS, TITLES and NO_DATA are parallel arrays: index i gives a tab's status filter, title and
 * empty-list text, and the tab count comes from STATUS.length. After the pager is set up, a
 * broadcast receiver waits for a refresh action and shows an app-rating popup when the broadcast
 * asks for one.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityMyOrderBinding;
import com.evnozo.sdfnash.tarot.fragment.MyOrderFragment;
import com.evnozo.sdfnash.tarot.popup.AppCommentPopup;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;
import com.lxj.xpopup.XPopup;

/**
 * 我的订单：按状态分页（全部、待付款、待评价、已完成），每页是一个 MyOrderFragment。
 */
public class MyOrderActivity extends BaseSTActivity {

    /**
     * Intent extra key shared by startActivity and initView.
     */
    private static final String TAB_INDEX = "tabIndex";

    /** Order status sent to /order/olist for each tab: "" all, "0" unpaid, "10" awaiting review, "9" finished. */
    private static final String[] STATUS = {"", "0", "10", "9"};
    /**
     * Must stay the same length and order as STATUS; a shorter array would fail with an index
     * error in the page loop.
     */
    private static final int[] TITLES = {R.string.mine_order_all, R.string.mine_order_unpaid,
            R.string.mine_order_uncomment, R.string.mine_order_done};
    /**
     * Empty-list text per tab, in STATUS order.
     */
    private static final int[] NO_DATA = {R.string.mine_order_none, R.string.mine_order_none_unpaid,
            R.string.mine_order_none_uncomment, R.string.mine_order_none_done};

    /**
     * @param tabIndex 打开时选中的标签（2 为待评价）
     */
    public static void startActivity(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(TAB_INDEX, tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.mine_order_title;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        ActivityMyOrderBinding binding = ActivityMyOrderBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final Fragment[] pages = new Fragment[STATUS.length];
        for (int i = 0; i < pages.length; i++) {
            // Tab i gets STATUS[i] as its filter and NO_DATA[i] as its empty text; for example,
            // tab 2 gets "10" and mine_order_none_uncomment.
            pages[i] = MyOrderFragment.newInstance(STATUS[i], NO_DATA[i]);
        }
        // With four pages the limit is 3, so the pager keeps every tab alive and switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(pages.length - 1);
        PageTabLabel tabLabel = PageTabLabel.attach(this, binding.viewPager, binding.magicIndicator, pages, TITLES);
        int tabIndex = getIntent().getIntExtra(TAB_INDEX, 0);
        // An index outside 0–3 is ignored and leaves the pager where PageTabLabel put it.
        if (tabIndex >= 0 && tabIndex < pages.length) {
            tabLabel.setCurrentItem(tabIndex);
        }
        // 好评之后（ReleaseCommentActivity带dialog=true）请用户去应用市场点赞
        registerReceiver("com.evnozo.ORDER_REFRESH_RECEIVER_ACTION", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without dialog=true do nothing in this receiver.
                if (intent.getBooleanExtra("dialog", false)) {
                    new XPopup.Builder(MyOrderActivity.this).asCustom(new AppCommentPopup(MyOrderActivity.this)).show();
                }
            }
        });
    }
}
