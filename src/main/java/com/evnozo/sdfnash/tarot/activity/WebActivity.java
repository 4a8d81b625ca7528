/*
 * Shows a web page in a ProgressWebView. activityStart puts the url and title into the intent,
 * initView loads the url after the base setup, and getTitleBar returns the title extra.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;

import com.dralaza.widget.ProgressWebView;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;

public class WebActivity extends BaseSTActivity {

    ProgressWebView mWebView;

    private static final String URL_KEY = "url";
    private static final String TITLE_KEY = "title";

    public static void activityStart(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up by id here rather than through a binder, and it must come after
        // super.initView.
        mWebView = (ProgressWebView) findViewById(R.id.webview);
        mWebView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }

    @Override
    protected String getTitleBar() {
        // Returns null when the activity was started without a title extra.
        return getIntent().getStringExtra(TITLE_KEY);
    }

}
