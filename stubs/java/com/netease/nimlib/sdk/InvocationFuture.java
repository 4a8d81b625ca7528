// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// answer of a service call; the callback is called once the answer is known, on the main thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
