/*
 * Shows the message tab. When a cached login user exists it hosts the recent-contacts list as a
 * child fragment; otherwise it shows the login panel with phone, WeChat and QQ entries. WeChat and
 * QQ both end in the same phoneLogin server call with this fragment as listener. onNext caches and
 * saves the returned user, then doLogin logs into the messaging SDK and, on success, broadcasts
 * the login action. The receiver registered in initView catches that broadcast and reruns
 * loginStateBack, which swaps the panel for the contact list. The agreement checkbox, held as
 * selectImg's selected state, gates all three login entries.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralaza.base.BaseFragment;
import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.MainActivity;
import com.evnozo.sdfnash.tarot.activity.PhoneBindActivity;
import com.evnozo.sdfnash.tarot.activity.PhoneLoginActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.openlogin.QqLoginListener;
import com.evnozo.sdfnash.tarot.session.extensition.OrderAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.OrderSuccessAttachment;
import com.evnozo.sdfnash.tarot.session.extensition.StickerAttachment;
import com.evnozo.sdfnash.tarot.wxapi.WXEntryActivity;
import com.evnozo.sdfnash.tarot.wxapi.WxCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息Fragment
 * <p/>
 * 已登录时显示最近联系人列表，未登录时显示登录入口
 */

public class MsgFragment extends BaseFragment implements ResultSubscriber.OnResultListener, WxCallback {

    /**
     * Created in initView and used only to send the WeChat authorization request in onClick.
     */
    private IWXAPI api;

    /**
     * Child list shown while logged in, and null while logged out. loginStateBack uses that null
     * to decide whether it must build and add a new one.
     */
    private RecentContactsFragment fragment;
    /**
     * Request type codes handed to phoneLogin. onNext does not branch on them, so both login paths
     * store the user the same way.
     */
    private static final int QQ_LOGIN = 2;
    private static final int WX_LOGIN = 1;
    /**
     * Handed to the QQ login call and also stored in MainActivity's static field. doComplete turns
     * openid and access_token from the QQ reply into a login_way 3 request. A reply missing either
     * key raises JSONException, which is rethrown unchecked.
     */
    QqLoginListener loginListener = new QqLoginListener() {
        @Override
        protected void doComplete(JSONObject jsonObject) {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("login_way", "3");
                params.put("qq_openid", jsonObject.getString("openid"));
                params.put("qq_access_token", jsonObject.getString("access_token"));
                HTTPHelper.getInstance().phoneLogin(params, QQ_LOGIN, MsgFragment.this);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    };
    /**
     * Package-private so the view binder in this package can assign them. They are null before
     * binding and after unbind.
     */
    TextView titleText;
    View topView;
    LinearLayout loginLL;
    ImageView selectImg;
    RelativeLayout phoneLoginLl;
    RelativeLayout wxLoginLl;
    RelativeLayout qqLoginLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_list;
    }

    /**
     * Sets the title, creates the WeChat API handle, and listens for the login-success action.
     * Only then does it apply the current login state, so a broadcast sent after this point is not
     * missed.
     */
    @Override
    protected void initView(View baseView) {
        super.initView(baseView);
        Log.e("MsgFr", "init");
        titleText.setText(R.string.title_msg);
        api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", false);
        // This action string must match the one doLogin broadcasts, or a finished login would
        // never switch the panel.
        registerReceiver("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION", new LoginStateChangeReceiver());
        loginStateBack();
    }

