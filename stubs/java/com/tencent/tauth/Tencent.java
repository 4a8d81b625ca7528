// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves: QQ log-in and share.
// QQ can't be had here, so they answer as on a phone without QQ: onError ("QQ not installed"),
// unless a test set QQ's answer to the next log-in (setTestLoginAnswer). It keeps the last share's
// params (lastShare) for a test to read.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {

    /** Request codes of QQ's log-in and share screens. */
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_QQ_SHARE = 10103;

    private static final int ERROR_NOT_INSTALLED = -6;

    private final String appId;

    private static JSONObject testLoginAnswer;

    private static volatile Bundle lastShare;

    /** The params the app handed to the latest shareToQQ, as QQ would have received them. */
    public static Bundle lastShare() {
        return lastShare;
    }

    /**
     * Test hook: QQ's answer to the next log-in only (the JSON QQ returns, with openid and
     * access_token), as if the user had QQ and authorised the app. Nothing but a test calls it;
     * null clears it.
     */
    public static synchronized void setTestLoginAnswer(JSONObject answer) {
        testLoginAnswer = answer;
    }

    private static synchronized JSONObject takeTestLoginAnswer() {
        JSONObject answer = testLoginAnswer;
        testLoginAnswer = null;
        return answer;
    }

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** Makes the API for an app id; the context is not needed here, as QQ can't be reached. */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Hands a QQ screen's result to the listener; returns false for other request codes. A result
     * that is not OK is a cancel; QQ's answer can't be read here, so an OK result is an error.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        if ((requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE) || listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
        } else {
            // The SDK reads QQ's JSON answer from the returned intent and passes it to onComplete;
            // this stub ends every OK result in onError.
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ未安装", "no QQ answer here"));
        }
        return true;
    }

    /** Logs in with QQ; returns -1, as no log-in could be started, unless a test gave QQ's answer. */
    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = takeTestLoginAnswer();
        if (answer != null) {
            listener.onComplete(answer);
            return 0;
        }
        listener.onError(notInstalled("login", scope));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        listener.onError(notInstalled("share", null));
    }

    private UiError notInstalled(String action, String scope) {
        return new UiError(ERROR_NOT_INSTALLED, "QQ未安装",
                action + " for app " + appId + (scope == null ? "" : " (scope " + scope + ")"));
    }
}
