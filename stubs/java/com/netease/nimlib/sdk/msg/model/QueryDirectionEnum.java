// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: which way
// a history query goes from its anchor message: to older messages or to newer ones.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
