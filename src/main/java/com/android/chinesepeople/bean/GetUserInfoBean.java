package com.android.chinesepeople.bean;

import java.util.List;

/**
 * Request body asking the profiles of IM users.
 */
public class GetUserInfoBean {
    private List<UserInfoBean> userList;

    public void setUserList(List<UserInfoBean> userList) {
        this.userList = userList;
    }
}
