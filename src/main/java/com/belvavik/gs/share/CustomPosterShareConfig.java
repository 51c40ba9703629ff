/*
 * Holds goods data for the poster target on top of the common share fields and flattens it into a
 * CustomPosterShareBean that the poster screen receives.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.belvavik.gs.bean.CustomPosterShareBean;

/**
 * Goods poster: carries the raw image URL, the price and the poster type besides the common fields.
 */
public class CustomPosterShareConfig extends ShareConfig {
    public double price;
    public String imgUrl;
    public int posterId;

    private CustomPosterShareConfig(Context context, KeyType keyType, String title, double price, String desc,
                                    String url, String imgUrl, ShareConfigBuilder builder, int posterId) {
        // keyType and desc are stored by the superclass, but toBean reads neither of them.
        super(SharePlatform.CUSTOM_POSTER, context, keyType, title, desc, url, builder);
        this.price = price;
        this.imgUrl = imgUrl;
        this.posterId = posterId;
    }

    public static CustomPosterShareConfig createInstance(Context context, KeyType keyType, String title, double price,
                                                         String desc, String url, String imgUrl,
                                                         ShareConfigBuilder builder, int posterId) {
        return new CustomPosterShareConfig(context, keyType, title, price, desc, url, imgUrl, builder, posterId);
    }

    /**
     * Builds a new bean on each call: imgUrl becomes the goods logo, title the goods title,
     * targetURL the share URL and posterId the bean type; summary and the builder image are not
     * carried over.
     */
    public CustomPosterShareBean toBean() {
        CustomPosterShareBean bean = new CustomPosterShareBean();
        bean.setGoodsLogo(imgUrl);
        bean.setGoodsTitle(title);
        bean.setGoodsPrice(price);
        bean.setShareUrl(targetURL);
        bean.setType(posterId);
        return bean;
    }
}
