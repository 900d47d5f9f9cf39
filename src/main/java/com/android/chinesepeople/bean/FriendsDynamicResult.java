package com.android.chinesepeople.bean;

import java.util.List;

/**
 * A page of the friends' circle.
 */
public class FriendsDynamicResult {
    private List<FriendsDynamicListResult> hydtList;

    public List<FriendsDynamicListResult> getHydtList() {
        return hydtList;
    }
}
