package com.hb.shenhua.bean;

/**
 * One row of the local messges table (DBHelper): UserID, Title, Rem, Date, State.
 */
public class BaseMessges {
	private String UserID;// 用户(手机号)
	private String Title;// 标题
	private String Rem;// 内容
	private String Date;// 时间
	private String State;// 未读/已读

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getRem() {
		return Rem;
	}

	public void setRem(String rem) {
		Rem = rem;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}
}
