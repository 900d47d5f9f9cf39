/*
 * Holds the detail fields of a vote group as ints and Strings, with plain getters and setters and
 * no validation or derived values. It implements Serializable, and every field is an int or a
 * String, so an instance serializes whole. No serialVersionUID is declared, so changing the set of
 * fields changes the computed one and breaks reading older serialized copies.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

//投票分组
public class Work40Detail implements Serializable {
	
	private String title;                // 标题
	private String remark;               // 备注
	private String enterprise;           // 举办单位
	private int voteState;               // 投票组状态
	private int master;
	private String code;               // 投票编号
	/**
	 * voteType and voteSubType also exist on WorkBean40. The two copies are separate fields, and
	 * setting one never changes the other.
	 */
	private int voteType;               // 投票类型
	private int voteSubType;               // 投票子类型
	/**
	 * prepare, judgePollType, userJudgePermission and conclusion are plain ints; each reads 0
	 * until set, and its setter accepts any value.
	 */
	private int prepare;
	private String voteId;               // 投票组id
	private int judgePollType;
	/**
	 * ceilNum and floorNum are stored independently; nothing here keeps floorNum at or below
	 * ceilNum.
	 */
	private int ceilNum;
	private int floorNum;
	/**
	 * The five class counters are separate fields, each with its own accessor pair. The class
	 * neither sums them nor checks them against ceilNum or floorNum.
	 */
	private int class1Num;              // 第一类投票次数
	private int class2Num;              // 第二类投票次数
	private int class3Num;              // 第三类投票次数
	private int class4Num;              // 第四类投票次数
	private int class5Num;              // 第五类投票次数
	/**
	 * This value is stored, not computed; the class holds no upload times it could be derived
	 * from.
	 */
	private int uploadOpen;               // 当前是否允许上传
	private int userJudgePermission;
	private int conclusion;
	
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
	
	public String getEnterprise() {
		return enterprise;
	}
	
	public void setEnterprise(String enterprise) {
		this.enterprise = enterprise;
	}
	
	public int getVoteState() {
		return voteState;
	}
	
	public void setVoteState(int voteState) {
		this.voteState = voteState;
	}
	
	public int getMaster() {
		return master;
	}
	
	public void setMaster(int master) {
		this.master = master;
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
	
	public int getJudgePollType() {
		return judgePollType;
	}
	
	public void setJudgePollType(int judgePollType) {
		this.judgePollType = judgePollType;
	}
	
	public int getCeilNum() {
		return ceilNum;
	}
	
	public void setCeilNum(int ceilNum) {
		this.ceilNum = ceilNum;
	}
	
	public int getFloorNum() {
		return floorNum;
	}
	
	public void setFloorNum(int floorNum) {
		this.floorNum = floorNum;
	}
	
	public int getClass1Num() {
		return class1Num;
	}
	
	public void setClass1Num(int class1Num) {
		this.class1Num = class1Num;
	}
	
	public int getClass2Num() {
		return class2Num;
	}
	
	public void setClass2Num(int class2Num) {
		this.class2Num = class2Num;
	}
	
	public int getClass3Num() {
		return class3Num;
	}
	
	public void setClass3Num(int class3Num) {
		this.class3Num = class3Num;
	}
	
	public int getClass4Num() {
		return class4Num;
	}
	
	public void setClass4Num(int class4Num) {
		this.class4Num = class4Num;
	}
	
	public int getClass5Num() {
		return class5Num;
	}
	
	public void setClass5Num(int class5Num) {
		this.class5Num = class5Num;
	}
	
	public int getUserJudgePermission() {
		return userJudgePermission;
	}
	
	public void setUserJudgePermission(int userJudgePermission) {
		this.userJudgePermission = userJudgePermission;
	}
	
	public int getConclusion() {
		return conclusion;
	}
	
	public void setConclusion(int conclusion) {
		this.conclusion = conclusion;
	}
	
	public int getPrepare() {
		return prepare;
	}
	
	public void setPrepare(int prepare) {
		this.prepare = prepare;
	}
	
	public int getUploadOpen() {
		return uploadOpen;
	}
	
	public void setUploadOpen(int uploadOpen) {
		this.uploadOpen = uploadOpen;
	}
}
