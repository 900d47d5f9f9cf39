// Stand-in for CityPickerView (com.lljjcoder), written for this project, with only the members the
// app calls: a province as the picker reports it.
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
