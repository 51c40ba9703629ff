/*
 * Pairs a String total with a list of TeamUserBean entries. total is text and is not computed from
 * the size of the list.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class TeamBean {

    private String total;
    private List<TeamUserBean> list;

    public String getTotal() {
        return total;
    }

    public List<TeamUserBean> getList() {
        return list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setList(List<TeamUserBean> list) {
        this.list = list;
    }
}
