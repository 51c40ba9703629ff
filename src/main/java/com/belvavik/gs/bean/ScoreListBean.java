/*
 * Groups a list of ScoreBean entries with two String values, jifen and total, and adds no logic.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class ScoreListBean {

    private String jifen;
    private String total;
    private List<ScoreBean> list;

    public String getJifen() {
        return jifen;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, or null if setList was never called.
     */
    public List<ScoreBean> getList() {
        return list;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setList(List<ScoreBean> list) {
        this.list = list;
    }
}
