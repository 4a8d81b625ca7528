/*
 * Opens a bottom share dialog when the share button is tapped, passing a fixed target URL, share
 * text and title in the dialog's argument bundle.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dralaza.base.BaseFragment;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.ShareBottomDialog;

public class ShareCoupons1Fragment extends BaseFragment {

    View headView;
    private ShareBottomDialog shareWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_coupon;
    }

    @OnClick(R.id.share_btn)
    public void share() {
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", "http://share.example");
        bundle.putString("shareText" , "你身边的塔罗顾问团");
        bundle.putString("title" ,"情感帮-真人塔罗牌在线占卜");

        ShareBottomDialog shareBottomDialog = ShareBottomDialog.Companion.newInstance(bundle);

        // The host must be an AppCompatActivity, or this cast throws ClassCastException. A new
        // dialog is built on every tap.
        shareBottomDialog.showIt((AppCompatActivity)getActivity());
    }

}
