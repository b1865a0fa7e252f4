/*
 * Holds one row of a treatment or payment list as strings, built either from a generic BaseBean
 * record or from a single string. The BaseBean constructor copies twenty-eight keys into the
 * fields one by one. The String constructor only stores its argument in shu1 and leaves every
 * other field null. Getters and setters then expose the values without parsing or checking the
 * text, so the caller must convert amounts and states.
 */
package com.hb.shenhua.bean;

public class BaseTreatmentlist extends BaseBean {
	
	private String ID;
	private String ConID;//	合同ID
	private String ConName;//	合同名称
	private String CollectionName;//	收款人名称(所属账户)
	private String PayClassIDName;//	收款种类名称（首款/履约保证金/质保/尾款）
	/**
	 * PayMoney, ThieReceivableMoney and DeductionsMoney are kept as text, so computing an
	 * outstanding balance requires parsing all three first.
	 */
	private String PayMoney; //	待收现金
	private String PayTime; //	开始时间
	/**
	 * State and StateName come from separate keys and are not kept in step. Changing one through
	 * its setter leaves the other as it was.
	 */
	private String State; //	是否审核(未审核=1/审核=2/未通过=3/未申请=4)
	private String PayRatio; //	回款比例
	private String person; //	执行人名称
	private String PayerName; //	付款人名称
	private String AddTime; //	修改时间
	private String ThieReceivableMoney; //	已收金额
	private String StateName; //	是否审核（未审核=1/审核=2/未通过=3/未申请=4）
	private String DeductionsMoney; //	抵扣金额
	private String LastTime; //	结束时间
	private String TotalTime; //	消耗工时
	private String TypeIDName; //	卷宗类型
	private String Title; //	卷宗示提
	private String Address; //	卷宗地点
	private String dtUserInfojson; //	电子文件json格式
	private String dtCfgTaskDtljson; //	吉他卷宗json格式
	private String FileFlowNo; //	流程编号
	private String CurrNodeName; //	流程位置
	/**
	 * Filled from the upper-case key "WFID" although the field name is lower-case; the other
	 * fields use keys spelled like themselves.
	 */
	private String wfid;
	private String BillID; //:	流程实例ID
	/**
	 * TotalMoney and YWState are read from keys of the same names and returned unchanged.
	 */
	private String TotalMoney;
	private String YWState;
	
	/**
	 * Set only by the String constructor; the BaseBean constructor leaves it null.
	 */
	private String shu1;
	
	/**
	 * Builds a row that holds only the given string in shu1. Every other field stays null, so
	 * getConName and getState, for example, return null on such a row.
	 */
	public BaseTreatmentlist(String item){
		shu1 = item;
	}
	
	/**
	 * Copies each key from item, which must be non-null; shu1 is not set here and stays null. A
	 * key absent from item yields whatever getString returns for it, with no default supplied.
	 */
	public BaseTreatmentlist(BaseBean item) {
		ID = item.getString("ID");
		ConID = item.getString("ConID");
		ConName = item.getString("ConName");
		CollectionName = item.getString("CollectionName");
		PayClassIDName = item.getString("PayClassIDName");
		PayMoney = item.getString("PayMoney");
		PayTime = item.getString("PayTime");
		State = item.getString("State");
		PayRatio = item.getString("PayRatio");
		person = item.getString("person");
		PayerName = item.getString("PayerName");
		AddTime = item.getString("AddTime");
		ThieReceivableMoney = item.getString("ThieReceivableMoney");
		StateName = item.getString("StateName");
		DeductionsMoney = item.getString("DeductionsMoney");
		LastTime = item.getString("LastTime");
		TotalTime = item.getString("TotalTime");
		TypeIDName = item.getString("TypeIDName");
		Title = item.getString("Title");
		Address = item.getString("Address");
		dtUserInfojson = item.getString("dtUserInfojson");
		dtCfgTaskDtljson = item.getString("dtCfgTaskDtljson");
		FileFlowNo = item.getString("FileFlowNo");
		
		CurrNodeName = item.getString("CurrNodeName");
		wfid = item.getString("WFID");
		BillID = item.getString("BillID");
		TotalMoney = item.getString("TotalMoney");
		YWState = item.getString("YWState");
	}

	public String getTotalTime() {
		return TotalTime;
	}

	public void setTotalTime(String totalTime) {
		TotalTime = totalTime;
	}

	/**
	 * The total is a string, so adding it to other amounts needs parsing first.
	 */
	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getYWState() {
		return YWState;
	}

	public void setYWState(String yWState) {
		YWState = yWState;
	}

	public String getBillID() {
		return BillID;
	}

	public void setBillID(String billID) {
		BillID = billID;
	}

	/**
	 * Returns the value read from "WFID", or whatever was later set through setWfid.
	 */
	public String getWfid() {
		return wfid;
	}

	public void setWfid(String wfid) {
		this.wfid = wfid;
	}

	public String getCurrNodeName() {
		return CurrNodeName;
	}

	public void setCurrNodeName(String currNodeName) {
		CurrNodeName = currNodeName;
	}

	public String getFileFlowNo() {
		return FileFlowNo;
	}

	public void setFileFlowNo(String fileFlowNo) {
		FileFlowNo = fileFlowNo;
	}

	public String getDtUserInfojson() {
		return dtUserInfojson;
	}

	public void setDtUserInfojson(String dtUserInfojson) {
		this.dtUserInfojson = dtUserInfojson;
	}

	public String getDtCfgTaskDtljson() {
		return dtCfgTaskDtljson;
	}

	public void setDtCfgTaskDtljson(String dtCfgTaskDtljson) {
		this.dtCfgTaskDtljson = dtCfgTaskDtljson;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getTypeIDName() {
		return TypeIDName;
	}

	public void setTypeIDName(String typeIDName) {
		TypeIDName = typeIDName;
	}

	public String getPayerName() {
		return PayerName;
	}

	public void setPayerName(String payerName) {
		PayerName = payerName;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getThieReceivableMoney() {
		return ThieReceivableMoney;
	}

	public void setThieReceivableMoney(String thieReceivableMoney) {
		ThieReceivableMoney = thieReceivableMoney;
	}

	/**
	 * Not derived from State; holds only what the "StateName" key or setStateName supplied.
	 */
	public String getStateName() {
		return StateName;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public String getDeductionsMoney() {
		return DeductionsMoney;
	}

	public void setDeductionsMoney(String deductionsMoney) {
		DeductionsMoney = deductionsMoney;
	}

	public String getLastTime() {
		return LastTime;
	}

	public void setLastTime(String lastTime) {
		LastTime = lastTime;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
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

	public String getCollectionName() {
		return CollectionName;
	}

	public void setCollectionName(String collectionName) {
		CollectionName = collectionName;
	}

	public String getPayClassIDName() {
		return PayClassIDName;
	}

	public void setPayClassIDName(String payClassIDName) {
		PayClassIDName = payClassIDName;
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

	public String getPayRatio() {
		return PayRatio;
	}

	public void setPayRatio(String payRatio) {
		PayRatio = payRatio;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}
	
	
	

}
