package com.android.chinesepeople.bean;

public class AnswerRewardResult {
	/**
	 * rewardCash is a String, so the amount must be parsed before any arithmetic.
	 */
	private String rewardCash;
	private String prompt;
	/**
	 * @return the rewardCash
	 */
	public String getRewardCash() {
		return rewardCash;
	}
	/**
	 * @param rewardCash the rewardCash to set
	 */
	public void setRewardCash(String rewardCash) {
		this.rewardCash = rewardCash;
	}
	/**
	 * @return the prompt
	 */
	public String getPrompt() {
		return prompt;
	}
	/**
	 * @param prompt the prompt to set
	 */
	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}
	
}
