/*
 * Describes who is logged in: the app user id and profile, the NIM account yx_accid with its
 * yx_token, the request token and the binding flag. Each field has a plain getter and setter and
 * no other logic, so the object can be filled and copied field by field.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.io.Serializable;

/**
 * The logged-in user returned by the login and bind calls. It is saved by DBHelper
 * ("loginUser_v1.0"), kept as Gson JSON by AppPreferencesHelper and copied by fastjson, through its
 * getters, into the NIM User and the call AudioUser; so every field has a getter and a setter and
 * keeps its JSON name. token is the session token the network layer sends with each request.
 * <p>
 * BaseEntity is only Parcelable, so this class declares Serializable itself for Java
 * serialization; no caller passes a LoginUser to Intent.putExtra, where being both would be
 * ambiguous.
 */
public class LoginUser extends BaseEntity implements Serializable {
    /**
     * Fixed so a serialized copy stays readable after compatible changes to the class; changing it
     * makes older stored copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The getter and setter pairs must stay in step with these field names, because copies between
     * objects go through the getters.
     */
    private String id;
    private String nickname;
    private String photo;
    private String yx_accid;
    private String yx_token;
    private String token;
    /**
     * 0 no binding needed, 1 binding suggested, 2 binding required.
     */
    private int need_bind_mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getYx_accid() {
        return yx_accid;
    }

    public void setYx_accid(String yx_accid) {
        this.yx_accid = yx_accid;
    }

    public String getYx_token() {
        return yx_token;
    }

    public void setYx_token(String yx_token) {
        this.yx_token = yx_token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An int, so it returns 0 when the response omits the key, the value meaning no binding
     * needed.
     */
    public int getNeed_bind_mobile() {
        return need_bind_mobile;
    }

    public void setNeed_bind_mobile(int need_bind_mobile) {
        this.need_bind_mobile = need_bind_mobile;
    }
}
