package com.belvavik.gs.bean;

import java.util.List;

/**
 * One page of registration records; list is null, not empty, when the server leaves it out.
 */
public class BackStoreBean {

    private List<InfoDetailBean> list;

    public List<InfoDetailBean> getList() {
        return list;
    }
}
