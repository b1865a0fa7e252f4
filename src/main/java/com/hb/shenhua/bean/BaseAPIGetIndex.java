/*
 * Home-screen summary values copied out of a generic key/value BaseBean into named String fields.
 * The constructor reads fourteen keys with BaseBean.getString and stores each in a field of the
 * same name. After that the object is a plain holder, read and written through its getters and
 * setters. Because getString maps a missing or null entry to "", no field holds null right after
 * construction. The values stay text, so callers that need numbers must parse them themselves.
 */
package com.hb.shenhua.bean;

/**
 * Description：首页Bean
 */

public class BaseAPIGetIndex extends BaseBean{
    /**
     * These seven values are copied verbatim from the source bean; nothing here checks that they
     * are numeric, even where the name ends in Count.
     */
    private String BM_FileFlow;
    private String PayMoney;
    private String Contract;
    private String Artificial;
    private String SSCount;
    private String FWCount;
    private String BBCount;

    private String Item_PayMoney;//项目付款申请
    private String Item_ReceivableSettle;//项目应收款结算
    private String Item_PayMoneyAdvance_Info;//项目预付款申请
    private String Item_WJZHandle;//项目未结账处理

    private String Finance;//财务审批流程
    private String Con_Contract;//合同审批流程
    private String Purchase;//采购审批流程

    /**
     * Copies by exact key, so the source must use these spellings and this case; a key written
     * differently, such as "bbcount", yields "" rather than an error. The values live only in this
     * object's fields: the inherited map created by the implicit BaseBean() call stays empty, so
     * get or getString on this object does not return them.
     */
    public BaseAPIGetIndex(BaseBean bean) {
        this.BM_FileFlow = bean.getString("BM_FileFlow");
        this.PayMoney = bean.getString("PayMoney");
        this.Contract = bean.getString("Contract");
        this.Artificial = bean.getString("Artificial");
        this.SSCount = bean.getString("SSCount");
        this.FWCount = bean.getString("FWCount");
        this.BBCount = bean.getString("BBCount");

        // The Item_ keys are read the same way; an absent one leaves its field as "".
        this.Item_PayMoney = bean.getString("Item_PayMoney");
        this.Item_ReceivableSettle = bean.getString("Item_ReceivableSettle");
        this.Item_PayMoneyAdvance_Info = bean.getString("Item_PayMoneyAdvance_Info");
        this.Item_WJZHandle = bean.getString("Item_WJZHandle");

        this.Finance = bean.getString("Finance");
        this.Con_Contract = bean.getString("Con_Contract");
        this.Purchase = bean.getString("Purchase");
    }

    /**
     * Getters return the stored string as is, including "" for a value the source lacked. Setters
     * replace it without any check, so a later set can put null back.
     */
    public String getBBCount() {
        return BBCount;
    }

    public void setBBCount(String BBCount) {
        this.BBCount = BBCount;
    }

    public String getFinance() {
        return Finance;
    }

    public void setFinance(String finance) {
        Finance = finance;
    }

    public String getCon_Contract() {
        return Con_Contract;
    }

    public void setCon_Contract(String con_Contract) {
        Con_Contract = con_Contract;
    }

    public String getPurchase() {
        return Purchase;
    }

    public void setPurchase(String purchase) {
        Purchase = purchase;
    }

    public String getItem_PayMoney() {
        return Item_PayMoney;
    }

    public void setItem_PayMoney(String item_PayMoney) {
        Item_PayMoney = item_PayMoney;
    }

    public String getItem_ReceivableSettle() {
        return Item_ReceivableSettle;
    }

    public void setItem_ReceivableSettle(String item_ReceivableSettle) {
        Item_ReceivableSettle = item_ReceivableSettle;
    }

    public String getItem_PayMoneyAdvance_Info() {
        return Item_PayMoneyAdvance_Info;
    }

    public void setItem_PayMoneyAdvance_Info(String item_PayMoneyAdvance_Info) {
        Item_PayMoneyAdvance_Info = item_PayMoneyAdvance_Info;
    }

    public String getItem_WJZHandle() {
        return Item_WJZHandle;
    }

    public void setItem_WJZHandle(String item_WJZHandle) {
        Item_WJZHandle = item_WJZHandle;
    }

    public String getBM_FileFlow() {
        return BM_FileFlow;
    }

    public void setBM_FileFlow(String BM_FileFlow) {
        this.BM_FileFlow = BM_FileFlow;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String payMoney) {
        PayMoney = payMoney;
    }

    public String getContract() {
        return Contract;
    }

    public void setContract(String contract) {
        Contract = contract;
    }

    public String getArtificial() {
        return Artificial;
    }

    public void setArtificial(String artificial) {
        Artificial = artificial;
    }

    public String getSSCount() {
        return SSCount;
    }

    public void setSSCount(String SSCount) {
        this.SSCount = SSCount;
    }

    public String getFWCount() {
        return FWCount;
    }

    public void setFWCount(String FWCount) {
        this.FWCount = FWCount;
    }
}
