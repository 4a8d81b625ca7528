// Own class missing from the first commit: the envelope of the feedback/complaint replies,
// {code, msg, data}. Written in Java (unlike the rest of mvvm) because its Kotlin callers read the
// data both as the property `data` and as `getData()`, which only a Java getter allows.
package com.evnozo.sdfnash.tarot.mvvm.net.base;

public class HttpResult<T> {

    /**
     * Codes are compared as strings, so a reply with code "0" succeeds, while "00", any other code
     * or a missing code (null) fails.
     */
    private static final String SUCCESS_CODE = "0";

    /**
     * Gson fills these private fields by reflection, so the class needs no setters.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
