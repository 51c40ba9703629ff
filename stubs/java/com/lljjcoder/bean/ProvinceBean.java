// Stand-in for the city picker library (com.lljjcoder), written for this app.
package com.lljjcoder.bean;

/**
 * A province as picked in CityPickerView: its area code (e.g. "110000") and its name.
 */
public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
