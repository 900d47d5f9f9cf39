package com.android.chinesepeople.bean;

/**
 * 斑竹说评论
 */
public class BBComment {
	/**
	 * Every field is a String and defaults to null. Values that look numeric or like times are
	 * never parsed here, so conversion belongs to the caller.
	 */
	private String plid;
	private String bbid;
	private String userid;
	private String usernic;
	private String usertx;
	private String plnr;
	/**
	 * plsj is stored exactly as received, and no date format is enforced.
	 */
	private String plsj;
	private String gzzt;
	/**
	 * userName is kept apart from usernic. Each has its own accessor, and neither falls back to
	 * the other.
	 */
	private String userName;
	/**
	 * @return the plid
	 */
	public String getPlid() {
		return plid;
	}
	/**
	 * @param plid the plid to set
	 */
	public void setPlid(String plid) {
		this.plid = plid;
	}
	/**
	 * @return the bbid
	 */
	public String getBbid() {
		return bbid;
	}
	/**
	 * @param bbid the bbid to set
	 */
	public void setBbid(String bbid) {
		this.bbid = bbid;
	}
	/**
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}
	/**
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}
	/**
	 * @return the usernic
	 */
	public String getUsernic() {
		return usernic;
	}
	/**
	 * @param usernic the usernic to set
	 */
	public void setUsernic(String usernic) {
		this.usernic = usernic;
	}
	/**
	 * @return the usertx
	 */
	public String getUsertx() {
		return usertx;
	}
	/**
	 * @param usertx the usertx to set
	 */
	public void setUsertx(String usertx) {
		this.usertx = usertx;
	}
	/**
	 * @return the plnr
	 */
	public String getPlnr() {
		return plnr;
	}
	/**
	 * @param plnr the plnr to set
	 */
	public void setPlnr(String plnr) {
		this.plnr = plnr;
	}
	/**
	 * @return the plsj
	 */
	public String getPlsj() {
		return plsj;
	}
	/**
	 * @param plsj the plsj to set
	 */
	public void setPlsj(String plsj) {
		this.plsj = plsj;
	}
	/**
	 * @return the gzzt
	 */
	public String getGzzt() {
		return gzzt;
	}
	/**
	 * @param gzzt the gzzt to set
	 */
	public void setGzzt(String gzzt) {
		this.gzzt = gzzt;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
