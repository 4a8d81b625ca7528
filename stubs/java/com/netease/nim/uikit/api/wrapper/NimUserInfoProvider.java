// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// kit's user-info provider handed to the SDK through SDKOptions.userInfoProvider.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * Implements none of the provider's queries, unlike the kit's own provider, which answers the
 * SDK's user-info lookups; this stub only keeps the context it is given.
 */
public class NimUserInfoProvider implements UserInfoProvider {

    private final Context context;

    public NimUserInfoProvider(Context context) {
        this.context = context;
    }
}
