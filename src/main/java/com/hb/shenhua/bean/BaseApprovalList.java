/*
 * One entry of an approval list, built from a BaseBean by copying sixteen keyed strings into
 * fields. After construction the values are read and replaced only through the getters and
 * setters, with no checks.
 */
package com.hb.shenhua.bean;

public class BaseApprovalList extends BaseBean{
    private static final long serialVersionUID = 1L;

    private String ID;
    /**
     * Read from the lower-case key "wfid", while BaseAPIGetSendList reads "WFID", so the two
     * classes expect different spellings in their sources.
     */
    private String wfid;
    private String DocNo;
    private String createdate;
    private String WFBillStatusID;
    private String BillKeyWord;
    private String BillID;

    private String StaffType;
    private String StaffID;
    private String StatusEndDate;
    private String StatusStartDate;
    private String WFStatus;//0待办 1 申请中 2 已办
    private String WFStatusName;
    private String StaffIDName;
    private String TimeSpan;
    private String CurrNodeName;

    /**
     * All sixteen reads go through getString, so nothing is null after construction, and dates,
     * spans and status codes stay unparsed text in whatever format the source supplied. This
     * object's own inherited map is left empty.
     */
    public BaseApprovalList(BaseBean baseBean) {
        this.ID              = baseBean.getString("ID");
        this.wfid            = baseBean.getString("wfid");
        this.DocNo           = baseBean.getString("DocNo");
        this.createdate      = baseBean.getString("createdate");
        this.WFBillStatusID  = baseBean.getString("WFBillStatusID");
        this.BillKeyWord     = baseBean.getString("BillKeyWord");
        this.BillID          = baseBean.getString("BillID");
        this.StaffType       = baseBean.getString("StaffType");
        this.StaffID         = baseBean.getString("StaffID");
        this.StatusEndDate   = baseBean.getString("StatusEndDate");
        this.StatusStartDate   = baseBean.getString("StatusStartDate");
        // WFStatus and WFStatusName are read separately; nothing here keeps the name in step with
        // the code, so setting one does not update the other.
        this.WFStatus        = baseBean.getString("WFStatus");
        this.WFStatusName    = baseBean.getString("WFStatusName");
        this.StaffIDName    = baseBean.getString("StaffIDName");
        // TimeSpan is stored as given; this class computes nothing from StatusStartDate or
        // StatusEndDate.
        this.TimeSpan = baseBean.getString("TimeSpan");
        this.CurrNodeName    = baseBean.getString("CurrNodeName");
    }

    public String getCurrNodeName() {
        return CurrNodeName;
    }

    public void setCurrNodeName(String currNodeName) {
        CurrNodeName = currNodeName;
    }

    public String getStatusStartDate() {
        return StatusStartDate;
    }

    public void setStatusStartDate(String statusStartDate) {
        StatusStartDate = statusStartDate;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
    }

    public String getStaffIDName() {
        return StaffIDName;
    }

    public void setStaffIDName(String staffIDName) {
        StaffIDName = staffIDName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getWfid() {
        return wfid;
    }

    public void setWfid(String wfid) {
        this.wfid = wfid;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setDocNo(String docNo) {
        DocNo = docNo;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getWFBillStatusID() {
        return WFBillStatusID;
    }

    public void setWFBillStatusID(String WFBillStatusID) {
        this.WFBillStatusID = WFBillStatusID;
    }

    public String getBillKeyWord() {
        return BillKeyWord;
    }

    public void setBillKeyWord(String billKeyWord) {
        BillKeyWord = billKeyWord;
    }

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public String getStaffType() {
        return StaffType;
    }

    public void setStaffType(String staffType) {
        StaffType = staffType;
    }

    public String getStaffID() {
        return StaffID;
    }

    public void setStaffID(String staffID) {
        StaffID = staffID;
    }

    public String getStatusEndDate() {
        return StatusEndDate;
    }

    public void setStatusEndDate(String statusEndDate) {
        StatusEndDate = statusEndDate;
    }

    /**
     * Returns the status code as text, or "" when the source had none; compare it with string
     * literals such as "0".
     */
    public String getWFStatus() {
        return WFStatus;
    }

    public void setWFStatus(String WFStatus) {
        this.WFStatus = WFStatus;
    }

    public String getWFStatusName() {
        return WFStatusName;
    }

    public void setWFStatusName(String WFStatusName) {
        this.WFStatusName = WFStatusName;
    }
}
