/*
 * Checks the result of a QQ login before passing it on. A null or empty JSON response shows a
 * failure toast and stops; any other response goes to doComplete. Errors and cancellations show
 * their own toasts.
 */
package com.evnozo.sdfnash.tarot.openlogin;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqLoginListener extends DefaultUiListener {

    public static String TAG = "QqLoginListener";

    public QqLoginListener() {
    }

    @Override
    public void onComplete(Object response) {
        Log.i(TAG, String.valueOf(response));
        if (response == null) {
            ToastUtils.showShort("QQ登录失败");
            return;
        }
        // The cast is unchecked, so a non-null response that is not a JSONObject throws
        // ClassCastException here.
        JSONObject obj = (JSONObject) response;
        if (obj.length() == 0) {
            ToastUtils.showShort("QQ登录失败");
            return;
        }
        doComplete(obj);
    }

    /**
     * Does nothing here; an override only ever receives a non-null, non-empty object.
     */
    protected void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {
        ToastUtils.showShort("QQ登录报错");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("QQ登录取消");
    }
}
