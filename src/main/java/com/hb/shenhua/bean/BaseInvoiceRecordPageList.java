/*
 * Holds one invoice-record list row as plain strings copied from a generic BaseBean. The
 * constructor is the only place that reads the source bean. After that, the getters and setters
 * only return or replace the copied references, so later changes to the source bean do not reach
 * this object. Amounts, rates and dates stay as text: nothing here parses or formats them.
 */
package com.hb.shenhua.bean;

//我的发票记录子表
public class BaseInvoiceRecordPageList extends com.hb.shenhua.bean.BaseBean{
	private static final long serialVersionUID = 1L;
	
	private String ID;//申请ID 隐藏字段 里面有主键ID的信息
	private String TypeID;//申请类型ID 隐藏字段
	private String TypeIDName;//申请类型
	private String MakeTypeID;//开票类型ID 隐藏字段
	private String MakeTypeIDName;//开票类型
	/**
	 * TaxRate is kept as text, so a percentage or a decimal fraction passes through exactly as the
	 * source wrote it.
	 */
	private String TaxRate;//税率
	/**
	 * The field and its key both spell Toatl this way. The constructor looks up the exact string
	 * "PreTaxToatlMoney", so correcting the spelling in only the field or only the key would stop
	 * this value from being read.
	 */
	private String PreTaxToatlMoney;//不含税价格
	private String TaxMoney;//税额
	/**
	 * The three amounts are stored independently. This class never derives one from the others, so
	 * calling one setter leaves the other two as they were.
	 */
	private String TotalMoney;//含税
	private String InvoiceNo;//发票号码
	private String GLKeyNO;//GL回传系统号码
	private String State;//状态ID 隐藏字段
	private String StateName;//状态
	private String SalesMoney;//序号 销售合同金额
	private String Remark;//备注
	private String TimeSpan;//时间
	private String AddTime;//开票日期
	/**
	 * These two totals are read from each row's bean like any other field, so every row object
	 * carries its own copy of them.
	 */
	private String TaxMoneyTotal;//税额合计 底部汇总信息
	private String MoneyTotal;//金额合计 底部汇总信息
	
	/**
	 * Copies each field from textBean under a key identical to the field name. Whatever
	 * BaseBean.getString returns for a key, including for a key the bean lacks, is stored
	 * unchanged.
	 */
	public BaseInvoiceRecordPageList(BaseBean textBean) {
		this.ID = textBean.getString("ID");//申请ID 隐藏字段 里面有主键ID的信息
		this.TypeID = textBean.getString("TypeID");//申请类型ID 隐藏字段
		this.TypeIDName = textBean.getString("TypeIDName");//申请类型
		this.MakeTypeID = textBean.getString("MakeTypeID");//开票类型ID 隐藏字段
		this.MakeTypeIDName = textBean.getString("MakeTypeIDName");//开票类型
		this.TaxRate = textBean.getString("TaxRate");//税率
		this.PreTaxToatlMoney = textBean.getString("PreTaxToatlMoney");//不含税价格
		this.TaxMoney = textBean.getString("TaxMoney");//税额
		this.TotalMoney = textBean.getString("TotalMoney");//含税
		this.InvoiceNo = textBean.getString("InvoiceNo");//发票号码
		this.GLKeyNO = textBean.getString("GLKeyNO");//GL回传系统号码
		this.State = textBean.getString("State");//状态ID 隐藏字段
		this.StateName = textBean.getString("StateName");//状态
		this.SalesMoney = textBean.getString("SalesMoney");//序号  销售合同金额
		this.Remark = textBean.getString("Remark");//备注
		this.TimeSpan = textBean.getString("TimeSpan");//时间
		this.AddTime = textBean.getString("AddTime");//开票日期
		this.TaxMoneyTotal = textBean.getString("TaxMoneyTotal");//税额合计 底部汇总信息
		this.MoneyTotal= textBean.getString("MoneyTotal");//金额合计 底部汇总信息	
		
		
	}
	
	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}



	public String getTimeSpan() {
		return TimeSpan;
	}

	public void setTimeSpan(String timeSpan) {
		TimeSpan = timeSpan;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}
	


	public String getSalesMoney() {
		return SalesMoney;
	}

	public void setSalesMoney(String salesMoney) {
		SalesMoney = salesMoney;
	}

	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getTypeID() {
		return TypeID;
	}
	public void setTypeID(String typeID) {
		TypeID = typeID;
	}
	public String getTypeIDName() {
		return TypeIDName;
	}
	public void setTypeIDName(String typeIDName) {
		TypeIDName = typeIDName;
	}
	public String getMakeTypeID() {
		return MakeTypeID;
	}
	public void setMakeTypeID(String makeTypeID) {
		MakeTypeID = makeTypeID;
	}
	public String getMakeTypeIDName() {
		return MakeTypeIDName;
	}
	public void setMakeTypeIDName(String makeTypeIDName) {
		MakeTypeIDName = makeTypeIDName;
	}
	public String getTaxRate() {
		return TaxRate;
	}
	public void setTaxRate(String taxRate) {
		TaxRate = taxRate;
	}
	public String getPreTaxToatlMoney() {
		return PreTaxToatlMoney;
	}
	public void setPreTaxToatlMoney(String preTaxToatlMoney) {
		PreTaxToatlMoney = preTaxToatlMoney;
	}
	public String getTaxMoney() {
		return TaxMoney;
	}
	public void setTaxMoney(String taxMoney) {
		TaxMoney = taxMoney;
	}
	public String getTotalMoney() {
		return TotalMoney;
	}
	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}
	public String getInvoiceNo() {
		return InvoiceNo;
	}
	public void setInvoiceNo(String invoiceNo) {
		InvoiceNo = invoiceNo;
	}
	public String getGLKeyNO() {
		return GLKeyNO;
	}
	public void setGLKeyNO(String gLKeyNO) {
		GLKeyNO = gLKeyNO;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}

	
	
	
}
