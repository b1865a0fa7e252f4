/*
 * Contract-related amounts and order numbers copied from a BaseBean into nine String fields, each
 * from the key of the same name. The fields are then read and changed through getters and setters
 * that do no checking.
 */
package com.hb.shenhua.bean;

public class BaseContractOther extends BaseBean{
    private static final long serialVersionUID = 1L;

    private String ID;
    private String SignOrderNo;
    /**
     * Money values keep the source's text, with no rounding or formatting applied here.
     */
    private String SignOrderMoney;
    private String ChangeMoney;//变更金额
    private String TotalMoney;//合计金额
    private String OrderNo;
    private String ItemName;
    private String ConMoney;
    private String AddTime;

    /**
     * A missing key leaves "" in its field, so callers that parse SignOrderMoney, ChangeMoney,
     * TotalMoney or ConMoney must handle "" before converting.
     */
    public BaseContractOther(BaseBean base) {
        this.ID = base.getString("ID");
        this.SignOrderNo = base.getString("SignOrderNo");
        this.SignOrderMoney = base.getString("SignOrderMoney");
        this.ChangeMoney = base.getString("ChangeMoney");
        // TotalMoney is copied, not computed: nothing here checks it against SignOrderMoney plus
        // ChangeMoney, and the setters can change one without the others.
        this.TotalMoney = base.getString("TotalMoney");
        this.OrderNo = base.getString("OrderNo");
        this.ItemName = base.getString("ItemName");
        this.ConMoney = base.getString("ConMoney");
        this.AddTime = base.getString("AddTime");
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSignOrderNo() {
        return SignOrderNo;
    }

    public void setSignOrderNo(String signOrderNo) {
        SignOrderNo = signOrderNo;
    }

    public String getSignOrderMoney() {
        return SignOrderMoney;
    }

    public void setSignOrderMoney(String signOrderMoney) {
        SignOrderMoney = signOrderMoney;
    }

    public String getChangeMoney() {
        return ChangeMoney;
    }

    public void setChangeMoney(String changeMoney) {
        ChangeMoney = changeMoney;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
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

    public String getConMoney() {
        return ConMoney;
    }

    public void setConMoney(String conMoney) {
        ConMoney = conMoney;
    }
}
