package com.belvavik.gs.bean;

import com.belvavik.gs.bean.order.PayWay;

/**
 * One row of the pay-way list (client side only). amount is the wallet balance shown next to
 * the wallet way.
 */
public class PayBean {

    private PayWay payWay;
    private double amount;

    public PayBean(PayWay payWay) {
        this.payWay = payWay;
    }

    public double getAmount() {
        return amount;
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
