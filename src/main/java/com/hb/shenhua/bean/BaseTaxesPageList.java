/*
 * Holds one row of a paged tax list as strings. The row is filled once from a generic BaseBean
 * record and then read or changed through plain getters and setters. The constructor copies nine
 * keys whose names match the fields exactly, so if a key is renamed, the matching getString call
 * must change too.
 */
package com.hb.shenhua.bean;

public class BaseTaxesPageList extends BaseBean{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is kept as the raw string from the record, including the amount and the rate.
	 * Callers must parse TaxMoney or Rate themselves before doing arithmetic.
	 */
	private String ID;
	private String TaxMoney;//":	金额,
	private String Rate;//":	下期预征率,
	private String IsLinkInvoiceApplyName;//":	支付状态,
	private String TimeArea;//":	所属期限,
	private String State;//":	状态(4==未审批 2==同意),
	private String IsLinkInvoiceApply;//":	状态非数字形式，只是判断
	private String AddTime;
	private String PrepaidDate;
	
	/**
	 * The record must not be null, since getString is called on it at once. No value is checked or
	 * converted.
	 */
	public BaseTaxesPageList(BaseBean item){
		ID = item.getString("ID");
		TaxMoney = item.getString("TaxMoney");
		Rate = item.getString("Rate");
		IsLinkInvoiceApplyName = item.getString("IsLinkInvoiceApplyName");
		TimeArea = item.getString("TimeArea");
		State = item.getString("State");
		IsLinkInvoiceApply = item.getString("IsLinkInvoiceApply");
		AddTime = item.getString("AddTime");
		PrepaidDate = item.getString("PrepaidDate");
	}

	public String getPrepaidDate() {
		return PrepaidDate;
	}
	public void setPrepaidDate(String prepaidDate) {
		PrepaidDate = prepaidDate;
	}
	public String getAddTime() {
		return AddTime;
	}
	public void setAddTime(String addTime) {
		AddTime = addTime;
	}
	public String getIsLinkInvoiceApply() {
		return IsLinkInvoiceApply;
	}
	public void setIsLinkInvoiceApply(String isLinkInvoiceApply) {
		IsLinkInvoiceApply = isLinkInvoiceApply;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getTaxMoney() {
		return TaxMoney;
	}
	public void setTaxMoney(String taxMoney) {
		TaxMoney = taxMoney;
	}
	public String getRate() {
		return Rate;
	}
	public void setRate(String rate) {
		Rate = rate;
	}
	public String getIsLinkInvoiceApplyName() {
		return IsLinkInvoiceApplyName;
	}
	public void setIsLinkInvoiceApplyName(String isLinkInvoiceApplyName) {
		IsLinkInvoiceApplyName = isLinkInvoiceApplyName;
	}
	public String getTimeArea() {
		return TimeArea;
	}
	public void setTimeArea(String timeArea) {
		TimeArea = timeArea;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	
	
}
