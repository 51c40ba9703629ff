/*
 * Read-only help entry: id and title have getters only and no setters.
 */
package com.belvavik.gs.bean;

/**
 * One help-centre entry.
 */
public class HelpBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
