/*
 * Enumerates order workflow states, each pairing a numeric code with a Chinese display title that
 * is read back through getValue and getTitle.
 */
package com.belvavik.gs.bean.order;

/**
 * 订单流程状态
 */
public enum  OrderStatus {
    /**
     * UNKNOW uses -1, outside the 1 to 8 range of the other states.
     */
    UNKNOW(-1, "未定义"),
    WAIT_PAY(1, "待付款"),
    WAIT_SEND(2, "待发货"),
    WAIT_RECEIVE(3, "已发货"),
    COMPLETE(4, "已完成"),
    ORDER_CANCEL(5, "已取消"),
    ORDER_BACK_ING(6, "退款中"),
    ORDER_BACK(7, "已退款"),
    ORDER_WAIT(8, "待审核");

    private int value;
    private String title;
    OrderStatus(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

}
