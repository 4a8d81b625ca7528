/*
 * Shows a page whose share button sends the user to the app's own listing in an Android app market
 * and then reports the action to the server. The two steps are independent. A failed market launch
 * only shows a toast and prints the stack trace, and the report request is still sent afterwards.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

import butterknife.OnClick;

public class Zan1Fragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zan1;
    }

    @OnClick(R.id.share_btn)
    public void share() {
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.evnozo.sdfnash.tarot");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the market app open in its own task instead of on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        Map params = new HashMap();
        // This is request code 6 with an empty parameter map and tag 1. None of the callbacks
        // change any state, and the isSuccess result in onNext is discarded.
        HTTPHelper.getInstance().commonLoadData(6, params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onNext(ResultData resultData, int returnCode) {
                resultData.isSuccess();
            }

            @Override
            public void onError(int code) {

            }

            @Override
            public void onCompleted(int code) {

            }
        });
    }
}
