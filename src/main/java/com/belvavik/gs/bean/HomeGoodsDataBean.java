package com.belvavik.gs.bean;

/**
 * Home data response; used as a type only, as is its banner entry.
 */
public class HomeGoodsDataBean {

    public static class BannerBean {
    }
}
