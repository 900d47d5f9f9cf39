/*
 * One object serves as both the form and the reply. approvalStatus, approvalTime and reason have
 * getters but no setters, so only the server reply fills them. Every other field has a setter, so
 * the form can fill it before sending. It is Serializable, so a whole application can be passed
 * between screens in Intent or Bundle extras.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * A vote activity application: the form sent with request 12-54 and
 * the state returned by 12-53 (approvalStatus -1 none, 0 pending,
 * 1 approved, 2 refused, 3 to be changed).
 */
public class ApplyVoteInfo implements Serializable {
    /**
     * The form never sets this, so a new form keeps the int default of 0 until a reply fills it.
     */
    private int approvalStatus;
    /**
     * Filled from the 12-53 reply together with reason, which is most useful when the application
     * was refused or must be changed.
     */
    private String approvalTime;
    private String reason;
    /**
     * voteType and open are sent as int codes, and the code shown does not give their meanings.
     */
    private int voteType;
    private int open;
    private String title;
    private String address;
    private String proposedTime;
    private String company;
    private String contactName;
    private String contactPhone;
    private String remark;

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getReason() {
        return reason;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProposedTime() {
        return proposedTime;
    }

    public void setProposedTime(String proposedTime) {
        this.proposedTime = proposedTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
