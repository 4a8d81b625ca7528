/*
 * Reports each outcome of a Weibo share (success, failure or cancellation) as a short toast and
 * does nothing else.
 */
package com.evnozo.sdfnash.tarot.openlogin;

import com.blankj.utilcode.util.ToastUtils;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBShareBack implements WbShareCallback {

    @Override
    public void onComplete() {
        ToastUtils.showShort("分享成功");
    }
    @Override
    public void onError(UiError error) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("分享取消");
    }
}
