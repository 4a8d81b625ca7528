/*
 * Carries the same OrderList.Bean payload as OrderAttachment but is tagged PaySuccess (1002). The
 * parser therefore produces this class for completed-payment messages, and
 * MsgViewHolderOrderSuccess renders it. The conversions to and from JSON mirror OrderAttachment.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;
import com.evnozo.sdfnash.tarot.bean.OrderList;

/**
 * 订阅成功消息
 */

public class OrderSuccessAttachment extends CustomAttachment {

    private OrderList.Bean orderBean;

    public OrderList.Bean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderList.Bean orderBean) {
        this.orderBean = orderBean;
    }


    public OrderSuccessAttachment() {
        // This uses the PaySuccess type, so a packed copy parses back as a success message.
        super(CustomAttachmentType.PaySuccess);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The data object is rebuilt into a bean through its JSON string, as OrderAttachment does.
        orderBean = JSONObject.parseObject(data.toJSONString(), OrderList.Bean.class);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(orderBean);
    }
}
