/*
 * Runs the launch screen and decides where the user goes after startup. onCreate marks the main
 * task as launching. It then either shows a consent dialog, when the "xieyi2.0" key is absent, or
 * initialises straight away. Both paths continue into next(), which fetches the welcome config
 * over HTTP and always ends in showWelcome. showWelcome either routes at once (after 1000 ms when
 * the splash flag is set) or shows the server image with a skippable countdown, and routing goes
 * to onIntent, NavigationActivity or MainActivity. The static firstEnter flag is shared by all
 * instances in the process, and the "tarot_welcome_v5.5.0" key records that the navigation screen
 * was already shown.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.Welcome;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.util.SysInfoUtil;
import com.evnozo.sdfnash.tarot.widget.XieyiDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import me.naturs.library.statusbar.StatusBarHelper;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Set to true by showSplashView on first entry; it makes showWelcome post its routing with a
     * 1000 ms delay instead of running it at once.
     */
    private boolean customSplash = false;
    protected StatusBarHelper mStatusBarHelper;

    private ImageView welcomeImg;
    /**
     * Countdown length in seconds, replaced by the server value whenever the welcome request
     * succeeds; the timer runs for 1000 * seconds ms.
     */
    private int seconds = 1;
    private String img_url;
    private String click_url;
    /**
     * Static, so it outlives this instance; showWelcome sets it to false once routing is
     * scheduled, and later launches go straight through onIntent.
     */
    private static boolean firstEnter = true; // 是否首次进入
    /**
     * Becomes 1 only when the response succeeded and the current Unix time lies within
     * start_time..end_time inclusive; otherwise the image branch of showWelcome is skipped.
     */
    private int show_status = 0;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        onTintStatusBar(getResources().getColor(R.color.transparent),true);
        // 标记主任务正在启动
        TarotCache.setMainTaskLaunching(true);

        // On recreation the old intent is swapped for an empty one, so onIntent finds no
        // notification extra to handle a second time.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }

        welcomeImg = (ImageView) findViewById(R.id.welcome);

        // next() below still runs on this path; with firstEnter false, showWelcome then starts no
        // timer and schedules no routing, though the image branch can still load the image.
        if (!firstEnter) {// 非首次进入
            onIntent();

        } else {
            // 首次进入显示启动屏
            showSplashView();
        }

       // Agreeing initialises the NIM SDK and UM before continuing; the else path initialises only
       // UM.
       if (!Constant.sharedPreferences.contains("xieyi2.0")) {
            XieyiDialog dialog = new XieyiDialog(WelcomeActivity.this);
            dialog.setBackListener(new XieyiDialog.BackListener() {
                @Override
                public void agree() {
                    NIMClient.initSDK();
                    AppContext.getInstance().initUM();
                    next();
                }

                @Override
                public void noAgree() {
                    finish();
                    // Refusing both finishes the screen and ends the process.
                    System.exit(0);
                }
            });
            // With both disabled, the dialog can only close through agree or noAgree.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            AppContext.getInstance().initUM();
            next();
        }

    }

    /**
     * Success copies the countdown, the 17x9 Android image URL and the click URL. Both success and
     * error call showWelcome, so routing still happens when the request fails.
     */
    private void next() {
        HTTPHelper.getInstance().welcome(new HashMap<>(), 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int load) {

            }

            @Override
            public void onNext(ResultData result, int load) {
                if (result.isSuccess()) {
                    Welcome welcome = (Welcome) result.getData();
                    seconds =  welcome.getSeconds();
                    img_url = welcome.getImg_list_android().getAndroid17x9();
                    click_url = welcome.getClick_url();

                    // Server times are compared in seconds: with start 1000, end 2000 and now
                    // 1500, show_status becomes 1.
                    long curTime = System.currentTimeMillis() / 1000;
                    if (curTime >= welcome.getStart_time() && curTime <= welcome.getEnd_time()) {
                        show_status = 1;
                    }
                }
                showWelcome();
            }

            @Override
            public void onError(int load) {
                showWelcome();
            }

            @Override
            public void onCompleted(int load) {

            }
        });
    }

    /**
     * The helper is created once and reused. light=true only applies the given colour, while
     * light=false forces a white bar with dark status icons.
     */
    protected void onTintStatusBar(int color, boolean light) {
        //沉浸式状态栏
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 2);
        }
        if (light){
            mStatusBarHelper.setActivityRootLayoutFitSystemWindows(false);
            mStatusBarHelper.setColor(color);
        }else{
            mStatusBarHelper.setActivityRootLayoutFitSystemWindows(false);
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置系统状态栏的颜色与页面背景色接近即可，避免状态栏和页面内容区割裂感。并设置状态栏黑色字体
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // setStatusBarColor exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
    }

    private void showWelcome() {
        // With the key absent, a first install goes to the navigation screen even when an image is
        // active.
        if (show_status == 0 || !Constant.sharedPreferences.contains("tarot_welcome_v5.5.0")) {
            if (firstEnter) {
                firstEnter = false;
                // 延迟1秒
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // 进入主界面
                        if (TarotCache.getLoginUser() != null) {
                            onIntent();
                        } else {
                            if (!Constant.sharedPreferences.contains("tarot_welcome_v5.5.0")) {
                                Constant.editor.putBoolean("tarot_welcome_v5.5.0", true);
                                Constant.editor.commit();
                                startActivity(new Intent(WelcomeActivity.this, NavigationActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    }
                };
                if (customSplash) {
                    new Handler().postDelayed(runnable, 1000);
                } else {
                    runnable.run();
                }
            }
        } else {
            // Glide skips the memory cache and shows default_head when loading fails.
            ImageView img = (ImageView) findViewById(R.id.welcome);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_head)
                    .skipMemoryCache(true);
            Glide.with(WelcomeActivity.this)
                    .asBitmap()
                    .load(img_url)
                    .apply(options)
                    .into(img);

            if (firstEnter) {
                firstEnter = false;

                TextView jump = (TextView) findViewById(R.id.jump_text);
                jump.setVisibility(View.VISIBLE);
                welcomeImg.setVisibility(View.VISIBLE);
                // onTick rounds the remaining time up: with 2500 ms left, 2500 / 1000 + 1 shows 3.
                final CountDownTimer timer = new CountDownTimer(1000 * seconds, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        jump.setText("跳过" + (millisUntilFinished / 1000 + 1) + "秒");
                    }
                    @Override
                    public void onFinish() {
                        // 进入主界面
                        if (TarotCache.getLoginUser() != null) {
                            onIntent();
                        } else {
                            if (!Constant.sharedPreferences.contains("tarot_welcome_v5.5.0")) {
                                Constant.editor.putBoolean("tarot_welcome_v5.5.0", true);
                                Constant.editor.commit();
                                startActivity(new Intent(WelcomeActivity.this, NavigationActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    }
                };

                jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling first stops onFinish from routing a second time.
                        timer.cancel();
                        // 进入主界面
                        if (TarotCache.getLoginUser() != null) {
                            onIntent();
                        } else {
                            if (!Constant.sharedPreferences.contains("tarot_welcome_v5.5.0")) {
                                Constant.editor.putBoolean("tarot_welcome_v5.5.0", true);
                                Constant.editor.commit();
                                startActivity(new Intent(WelcomeActivity.this, NavigationActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    }
                });

                // The image is clickable only with a non-blank URL. A click passes the URL to
                // MainActivity as "clickUrl" without the login check.
                if (!StringUtils.isBlank(click_url)) {
                    welcomeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timer.cancel();
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtra("clickUrl", click_url));
                            finish();
                        }
                    });
                }

                countDownTimer = timer;
                timer.start();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from starting activities after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 清除主任务启动标记
        TarotCache.setMainTaskLaunching(false);
    }

    // 显示启动屏
    private void showSplashView() {
        customSplash = true;
    }


    /**
     * If the navigation key is absent, it is set and NavigationActivity opens whether or not an
     * account is stored. With an account, a notification extra takes priority over the plain main
     * screen.
     */
    private void onIntent() {
        if (!Constant.sharedPreferences.contains("tarot_welcome_v5.5.0")) {
            Constant.editor.putBoolean("tarot_welcome_v5.5.0", true);
            Constant.editor.commit();
            startActivity(new Intent(this, NavigationActivity.class));
            finish();
            return;
        }

        String account = TarotCache.getAccount();

        // 判断登录状态
        if (!TextUtils.isEmpty(account)) {
            Intent intent = getIntent();
            // 已经登录过了，处理过来的请求
            if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent(intent);
                return;
            }

            // 已经登录，且没有在处理中的信息
            if (firstEnter || intent != null) {
                showMainActivity();
            } else {
                finish();
            }
        } else {
            // 未登录
            if (!SysInfoUtil.stackResumed(this)) {
                // 以下逻辑为：点击Home键回到桌面后，在点击进入，进入应用为原来的Activity而不是重新启动一个Activity。
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onIntent read the extras of the new launch.
        setIntent(intent);
        onIntent();
    }

    /**
     * 解析通知消息
     */
    private void parseNotifyIntent(Intent intent) {
        ArrayList messages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // Only a list of exactly one message is forwarded. Null, empty or longer lists open
        // MainActivity with no extra.
        if (messages == null || messages.size() != 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0)));
        }
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    /**
     * Finishing keeps this screen off the back stack.
     */
    private void showMainActivity(Intent intent) {
        MainActivity.start(WelcomeActivity.this, intent);
        finish();
    }


    /**
     * Logs in to NIM with a fixed LoginInfo. On success it stores the account and opens
     * MainActivity without finishing this screen, and on failure it shows a toast, with the error
     * code when one is given.
     */
    public void doLogin() {
        LoginInfo info = new LoginInfo("YOUR_ACCOUNT", "YOUR_TOKEN");
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                TarotCache.setAccount(param.getAccount());
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(WelcomeActivity.this, "登录失败" + code, Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onException(Throwable exception) {
                Toast.makeText(WelcomeActivity.this, "登录异常", Toast.LENGTH_SHORT).show();
            }
        };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }
}
