/*
 * Holds one step of an approval history as strings. Thirteen getString calls copy it from a
 * generic BaseBean record, and getters and setters then read or change it. Each field is filled
 * from a key spelled like the field itself, and no value is parsed or checked.
 */
package com.hb.shenhua.bean;

public class BaseTreatmentListTwoXia extends BaseBean {
	
	private String ID; //	主键ID，消息查看会用到
	private String UserName; //	提交人名称
	/**
	 * HeadImg and headimg are two separate fields, read from the keys "HeadImg" and "headimg" and
	 * reached through getHeadImg and getHeadimg. Setting one leaves the other unchanged.
	 */
	private String HeadImg;
	private String RtfRem; //	提交内容
	private String CheckDate; //	提交时间
	/**
	 * IsPass is a string, so a caller must compare it against "1" or "2" as text, not as an int.
	 */
	private String IsPass;//	是否通过审批1(是)/2(否)
	private String headimg; //	用户头像
	private String DutyID; //	职业ID
	private String BranchName; //	部门
	private String HoldDate; //	节点停留天数
	/**
	 * dttimejson keeps the json text as received; it is not decoded here.
	 */
	private String dttimejson; //	操作时间json格式
	private String TotalTime; //	消耗工时
	private String NodeName; //	节点名称
	
	/**
	 * The record must be non-null because getString is called on it directly.
	 */
	public BaseTreatmentListTwoXia(BaseBean item) {
		ID = item.getString("ID");
		UserName = item.getString("UserName");
		HeadImg = item.getString("HeadImg");
		RtfRem = item.getString("RtfRem");
		CheckDate = item.getString("CheckDate");
		IsPass = item.getString("IsPass");
		headimg = item.getString("headimg");
		DutyID = item.getString("DutyID");
		BranchName = item.getString("BranchName");
		HoldDate = item.getString("HoldDate");
		dttimejson = item.getString("dttimejson");
		TotalTime = item.getString("TotalTime");
		NodeName = item.getString("NodeName");
	}
	public String getNodeName() {
		return NodeName;
	}
	public void setNodeName(String nodeName) {
		NodeName = nodeName;
	}
	public String getTotalTime() {
		return TotalTime;
	}
	public void setTotalTime(String totalTime) {
		TotalTime = totalTime;
	}
	public String getDttimejson() {
		return dttimejson;
	}
	public void setDttimejson(String dttimejson) {
		this.dttimejson = dttimejson;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getHeadImg() {
		return HeadImg;
	}
	public void setHeadImg(String headImg) {
		HeadImg = headImg;
	}
	public String getRtfRem() {
		return RtfRem;
	}
	public void setRtfRem(String rtfRem) {
		RtfRem = rtfRem;
	}
	public String getCheckDate() {
		return CheckDate;
	}
	public void setCheckDate(String checkDate) {
		CheckDate = checkDate;
	}
	public String getIsPass() {
		return IsPass;
	}
	public void setIsPass(String isPass) {
		IsPass = isPass;
	}
	public String getHeadimg() {
		return headimg;
	}
	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}
	public String getDutyID() {
		return DutyID;
	}
	public void setDutyID(String dutyID) {
		DutyID = dutyID;
	}
	public String getBranchName() {
		return BranchName;
	}
	public void setBranchName(String branchName) {
		BranchName = branchName;
	}
	public String getHoldDate() {
		return HoldDate;
	}
	public void setHoldDate(String holdDate) {
		HoldDate = holdDate;
	}
	
	
	
	
	
	

}
