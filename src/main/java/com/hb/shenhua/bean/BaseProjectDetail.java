/*
 * Builds a flat, string-only record of one project's details out of a generic BaseBean, copying
 * each value by its key once in the constructor and then exposing it through plain getters and
 * setters. No field is computed from another: money totals, rates, counts, ids, region codes and
 * names, contact data and flags are all stored exactly as the strings the source bean's getString
 * returns. The constructor does not keep the source bean, so later changes to that bean are not
 * seen here.
 */
package com.hb.shenhua.bean;

public class BaseProjectDetail extends BaseBean {

	/**
	 * Fixes the version id that Java serialization writes for this class, if its BaseBean parent
	 * makes it serializable; changing it stops older serialized copies from being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 状态名称
	 */
	private String StateName;

	/**
	 * 单号
	 */
	private String OrderNo;

	/**
	 * Takes the values out of the given bean by key and keeps them in this object; the argument
	 * itself is not stored. Each key is read once, and the key text must match the source's key
	 * exactly, including case, as with "itemCount" below. A null bean throws a
	 * NullPointerException on the first read.
	 */
	public BaseProjectDetail(BaseBean bean) {
		// The values below go into this class's own fields, not into state inherited from the
		// parent.
		super();
		this.StateName = bean.getString("StateName");
		this.OrderNo = bean.getString("OrderNo");
		// AddNema is read from the "ItemName" key, the same key ItemName is read from further
		// down, so both start out holding the same text; after construction they are separate
		// fields, and a setter on one does not change the other.
		AddNema = bean.getString("ItemName");
		// Money totals are copied as text; for example a value of "1200.50" stays the string
		// "1200.50", so a caller that adds or compares amounts has to parse them first.
		RSTotalMoney = bean.getString("RSTotalMoney");
		PayTotalMoney = bean.getString("PayTotalMoney");
		WaitRSCount = bean.getString("WaitRSCount");
		WaitPayCount = bean.getString("WaitPayCount");
		PrepaidTaxesMoney = bean.getString("PrepaidTaxesMoney");
		InvoiceJXTotalMoney = bean.getString("InvoiceJXTotalMoney");
		VisaMoney = bean.getString("VisaMoney");
		AddSettleMoney = bean.getString("AddSettleMoney");
		ID = bean.getString("ID");
		// ReturnRate and PayRate are kept as text too; no range is checked here, so any string the
		// source gives is accepted as is.
		ReturnRate = bean.getString("ReturnRate");
		PayRate = bean.getString("PayRate");
		SubTotalMoney = bean.getString("SubTotalMoney");
		ComID = bean.getString("ComID");
		SubComID = bean.getString("SubComID");
		BMID = bean.getString("BMID");
		ItemName = bean.getString("ItemName");
		ItemNameSub = bean.getString("ItemNameSub");
		ItemType = bean.getString("ItemType");
		ItemNum = bean.getString("ItemNum");
		BMName = bean.getString("BMName");
		BuilderName = bean.getString("BuilderName");
		BuilderLinkName = bean.getString("BuilderLinkName");
		BuilderLinkMobile = bean.getString("BuilderLinkMobile");
		BuildingType = bean.getString("BuildingType");
		BuildingSpecialty = bean.getString("BuildingSpecialty");
		BuildingArea = bean.getString("BuildingArea");
		BuildingMoney = bean.getString("BuildingMoney");
		BuildingZMoney = bean.getString("BuildingZMoney");

		// Region ids and their display names (ProvinceName and the others, read further down) come
		// from separate keys; neither is looked up from the other, so they agree only if the
		// source sent matching pairs.
		ProvinceID = bean.getString("ProvinceID");
		CityID = bean.getString("CityID");
		AreaID = bean.getString("AreaID");
		StreetID = bean.getString("StreetID");
		AreaInfoName = bean.getString("AreaInfoName");
		Address = bean.getString("Address");

		CIPName = bean.getString("CIPName");
		CIPMobile = bean.getString("CIPMobile");
		WorkContent = bean.getString("WorkContent");
		ItemDescript = bean.getString("ItemDescript");
		Remark = bean.getString("Remark");
		EndTime = bean.getString("EndTime");
		// State and StateName (read at the top) are copied independently; nothing here keeps the
		// code and its name in step.
		State = bean.getString("State");
		// Flag-like values such as IsDel and IsHaveCon stay as strings and are not turned into
		// booleans, so callers compare the text themselves.
		IsDel = bean.getString("IsDel");
		IsHaveCon = bean.getString("IsHaveCon");
		AddTime = bean.getString("AddTime");

		// This key starts with a lower-case letter, unlike its neighbours; the lookup uses it
		// exactly as written.
		itemCount = bean.getString("itemCount");

		ProvinceName = bean.getString("ProvinceName");
		CityName = bean.getString("CityName");
		AreaName = bean.getString("AreaName");
		StreetName = bean.getString("StreetName");

		RSCount = bean.getString("RSCount");
		PayCount = bean.getString("PayCount");
		JSSCount = bean.getString("JSSCount");
		FJHTCount = bean.getString("FJHTCount");
		QZDCount = bean.getString("QZDCount");

	}

