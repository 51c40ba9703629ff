/*
 * Pairs a total count with a list of CashListBean rows; the accessors only read and replace these
 * two fields.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class CashBean {

    private int total;
    private List<CashListBean> list;

    public List<CashListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CashListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
