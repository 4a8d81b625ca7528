/*
 * Shows the sign-in share image for the period passed to startActivity and opens a share bottom
 * sheet once that image's URL is known. initView registers with EventBus, makes a tap on the image
 * call showDialog, and requests the sign-in result for the period. A successful response stores
 * imgUrl, loads the image with Glide and opens the sheet. The sheet needs write-storage
 * permission; without it EasyPermissions asks, and the callbacks either open the sheet or offer
 * the app's settings page. Every activity result is handed to AppContext.wbApi with a WBShareBack,
 * and onDestroy unregisters from EventBus.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnozo.sdfnash.tarot.AppContext;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.SignIn;
import com.evnozo.sdfnash.tarot.event.SignShareEvent;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.openlogin.WBShareBack;
import com.evnozo.sdfnash.tarot.smalltalk.BaseSTActivity;
import com.evnozo.sdfnash.tarot.smalltalk.SignShareBottomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class SignShareActivity extends BaseSTActivity implements EasyPermissions.PermissionCallbacks{

    private static final int PHOTO_REQUEST_CUT = 30;
    private static final int PHOTO_SELECT = 101;
    private static final int REQUEST_CODE_PICK_IMAGE = 20;

    /**
     * Filled by SignShareActivity$$ViewBinder; it must be non-null by the time initView adds its
     * click listener.
     */
    ImageView shareImg;
    /**
     * Stays null until a successful dailySignInResult response. showDialog and
     * onPermissionsGranted both return early while it is null, so taps made before the response do
     * nothing.
     */
    SignIn.ImgUrl imgUrl;

    /**
     * The period travels as an int extra. initView reads it back with a default of 0, so an intent
     * built without this helper sends period "0".
     */
    public static void startActivity(Context context, int period) {
        Intent intent = new Intent(context, SignShareActivity.class);
        intent.putExtra("period", period);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(SignShareEvent signShareEvent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_share;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        Map<String, String> localParams = new HashMap<>();
        // The int is sent as text: an extra of 3 becomes "3", and a missing extra becomes "0".
        localParams.put("period",""+getIntent().getIntExtra("period", 0));
        // Tag 1 comes back as i in each callback. onStart, onCompleted and onError do nothing, so
        // a failed request leaves the image empty and imgUrl null.
        HTTPHelper.getInstance().dailySignInResult(localParams, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int i) {
            }

            @Override
            public void onCompleted(int i) {
            }

            @Override
            public void onError(int i) {
            }

            @Override
            public void onNext(ResultData resultData, int i) {
                if (resultData.isSuccess()) {
                    // Stored before showDialog below, which would otherwise return at its null
                    // check.
                    imgUrl = (SignIn.ImgUrl)resultData.getData();
                    // Loading with the application context ties Glide's request to the application
                    // rather than to this activity.
                    Glide.with(AppContext.getInstance()).asBitmap().load(((SignIn.ImgUrl)resultData.getData()).getImg_url()).into(shareImg);
                    showDialog();
                }
            }
        });
    }
    /**
     * Rationale text that EasyPermissions shows when it asks again.
     */
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    /**
     * The request code passed with the request; neither callback below checks it.
     */
    int PERMISSION_STORAGE_CODE = 10001;
    /**
     * The share sheet reads imgUrl, so nothing happens until a successful sign-in result has set
     * it. When permission is missing, the sheet opens from onPermissionsGranted
     * instead.
     */
    private void showDialog() {
        if (imgUrl == null) {
            return;
        }
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // SignShareBottomDialog reads these keys. onPermissionsGranted builds an identical
            // bundle, so a change here must also be made there.
            Bundle bundle = new Bundle();
            bundle.putString("targetUrl", "http://share.example");
            bundle.putString("imgUrl",imgUrl.getImg_url());
            bundle.putString("shareText","你身边的塔罗顾问团");
            bundle.putString("title","情感帮-真人塔罗牌在线占卜");
            SignShareBottomDialog dialog = SignShareBottomDialog.Companion.newInstance(bundle);
            dialog.showIt(this);
        } else {
            // The outcome is handled by the PermissionCallbacks methods below.
            EasyPermissions.requestPermissions(this,PERMISSION_STORAGE_MSG,PERMISSION_STORAGE_CODE,perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is ignored, so any grant while imgUrl is set opens the sheet.
        if (imgUrl == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", "http://share.example");
        bundle.putString("imgUrl",imgUrl.getImg_url());
        bundle.putString("shareText","你身边的塔罗顾问团");
        bundle.putString("title","情感帮-真人塔罗牌在线占卜");
        SignShareBottomDialog dialog = SignShareBottomDialog.Companion.newInstance(bundle);
        dialog.showIt(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, for any request code, offers the settings page.
        GetAppDetailSettingIntent();
    }
    private void GetAppDetailSettingIntent(){
        // The null cancel listener means "取消" only closes the popup; only "去设置" starts the
        // settings intent.
        new XPopup.Builder(this)
                .asConfirm("权限申请", "在设置-应用-情感帮-权限中开启对应权限，以正常使用功能",
                        "取消", "去设置",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent localIntent = new Intent();
                                // Lets the settings screen start in its own task.
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (Build.VERSION.SDK_INT >= 9) {
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    // Points at this app's details page through a package URI
                                    // built from getPackageName().
                                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                } else if (Build.VERSION.SDK_INT <= 8) {
                                    localIntent.setAction(Intent.ACTION_VIEW);
                                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                                }
                                startActivity(localIntent);
                            }
                        }, null, false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to wbApi whatever its requestCode or resultCode; data can be null if
        // the returning activity set none.
        AppContext.wbApi.doResultIntent(data, new WBShareBack());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
