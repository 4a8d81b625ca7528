/*
 * Builds the SDKOptions object that configures the NetEase IM SDK for this app. getSDKOptions
 * fills it step by step. It merges the user's saved notification settings with built-in defaults
 * and writes the result back to UserPreferences, then roots SDK storage under the app's cache
 * directory and sets fixed feature flags. It attaches the user-info provider and the notifier
 * customization, applies any private server settings from PrivatizationConfig, and finally
 * attaches the third-party push configuration. TarotCache's context must be set before the call,
 * since both the user-info provider and the cache-directory fallback read it, and
 * AppContext.getInstance() must already be usable for the notification color.
 */
package com.evnozo.sdfnash.tarot;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evnozo.sdfnash.tarot.activity.WelcomeActivity;
import com.evnozo.sdfnash.tarot.config.UserPreferences;

import java.io.IOException;

/**
 * 云信sdk相关信息配置类
 */
class NimSDKOptionConfig {

    /**
     * Returns a fresh SDKOptions on each call, yet every call also rewrites the saved notification
     * settings through initStatusBarNotificationConfig.
     */
    static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置。否则无需设置。
        initStatusBarNotificationConfig(options);

        // 配置 APP 保存图片/语音/文件/log等数据的目录
        String sdkPath = getAppCacheDir(context) + "/nim";
        // If the external cache resolves to <cache>, the SDK root becomes <cache>/nim; on the
        // fallback branch it becomes <external storage>/<package name>/nim.
        options.sdkStorageRootPath = sdkPath;

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(TarotCache.getContext());

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认方式）
        options.messageNotifierCustomization = messageNotifierCustomization;

        // 在线多端同步未读数
        options.sessionReadAck = true;

        // 是否启用动图缩略：如果启用，将对所有将播放的图片类型的附件（聊天界面/收藏表情等）设置缩率，默认不启用
        options.animatedImageThumbnailEnabled = true;

        // 在后台线程异步初始化受益于此的模块，默认：false
        options.asyncInitSDK = true;

        options.reducedIM = false;

        // 强制检查APP里面是否正确配置了需要的属性
        options.checkManifestConfig = false;

        // 指示 SDK 是否将群消息的回执发送给SDK调用者
        options.enableTeamMsgAck = true;

        options.shouldConsiderRevokedMessageUnreadCount = true;

        // 用于支持私有化设置的配置，例如私有化服务器配置等
        configServerAddress(options);

        options.mixPushConfig = buildMixPushConfig();

        return options;
    }
    /**
     * Static field initializers run during class initialization, before any static method can
     * execute. So this field is already set when getSDKOptions reads it, even though it is
     * declared later. Only the revoke tip returns text; the other three hooks return null.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage message) {
            // The arguments are passed in the reverse order of this method's parameters: the
            // message first, the nick second.
            return MessageRevokeTip.getRevokeTipContent(message, s);
        }

        @Override
        public String makeCategory(IMMessage message) {
            return null;
        }
    };
    // 外部缓存目录不可用时退回到外部存储下以包名命名的目录
    static String getAppCacheDir(Context context) {
        String externalCacheDir = null;
        // getExternalCacheDir is called twice here. A null from the first call skips resolution,
        // and an IOException from getCanonicalPath is only printed, which leaves externalCacheDir
        // null.
        try {
            if (context.getExternalCacheDir() != null) {
                externalCacheDir = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both a null and an empty path select the fallback, which needs TarotCache's context to
        // read the package name.
        String appCacheDir = TextUtils.isEmpty(externalCacheDir) ? Environment.getExternalStorageDirectory() + "/" + TarotCache.getContext().getPackageName() : externalCacheDir;
        return  appCacheDir;
    }

    private static void configServerAddress(SDKOptions options) {
        // 如果提供了私有化配置，则下面代码生效。
        String appKey = PrivatizationConfig.getAppKey();
        // A null or empty key leaves appKey as it was already set in options.
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey; // 设置AppKey，对于大部分私有化服务都是需要的。
        }
        ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        // Without private server addresses, serverConfig is left untouched.
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
    }

    /**
     * 状态栏通知配置
     */
    private static void initStatusBarNotificationConfig(SDKOptions option) {
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        // 使用已保存的用户配置，入口、折叠和颜色仍取默认配置
        StatusBarNotificationConfig userConfig =  UserPreferences.getStatusConfig();
        // The saved config wins for everything except the entrance activity, the folded flag and
        // the color, which are always taken from the fresh defaults.
        if(userConfig!=null){
            userConfig.notificationEntrance = config.notificationEntrance;
            userConfig.notificationFolded = config.notificationFolded;
            userConfig.notificationColor = config.notificationColor;
            config = userConfig;
        }
        // These are set after the merge, so they override both the default ring=false and any
        // saved ring or vibrate choice, and the overridden values are what gets saved next.
        config.ring = true;
        config.vibrate = true;
        // 保存一下
        UserPreferences.setStatusConfig(config);
        option.statusBarNotificationConfig = config;
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();
        notificationConfig.notificationEntrance = WelcomeActivity.class;
        notificationConfig.notificationSmallIconId = R.mipmap.ic_logo;
        notificationConfig.notificationColor = AppContext.getInstance().getResources().getColor(R.color.colorPrimary);
        //通知铃声
        notificationConfig.ring = false;

        notificationConfig.notificationFoldStyle = NotificationFoldStyle.ALL;
        // 呼吸灯配置
        notificationConfig.ledARGB = Color.GREEN;
        // The LED cycles on for 1000 ms and off for 1500 ms, a 2.5 second period.
        notificationConfig.ledOnMs = 1000;
        notificationConfig.ledOffMs = 1500;
        notificationConfig.showBadge = true;
        return notificationConfig;
    }

    /**
     * 配置第三方推送信息
     */
    private static MixPushConfig buildMixPushConfig() {

        // All values are fixed strings assigned straight into MixPushConfig fields; nothing is
        // read from resources or preferences, and some push targets are given only a certificate
        // name.
        final String miPushClientKey = "YOUR_XIAOMI_APP_ID";
        final String miPushClientSecret = "YOUR_XIAOMI_APP_KEY";
        final String mic = "xiaomituisong";

        final String hwAppid = "YOUR_HUAWEI_APP_ID";
        final String hwc = "qingganbanghuawei";

        final String mzId = "YOUR_MEIZU_APP_ID";
        final String mzKey = "YOUR_MEIZU_APP_KEY";
        final String mzc = "meizutuisong";

        final String vc = "vivotuisong";

        final String oppoId = "YOUR_OPPO_APP_ID";
        final String oppokey = "YOUR_OPPO_APP_KEY";
        final String oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        final String oppoc = "oppotuisong";

        // 第三方推送配置
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = miPushClientKey;
        config.xmAppKey = miPushClientSecret;
        config.xmCertificateName = mic;

        config.hwAppId = hwAppid;
        config.hwCertificateName = hwc;

        config.mzAppId = mzId;
        config.mzAppKey = mzKey;
        config.mzCertificateName = mzc;

        config.vivoCertificateName = vc;

        config.oppoAppId = oppoId;
        config.oppoAppKey = oppokey;
        config.oppoAppSercet = oppoAppSercet;
        config.oppoCertificateName = oppoc;

        return config;
    }

}
