/*
 * Holds one content record returned by the about-info request, exposed through plain getters and
 * setters. AboutCenterCallback hands it to the activity, wrapped in ObjModeBean, under code 2.
 */
package com.belvavik.gs.bean;

public class AboutCenterResponseBean {

    /**
     * Numeric key kept as an int, while WebContentPresenter sends its identifiers as String
     * parameters.
     */
    private int bjid;
    private String title;
    private String remark;
    /**
     * Timestamp kept as raw text; nothing here parses or checks it.
     */
    private String updatedon;
    private String content;

    public int getBjid() {
        return bjid;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setBjid(int bjid) {
        this.bjid = bjid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }
}