	/**
	 * Declared below the constructor yet filled by it; where a field sits in the class body makes
	 * no difference to when the constructor body assigns it.
	 */
	private String QZDCount;

	/**
	 * Returns the stored text unchanged, which is whatever the constructor or the last setter call
	 * put there, null included.
	 */
	public String getQZDCount() {
		return QZDCount;
	}

	/**
	 * Replaces the value without any check, so an empty or null string is stored as given.
	 */
	public void setQZDCount(String qZDCount) {
		QZDCount = qZDCount;
	}

	private String RSCount;
	private String PayCount;
	private String JSSCount;
	private String FJHTCount;

	public String getRSCount() {
		return RSCount;
	}

	public void setRSCount(String rSCount) {
		RSCount = rSCount;
	}

	public String getPayCount() {
		return PayCount;
	}

	public void setPayCount(String payCount) {
		PayCount = payCount;
	}

	public String getJSSCount() {
		return JSSCount;
	}

	public void setJSSCount(String jSSCount) {
		JSSCount = jSSCount;
	}

	public String getFJHTCount() {
		return FJHTCount;
	}

	public void setFJHTCount(String fJHTCount) {
		FJHTCount = fJHTCount;
	}

	private String ProvinceName;
	private String CityName;
	private String AreaName;
	private String StreetName;

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		ProvinceName = provinceName;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public String getStreetName() {
		return StreetName;
	}

	public void setStreetName(String streetName) {
		StreetName = streetName;
	}

	private String itemCount;

