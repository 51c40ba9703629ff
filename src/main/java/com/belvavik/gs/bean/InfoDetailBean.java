/*
 * Carries one registration record as read-only data: company and legal details, the region as both
 * names and numeric ids, bank card details, contact details, payment fields and picture paths.
 * Only getters exist, so callers read the record but cannot change it. Int fields read 0 and
 * String fields null when never filled, so a status of 0 cannot be told apart from an absent one.
 */
package com.belvavik.gs.bean;

/**
 * One registration record (app/agent/detail, rows of app/agent/list). The ids and codes are ints;
 * payamount and the *Pics picture paths are text, otherPics and payCredePics comma-separated.
 */
public class InfoDetailBean {

    /**
     * Unlike InfoResultBean.aid, which is a String, this aid is an int, so passing one to the
     * other needs a conversion.
     */
    private int aid;
    private int type;
    /**
     * auditStatus and orderStatus are separate codes; this class gives their values no meaning,
     * and reason is free text kept beside them.
     */
    private int auditStatus;
    private int orderStatus;
    private String reason;
    private String company;
    private String nature;
    private String legalPerson;
    private String mainBusiness;
    private String inviteCode;
    /**
     * Each region level is stored twice, as a display name and as an id; nothing here keeps each
     * pair consistent, so a record can carry a name whose id reads 0.
     */
    private String province;
    private int provinceId;
    private String city;
    private int cityId;
    private String region;
    private int regionId;
    private String cardHolder;
    private String ownBank;
    private String cardNo;
    private String cardAddress;
    private String cardMobile;
    private String orgNumber;
    /**
     * invoiceWay is an int code, while payamount below stays text, so any arithmetic on the amount
     * needs the caller to parse it.
     */
    private int invoiceWay;
    private String payamount;
    private String linkmanName;
    private String linkmanPosition;
    private String linkmanMobile;
    private String postcode;
    private String email;
    private String introduction;
    private String experience;
    private String voucherNo;
    /**
     * The picture fields are single strings; no splitting happens in this class, and the fields
     * that hold one path are returned whole.
     */
    private String prodPics;
    private String circPics;
    private String openAccoPics;
    private String thirdPartyPics;
    private String idCardZPics;
    private String idCardFPics;
    private String licensePics;
    private String otherPics;
    private String payCredePics;

    public int getAid() {
        return aid;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCircPics() {
        return circPics;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience() {
        return experience;
    }

    public String getIdCardFPics() {
        return idCardFPics;
    }

    public String getIdCardZPics() {
        return idCardZPics;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInvoiceWay() {
        return invoiceWay;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLicensePics() {
        return licensePics;
    }

    public String getLinkmanMobile() {
        return linkmanMobile;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getLinkmanPosition() {
        return linkmanPosition;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public String getNature() {
        return nature;
    }

    public String getOpenAccoPics() {
        return openAccoPics;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrgNumber() {
        return orgNumber;
    }

    public String getOtherPics() {
        return otherPics;
    }

    public String getOwnBank() {
        return ownBank;
    }

    /**
     * Returns the raw text; a null or non-numeric value is passed through unchanged.
     */
    public String getPayamount() {
        return payamount;
    }

    public String getPayCredePics() {
        return payCredePics;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProdPics() {
        return prodPics;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getReason() {
        return reason;
    }

    public String getRegion() {
        return region;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getThirdPartyPics() {
        return thirdPartyPics;
    }

    public int getType() {
        return type;
    }

    public String getVoucherNo() {
        return voucherNo;
    }
}
