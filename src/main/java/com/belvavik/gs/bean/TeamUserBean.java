/*
 * Holds one team member's display fields, all as Strings, each with a getter and a setter.
 */
package com.belvavik.gs.bean;

public class TeamUserBean {

    private String headPic;
    /**
     * payamount and createTime are text, so arithmetic or date comparison on them needs parsing
     * first. The standard number parsers throw on a null value.
     */
    private String payamount;
    private String createTime;
    private String typeStr;
    /**
     * linkmanMobile and linkmanName sit alongside company. SignInfo uses the same name,
     * linkmanMobile, for its own mobile field.
     */
    private String linkmanMobile;
    private String company;
    private String linkmanName;

    public String getCompany() {
        return company;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLinkmanMobile() {
        return linkmanMobile;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getPayamount() {
        return payamount;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setLinkmanMobile(String linkmanMobile) {
        this.linkmanMobile = linkmanMobile;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
