/*
 * Carries the home-page summary figures and three notice slots as strings copied from a generic
 * BaseBean at construction. The constructor is the only reader of the source bean; the getters and
 * setters after it only return or replace single copied fields. Counts and money totals stay as
 * text with no parsing, so any number formatting comes from the source data.
 */
package com.hb.shenhua.bean;

/**
 * 首页 数据集合
 *
 */
public class BaseMain extends com.hb.shenhua.bean.BaseBean {
	private static final long serialVersionUID = 1L;
	private String totalMoney;
	private String jxzNum;
	private String bbNum;
	private String kkxMoney;
	private String dfkNum;
	private String hkjsNum;
	private String xmssNum;
	private String noticeNum;
	/**
	 * The unsuffixed notice fields form the first of three parallel notice groups, each holding
	 * its own number, date and title.
	 */
	private String noticeDate;
	private String noticeTitle;
	private String hkssNum;
	/**
	 * Unlike every other field here, this one is read from the key "img", not from a key matching
	 * its name. The getter and setter use img1 while the data uses img.
	 */
	private String img1;
	private String noticeNum1;
	private String noticeDate1;
	private String noticeTitle1;
	private String noticeNum2;
	private String noticeDate2;
	private String noticeTitle2;
	
	/**
	 * Reads each key once and stores the result as is. Adding another notice slot needs a new
	 * number, date and title field triple plus matching reads in this constructor.
	 */
	public BaseMain(BaseBean textBean) {
		this.totalMoney = textBean.getString("totalMoney");
		this.jxzNum = textBean.getString("jxzNum");
		this.bbNum = textBean.getString("bbNum");
		this.kkxMoney = textBean.getString("kkxMoney");
		this.dfkNum = textBean.getString("dfkNum");
		this.hkjsNum = textBean.getString("hkjsNum");
		this.xmssNum = textBean.getString("xmssNum");
		this.noticeNum = textBean.getString("noticeNum");
		this.noticeDate = textBean.getString("noticeDate");
		this.noticeTitle = textBean.getString("noticeTitle");
		this.hkssNum = textBean.getString("hkssNum");
		this.img1 = textBean.getString("img");
		
		// Keys for the second and third notice groups carry their numeric suffix directly, for
		// example "noticeTitle1" and "noticeTitle2", matching the field names.
		this.noticeNum1 = textBean.getString("noticeNum1");
		this.noticeDate1 = textBean.getString("noticeDate1");
		this.noticeTitle1 = textBean.getString("noticeTitle1");
		this.noticeNum2 = textBean.getString("noticeNum2");
		this.noticeDate2 = textBean.getString("noticeDate2");
		this.noticeTitle2 = textBean.getString("noticeTitle2");
	}
	
	public String getNoticeTitle1() {
		return noticeTitle1;
	}

	public void setNoticeTitle1(String noticeTitle1) {
		this.noticeTitle1 = noticeTitle1;
	}

	public String getNoticeNum1() {
		return noticeNum1;
	}

	public void setNoticeNum1(String noticeNum1) {
		this.noticeNum1 = noticeNum1;
	}

	public String getNoticeDate1() {
		return noticeDate1;
	}

	public void setNoticeDate1(String noticeDate1) {
		this.noticeDate1 = noticeDate1;
	}

	public String getNoticeNum2() {
		return noticeNum2;
	}

	public void setNoticeNum2(String noticeNum2) {
		this.noticeNum2 = noticeNum2;
	}

	public String getNoticeDate2() {
		return noticeDate2;
	}

	public void setNoticeDate2(String noticeDate2) {
		this.noticeDate2 = noticeDate2;
	}

	public String getNoticeTitle2() {
		return noticeTitle2;
	}

	public void setNoticeTitle2(String noticeTitle2) {
		this.noticeTitle2 = noticeTitle2;
	}

	public String getImg1() {
		return img1;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public String getHkssNum() {
		return hkssNum;
	}

	public void setHkssNum(String hkssNum) {
		this.hkssNum = hkssNum;
	}

	public String getNoticeDate() {
		return noticeDate;
	}

	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public String getNoticeNum() {
		return noticeNum;
	}

	public void setNoticeNum(String noticeNum) {
		this.noticeNum = noticeNum;
	}

	public String getXmssNum() {
		return xmssNum;
	}

	public void setXmssNum(String xmssNum) {
		this.xmssNum = xmssNum;
	}

	public String getDfkNum() {
		return dfkNum;
	}

	public void setDfkNum(String dfkNum) {
		this.dfkNum = dfkNum;
	}

	public String getHkjsNum() {
		return hkjsNum;
	}

	public void setHkjsNum(String hkjsNum) {
		this.hkjsNum = hkjsNum;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getJxzNum() {
		return jxzNum;
	}

	public void setJxzNum(String jxzNum) {
		this.jxzNum = jxzNum;
	}

	public String getBbNum() {
		return bbNum;
	}

	public void setBbNum(String bbNum) {
		this.bbNum = bbNum;
	}

	public String getKkxMoney() {
		return kkxMoney;
	}

	public void setKkxMoney(String kkxMoney) {
		this.kkxMoney = kkxMoney;
	}
	
}
