/*
 * Runs one one-to-one audio or video call screen, either placing an outgoing call or answering an
 * incoming invitation, depending on extras read from the launching Intent. onCreate reads the
 * Intent, binds views, registers a call delegate whose callbacks switch the layout as the peer
 * joins, leaves, rejects or times out, and then starts a 500 ms banner timer and a 10-second
 * billing check loop. Timer threads never touch views: they post numbered messages to
 * startTimehandler, which updates text and backgrounds or calls check(), whose server reply can
 * show a recharge dialog or hang up. Once an audio call connects, a per-second clock shows elapsed
 * time and compares it with the remaining seconds pushed by a custom IM notification. The call can
 * be moved into a floating window that needs overlay permission, and onDestroy cancels the timers
 * and unregisters the observer and delegate.
 */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.nertc.model.ProfileManager;
import com.netease.yunxin.nertc.model.UserModel;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.net.HTTPHelper;
import com.netease.yunxin.nertc.net.bean.AudioCheckInfo;
import com.netease.yunxin.nertc.ui.dialog.RechargeDialog;
import com.netease.yunxin.nertc.ui.team.AVChatSoundPlayer;
import com.netease.yunxin.nertc.util.FastBlurUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.naturs.library.statusbar.StatusBarHelper;

public class CusTomNERTCVideoCallActivity extends AppCompatActivity {
    /**
     * Static, so it reads true between onCreate and onDestroy of an instance of this screen.
     */
    public static boolean isTop = false;

    private static final String LOG_TAG = CusTomNERTCVideoCallActivity.class.getSimpleName();
    /**
     * 邀请请求Id
     */
    private String inventRequestId;
    /**
     * 被邀请频道Id
     */
    private String inventChannelId;
    /**
     * 对方账号Id
     */
    private String inventFromAccountId;
    /**
     * 对方用户的昵称
     */
    private String inviterNickname;
    /**
     * 被邀请模式
     */
    private int callType;

    /**
     * 主动呼叫用户信息
     */
    public static final String CALL_OUT_USER = "call_out_user";
    /**
     * Static flag read only by the floating window's click handler; when true that handler first
     * launches the app's launcher Intent and reopens this screen 300 ms later.
     */
    public static  boolean isBack = false;
    /**
     * The callee on the outgoing path; it stays null when the screen was opened for an incoming
     * invitation, and callOUt returns early if it or its imAccid is missing.
     */
    private UserModel callOutUser;

    // UI
    private NERtcVideoView localVideoView;
    private NERtcVideoView remoteVideoView;
    private TextView tvRemoteVideoClose;
    ImageView bgImg;
    private ImageView ivSwitch;
    private ImageView ivMute;
    private ImageView ivMianti;
    private ImageView ivChangeType;
    private ImageView ivVideo;
    private ImageView ivHungUp;
    private ImageView ivAccept;
    private ImageView ivReject;
    private ImageView ivUserIcon;
    private TextView tvCallUser;
    private TextView tvCallComment;
    private LinearLayout llyCancel;
    private LinearLayout llyBingCall;
    private LinearLayout rlyTopUserInfo;
    private LinearLayout llyDialogOperation;
    private LinearLayout hangUpLL;
    /**
     * Becomes true when the in-call low-balance dialog is closed, which keeps it from reopening
     * until a check reports more than two available minutes.
     */
    private boolean hasDialog = false;
    private TextView timeView;
    private TextView rechargeBtn;
    /**
     * Shows the raw Wi-Fi signal strength, read only once in initView.
     */
    private TextView wifiCount;
    private RelativeLayout callingRl;
    //余额
    private int balance;

    /**
     * 开始计时 ms
     */
    long baseTime = 0;
    /**
     * 开始时间
     */
    long answerTime = 0;
    //悬浮窗根布局
    ViewGroup rootView = null;
    //时间
    TextView imageView = null;
    //标题
    TextView titleView = null;
    //初始通话状态
    private boolean isCamOff;
    /**
     * Toggled by the mute button; starts false, so the first tap mutes the local microphone.
     */
    private boolean isMute;

    /**
     * 是否来回切换动画
     */
    private boolean isNormal = true;
    /**
     * Cycles 0 to 3 so the invitation text gets zero to three trailing dots; after index 3 the
     * increment gives 4, which wraps back to 0.
     */
    int commentIndex = 0;


    /**
     * 发起视频呼叫
     */
    public static void startCallOther(Context context, UserModel user) {
        // The "invent_call_received" false extra makes initData take the outgoing branch and later
        // run callOUt; initIntent reads back these same keys.
        Intent intent = new Intent(context, CusTomNERTCVideoCallActivity.class);
        intent.putExtra(CALL_OUT_USER, user);
        intent.putExtra("invent_channel_type",ChannelType.VIDEO.getValue());
        intent.putExtra("invent_call_received", false);
        context.startActivity(intent);
    }

    /**
     * Same launch as startCallOther but with the audio channel type, so setViewAsType hides the
     * video-only controls.
     */
    public static void startAudioCallOther(Context context, UserModel user) {
        Intent intent = new Intent(context, CusTomNERTCVideoCallActivity.class);
        intent.putExtra(CALL_OUT_USER, user);
        intent.putExtra("invent_call_received", false);
        intent.putExtra("invent_channel_type",ChannelType.AUDIO.getValue());
        context.startActivity(intent);
    }

