/*
 * Models one page of orders as a list of Bean rows. A Bean carries the order's ids, the other
 * party's IM account, name and photo, its status codes with their display texts, and its amounts,
 * all as strings. Every field has a plain getter and setter, so JSON can fill a row and write it
 * back out without custom code. The page object only exposes its list, and rows share no state.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * A page of orders (/order/olist).
 */
public class OrderList extends BaseEntity {
    /**
     * Stays null unless the payload carries a list, because nothing here fills a default; check
     * for null before iterating.
     */
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    /**
     * An order. Also read by fastjson from the order IM attachments and written back through its
     * getters, so every field has a getter and a setter. type is "1" consultation, "2" course, "3"
     * voice call; status "0" unpaid, "9" done, "18" refunding, "20" closed; is_comment and
     * pay_timeout are "0" or "1". Amounts are numeric strings.
     */
    public static class Bean extends BaseEntity {
        private String id;
        private String t_id;
        private String s_id;
        /**
         * Held as text, so checks against the type codes must compare strings such as "1", not
         * ints.
         */
        private String type;
        private String yx_accid;
        private String tls_photo;
        private String tls_name;
        private String service;
        /**
         * The raw code and its display text str_status are separate fields, so setting one never
         * updates the other.
         */
        private String status;
        private String str_status;
        /**
         * Label text for the row's action button; it is stored independently of status.
         */
        private String str_status_button;
        /**
         * A "0" or "1" string flag, so test it with string equality rather than parsing.
         */
        private String is_comment;
        private String pay_timeout;
        private String str_order_date;
        /**
         * amount, amount_coupon and amount_paid are three independent strings. Nothing here keeps
         * amount_paid equal to amount minus amount_coupon, so each must be set on its own when a
         * row is rewritten.
         */
        private String amount;
        private String amount_coupon;
        private String amount_paid;
        /**
         * desc, desc_info and description are separate texts; no setter copies between them.
         */
        private String desc;
        private String desc_info;
        private String status_date;
        private String description;

        public String getId() {
            return id;
        }

        /**
         * Setters only store the value and do no parsing or checking, so a non-numeric amount or
         * an unknown status is kept exactly as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getS_id() {
            return s_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYx_accid() {
            return yx_accid;
        }

        public void setYx_accid(String yx_accid) {
            this.yx_accid = yx_accid;
        }

        public String getTls_photo() {
            return tls_photo;
        }

        public void setTls_photo(String tls_photo) {
            this.tls_photo = tls_photo;
        }

        public String getTls_name() {
            return tls_name;
        }

        public void setTls_name(String tls_name) {
            this.tls_name = tls_name;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStr_status() {
            return str_status;
        }

        public void setStr_status(String str_status) {
            this.str_status = str_status;
        }

        public String getStr_status_button() {
            return str_status_button;
        }

        public void setStr_status_button(String str_status_button) {
            this.str_status_button = str_status_button;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(String is_comment) {
            this.is_comment = is_comment;
        }

        public String getPay_timeout() {
            return pay_timeout;
        }

        public void setPay_timeout(String pay_timeout) {
            this.pay_timeout = pay_timeout;
        }

        public String getStr_order_date() {
            return str_order_date;
        }

        public void setStr_order_date(String str_order_date) {
            this.str_order_date = str_order_date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_coupon() {
            return amount_coupon;
        }

        public void setAmount_coupon(String amount_coupon) {
            this.amount_coupon = amount_coupon;
        }

        public String getAmount_paid() {
            return amount_paid;
        }

        public void setAmount_paid(String amount_paid) {
            this.amount_paid = amount_paid;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc_info() {
            return desc_info;
        }

        public void setDesc_info(String desc_info) {
            this.desc_info = desc_info;
        }

        public String getStatus_date() {
            return status_date;
        }

        public void setStatus_date(String status_date) {
            this.status_date = status_date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
