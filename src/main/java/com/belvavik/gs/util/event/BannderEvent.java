/*
 * Holds the banner list given at construction; getData returns that same list reference.
 */
package com.belvavik.gs.util.event;

import com.belvavik.gs.bean.HomeGoodsDataBean;

import java.util.List;

public class BannderEvent {
    private List<HomeGoodsDataBean.BannerBean> data;

    public BannderEvent(List<HomeGoodsDataBean.BannerBean> data) {
        this.data = data;
    }

    public List<HomeGoodsDataBean.BannerBean> getData() {
        return data;
    }
}
