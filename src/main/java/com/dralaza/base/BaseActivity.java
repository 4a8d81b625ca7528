/*
 * Base screen that subclasses customise through overridable hooks. onCreate sets the layout from
 * getLayoutId(), then runs the hooks in a fixed order: getIntentData, ButterKnife binding,
 * loadData, then initView. It also sets up swipe-to-close, an optional toolbar and status-bar
 * tint, and shared loading, error and empty-state views. Each instance is kept in a static list
 * until it is destroyed, so finishAll() can close every open screen. Local broadcast receivers
 * registered through registerReceiver are tracked and unregistered in onDestroy.
 */
package com.dralaza.base;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dralaza.R;
import com.dralaza.util.StringUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import me.naturs.library.statusbar.StatusBarHelper;

/**
 * BaseActivity,用于组件App开发测使用
 * 1.简化方法
 */
public class BaseActivity extends SwipeBackActivity implements View.OnClickListener {

    protected Map<String, String> params = new HashMap<>();
    /**
     * Static registry of live instances: added in onCreate, removed in onDestroy, and iterated by
     * finishAll.
     */
    public static List<AppCompatActivity> activityList = new ArrayList<>();

    protected StatusBarHelper mStatusBarHelper;
    private static final int VIBRATE_DURATION = 20;
    protected List<BroadcastReceiver> mReceivers;
    private SwipeBackLayout mSwipeBackLayout;
    protected Toolbar toolbar;
    //标记Activity是否打开
    private boolean isActive;

    /**
     * These are inflated with no parent and are not attached here, so subclasses place them into
     * their own containers.
     */
    protected View loadView, netErrorView, noneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mSwipeBackLayout = getSwipeBackLayout();
        // Swipe-back follows the back-button hook: left-edge swipe when hasBackButton() is true,
        // disabled otherwise.
        if (hasBackButton()) {
            mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        } else {
            setSwipeBackEnable(false);
        }
        // This check runs after the hook check, so below Lollipop swipe-back stays off even for
        // screens with a back button.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setSwipeBackEnable(false);
        }

        mReceivers = new ArrayList<>();
        activityList.add(this);
        // getIntentData runs before any view lookup, so subclasses can read extras before loadData
        // or initView need them.
        getIntentData();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loadView = LayoutInflater.from(this).inflate(R.layout.fragment_loading, null);
        netErrorView = LayoutInflater.from(this).inflate(R.layout.fragment_network_error, null);
        noneView = LayoutInflater.from(this).inflate(R.layout.fragment_none, null);
        ((TextView) noneView.findViewById(R.id.none_text)).setText(getString(getNoneText()));
        // The action bar and status-bar tint are set up only when the layout contains a view with
        // id toolbar.
        if (toolbar != null) {
            super.setSupportActionBar(toolbar);
            initActionBar();
            onTintStatusBar();
        }
        // Binding happens after setContentView and before loadData and initView, so bound fields
        // are ready in both hooks.
        ButterKnife.bind(this);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorRetry();
            }
        });
        loadData();
        initView();
    }

    protected int getNoneText() {
        return R.string.data_none;
    }

    protected void errorRetry() {

    }

    /**
     * The target must be a View because of the cast. Posting the animation to the view's queue
     * delays it until the view has been laid out.
     */
    protected void smoothScrollX(final Object o, final float smoothX, final int duration) {
        Log.e("smoothScrollX", smoothX + "," + duration);
        ((View) o).post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(o, "translationX", smoothX);
                objectAnimator.setDuration(duration);
                objectAnimator.start();
            }
        });
    }

    /**
     * Unlike smoothScrollX, this starts the animator at once without posting.
     */
    protected void smoothScrollOfTranslationY(final Object o, final float smoothY, final int duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(o, "translationY", smoothY);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    protected void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }


    public void showSnackarBar(View rootView, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTSnackarBar(View rootView, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public static void setSnackbarMessageTextColor(Snackbar snackbar, int color) {
        View view = snackbar.getView();
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setTextColor(color);
    }

    /**
     * 收起软键盘
     */
    protected void hideInputManager() {
        // peekDecorView returns null while the window has no decor yet, and then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 震动传感器
     */
    private void vibrate(long duration) {
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{0, duration}, -1);

    }

    /**
     * 获取布局
     *
     * @return int
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 初始化View
     */
    protected void initView() {
    }

    protected void onTintStatusBar() {

        // The helper is created once and reused on later tint calls.
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 3);
        }

        mStatusBarHelper.setColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * 这个方法是滑动关闭的时候调用的方法
     */
    @Override
    public void scrollToFinishActivity() {
        // back() runs before the swipe finishes the activity, so subclasses that override back()
        // run the same logic on swipe, key and up-arrow exits.
        back();
        super.scrollToFinishActivity();
    }

    //初始化ToolBar
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (actionBar != null && hasBackButton()) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A non-zero string resource from getActionBarTitle() takes priority. Otherwise
        // getTitleBar() is used, and a blank value hides the toolbar; with both defaults (0 and
        // "") the toolbar is GONE.
        int actionBarTitle = getActionBarTitle();
        if (actionBarTitle != 0) {
            actionBar.setTitle(actionBarTitle);
        } else {
            if (StringUtils.isBlank(getTitleBar())) {
                toolbar.setVisibility(View.GONE);
            }
            actionBar.setTitle(getTitleBar());
        }
    }

    protected String getTitleBar() {
        return "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to back() and does not reach the default handling, so exit behaviour
        // depends only on back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void back() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initActionBar when hasBackButton() is true.
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean hasBackButton() {
        return false;
    }

    protected int getActionBarTitle() {
        return 0;
    }

    protected void loadData() {
    }

    protected void getIntentData() {
    }

    protected void showProgressDialog(String msg) {
        // A single dialog is created lazily and reused. Because it is not cancelable, only
        // dismissProgressDialog closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private ProgressDialog mProgressDialog;

    protected void dismissProgressDialog() {
        // A finishing activity is skipped, as are a dialog that was never created and one that is
        // not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Registration goes through the in-process LocalBroadcastManager. Adding the receiver to
     * mReceivers lets onDestroy unregister it.
     */
    protected void registerReceiver(String action, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        mReceivers.add(receiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, intentFilter);
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request under requestCode and returns false, and the answer arrives later through the
     * permission-result callback.
     */
    protected boolean checkPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    protected void hasPermissionForRequest(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
        // Each unregister has its own try, so one failing receiver does not stop the rest from
        // being unregistered.
        for (BroadcastReceiver receiver : mReceivers) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive is true from onResume until onStop.
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * 结束所有Activity
     */
    public static void finishAll() {
        // Each tracked activity that is not already finishing is finished. Each one leaves the
        // list later, in its own onDestroy.
        for (AppCompatActivity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
