/*
 * Stores one application form as a local database row through LitePal's DataSupport, which maps
 * each field to a column. The fields cover the applicant, the target region, contact details,
 * company and bank data, picture references, invoice settings and the review outcome. Every
 * accessor reads or writes a single field with no checks, so int fields read 0 and String fields
 * read null until set. Saving, finding and deleting come from DataSupport rather than from code
 * here.
 */
package com.belvavik.gs.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal builds the table from these fields, so renaming, retyping or adding one changes the
 * column layout that existing rows were stored under.
 */
public class DraftBean extends DataSupport {
    /**
     * Three separate keys: id and aid are ints while userId is text, so they cannot stand in for
     * one another.
     */
    private int id;
    private int aid;
    private String userId;
    private int auditStatus;  //审核状态
    private int parentid;  //申请区域站id
    private String address;  // 区域地址
    private String city;      //创业区域
    private String cityId;    //创业区域id
    /**
     * Province, city and region each keep a display name and an id, both as strings. Set both
     * values of a pair together, since nothing here keeps them in step.
     */
    private String province;
    private String provinceId;
    private String region;     //县级地区
    private String regionId;   //县级地区 id
    private String legalPerson; //法定代表人
    /**
     * All picture fields are plain strings, stored and returned exactly as given.
     */
    private String idCardZPics;  //身份证正面照
    private String idCardFPics;   //身份证反面照
    private String thirdPartyPics; //第三方背景图
    /**
     * Contact name, mobile and position are free text with no format check.
     */
    private String linkmanName;
    private String linkmanMobile;
    private String linkmanPosition;
    private String introduction; //介绍
    private String orgNumber;  //组织机构码
    private String licensePics;
    private String ownBank;    //开户行名称
    private String openAccoPics;  //开户证明
    private String applyLot;  //申请区
    private String prodPics;  //产品图
    private String nature;   //性质
    private String mainBusiness;  //主营
    private String experience; //经验
    /**
     * Int code that this class never interprets, like auditStatus and type.
     */
    private int invoiceWay;    //发票形式
    private String inviteCode; //邀请码
    private String reason; //拒绝理由
    private String inviteName;    //邀请人姓名
    /**
     * Int value with no meaning assigned here; it reads 0 when never set.
     */
    private int type;
    private String company;  //公司名称
    private String invoiceName;   //抬头名称
    private String circPics;    //商圈图
    private String email;      //邮箱
    private String postcode;    //邮政编码
    /**
     * Bank card details are all strings, so a card number keeps any leading zeros and is never
     * treated as a number.
     */
    private String cardHolder;  //持卡人
    private String cardType;    // 开户行类型
    private String cardNo;     //卡号
    private String cardAddress;  //开户行地址
    private String cardMobile;    //持卡人手机
    private String otherPics;    //其他
    /**
     * Creation time is text, so sorting rows by it only works if every writer uses the same
     * sortable format.
     */
    private String creatTime;

    /**
     * Getters come first in alphabetical order, then setters in the same order; new fields fit
     * best in that layout.
     */
    public String getAddress() {
        return address;
    }

    public int getAid() {
        return aid;
    }

    public String getApplyLot() {
        return applyLot;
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

    public String getCardType() {
        return cardType;
    }

    public String getCircPics() {
        return circPics;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompany() {
        return company;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience() {
        return experience;
    }

    public int getId() {
        return id;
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

    public String getInviteName() {
        return inviteName;
    }

    public String getInvoiceName() {
        return invoiceName;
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

    public String getOrgNumber() {
        return orgNumber;
    }

    public String getOtherPics() {
        return otherPics;
    }

    public String getOwnBank() {
        return ownBank;
    }

    public int getParentid() {
        return parentid;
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

    public String getProvinceId() {
        return provinceId;
    }

    public String getReason() {
        return reason;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getThirdPartyPics() {
        return thirdPartyPics;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, including null or empty strings, with no trimming or
     * checks. The database row changes only when DataSupport's save or update is later called.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setApplyLot(String applyLot) {
        this.applyLot = applyLot;
    }

    /**
     * Any int is accepted, so an unknown status code is stored unchanged.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCardAddress(String cardAddress) {
        this.cardAddress = cardAddress;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    /**
     * The card number is kept exactly as entered, with no stripping of spaces or separators.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCircPics(String circPics) {
        this.circPics = circPics;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardFPics(String idCardFPics) {
        this.idCardFPics = idCardFPics;
    }

    public void setIdCardZPics(String idCardZPics) {
        this.idCardZPics = idCardZPics;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Invite code and inviter name are independent; setting one neither looks up nor fills the
     * other.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setInvoiceWay(int invoiceWay) {
        this.invoiceWay = invoiceWay;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLicensePics(String licensePics) {
        this.licensePics = licensePics;
    }

    public void setLinkmanMobile(String linkmanMobile) {
        this.linkmanMobile = linkmanMobile;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setLinkmanPosition(String linkmanPosition) {
        this.linkmanPosition = linkmanPosition;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setOpenAccoPics(String openAccoPics) {
        this.openAccoPics = openAccoPics;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    public void setOtherPics(String otherPics) {
        this.otherPics = otherPics;
    }

    public void setOwnBank(String ownBank) {
        this.ownBank = ownBank;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProdPics(String prodPics) {
        this.prodPics = prodPics;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Stores the refusal text as given; nothing clears it when auditStatus later changes.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setThirdPartyPics(String thirdPartyPics) {
        this.thirdPartyPics = thirdPartyPics;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Takes the user id as text; any numeric id must be converted by the caller first.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
