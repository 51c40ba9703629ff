package com.belvavik.gs.bean;

/**
 * One points purchase. status 0 is pending review, 1 to 6 the passed/rejected review steps.
 */
public class BuyScoreBean {

    private String orderSn;
    private String createTime;
    private String amount;
    private int status;
    private String jifen;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getJifen() {
        return jifen;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStatus() {
        return status;
    }
}
