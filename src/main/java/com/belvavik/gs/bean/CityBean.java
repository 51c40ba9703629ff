package com.belvavik.gs.bean;

/**
 * City list entry; the adapter reads the two fields directly and groups by firstchar.
 */
public class CityBean {

    public String cityname;
    public String firstchar;
}
