/*
 * Describes one cash trade row, with the fee, time, amount and title as text and the status and
 * type as int codes.
 */
package com.belvavik.gs.bean;

public class CashListBean {

    /**
     * All four text fields are stored unparsed, so any formatting or arithmetic on the fee or
     * amount falls to the caller.
     */
    private String formalitFee;
    private String createTime;
    private String tradeAmount;
    private String tradeTitle;
    /**
     * Status and type are raw int codes that nothing here maps to meanings; an unset one reads as
     * 0.
     */
    private int auditStatus;
    private int tradeType;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFormalitFee() {
        return formalitFee;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFormalitFee(String formalitFee) {
        this.formalitFee = formalitFee;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

}
