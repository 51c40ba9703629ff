package com.belvavik.gs.bean;

/**
 * One bound bank card from app/usr/banklist. Also posted on EventBus as the chosen card.
 */
public class BackBankCardBean {

    private int bankId;
    private String bankName;
    private String account;
    private String userName;

    public String getAccount() {
        return account;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getUserName() {
        return userName;
    }
}
