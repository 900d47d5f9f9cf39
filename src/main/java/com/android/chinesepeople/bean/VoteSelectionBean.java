/*
 * Pairs an int flag with a list of HotSelectionBean items through plain accessors; the list is
 * null until setList is called.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class VoteSelectionBean {
	
	private int business;           // 是否是商家
	private List<HotSelectionBean> list;
	
	public int getBusiness() {
		return business;
	}
	
	public void setBusiness(int business) {
		this.business = business;
	}
	
	public List<HotSelectionBean> getList() {
		return list;
	}
	
	public void setList(List<HotSelectionBean> list) {
		this.list = list;
	}
	
}
