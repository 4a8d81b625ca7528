// Stand-in for the QQ SDK (com.tencent.tauth), which no registry serves: a listener that ignores
// every answer; the app's listeners override what they need.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
