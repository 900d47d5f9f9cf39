package com.android.chinesepeople.bean;

/**
 * Both fields are Strings; area is passed on exactly as set.
 */
public class ArticleDetailBean {
	private String artId;
	private String area;
	/**
	 * @return the artId
	 */
	public String getArtId() {
		return artId;
	}
	/**
	 * @param artId the artId to set
	 */
	public void setArtId(String artId) {
		this.artId = artId;
	}
	/**
	 * @return the area
	 */
	public String getArea() {
		return area;
	}
	/**
	 * @param area the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}
}
