/*
 * Carries goods data for a poster share and implements Parcelable so it can travel inside an
 * Intent or Bundle. Callers build an instance with the no-arg constructor and setters.
 * writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomPosterShareBean implements Parcelable {

    private String goodsLogo;
    private String goodsTitle;
    private double goodsPrice;
    private String shareUrl;
    private int type;

    public CustomPosterShareBean() {
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    //定义Creator
    public static final Parcelable.Creator<CustomPosterShareBean> CREATOR = new Parcelable
            .Creator<CustomPosterShareBean>() {
        // Android finds this public static final field by the exact name CREATOR, so renaming it
        // breaks unparceling; createFromParcel simply defers to the Parcel constructor.
        @Override
        public CustomPosterShareBean createFromParcel(Parcel source) {
            //将Parcel对象中的数据写入到实现了Parcelable类中
            return new CustomPosterShareBean(source);
        }

        @Override
        public CustomPosterShareBean[] newArray(int size) {
            // Allocates an array whose slots all start as null.
            return new CustomPosterShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    //写入到序列化对象中
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is String logo, String title, double price, String url, int type. The Parcel
        // constructor must read in exactly this order: changing one side alone shifts every later
        // read, so that, for example, the price slot would be read as a String.
        dest.writeString(this.goodsLogo);
        dest.writeString(this.goodsTitle);
        dest.writeDouble(this.goodsPrice);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.type);
    }

    //定义反序列化数结构
    protected CustomPosterShareBean(Parcel in) {
        // Mirrors writeToParcel field by field; readString gives back null wherever a null String
        // was written.
        this.goodsLogo = in.readString();
        this.goodsTitle = in.readString();
        this.goodsPrice = in.readDouble();
        this.shareUrl = in.readString();
        this.type = in.readInt();
    }

}
