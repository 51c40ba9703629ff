package com.belvavik.gs.util.bank;

/** One bank from the bank search (Gson bean). */
public class BankModel {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
