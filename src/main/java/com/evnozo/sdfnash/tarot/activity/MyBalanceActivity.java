/*
 * Shows the user's balance, a recharge button and one tab of balance bills. The balance first
 * comes from the launching intent and is then replaced from getUserInfo each time the activity
 * resumes. The recharge button passes on whichever value is current at the moment of the click.
 * showBalance is the only place that writes the balance text, and it does nothing until the
 * binding exists.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.databinding.ActivityMyBalanceBinding;
import com.evnozo.sdfnash.tarot.fragment.CommonLoadListFragment;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.viewholder.BalanceViewHolder;
import com.evnozo.sdfnash.tarot.widget.indicator.PageTabLabel;

import java.util.HashMap;

/**
 * 我的余额：账户余额、充值入口和收支明细（服务 7，/balance/bill）。
 * The balance is read again from the server on every resume, so it is current after a recharge.
 */
public class MyBalanceActivity extends BaseSTActivity {

    /**
     * Intent extra key shared by startActivity and initView.
     */
    private static final String BALANCE = "balance";

    private ActivityMyBalanceBinding binding;
    /**
     * Starts as the caller's value and is overwritten only by a successful user-info response.
     */
    private String balance;

    public static void startActivity(String balance, Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        intent.putExtra(BALANCE, balance);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.mine_balance_title;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivityMyBalanceBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        balance = getIntent().getStringExtra(BALANCE);
        // Shows the passed-in value at once, before the server has answered.
        showBalance();
        binding.recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the latest value, which onResume may already have refreshed.
                RechargeActivity.startActivity(balance, MyBalanceActivity.this);
            }
        });

        // A single bills page on list service 7 with no extra request parameters.
        final Fragment[] pages = {
                CommonLoadListFragment.newInstance(7, BalanceViewHolder.class, R.layout.list_item_balance,
                        new HashMap<String, Object>(), true, R.string.mine_balance_none, 0)
        };
        final int[] titles = {R.string.mine_balance_bill};
        PageTabLabel.attach(this, binding.viewPager, binding.magicIndicator, pages, titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from RechargeActivity shows the
        // new balance.
        HTTPHelper.getInstance().getUserInfo(new HashMap<String, String>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData resultData, int requestType) {
                // A failed or empty response keeps the value already shown.
                if (resultData.isSuccess() && resultData.getData() != null) {
                    balance = ((AppUser) resultData.getData()).getBalance();
                    showBalance();
                }
            }
        });
    }

    private void showBalance() {
        // Guards against a response or call arriving before initView has set the binding.
        if (binding != null) {
            // A blank value shows as 0.00 instead of an empty field.
            binding.balance.setText(StringUtils.isBlank(balance) ? "0.00" : balance);
        }
    }
}
