// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: a
// RequestCallback that folds the three outcomes into one onResult(code, result, exception), with
// code 200 for success.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(ImMemoryStore.CODE_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ImMemoryStore.CODE_LOCAL_ERROR, null, exception);
    }
}
