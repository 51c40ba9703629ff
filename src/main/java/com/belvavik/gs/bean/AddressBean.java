/*
 * Holds one delivery address with its region names and ids plus a default flag. It implements
 * Serializable so a whole instance can be passed or stored as one object. Two accessor pairs use
 * names that differ from their fields: the id field and the name field.
 */
package com.belvavik.gs.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM derives one from the class shape, so adding, removing
 * or retyping a field stops older serialized copies from being read back.
 */
public class AddressBean implements Serializable {
    private int id;
    private String createdon;
    private String address;
    private String city;
    private String name;
    /**
     * Any int is accepted; the class gives no meaning to particular values.
     */
    private int isDefault;
    private String mobile;
    private String province;
    private String region;
    /**
     * Region ids are text, unlike the int address id.
     */
    private String provinceId;
    private String cityId;
    private String regionId;

    public String getAddress() {
        return address;
    }

    /**
     * Reads the field id; getAddressId and setAddressId are the only accessors for it.
     */
    public int getAddressId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the field name; setConsignee writes that same field, so consignee and name are one
     * value.
     */
    public String getConsignee() {
        return name;
    }

    public String getCreatedon() {
        return createdon;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int id) {
        this.id = id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.name = consignee;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
