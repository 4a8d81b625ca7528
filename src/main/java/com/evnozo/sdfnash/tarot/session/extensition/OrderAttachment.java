/*
 * Carries an OrderList.Bean for a pending order message of type Order (1001). The bean is bound
 * from the "data" object on parse and turned back into a JSONObject when packed.
 */
package com.evnozo.sdfnash.tarot.session.extensition;

import com.alibaba.fastjson.JSONObject;
import com.evnozo.sdfnash.tarot.bean.OrderList;

public class OrderAttachment extends CustomAttachment {


    private OrderList.Bean orderBean;

    public OrderList.Bean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderList.Bean orderBean) {
        this.orderBean = orderBean;
    }


    public OrderAttachment() {
        super(CustomAttachmentType.Order);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Serialising to a string and parsing into the bean class binds the data fields onto
        // OrderList.Bean.
        orderBean = JSONObject.parseObject(data.toJSONString(), OrderList.Bean.class);
    }

    @Override
    protected JSONObject packData() {
        // The cast relies on the bean serialising to a JSON object.
        return (JSONObject) JSONObject.toJSON(orderBean);
    }
}
