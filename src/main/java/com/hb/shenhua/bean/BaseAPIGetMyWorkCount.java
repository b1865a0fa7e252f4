/*
 * Four work-list counters taken by key from a BaseBean into String fields, which are then read and
 * replaced through getters and setters.
 */
package com.hb.shenhua.bean;

public class BaseAPIGetMyWorkCount extends BaseBean {

    private String count_DB;
    private String count_YB;
    private String count_DBNew;
    private String count_FQ;

    /**
     * Each count keeps the raw text from getString, so a missing key gives "" and not "0"; callers
     * doing arithmetic must handle that before parsing.
     */
    public BaseAPIGetMyWorkCount(BaseBean baseBean) {

        this.count_DB    = baseBean.getString("count_DB");
        this.count_YB    = baseBean.getString("count_YB");
        this.count_DBNew = baseBean.getString("count_DBNew");
        this.count_FQ    = baseBean.getString("count_FQ");

    }

    public String getCount_DB() {
        return count_DB;
    }

    public void setCount_DB(String count_DB) {
        this.count_DB = count_DB;
    }

    public String getCount_YB() {
        return count_YB;
    }

    public void setCount_YB(String count_YB) {
        this.count_YB = count_YB;
    }

    public String getCount_DBNew() {
        return count_DBNew;
    }

    public void setCount_DBNew(String count_DBNew) {
        this.count_DBNew = count_DBNew;
    }

    public String getCount_FQ() {
        return count_FQ;
    }

    public void setCount_FQ(String count_FQ) {
        this.count_FQ = count_FQ;
    }
}
