/*
 * Wraps a response with a string code, a message and a Ch payload holding a Gson JsonObject. Each
 * of the three success checks compares code with "0" in the same way, and the Context argument is
 * not read. A null code counts as failure because the constant is the receiver of equals.
 */
package com.dralaza.base;

import android.content.Context;

import com.google.gson.JsonObject;

public class ResultChData {
    private static final String SUCCESS_CODE = "0";

    private String code;

    private String msg;

    private Ch data;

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

    public Ch getData() {
        return this.data;
    }

    public void setData(Ch data) {
        this.data = data;
    }

    /**
     * 登录数据成功
     */
    public boolean isLoginSuccess() {
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }
        return false;
    }

    public boolean isSuccess() {
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }
        return false;
    }

    public boolean isSuccess(Context context) {
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }

        return false;
    }

    /**
     * Nested holder whose single field carries the raw charge object as a Gson JsonObject.
     */
    public static class Ch {
        private JsonObject ch;

        public JsonObject getCh() {
            return this.ch;
        }

        public void setCh(JsonObject ch) {
            this.ch = ch;
        }
    }
}
