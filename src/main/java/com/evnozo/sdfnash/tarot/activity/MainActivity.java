/*
 * Shows the main screen with a four-tab bottom bar, each tab backed by one fragment in the
 * fragments array. Switching hides the other tabs and shows or adds the chosen one under the tag
 * "tab" plus its index, which lets fragments restored after recreation be reused. Every intent, at
 * creation and through onNewIntent, is checked for a notification message to open a chat and for a
 * url to open in a web page. Activity results go to the QQ SDK and to every added tab.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dralaza.base.BaseActivity;
import com.dralaza.util.StringUtils;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.ActivityMainBinding;
import com.evnozo.sdfnash.tarot.fragment.DiscoverFragment;
import com.evnozo.sdfnash.tarot.fragment.MsgFragment;
import com.evnozo.sdfnash.tarot.fragment.MyFragment;
import com.evnozo.sdfnash.tarot.fragment.QueAnswerFragment;
import com.evnozo.sdfnash.tarot.openlogin.QqLoginListener;
import com.evnozo.sdfnash.tarot.session.SessionHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.tauth.Tencent;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 主界面：底部四个标签，发现、问答、消息、我的。
 */
public class MainActivity extends BaseActivity {
    /**
     * Set to the live instance in initView and cleared in onDestroy only while it still points to
     * this one, so an older instance never clears a newer one.
     */
    public static Context sContext;
    // 消息页发起QQ登录时设置，QQ的回调结果转给它
    public static QqLoginListener qqLoginListener;

    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is never skipped.
     */
    private int current = -1;
    private NavigationController navigationController;

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, removes screens above it, and
        // delivers the new extras through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        sContext = this;
        ActivityMainBinding binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        fragments[0] = new DiscoverFragment();
        fragments[1] = new QueAnswerFragment();
        fragments[2] = new MsgFragment();
        fragments[3] = new MyFragment();
        // Fragments the FragmentManager restored after recreation replace the new ones, so showTab
        // shows them instead of adding a second fragment under the same tag.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        navigationController = binding.navigation.material()
                .addItem(R.drawable.ic_tab, getString(R.string.tab_discover))
                .addItem(R.drawable.ic_tab, getString(R.string.tab_question))
                .addItem(R.drawable.ic_tab, getString(R.string.title_msg))
                .addItem(R.drawable.ic_tab, getString(R.string.tab_my))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showTab(index);
            }

            @Override
            public void onRepeat(int index) {
                // Tapping the already selected first or second tab again refreshes it; a repeat on
                // the other two does nothing.
                if (index == 0) {
                    ((DiscoverFragment) fragments[0]).refreshFragment();
                } else if (index == 1) {
                    ((QueAnswerFragment) fragments[1]).refreshFragment();
                }
            }
        });
        showTab(0);
        onIntent(getIntent());
    }

    private void showTab(int index) {
        // A repeat of the shown tab does nothing; current changes only after the transaction
        // commits.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.content, fragments[index], "tab" + index);
        }
        // commitNow applies the change immediately, so isAdded is already true for the next
        // switch.
        transaction.commitNow();
        current = index;
    }

    /** 问答标签下选中“我的问答”等子页。 */
    public void selectMyQs(int index) {
        // Moves the bar to tab 1, then picks sub-page index inside that tab's fragment.
        navigationController.setSelect(1);
        ((QueAnswerFragment) fragments[1]).selectMyQs(index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        onIntent(intent);
    }

    /** 通知点开的消息进入会话，启动页广告的链接用网页打开。 */
    private void onIntent(Intent intent) {
        // The two checks are independent, so one intent can open both a chat and a web page.
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message != null) {
            SessionHelper.startP2PSession(this, message.getSessionId());
        }
        String clickUrl = intent.getStringExtra("clickUrl");
        if (!StringUtils.isBlank(clickUrl)) {
            WebActivity.activityStart(this, clickUrl, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ登录的回调
        if (requestCode == 11101) {
            // qqLoginListener is whatever the message tab set last; the same result still goes on
            // to the tabs below.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
        // Every added tab sees every result, so each tab must ignore request codes it did not
        // start.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) {
            sContext = null;
        }
    }
}
