/*
 * Holds one parsed reply in plain getter and setter pairs, and isSuccess turns the string code
 * into a boolean.
 */
package com.dralaza.base;

/**
 * Envelope of every typed server reply: {code, msg, data, server_time}. The type argument is the
 * bean that data holds; every such bean is a BaseEntity, so on a raw ResultData getData() is a
 * BaseEntity (the list fragments pass it to refreshHeadView(BaseEntity, int) as it is) and other
 * callers cast it to their bean.
 */
public class ResultData<T extends BaseEntity> {
    /**
     * The server reports success as the string "0"; any other code, including null, counts as
     * failure.
     */
    private static final String SUCCESS_CODE = "0";

    /**
     * Compared as a string, so a code such as "00" or " 0" counts as failure.
     */
    private String code;

    private String msg;

    /**
     * isSuccess does not check this, so a successful reply can still carry null data.
     */
    private T data;

    /**
     * Server clock in Unix seconds, as a string.
     */
    private String server_time;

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

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getServer_time() {
        return this.server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public boolean isSuccess() {
        // Constant-first, so a null code returns false instead of throwing.
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }
        return false;
    }
}
