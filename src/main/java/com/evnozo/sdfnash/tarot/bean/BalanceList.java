/*
 * Wraps one bill page as a list of Bean rows, each holding its id, source text, amount change and
 * creation date as strings.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * One page of the balance bill (/balance/bill).
 */
public class BalanceList extends BaseEntity {
    /**
     * Null when the response has no list, so check it before showing or paging.
     */
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    /**
     * One balance change; id is the log_id sent to /Balance/deleteLog.
     */
    public static class Bean extends BaseEntity {
        private String id;
        private String source;
        private String change_amount;
        private String create_date;

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public String getCreate_date() {
            return create_date;
        }
    }
}
