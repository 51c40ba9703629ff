package com.belvavik.gs.bean;

/**
 * Deposit amount for a city. amount is text: it goes to setText and into the payment amount.
 */
public class CityAmoutBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
