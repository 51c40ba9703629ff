package com.belvavik.gs.bean;

/**
 * Answer of a saved registration. aid travels as a String extra; orderAmount is numeric text.
 */
public class InfoResultBean {

    private String aid;
    private String orderId;
    private String orderAmount;
    private String h5Url;

    public String getAid() {
        return aid;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }
}
