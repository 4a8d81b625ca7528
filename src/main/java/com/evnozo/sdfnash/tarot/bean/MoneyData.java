/*
 * Wraps the recharge amounts; the list is null when the response has none, and each entry needs
 * parsing before use as a number.
 */
package com.evnozo.sdfnash.tarot.bean;

import com.dralaza.base.BaseEntity;

import java.util.List;

/**
 * Recharge amounts offered by /balance/chargepage, as numeric strings.
 */
public class MoneyData extends BaseEntity {
    private List<String> money_list;

    public List<String> getMoney_list() {
        return money_list;
    }
}
