package com.android.chinesepeople.bean;

import java.util.List;

/**
 * Read-only wrapper whose only content is a list of Broadbean items.
 */
public class SimpleTodayBroadBean {
    private List<Broadbean> jrbbList;

    public List<Broadbean> getJrbbList() {
        return jrbbList;
    }
}
