package com.android.chinesepeople.bean;

/**
 * Holds two identifier Strings only. Either stays null until its setter is called.
 */
public class AnswerRewardBean {
	private String artId;
	private String quesId;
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
	 * @return the quesId
	 */
	public String getQuesId() {
		return quesId;
	}
	/**
	 * @param quesId the quesId to set
	 */
	public void setQuesId(String quesId) {
		this.quesId = quesId;
	}
	
}
