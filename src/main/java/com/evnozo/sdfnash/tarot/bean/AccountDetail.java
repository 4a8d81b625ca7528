/*
 * Holds the account page response as read-only data: the top-level nickname and photo, plus a
 * BindInfo that groups one Bind per login way. No field has a setter, so values only come from the
 * parsed response. A key the response omits leaves its field null, so callers check getBind_info()
 * and each Bind before reading status or value.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * Account page data from /user/accountdetail (also the result type of /taluoshi/detailChat):
 * nickname, avatar and the three login bindings.
 */
public class AccountDetail extends BaseEntity {
    private String nickname;
    private String photo;
    private BindInfo bind_info;

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public BindInfo getBind_info() {
        return bind_info;
    }

    /**
     * The phone, WeChat and QQ bindings of the account.
     */
    public static class BindInfo extends BaseEntity {
        private Bind phone_bind;
        private Bind wx_bind;
        private Bind qq_bind;

        public Bind getPhone_bind() {
            return phone_bind;
        }

        public Bind getWx_bind() {
            return wx_bind;
        }

        public Bind getQq_bind() {
            return qq_bind;
        }
    }

    /**
     * One binding. status is "0" when the way is not bound; value is the text shown (a masked phone
     * number for the phone binding) and value_all the full value, sent only for the phone binding.
     */
    public static class Bind extends BaseEntity {
        /**
         * Compared as text, so "0" and a null status are different cases for a caller.
         */
        private String status;
        private String value;
        private String value_all;

        public String getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        public String getValue_all() {
            return value_all;
        }
    }
}
