/*
 * Holds one row of a treatment list as strings, combining payment, dossier and workflow fields.
 * The row is filled from a generic BaseBean record and then exposed through getters and setters.
 * The constructor reads thirty-four keys. Two more fields are left to callers: PayMoney_jine
 * starts null and Progressbain starts as "0", and only their setters change them. All values stay
 * strings, so whoever uses amounts, ratios and states must parse them.
 */
package com.hb.shenhua.bean;

public class BaseTreatmentListTwo extends BaseBean {

	
	private String ID;
	private String ConID;//		合同id
	private String ConName;//		合同名称
	private String CollectionName;//		收款人名称
	private String PayClassIDName;//		收款种类名称
	/**
	 * PayMoney, ShouldPayMoney, ThieReceivableMoney and DeductionsMoney are kept as text, so
	 * summing or comparing them needs parsing first.
	 */
	private String PayMoney;//		待收现金
	private String PayTime;//		开始时间
	/**
	 * State and StateName are read from separate keys and nothing here keeps them in step. A
	 * setter call on one leaves the other unchanged.
	 */
	private String State;//		是否审核(未审核=1/审核=2/未通过=3/未申请=4)
	private String PayRatio;//		回款比例
	private String person;//		执行人名称
	private String ShouldPayMoney;//		应收金额
	private String PayerName;//		付款人名称
	private String AddTime;//		修改时间
	private String ThieReceivableMoney;//		已收金额
	private String StateName;//		是否审核（未审核=1/审核=2/未通过=3/未申请=4）
	private String DeductionsMoney;//		抵扣金额
	private String LastTime;//		结束时间
	/**
	 * The two json fields hold the json text as received; no parsing happens in this class.
	 */
	private String dtUserInfojson;//		电子文件json格式
	private String dtCfgTaskDtljson;//		吉他卷宗json格式
	/**
	 * Lower-case wfid is filled from the upper-case key "WFID", unlike the other fields, whose
	 * keys match their names.
	 */
	private String wfid;
	private String TypeIDName;//		卷宗类型名称（法律咨询/公司法务/劳动合同/诉讼仲裁/知识产权/项目经济外经贸/评估鉴证/合规与风险控制）
	private String Title;//		卷宗示提
	private String CurrNodeName;//		流程位置
	private String Address;//		卷宗地点
	private String WJZNo;//		卷宗编号
	private String TypeID;//		卷宗类型（1,2,3,4,5,6,7,8）
	private String TypeName;//		卷宗类型
	private String StartTime;//		时户：00:00
	private String EndTime;//		          结束时间
	private String Days;//		小时
	private String BMName;//		付款人公司
	private String HandlerName;//		付款人
	private String BillID;//	 流程实例ID
	
	/**
	 * Not read in the constructor, so it stays null until setPayMoney_jine is called.
	 */
	private String PayMoney_jine;
	private String TotalTime;
	/**
	 * Defaults to the string "0" rather than null, so getProgressbain returns "0" for a freshly
	 * built row until setProgressbain replaces it.
	 */
	private String Progressbain="0";
	
	/**
	 * Copies values key by key from item, which must be non-null. Each assignment is independent,
	 * so the order of the calls has no effect. A key missing from item gives whatever getString
	 * returns for it, with no default applied here.
	 */
	public BaseTreatmentListTwo(BaseBean item){
		
		TotalTime =item.getString("TotalTime");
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
		ShouldPayMoney = item.getString("ShouldPayMoney");
		PayerName = item.getString("PayerName");
		AddTime = item.getString("AddTime");
		ThieReceivableMoney = item.getString("ThieReceivableMoney");
		StateName = item.getString("StateName");
		DeductionsMoney = item.getString("DeductionsMoney");
		LastTime = item.getString("LastTime");
		
		dtUserInfojson = item.getString("dtUserInfojson");
		dtCfgTaskDtljson = item.getString("dtCfgTaskDtljson");
		wfid = item.getString("WFID");
		TypeIDName = item.getString("TypeIDName");
		Title = item.getString("Title");
		CurrNodeName = item.getString("CurrNodeName");
		Address = item.getString("Address");
		
		// The dossier fields from WJZNo to HandlerName are read from keys spelled the same as the
		// fields.
		WJZNo = item.getString("WJZNo");
		TypeID = item.getString("TypeID");
		TypeName = item.getString("TypeName");
		// StartTime, EndTime and Days are stored as separate strings and none is derived from
		// another. Changing StartTime leaves Days as it was.
		StartTime = item.getString("StartTime");
		EndTime = item.getString("EndTime");
		Days = item.getString("Days");
		BMName = item.getString("BMName");
		HandlerName = item.getString("HandlerName");
		BillID = item.getString("BillID");
		
	}

	/**
	 * Returns "0" unless setProgressbain was called, because the constructor leaves this field at
	 * its default.
	 */
	public String getProgressbain() {
		return Progressbain;
	}

	
	public void setProgressbain(String progressbain) {
		Progressbain = progressbain;
	}

	public String getTotalTime() {
		return TotalTime;
	}

	public void setTotalTime(String totalTime) {
		TotalTime = totalTime;
	}

	public String getWJZNo() {
		return WJZNo;
	}

	public void setWJZNo(String wJZNo) {
		WJZNo = wJZNo;
	}

	public String getTypeID() {
		return TypeID;
	}

	public void setTypeID(String typeID) {
		TypeID = typeID;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getDays() {
		return Days;
	}

	public void setDays(String days) {
		Days = days;
	}

	public String getBillID() {
		return BillID;
	}

	public void setBillID(String billID) {
		BillID = billID;
	}

	public String getWfid() {
		return wfid;
	}

	/**
	 * Stores the workflow id in the same field that the constructor fills from the "WFID" key.
	 */
	public void setWfid(String wfid) {
		this.wfid = wfid;
	}

	public String getShouldPayMoney() {
		return ShouldPayMoney;
	}

	public void setShouldPayMoney(String shouldPayMoney) {
		ShouldPayMoney = shouldPayMoney;
	}

	/**
	 * Returns null for a row built by the constructor, since only setPayMoney_jine assigns this
	 * field.
	 */
	public String getPayMoney_jine() {
		return PayMoney_jine;
	}

	public void setPayMoney_jine(String payMoney_jine) {
		PayMoney_jine = payMoney_jine;
	}

	public String getBMName() {
		return BMName;
	}

	public void setBMName(String bMName) {
		BMName = bMName;
	}

	public String getHandlerName() {
		return HandlerName;
	}

	public void setHandlerName(String handlerName) {
		HandlerName = handlerName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getCurrNodeName() {
		return CurrNodeName;
	}

	public void setCurrNodeName(String currNodeName) {
		CurrNodeName = currNodeName;
	}

	public String getTypeIDName() {
		return TypeIDName;
	}

	public void setTypeIDName(String typeIDName) {
		TypeIDName = typeIDName;
	}

	/**
	 * StateName is independent of State; updating State through setState does not refresh this
	 * value.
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

	/**
	 * The lower-case field person is read from the key "person", spelled the same as the field.
	 */
	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}
	
	
	
	
	
	
	
}
