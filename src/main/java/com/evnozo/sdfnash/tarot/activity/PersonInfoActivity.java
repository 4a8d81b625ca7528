/*
 * Shows and edits the logged-in user's profile: nickname, avatar, and phone, WeChat and QQ
 * bindings. Each network request goes through HTTPHelper with an integer request code, and the
 * shared listener methods onStart, onCompleted, onError and both onNext overloads switch on that
 * code to toggle the progress dialog and act on the reply; some of the same constants also tag
 * startActivityForResult calls. loadAccount is the refresh point: it runs at start, on restart, on
 * a RefreshPersonInfoEvent and after each successful bind, unbind or avatar save, and its reply
 * fills accountDetail, which the binding click handlers need before they act. Avatar changes go
 * from a permission check to the picker or camera, then onActivityResult, then uploadImg, which
 * needs the storage client built by queryOSSKey and initOssClient and finally saves the object
 * name to the server. Social binds start from a click, return through the QQ listener or the
 * WxCallback methods, and a "-1" reply offers a forced bind.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.dralaza.base.ResultData;
import com.dralaza.base.ResultListData;
import com.dralaza.lib.DBHelper;
import com.dralaza.net.ListResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.popup.PermissionExplanationPopup;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.AccountDetail;
import com.evnozo.sdfnash.tarot.event.RefreshPersonInfoEvent;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.net.OssUploadHelper;
import com.evnozo.sdfnash.tarot.openlogin.QqLoginListener;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.util.LogoutHelper;
import com.evnozo.sdfnash.tarot.widget.AlertDialog;
import com.evnozo.sdfnash.tarot.widget.CustomDialog;
import com.evnozo.sdfnash.tarot.widget.LogoutDialog;
import com.evnozo.sdfnash.tarot.widget.UntyingBottomDialog;
import com.evnozo.sdfnash.tarot.wxapi.WXEntryActivity;
import com.evnozo.sdfnash.tarot.wxapi.WxCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both result-listener interfaces so one instance gets ResultData and ResultListData
 * replies for all its request codes, EasyPermissions callbacks for camera and gallery access, and
 * WxCallback for WeChat authorization.
 */
public class PersonInfoActivity extends BaseSTActivity implements ResultSubscriber.OnResultListener, ListResultSubscriber.OnResultListener, EasyPermissions.PermissionCallbacks, WxCallback {

    public static final String TAG = "PersonInfoActivity";

    /**
     * Set by the generated binder and cleared by its unbind; they are null before binding.
     */
    ImageView headImg;
    TextView phoneBind;
    TextView wxBind;
    TextView qqBind;
    TextView phoneValue;
    TextView wxValue;
    TextView qqValue;

    /**
     * Rationale text given to EasyPermissions for both the camera request and the storage or media
     * request.
     */
    String PERMISSION_STORAGE_MSG="请授予权限，否则影响部分使用功能";

    /**
     * Holds the last successful LOADACCOUNT reply; null until then, which is why the phone, QQ and
     * WeChat click branches return early.
     */
    AccountDetail accountDetail;
    private static final int CAMEIA_REQUESTCODE = 100;
    private static final int PHOTO_REQUEST_CUT = 30;
    Uri cropImageUri;
    /**
     * Request codes shared by two channels: HTTPHelper calls hand them back to the listener
     * methods, and CHANGENAME, HEADSET and PHONE_BIND also tag startActivityForResult and are
     * matched in onActivityResult. Each switch tells replies apart only by this number, so values
     * must stay distinct within a channel.
     */
    private static final int CHANGETEL = 1;
    private static final int CHANGENAME = 2;
    private static final int WX_BIND = 3;
    private static final int QQ_BIND = 4;
    private static final int FORCE_BIND = 5;
    private static final int HEADSET = 6;
    private static final int LOADACCOUNT = 7;
    private static final int UPLOADHEAD = 8;
    private static final int PHONE_BIND = 9;
    private static final int REQUEST_CODE_CAPTURE_CAMEIA = 10;
    private static final int REQUEST_CODE_PICK_IMAGE = 20;
    /**
     * Permission request codes given to EasyPermissions and matched in onPermissionsGranted to
     * choose between reopening the gallery and the camera.
     */
    int PERMISSION_STORAGE_CODE=10001;
    int PERMISSION_CAMERA_CODE=10002;

