package com.belvavik.gs.bean;

/**
 * One goods search result. The prices and counts are numbers; the adapter turns them into text.
 */
public class GoodsTypeBean {

    private String goodsImg;
    private String goodsName;
    private double shopPrice;
    private double fenHong;
    private double stockPoints;
    private double qiquan;

    public double getFenHong() {
        return fenHong;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getQiquan() {
        return qiquan;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public double getStockPoints() {
        return stockPoints;
    }
}
