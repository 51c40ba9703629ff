package com.belvavik.gs.bean;

/**
 * Help article; content is HTML shown in the web view.
 */
public class HelpResponseBean {

    private String content;

    public String getContent() {
        return content;
    }
}
