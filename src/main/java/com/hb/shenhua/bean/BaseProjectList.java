/*
 * Turns one generic BaseBean row into a flat, string-only list entry for a project, copying each
 * value by key in the constructor and exposing it through getters and setters. Several values come
 * in code-and-name pairs, such as TypeID and TypeIDName or AuditState and AuditStateName, which
 * are read from separate keys and never derived from each other. The constructor does not keep the
 * source bean, so later changes there are not reflected here.
 */
package com.hb.shenhua.bean;

public class BaseProjectList extends BaseBean {

	private String ItemNum;

	/**
	 * With no explicit super() call, Java runs the parent's no-argument constructor first; each
	 * key is then read once and must match the source's spelling and case exactly. A null bean
	 * throws a NullPointerException on the first read.
	 */
	public BaseProjectList(BaseBean bean) {

		ItemNum = bean.getString("ItemNum");
		AreaInfoName = bean.getString("AreaInfoName");

		ExcepDate = bean.getString("ExcepDate");
		ItemTypeName = bean.getString("ItemTypeName");
		ItemType = bean.getString("ItemType");
		ID = bean.getString("ID");
		OrderNo = bean.getString("OrderNo");
		ItemName = bean.getString("ItemName");
		RepNo = bean.getString("RepNo");
		TypeID = bean.getString("TypeID");
		TypeIDName = bean.getString("TypeIDName");
		ConTypeID = bean.getString("ConTypeID");
		ConTypeIDName = bean.getString("ConTypeIDName");
		CIPName = bean.getString("CIPName");
		CIPMobile = bean.getString("CIPMobile");

		ConMoney = bean.getString("ConMoney");
		State = bean.getString("State");
		StateName = bean.getString("StateName");
		AddTime = bean.getString("AddTime");// 添加时间

		Address = bean.getString("Address");// 详细地区

		AuditStateName = bean.getString("AuditStateName");
		AuditState = bean.getString("AuditState");

		BuildingMoney = bean.getString("BuildingMoney");
		
		// The field is lower-case wfid but the key read is upper-case "WFID"; a key spelled any
		// other way is not used.
		wfid = bean.getString("WFID");
		DocNo = bean.getString("DocNo");
		
		IsHaveCon = bean.getString("IsHaveCon");
		
		// ID2 has its own key and is not related to ID by anything in this class.
		ID2 = bean.getString("ID2");
		
		// Read from a key beginning in lower case, exactly as the field is named.
		isExistContract = bean.getString("isExistContract");
		ConName = bean.getString("ConName");
		
		// YWState is a separate value from State and StateName; neither is set from the other.
		YWState = bean.getString("YWState");//状态
	}
	
	private String YWState;
	public String getYWState() {
		return YWState;
	}
	public void setYWState(String yWState) {
		YWState = yWState;
	}

	private String ConName;
	public String getConName() {
		return ConName;
	}
	public void setConName(String conName) {
		ConName = conName;
	}

	/**
	 * 是否有合同
	 */
	private String isExistContract;


	/**
	 * Returns the text as sent; this class does not turn it into a boolean, so callers compare the
	 * string.
	 */
	public String getIsExistContract() {
		return isExistContract;
	}

	public void setIsExistContract(String isExistContract) {
		this.isExistContract = isExistContract;
	}
	
	private String ID2;

	public String getID2() {
		return ID2;
	}

	public void setID2(String iD2) {
		ID2 = iD2;
	}

	private String IsHaveCon;//是否关联合同
	
	
	public String getIsHaveCon() {
		return IsHaveCon;
	}

	public void setIsHaveCon(String isHaveCon) {
		IsHaveCon = isHaveCon;
	}

	private String DocNo;//合同展号
	public String getDocNo() {
		return DocNo;
	}

	public void setDocNo(String docNo) {
		DocNo = docNo;
	}

	private String wfid;//流程ID
	public String getWfid() {
		return wfid;
	}

	public void setWfid(String wfid) {
		this.wfid = wfid;
	}

	private String BuildingMoney;
	
	public String getBuildingMoney() {
		return BuildingMoney;
	}

	public void setBuildingMoney(String buildingMoney) {
		BuildingMoney = buildingMoney;
	}

	/**
	 * AuditState and AuditStateName are both copied from the source and can disagree if a setter
	 * changes only one.
	 */
	private String AuditState;// 审批状态

	public String getAuditState() {
		return AuditState;
	}

	public void setAuditState(String auditState) {
		AuditState = auditState;
	}

	public String getAuditStateName() {
		return AuditStateName;
	}

	public void setAuditStateName(String auditStateName) {
		AuditStateName = auditStateName;
	}

	private String AuditStateName;

	private String AddTime;

	private String Address;

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	/**
	 * All ids and money such as ConMoney are kept as text; an id like "007" keeps its leading
	 * zeros, and an amount has to be parsed before arithmetic.
	 */
	private String ID;
	private String OrderNo;
	private String ItemName;
	private String RepNo;
	private String TypeID;
	private String TypeIDName;
	private String ConTypeID;
	private String ConTypeIDName;
	private String CIPName;
	private String CIPMobile;

	private String ConMoney;

	private String State;
	private String StateName;

	private String ItemType;

	public String getItemType() {
		return ItemType;
	}

	public void setItemType(String itemType) {
		ItemType = itemType;
	}

	public String getItemNum() {
		return ItemNum;
	}

	public void setItemNum(String itemNum) {
		ItemNum = itemNum;
	}

	private String AreaInfoName;

	public String getAreaInfoName() {
		return AreaInfoName;
	}

	public void setAreaInfoName(String areaInfoName) {
		AreaInfoName = areaInfoName;
	}

	public String getExcepDate() {
		return ExcepDate;
	}

	public void setExcepDate(String excepDate) {
		ExcepDate = excepDate;
	}

	/**
	 * Returns the name copied at construction; it does not follow later calls to setItemType.
	 */
	public String getItemTypeName() {
		return ItemTypeName;
	}

	public void setItemTypeName(String itemTypeName) {
		ItemTypeName = itemTypeName;
	}

	private String ExcepDate;
	private String ItemTypeName;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public String getRepNo() {
		return RepNo;
	}

	public void setRepNo(String repNo) {
		RepNo = repNo;
	}

	public String getTypeID() {
		return TypeID;
	}

	public void setTypeID(String typeID) {
		TypeID = typeID;
	}

	public String getTypeIDName() {
		return TypeIDName;
	}

	public void setTypeIDName(String typeIDName) {
		TypeIDName = typeIDName;
	}

	public String getConTypeID() {
		return ConTypeID;
	}

	public void setConTypeID(String conTypeID) {
		ConTypeID = conTypeID;
	}

	public String getConTypeIDName() {
		return ConTypeIDName;
	}

	public void setConTypeIDName(String conTypeIDName) {
		ConTypeIDName = conTypeIDName;
	}

	public String getCIPName() {
		return CIPName;
	}

	public void setCIPName(String cIPName) {
		CIPName = cIPName;
	}

	public String getCIPMobile() {
		return CIPMobile;
	}

	public void setCIPMobile(String cIPMobile) {
		CIPMobile = cIPMobile;
	}

	public String getConMoney() {
		return ConMoney;
	}

	public void setConMoney(String conMoney) {
		ConMoney = conMoney;
	}

	public String getState() {
		return State;
	}

	/**
	 * Sets State only; StateName keeps its old text until setStateName is called.
	 */
	public void setState(String state) {
		State = state;
	}

	public String getStateName() {
		return StateName;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

}
