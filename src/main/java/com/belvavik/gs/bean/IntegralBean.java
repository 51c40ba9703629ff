/*
 * Holds a points balance as text and a list of records, each with a title, a creation time, a
 * numeric tradeType and an amount as text; getters only, so nothing is parsed here.
 */
package com.belvavik.gs.bean;

import java.util.List;

/**
 * Points balance and one page of points records. tradeType 0 is a gain, 1 a deduction.
 */
public class IntegralBean {

    private String jifen;
    private List<ListBean> list;

    public String getJifen() {
        return jifen;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String createTime;
        /**
         * An unset tradeType reads 0 and so counts as a gain.
         */
        private int tradeType;
        private String tradeAmount;

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeType() {
            return tradeType;
        }
    }
}
