package com.belvavik.gs.bean;

/**
 * One income row. profit is text that the withdrawal screen parses as a double. isChoose is
 * client-side selection state (1 = chosen) and reads 0 until set.
 */
public class IncomeBean {

    private int prId;
    private String profit;
    private String fromName;
    private String createTime;
    private String content;
    private String profitTypeLabel;
    private int type;
    private int remitStatus;
    private int isChoose;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromName() {
        return fromName;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public int getPrId() {
        return prId;
    }

    public String getProfit() {
        return profit;
    }

    public String getProfitTypeLabel() {
        return profitTypeLabel;
    }

    public int getRemitStatus() {
        return remitStatus;
    }

    public int getType() {
        return type;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
