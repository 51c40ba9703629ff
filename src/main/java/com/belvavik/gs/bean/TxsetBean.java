/*
 * Holds two strings, txRate and txNote. txRate is text, so any numeric use must parse it first.
 */
package com.belvavik.gs.bean;

public class TxsetBean {

    private String txRate;
    private String txNote;

    public String getTxNote() {
        return txNote;
    }

    public String getTxRate() {
        return txRate;
    }

    public void setTxNote(String txNote) {
        this.txNote = txNote;
    }

    public void setTxRate(String txRate) {
        this.txRate = txRate;
    }
}
