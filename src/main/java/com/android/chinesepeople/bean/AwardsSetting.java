/*
 * Holds one reward-setting row: a numeric id, a description, a flag for whether the row may be
 * removed, and a count kept as a string. The constructor sets all four at once, and each can later
 * be changed through its setter.
 */
package com.android.chinesepeople.bean;

/**
 * 奖励设置
 */
public class AwardsSetting {
	/** 增加描述时的唯一ID */
	private long uid;
	/** 描述 */
	private String describe;
	/** 是否可以删除 */
	private boolean isDelate;
	/** 奖励设置条数 */
	private String settingNum;
	
	public AwardsSetting(long uid, String describe, boolean isDelate,
			String settingNum) {
		super();
		this.uid = uid;
		this.describe = describe;
		this.isDelate = isDelate;
		this.settingNum = settingNum;
	}
	
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public boolean isDelate() {
		return isDelate;
	}
	public void setDelate(boolean isDelate) {
		this.isDelate = isDelate;
	}
	public String getSettingNum() {
		return settingNum;
	}
	public void setSettingNum(String settingNum) {
		this.settingNum = settingNum;
	}

	/**
	 * @return the uid
	 */
	public long getUid() {
		return uid;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(long uid) {
		this.uid = uid;
	}
	
	
}
