package com.belvavik.gs.bean;

/**
 * Discount for one user type. val is text parsed as a float.
 */
public class DiscountBean {

    private int type;
    private String val;

    public int getType() {
        return type;
    }

    public String getVal() {
        return val;
    }
}
