/*
 * Builds the profile tab: a header showing either a login button or the user's avatar, name, phone
 * and level badge, three counters for balance, coupons and favors, and a list of entries that each
 * open another screen. loginStateBack reads login state from TarotCache and runs from initView,
 * from every onResume and from LoginStateChangeReceiver. When a user is present it calls
 * initUserInfo, which fills the views and the shared static appUser. A response code "20000", from
 * getUserInfo or from the testLogin call made when getUserInfo errors, logs out and sends the
 * broadcast that LoginStateChangeReceiver listens for, so the fragment re-runs loginStateBack.
 * Separately, isQaUser decides whether the my_qs or the my_atten entry is shown.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.JoyActivity;
import com.evnozo.sdfnash.tarot.activity.MyBalanceActivity;
import com.evnozo.sdfnash.tarot.activity.MyCommentActivity;
import com.evnozo.sdfnash.tarot.activity.MyCouponActivity;
import com.evnozo.sdfnash.tarot.activity.MyOrderActivity;
import com.evnozo.sdfnash.tarot.activity.PersonInfoActivity;
import com.evnozo.sdfnash.tarot.activity.SettingActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.Banner;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;

import java.util.HashMap;

public class MyFragment extends BaseFragment {

    /**
     * Request code for the person-info screen. It is passed to the host activity's
     * startActivityForResult, so the result is delivered to that activity's onActivityResult, not
     * to this fragment.
     */
    public static final int UPDATEINFO = 12;
    /**
     * Static, so it is shared across instances. It is set only by a successful getUserInfo and is
     * cleared on logout or a login-state change. onClick reads balance and coupon count from it,
     * and a tap that arrives before a successful load passes none, which those screens show as 0.
     */
    public static AppUser appUser;
    /**
     * These view fields are package-private because MyFragment$$ViewBinder, in the same package,
     * assigns them in bind and nulls them in unbind; they are null until bind has run.
     */
    ImageView headImg;
    TextView nameText;
    TextView phoneText;
    LinearLayout loginBtn;
    LinearLayout infoLL;
    TextView balance;
    TextView quanCount;
    TextView favorCount;
    ImageView levelImg;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The same action string is broadcast by initUserInfo on a forced logout, so that path
        // comes back into this fragment through LoginStateChangeReceiver.
        registerReceiver("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION",
                new LoginStateChangeReceiver());
        // Sets the first header state right away, without waiting for onResume.
        loginStateBack();
    }

    /**
     * Takes a color resource id, not a color value, since it goes through getResources().getColor,
     * and below API 21 it changes nothing. setSystemUiVisibility replaces all system UI flags with
     * the light-status-bar flag alone, which Android honours from API 23. The translucent flag
     * must be cleared and the bar-background flag added for setStatusBarColor to take effect.
     */
    public static void setStatusBarColor(AppCompatActivity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }


    private void loginStateBack() {
        // A logged-in user hides the login button, shows the info block and starts a fresh load.
        // Nothing is cleared first, so the old values stay on screen until the response arrives.
        if (TarotCache.getLoginUser() != null) {
            loginBtn.setVisibility(View.GONE);
            infoLL.setVisibility(View.VISIBLE);
            initUserInfo();
        } else {
            loginBtn.setVisibility(View.VISIBLE);
            infoLL.setVisibility(View.GONE);
            // Drops the last user's data from the shared appUser. The counters are reset to the
            // text "0" by hand because no load runs in this branch.
            appUser = null;
            balance.setText("0");
            quanCount.setText("0");
            favorCount.setText("0");
        }
    }

    /**
     * Shows my_qs and hides my_atten when the "is_qa_user" flag is 1, and the reverse otherwise.
     * The flag is kept as a string in the disk cache, and the server is asked only when the cache
     * is empty or request is true. Every call shown passes true, so each call makes a request.
     * While it is in flight the views keep their current visibility, and a reply that is not a
     * success changes neither views nor cache.
     */
    private void isQaUser(boolean request) {
        String isqa = CacheDiskStaticUtils.getString("is_qa_user");
        if (StringUtils.isEmpty(isqa) || request) {
            HTTPHelper.getInstance().discover(new HashMap<String, String>(), 1,
                    new ResultSubscriber.OnResultListener() {

                        @Override
                        public void onNext(ResultData result, int what) {
                            if (result.isSuccess()) {
                                // Example: is_qa_user 1 is stored as "1" and shows my_qs, while 0
                                // is stored as "0" and shows my_atten. The data is cast to Banner,
                                // so the discover reply must carry that type.
                                int is = ((Banner) result.getData()).getIs_qa_user();
                                CacheDiskStaticUtils.put("is_qa_user", is + "");
                                if (is == 1) {
                                    setVisible(R.id.my_qs, View.VISIBLE);
                                    setVisible(R.id.my_atten, View.GONE);
                                } else {
                                    setVisible(R.id.my_qs, View.GONE);
                                    setVisible(R.id.my_atten, View.VISIBLE);
                                }
                            }
                        }
                    });
        } else {
            // Any cached value other than "1" counts as not a QA user.
            if (StringUtils.equals(isqa, "1")) {
                setVisible(R.id.my_qs, View.VISIBLE);
                setVisible(R.id.my_atten, View.GONE);
            } else {
                setVisible(R.id.my_qs, View.GONE);
                setVisible(R.id.my_atten, View.VISIBLE);
            }
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // params is inherited from BaseFragment and sent unchanged to both getUserInfo and the
        // testLogin fallback.
        HTTPHelper.getInstance().getUserInfo(params, 1, new ResultSubscriber.OnResultListener() {

            @Override
            public void onStart(int what) {
            }

            @Override
            public void onCompleted(int what) {

            }

            @Override
            public void onError(int what) {
                // A failed user-info request is followed by testLogin. Only its code "20000"
                // forces a logout; any other result, or a second error, leaves the screen as it
                // is.
                HTTPHelper.getInstance().testLogin(params, 2, new ResultSubscriber.OnResultListener() {

                    @Override
                    public void onNext(ResultData result, int what) {
                        if (com.dralaza.util.StringUtils.equals(result.getCode(), "20000")) {
                            // Forced logout tears down the local session, cache, sync observer and
                            // drop manager first and sends the broadcast last, so receivers
                            // re-check login state only after it has been cleared.
                            LogoutHelper.logout();
                            TarotCache.clear();
                            LoginSyncDataStatusObserver.getInstance().reset();
                            DropManager.getInstance().destroy();
                            Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                            LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onCompleted(int what) {
                    }

                    @Override
                    public void onError(int what) {
                    }

                    @Override
                    public void onStart(int what) {
                    }
                });
            }

            @Override
            public void onNext(ResultData result, int what) {
                if (result.isSuccess()) {
                    appUser = (AppUser) result.getData();
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.default_head)
                            .skipMemoryCache(true);
                    Glide.with(AppContext.getInstance()).asBitmap().load(appUser.getUser_data().getUser_photo()).apply(options).into(new BitmapImageViewTarget(headImg) {
                        @Override
                        protected void setResource(Bitmap bitmap) {
                            // The bitmap may arrive after the fragment has lost its context, in
                            // which case getContext() is null and the image is not set. Otherwise
                            // it is drawn clipped to a circle.
                            if (getContext() != null && getContext().getResources() != null) {
                                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), bitmap);
                                roundedBitmapDrawable.setCircular(true);
                                headImg.setImageDrawable(roundedBitmapDrawable);
                            }
                        }
                    });
                    nameText.setText(appUser.getUser_data().getNickname());
                    // The phone number is formatted into the R.string.phone template.
                    phoneText.setText(getString(R.string.phone, appUser.getUser_data().getPhone_number()));
                    balance.setText(appUser.getBalance());
                    quanCount.setText(appUser.getCoupon_count());
                    favorCount.setText(appUser.getFavor_count());
                    // Levels "0" to "5" pick the matching badge; any other string leaves levelImg
                    // showing whatever it had before.
                    switch (appUser.getUser_data().getLevel()) {
                        case "0":
                            levelImg.setImageResource(R.mipmap.level_0);
                            break;
                        case "1":
                            levelImg.setImageResource(R.mipmap.level_1);
                            break;
                        case "2":
                            levelImg.setImageResource(R.mipmap.level_2);
                            break;
                        case "3":
                            levelImg.setImageResource(R.mipmap.level_3);
                            break;
                        case "4":
                            levelImg.setImageResource(R.mipmap.level_4);
                            break;
                        case "5":
                            levelImg.setImageResource(R.mipmap.level_5);
                            break;
                    }

                } else {
                    // On a non-success reply, only code "20000" triggers the same forced logout as
                    // the testLogin path; other codes leave the screen unchanged.
                    String code = result.getCode();
                    if (com.dralaza.util.StringUtils.equals(code, "20000")) {
                        LogoutHelper.logout();
                        TarotCache.clear();
                        LoginSyncDataStatusObserver.getInstance().reset();
                        DropManager.getInstance().destroy();
                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // While logged out, every tap, login_btn included, only shows LoginDialog. login_btn has
        // no case in the switch because it is visible only when no user is logged in.
        if (TarotCache.getLoginUser() == null) {
            new LoginDialog(getContext()).show();
        } else {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.info_ll:
                    getActivity().startActivityForResult(new Intent(getContext(), PersonInfoActivity.class), UPDATEINFO);
                    break;
                case R.id.coupon_ll:
                    // Passes null when appUser has not been loaded yet, for example on a tap right
                    // after login before getUserInfo answers.
                    MyCouponActivity.startActivity(appUser == null ? null : appUser.getCoupon_count(), getContext());
                    break;
                case R.id.contact_ll:
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "帮助与客服", "help");
                    break;
                case R.id.order_ll:
                    MyOrderActivity.startActivity(getContext(), 0);
                    break;
                case R.id.my_balance:
                    MyBalanceActivity.startActivity(appUser == null ? null : appUser.getBalance(), getContext());
                    break;
                case R.id.joy_ll:
                    startActivity(new Intent(getContext(), JoyActivity.class));
                    break;
                case R.id.share_ll:
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "分享赠券", "share_coupons");
                    break;
                // Both entries open the same follow list. isQaUser shows my_atten only to non-QA
                // users, and my_qs takes its place for QA users.
                case R.id.my_atten:
                case R.id.my_favor:
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "我的关注", "myfavor");
                    break;
                case R.id.my_comment:
                    MyCommentActivity.startActivity(getContext(), 0);
                    break;
                case R.id.setting_ll:
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case R.id.comment_app:
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "给我们点赞", "zan");
                    break;
                case R.id.my_qs:
                    // Only this entry passes the extra true argument to activityStart.
                    CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "我的问答", "my_quiz", true);
                    break;
                case R.id.invite_friends:
                    // Opens a fixed web page with its title taken from R.string.zixuns_rz.
                    WebActivity.activityStart(getContext(), "http://www.app.example/app/Cert.htm", getString(R.string.zixuns_rz));
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads login state on every resume, so a login or logout made on another screen shows
        // here. Each resume also reloads user info when logged in and re-requests the QA flag.
        loginStateBack();
        isQaUser(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    public class LoginStateChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            appUser = null;
            loginStateBack();
            isQaUser(true);
        }

    }
}
