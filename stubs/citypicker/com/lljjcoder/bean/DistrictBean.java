// Stand-in for CityPickerView (com.lljjcoder), written for this project, with only the members the
// app calls: a district as the picker reports it.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
