/*
 * Shows the fragment_recharge_fail layout, whose only behaviour is that tapping close_btn finishes
 * the host activity through the click wired by its view binder.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;

import butterknife.OnClick;

public class RechargeFailFragment extends BaseFragment {


    public static RechargeFailFragment newInstance(Bundle bundle) {
        final RechargeFailFragment fragment = new RechargeFailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick(R.id.close_btn)
    protected void close() {
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_fail;
    }
}