    //计时器
    private Timer timer;
    /**
     * Created in setCalling to post message 201 every 10 seconds; cancelled in hungUpAndFinish and
     * onDestroy.
     */
    private Timer minTimer;
    //剩余通话秒数
    private int secondsCount = 0;
    /**
     * Created while the activity is constructed, so it is bound to the main looper and lets timer
     * threads update views safely; 100 ends the call, 103 warns that ten seconds remain, 101
     * animates the calling banner, 201 runs the billing check, and any message carrying a
     * non-empty string obj also updates both clock labels.
     */
    final Handler startTimehandler = new Handler() {
        public void handleMessage(Message msg) {
            // Sent by the per-second clock once elapsed seconds exceed the pushed secondsCount.
            if (msg.what == 100) {
                Toast.makeText(CusTomNERTCVideoCallActivity.this, "通话时间到了，自动挂断", Toast.LENGTH_SHORT).show();
                hungUpAndFinish();
            } else if (msg.what == 103) {
                // The obj here is the formatted elapsed time, so the common block below sets the
                // same text again.
                Toast.makeText(CusTomNERTCVideoCallActivity.this, "本次通话10秒后将自动挂断", Toast.LENGTH_SHORT).show();
                if (timeView != null){
                    timeView.setText((String) msg.obj);
                    if (imageView != null){
                        imageView.setText((String) msg.obj);
                    }
                }
            }else  if (msg.what == 101) {
                //切换背景
                if (isNormal){
                    // Runs every 500 ms tick, so alternating two backgrounds makes the banner
                    // blink; isNormal is flipped at the end of this branch.
                    callingRl.setBackgroundResource(R.drawable.cus_corner_grey_);
                }else {
                    callingRl.setBackgroundResource(R.drawable.cus_corner_grey);
                }

                //显示文本
                if (baseTime == 0){
                        switch (commentIndex){
                                case 0:
                                    tvCallComment.setText("邀请你进行语音通话");
                                    break;
                                case 1:
                                    tvCallComment.setText("邀请你进行语音通话.");
                                    break;
                                case 2:
                                    tvCallComment.setText("邀请你进行语音通话..");
                                    break;
                                case 3:
                                    tvCallComment.setText("邀请你进行语音通话...");
                                    break;
                                default:
                                    break;
                        }
                        commentIndex++;
                        if (commentIndex == 4){
                            commentIndex = 0;
                        }
                }

                // Flipped last so the next tick picks the other background.
                isNormal = !isNormal;
            }else if (msg.what == 201) {
                //后台正常监控
                check(baseTime != 0 ? 1:0);
            }

            // Messages 101 and 201 carry no obj and StringUtils.isEmpty treats null as empty, so
            // only clock ticks reach this update; the plain per-second tick has what 0 and passes
            // every branch above to land here.
            if (timeView != null && !StringUtils.isEmpty((String) msg.obj)){
                timeView.setText((String) msg.obj);
                if (imageView != null){
                    imageView.setText((String) msg.obj);
                }
            }
        }

    };

    /**
     * Posts the call state to the server and reacts to the billing reply on the main thread.
     * status is 0 while ringing (sent with an empty session_id), 1 in a call and 2 when ending;
     * with status 2 a failed reply only toasts, so the end report from hungUpAndFinish cannot
     * start another hang-up.
     */
    private void check(int status) {
        Map<String, Object> map = new HashMap<>();
        // inventFromAccountId comes only from the incoming-call Intent; the start methods never
        // set it, so on the outgoing path nothing is reported.
        if (StringUtils.isEmpty(inventFromAccountId)){
            return;
        }
        // Strips either prefix before sending, for example "testtls_42" is sent as "42".
        map.put("tid", inventFromAccountId.replace("taluoshi_", "").replace("testtls_", ""));
        if (status == 0){
            map.put("session_id", "");
        }else {
            map.put("session_id", inventChannelId);
        }

        // Still 0 until the call clock has started, afterwards a timestamp in seconds.
        map.put("answer_time", answerTime);
        map.put("status", status);
        HTTPHelper.getInstance().check(map, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onNext(ResultData bean, int key) {
                Log.e(LOG_TAG, "连麦中检测返回结果" + JSONObject.toJSONString(bean));
                if (bean.isSuccess()) {
                    // A success resets the counter, so only consecutive "10000" failures add up.
                    errorCount = 0;

                    AudioCheckInfo checkInfo = (AudioCheckInfo)bean.getData();

                    // Kept for the recharge button, which shows it divided by 100 with two
                    // decimals.
                    balance = checkInfo.getBalance_amount();
                    Log.e(LOG_TAG, checkInfo.getAvailable_minutes()+";"+checkInfo.getMinute_amount()+";"+checkInfo.getMinutes()+";"+checkInfo.getStatus());
                    //余额不足，自动挂断
                    if (checkInfo.getStatus() == 1 && checkInfo.getAvailable_minutes() == 0){
                        Toast.makeText(CusTomNERTCVideoCallActivity.this, "余额不足,自动挂断", Toast.LENGTH_SHORT).show();
                        hungUpAndFinish();
                        //弹窗
                    }else if (checkInfo.getStatus() == 1 && checkInfo.getAvailable_minutes() <= 2 && !hasDialog && (rechargeDialog == null || !rechargeDialog.isShowing())) {
                        rechargeDialog = new RechargeDialog(CusTomNERTCVideoCallActivity.this, 1, checkInfo.getBalance_amount(),new RechargeDialog.CloseListener(){

                            @Override
                            public void close(int dialogStatus) {
                                rechargeBtn.setVisibility(View.VISIBLE);
                                hasDialog = true;
                            }
                        });
                        rechargeDialog.setCancelable(false);
                        rechargeDialog.setCanceledOnTouchOutside(false);
                        rechargeDialog.show();
                        rechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }

                    // Server status 0 with fewer than two minutes shows the dialog in mode 0, and
                    // closing that dialog rejects the pending invitation.
                    if (checkInfo.getStatus() == 0 && checkInfo.getAvailable_minutes() < 2 && (rechargeDialog == null || !rechargeDialog.isShowing()) ) {
                        rechargeDialog = new RechargeDialog(CusTomNERTCVideoCallActivity.this, 0, checkInfo.getBalance_amount(), new RechargeDialog.CloseListener(){

                            @Override
                            public void close(int dialogStatus) {
                                if (checkInfo.getStatus() == 0) {
                                    reject();
                                }
                            }
                        });
                        rechargeDialog.setCancelable(false);
                        rechargeDialog.setCanceledOnTouchOutside(false);
                        if (!rechargeDialog.isShowing()){
                            rechargeDialog.show();
                        }
                        rechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                    // More than two minutes clears hasDialog so a later drop can prompt again, and
                    // closes any dialog still open.
                    if (checkInfo.getAvailable_minutes() > 2){
                        hasDialog = false;
                        if (rechargeDialog != null && rechargeDialog.isShowing()){
                            rechargeDialog.dismiss();
                            rechargeDialog = null;
                        }
                    }
                }else {
                    // Code "10000" is tolerated twice in a row and only the third consecutive one
                    // toasts and hangs up; any other failure code toasts and hangs up at once.
                    if ("10000".equals(bean.getCode())) {
                        errorCount++;
                        if (errorCount >= 3) {
                            Toast.makeText(CusTomNERTCVideoCallActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (status != 2) {
                                hungUpAndFinish();
                            }
                        }

                    } else {
                        Toast.makeText(CusTomNERTCVideoCallActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (status != 2) {
                            hungUpAndFinish();
                        }
                    }
                }
            }
        });
    }

    //接听状态
    private boolean callReceived;
    //webRTC网络通话
    private NERTCVideoCall nertcVideoCall;
    //充值弹窗
    RechargeDialog rechargeDialog;
    /**
     * Set in onUserEnter; onUserNetworkQuality only reports entries whose userId matches it.
     */
    private long peerUid;
    /**
     * onUserDisconnect ends the call only when the disconnecting account equals this value.
     */
    private String peerAccid;
    /**
     * Kept so onDestroy can unregister the same observer instance.
     */
    private Observer<CustomNotification> customNotificationObserver;


    /**
     * With isDecor true the root layout stops fitting system windows and the bar takes tintColor;
     * otherwise the bar is forced white with dark icons, its colour set only on Lollipop or later.
     * onCreate only uses the true path with a transparent colour.
     */
    protected void onTintStatusBar(int tintColor, boolean isDecor) {
        StatusBarHelper statusBarHelper = new StatusBarHelper(this, 1, 2);

        if (isDecor) {
            statusBarHelper.setActivityRootLayoutFitSystemWindows(false);
            statusBarHelper.setColor(tintColor);
        } else {
            statusBarHelper.setActivityRootLayoutFitSystemWindows(false);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            //浅色状态栏，使用深色字体
            int option= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(option);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so the static flag is already true while the rest of setup
        // runs.
        isTop = true;

        setContentView(R.layout.video_call_layout_custom);

        //修改状态栏颜色及字体颜色
        onTintStatusBar(this.getResources().getColor(R.color.transparent),true);

        // Order matters: initIntent fills callType, callReceived and callOutUser that initData
        // reads, initView must bind views before initData attaches listeners, and setCalling
        // creates callTimer, which setDialogViewAsType later cancels.
        initIntent();
        initView();
        initData();
        setCalling();
        //监控计时通知和计时信息
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                // Only notifications whose "type" is "10001" are used; their leftSecond becomes
                // secondsCount, the limit the per-second clock compares elapsed time against.
                JSONObject content = JSONObject.parseObject(customNotification.getContent());
                if (content.containsKey("type") && StringUtils.equals("10001", content.getString("type"))) {
                    secondsCount = content.getInteger("leftSecond");
                }
            }
        }, true);
    }

