/*
 * Holds one income response: the period, the money totals, the region names, the counts per role
 * and one page of IncomeBean rows, all exposed by getters only. Every scalar is a String, so a
 * value that was never filled reads as null rather than 0 or an empty string, and nothing here
 * supplies a default.
 */
package com.belvavik.gs.bean;

import java.util.List;

/**
 * Income tab header plus one page of incomes. The amounts and counts are text: they go to
 * setText and TextUtils.isEmpty.
 */
public class IncomeListBean {

    /**
     * The period bounds are kept as plain text; no date parsing or ordering check happens here.
     */
    private String startTime;
    private String endTime;
    private String totalProfit;
    private String balance;
    private String profit;
    private String province;
    private String city;
    private String region;
    private String applyLot;
    private String giveLot;
    private String cityCount;
    private String areaCount;
    private String lcCount;
    private String shopCount;
    private String wsCount;
    private String ppCount;
    private String shopMemCount;
    /**
     * Stays null when the page was never filled.
     */
    private List<IncomeBean> list;

    public String getApplyLot() {
        return applyLot;
    }

    public String getAreaCount() {
        return areaCount;
    }

    public String getBalance() {
        return balance;
    }

    public String getCity() {
        return city;
    }

    public String getCityCount() {
        return cityCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGiveLot() {
        return giveLot;
    }

    public String getLcCount() {
        return lcCount;
    }

    /**
     * Returns the held list itself, so changes made through it, such as setting isChoose on a row,
     * change this object's rows.
     */
    public List<IncomeBean> getList() {
        return list;
    }

    public String getPpCount() {
        return ppCount;
    }

    public String getProfit() {
        return profit;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getShopCount() {
        return shopCount;
    }

    public String getShopMemCount() {
        return shopMemCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getWsCount() {
        return wsCount;
    }
}
