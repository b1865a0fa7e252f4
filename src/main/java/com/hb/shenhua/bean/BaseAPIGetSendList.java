/*
 * One row of a send list, built by copying fifteen keyed values from a BaseBean into String
 * fields. The constructor is the only place the source bean is read; afterwards the object is
 * independent of it and callers use the getters and setters. Every field starts as "" if its key
 * is missing, since getString never returns null.
 */
package com.hb.shenhua.bean;

public class BaseAPIGetSendList extends BaseBean{
    private String ID;
    private String Title;
    private String AddTime;
    private String State;//1,2,3
    private String CurrNodeName;
    private String HandlerName;
    private String BillID;
    /**
     * Both json fields hold their text unparsed; this class does not decode them.
     */
    private String dtUserInfojson;
    private String dtCfgTaskDtljson;
    private String LastTime;//14:03 昨天
    private String TotalTime;
    private String Address;

    /**
     * Filled from the key "WFID" in upper case, not "wfid", so renaming either side breaks the
     * link without an error and leaves "".
     */
    private String wfid;
    private String SqeNo;//招投标编号
    private String ItemID;//项目ID

    /**
     * The order of these assignments does not matter, because each reads one key on its own and
     * none depends on another field.
     */
    public BaseAPIGetSendList(BaseBean baseBean) {
        this.ID = baseBean.getString("ID");
        this.Title = baseBean.getString("Title");
        this.AddTime = baseBean.getString("AddTime");
        // State is copied as text, so comparisons against its values must use strings such as "1",
        // not ints.
        this.State = baseBean.getString("State");
        this.CurrNodeName = baseBean.getString("CurrNodeName");
        this.HandlerName = baseBean.getString("HandlerName");
        this.BillID = baseBean.getString("BillID");
        this.dtUserInfojson = baseBean.getString("dtUserInfojson");
        this.dtCfgTaskDtljson = baseBean.getString("dtCfgTaskDtljson");
        this.LastTime = baseBean.getString("LastTime");
        this.TotalTime = baseBean.getString("TotalTime");
        this.Address = baseBean.getString("Address");

        this.wfid = baseBean.getString("WFID");
        this.SqeNo = baseBean.getString("SqeNo");
        this.ItemID = baseBean.getString("ItemID");
    }

    public String getItemID() {
        return ItemID;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getSqeNo() {
        return SqeNo;
    }

    public void setSqeNo(String sqeNo) {
        SqeNo = sqeNo;
    }

    /**
     * Returns what the constructor read under "WFID", or whatever setWfid stored later.
     */
    public String getWfid() {
        return wfid;
    }

    public void setWfid(String wfid) {
        this.wfid = wfid;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCurrNodeName() {
        return CurrNodeName;
    }

    public void setCurrNodeName(String currNodeName) {
        CurrNodeName = currNodeName;
    }

    public String getHandlerName() {
        return HandlerName;
    }

    public void setHandlerName(String handlerName) {
        HandlerName = handlerName;
    }

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }
}
