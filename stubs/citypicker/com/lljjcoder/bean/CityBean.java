// Stand-in for CityPickerView (com.lljjcoder), written for this project, with only the members the
// app calls: a city as the picker reports it (id is its numeric area code).
package com.lljjcoder.bean;

public class CityBean {

    private final String id;
    private final String name;

    public CityBean(String id, String name) {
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
