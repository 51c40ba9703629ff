/*
 * Carries one order line as plain mutable fields: goods id, attribute id and name, and the
 * quantity to buy.
 */
package com.belvavik.gs.bean;

public class RequestCreateOrderBean {
    /**
     * attrId and goodsId are Strings here, while ShoppingCartBean's getters of the same names
     * return int, so copying values between the two needs a conversion.
     */
    private String attrId;
    private String attrName;
    private int buyGoodsNumber;
    private String goodsId;

    public String getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getBuyGoodsNumber() {
        return buyGoodsNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setBuyGoodsNumber(int buyGoodsNumber) {
        this.buyGoodsNumber = buyGoodsNumber;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
