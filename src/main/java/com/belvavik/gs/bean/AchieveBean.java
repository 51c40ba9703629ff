/*
 * Groups a count, two totals and a list of TeamUserBean entries into one result object; each
 * accessor only reads or replaces its field.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class AchieveBean {

    private int total;
    /**
     * Both amounts are kept as text, so callers must parse them before doing arithmetic, and an
     * unset amount reads as null.
     */
    private String totalAmount;
    private String totalProfit;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getList.
     */
    private List<TeamUserBean> list;

    public List<TeamUserBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setList(List<TeamUserBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }
}
