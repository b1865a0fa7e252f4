/*
 * Account and contract fields of a flow record, copied by key from a BaseBean into String fields.
 * ChangeMoney alone gets a fallback of "0.00" when MyUtils.isNullAndEmpty accepts the source
 * value. Every other field keeps getString's "" for a missing key, and all fields are then reached
 * through plain getters and setters.
 */
package com.hb.shenhua.bean;

import com.hb.shenhua.util.MyUtils;

public class BaseFlowAccount extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * Both constructor branches assign this field, so after construction it holds either "0.00" or
     * the source text; the initializer only sets its value before the constructor body runs.
     */
    private String ChangeMoney = "0.00";
    private String OrderNo;
    private String ConNo;
    private String ConName;
    private String Title;
    private String CTYPEID;
    private String CTYPEIDName;
    private String AddTime;

    private String AccountName;
    private String BankNo;

    public BaseFlowAccount(BaseBean base) {
        this.OrderNo = base.getString("OrderNo");
        this.ConNo = base.getString("ConNo");
        this.ConName = base.getString("ConName");
        this.Title = base.getString("Title");
        // getString already turns a missing key into "", so in that case the check receives ""
        // rather than null. The key is read twice, once to test and once to store.
        if (MyUtils.isNullAndEmpty(base.getString("ChangeMoney"))) {
            this.ChangeMoney = "0.00";
        } else {
            this.ChangeMoney = base.getString("ChangeMoney");
        }
        // These fields take no default and stay "" when their keys are missing.
        this.CTYPEID = base.getString("CTYPEID");
        this.CTYPEIDName = base.getString("CTYPEIDName");
        this.AddTime = base.getString("AddTime");

        this.AccountName = base.getString("AccountName");
        this.BankNo = base.getString("BankNo");

    }

    public String getBankNo() {
        return BankNo;
    }

    public void setBankNo(String bankNo) {
        BankNo = bankNo;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getConNo() {
        return ConNo;
    }

    public void setConNo(String conNo) {
        ConNo = conNo;
    }

    public String getConName() {
        return ConName;
    }

    public void setConName(String conName) {
        ConName = conName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns the stored text, which is "0.00" after the fallback; a later setChangeMoney call
     * stores whatever it is given, null included.
     */
    public String getChangeMoney() {

        return ChangeMoney;
    }

    public void setChangeMoney(String changeMoney) {
        ChangeMoney = changeMoney;
    }

    public String getCTYPEID() {
        return CTYPEID;
    }

    public void setCTYPEID(String CTYPEID) {
        this.CTYPEID = CTYPEID;
    }

    public String getCTYPEIDName() {
        return CTYPEIDName;
    }

    public void setCTYPEIDName(String CTYPEIDName) {
        this.CTYPEIDName = CTYPEIDName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
