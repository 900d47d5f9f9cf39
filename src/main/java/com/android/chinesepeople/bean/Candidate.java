/*
 * Holds one entry's data as String and int fields behind plain getter and setter pairs, with no
 * logic beyond storing and returning values. Three numbered attachment slots each pair a String,
 * attachmentN, with an int type, attachmentNType. A separate cover sits beside three numbered
 * covers. Being Serializable, an instance can be written and read back whole through Java object
 * serialization.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping fields or non-private methods changes it, and bytes written before such a change then
 * fail to deserialize.
 */
public class Candidate implements Serializable {
    private String id;
    private String title;
    private String remark;
    private String voteName;
    /**
     * Int fields such as state and type start at 0 and cannot be null, so an instance that never
     * had them set reads as 0.
     */
    private int state;
    private String approvalTime;
    private int type;
    private String cover;
    private String attachment1;
    private String portrait;
    private String cover1;
    private String nickName;
    private String cover2;
    private String cover3;

    /**
     * These type accessors come before their fields are declared, which Java allows. Each reads or
     * writes the attachmentNType field with the same number, which pairs with getAttachmentN and
     * setAttachmentN further down.
     */
    public int getAttachment1Type() {
        return attachment1Type;
    }

    public int getAttachment2Type() {
        return attachment2Type;
    }

    public int getAttachment3Type() {
        return attachment3Type;
    }

    public void setAttachment1Type(int attachment1Type) {
        this.attachment1Type = attachment1Type;
    }

    public void setAttachment2Type(int attachment2Type) {
        this.attachment2Type = attachment2Type;
    }

    public void setAttachment3Type(int attachment3Type) {
        this.attachment3Type = attachment3Type;
    }

    private int attachment1Type;

    private String attachment2;
    private int attachment2Type;

    private String attachment3;
    private int attachment3Type;

    /**
     * createByMe and userPolled are ints rather than booleans, so callers test them against
     * numbers; no constants here fix which values are allowed.
     */
    private int createByMe;
    private String code;
    private int voteType;
    private int voteSubType;
    /**
     * voteId is a separate field from id, so setting one never changes the other.
     */
    private String voteId;
    private int userPolled;
    private String uploadCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVoteName() {
        return voteName;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAttachment1() {
        return attachment1;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public String getAttachment3() {
        return attachment3;
    }

    public void setAttachment3(String attachment3) {
        this.attachment3 = attachment3;
    }

    public int getCreateByMe() {
        return createByMe;
    }

    public void setCreateByMe(int createByMe) {
        this.createByMe = createByMe;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getVoteSubType() {
        return voteSubType;
    }

    public void setVoteSubType(int voteSubType) {
        this.voteSubType = voteSubType;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUploadCode() {
        return uploadCode;
    }

    public void setUploadCode(String uploadCode) {
        this.uploadCode = uploadCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * cover1 to cover3 are independent of cover; each has its own accessor, and none falls back to
     * another when null.
     */
    public String getCover1() {
        return cover1;
    }

    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public String getCover2() {
        return cover2;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public String getCover3() {
        return cover3;
    }

    public void setCover3(String cover3) {
        this.cover3 = cover3;
    }

    public int getUserPolled() {
        return userPolled;
    }

    public void setUserPolled(int userPolled) {
        this.userPolled = userPolled;
    }
}
