/*
 * Receives a WeChat login result: token JSON on success, a message on failure.
 */
package com.evnozo.sdfnash.tarot.wxapi;

import com.alibaba.fastjson.JSONObject;

public interface WxCallback {
    void success(JSONObject jsonObject);
    void fail(String error);
}
