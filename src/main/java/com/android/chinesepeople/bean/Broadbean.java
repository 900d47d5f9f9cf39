package com.android.chinesepeople.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 斑竹说
 */
public class Broadbean implements Serializable {
	/**
	 * @return the ly
	 */
	public String getLy() {
		// The getters for ly and bt sit above the fields. Every field is a String or a list and
		// none is parsed here, so values such as nrll, nrpl and zdzt arrive as unparsed text.
		return ly;
	}
	/**
	 * @return the bt
	 */
	public String getBt() {
		return bt;
	}
	/** 编号 */
	private String id;
	/** 标题 */
	private String bt;
	/** 来源 */
	private String ly;
	/** 发布时间 */
	private String fbsj;
	/** 内容浏览 */
	private String nrll;
	/** 内容评论 */
	private String nrpl;
	/** 置顶状态 */
	private String zdzt;
	/** 标题图片 */
	private List<String> btpic;
	/** 评论方式 0未开启，1匿名，2实名  */
	private String plfs;
	private String spslt;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param bt the bt to set
	 */
	public void setBt(String bt) {
		this.bt = bt;
	}
	/**
	 * @param ly the ly to set
	 */
	public void setLy(String ly) {
		this.ly = ly;
	}
	/**
	 * @return the fbsj
	 */
	public String getFbsj() {
		return fbsj;
	}
	/**
	 * @param fbsj the fbsj to set
	 */
	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}
	/**
	 * @return the nrll
	 */
	public String getNrll() {
		return nrll;
	}
	/**
	 * @param nrll the nrll to set
	 */
	public void setNrll(String nrll) {
		this.nrll = nrll;
	}
	/**
	 * @return the nrpl
	 */
	public String getNrpl() {
		return nrpl;
	}
	/**
	 * @param nrpl the nrpl to set
	 */
	public void setNrpl(String nrpl) {
		this.nrpl = nrpl;
	}
	/**
	 * @return the zdzt
	 */
	public String getZdzt() {
		return zdzt;
	}
	/**
	 * @param zdzt the zdzt to set
	 */
	public void setZdzt(String zdzt) {
		this.zdzt = zdzt;
	}
	/**
	 * @return the btpic
	 */
	public List<String> getBtpic() {
		// Null when never set, which callers must handle apart from an empty list.
		return btpic;
	}
	/**
	 * @param btpic the btpic to set
	 */
	public void setBtpic(List<String> btpic) {
		this.btpic = btpic;
	}
	/**
	 * @return the plfs
	 */
	public String getPlfs() {
		// plfs holds its codes as Strings, so compare with "0", "1" or "2", not with ints.
		return plfs;
	}
	/**
	 * @param plfs the plfs to set
	 */
	public void setPlfs(String plfs) {
		this.plfs = plfs;
	}
	
	public String getSpslt() {
		return spslt;
	}
	public void setSpslt(String spslt) {
		this.spslt = spslt;
	}
}
