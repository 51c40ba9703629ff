/*
 * Holds a user's account and profile fields. By extending LitePal's DataSupport, instances can be
 * stored in the app's local database through the inherited methods, with fields mapped to columns.
 * The fields are plain values with a getter and setter each. Several accessors are named
 * differently from the field they reach, so a value must be traced through the method body rather
 * than by its name. No accessor checks its input.
 */
package com.belvavik.gs.bean;

import org.litepal.crud.DataSupport;

public class SignInfo  extends DataSupport{

    private String password;
    private String adCode;
    /**
     * memId and aid are separate int fields; aid is reached only through getUid and setUid.
     */
    private int memId;
    private int deliveryNum;
    private int hasTradeCode;
    private String username;
    private int payNum;
    private int aid;
    private String headPic;
    private String nickName;
    /**
     * shopId is a String here, while ShoppingCartBean keeps its shopId as an int.
     */
    private String shopId;
    /**
     * isInvestor, isPartner and remitType are plain ints, and no accessor limits their values.
     */
    private int isInvestor;
    private int isPartner;
    private int isSetPayPsw;    // 是否设置支付密码
    private int remitType;
    private String type;
    private String linkmanMobile;    // 手机号
    private String inviteCode;  // 邀请码
    private String h5Url;
    private String qrUrl;       // 邀请码二维码地址
    private String idCard;
    private String cardNo;
    private String ownBank;
    /**
     * birthday is a String, so any date handling needs the caller to parse it first.
     */
    private String birthday;
    private int gender;
    private String parentid;
    private String realname;
    private String shareAdUrl;
    private String shareSpUrl;

    public String getAdCode() {
        return adCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getDeliveryNum() {
        return deliveryNum;
    }

    public int getGender() {
        return gender;
    }

    public String getH5Url() {
        return h5Url;
    }

    /**
     * Despite its name, returns isSetPayPsw rather than the hasTradeCode field; setHasTradeCode
     * writes isSetPayPsw too.
     */
    public int getHasTradeCode(){
        return this.isSetPayPsw;
    }

    /**
     * getHeadpic and setHeadpic are spelled with a lower-case p but reach headPic.
     */
    public String getHeadpic() {
        return headPic;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsInvestor() {
        return isInvestor;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public int getMemId() {
        return memId;
    }

    /**
     * getMobile and setMobile read and write linkmanMobile.
     */
    public String getMobile() {
        return linkmanMobile;
    }

    /**
     * getNickName reads nickName, while getNickname below, which differs only in case, reads
     * username. The setters pair up the same way, so the two are easy to mix up.
     */
    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return username;
    }

    public String getOwnBank() {
        return ownBank;
    }

    public String getParentid() {
        return parentid;
    }

    public String getPassword() {
        return password;
    }

    public int getPayNum() {
        return payNum;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getRealname() {
        return realname;
    }

    public int getRemitType() {
        return remitType;
    }

    public String getShareAdUrl() {
        return shareAdUrl;
    }

    public String getShareSpUrl() {
        return shareSpUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    /**
     * getUid and setUid read and write aid.
     */
    public int getUid() {
        return aid;
    }


    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeliveryNum(int deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHasTradeCode(int isSetPayPsw){
        this.isSetPayPsw = isSetPayPsw;
    }

    public void setHeadpic(String headPic) {
        this.headPic = headPic;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsInvestor(int isInvestor) {
        this.isInvestor = isInvestor;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setMobile(String linkmanMobile) {
        this.linkmanMobile = linkmanMobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickname(String username) {
        this.username = username;
    }

    public void setOwnBank(String ownBank) {
        this.ownBank = ownBank;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRemitType(int remitType) {
        this.remitType = remitType;
    }

    public void setShareAdUrl(String shareAdUrl) {
        this.shareAdUrl = shareAdUrl;
    }

    public void setShareSpUrl(String shareSpUrl) {
        this.shareSpUrl = shareSpUrl;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int aid) {
        this.aid = aid;
    }



}