    /**
     * Missing string extras stay null, the channel type defaults to video and callReceived
     * defaults to false, which selects the outgoing path.
     */
    private void initIntent() {
        inventRequestId = getIntent().getStringExtra("invent_requestId");
        inventChannelId = getIntent().getStringExtra("invent_channelId");
        inventFromAccountId = getIntent().getStringExtra("invent_fromAccountId");
        callType = getIntent().getIntExtra("invent_channel_type", ChannelType.VIDEO.getValue());
        callOutUser = (UserModel) getIntent().getSerializableExtra(CusTomNERTCVideoCallActivity.CALL_OUT_USER);
        callReceived = getIntent().getBooleanExtra("invent_call_received", false);
    }
    //初始化开始连麦动画
    private Timer callTimer;
    /**
     * Both timers start at delay 0: callTimer posts 101 every 500 ms for the banner, and minTimer
     * posts 201 every 10 000 ms, so one billing check runs immediately and another every 10
     * seconds.
     */
    private void setCalling(){
        //初始化定时器
        callTimer = new Timer("开机计时器");
        callTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 101;
                startTimehandler.sendMessage(message);
            }
        }, 0,500);
        //初始化定时器
        minTimer = new Timer("连麦中每分钟上报定时器");
        minTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so it only posts a message; check itself runs on the
                // main thread.
                Log.e(LOG_TAG, "10秒触发一次" + baseTime);
                Message message = new Message();
                message.what = 201;
                startTimehandler.sendMessage(message);
            }
        }, 0,1000 * 10);
    }

    /**
     * For audio this switches the screen into the connected state: speaker off, peer name shown,
     * blinking stopped, "in call" text set, floating title updated, and on first use the call
     * clock started after fetching server time. For video it only toggles the local preview and
     * top user info.
     */
    private void setDialogViewAsType(int type) {
        if (ChannelType.AUDIO.getValue() == type) {
            // 音频的UI适配
            //免提图标
            Glide.with(this).load(R.drawable.cus_mianti_off).into(ivMianti);
            NERtcEx.getInstance().setSpeakerphoneOn(false);
            rlyTopUserInfo.setVisibility(View.VISIBLE);
            localVideoView.setVisibility(View.GONE);
            // inviterNickname is filled by the profile fetch in callIn and stays null if that
            // reply has not arrived yet.
            if (callReceived) {
                tvCallUser.setText(inviterNickname);
            } else {
                tvCallUser.setText(callOutUser.nickname);
            }
            // Stops the 500 ms blink timer; Timer.cancel has no effect on a timer already
            // cancelled, so repeated calls from onAudioAvailable are harmless.
            callTimer.cancel();
            callingRl.setBackgroundResource(R.drawable.cus_corner_grey);
            tvCallComment.setText("正在通话");
            // The floating window may have been built before the call connected, so its title view
            // is looked up lazily from rootView.
            if (titleView != null){
                titleView.setText("通话时长");
            }else {
                if (rootView != null) {
                    titleView = (TextView) rootView.findViewById(R.id.title);
                    titleView.setText("通话时长");
                }
            }
            // Once a server reply has set answerTime, later calls from onAudioAvailable or a
            // call-type change do not start a second clock.
            if (answerTime == 0){
                //接通后开始通话计时
                Map<String, Object> map = new HashMap<>();
                HTTPHelper.getInstance().checkUpdate(map, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int key) {

                    }

                    @Override
                    public void onCompleted(int key) {

                    }

                    @Override
                    public void onNext(ResultData bean, int key) {
                        answerTime = Long.parseLong(bean.getServer_time());

                        // elapsedRealtime is monotonic, so changing the device clock does not
                        // change the shown duration; a non-zero baseTime also stops the dot
                        // animation and makes check report status 1.
                        baseTime = SystemClock.elapsedRealtime();

                        answerTime = System.currentTimeMillis() / 1000 - 1;
                        //初始化定时器
                        timer = new Timer("开机计时器");
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                // Whole seconds since the call started; for example 3725 seconds
                                // is formatted below as 01:02:05.
                                int time = (int)((SystemClock.elapsedRealtime() - baseTime)/1000);
                                Log.e("时间", "time:" + time + ";second:" + secondsCount);
                                // secondsCount 0 means no limit has been pushed yet, so neither
                                // limit branch fires and the clock just counts.
                                if (secondsCount > 0 && time > secondsCount) {
                                    Message message = new Message();
                                    message.what = 100;
                                    startTimehandler.sendMessage(message);
                                } else if (secondsCount > 0 && secondsCount-time == 10){
                                    Message message = new Message();
                                    message.what = 103;

                                    String hh , mm, ss;
                                    hh = new DecimalFormat("00").format(time / 3600);
                                    mm = new DecimalFormat("00").format((time % 3600) / 60);
                                    ss = new DecimalFormat("00").format(time % 60);
                                    message.obj = new String(hh + ":" + mm + ":" + ss);

                                    startTimehandler.sendMessage(message);
                                }else {
                                    String hh, mm, ss;
                                    hh = new DecimalFormat("00").format(time / 3600);
                                    mm = new DecimalFormat("00").format((time % 3600) / 60);
                                    ss = new DecimalFormat("00").format(time % 60);
                                    String obj = new String(hh + ":" + mm + ":" + ss);

                                    Message message = new Message();
                                    message.obj = obj;
                                    startTimehandler.sendMessage(message);

                                }
                            }
                        }, 0,1000);
                        // First in-call report, sent as soon as the clock starts instead of
                        // waiting for the next 10-second tick.
                        check(1);
                    }

                    @Override
                    public void onError(int key) {

                    }
                });
            }


        } else {
            // 视频的UI适配
            localVideoView.setVisibility(View.VISIBLE);
            // In video calls the top avatar block is hidden and the local preview shown.
            rlyTopUserInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 连麦拨打或者接听后显示的的悬浮窗口
     */
    private void floatWindow() {
        // The window is built only if the library has no default window yet, so repeated taps
        // reuse it; in every case the task then moves to the background. Size and position are
        // given as fractions of the screen.
        if (FloatWindow.get() == null) {
            rootView = (ViewGroup) View.inflate(this, R.layout.call_floag_window, null);
            imageView = (TextView) rootView.findViewById(R.id.time);
            titleView = (TextView) rootView.findViewById(R.id.title);
            // timer is non-null only after the call clock started, so the title shows the call
            // duration label only for a connected call.
            if (timer != null){
                titleView.setText("通话时长");
            }
            FloatWindow
                    .with(getApplicationContext())
                    .setView(rootView)
                    .setWidth(0, 0.25f) //设置悬浮控件宽高
                    .setX(0, 0.75f)
                    .setY(1, 0.3f)
                    .setFilter(false, CusTomNERTCVideoCallActivity.class)
                    .setMoveType(3, 0, 0)
                    .setMoveStyle(500, new BounceInterpolator())
                    .setViewStateListener(new ViewStateListener() {
                        @Override
                        public void onPositionUpdate(int x, int y) {

                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onHide() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onMoveAnimStart() {

                        }

                        @Override
                        public void onMoveAnimEnd() {

                        }

                        @Override
                        public void onBackToDesktop() {

                        }
                    })
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail() {
                            // Without overlay permission this screen is reopened from the
                            // application context, which requires FLAG_ACTIVITY_NEW_TASK.
                            Toast.makeText(CusTomNERTCVideoCallActivity.this, "没有悬浮窗权限", Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(CusTomNERTCVideoCallActivity.this, CusTomNERTCVideoCallActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplicationContext().startActivity(intent1);
                        }
                    })
                    .setDesktopShow(true)//桌面上也显示
                    .build();
            // Tapping the floating view brings this call screen back to the front.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击后返回原Activity
                    if (isBack) {
                        Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
                        getApplicationContext().startActivity(intent);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent1 = new Intent(CusTomNERTCVideoCallActivity.this, CusTomNERTCVideoCallActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getApplicationContext().startActivity(intent1);
                            }
                        }, 300);
                    } else {
                        Intent intent1 = new Intent(CusTomNERTCVideoCallActivity.this, CusTomNERTCVideoCallActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent1);
                    }
                }
            });
        }
        //将当前任务移到后台
        moveTaskToBack(true);
    }


    /**
     * Main-thread handler for the delayed finish calls; DELAY_TIME is 0, so each finish runs on
     * the next pass of the message loop, and onDestroy clears anything still queued.
     */
    private Handler handler = new Handler();

    /**
     * Wires every button to the shared NERTCVideoCall instance, shows either the outgoing or
     * incoming layout, and only after microphone permission is granted starts the actual call or
     * prepares to answer it.
     */
    private void initData() {

        // 设置默认Video子视图参数
        setViewAsType(callType);

        // 创建接口(辅助类)
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        // 设置超时时间 毫秒ms
        nertcVideoCall.setTimeOut(30 * 1000);

        // Added here and removed in onDestroy, so callbacks stop reaching a destroyed screen.
        nertcVideoCall.addDelegate(nertcCallingDelegate);

        // 切换语音模式
        ivChangeType.setOnClickListener(v -> {
            // The UI switches to audio only after the SDK confirms; on failure or exception the
            // screen stays as it was.
            nertcVideoCall.switchCallType(ChannelType.AUDIO, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    callType = ChannelType.AUDIO.getValue();
                    // 设置默认Dialog子视图参数
                    setDialogViewAsType(callType);
                    // 设置默认Video子视图参数
                    setViewAsType(callType);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        });

        // 切换摄像头
        ivSwitch.setOnClickListener(view -> nertcVideoCall.switchCamera());
        ivMute.setOnClickListener(view -> {
            // The icon is picked from the toggled flag, not read back from the SDK.
            isMute = !isMute;
            nertcVideoCall.muteLocalAudio(isMute);
            //set background image
            if (isMute){
                Glide.with(this).load(R.drawable.cus_voice_off).into(ivMute);
            }else {
                Glide.with(this).load(R.drawable.cus_voice_on).into(ivMute);
            }
        });

        ivMianti.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Toggles the speaker and then reads the SDK state back, so the icon matches what
                // the SDK reports.
                NERtcEx.getInstance().setSpeakerphoneOn(!NERtcEx.getInstance().isSpeakerphoneOn());
                if (NERtcEx.getInstance().isSpeakerphoneOn()){
                    Glide.with(CusTomNERTCVideoCallActivity.this).load(R.drawable.cus_mianti_on).into(ivMianti);
                }else {
                    Glide.with(CusTomNERTCVideoCallActivity.this).load(R.drawable.cus_mianti_off).into(ivMianti);
                }
            }
        });

        //挂断
        ivHungUp.setOnClickListener(v -> {
            hungUpAndFinish();
        });

        //切换到悬浮窗
        findViewById(R.id.iv_move_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission the system settings page opens and onActivityResult checks
                // again; with permission the window opens at once.
                if (!checkFloatPermission(CusTomNERTCVideoCallActivity.this)) {
                    //没有权限去获取权限
                    requestFloatPermission(CusTomNERTCVideoCallActivity.this, FloatRequestCode);
                }else {
                    //有权限，开启悬浮窗
                    floatWindow();
                }
            }
        });


        findViewById(R.id.recharge_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is resolved by the "recharge" action alone; balance is in hundredths,
                // so 1234 is sent as "12.34".
                Intent intent = new Intent();
                intent.setAction("recharge");
                intent.putExtra("balance", ""+ new DecimalFormat("0.00").format(balance / 100f));
                intent.putExtra("isAudio", true);
                startActivity(intent);
            }
        });

        ivVideo.setOnClickListener(view -> {
            // isCamOff starts false, so the first tap turns the local camera off.
            isCamOff = !isCamOff;
            nertcVideoCall.enableLocalVideo(!isCamOff);

            //set background image
            if (isCamOff){
                Glide.with(this).load(R.drawable.cam_off).into(ivVideo);
            }else {
                Glide.with(this).load(R.drawable.cam_on).into(ivVideo);
            }
        });


        // Outgoing branch needs a callee; the incoming branch below needs all three invitation
        // ids, and if neither holds, both button groups keep their layout defaults.
        if (!callReceived && callOutUser!=null) {
            // 对方未接听,展示已经发起邀请
            tvCallUser.setText("正在呼叫 " + callOutUser.nickname);
            llyCancel.setVisibility(View.VISIBLE);
            llyBingCall.setVisibility(View.GONE);
            // Cancel failure code 10410 returns without stopping the ring or closing the screen;
            // every other outcome stops the sound and finishes.
            llyCancel.setOnClickListener(view -> nertcVideoCall.cancel(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // 成功主动退出无感知
                    AVChatSoundPlayer.instance().stop();
                    finish();
                }

                @Override
                public void onFailed(int code) {
                    if (code == 10410) {
                        return;
                    }
                    // 失败主动退出无感知
                    AVChatSoundPlayer.instance().stop();
                    finish();
                }

                @Override
                public void onException(Throwable exception) {
                    Log.e("NERTCVideoCallActivity", "cancel Failed", exception);
                    // 失败主动退出无感知
                    AVChatSoundPlayer.instance().stop();
                    finish();
                }
            }));

            //set background image

            Glide.with(this).load(callOutUser.avatar)
                    .error(R.drawable.default_head)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(dip2px(this, 67f))))
                    .into(ivUserIcon);
            //模糊背景图
            new Thread(new Runnable(){

                @Override
                public void run() {
                    if (TextUtils.isEmpty("10")){
                        int radii = 0;
                        Bitmap blurBitmap2 = FastBlurUtil.GetUrlBitmap(callOutUser.avatar, radii);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bgImg.setImageBitmap(blurBitmap2);
                            }
                        });
                    }else {
                        // Downloads and blurs the avatar on this background thread, then hands the
                        // bitmap to the UI thread because views may only be changed there.
                        int radii = Integer.parseInt("10");
                        Bitmap blurBitmap2 = FastBlurUtil.GetUrlBitmap(callOutUser.avatar, radii);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                bgImg.setImageBitmap(blurBitmap2);
                            }
                        });
                    }


                }
            }).start();

        } else if (!TextUtils.isEmpty(inventRequestId) && !TextUtils.isEmpty(inventFromAccountId) && !TextUtils.isEmpty(inventChannelId)) {
            // 被叫方，展示接听/拒绝按钮
            llyCancel.setVisibility(View.GONE);
            llyBingCall.setVisibility(View.VISIBLE);

        }

        // If the microphone permission is denied nothing else happens, so the call is neither
        // placed nor made answerable; callIn is also what attaches the accept and reject
        // listeners.
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (callReceived) {
                    callIn();

                } else {
                    callOUt();
                }

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();


    }

    /**
     * SDK callbacks that drive the screen through the call's life: peer entry switches to in-call
     * controls, end, reject, busy, cancel and timeout finish the screen, and media availability
     * and type changes adjust the views.
     */
    private NERTCCallingDelegate nertcCallingDelegate = new NERTCCallingDelegate() {
        @Override
        public void onError(int errorCode, String errMsg, boolean needFinish) {
            // Only errors flagged needFinish close the screen; the rest are just logged.
            if (needFinish) {
                ToastUtils.showLong("通话结束");
                AVChatSoundPlayer.instance().stop();
                finish();
            } else {
                Log.i(LOG_TAG, errMsg + " errorCode:" + errorCode);
            }
        }

        // The peer has joined: ringing controls are replaced by in-call controls, local media for
        // the current type starts, ringing stops, and the peer's ids are kept for the quality and
        // disconnect checks.
        @Override
        public void onUserEnter(long id, String userId) {
            llyCancel.setVisibility(View.GONE);
            llyDialogOperation.setVisibility(View.VISIBLE);
            //正在通话
            hangUpLL.setVisibility(View.VISIBLE);
            rlyTopUserInfo.setVisibility(View.GONE);
            llyBingCall.setVisibility(View.GONE);

            if (callType == ChannelType.VIDEO.getValue()) {
                setupLocalVideo();
            } else if (callType == ChannelType.AUDIO.getValue()) {
                setupLocalAudio();
            }
            AVChatSoundPlayer.instance().stop();

            peerAccid = userId;
            peerUid = id;
            Log.i(LOG_TAG, String.format("onUserEnter uid:%d, accId:%s", id, userId));
        }

        //对方结束通话
        @Override
        public void onCallEnd(String userId) {
            // Both peer hang-up and peer disconnect go through the private helper below with
            // different messages.
            onCallEnd(userId, "通话已完成");
        }

        @Override
        public void onUserLeave(String userId) {
            Log.i(LOG_TAG, "onUserLeave:" + userId);
        }

        @Override
        public void onUserDisconnect(String userId) {
            Log.i(LOG_TAG, "onUserDisconnect:" + userId);
            // Ignores disconnects of anyone but the peer recorded in onUserEnter.
            if (TextUtils.equals(userId, peerAccid)) {
                onCallEnd(userId, "对方已经离开");
            }
        }

        // Ignores events after destruction and events about the local account; otherwise reports
        // status 2, which cannot trigger another hang-up, and closes the screen.
        private void onCallEnd(String userId, String reason) {
            if (isDestroyed() || ProfileManager.getInstance().isCurrentUser(userId)) {
                return;
            }
            ToastUtils.showLong(reason);
            check(2);
            handler.postDelayed(() -> finish(), DELAY_TIME);

            AVChatSoundPlayer.instance().stop();

        }

        @Override
        public void onRejectByUserId(String userId) {
            // Only the caller reacts to a rejection; on the answering side this event is ignored.
            if (isDestroyed() || callReceived) {
                return;
            }
            ToastUtils.showLong("对方已经拒绝");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);

        }

        @Override
        public void onUserBusy(String userId) {
            // As with rejection, only the caller reacts to a busy peer.
            if (isDestroyed() || callReceived) {
                return;
            }
            ToastUtils.showLong("对方占线");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);

        }

        @Override
        public void onInvited(InvitedEvent event) {

        }

        @Override
        public void onCancelByUserId(String userId) {
            // Only the answering side reacts to the caller cancelling.
            if (isDestroyed() || !callReceived) {
                return;
            }
            ToastUtils.showLong("通话未接听");
            handler.postDelayed(() -> finish(), DELAY_TIME);
            AVChatSoundPlayer.instance().stop();

        }

        @Override
        public void onCameraAvailable(long uid, boolean isVideoAvailable) {
            // Only video calls react, and only to the remote user's camera; the remote view is
            // bound each time video becomes available.
            if (callType == ChannelType.VIDEO.getValue()) {
                if (ProfileManager.getInstance().isCurrentUser(uid)) {
                    return;
                }
                if (isVideoAvailable) {
                    rlyTopUserInfo.setVisibility(View.GONE);
                    remoteVideoView.setVisibility(View.VISIBLE);
                    tvRemoteVideoClose.setVisibility(View.GONE);
                    setupRemoteVideo(uid);
                } else {
                    remoteVideoView.setVisibility(View.GONE);
                    tvRemoteVideoClose.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onAudioAvailable(long uid, boolean isAudioAvailable) {
            // In audio calls the connected state and clock start when the peer's audio becomes
            // available, not when the peer joins.
            if (callType == ChannelType.AUDIO.getValue()) {
                if (!ProfileManager.getInstance().isCurrentUser(uid)&&isAudioAvailable) {
                    //开始计时

                    setDialogViewAsType(callType);
                }
            }
        }

        @Override
        public void onUserNetworkQuality(NERtcNetworkQualityInfo[] networkInfo) {
            // Only the peer's entry is checked: upStatus 4 or higher shows a toast and 0 is
            // logged.
            if (networkInfo != null && networkInfo.length != 0) {
                for (NERtcNetworkQualityInfo qualityInfo : networkInfo) {
                    if (qualityInfo.userId == peerUid) {
                        if (qualityInfo.upStatus >= 4) {
                            Toast.makeText(CusTomNERTCVideoCallActivity.this, "对方网络质量差", Toast.LENGTH_SHORT).show();
                        } else if (qualityInfo.upStatus == 0) {
                            Log.e(LOG_TAG, "network is unKnow");
                        }
                        Log.i(LOG_TAG, String.format("NERtcNetworkQualityInfo: %d", qualityInfo.downStatus));
                    }
                }
            }
        }

        @Override
        public void onCallTypeChange(ChannelType callType) {
            // Called when the peer switched the call type; both view helpers are rerun with the
            // new value.
            CusTomNERTCVideoCallActivity.this.callType = callType.getValue();
            setDialogViewAsType(CusTomNERTCVideoCallActivity.this.callType);
            // 设置默认Video子视图参数
            setViewAsType(CusTomNERTCVideoCallActivity.this.callType);
        }

        @Override
        public void timeOut() {
            // Fires after the 30-second timeout set in initData; the message depends on which side
            // this screen is, and the screen closes after the no-response sound starts.
            if (callReceived) {
                ToastUtils.showLong("通话未接听");
            } else {
                ToastUtils.showLong("呼叫超时");
            }
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NO_RESPONSE);
            handler.postDelayed(() -> {
                AVChatSoundPlayer.instance().stop();
                finish();
            }, DELAY_TIME);


        }
    };

    // 跳转权限管理的请求码
    private static final int FloatRequestCode = 100;

    /**
     * Waits one second before checking again, then opens the floating window or asks the user to
     * enable the permission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FloatRequestCode) {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!checkFloatPermission(CusTomNERTCVideoCallActivity.this)) {
                        Toast.makeText(CusTomNERTCVideoCallActivity.this, "请打开悬浮窗权限", Toast.LENGTH_SHORT).show();
                    }else {
                        floatWindow();
                    }
                }
            }, 1000);
        }
    }

    /**
     * 检查悬浮权限
     */
    public boolean checkFloatPermission(Context context) {

        // Below KitKat the permission is treated as granted; KitKat to 5.1 asks AppOpsManager
        // through reflection, 6.0 to 7.1 uses canDrawOverlays, and 8.0 or later accepts either
        // canDrawOverlays or an allowed app-op.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        //6.0版本以下，通过反射查询AppOps
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Any reflection failure, or a constant of the wrong type, is treated as no
                // permission.
                Class cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String str2 = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, str2);
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                int result = (Integer) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        }
        //8.0以上（>=26）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsMgr == null) {
                return false;
            }
            int mode;
            // The non-throwing check was renamed in Android 10 (Q), so each level calls the method
            // it provides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            } else {
                mode = appOpsMgr.unsafeCheckOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            }
            return Settings.canDrawOverlays(context) || mode == AppOpsManager.MODE_ALLOWED;
        } else {
            //6.0-8.0
            return Settings.canDrawOverlays(context);
        }
    }
    /**
     * 申请浮窗权限
     *
     * @param activity    上下文
     * @param requestCode 请求码
     */
    public void requestFloatPermission(Activity activity, int requestCode) {
        // Opens the system overlay settings page for this package; the outcome arrives in
        // onActivityResult with the given requestCode.
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Rounds to the nearest pixel: 67 dp at density 1.5 gives 100.5 + 0.5 = 101 px.
     */
    public static int dip2px(Context context, float dpValue) {
        Log.e("dp","" + dpValue);
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Video-only controls and the remote view are shown for video and removed from layout for any
     * other type.
     */
    private void setViewAsType(int type) {
        int visible = (type == ChannelType.VIDEO.getValue()) ? View.VISIBLE : View.GONE;
        ivVideo.setVisibility(visible);
        ivSwitch.setVisibility(visible);
        remoteVideoView.setVisibility(visible);
        ivChangeType.setVisibility(visible);
    }

    /**
     * Starts ringing, places the call from the current profile's account to callOutUser, stores
     * the local uid once the channel is joined, and selects the front camera for preview.
     */
    private void callOUt() {
        if (callOutUser == null || StringUtils.isEmpty(callOutUser.imAccid)) {
            return;
        }
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);

        // 发起方
        String userId = ProfileManager.getInstance().getUserModel().imAccid;
        // Turns the stored int back into the channel type enum for the SDK.
        ChannelType channelType = ChannelType.retrieveType(callType);
        nertcVideoCall.call(callOutUser.imAccid, userId, channelType, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                resetUid(channelFullInfo, userId);
            }

            @Override
            public void onJoinFail(String message, int code) {
                // Join failure code 10201 leaves the screen as it is; any other failure leaves the
                // channel and finishes.
                if (code == 10201) {
                    // 主叫结束
                    return;
                }
                // 失败主动退出无感知
                finishOnFailed();
            }
        });
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.frontCamera = true;//设置预览相机
        NERtc.getInstance().setLocalVideoConfig(config); // 可以修改预览相机角度，这里修改为前置相机

    }

    /**
     * Finds the member whose account id matches the local user and stores that uid in the shared
     * profile; a null channel or no match leaves the stored uid unchanged.
     */
    private void resetUid(ChannelFullInfo channelFullInfo, String userId) {
        if (channelFullInfo != null) {
            for (MemberInfo info : channelFullInfo.getMembers()) {
                // 根据用户ID获取自己的uid
                if (TextUtils.equals(info.getAccountId(), userId)) {
                    ProfileManager.getInstance().getUserModel().g2Uid = info.getUid();
                    return;
                }
            }
        }
    }

    /**
     * Rings, attaches accept and reject to the invitation ids from the Intent, and fetches the
     * inviter's profile to show the name, avatar and a blurred background.
     */
    private void callIn() {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        // 被叫方
        InviteParamBuilder builder = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        ivAccept.setOnClickListener(v -> {
            accept(builder);
            AVChatSoundPlayer.instance().stop();

        });

        ivReject.setOnClickListener(v -> {
            reject();
        });

        List<String> accountIds = new ArrayList<>();
        accountIds.add(inventFromAccountId);
        NIMClient.getService(UserService.class).fetchUserInfo(accountIds)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        // 设置用户信息
                        NimUserInfo userInfo = param.get(0);
                        // Stored so setDialogViewAsType can show the inviter's name once the audio
                        // call connects.
                        inviterNickname = userInfo.getName();
                        tvCallUser.setText(userInfo.getName());
                        if (callType == ChannelType.VIDEO.getValue()) {
                            tvCallComment.setText("邀请您视频通话");
                        } else if (callType == ChannelType.AUDIO.getValue()) {
                            tvCallComment.setText("邀请您进行语音通话");

                        }
                        // The avatar value is resolved to its full URL first; if that fails the
                        // raw value is loaded into the icon and no blurred background is drawn.
                        NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(userInfo.getAvatar()).setCallback(new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String bean) {
                                Glide.with(CusTomNERTCVideoCallActivity.this).load(bean)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(dip2px(CusTomNERTCVideoCallActivity.this, 67f))))
                                        .into(ivUserIcon);

                                //模糊背景图
                                new Thread(new Runnable(){

                                    @Override
                                    public void run() {
                                        if (TextUtils.isEmpty("10")){
                                            int radii = 0;
                                            Bitmap blurBitmap2 = FastBlurUtil.GetUrlBitmap(bean, radii);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Looks the background view up again if the field is
                                                    // null when this runs.
                                                    if (bgImg == null){
                                                        bgImg = (ImageView)findViewById(R.id.bg_img);
                                                    }
                                                    bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    bgImg.setImageBitmap(blurBitmap2);
                                                }
                                            });
                                        }else {
                                            int radii = Integer.parseInt("10");
                                            Bitmap blurBitmap2 = FastBlurUtil.GetUrlBitmap(bean, radii);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bgImg == null){
                                                        bgImg = (ImageView)findViewById(R.id.bg_img);
                                                    }
                                                    bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    bgImg.setImageBitmap(blurBitmap2);
                                                }
                                            });
                                        }


                                    }
                                }).start();
                            }

                            @Override
                            public void onFailed(int code) {
                                Glide.with(CusTomNERTCVideoCallActivity.this).load(userInfo.getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(dip2px(CusTomNERTCVideoCallActivity.this, 67f))))
                                        .into(ivUserIcon);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Glide.with(CusTomNERTCVideoCallActivity.this).load(userInfo.getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(dip2px(CusTomNERTCVideoCallActivity.this, 67f))))
                                        .into(ivUserIcon);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * Binds every view used above; nothing else may touch these fields before this runs.
     */
    private void initView() {
        // UI初始化
        localVideoView = (NERtcVideoView) findViewById(R.id.local_video_view);
        bgImg = (ImageView) findViewById(R.id.bg_img);
        hangUpLL = (LinearLayout) findViewById(R.id.hang_up_ll);
        remoteVideoView = (NERtcVideoView) findViewById(R.id.remote_video_view);
        ivSwitch = (ImageView) findViewById(R.id.iv_camera_switch);
        ivUserIcon = (ImageView) findViewById(R.id.iv_call_user);
        tvCallUser = (TextView) findViewById(R.id.tv_call_user);
        tvCallComment = (TextView) findViewById(R.id.tv_call_comment);
        ivMute = (ImageView) findViewById(R.id.iv_audio_control);
        ivMianti = (ImageView) findViewById(R.id.iv_mianti);
        ivVideo = (ImageView) findViewById(R.id.iv_video_control);
        ivHungUp = (ImageView) findViewById(R.id.iv_hangup);
        llyCancel = (LinearLayout) findViewById(R.id.lly_cancel);
        ivAccept = (ImageView) findViewById(R.id.iv_accept);
        ivReject = (ImageView) findViewById(R.id.iv_reject);
        timeView = (TextView)findViewById(R.id.time_text);
        rechargeBtn = (TextView) findViewById(R.id.recharge_btn);
        llyBingCall = (LinearLayout) findViewById(R.id.lly_invited_operation);
        llyDialogOperation = (LinearLayout) findViewById(R.id.lly_dialog_operation);
        rlyTopUserInfo = (LinearLayout) findViewById(R.id.rly_top_user_info);
        tvRemoteVideoClose = (TextView) findViewById(R.id.tv_remote_video_close);
        ivChangeType = (ImageView) findViewById(R.id.iv_type_change);
        wifiCount = (TextView)findViewById(R.id.wifi_count);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getRssi reports dBm, so the label shows a negative number such as -55.
        wifiCount.setText(""+wifiInfo.getRssi());
        callingRl = (RelativeLayout)findViewById(R.id.calling_rl);
    }



    /**
     * Rejects using the invitation ids from the Intent and stops ringing immediately without
     * waiting for the reply; code 408 only toasts, the listed codes leave and finish, and any
     * other code is only logged.
     */
    private void reject() {
        InviteParamBuilder builder = new InviteParamBuilder(inventChannelId, inventFromAccountId, inventRequestId);
        nertcVideoCall.reject(builder, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 被叫拒绝接听，这次通话结束
                finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e(LOG_TAG, "reject failed error code = " + code);
                if (code == 408) {
                    ToastUtils.showShort("Reject timeout");
                } else {
                    Log.e(LOG_TAG, "Reject failed:" + code);
                    if (code == 10404 || code == 10408 || code == 10409 || code == 10201 || code == 10202) {
                        finishOnFailed();
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(LOG_TAG, "reject failed onException", exception);
                // 失败主动退出无感知
                finishOnFailed();
            }
        });
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * 打开本地预览camera视频流
     */
    private void setupLocalVideo() {
        // The view is shown before binding so the local stream has a visible surface.
        localVideoView.setVisibility(View.VISIBLE);
        //设置video view
        nertcVideoCall.setupLocalView(localVideoView);
    }

    /**
     * 开启本地语音
     */
    private void setupLocalAudio() {
        NERtc.getInstance().enableLocalAudio(true);
    }

    /**
     * Accepts the invitation as the current profile's account and stores the local uid on join; on
     * failure 408 only toasts, the listed codes leave and finish, and others are only logged.
     */
    private void accept(InviteParamBuilder builder) {
        String userId = String.valueOf(ProfileManager.getInstance().getUserModel().imAccid);
        nertcVideoCall.accept(builder, userId, new JoinChannelCallBack() {
                    @Override
                    public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                        resetUid(channelFullInfo, userId);
                    }

                    @Override
                    public void onJoinFail(String message, int code) {
                        if (code == 408) {
                            ToastUtils.showShort("Accept timeout normal");
                        } else {
                            Log.e(LOG_TAG, "Accept normal failed:" + code);
                            if (code == 10404 || code == 10408 || code == 10409 || code == 10201 || code == 10202) {
                                // 被对方挂断或其它错误
                                if (code == 10201 || code == 10202) {
                                    ToastUtils.showShort("对方已经掉线");
                                }
                                handler.postDelayed(() -> {
                                    finishOnFailed();
                                }, DELAY_TIME);
                            }
                        }
                    }
                }
        );
    }

    private void setupRemoteVideo(long uid) {
        // Binds the remote render view to the peer's uid, called whenever the peer's video becomes
        // available.
        remoteVideoView.setScalingType(0);
        nertcVideoCall.setupRemoteView(remoteVideoView, uid);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it asks for confirmation and hangs up only on yes.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("结束通话");
        builder.setMessage("是否结束通话？");
        builder.setPositiveButton("是", (dialog, which) -> {
            hungUpAndFinish();

        });
        builder.setNegativeButton("否", (dialog, which) -> {

        });
        builder.show();
    }

    /**
     * 取消计时，上报结束并挂断
     */
    private void hungUpAndFinish() {
        // Timers stop first so no further clock or check message is queued while closing; the end
        // is reported with status 2, and the screen finishes whatever the hang-up outcome.
        if (timer != null){
            timer.cancel();
        }
        minTimer.cancel();
        check(2);
        nertcVideoCall.hangup(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                handler.postDelayed(() -> finish(), DELAY_TIME);
            }

            @Override
            public void onFailed(int code) {
                Log.e(LOG_TAG, "error when hangup code = " + code);
                handler.postDelayed(() -> finish(), DELAY_TIME);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(LOG_TAG, "onException when hangup", exception);
                handler.postDelayed(() -> finish(), DELAY_TIME);
            }
        });
    }

    /**
     * Leaves the channel on a best-effort basis; the outcome is only logged, and finish runs even
     * if leave throws.
     */
    private void finishOnFailed() {
        try {
            NERTCVideoCall.sharedInstance().leave(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Log.e(LOG_TAG, "finishOnFailed leave onSuccess");
                }

                @Override
                public void onFailed(int code) {
                    Log.e(LOG_TAG, "finishOnFailed leave onFailed code = " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    Log.e(LOG_TAG, "finishOnFailed leave onException", exception);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        finish();
    }

    /**
     * Zero, so every delayed finish above runs on the next pass of the message loop.
     */
    private static final int DELAY_TIME = 0;
    /**
     * Counts consecutive "10000" replies in check; reset on any success.
     */
    private int errorCount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground sends an immediate report, as 0 while ringing or 1 once
        // the clock runs.
        check(baseTime != 0 ? 1:0);
    }

    @Override
    protected void onDestroy() {
        // Each timer is cancelled only if it was created, so closing before the call connected is
        // covered.
        if (timer != null){
            timer.cancel();
        }
        if (minTimer != null){
            minTimer.cancel();
        }
        if (callTimer != null){
            callTimer.cancel();
        }

        // Drops pending delayed finish calls so none run after destruction.
        handler.removeCallbacksAndMessages(null);
        if (customNotificationObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, false);
        }
        if (nertcCallingDelegate != null && nertcVideoCall != null) {
            nertcVideoCall.removeDelegate(nertcCallingDelegate);
        }
        // Render views are released only if the call is video at destruction time.
        if (callType == ChannelType.VIDEO.getValue()) {
            remoteVideoView.release();
            localVideoView.release();
        }
        // Removes the floating window so it does not outlive the call.
        FloatWindow.destroy();
        isTop = false;
        super.onDestroy();
    }
}