    /**
     * Explanation popup shown while a permission request is pending; setHead assigns it and both
     * permission callbacks dismiss it, so only the most recent one is tracked.
     */
    private BasePopupView popupView;

    private static final int PHOTO_SELECT = 101;
    /**
     * Built during construction, so getPhotoFileName runs then and needs TarotCache to hold a
     * logged-in user already.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(),
            getPhotoFileName());

    private IWXAPI api;
    private Bitmap photo;

    /**
     * Null until queryOSSKey succeeds and initOssClient runs; uploadImg checks it before each
     * upload.
     */
    private OSS oss;
    /**
     * Temporary credentials from the server, read each time the credential provider in
     * initOssClient is asked for a token.
     */
    OssUploadHelper.OSSBean mOSSBean;

    /**
     * Handles a completed QQ login, including results forwarded from onActivityResult, by sending
     * a bind request with bind_way "3", the openid and the access token; the reply arrives under
     * QQ_BIND. A missing key makes getString throw, and that is rethrown as an unchecked
     * exception.
     */
    QqLoginListener loginListener=new QqLoginListener() {
        @Override
        protected void doComplete(JSONObject values) {
            try {
                Map<String, String> params = new HashMap<>();
                params.put("bind_way", "3");
                params.put("qq_openid", values.getString("openid"));
                params.put("qq_access_token", values.getString("access_token"));
                HTTPHelper.getInstance().bindAccount(params,QQ_BIND,PersonInfoActivity.this);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // Registering here lets a RefreshPersonInfoEvent posted while the screen exists reach
        // onMetaChangedEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Registers this activity with WXEntryActivity so the WeChat authorization started in
        // onClick comes back through success or fail.
        WXEntryActivity.setWxCallback(this);
        // Both requests are asynchronous: the rows stay empty until LOADACCOUNT returns, and
        // avatar uploads fail until the storage reply arrives.
        loadAccount();
        queryOSSKey();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back from another activity, such as the nickname editor or
        // phone-bind screen, so changes made there appear.
        loadAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(RefreshPersonInfoEvent event) {
        loadAccount();
    }

    /**
     * Requests temporary storage credentials for a client name built from the login user id; id
     * 42, for example, gives "user_42". It uses request code 1 with its own listener, so the reply
     * never reaches this activity's onNext switches, and a failure leaves oss null without any
     * message.
     */
    private void queryOSSKey() {
        Map<String, String> params = new HashMap<>();
        params.put("client_name", "user_" + TarotCache.getLoginUser().getId());
        HTTPHelper.getInstance().queryOssConfig(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCompleted(int requestCode) {

            }

            @Override
            public void onError(int requestCode) {

            }

            @Override
            public void onNext(ResultData result, int requestCode) {
                if (result.isSuccess()) {
                    mOSSBean = (OssUploadHelper.OSSBean) result.getData();
                    initOssClient();
                }
            }
        });
    }

    /**
     * Builds the storage client. The provider builds a token from mOSSBean each time the SDK asks
     * for one, so mOSSBean must be set before the first request.
     */
    private void initOssClient() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(mOSSBean.getAccessKeyId(), mOSSBean.getAccessKeySecret(), mOSSBean.getSecurityToken(), mOSSBean.getExpiration());
            }

        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。

        OSSLog.enableLog();

        oss = new OSSClient(getApplicationContext(), OssUploadHelper.endpoint, credentialProvider, conf);
    }

