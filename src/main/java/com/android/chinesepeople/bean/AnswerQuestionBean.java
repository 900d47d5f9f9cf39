package com.android.chinesepeople.bean;

/**
 * Both values are Strings sent as given; choose is not checked against any option set.
 */
public class AnswerQuestionBean {
	private String artId;
	private String choose;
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
	 * @return the choose
	 */
	public String getChoose() {
		return choose;
	}
	/**
	 * @param choose the choose to set
	 */
	public void setChoose(String choose) {
		this.choose = choose;
	}
	
}
