/*
 * Holds a parsed reply like ResultData, but with data left as a JSONObject so callers read fields
 * by key rather than through a bean; isSuccess applies the same string check to code.
 */
package com.dralaza.base;

import com.alibaba.fastjson.JSONObject;

/**
 * Envelope of a server reply whose data has no fixed bean: it is kept as a fastjson JSONObject
 * and read by key.
 */
public class ResultJsonData {
    /**
     * The server reports success as the string "0"; any other code, including null, counts as
     * failure.
     */
    private static final String SUCCESS_CODE = "0";

    private String code;

    private String msg;

    /**
     * May be null; isSuccess does not look at it.
     */
    private JSONObject data;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JSONObject getData() {
        return this.data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Constant first, so a null code gives false instead of throwing.
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }
        return false;
    }
}
