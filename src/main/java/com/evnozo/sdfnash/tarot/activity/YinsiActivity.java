/*
 * Shows a privacy settings screen with one switch backed by the GXH value in AppPreferencesHelper.
 * The overrides supply the title, back button and layout to the base activity, and initView loads
 * the stored value and saves every toggle at once.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.view.View;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.prefs.AppPreferencesHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

public class YinsiActivity extends BaseSTActivity {

    /**
     * Filled by the generated view binder and null until binding.
     */
    SwitchButton gexingSwitch;

    AppPreferencesHelper preferencesHelper;
    @Override
    protected int getActionBarTitle() {
        return R.string.yinsi_set;
    }
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initView() {
        super.initView();
        preferencesHelper = new AppPreferencesHelper(getApplicationContext());
        // The listener is attached after the initial value is set, so loading the stored value
        // does not write it back.
        gexingSwitch.setCheck(preferencesHelper.getGXH());
        gexingSwitch.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                preferencesHelper.setGXH(checkState);
            }
        });
    }
}
