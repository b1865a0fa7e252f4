/*
 * Holds an account's fund amounts as strings copied from a generic BaseBean at construction. Seven
 * keys are read, each matching its field name. The getters and setters then only read or replace
 * the copies; nothing sums the margin amounts or compares them with ProjectMoney or WithdrawMoney.
 */
package com.hb.shenhua.bean;

public class BaseMyAccount extends com.hb.shenhua.bean.BaseBean {
	private static final long serialVersionUID = 1L;
	private  String ProjectMoney;//项目资金
	/**
	 * The four margin amounts follow one pattern: the key equals the field name, and the value is
	 * stored as text.
	 */
	private  String JYMarginMoney;
	private  String FXMarginMoney;
	private  String BHMarginMoney;
	private  String ZLMarginMoney;
	private  String FreezeMoney;//冻结金额
	private  String WithdrawMoney;//可提现金额
	/**
	 * This constructor is the only place values come from the source bean, so later edits to that
	 * bean do not reach this object.
	 */
	public BaseMyAccount(BaseBean textBean) {	
		this. ProjectMoney=textBean.getString("ProjectMoney");//项目资金
		this. JYMarginMoney=textBean.getString("JYMarginMoney");
		this. FXMarginMoney=textBean.getString("FXMarginMoney");
		this. BHMarginMoney=textBean.getString("BHMarginMoney");
		this. ZLMarginMoney=textBean.getString("ZLMarginMoney");
		this. FreezeMoney=textBean.getString("FreezeMoney");
		this. WithdrawMoney=textBean.getString("WithdrawMoney");	
	}
	
	
	public String getProjectMoney() {
		return ProjectMoney;
	}


	public void setProjectMoney(String projectMoney) {
		ProjectMoney = projectMoney;
	}


	public String getJYMarginMoney() {
		return JYMarginMoney;
	}


	public void setJYMarginMoney(String jYMarginMoney) {
		JYMarginMoney = jYMarginMoney;
	}


	public String getFXMarginMoney() {
		return FXMarginMoney;
	}


	public void setFXMarginMoney(String fXMarginMoney) {
		FXMarginMoney = fXMarginMoney;
	}


	public String getBHMarginMoney() {
		return BHMarginMoney;
	}


	public void setBHMarginMoney(String bHMarginMoney) {
		BHMarginMoney = bHMarginMoney;
	}


	public String getZLMarginMoney() {
		return ZLMarginMoney;
	}


	public void setZLMarginMoney(String zLMarginMoney) {
		ZLMarginMoney = zLMarginMoney;
	}


	public String getFreezeMoney() {
		return FreezeMoney;
	}


	public void setFreezeMoney(String freezeMoney) {
		FreezeMoney = freezeMoney;
	}


	public String getWithdrawMoney() {
		return WithdrawMoney;
	}


	public void setWithdrawMoney(String withdrawMoney) {
		WithdrawMoney = withdrawMoney;
	}


	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
}
