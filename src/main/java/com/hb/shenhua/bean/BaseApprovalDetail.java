/*
 * One approval record, holding user name, check date, pass flag, node and related fields, copied
 * from a BaseBean into thirteen String fields. The constructor reads each key once through
 * getString, so absent values become "" and the object keeps no link back to the source bean.
 * Getters and setters then give plain access with no validation.
 */
package com.hb.shenhua.bean;

/**
 * Description：审批详情
 */

public class BaseApprovalDetail extends BaseBean{
    /**
     * Fixed serial version for the Java serialization that BaseBean enables by implementing
     * Serializable; changing it makes previously serialized objects unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String ID;
    private String UserName;
    private String HeadImg;
    private String RtfRem;
    private String CheckDate;
    private String IsPass;//0同意
    /**
     * Separate from HeadImg because map keys are case-sensitive: "HeadImg" and "headimg" are two
     * different entries, and each field gets only its own.
     */
    private String headimg;
    private String DutyID;
    private String BranchName;//综合部
    private String dttimejson;
    private String NodeName;
    private String NodeType;
    private String HoldDate;

    public BaseApprovalDetail(BaseBean base) {
        this.ID          = base.getString("ID");
        this.UserName    = base.getString("UserName");
        this.HeadImg     = base.getString("HeadImg");
        this.RtfRem      = base.getString("RtfRem");
        this.CheckDate   = base.getString("CheckDate");
        // IsPass stays a string; test it with "0".equals(...) rather than parsing, which also
        // copes with the "" a missing key gives.
        this.IsPass      = base.getString("IsPass");
        this.headimg     = base.getString("headimg");
        this.DutyID      = base.getString("DutyID");
        this.BranchName  = base.getString("BranchName");

        this.dttimejson = base.getString("dttimejson");
        this.NodeName = base.getString("NodeName");
        this.NodeType = base.getString("NodeType");
        this.HoldDate = base.getString("HoldDate");
    }

    public String getHoldDate() {
        return HoldDate;
    }

    public void setHoldDate(String holdDate) {
        HoldDate = holdDate;
    }

    public String getNodeType() {
        return NodeType;
    }

    public void setNodeType(String nodeType) {
        NodeType = nodeType;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getDttimejson() {
        return dttimejson;
    }

    public void setDttimejson(String dttimejson) {
        this.dttimejson = dttimejson;
    }

    public String getNodeName() {
        return NodeName;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }
}
