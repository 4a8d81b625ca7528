// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves:
// supplies user names and avatars to the SDK (set through SDKOptions.userInfoProvider).
package com.netease.nimlib.sdk.uinfo;

/**
 * Declares no methods, unlike the SDK's, whose provider is asked for users' names and avatars.
 */
public interface UserInfoProvider {
}
