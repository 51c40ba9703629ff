/*
 * Holds the five values of a created order as mutable fields with a getter and setter each, and
 * does no calculation or check between them.
 */
package com.belvavik.gs.bean;

public class ResponseCreateOrderBean {
    /**
     * goodsAmount and payAmount are doubles, so sums of them can carry binary rounding, while
     * goodsIntegral and integralAmount are ints.
     */
    private double goodsAmount;
    private int goodsIntegral;
    private int integralAmount;
    /**
     * orderNo is text and stays null until setOrderNo is called.
     */
    private String orderNo;
    private double payAmount;

    public double getGoodsAmount() {
        return goodsAmount;
    }
    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
    public int getGoodsIntegral() {
        return goodsIntegral;
    }
    public void setGoodsIntegral(int goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }
    public int getIntegralAmount() {
        return integralAmount;
    }
    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public double getPayAmount() {
        return payAmount;
    }
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

}
