/*
 * Wraps one coupon page; list is null when the response leaves it out.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * A page of coupons (/coupon/getlist).
 */
public class CouponList extends BaseEntity {
    private List<CouponBean> list;

    public List<CouponBean> getList() {
        return list;
    }
}
