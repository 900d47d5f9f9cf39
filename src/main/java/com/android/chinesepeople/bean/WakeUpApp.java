/*
 * Carries four String fields, each with a plain getter and setter and no checks. Any field left
 * unset reads null, so callers that read tzUrl or tzInfoId must handle null.
 */
package com.android.chinesepeople.bean;

/**
 * 个推唤起app
 */
public class WakeUpApp {
	
	private String tzMode;		// 内容模块id
	private String tzInfoId;				// 数据id
	private String tzInfoCid;				// back上报id
	private String tzUrl;				// 链接地址
	
	public String getTzMode() {
		return tzMode;
	}
	
	public void setTzMode(String tzMode) {
		this.tzMode = tzMode;
	}

	public String getTzInfoId() {
		return tzInfoId;
	}
	
	public void setTzInfoId(String tzInfoId) {
		this.tzInfoId = tzInfoId;
	}
	
	public String getTzInfoCid() {
		return tzInfoCid;
	}
	
	public void setTzInfoCid(String tzInfoCid) {
		this.tzInfoCid = tzInfoCid;
	}
	
	public String getTzUrl() {
		return tzUrl;
	}
	
	public void setTzUrl(String tzUrl) {
		this.tzUrl = tzUrl;
	}
}
