/*
 * Holds a parsed reply whose data is a list; T has no bound, so the items need not be BaseEntity
 * beans.
 */
package com.dralaza.base;

import java.util.List;

/**
 * Envelope of a server reply whose data is a JSON array of T.
 */
public class ResultListData<T> {
    /**
     * The server reports success as the string "0"; any other code, including null, counts as
     * failure.
     */
    private static final String SUCCESS_CODE = "0";

    private String code;

    private String msg;

    /**
     * isSuccess ignores this field, so a successful reply may still carry a null or empty list.
     */
    private List<T> data;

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

    public List<T> getData() {
        return this.data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        if (SUCCESS_CODE.equals(this.code)) {
            return true;
        }
        return false;
    }
}
