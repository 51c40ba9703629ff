package com.belvavik.gs.bean;

/**
 * One feedback type; rowId is the id sent with the feedback.
 */
public class SugtypeBean {

    private int rowId;
    private String name;

    public String getName() {
        return name;
    }

    public int getRowId() {
        return rowId;
    }
}
