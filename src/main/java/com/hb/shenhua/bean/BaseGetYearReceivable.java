/*
 * One month's receivable figure, held as three strings copied by key from a BaseBean and exposed
 * through getters and setters.
 */
package com.hb.shenhua.bean;

public class BaseGetYearReceivable extends BaseBean{
    private String Months;
    private String money;
    private String PayMonth;

    /**
     * The key "money" is lower case, unlike the other two; any missing key leaves "" in its field.
     */
    public BaseGetYearReceivable(BaseBean baseBean) {
        this.Months = baseBean.getString("Months");
        this.money = baseBean.getString("money");
        this.PayMonth = baseBean.getString("PayMonth");
    }

    public String getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(String payMonth) {
        PayMonth = payMonth;
    }

    public String getMonths() {
        return Months;
    }

    public void setMonths(String months) {
        Months = months;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