    /**
     * Fetches account details with empty params; the reply lands in onNext(ResultData) under
     * LOADACCOUNT, while onStart shows the loading dialog and onCompleted or onError hides it.
     */
    private void loadAccount() {
        Map<String, String> params = new HashMap<>();
        HTTPHelper.getInstance().accountDetail(params, LOADACCOUNT, this);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first so the base class can handle ids it knows; this switch then
        // handles the ids wired by the generated binder.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_out_btn: {
                // The negative button, labelled with the confirm text, carries the logout; the
                // positive one, labelled cancel, has an empty callback.
                new MaterialDialog.Builder(PersonInfoActivity.this)
                        .content(getString(R.string.sure_to_logout))
                        .contentColor(getResources().getColor(R.color.colorPrimary))
                        .positiveText(getString(R.string.cancel))
                        .negativeText(getString(R.string.confirm))
                        .backgroundColor(getResources().getColor(R.color.white))
                        .show().getBuilder().onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Teardown order: logout helper, then the local cache, sync status and
                        // drop manager, then a local broadcast so receivers react before this
                        // screen finishes.
                        LogoutHelper.logout();
                        TarotCache.clear();
                        LoginSyncDataStatusObserver.getInstance().reset();
                        DropManager.getInstance().destroy();
                        //发送登录成功的通知
                        Intent intent = new Intent("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION");
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
                        finish();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                });
                break;
            }
            case R.id.logout_rl:
                //退出登录,是否注销账户
                LogoutDialog dialog = new LogoutDialog(this);
                dialog.show();
                break;
            case R.id.nickname_rl:
                // Passes the current nickname to the editor as "current_value"; the new value
                // comes back as the "value" extra and is applied in onActivityResult under
                // CHANGENAME.
                Bundle nicknameChange = new Bundle();
                nicknameChange.putString("current_value", TarotCache.getLoginUser().getNickname());
                CommonFragmentActivity.activityStart(PersonInfoActivity.this, getString(R.string.modify_nickname), "nameedit", nicknameChange, CHANGENAME);
                break;
            case R.id.phone_rl:
                    // Nothing happens here until LOADACCOUNT succeeds, since accountDetail is
                    // still null. A non-blank full number opens the view
                    // screen; a blank one starts binding.
                    if (accountDetail == null) {
                        break;
                    }
                    if (!StringUtils.isBlank(accountDetail.getBind_info().getPhone_bind().getValue_all())) {
                        Bundle phoneBind = new Bundle();
                        phoneBind.putString("phone", accountDetail.getBind_info().getPhone_bind().getValue_all());
                        CommonFragmentActivity.activityStart(PersonInfoActivity.this, R.layout.base_activity_framelayout, getString(R.string.phone_bind), "phonebind", phoneBind);
                        break;
                    } else {
                        Intent phoneBindIntent = new Intent(this, PhoneBindActivity.class);
                        startActivityForResult(phoneBindIntent, PHONE_BIND);
                        break;
                    }
            case R.id.qq_bind:
                if (accountDetail == null) {
                    break;
                }
                // Status "0" means not bound, so QQ login starts with scope "ALL"; any other
                // status opens the unbind dialog, passing 3, the same value sent as bind_way for
                // QQ, and reloads the account once unbinding succeeds.
                if (StringUtils.equals(accountDetail.getBind_info().getQq_bind().getStatus(), "0")) {
                    AppContext.tencentApi.login(this,"ALL", loginListener);
                } else {
                    UntyingBottomDialog.Companion.newInstance(new UntyingBottomDialog.UntyingSuccessListener() {
                        @Override
                        public void onSuccess() {
                            loadAccount();
                        }
                    },3).showIt(this);
                }
                break;
            case R.id.wx_bind:
                if (accountDetail == null) {
                    break;
                }
                if (StringUtils.equals(accountDetail.getBind_info().getWx_bind().getStatus(), "0")) {
                    // Starts WeChat authorization; the result does not come back here but through
                    // success or fail, registered in initView.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                    req.state = "none";
                    api.sendReq(req);
                } else {
                    // Same unbind flow as the QQ branch, but passes 2, matching the bind_way sent
                    // for WeChat.
                    UntyingBottomDialog.Companion.newInstance(new UntyingBottomDialog.UntyingSuccessListener() {
                        @Override
                        public void onSuccess() {
                            loadAccount();
                        }
                    },2).showIt(this);
                }
                break;
        }
    }

    /**
     * WeChat authorization failure only shows the message; no request is sent.
     */
    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * WeChat authorization success becomes a bind request with bind_way "2", answered under
     * WX_BIND.
     */
    @Override
    public void success(com.alibaba.fastjson.JSONObject jsonObject) {
        Map<String, String> params = new HashMap<>();
        params.put("bind_way", "2");
        params.put("wx_openid", jsonObject.getString("openid"));
        params.put("wx_access_token", jsonObject.getString("access_token"));
        HTTPHelper.getInstance().bindAccount(params,WX_BIND,this);
    }

    @Override
    public void onStart(int requestCode) {
        // Only LOADACCOUNT and FORCE_BIND show a progress dialog; other codes start without one.
        switch (requestCode) {
            case LOADACCOUNT: {
                showProgressDialog("加载中");
                break;
            }
            case FORCE_BIND:
                showProgressDialog(getString(R.string.waiting));
                break;
        }
    }

    @Override
    public void onCompleted(int requestCode) {
        // Dismisses the dialog for all four account codes this screen uses; other codes, such as
        // 1, are ignored.
        switch (requestCode) {
            case LOADACCOUNT: {
                dismissProgressDialog();
                break;
            }
            case FORCE_BIND:
                dismissProgressDialog();
                break;
            case WX_BIND:
                dismissProgressDialog();
                break;
            case QQ_BIND:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Only a failed account load tells the user, through a snackbar anchored on the avatar
        // view; bind errors just close the dialog.
        switch (requestCode) {
            case LOADACCOUNT: {
                dismissProgressDialog();
                showSnackarBar(this.headImg, getString(R.string.network_is_not_available));
                break;
            }
            case FORCE_BIND:
                dismissProgressDialog();
                break;
            case WX_BIND:
                dismissProgressDialog();
                break;
            case QQ_BIND:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onNext(ResultListData resultListData, int requestCode) {
        // Mirrors the bind and force-bind handling of the ResultData overload below for
        // list-shaped replies.
        switch (requestCode) {
            case FORCE_BIND: {
                if (resultListData.isSuccess()) {
                    loadAccount();
                } else {
                    Toast.makeText(this, resultListData.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case WX_BIND: {
                // A "-1" code shows the server message in a two-button dialog: noBtnClick sends a
                // force bind with bind_way "2" under FORCE_BIND, and yesBtnClick only closes. The
                // force request carries only bind_way, with no openid or token.
                if (StringUtils.equals(resultListData.getCode(), "-1")) {
                    new CustomDialog(PersonInfoActivity.this, "温馨提示", resultListData.getMsg(), "否", "是", 0, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(CustomDialog customDialog) {
                            customDialog.dismiss();
                        }

                        @Override
                        public void noBtnClick(CustomDialog customDialog) {
                            Map<String, String> params = new HashMap<>();
                            params.put("bind_way", "2");
                            HTTPHelper.getInstance().bindAccountForce(params,FORCE_BIND,PersonInfoActivity.this);
                            customDialog.dismiss();
                        }
                    }).show();
                } else {
                    if (resultListData.isSuccess()) {
                        loadAccount();
                    } else {
                        Toast.makeText(this, resultListData.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case QQ_BIND:{
                // The same prompt for QQ with bind_way "3"; here a failure without "-1" shows
                // nothing.
                if (StringUtils.equals(resultListData.getCode(), "-1")) {
                    new CustomDialog(PersonInfoActivity.this, "温馨提示", resultListData.getMsg(), "否", "是", 0, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(CustomDialog customDialog) {
                            customDialog.dismiss();
                        }

                        @Override
                        public void noBtnClick(CustomDialog customDialog) {
                            Map<String, String> params = new HashMap<>();
                            params.put("bind_way", "3");
                            HTTPHelper.getInstance().bindAccountForce(params,FORCE_BIND,PersonInfoActivity.this);
                            customDialog.dismiss();
                        }
                    }).show();
                } else {
                    if (resultListData.isSuccess()) {
                        loadAccount();
                    }
                }break;
            }
        }
    }

    @Override
    public void onNext(ResultData result, int requestCode) {
        switch (requestCode) {
            case LOADACCOUNT: {
                if (result.isSuccess()) {
                    // Stores the reply first so click handlers can use it, then fills the
                    // nickname, avatar and three binding rows; a failed load leaves the earlier
                    // values and accountDetail as they were.
                    accountDetail = (AccountDetail) result.getData();
                    setText(R.id.nickname, "" + accountDetail.getNickname());

                    // skipMemoryCache makes Glide skip its memory cache, so a new avatar saved
                    // under the same URL shows after a reload; a load error shows default_head.
                    RequestOptions mOptions = new RequestOptions()
                            .centerCrop().error(R.mipmap.default_head).skipMemoryCache(true);
                    Glide.with(AppContext.getInstance()).asBitmap().load(accountDetail.getPhoto()).apply(mOptions).into(new BitmapImageViewTarget(PersonInfoActivity.this.headImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Overrides the default target so the bitmap is drawn as a circle in
                            // headImg.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            headImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    // For each binding, status "0" means unbound. The phone button then shows the
                    // bind label and is selected; otherwise it shows the phone value from
                    // getValue, while phone_rl reads getValue_all. WeChat and QQ show a bind or
                    // unbind label with a placeholder or the server value, and QQ also toggles its
                    // selected state.
                    if (StringUtils.equals(accountDetail.getBind_info().getPhone_bind().getStatus(), "0")) {
                        phoneBind.setSelected(true);
                        phoneBind.setTextColor(getResources().getColor(R.color.white));
                        phoneBind.setText(R.string.bind);
                    } else {
                        phoneBind.setTextColor(getResources().getColor(R.color.text_color));
                        phoneBind.setText(accountDetail.getBind_info().getPhone_bind().getValue());
                    }
                    if (StringUtils.equals(accountDetail.getBind_info().getWx_bind().getStatus(), "0")) {
                        wxBind.setText(R.string.bind);
                        wxValue.setText("微信号");
                    } else {
                        wxBind.setText(R.string.unbind);
                        wxValue.setText(accountDetail.getBind_info().getWx_bind().getValue());
                    }
                    if (StringUtils.equals(accountDetail.getBind_info().getQq_bind().getStatus(), "0")) {
                        qqBind.setSelected(true);
                        qqBind.setText(R.string.bind);
                        qqValue.setText("QQ");
                    } else {
                        qqBind.setSelected(false);
                        qqBind.setText(R.string.unbind);
                        qqValue.setText(accountDetail.getBind_info().getQq_bind().getValue());
                    }
                }
                break;
            }
            case WX_BIND: {
                // Same "-1" force-bind prompt as the list overload with bind_way "2"; other
                // failures show an AlertDialog with the server message.
                if (StringUtils.equals(result.getCode(), "-1")) {
                    new CustomDialog(PersonInfoActivity.this, "温馨提示", result.getMsg(), "否", "是", 0, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(CustomDialog customDialog) {
                            customDialog.dismiss();
                        }

                        @Override
                        public void noBtnClick(CustomDialog customDialog) {
                            Map<String, String> params = new HashMap<>();
                            params.put("bind_way", "2");
                            HTTPHelper.getInstance().bindAccountForce(params,FORCE_BIND,PersonInfoActivity.this);
                            customDialog.dismiss();
                        }
                    }).show();
                } else {
                    if (result.isSuccess()) {
                        loadAccount();
                    } else {
                        AlertDialog alertDialog = new AlertDialog(this, "温馨提示", result.getMsg(), "我知道了", new AlertDialog.DialogListener() {
                            @Override
                            public void yesBtnClick(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }
                }
                break;
            }
            // Reports an avatar-save reply by toast; uploadImg itself saves under code 1 with its
            // own listener.
            case UPLOADHEAD: {
                if (result.isSuccess()) {
                    Toast.makeText(this, "上传头像成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "上传头像失败", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // QQ counterpart with bind_way "3"; other failures show a toast.
            case QQ_BIND:{
                if (StringUtils.equals(result.getCode(), "-1")) {
                    new CustomDialog(PersonInfoActivity.this, "温馨提示", result.getMsg(), "否", "是", 0, new CustomDialog.DialogListener() {
                        @Override
                        public void yesBtnClick(CustomDialog customDialog) {
                            customDialog.dismiss();
                        }

                        @Override
                        public void noBtnClick(CustomDialog customDialog) {
                            Map<String, String> params = new HashMap<>();
                            params.put("bind_way", "3");
                            HTTPHelper.getInstance().bindAccountForce(params,FORCE_BIND,PersonInfoActivity.this);
                            customDialog.dismiss();
                        }
                    }).show();
                } else {
                    if (result.isSuccess()) {
                        loadAccount();
                    } else {
                        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // A successful force bind reloads the account to refresh the rows; otherwise the
            // server message is shown.
            case FORCE_BIND: {
                if (result.isSuccess()) {
                    loadAccount();
                } else {
                    Toast.makeText(this, result.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }


    /**
     * Builds an avatar file name from the current time, a random number and the user id, hashed to
     * 40 hex characters plus ".jpg". nextInt(1000000) returns 0 to 999999, so adding 1000000
     * always gives a seven-digit number from 1000000 to 1999999.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        return shaEncrypt(System.currentTimeMillis() + "-" + (new Random().nextInt(1000000) + 1000000) + "-avatorImg" + TarotCache.getLoginUser().getId()) + ".jpg";
    }

    /**
     * 字符串SHA1加密
     *
     * @param text
     */
    public static String shaEncrypt(String text) {
        // getBytes uses the platform default charset, so non-ASCII input hashes according to that
        // charset.
        byte[] byteArray = text.getBytes();
        byte[] md5Bytes = null;
        MessageDigest sha = null;
        try {
            sha = MessageDigest.getInstance("SHA-1");
            sha.update(byteArray);
            md5Bytes = sha.digest();

        } catch (NoSuchAlgorithmException e) {
            // Returns null when SHA-1 is unavailable; getPhotoFileName would then build the name
            // "null.jpg".
            return null;

        }
        return bytes2Hex(md5Bytes);
    }

    /**
     * Hex-encodes bytes in lowercase, two characters each: & 0xFF turns a signed byte such as -1
     * into 255, giving "ff", and a one-digit result such as "a" for 10 is padded to "0a". An empty
     * array gives an empty string.
     */
    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

    /**
     * Offers the camera or the gallery. Gallery access needs READ_MEDIA_IMAGES on API 33 and above
     * and READ_EXTERNAL_STORAGE below; finalStrings is the effectively final copy the lambdas
     * capture.
     */
    public void setHead() {
        //加载选项
        String[] strings;
        if (Build.VERSION.SDK_INT >= 33) {
            strings = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        String[] finalStrings = strings;
        CustomAlertDialog dialog = new CustomAlertDialog(PersonInfoActivity.this);
        dialog.addItem("拍 照", () -> {
            // With camera permission it opens the camera at once; otherwise it shows the
            // explanation popup at the top and requests permission, and onPermissionsGranted
            // resumes with the same takePhoto call.
            if (EasyPermissions.hasPermissions(PersonInfoActivity.this, Manifest.permission.CAMERA)) {
                ImagePickerLauncher.takePhoto(PersonInfoActivity.this, REQUEST_CODE_CAPTURE_CAMEIA, true);
            } else {
                PermissionExplanationPopup permissionExplanationPopup = new PermissionExplanationPopup(PersonInfoActivity.this, new String[]{Manifest.permission.CAMERA});
                popupView = new XPopup.Builder(PersonInfoActivity.this)
                        .popupPosition(PopupPosition.Top)
                        .hasShadowBg(true)
                        .asCustom(permissionExplanationPopup)
                        .show();
                EasyPermissions.requestPermissions(PersonInfoActivity.this, PERMISSION_STORAGE_MSG,PERMISSION_CAMERA_CODE, Manifest.permission.CAMERA);
            }
        });
        dialog.addItem("从手机相册选择", () -> {
            if (EasyPermissions.hasPermissions(PersonInfoActivity.this, finalStrings)) {
                // Single image, no camera tile, crop on; the result comes back under
                // REQUEST_CODE_PICK_IMAGE.
                ImagePickerLauncher.selectImage(PersonInfoActivity.this, REQUEST_CODE_PICK_IMAGE, DefaultImagePickerOption.getInstance().setShowCamera(false).setPickType(ImagePickerOption.PickType.Image).setMultiMode(false).setSelectMax(1).setCrop(true));
            } else {
                PermissionExplanationPopup permissionExplanationPopup = new PermissionExplanationPopup(PersonInfoActivity.this, finalStrings);
                popupView = new XPopup.Builder(PersonInfoActivity.this)
                        .popupPosition(PopupPosition.Top)
                        .hasShadowBg(true)
                        .asCustom(permissionExplanationPopup)
                        .show();
                EasyPermissions.requestPermissions(PersonInfoActivity.this, PERMISSION_STORAGE_MSG,PERMISSION_STORAGE_CODE, finalStrings);
            }
        });
        dialog.show();
    }

    /**
     * Dismisses the explanation popup, then repeats the action the permission blocked; the retried
     * gallery picker shows the camera tile, unlike the direct path in setHead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if(popupView!=null){
            popupView.dismiss();
        }
        if (requestCode == PERMISSION_STORAGE_CODE) {
            ImagePickerLauncher.selectImage(this, REQUEST_CODE_PICK_IMAGE, DefaultImagePickerOption.getInstance().setShowCamera(true).setPickType(ImagePickerOption.PickType.Image).setMultiMode(false).setSelectMax(1).setCrop(true));
        } else if (requestCode == PERMISSION_CAMERA_CODE) {
            ImagePickerLauncher.takePhoto(PersonInfoActivity.this, REQUEST_CODE_CAPTURE_CAMEIA, true);
            //打开相机..
        }
    }

    /**
     * Any denial, for either code, dismisses the popup and offers to open the app's settings page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if(popupView!=null){
            popupView.dismiss();
        }
        GetAppDetailSettingIntent();
    }

    /**
     * 去设置页面
     */
    private void GetAppDetailSettingIntent() {
        // The confirm button opens the system app-details page for this package, with the older
        // InstalledAppDetails screen used on API 8 and below; the cancel button has no listener.
        // FLAG_ACTIVITY_NEW_TASK starts the settings page as a new task.
        new XPopup.Builder(this)
                .asConfirm("权限申请", "在设置-应用-情感帮-权限中开启对应权限，以正常使用功能"
                        , "取消", "去设置", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                    }
                }, null, false)
                .show();
    }

    /**
     * Formats a date as year-month-day in the default locale, creating a new formatter on each
     * call.
     */
    private String getTime(Date date) {
        SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd");
        return (YMD.format(date));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets RESULT_OK before the default back handling, so a caller that used
        // startActivityForResult receives OK when the user leaves with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控返回键
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult" + requestCode + ";" + resultCode);
        // QQ登录的回调
        if (requestCode == 11101) {
            // Passes the QQ SDK's result to loginListener, which then sends the bind request.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        if (resultCode == RESULT_OK) {
            // 在对应模块中处理返回的数据
            String result = "";
            // result stays an empty string when no data comes back, and becomes null when the
            // "value" extra is missing.
            if (data != null) {
                result = data.getStringExtra("value");
                Log.e("result", result + ";;;;");
            }
            switch (requestCode) {
                case CHANGENAME:
                     // Updates the in-memory user and the label, then saves the user through
                     // DBHelper's cache under "loginUser_v1.0".
                     TarotCache.getLoginUser().setNickname(result);
                    setText(R.id.nickname, result);
                    DBHelper.cache().save("loginUser_v1.0", TarotCache.getLoginUser());
                    break;
                case HEADSET: {
                    // Reloads the avatar from the cached user's photo, drawn as a circle, and
                    // saves the user again.
                    RequestOptions options1 = new RequestOptions()
                            .centerCrop().skipMemoryCache(true);
                    Glide.with(AppContext.getInstance()).asBitmap().load(TarotCache.getLoginUser().getPhoto()).apply(options1).into(new BitmapImageViewTarget(PersonInfoActivity.this.headImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            headImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    DBHelper.cache().save("loginUser_v1.0", TarotCache.getLoginUser());
                    break;
                }
                // Refreshes the rows after the phone-bind screen returns OK.
                case PHONE_BIND:{
                    //绑定手机
                    loadAccount();
                    break;
                }
                case REQUEST_CODE_PICK_IMAGE: {
                    // The picker returns its choices under "extra_result_items"; only the first is
                    // uploaded, and an empty or missing list is skipped.
                    ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        uploadImg(new File(images.get(0).getPath()));
                    }
                    break;
                }
                case REQUEST_CODE_CAPTURE_CAMEIA:
                    if (resultCode == RESULT_OK) {
                        // The camera result uses the same extra; its first entry holds the
                        // captured photo's path.
                        ArrayList<GLImage> outputFilePath = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                        uploadImg(new File(outputFilePath.get(0).getPath()));
                    }
                    break;
            }
        }
    }

    /**
     * Uploads a local image and records it as the avatar. Without a client it asks for credentials
     * again and reports failure at once, so the user must retry after the storage reply arrives.
     * Otherwise it uploads with the file name as the object name, then calls saveInfo with
     * "oss_id" set to the returned name, and a successful save reloads the account to show the new
     * photo.
     */
    private void uploadImg(File file) {
        if (oss == null) {
            queryOSSKey();
            showToast("上传头像失败");
            return;
        }
        // The dialog is closed by saveInfo's completion or error, or by onFail when the upload
        // itself fails.
        showProgressDialog("正在上传头像");
        OssUploadHelper.getInstance(new OssUploadHelper.UploadSuccessListener() {
            @Override
            public void onSuccess(String name, String url) {
                //头像上传成功
                Map<String, String> params = new HashMap<>();
                params.put("oss_id", name);
                HTTPHelper.getInstance().saveInfo(params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int requestCode) {
                    }

                    @Override
                    public void onCompleted(int requestCode) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int requestCode) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onNext(ResultData result, int requestCode) {
                        if (result.isSuccess()) {
                            loadAccount();
                        } else {
                            showToast(result.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onFail(String name, String url) {
                dismissProgressDialog();
            }
        }).asyncPutObjectFromLocalFile(oss, file, "taluoshuo", "avator", file.getName());
    }


    @Override
    protected int getActionBarTitle() {
        return R.string.person_info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
