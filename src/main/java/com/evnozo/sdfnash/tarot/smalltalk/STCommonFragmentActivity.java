/*
 * Opens one of the small-talk fragments inside a shared activity. Callers pass a title and an
 * STFragmentFactory key as Intent extras. initView builds the fragment from those extras and puts
 * it into R.id.container, and getTitleBar reads the title back. Whether a params Bundle was sent
 * decides which factory overload is used, so keys that need arguments (ST_COMMENT) must be started
 * with a Bundle and the others without one.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;

/**
 * 几个小板块公用activity
 */
public class STCommonFragmentActivity extends BaseSTActivity {
    private static final String FRAGMENTNAME = "fragmentName";
    private static final String TITLE = "title";
    private static final String PARAMS = "params";   // bundle
    private static final String LAYOUTRES = "layoutId"; // 布局
    Fragment fragment;

    /**
     * Starts the activity for a result. The context is cast to AppCompatActivity, so any other
     * kind of context throws a ClassCastException.
     */
    public static void activityStart(Context context, String title, String fragmentName, Bundle params, int requestCode) {
        Intent intent = new Intent(context, STCommonFragmentActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(FRAGMENTNAME, fragmentName);
        intent.putExtra(PARAMS, params);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    public static void activityStart(Context context, String title, String fragmentName) {
        Intent intent = new Intent(context, STCommonFragmentActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(FRAGMENTNAME, fragmentName);
        context.startActivity(intent);
    }
    public static void activityStart(Context context, String title, String fragmentName,Bundle params) {
        Intent intent = new Intent(context, STCommonFragmentActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(FRAGMENTNAME, fragmentName);
        intent.putExtra(PARAMS, params);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // A non-null Bundle routes to createFragment(name, params), which knows only ST_COMMENT.
        // Without a Bundle, createFragment(name) handles MY_TALK and ALL_TALK. For example,
        // activityStart(ctx, title, ST_COMMENT, bundle) yields
        // StCommentFragment.newInstance(bundle).
        Bundle params = getIntent().getBundleExtra(PARAMS);
        if (params != null) {
            fragment = STFragmentFactory.getInstance().createFragment(getIntent().getStringExtra(FRAGMENTNAME), params);
        } else {
            fragment = STFragmentFactory.getInstance().createFragment(getIntent().getStringExtra(FRAGMENTNAME));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

    }

    @Override
    protected String getTitleBar() {
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_st_activity_framelayout;
    }

}
