package com.android.chinesepeople.bean;

public class ActiveCashConditionResult {
	/**
	 * Cash amounts are Strings and are never parsed here, so callers must convert them before any
	 * arithmetic.
	 */
	private String canDrawCash;
	private String beleftCash;
	private String bzsm;
	/**
	 * Stays 0 when the source leaves it unset.
	 */
	private int state;
	/**
	 * @return the state
	 */
	public int getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * @return the bzsm
	 */
	public String getBzsm() {
		return bzsm;
	}
	/**
	 * @param bzsm the bzsm to set
	 */
	public void setBzsm(String bzsm) {
		this.bzsm = bzsm;
	}
	/**
	 * @return the beleftCash
	 */
	public String getBeleftCash() {
		return beleftCash;
	}
	/**
	 * @param beleftCash the beleftCash to set
	 */
	public void setBeleftCash(String beleftCash) {
		this.beleftCash = beleftCash;
	}
	/**
	 * @return the canDrawCash
	 */
	public String getCanDrawCash() {
		return canDrawCash;
	}
	/**
	 * @param canDrawCash the canDrawCash to set
	 */
	public void setCanDrawCash(String canDrawCash) {
		this.canDrawCash = canDrawCash;
	}
}
