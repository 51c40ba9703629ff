/*
 * Describes one store as mutable fields: its name, phone numbers, photo, address, two time
 * strings, and its province, city and area. Each field has one getter and one setter, and there is
 * no logic between them.
 */
package com.belvavik.gs.bean;

public class StoreBean {

    /**
     * Each region level is stored twice: storeProvince, storeCity and storeArea as text, and
     * storeProvinceId, storeCityId and storeAreaId as ints. Nothing here keeps the text and id of
     * a level in step, so setting one should be matched by setting the other.
     */
    private String storeCity;
    /**
     * makName and makPhone are fields of their own, separate from storePhone, each with its own
     * accessor.
     */
    private String makName;
    private String makPhone;
    private String storePhone;
    /**
     * storeId is an int, so a bean whose id was never set reports 0 rather than null.
     */
    private int storeId;
    private String storeAddress;
    private int storeCityId;
    private String storeArea;
    private String storePhoto;
    private String storeName;
    private int storeAreaId;
    /**
     * storeTime and storeShTime are both free-form strings, and neither is parsed or checked here.
     */
    private String storeTime;
    private String storeShop;
    private String storeShTime;
    private int storeProvinceId;
    private String storeProvince;

    /**
     * Getters return the stored values directly, and string fields are null until their setters
     * run.
     */
    public String getMakName() {
        return makName;
    }

    public String getMakPhone() {
        return makPhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public int getStoreAreaId() {
        return storeAreaId;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public int getStoreCityId() {
        return storeCityId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getStoreProvince() {
        return storeProvince;
    }

    public int getStoreProvinceId() {
        return storeProvinceId;
    }

    public String getStoreShTime() {
        return storeShTime;
    }

    public String getStoreShop() {
        return storeShop;
    }

    public String getStoreTime() {
        return storeTime;
    }

    /**
     * Setters accept any value, including null or a negative id, without checks.
     */
    public void setMakName(String makName) {
        this.makName = makName;
    }

    public void setMakPhone(String makPhone) {
        this.makPhone = makPhone;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreAreaId(int storeAreaId) {
        this.storeAreaId = storeAreaId;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public void setStoreCityId(int storeCityId) {
        this.storeCityId = storeCityId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public void setStoreProvince(String storeProvince) {
        this.storeProvince = storeProvince;
    }

    public void setStoreProvinceId(int storeProvinceId) {
        this.storeProvinceId = storeProvinceId;
    }

    public void setStoreShTime(String storeShTime) {
        this.storeShTime = storeShTime;
    }

    public void setStoreShop(String storeShop) {
        this.storeShop = storeShop;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }
}
