package com.belvavik.gs.bean;

/**
 * One points transfer record; all three values are shown as text.
 */
public class ScoreBean {

    private String title;
    private String createTime;
    private String jifen;

    public String getCreateTime() {
        return createTime;
    }

    public String getJifen() {
        return jifen;
    }

    public String getTitle() {
        return title;
    }
}
