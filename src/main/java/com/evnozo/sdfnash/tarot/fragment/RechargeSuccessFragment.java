/*
 * Shows a charged amount and a balance, both taken from the fragment's arguments, and finishes the
 * host activity when close_btn is tapped.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;

import java.text.DecimalFormat;

import butterknife.Bind;
import butterknife.OnClick;

public class RechargeSuccessFragment extends BaseFragment {

    @Bind(R.id.charge_money)
    TextView chargeMoney;
    @Bind(R.id.balance)
    TextView balanceText;

    public static RechargeSuccessFragment newInstance(Bundle bundle) {
        final RechargeSuccessFragment fragment = new RechargeSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // chargeMoney is shown as given after the ￥ sign. balance is parsed as a double and
        // printed with two decimals, so "12.5" shows ￥12.50 and "0.5" shows ￥0.50. A missing or
        // non-numeric balance argument makes parseDouble throw.
        chargeMoney.setText("￥" + getArguments().getString("chargeMoney"));
        DecimalFormat df=new DecimalFormat("######0.00");
        balanceText.setText("￥"+df.format(Double.parseDouble(getArguments().getString("balance"))));
    }

    @OnClick(R.id.close_btn)
    protected void close() {
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_success;
    }
}
