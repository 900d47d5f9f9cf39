/*
 * Holds the state of one vote group as plain fields, each read and written through its own getter
 * and setter, with no checks, conversions or derived values. Flags and counters are ints and every
 * time is a String, so date parsing, comparison with the current time and range checks on the
 * flags all happen outside this class. The class implements Serializable, and every field is an
 * int or a String, so a whole instance can go through Java serialization as-is.
 */
package com.android.chinesepeople.bean;

import java.io.Serializable;

//投票分组
public class Vote implements Serializable {
	
	/**
	 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
	 * Adding, removing or retyping any field changes that value, and copies serialized before the
	 * change then fail to deserialize.
	 */
	private int master;											//是否管理员
	private String remark;										//备注
	/**
	 * The four begin/end pairs (vote, upload, current round, judge) are independent Strings.
	 * Nothing here checks that a begin time comes before its end time, or that one half is set
	 * when the other is.
	 */
	private String voteBeginTime;										// 投票开始时间
	private String voteEndTime;											// 投票结束时间
	private String voteId;												// 投票编号	
	private String title;												// 标题
	private String cover;												// 封面图片路径
	/**
	 * Like every int field here, this reads 0 until set, so an instance that was never filled
	 * reports the zero state for every flag and count. It is also stored apart from
	 * userUploadedCount, and setting one never updates the other.
	 */
	private int userUploadState;										// 用户是否已上传
	private int userPollState;											// 用户是否有权投票
	private int uploadIdAuthc;                                          // 上传是否需要身份认证
	private int uploadPassword;                                         // 上传是否需要密码
	private int voteState;                                              // 投票是否开启
	/**
	 * worksCount and voteCount are totals set from outside; nothing in this class increments them
	 * when works or votes are added.
	 */
	private int worksCount;                                             // 作品总数
	private int voteCount;                                              // 投票总数
	private int voteType; 												// 投票类别
	private int pollPassword; 										// 是否需要密码投票
	private int pollIdAuthc;   						  // 是否需要身份认证投票
	private int proxy;				   // 是否允许代发
	private String createTime;          // 创建投票组时间
	/**
	 * uploading and poll are stored values, not recomputed from uploadBeginTime/uploadEndTime or
	 * currentBeginTime/currentEndTime. They keep whatever they were last set to, even after the
	 * matching end time has passed.
	 */
	private int uploading;                // 是否正在上传（当前时间是否在上传时间内）
	private String uploadBeginTime;         // 上传开始时间
	private String uploadEndTime;          // 上传结束时间
	private String currentBeginTime;         // 当前投票轮开始时间
	private String currentEndTime;           // 当前投票轮结束时间
	private int poll;                        // 是否正在投票（当前时间是否在投票时间内）
	/**
	 * The setter accepts any int, so code that branches on pollType must handle values other than
	 * 1 and 2 itself.
	 */
	private int pollType;                  // 当前投票轮所属阶段类型：1-小组赛，2-观众赛
	/**
	 * This limit is never compared with userUploadedCount here; whether a user may upload more is
	 * decided by callers that read both.
	 */
	private int worksLimitNum;          // 作品上传数限制
	private int userUploadedCount;      // 用户已上传作品数
	/**
	 * maxPollNum, and minPollNum declared further down, are separate from pollLimitNum, and this
	 * class enforces none of them.
	 */
	private int maxPollNum;
	/**
	 * The class does not compare this with userPolledCount. For example, a limit of 5 and a polled
	 * count of 7 are both stored without complaint.
	 */
	private int pollLimitNum;          // 当前阶段用户每人可投作品上限
	private int userPolledCount;       // 用户在当前阶段已经投票的作品数量
	
	/**
	 * The judge fields form their own group with their own time pair and flags, unrelated in code
	 * to the vote and upload windows above.
	 */
	private int judge;                         // 是否需要评委点评
	private String judgeBeginTime;                  // 评委点评开始时间
	private String judgeEndTime;                  // 评委点评结束时间
	private int judgePollType;                 // 点评的是哪个阶段的作品
	/**
	 * judgeRight and judgePolled are plain ints. Their accessor pairs sit at the end of the class,
	 * in an order that differs from the declaration order.
	 */
	private int judgeRight;
	private int judgePolled;
	/**
	 * Five separate counters rather than an array, so each has its own getter and setter; a sixth
	 * category would need a new field plus its accessor pair.
	 */
	private int class1Num;
	private int class2Num;
	private int class3Num;
	private int class4Num;
	private int class5Num;
	private int minPollNum;
	
	public int getMaster() {
		return master;
	}
	
	/**
	 * Setters store the value exactly as given, with no validation, so a negative count or an
	 * out-of-range flag passes through unchanged.
	 */
	public void setMaster(int master) {
		this.master = master;
	}
	
	public String getRemark() {
		return remark;
	}
	
