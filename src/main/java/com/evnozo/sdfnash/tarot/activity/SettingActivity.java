/*
 * Settings screen that shows the do-not-disturb window, notification switch, cache size and update
 * status, and handles the rows that change them. initView fills the views from the status config
 * in UserPreferences and starts an update check whose reply is kept in version. onClick dispatches
 * each row by view id; it opens NoDisturbActivity with request code 1, and onActivityResult passes
 * that reply to setNoDisturbTime. Notification settings are saved to UserPreferences first and
 * then pushed to NIMClient. Cache clearing runs on a worker thread and reports back through
 * handler, which updates cacheText on the main thread.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.king.app.updater.AppUpdater;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.Version;
import com.evnozo.sdfnash.tarot.config.UserPreferences;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackCreateMvvmActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.util.CleanMessageUtil;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 设置页面
 */
public class SettingActivity extends BaseSTActivity {

    /**
     * Null until a successful checkUpdate reply; the update row and downNewApk both read it.
     */
    Version version;
    TextView disturbText;
    SwitchButton noticeSwitch;
    TextView cacheText;
    ImageView updateImg;
    /**
     * The label shown in disturbText, either "begin到end" or "已关闭". It is also handed to
     * NoDisturbActivity as the current value.
     */
    private String noDisturbTime;


    @Override
    protected void initView() {
        super.initView();

        // The window text is shown only when a config exists and its toggle is on. For example,
        // begin "22:00" and end "08:00" give "22:00到08:00". Otherwise the label is "已关闭".
        if (UserPreferences.getStatusConfig() != null && UserPreferences.getStatusConfig().downTimeToggle) {
            noDisturbTime = String.format("%s到%s", UserPreferences.getStatusConfig().downTimeBegin, UserPreferences.getStatusConfig().downTimeEnd);
        } else {
            noDisturbTime = "已关闭";
        }
        disturbText.setText(noDisturbTime);
        setText(R.id.version_text, "当前版本：" + AppContext.version);

        // With no stored config, the switch starts in the on position.
        if (UserPreferences.getStatusConfig() != null) {
            noticeSwitch.setCheck(UserPreferences.getStatusConfig().ring);
        } else {
            noticeSwitch.setCheck(true);
        }

        // If measuring the cache throws, cacheText keeps the text from the layout.
        try {
            cacheText.setText(CleanMessageUtil.getTotalCacheSize(AppContext.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        noticeSwitch.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean open) {
                try {
                    // Ring and vibrate both follow the switch, and the small icon is set each time
                    // so the saved config carries it.
                    StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
                    config.ring = open;
                    config.vibrate = open;
                    config.notificationSmallIconId = R.mipmap.ic_logo;

                    // 保存config
                    UserPreferences.setStatusConfig(config);
                    // 更新config
                    NIMClient.updateStatusBarNotificationConfig(config);//打开通知栏
                    // This is separate from the config update: it turns SDK status-bar
                    // notifications on or off as a whole.
                    NIMClient.toggleNotification(open);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        checkUpdate();
    }

    /**
     * The request is asynchronous. The reply arrives later in onNext, so version can still be null
     * when the user taps the update row.
     */
    protected void checkUpdate() {
        HashMap<String, String> hashMap = new HashMap<>();
        // cmd is passed back to every listener callback to tag this request.
        int cmd = 1;
        HTTPHelper.getInstance().checkUpdate(hashMap, cmd, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData data, int cmd) {
                if (data.isSuccess()) {
                    version = (Version) data.getData();
                    Log.e("version", "" + version.getLatest_version());
                    Log.e("version", "" + version.toString());
                    // A need_update of "0" means the app is current; any other value makes the
                    // update badge visible.
                    if (!StringUtils.equals("0", version.getNeed_update())) {
                        //需要更新
                        updateImg.setVisibility(View.VISIBLE);

                        if (StringUtils.equals("1", version.getForce_update())) {
                            //强制更新
                        } else {
                            //非强制更新
                        }
                    }
                }
            }

            @Override
            public void onError(int cmd) {

            }

            @Override
            public void onCompleted(int cmd) {

            }

            @Override
            public void onStart(int cmd) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.yinsi_rl:
                //隐私政策
                startActivity(new Intent(this, YinsiActivity.class));
                break;
            case R.id.update_rl:
                //检查更新

                if (version == null) {
                    // With no reply yet, the tap only re-runs checkUpdate, and the user has to tap
                    // again once version is set.
                    checkUpdate();
                    break;
                }
                if (StringUtils.equals("0", version.getNeed_update())) {
                    //是否需要更新
                    Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                } else {
                    //需要更新
                    Toast.makeText(this, "正在下载最新版本", Toast.LENGTH_SHORT).show();
                    // Passing false skips the progress dialog, so the download starts with only
                    // the toast shown.
                    downNewApk(false);
                }
                break;
            case R.id.cache_rl:
                //清除缓存
                CustomDialog customDialog = new CustomDialog(this, "清除缓存",
                        "清除缓存会为您手机节省空间，但同时将删除所有聊天记录，是否继续？", "否", "是", 1,
                        new CustomDialog.DialogListener() {
                            @Override
                            public void yesBtnClick(CustomDialog dialog) {
                                dialog.dismiss();
                            }

                            // The clearing work is attached to noBtnClick; yesBtnClick above only
                            // closes the dialog.
                            @Override
                            public void noBtnClick(CustomDialog dialog) {
                                // File caches are cleared on a separate thread while recent
                                // contacts are deleted through the SDK callback, and the two run
                                // independently of each other.
                                new Thread(new clearCache()).start();
                                NIMClient.getService(MsgService.class).queryRecentContacts()
                                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                                            @Override
                                            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                                                // Only a 200 code with a non-null list goes on.
                                                // Otherwise no contacts are deleted and no refresh
                                                // broadcast is sent.
                                                if (code != 200 || recents == null) {
                                                    return;
                                                }

                                                for (RecentContact r : recents) {
                                                    NIMClient.getService(MsgService.class).deleteRecentContact(r);
                                                }
                                                //刷新消息界面
                                                Intent intent = new Intent("RefreshMsg");
                                                // Sends a local "RefreshMsg" broadcast after the
                                                // deletions have been requested.
                                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                customDialog.show();

                break;
            case R.id.about_rl:
                //关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.help_rl:
                //用户须知
                WebActivity.activityStart(this, "http://www.app-site.example/app/bz.htm", "用户须知");
                break;
            case R.id.home_rl:
                //健康家园计划
                WebActivity.activityStart(this, "http://www.app-site.example/app/jy.htm", "健康家园计划");
                break;
            case R.id.disturb_rl:
                // Request code 1 is the value onActivityResult checks before applying the returned
                // window.
                NoDisturbActivity.startActivityForResult(this, UserPreferences.getStatusConfig(), noDisturbTime, 1);
                break;
            case R.id.t5:
                startActivity(new Intent(this, FeedbackCreateMvvmActivity.class));
                break;
            case R.id.login_out_btn:
                // The positive button is labelled cancel and the negative one confirm, so the
                // onNegative callback below is the one that logs out.
                MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                        .content(getString(R.string.sure_to_logout))
                        .contentColor(getResources().getColor(R.color.colorPrimary))
                        .positiveText(getString(R.string.cancel))
                        .negativeText(getString(R.string.confirm))
                        .backgroundColor(getResources().getColor(R.color.white))
                        .show();

                MaterialDialog.Builder builder = materialDialog.getBuilder();
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Login state and the cached helpers are cleared first. The broadcast and
                        // finish come last, once that state is reset.
                        LogoutHelper.logout();
                        TarotCache.clear();
                        LoginSyncDataStatusObserver.getInstance().reset();
                        DropManager.getInstance().destroy();

                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);

                        finish();
                    }
                });
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                });
                break;
        }
    }

