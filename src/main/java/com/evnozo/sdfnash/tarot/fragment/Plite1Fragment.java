/*
 * Shows a static layout whose share action opens MyOrderActivity with 2, the same call
 * PoliteFragment's header button makes.
 */
package com.evnozo.sdfnash.tarot.fragment;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MyOrderActivity;

public class Plite1Fragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_polite1;
    }

    public void share() {
        MyOrderActivity.startActivity(getContext(), 2);
    }
}