	/**
	 * String setters keep the reference passed in, including null, and the getters return that
	 * same reference.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getVoteBeginTime() {
		return voteBeginTime;
	}
	
	public void setVoteBeginTime(String voteBeginTime) {
		this.voteBeginTime = voteBeginTime;
	}
	
	public String getVoteEndTime() {
		return voteEndTime;
	}
	
	public void setVoteEndTime(String voteEndTime) {
		this.voteEndTime = voteEndTime;
	}
	
	public String getVoteId() {
		return voteId;
	}
	
	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getCover() {
		return cover;
	}
	
	public void setCover(String cover) {
		this.cover = cover;
	}
	
	public int getUserUploadState() {
		return userUploadState;
	}
	
	public void setUserUploadState(int userUploadState) {
		this.userUploadState = userUploadState;
	}
	
	public int getUserPollState() {
		return userPollState;
	}
	
	public void setUserPollState(int userPollState) {
		this.userPollState = userPollState;
	}
	
	public int getUploadIdAuthc() {
		return uploadIdAuthc;
	}
	
	public void setUploadIdAuthc(int uploadIdAuthc) {
		this.uploadIdAuthc = uploadIdAuthc;
	}
	
	public int getUploadPassword() {
		return uploadPassword;
	}
	
	public void setUploadPassword(int uploadPassword) {
		this.uploadPassword = uploadPassword;
	}
	
	public int getVoteState() {
		return voteState;
	}
	
	public void setVoteState(int voteState) {
		this.voteState = voteState;
	}
	
	public int getWorksCount() {
		return worksCount;
	}
	
	public void setWorksCount(int worksCount) {
		this.worksCount = worksCount;
	}
	
	public int getVoteCount() {
		return voteCount;
	}
	
	public void setVoteCount(int voteCount) {
		this.voteCount = voteCount;
	}
	
	public int getVoteType() {
		return voteType;
	}
	
	public void setVoteType(int voteType) {
		this.voteType = voteType;
	}
	
	public int getPollPassword() {
		return pollPassword;
	}
	
	public void setPollPassword(int pollPassword) {
		this.pollPassword = pollPassword;
	}
	
	public int getPollIdAuthc() {
		return pollIdAuthc;
	}
	
	public void setPollIdAuthc(int pollIdAuthc) {
		this.pollIdAuthc = pollIdAuthc;
	}
	
	public int getProxy() {
		return proxy;
	}
	
	public void setProxy(int proxy) {
		this.proxy = proxy;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public int getUploading() {
		return uploading;
	}
	
	public void setUploading(int uploading) {
		this.uploading = uploading;
	}
	
	public String getUploadBeginTime() {
		return uploadBeginTime;
	}
	
	public void setUploadBeginTime(String uploadBeginTime) {
		this.uploadBeginTime = uploadBeginTime;
	}
	
	public String getUploadEndTime() {
		return uploadEndTime;
	}
	
	public void setUploadEndTime(String uploadEndTime) {
		this.uploadEndTime = uploadEndTime;
	}
	
	public String getCurrentBeginTime() {
		return currentBeginTime;
	}
	
	public void setCurrentBeginTime(String currentBeginTime) {
		this.currentBeginTime = currentBeginTime;
	}
	
	public String getCurrentEndTime() {
		return currentEndTime;
	}
	
	public void setCurrentEndTime(String currentEndTime) {
		this.currentEndTime = currentEndTime;
	}
	
	public int getPoll() {
		return poll;
	}
	
	public void setPoll(int poll) {
		this.poll = poll;
	}
	
	public int getPollType() {
		return pollType;
	}
	
	public void setPollType(int pollType) {
		this.pollType = pollType;
	}
	
	public int getWorksLimitNum() {
		return worksLimitNum;
	}
	
	public void setWorksLimitNum(int worksLimitNum) {
		this.worksLimitNum = worksLimitNum;
	}
	
	public int getUserUploadedCount() {
		return userUploadedCount;
	}
	
	public void setUserUploadedCount(int userUploadedCount) {
		this.userUploadedCount = userUploadedCount;
	}
	
	public int getPollLimitNum() {
		return pollLimitNum;
	}
	
	public void setPollLimitNum(int pollLimitNum) {
		this.pollLimitNum = pollLimitNum;
	}
	
	public int getUserPolledCount() {
		return userPolledCount;
	}
	
	public void setUserPolledCount(int userPolledCount) {
		this.userPolledCount = userPolledCount;
	}
	
	public int getJudge() {
		return judge;
	}
	
	public void setJudge(int judge) {
		this.judge = judge;
	}
	
	public String getJudgeBeginTime() {
		return judgeBeginTime;
	}
	
	public void setJudgeBeginTime(String judgeBeginTime) {
		this.judgeBeginTime = judgeBeginTime;
	}
	
	public String getJudgeEndTime() {
		return judgeEndTime;
	}
	
	public void setJudgeEndTime(String judgeEndTime) {
		this.judgeEndTime = judgeEndTime;
	}
	
	public int getJudgePollType() {
		return judgePollType;
	}
	
	public void setJudgePollType(int judgePollType) {
		this.judgePollType = judgePollType;
	}
	
	public int getMinPollNum() {
		return minPollNum;
	}
	
	public void setMinPollNum(int minPollNum) {
		this.minPollNum = minPollNum;
	}
	
	public int getMaxPollNum() {
		return maxPollNum;
	}
	
	public void setMaxPollNum(int maxPollNum) {
		this.maxPollNum = maxPollNum;
	}
	
	public int getClass1Num() {
		return class1Num;
	}
	
	public void setClass1Num(int class1Num) {
		this.class1Num = class1Num;
	}
	
	public int getClass2Num() {
		return class2Num;
	}
	
	public void setClass2Num(int class2Num) {
		this.class2Num = class2Num;
	}
	
	public int getClass3Num() {
		return class3Num;
	}
	
	public void setClass3Num(int class3Num) {
		this.class3Num = class3Num;
	}
	
	public int getClass4Num() {
		return class4Num;
	}
	
	public void setClass4Num(int class4Num) {
		this.class4Num = class4Num;
	}
	
	public int getClass5Num() {
		return class5Num;
	}
	
	public void setClass5Num(int class5Num) {
		this.class5Num = class5Num;
	}
	
	public int getJudgePolled() {
		return judgePolled;
	}
	
	public void setJudgePolled(int judgePolled) {
		this.judgePolled = judgePolled;
	}
	
	public int getJudgeRight() {
		return judgeRight;
	}
	
	public void setJudgeRight(int judgeRight) {
		this.judgeRight = judgeRight;
	}
}
