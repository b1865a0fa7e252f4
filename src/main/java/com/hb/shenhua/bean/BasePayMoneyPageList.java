/*
 * Represents one row of a collection-record list as strings copied from a generic BaseBean. The
 * constructor reads ten keys, each equal to its field name. The getters and setters then only read
 * or replace those copies, with no parsing of money, ratio or time values.
 */
package com.hb.shenhua.bean;

//收款记录子表
public class BasePayMoneyPageList extends com.hb.shenhua.bean.BaseBean{
	private static final long serialVersionUID = 1L;
	private String ID;//收款ID
	private String CollectionName;//收款方
	private String TypeIDName;//申请类型
	private String PayMoney;//申请金额
	private String PayTime;//申请时间
	/**
	 * Only the raw status value is kept. Unlike the invoice row, which carries both State and
	 * StateName, this row has no separate display name.
	 */
	private String State;//审核状态
	private String ConID;//合同ID 可以定位到合同地方的id
	private String ConName;//合同编号
	
	/**
	 * PayRatio is kept as the source text, and nothing here relates it to PayMoney, so changing
	 * one leaves the other as it was.
	 */
	private String PayRatio;//收款比例
	private String PayClassIDName;//名目
	

	/**
	 * Each read is independent of the others, so the order of these assignments has no effect on
	 * the result.
	 */
	public BasePayMoneyPageList(BaseBean textBean) {
		this.ID=textBean.getString("ID");//收款ID
		this.CollectionName=textBean.getString("CollectionName");//收款方
		this.TypeIDName=textBean.getString("TypeIDName");//申请类型
		this.PayMoney=textBean.getString("PayMoney");//申请金额
		this.PayTime=textBean.getString("PayTime");//申请时间
		this.State=textBean.getString("State");//审核状态
		this.ConID=textBean.getString("ConID");//合同ID 可以定位到合同地方的id
		this.ConName=textBean.getString("ConName");//合同编号
		this.PayRatio=textBean.getString("PayRatio");
		this.PayClassIDName=textBean.getString("PayClassIDName");
	}


	public String getPayClassIDName() {
		return PayClassIDName;
	}


	public void setPayClassIDName(String payClassIDName) {
		PayClassIDName = payClassIDName;
	}


	public String getPayRatio() {
		return PayRatio;
	}


	public void setPayRatio(String payRatio) {
		PayRatio = payRatio;
	}


	public String getConID() {
		return ConID;
	}


	public void setConID(String conID) {
		ConID = conID;
	}


	public String getConName() {
		return ConName;
	}


	public void setConName(String conName) {
		ConName = conName;
	}


	public String getID() {
		return ID;
	}


	public void setID(String iD) {
		ID = iD;
	}


	public String getCollectionName() {
		return CollectionName;
	}


	public void setCollectionName(String collectionName) {
		CollectionName = collectionName;
	}


	public String getTypeIDName() {
		return TypeIDName;
	}


	public void setTypeIDName(String typeIDName) {
		TypeIDName = typeIDName;
	}


	public String getPayMoney() {
		return PayMoney;
	}


	public void setPayMoney(String payMoney) {
		PayMoney = payMoney;
	}


	public String getPayTime() {
		return PayTime;
	}


	public void setPayTime(String payTime) {
		PayTime = payTime;
	}


	public String getState() {
		return State;
	}


	public void setState(String state) {
		State = state;
	}	
	
	
}
