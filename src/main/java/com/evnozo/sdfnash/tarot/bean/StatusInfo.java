/*
 * Holds one order status as a read-only int, which reads as 0 when the payload leaves it out.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

/**
 * Order status from /order/queryStatus; 18 means a refund is in progress.
 */
public class StatusInfo extends BaseEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
