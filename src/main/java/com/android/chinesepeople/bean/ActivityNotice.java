package com.android.chinesepeople.bean;

import java.util.List;

public class ActivityNotice {

	/**
	 * Non-static inner class: every instance is tied to an enclosing ActivityNotice, so creating
	 * one outside it needs outer.new ItemNotice().
	 */
	public class ItemNotice {
		public int type;
		public String key;
		public String content;
	}
	
	private int access;
	private int validation;
	/**
	 * Null until setText is called.
	 */
	private List<ItemNotice> text;
	/**
	 * @return the access
	 */
	public int getAccess() {
		return access;
	}
	/**
	 * @param access the access to set
	 */
	public void setAccess(int access) {
		this.access = access;
	}
	/**
	 * @return the validation
	 */
	public int getValidation() {
		return validation;
	}
	/**
	 * @param validation the validation to set
	 */
	public void setValidation(int validation) {
		this.validation = validation;
	}
	/**
	 * @return the text
	 */
	public List<ItemNotice> getText() {
		return text;
	}
	/**
	 * @param text the text to set
	 */
	public void setText(List<ItemNotice> text) {
		this.text = text;
	}
}
