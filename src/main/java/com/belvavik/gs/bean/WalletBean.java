/*
 * Holds a wallet total and its list of detail rows, each row a title, creation time, order number,
 * payout status text, amount and tradeType; getters only.
 */
package com.belvavik.gs.bean;

import java.util.List;

/**
 * Wallet balance and its detail rows. status "0" is awaiting payout, "1" paid out; tradeType 0
 * is income, any other an expense.
 */
public class WalletBean {

    private double totalAmount;
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public static class DetailsBean {

        private String title;
        private String createdon;
        private String orderNo;
        /**
         * status is text, so a check against "0" or "1" must compare strings; an unset status is
         * null and matches neither.
         */
        private String status;
        /**
         * A double, so an amount never filled reads 0.0 rather than null.
         */
        private double tradeAmount;
        private int tradeType;

        public String getCreatedon() {
            return createdon;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public double getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeType() {
            return tradeType;
        }
    }
}
