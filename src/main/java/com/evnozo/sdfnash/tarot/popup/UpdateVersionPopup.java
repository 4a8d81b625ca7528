/*
 * Shows a centered dialog with a version's update text and rate, and on confirm starts downloading
 * the package from the version's download URL. The base popup class takes the layout from
 * getImplLayoutId, and onCreate fills the texts and wires the confirm and close buttons.
 */
package com.evnozo.sdfnash.tarot.popup;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.king.app.updater.AppUpdater;
import com.lxj.xpopup.core.CenterPopupView;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.Version;

public class UpdateVersionPopup extends CenterPopupView {

    Version version;
    ProgressDialog mProgressDialog;

    public UpdateVersionPopup(Context context,Version version) {
        super(context);
        this.version=version;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.submit_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the storage permission is missing, checkPermission only requests it and
                // returns false. In that case this tap neither downloads nor dismisses, and a
                // later tap after the permission is granted proceeds.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,200)){
                    downNewApk(true);
                    dismiss();
                }
            }
        });
        TextView content=findViewById(R.id.update_content);
        content.setText(version.getUpdate_content());

        TextView rate=findViewById(R.id.update_rate);
        rate.setText(version.getUpdate_rate());
        findViewById(R.id.close_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_version;
    }

    /**
     * The cast requires the popup's context to be an Activity; if it is not, a ClassCastException
     * is thrown whenever the permission is missing.
     */
    private boolean checkPermission(String permission,int requestCode){
        boolean ret = false;
        if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            // 若未授权，则请求权限
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{permission}, requestCode);
        } else {
            ret = true;
        }
        return ret;
    }


    private void downNewApk(boolean isShow) {
        Toast.makeText(getContext(), "正在下载最新版本", Toast.LENGTH_SHORT).show();
        // AppUpdater performs the download itself; this method only shows a toast and starts it
        // with the version's URL.
        AppUpdater appUpdater = new AppUpdater.Builder().setUrl(version.getDownload_url()).build(getContext());
        appUpdater.start();
    }

    /**
     * The dialog is created once and reused, so later calls only replace the message. It is
     * indeterminate and cannot be cancelled by the user.
     */
    protected void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }
}