	public String getItemCount() {
		return itemCount;
	}

	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}

	/**
	 * 项目名称
	 */
	private String AddNema;
	/**
	 * 应退金额
	 */
	private String RSTotalMoney;
	/**
	 * 已退金额
	 */
	private String PayTotalMoney;
	/**
	 * 待退款金额
	 */
	private String WaitRSCount;

	/**
	 * 待付款金额
	 */
	private String WaitPayCount;
	/**
	 * 预缴税额
	 */
	private String PrepaidTaxesMoney;
	/**
	 * 已开增票金额
	 */
	private String InvoiceJXTotalMoney;

	/**
	 * 签证费
	 */
	private String VisaMoney;

	/**
	 * 增加结算额
	 */
	private String AddSettleMoney;

	/**
	 * Plain identifiers and rates; all are stored as strings, so an id such as "0012" keeps its
	 * leading zeros.
	 */
	private String ID;
	private String ReturnRate;
	private String PayRate;
	private String SubTotalMoney;
	private String ComID;
	private String SubComID;
	private String BMID;
	private String ItemName;
	private String ItemNameSub;

	private String ItemType;// 项目类型
	private String ItemNum;
	private String BMName;
	private String BuilderName;
	private String BuilderLinkName;
	private String BuilderLinkMobile;

	private String BuildingType;

	private String BuildingSpecialty;
	private String BuildingArea;
	private String BuildingMoney;
	private String BuildingZMoney;

	// ---------------省市区-------------

	private String ProvinceID;
	private String CityID;
	private String AreaID;
	private String StreetID;

	/**
	 * AreaInfoName and Address are separate text fields; Address is not built from the region
	 * names above.
	 */
	private String AreaInfoName;
	private String Address;

	private String CIPName;
	private String CIPMobile;
	private String WorkContent;
	private String ItemDescript;
	private String Remark;
	private String EndTime;
	private String State;
	private String IsDel;

	private String IsHaveCon;

	/**
	 * AddTime and EndTime hold times in whatever text form the source sent; no date parsing
	 * happens in this class.
	 */
	private String AddTime;

	/**
	 * Returns the copy taken from the "ItemName" key at construction, unless setAddNema has
	 * changed it since.
	 */
	public String getAddNema() {
		return AddNema;
	}

	public void setAddNema(String addNema) {
		AddNema = addNema;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getReturnRate() {
		return ReturnRate;
	}

	public void setReturnRate(String returnRate) {
		ReturnRate = returnRate;
	}

	public String getPayRate() {
		return PayRate;
	}

	public void setPayRate(String payRate) {
		PayRate = payRate;
	}

	public String getSubTotalMoney() {
		return SubTotalMoney;
	}

	public void setSubTotalMoney(String subTotalMoney) {
		SubTotalMoney = subTotalMoney;
	}

	public String getStateName() {
		return StateName;
	}

	/**
	 * Changing the name does not change State, and changing State does not change the name;
	 * callers that edit one must edit the other.
	 */
	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getRSTotalMoney() {
		return RSTotalMoney;
	}

	public void setRSTotalMoney(String rSTotalMoney) {
		RSTotalMoney = rSTotalMoney;
	}

	public String getPayTotalMoney() {
		return PayTotalMoney;
	}

	public void setPayTotalMoney(String payTotalMoney) {
		PayTotalMoney = payTotalMoney;
	}

	public String getWaitRSCount() {
		return WaitRSCount;
	}

	public void setWaitRSCount(String waitRSCount) {
		WaitRSCount = waitRSCount;
	}

	public String getWaitPayCount() {
		return WaitPayCount;
	}

	public void setWaitPayCount(String waitPayCount) {
		WaitPayCount = waitPayCount;
	}

	public String getPrepaidTaxesMoney() {
		return PrepaidTaxesMoney;
	}

	public void setPrepaidTaxesMoney(String prepaidTaxesMoney) {
		PrepaidTaxesMoney = prepaidTaxesMoney;
	}

	public String getInvoiceJXTotalMoney() {
		return InvoiceJXTotalMoney;
	}

	public void setInvoiceJXTotalMoney(String invoiceJXTotalMoney) {
		InvoiceJXTotalMoney = invoiceJXTotalMoney;
	}

	public String getVisaMoney() {
		return VisaMoney;
	}

	public void setVisaMoney(String visaMoney) {
		VisaMoney = visaMoney;
	}

	public String getAddSettleMoney() {
		return AddSettleMoney;
	}

	public void setAddSettleMoney(String addSettleMoney) {
		AddSettleMoney = addSettleMoney;
	}

	public String getComID() {
		return ComID;
	}

	public void setComID(String comID) {
		ComID = comID;
	}

	public String getSubComID() {
		return SubComID;
	}

	public void setSubComID(String subComID) {
		SubComID = subComID;
	}

	public String getBMID() {
		return BMID;
	}

	public void setBMID(String bMID) {
		BMID = bMID;
	}

	/**
	 * Starts equal to getAddNema() after construction since both came from the same key; the two
	 * can drift apart once either setter is used.
	 */
	public String getItemName() {
		return ItemName;
	}

	/**
	 * Sets ItemName only; AddNema keeps its earlier value.
	 */
	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public String getItemNameSub() {
		return ItemNameSub;
	}

	public void setItemNameSub(String itemNameSub) {
		ItemNameSub = itemNameSub;
	}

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

	public String getBMName() {
		return BMName;
	}

	public void setBMName(String bMName) {
		BMName = bMName;
	}

	public String getBuilderName() {
		return BuilderName;
	}

	public void setBuilderName(String builderName) {
		BuilderName = builderName;
	}

	public String getBuilderLinkName() {
		return BuilderLinkName;
	}

	public void setBuilderLinkName(String builderLinkName) {
		BuilderLinkName = builderLinkName;
	}

	public String getBuilderLinkMobile() {
		return BuilderLinkMobile;
	}

	public void setBuilderLinkMobile(String builderLinkMobile) {
		BuilderLinkMobile = builderLinkMobile;
	}

	public String getBuildingType() {
		return BuildingType;
	}

	public void setBuildingType(String buildingType) {
		BuildingType = buildingType;
	}

	public String getBuildingSpecialty() {
		return BuildingSpecialty;
	}

	public void setBuildingSpecialty(String buildingSpecialty) {
		BuildingSpecialty = buildingSpecialty;
	}

	public String getBuildingArea() {
		return BuildingArea;
	}

	public void setBuildingArea(String buildingArea) {
		BuildingArea = buildingArea;
	}

	public String getBuildingMoney() {
		return BuildingMoney;
	}

	public void setBuildingMoney(String buildingMoney) {
		BuildingMoney = buildingMoney;
	}

	public String getBuildingZMoney() {
		return BuildingZMoney;
	}

	public void setBuildingZMoney(String buildingZMoney) {
		BuildingZMoney = buildingZMoney;
	}

	/**
	 * Returns the region id as text; the matching name is read through getProvinceName().
	 */
	public String getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(String provinceID) {
		ProvinceID = provinceID;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getAreaID() {
		return AreaID;
	}

	public void setAreaID(String areaID) {
		AreaID = areaID;
	}

	public String getStreetID() {
		return StreetID;
	}

	public void setStreetID(String streetID) {
		StreetID = streetID;
	}

	public String getAreaInfoName() {
		return AreaInfoName;
	}

	public void setAreaInfoName(String areaInfoName) {
		AreaInfoName = areaInfoName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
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

	public String getWorkContent() {
		return WorkContent;
	}

	public void setWorkContent(String workContent) {
		WorkContent = workContent;
	}

	public String getItemDescript() {
		return ItemDescript;
	}

	public void setItemDescript(String itemDescript) {
		ItemDescript = itemDescript;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	/**
	 * Returns the flag as the source sent it; this class does not decide which strings mean
	 * deleted.
	 */
	public String getIsDel() {
		return IsDel;
	}

	public void setIsDel(String isDel) {
		IsDel = isDel;
	}

	public String getIsHaveCon() {
		return IsHaveCon;
	}

	/**
	 * Stores the text as given; nothing here checks it against a fixed set of values.
	 */
	public void setIsHaveCon(String isHaveCon) {
		IsHaveCon = isHaveCon;
	}

}
