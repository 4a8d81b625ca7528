/*
 * Models one page of rewards as a list of read-only Bean rows, each with a name, a price text, a
 * status and a status date.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * A page of rewards (/coupon/getAwardList).
 */
public class RewardList extends BaseEntity {
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    /**
     * One reward; status "0" or "1" picks the row colour.
     */
    public static class Bean extends BaseEntity {
        private String name;
        private String price_desc;
        /**
         * Kept as text such as "0" or "1", so compare it with string equality; a missing value is
         * null, not "0".
         */
        private String status;
        private String status_date;

        public String getName() {
            return name;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_date() {
            return status_date;
        }
    }
}
