/*
 * Handles the result of a QQ share through one lazily created listener instance. A completed share
 * ignores the SDK response and sends a request through HTTPHelper. A success toast appears only
 * when the server result reports success. Errors and cancellations show a toast directly.
 */
package com.evnozo.sdfnash.tarot.openlogin;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.blankj.utilcode.util.ToastUtils;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

public class QQShareListener extends DefaultUiListener {

    private static QQShareListener shareListener;
    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor stops other code from making more.
     */
    public static QQShareListener getInstance(){
        if (shareListener==null){
            shareListener = new QQShareListener();
        }
        return shareListener;
    }

    private QQShareListener() {
    }

    @Override
    public void onComplete(Object response) {
        doComplete();
    }

    protected void doComplete() {
        Map<String,Object> params=new HashMap<>();
        // Sends arguments 6 and 1 with an empty parameter map, the same call AppCommentPopup makes
        // from its rating button. The start, completion and error callbacks are empty, so a failed
        // request shows nothing.
        HTTPHelper.getInstance().commonLoadData(6, params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onNext(ResultData resultData, int requestCode) {
                if(resultData.isSuccess()){
                    ToastUtils.showShort("分享成功");
                }
            }

            @Override
            public void onCompleted(int requestCode) {

            }

            @Override
            public void onError(int requestCode) {

            }
        });
    }

    @Override
    public void onError(UiError e) {
        ToastUtils.showShort("QQ分享报错");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("QQ分享取消");
    }
}
