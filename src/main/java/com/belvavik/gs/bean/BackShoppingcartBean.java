/*
 * Wraps a count and a list of ShoppingCartBean items; the accessors are named getCateTotal and
 * getGoodsList but read the fields total and list.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class BackShoppingcartBean {

    private int total;
    private List<ShoppingCartBean> list;

    public int getCateTotal() {
        return total;
    }

    public List<ShoppingCartBean> getGoodsList() {
        return list;
    }

    public void setCateTotal(int total) {
        this.total = total;
    }

    public void setGoodsList(List<ShoppingCartBean> list) {
        this.list = list;
    }

}