    /**
     * 下载最新的安装包
     */
    private void downNewApk(boolean mustUp) {
        // Needs version to be non-null; it is only reached from the update row after that check.
        AppUpdater appUpdater = new AppUpdater.Builder()
                .setUrl(version.getDownload_url())
                .build(this);
        appUpdater.start();

        // The progress dialog is shown only when mustUp is true, and onClick always passes false.
        if (mustUp)
            showProgressDialog(getString(R.string.download_apk));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the no-disturb screen is handled. A cancelled reply leaves
        // the label and the config unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setNoDisturbTime(data);
        }
    }

    private void setNoDisturbTime(Intent data) {
        // A missing flag is treated as off.
        boolean checked = data.getBooleanExtra("EXTRA_ISCHECKED", false);
        noDisturbTime = "已关闭";
        StatusBarNotificationConfig sbnc = UserPreferences.getStatusConfig();
        // A new config is used when none is stored, so the toggle and times can still be saved.
        if (sbnc == null) {
            sbnc = new StatusBarNotificationConfig();
        }
        if (checked) {
            sbnc.downTimeBegin = data.getStringExtra("EXTRA_START_TIME");
            sbnc.downTimeEnd = data.getStringExtra("EXTRA_END_TIME");
            noDisturbTime = String.format("%s到%s", sbnc.downTimeBegin, sbnc.downTimeEnd);
        } else {
            // Turning the window off clears both times, so no old window stays in the saved
            // config.
            sbnc.downTimeBegin = null;
            sbnc.downTimeEnd = null;
        }
        disturbText.setText(noDisturbTime);

        // 更新配置
        UserPreferences.setDownTimeToggle(checked);
        sbnc.downTimeToggle = checked;
        UserPreferences.setStatusConfig(sbnc);
        // 更新sdk
        NIMClient.updateStatusBarNotificationConfig(sbnc);
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.setting;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    //需要新开一个线程去清除缓存
    class clearCache implements Runnable {
        /**
         * Waits 3 seconds after clearing and then measures again. The toast is sent only when the
         * new size text starts with "0"; a partial clear or any exception ends with no message.
         */
        @Override
        public void run() {
            try {
                CleanMessageUtil.clearAllCache(AppContext.getInstance());
                Thread.sleep(3000);
                if (CleanMessageUtil.getTotalCacheSize(AppContext.getInstance()).startsWith("0")) {
                    // Views are not touched here because run() is off the main thread; the handler
                    // does the UI update.
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and can update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one sent, and clearCache is the only sender.
            if (msg.what == 0) {
                Toast.makeText(SettingActivity.this, "缓存已清除", Toast.LENGTH_SHORT).show();
                try {
                    cacheText.setText(CleanMessageUtil.getTotalCacheSize(AppContext.getInstance()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };
}
