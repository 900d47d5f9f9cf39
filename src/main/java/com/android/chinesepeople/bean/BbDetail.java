package com.android.chinesepeople.bean;

/**
 * 获取班竹详情
 */
public class BbDetail {
	/** 内容 */
	private String nr;
	/** 评论数 */
	private int pls;
	/** 点赞数 */
	private int dzs;
	/**
	 * @return the nr
	 */
	public String getNr() {
		return nr;
	}
	/**
	 * @param nr the nr to set
	 */
	public void setNr(String nr) {
		this.nr = nr;
	}
	/**
	 * @return the pls
	 */
	public int getPls() {
		// pls and dzs are plain ints, so an absent value reads as 0 and cannot be told apart from
		// a real zero.
		return pls;
	}
	/**
	 * @param pls the pls to set
	 */
	public void setPls(int pls) {
		this.pls = pls;
	}
	/**
	 * @return the dzs
	 */
	public int getDzs() {
		return dzs;
	}
	/**
	 * @param dzs the dzs to set
	 */
	public void setDzs(int dzs) {
		this.dzs = dzs;
	}
}
