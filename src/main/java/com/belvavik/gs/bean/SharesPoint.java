/*
 * Holds the user's points total as an int and a log of entries, each with a title, creation time
 * text, order number, tradeType and a double tradeCount; only getters exist.
 */
package com.belvavik.gs.bean;

import java.util.List;

/**
 * The user's points total and points log. tradeType 0 is a gain, any other a deduction.
 */
public class SharesPoint {

    private int totalUserJiFen;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalUserJiFen() {
        return totalUserJiFen;
    }

    public static class ListBean {

        private String title;
        private String createdon;
        private String orderNo;
        private int tradeType;
        /**
         * tradeCount is a double while totalUserJiFen is an int, so comparing or summing the two
         * needs a conversion.
         */
        private double tradeCount;

        public String getCreatedon() {
            return createdon;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTitle() {
            return title;
        }

        public double getTradeCount() {
            return tradeCount;
        }

        public int getTradeType() {
            return tradeType;
        }
    }
}
