package com.belvavik.gs.bean;

/**
 * One option of a choice dialog and whether it is selected.
 */
public class SelectBean {

    private String value;
    private boolean select;

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }
}
