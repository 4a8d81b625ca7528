/*
 * Prepares shared state in onCreate before any screen runs: the preferences handle and editor in
 * Constant, the app version, the local cache, the upload endpoint, the cached login user and the
 * IM client. It keeps itself in a static field for getInstance and registers an observer so an
 * incoming call invitation opens the call screen as the callee. The QQ and Weibo handles stay null
 * until initUM is called.
 */
package com.evnozo.sdfnash.tarot;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dralaza.lib.DBHelper;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.OssUploadHelper;
import com.evnozo.sdfnash.tarot.session.SessionHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.yunxin.nertc.ui.CusTomNERTCVideoCallActivity;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * 应用入口：在任何界面之前准备好配置、登录用户缓存和云信。
 */
public class AppContext extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the application object is created.
     */
    private static AppContext instance;
    public static Tencent tencentApi;
    public static IWBAPI wbApi;
    public static String version;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Constant.sharedPreferences = getSharedPreferences("tarot", Context.MODE_PRIVATE);
        // The editor is built from the handle assigned just above, so these two lines must keep
        // this order.
        Constant.editor = Constant.sharedPreferences.edit();
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string, so version is never null after onCreate.
            version = "";
        }
        // DBHelper must be initialized before the cache read below.
        DBHelper.init(this);
        TarotCache.setContext(this);
        // 上传（阿里云OSS）也交给 base_url 所指的服务器
        String baseUrl = getString(R.string.base_url);
        // Drops one trailing slash, so "x/" becomes "x"; a url without a trailing slash is kept as
        // is.
        OssUploadHelper.endpoint = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        // 恢复上次登录的用户
        LoginInfo loginInfo = null;
        Object user = DBHelper.cache().get("loginUser_v1.0");
        // instanceof also rejects a missing or differently typed entry, leaving loginInfo null so
        // the IM client is configured without a saved login.
        if (user instanceof LoginUser) {
            LoginUser loginUser = (LoginUser) user;
            TarotCache.setLoginUser(loginUser);
            TarotCache.setAccount(loginUser.getYx_accid());
            loginInfo = new LoginInfo(loginUser.getYx_accid(), loginUser.getYx_token());
        }
        // 云信先配置，用户同意协议后WelcomeActivity再initSDK
        NIMClient.config(this, loginInfo, NimSDKOptionConfig.getSDKOptions(this));
        NimUIKit.init(this);
        SessionHelper.init();
        // 来电：塔罗师发来连麦邀请时，以被叫方打开通话界面
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(new Observer<ChannelCommonEvent>() {
            @Override
            public void onEvent(ChannelCommonEvent event) {
                // Only invitations open the call screen; every other channel event from this
                // observer is ignored.
                if (event instanceof InvitedEvent) {
                    startCallScreen((InvitedEvent) event);
                }
            }
        }, true);
    }

    private void startCallScreen(InvitedEvent event) {
        Intent intent = new Intent(this, CusTomNERTCVideoCallActivity.class);
        // These extras give the call screen the request id, channel id, caller account and channel
        // type it needs to answer as the callee.
        intent.putExtra("invent_requestId", event.getRequestId());
        intent.putExtra("invent_channelId", event.getChannelBaseInfo().getChannelId());
        intent.putExtra("invent_fromAccountId", event.getFromAccountId());
        intent.putExtra("invent_channel_type", event.getChannelBaseInfo().getType().getValue());
        intent.putExtra("invent_call_received", true);
        // NEW_TASK is required because this starts an activity from the Application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** 用户同意协议后才初始化的第三方SDK：QQ和微博。 */
    public void initUM() {
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        wbApi = WBAPIFactory.createWBAPI(this);
    }
}
