// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves: the answer to a QQ
// log-in or share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
