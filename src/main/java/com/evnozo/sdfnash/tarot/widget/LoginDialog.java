/*
 * Shows a centred login dialog that offers phone, WeChat and QQ sign-in, each blocked until the
 * agreement image is selected. WeChat and QQ get an openid and access token from their SDKs, and
 * both then call HTTPHelper.phoneLogin. That call reports back through onNext, onCompleted and
 * onError on this same object. A successful result is cached in TarotCache and the local DB, and
 * doLogin then signs in to the NIM IM service with the returned accid and token. The login
 * broadcast, closing the dialog and the new-user bonus check happen only after that IM login
 * succeeds.
 */
package com.evnozo.sdfnash.tarot.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.dralaza.base.ResultData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ResultSubscriber;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.PhoneBindActivity;
import com.evnozo.sdfnash.tarot.activity.PhoneLoginActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.bean.UserBonus;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.openlogin.QqLoginListener;
import com.evnozo.sdfnash.tarot.wxapi.WXEntryActivity;
import com.evnozo.sdfnash.tarot.wxapi.WxCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialog extends Dialog implements View.OnClickListener, ResultSubscriber.OnResultListener, WxCallback {

    private static final String TAG = "LoginDialog";
    /**
     * Package-private so the view binder can assign these four views; they are null until
     * ButterKnife.bind runs and again after unbind.
     */
    ImageView selectImg;
    LinearLayout phoneLoginLl;
    LinearLayout wxLoginLl;
    LinearLayout qqLoginLl;
    private IWXAPI api;
    /**
     * Passed as the request code to phoneLogin; onNext receives it but handles both login types
     * the same way.
     */
    private static final int WX_LOGIN = 1;
    private static final int QQ_LOGIN = 2;
    private ProgressDialog mProgressDialog;
    /**
     * QQ login casts this to Activity, and dismissProgressDialog casts it to AppCompatActivity
     * while a progress dialog is showing, so the dialog should be created from an
     * AppCompatActivity.
     */
    Context mContext;

    public LoginDialog(Context context) {
        super(context,R.style.DialogTheme);
        setContentView(R.layout.dialog_window);
        // Binding must come after setContentView, because the binder looks up required views in
        // the content that is already set.
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID",false);
        // Registers this dialog to receive the WeChat auth result, which arrives later in success
        // or fail.
        WXEntryActivity.setWxCallback(this);
        mContext = context;
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(true);

    }

    /**
     * Every tap the binder routes arrives here; each of the three login cases returns early with a
     * "please read and tick the agreement" toast when the image is not selected.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.user_agreement:
                WebActivity.activityStart(getContext(), "http://www.site.example/app/xieyi.htm", "示例应用用户协议");
                break;
            case R.id.yinsi:
                WebActivity.activityStart(getContext(), "http://www.site.example/app/yinsi.htm", "隐私条款");
                break;
            case R.id.select_ll:
                // The image's selected state is the only record of agreement. Toggling it also
                // swaps the three login backgrounds: the plain drawables when agreed and the _a
                // variants when not.
                selectImg.setSelected(!selectImg.isSelected());
                if(selectImg.isSelected()) {
                    phoneLoginLl.setBackgroundResource(R.drawable.bg_round_phone_login_shape);
                    wxLoginLl.setBackgroundResource(R.drawable.bg_round_wx_login_shape);
                    qqLoginLl.setBackgroundResource(R.drawable.bg_round_qq_login_shape);
                }else {
                    phoneLoginLl.setBackgroundResource(R.drawable.bg_round_phone_login_shape_a);
                    wxLoginLl.setBackgroundResource(R.drawable.bg_round_wx_login_shape_a);
                    qqLoginLl.setBackgroundResource(R.drawable.bg_round_qq_login_shape_a);
                }
                break;
            case R.id.wx_login_ll:
                if(!selectImg.isSelected()){
                    Toast.makeText(getContext(),"请阅读并勾选协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sending this request hands off to WeChat; the token comes back asynchronously
                // through WXEntryActivity to success, not to this method.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "none";
                api.sendReq(req);
                break;
            case R.id.qq_login_ll:
                if(!selectImg.isSelected()){
                    Toast.makeText(getContext(),"请阅读并勾选协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                AppContext.tencentApi.login((Activity) mContext, "ALL", loginListener);
                break;
            case R.id.phone_login_ll:
                if(!selectImg.isSelected()){
                    Toast.makeText(getContext(),"请阅读并勾选协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Phone login is handed to its own activity, so this dialog closes right away
                // instead of waiting for a result.
                getContext().startActivity(new Intent(getContext(),PhoneLoginActivity.class));
                dismiss();
                break;
        }
    }

    /**
     * On QQ completion the openid and access token are read from the SDK's JSON and sent with
     * login_way 3. A missing key raises JSONException, which is rethrown as an unchecked
     * exception.
     */
    QqLoginListener loginListener = new QqLoginListener() {
        @Override
        protected void doComplete(JSONObject values) {
            try {
                Map<String,String> params = new HashMap<>();
                params.put("login_way","3");
                params.put("qq_openid",values.getString("openid"));
                params.put("qq_access_token",values.getString("access_token"));
                HTTPHelper.getInstance().phoneLogin(params, QQ_LOGIN,LoginDialog.this);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }
    };



    /**
     * On WeChat auth failure, shows the callback's message and leaves the dialog open.
     */
    @Override
    public void fail(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(com.alibaba.fastjson.JSONObject response) {
        Log.i(TAG, "wx auth success");

        Map<String,String> params = new HashMap<>();
        params.put("login_way","2");
        params.put("wx_openid",response.getString("openid"));
        params.put("wx_access_token",response.getString("access_token"));
        HTTPHelper.getInstance().phoneLogin(params, WX_LOGIN,LoginDialog.this);

    }

    /**
     * Creates the progress dialog once and reuses it, changing only the message; the user cannot
     * cancel it.
     */
    protected void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

    }

    protected void dismissProgressDialog() {
        // Short-circuit evaluation means the activity cast runs only while a progress dialog is
        // showing, and the isFinishing check skips dismissal once the activity is going away.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !((AppCompatActivity) mContext).isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onCompleted(int what) {
        dismissProgressDialog();
    }

    @Override
    public void onError(int what) {
        dismissProgressDialog();
    }

    @Override
    public void onNext(ResultData resultData, int what) {
        // On success the user is kept in memory first. The stored copy under the fixed key is then
        // replaced by a delete and a save, and the IM login starts only if that save returns true.
        if(resultData.isSuccess()){
            LoginUser user = (LoginUser) resultData.getData();
            TarotCache.setLoginUser(user);
            if(DBHelper.cache().exist("loginUser_v1.0")){
                DBHelper.cache().delete("loginUser_v1.0");
            }
            if(DBHelper.cache().save("loginUser_v1.0",user)){
                doLogin(user);
            }
            // need_bind_mobile 1 opens phone binding as optional and 2 as forced; any other value
            // opens nothing. These screens open whether or not the IM login runs.
            if(user.getNeed_bind_mobile()==1){
                Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                intent.putExtra("force",false);
                getContext().startActivity(intent);
            }
            if(user.getNeed_bind_mobile()==2){
                Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                intent.putExtra("force",true);
                getContext().startActivity(intent);
            }
        }else{
            // When the server refuses the login, its message is shown and the dialog stays open.
            Toast.makeText(getContext(),resultData.getMsg(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart(int what) {

    }

    /**
     * Signs in to the NIM IM service with the accid and token from the login result; the outcome
     * arrives on the callback, not as a return value.
     */
    public void doLogin(LoginUser user) {
        final LoginInfo info = new LoginInfo(user.getYx_accid(), user.getYx_token());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Stores the IM account, announces the login through a local broadcast,
                        // closes both dialogs and then asks the server about a new-user bonus.
                        TarotCache.setAccount(param.getAccount());

                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                        dismissProgressDialog();
                        dismiss();
                        //请求奖励接口
                        HTTPHelper.getInstance().getNewUserBonus(new HashMap<>(), 1, new ResultSubscriber.OnResultListener() {
                            @Override
                            public void onNext(ResultData resultData, int what) {
                                if(resultData.isSuccess()){
                                    UserBonus userBonus = (UserBonus) resultData.getData();
                                    if(userBonus.getStatus()==1){
                                        new UserBonusDialog(mContext).show();
                                    }
                                }
                            }

                            @Override
                            public void onStart(int what) {

                            }

                            @Override
                            public void onCompleted(int what) {

                            }

                            @Override
                            public void onError(int what) {

                            }
                        });

                    }

                    @Override
                    public void onFailed(int code) {
                        // On IM failure or exception the progress dialog is cleared and a toast is
                        // shown, but this dialog stays open and the server login data stays
                        // cached.
                        dismissProgressDialog();
                        Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        dismissProgressDialog();
                        Toast.makeText(mContext, "登录异常", Toast.LENGTH_SHORT).show();
                    }
                };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }
}
