/*
 * Holds the user centre response: balance and the coupon and favourite counts at the top, the
 * profile in UserData, all as strings behind getters. The numbers stay strings, so any arithmetic
 * or comparison needs parsing first.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * User centre data from /user/center; several endpoints whose data is ignored also declare it as
 * their result type. Balance and counts are numeric strings.
 */
public class AppUser extends BaseEntity {
    private String balance;
    private String coupon_count;
    private String favor_count;
    private UserData user_data;

    public String getBalance() {
        return balance;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public String getFavor_count() {
        return favor_count;
    }

    public UserData getUser_data() {
        return user_data;
    }

    /**
     * Profile part of the user centre. level is "0" to "5" and is used in a string switch.
     */
    public static class UserData extends BaseEntity {
        private String nickname;
        private String phone_number;
        private String user_photo;
        /**
         * An absent level stays null, and a switch on a null String throws NullPointerException,
         * so check it before switching.
         */
        private String level;

        public String getNickname() {
            return nickname;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getLevel() {
            return level;
        }
    }
}
