/*
 * Groups one Work40Detail with a list of WorkListBean items, plus its own voteType and
 * voteSubType, all through plain accessors. Both references are null until set.
 */
package com.android.chinesepeople.bean;

import java.util.List;

//投票人员分组
public class WorkBean40 {
	
	private Work40Detail voteDetail;                // 投票分组详情
	private List<WorkListBean> itemList;                    // 作品列表
	/**
	 * These are separate from voteDetail's voteType and voteSubType; keeping the two copies in
	 * step is left to whoever fills the object.
	 */
	private int voteType;                    // 投票类型
	private int voteSubType;                    // 投票子类型
	
	public List<WorkListBean> getItemList() {
		return itemList;
	}
	
	public void setItemList(List<WorkListBean> itemList) {
		this.itemList = itemList;
	}
	
	public Work40Detail getVoteDetail() {
		return voteDetail;
	}
	
	public void setVoteDetail(Work40Detail voteDetail) {
		this.voteDetail = voteDetail;
	}
	
	public int getVoteType() {
		return voteType;
	}
	
	public void setVoteType(int voteType) {
		this.voteType = voteType;
	}
	
	public int getVoteSubType() {
		return voteSubType;
	}
	
	public void setVoteSubType(int voteSubType) {
		this.voteSubType = voteSubType;
	}
}
