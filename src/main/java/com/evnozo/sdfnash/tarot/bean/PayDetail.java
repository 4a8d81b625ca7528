/*
 * Carries what the payment screen shows for one order: the service name, price, reader name and
 * avatar, the balance, the coupons on offer with the preselected one, and when the offer expires.
 * All fields are read-only here.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * Payment page data from /order/preparepay. price and balance are numeric strings; expire_time is
 * in epoch seconds.
 */
public class PayDetail extends BaseEntity {
    private String service_name;
    private String price;
    private String tls_name;
    private String tls_avator;
    private String balance;
    private List<CouponBean> coupon_list;
    private CouponBean selected_coupon;
    /**
     * Epoch seconds, not milliseconds, so multiply by 1000 before comparing with
     * System.currentTimeMillis(). A missing value reads as 0.
     */
    private long expire_time;

    public String getService_name() {
        return service_name;
    }

    public String getPrice() {
        return price;
    }

    public String getTls_name() {
        return tls_name;
    }

    public String getTls_avator() {
        return tls_avator;
    }

    public String getBalance() {
        return balance;
    }

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public CouponBean getSelected_coupon() {
        return selected_coupon;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
