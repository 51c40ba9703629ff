/*
 * Represents one cart entry and implements Parcelable so it can be put into an Intent or Bundle.
 * Several public accessors use names that differ from the fields they reach. writeToParcel writes
 * all eighteen fields in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order and with the same types. A new field must be added at the same
 * position in both methods, or every later value is read from the wrong slot.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartBean implements Parcelable{

    private int count;
    private String logo;
    private int pId;
    private int shopId;
    private String info;
    private int gId;
    private int zichan;
    private int qiquan;
    private int bId;
    private int integral;
    private int payway;
    private String name;
    private int stockPoints;
    private String goodsThumb;
    private double price;
    private double postage;
    private int isChoose;
    private int fenHong;

    /**
     * getAttrId reads pId, and getAttrName below reads info; setAttrId and setAttrName write those
     * same fields.
     */
    public int getAttrId(){
        return this.pId;
    }

    public String getAttrName(){
        return this.info;
    }

    /**
     * getBuyGoodsNumber reads count, and getCartId reads bId.
     */
    public int getBuyGoodsNumber(){
        return this.count;
    }

    public int getCartId(){
        return this.bId;
    }

    public int getFenHong() {
        return fenHong;
    }

    /**
     * getGoodsId reads gId, getGoodsImg reads logo and getGoodsName reads name. logo and
     * goodsThumb are separate fields with separate accessors.
     */
    public int getGoodsId(){
        return this.gId;
    }

    public String getGoodsImg(){
        return this.logo;
    }

    public String getGoodsName(){
        return this.name;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * isChoose is an int rather than a boolean, and nothing here limits which values it may hold.
     */
    public int getIsChoose() {
        return isChoose;
    }

    public int getPayway() {
        return payway;
    }

    public double getPostage() {
        return postage;
    }

    public double getPrice() {
        return price;
    }

    public int getQiquan() {
        return qiquan;
    }

    public int getShopId() {
        return shopId;
    }

    public int getStockPoints(){
        return this.stockPoints;
    }

    public int getZichan() {
        return zichan;
    }

    public void setAttrId(int pId) {
        this.pId = pId;
    }

    public void setAttrName(String info) {
        this.info = info;
    }

    public void setBuyGoodsNumber(int count) {
        this.count = count;
    }

    public void setCartId(int bId) {
        this.bId = bId;
    }

    public void setFenHong(int fenHong) {
        this.fenHong = fenHong;
    }

    public void setGoodsId(int gId) {
        this.gId = gId;
    }

    public void setGoodsImg(String logo) {
        this.logo = logo;
    }

    public void setGoodsName(String name) {
        this.name = name;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }
    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQiquan(int qiquan) {
        this.qiquan = qiquan;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setStockPoints(int stockPoints){
        this.stockPoints = stockPoints;
    }

    public void setZichan(int zichan) {
        this.zichan = zichan;
    }


    /**
     * Android needs this public static CREATOR field on Parcelable types. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel in) {
            return new ShoppingCartBean(in);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor. Strings go through
        // writeString, which also accepts null; ints go through writeInt, and the two doubles,
        // price and postage, through writeDouble.
        dest.writeString(logo);
        dest.writeInt(gId);
        dest.writeDouble(price);
        dest.writeInt(bId);
        dest.writeInt(count);
        dest.writeString(goodsThumb);
        dest.writeInt(shopId);
        dest.writeString(name);
        dest.writeInt(stockPoints);
        dest.writeInt(isChoose);
        dest.writeInt(pId);
        dest.writeInt(integral);
        dest.writeInt(qiquan);
        dest.writeDouble(postage);
        dest.writeString(info);
        dest.writeInt(payway);
        dest.writeInt(zichan);
        dest.writeInt(fenHong);
    }


    /**
     * Leaves every string null and every number zero, for callers that fill the bean through
     * setters.
     */
    public ShoppingCartBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, the third read
     * is readDouble because price was written third. Swapping any two lines would put one field's
     * data into another.
     */
    protected ShoppingCartBean(Parcel in) {
        logo = in.readString();
        gId = in.readInt();
        price = in.readDouble();
        bId = in.readInt();
        count = in.readInt();
        goodsThumb = in.readString();
        shopId = in.readInt();
        name = in.readString();
        stockPoints = in.readInt();
        isChoose = in.readInt();
        pId = in.readInt();
        integral = in.readInt();
        qiquan = in.readInt();
        postage = in.readDouble();
        info = in.readString();
        payway = in.readInt();
        zichan = in.readInt();
        fenHong = in.readInt();
    }
}
