/*
 * Holds three strings, redPackageId, shareUrl and title, each with one getter and one setter and
 * no other logic.
 */
package com.belvavik.gs.bean;

public class RedPageBean {

    /**
     * redPackageId is text, not a number, and stays null until setRedPackageId runs.
     */
    private String redPackageId;
    private String shareUrl;
    private String title;

    public String getRedPackageId() {
        return redPackageId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setRedPackageId(String redPackageId) {
        this.redPackageId = redPackageId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
