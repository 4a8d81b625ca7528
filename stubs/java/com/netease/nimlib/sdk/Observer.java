// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: a
// listener registered through a service's observe... methods.
package com.netease.nimlib.sdk;

public interface Observer<T> extends java.io.Serializable {
    void onEvent(T t);
}