    /**
     * Safe to call again and again. While logged in, the child is created and added only when the
     * field is null, and later calls just show it. While logged out, it removes any child and
     * shows the login panel.
     */
    private void loginStateBack() {
        if (TarotCache.getLoginUser() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (fragment == null) {
                // A copy restored with a recreated screen has none of the listeners set below.
                Fragment restored = getChildFragmentManager().findFragmentById(R.id.container);
                if (restored != null) {
                    transaction.remove(restored);
                }
                fragment = new RecentContactsFragment();
                // Tapping an avatar opens a chat. Ids tls_usr_1 and tls_usr_2 are ignored. Any
                // other id has the taluoshi_ prefix stripped to form t_id, e.g. taluoshi_42
                // becomes 42.
                fragment.setHeadClickListener(new RecentContactsFragment.HeadClickListener() {
                    @Override
                    public void headClick(final String id) {
                        if (!StringUtils.equals(id, "tls_usr_1") && !StringUtils.equals(id, "tls_usr_2")) {
                            Map<String, String> params = new HashMap<>();
                            params.put("t_id", id.replace("taluoshi_", ""));
                            // detailChat decides whether the chat may open. On success the user
                            // info is fetched first, and the chat activity opens whether that
                            // fetch succeeds, fails or throws, so a failed fetch never blocks it.
                            HTTPHelper.getInstance().detailChat(params, 1, new ResultSubscriber.OnResultListener() {
                                @Override
                                public void onError(int type) {

                                }

                                @Override
                                public void onNext(ResultData resultData, int type) {
                                    if (resultData.isSuccess()) {
                                        List<String> accounts = new ArrayList<>();
                                        accounts.add(id);
                                        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                                                .setCallback(new RequestCallback<List<NimUserInfo>>() {

                                                    @Override
                                                    public void onSuccess(List<NimUserInfo> nimUserInfos) {
                                                        TarotActivity.startActivity(getContext(), id.replace("taluoshi_", ""), id, "立即咨询");
                                                    }

                                                    @Override
                                                    public void onFailed(int i) {
                                                        TarotActivity.startActivity(getContext(), id.replace("taluoshi_", ""), id, "立即咨询");
                                                    }

                                                    @Override
                                                    public void onException(Throwable throwable) {
                                                        TarotActivity.startActivity(getContext(), id.replace("taluoshi_", ""), id, "立即咨询");
                                                    }
                                                });
                                    } else {
                                        // An unsuccessful detailChat result shows this notice and
                                        // opens nothing. onError is empty, so a network error
                                        // opens nothing either.
                                        Toast.makeText(getContext(), "倾听者因个人原因暂时无法提供服务，亲看看其他倾听者哦~", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onCompleted(int type) {

                                }

                                @Override
                                public void onStart(int type) {

                                }
                            });
                        }
                    }
                });
                fragment.setCallback(new RecentContactsCallback() {
                    @Override
                    public void onRecentContactsLoaded() {
                        // recent contacts loaded
                    }

                    @Override
                    public void onUnreadCountChange(int unreadCount) {
                        //donothing
                    }

                    // Team sessions open at once. P2P sessions fetch the contact's user info first
                    // and then open in all three callback outcomes. Any other session type does
                    // nothing.
                    @Override
                    public void onItemClick(final RecentContact recent) {
                        if (recent.getSessionType() == SessionTypeEnum.Team) {
                            NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                            List<String> accounts = new ArrayList<>();
                            accounts.add(recent.getContactId());
                            NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                                    .setCallback(new RequestCallback<List<NimUserInfo>>() {

                                        @Override
                                        public void onSuccess(List<NimUserInfo> nimUserInfos) {
                                            NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                                        }

                                        @Override
                                        public void onFailed(int i) {
                                            NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                                        }
                                    });

                        }
                    }

                    // Supplies digest text for the app's own attachment types. Order and
                    // order-success attachments share one text, and any other attachment type gets
                    // null.
                    @Override
                    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {

                        if (attachment instanceof StickerAttachment) {
                            return "[贴图]";
                        }
                        if (attachment instanceof OrderAttachment || attachment instanceof OrderSuccessAttachment) {
                            return "[订单消息]";
                        }
                        if (attachment instanceof NetCallAttachment) {
                            return "[连麦消息]";
                        }
                        return null;
                    }

                    @Override
                    public String getDigestOfTipMsg(RecentContact recent) {
                        return null;
                    }
                });
                // Added only when newly created, so later calls reuse the same instance.
                transaction.add(R.id.container, fragment);
            }
            transaction.show(fragment);
            // commitAllowingStateLoss lets this run from a broadcast even after the fragment's
            // state has been saved. The cost is that the change can be lost if that saved state is
            // later restored.
            transaction.commitAllowingStateLoss();
            loginLL.setVisibility(View.GONE);
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Dropping the reference makes a later login build a fresh child with new listeners.
            if (fragment != null) {
                transaction.remove(fragment);
                fragment = null;
            }
            transaction.commitAllowingStateLoss();
            loginLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * WeChat authorization failure: only a toast, and no server request is sent.
     */
    @Override
    public void fail(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * WeChat authorization result. openid and access_token become a login_way 2 request, and the
     * reply comes back through onNext just like the QQ one.
     */
    @Override
    public void success(com.alibaba.fastjson.JSONObject loginSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put("login_way", "2");
        params.put("wx_openid", loginSuccess.getString("openid"));
        params.put("wx_access_token", loginSuccess.getString("access_token"));
        HTTPHelper.getInstance().phoneLogin(params, WX_LOGIN, this);
    }

    /**
     * Both completion and error only dismiss the progress dialog, so a failed request ends without
     * any message.
     */
    @Override
    public void onCompleted(int type) {
        dismissProgressDialog();
    }

    @Override
    public void onError(int type) {
        dismissProgressDialog();
    }

    /**
     * On success, the returned user replaces the cached one in memory and under the loginUser_v1.0
     * key, with the old entry deleted before saving. doLogin starts only if that save succeeds.
     * The phone-binding screen opens regardless: need_bind_mobile 1 opens it with force false, 2
     * with force true, and any other value opens nothing.
     */
    @Override
    public void onNext(ResultData resultData, int type) {
        if (resultData.isSuccess()) {
            // The cast expects phoneLogin's successful data to be a LoginUser; any other type
            // throws ClassCastException.
            LoginUser loginUser = (LoginUser) resultData.getData();
            TarotCache.setLoginUser(loginUser);
            if (DBHelper.cache().exist("loginUser_v1.0")) {
                DBHelper.cache().delete("loginUser_v1.0");
            }
            if (DBHelper.cache().save("loginUser_v1.0", loginUser)) {
                doLogin(loginUser);
            }
            if (loginUser.getNeed_bind_mobile() == 1) {
                Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                intent.putExtra("force", false);
                startActivity(intent);

            }
            if (loginUser.getNeed_bind_mobile() == 2) {
                Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                intent.putExtra("force", true);
                startActivity(intent);
            }
        } else {
            Toast.makeText(getContext(), resultData.getMsg(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onStart(int type) {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Non-static inner class, so onReceive can call loginStateBack on this fragment. It reacts to
     * every intent it receives without checking the action.
     */
    public class LoginStateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loginStateBack();
        }
    }

    /**
     * Logs into the messaging SDK with the account and token from the server's login reply. On
     * success the account is cached and the login action is broadcast. Failure or an exception
     * only dismisses the dialog and shows a toast, leaving the login panel in place.
     */
    public void doLogin(LoginUser loginUser) {

        LoginInfo loginInfo = new LoginInfo(loginUser.getYx_accid(), loginUser.getYx_token());

        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        TarotCache.setAccount(param.getAccount());
                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        // Sent through LocalBroadcastManager on the application context, so it
                        // stays inside this app process.
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailed(int code) {
                        dismissProgressDialog();
                        Toast.makeText(getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissProgressDialog();
                        Toast.makeText(getActivity(), "登录异常", Toast.LENGTH_SHORT).show();
                    }
                };


        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(callback);
    }

    /**
     * One handler for every bound click, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kefu_btn:
                // Customer service opens only for a logged-in user; a tap while logged out does
                // nothing.
                if (TarotCache.getLoginUser() == null) {
                    return;
                }
                CommonFragmentActivity.activityStart(getContext(), R.layout.base_activity_framelayout, "帮助与客服", "help");
                break;
            case R.id.phone_login_ll:
                // Each of the three login entries refuses to start until the agreement box is
                // ticked.
                if (!selectImg.isSelected()) {
                    Toast.makeText(getContext(), "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                getContext().startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                break;
            case R.id.wx_login_ll:
                if (!selectImg.isSelected()) {
                    Toast.makeText(getContext(), "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Registered on WXEntryActivity before the request is sent. This fragment's
                // success and fail are the WxCallback methods that handle the result.
                WXEntryActivity.setWxCallback(this);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "none";
                api.sendReq(req);
                break;
            case R.id.qq_login_ll:
                if(!selectImg.isSelected()){
                    Toast.makeText(getContext(), "请阅读并勾选协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored in MainActivity's static field and also passed to the QQ login call with
                // scope ALL. getContext() is cast to Activity, so the host must be an Activity.
                MainActivity.qqLoginListener = loginListener;
                AppContext.tencentApi.login((Activity) getContext(), "ALL", loginListener);
                break;
            case R.id.user_agreement:
                WebActivity.activityStart(getContext(), "http://www.app-site.example/app/xieyi.htm", "情感帮用户协议");
                break;
            case R.id.yinsi:
                WebActivity.activityStart(getContext(), "http://www.app-site.example/app/yinsi.htm", "隐私条款");
                break;
            case R.id.select_ll:
                // Flips the agreement state, then swaps the three login backgrounds to match: the
                // plain shapes when ticked, the ones ending in _a when not.
                selectImg.setSelected(!selectImg.isSelected());
                if(selectImg.isSelected()){
                    phoneLoginLl.setBackgroundResource(R.drawable.bg_round_phone_login_shape);
                    wxLoginLl.setBackgroundResource(R.drawable.bg_round_wx_login_shape);
                    qqLoginLl.setBackgroundResource(R.drawable.bg_round_qq_login_shape);
                }else{
                    phoneLoginLl.setBackgroundResource(R.drawable.bg_round_phone_login_shape_a);
                    wxLoginLl.setBackgroundResource(R.drawable.bg_round_wx_login_shape_a);
                    qqLoginLl.setBackgroundResource(R.drawable.bg_round_qq_login_shape_a);
                }
                break;
        }
    }

}
