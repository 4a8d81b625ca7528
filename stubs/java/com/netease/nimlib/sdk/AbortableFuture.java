// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// future that AuthService.login returns (the app only sets its callback).
package com.netease.nimlib.sdk;

/**
 * Unlike the SDK's AbortableFuture, this interface declares no abort(), so a pending call cannot
 * be cancelled.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
