/*
 * Write-only holder of one invite code string.
 */
package com.android.chinesepeople.bean;

public class SaveInviteCodeBean {
    private String inviteCode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
