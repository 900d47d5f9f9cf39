package com.android.chinesepeople.bean;

/**
 * Plain request holder with no validation. pageNum, pageSize, perType and upOrDown keep whatever
 * the caller sets, and unset ints stay 0.
 */
public class AboutWriterRequest {
	private String perUserId;
	private int perType;
	private int upOrDown;
	/**
	 * Kept as a String and passed on unparsed; its format is whatever the caller supplies.
	 */
	private String timeStamp;
	private int pageNum;
	private int pageSize;
	/**
	 * @return the perUserId
	 */
	public String getPerUserId() {
		return perUserId;
	}
	/**
	 * @param perUserId the perUserId to set
	 */
	public void setPerUserId(String perUserId) {
		this.perUserId = perUserId;
	}
	/**
	 * @return the perType
	 */
	public int getPerType() {
		return perType;
	}
	/**
	 * @param perType the perType to set
	 */
	public void setPerType(int perType) {
		this.perType = perType;
	}
	/**
	 * @return the upOrDown
	 */
	public int getUpOrDown() {
		return upOrDown;
	}
	/**
	 * @param upOrDown the upOrDown to set
	 */
	public void setUpOrDown(int upOrDown) {
		this.upOrDown = upOrDown;
	}
	/**
	 * @return the timeStamp
	 */
	public String getTimeStamp() {
		return timeStamp;
	}
	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}
	/**
	 * @param pageNum the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
}
