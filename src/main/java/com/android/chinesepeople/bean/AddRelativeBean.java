package com.android.chinesepeople.bean;

/**
 * Holds one relative's record. birthday and phonenum are plain Strings, with no format check on
 * either.
 */
public class AddRelativeBean {
	private String id;
	private String kinname;
	private String relatio;
	private String birthday;
	private String phonenum;
	/**
	 * A single int flag whose values this class does not interpret. It defaults to 0 when unset.
	 */
	private int addOrDel;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the kinname
	 */
	public String getKinname() {
		return kinname;
	}
	/**
	 * @param kinname the kinname to set
	 */
	public void setKinname(String kinname) {
		this.kinname = kinname;
	}
	/**
	 * @return the relatio
	 */
	public String getRelatio() {
		return relatio;
	}
	/**
	 * @param relatio the relatio to set
	 */
	public void setRelatio(String relatio) {
		this.relatio = relatio;
	}
	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}
	/**
	 * @param birthday the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	/**
	 * @return the phonenum
	 */
	public String getPhonenum() {
		return phonenum;
	}
	/**
	 * @param phonenum the phonenum to set
	 */
	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}
	/**
	 * @return the addOrDel
	 */
	public int getAddOrDel() {
		return addOrDel;
	}
	/**
	 * @param addOrDel the addOrDel to set
	 */
	public void setAddOrDel(int addOrDel) {
		this.addOrDel = addOrDel;
	}
}
