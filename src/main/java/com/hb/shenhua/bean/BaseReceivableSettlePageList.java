/*
 * Copies one receivable-settlement row out of a generic BaseBean into string fields by key, in the
 * constructor, and offers getters and setters for each. No value is computed or checked, and the
 * object holds no reference to the source bean afterwards.
 */
package com.hb.shenhua.bean;

public class BaseReceivableSettlePageList extends BaseBean {

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * Each key is read once and must match exactly; a null bean throws a NullPointerException at
	 * the first read.
	 */
	public BaseReceivableSettlePageList(BaseBean bean) {
		super();
		
		ID = bean.getString("ID");
		PayerName = bean.getString("PayerName"); 
		AddTime = bean.getString("AddTime"); 
		ThieReceivableMoney =  bean.getString("ThieReceivableMoney"); 
		StateName =  bean.getString("StateName"); 
		State =  bean.getString("State"); 
		ConNO =  bean.getString("ConNO"); 
		ConID =  bean.getString("ConID"); 
		ConName =  bean.getString("ConName"); 
		BillKeyWord =  bean.getString("BillKeyWord"); 
		
		// The key is upper-case "WFID" while the field is lower-case wfid.
		wfid =  bean.getString("WFID"); 
		DocNo =  bean.getString("DocNo"); 
		
		// "ConNo" and the earlier "ConNO" differ only in case and are two separate keys filling
		// two separate fields, so a source that sends just one of them leaves the other with
		// whatever getString returns for an absent key.
		ConNo =  bean.getString("ConNo"); 
		
		DeductionsMoney =  bean.getString("DeductionsMoney"); 
		
	}
	
	
	
	
	/**
	 * Deductions are kept as text like every other amount and are not subtracted from
	 * ThieReceivableMoney here.
	 */
	private String DeductionsMoney;
	public String getDeductionsMoney() {
		return DeductionsMoney;
	}




	public void setDeductionsMoney(String deductionsMoney) {
		DeductionsMoney = deductionsMoney;
	}




	private String ConNo;//合同编号
	




	public String getConNo() {
		return ConNo;
	}




	public void setConNo(String conNo) {
		ConNo = conNo;
	}


	private String wfid;//流程ID
	
	public String getWfid() {
		return wfid;
	}




	public void setWfid(String wfid) {
		this.wfid = wfid;
	}




	private String DocNo;//合同展号
	
	public String getDocNo() {
		return DocNo;
	}




	public void setDocNo(String docNo) {
		DocNo = docNo;
	}




	private String BillKeyWord;
	
	public String getBillKeyWord() {
		return BillKeyWord;
	}




	public void setBillKeyWord(String billKeyWord) {
		BillKeyWord = billKeyWord;
	}




	private String ConNO;//合同编号
	
	public String getConNO() {
		return ConNO;
	}




	public void setConNO(String conNO) {
		ConNO = conNO;
	}




	private String ConID;
	public String getConID() {
		return ConID;
	}




	public void setConID(String conID) {
		ConID = conID;
	}




	private String ConName;
	public String getConName() {
		return ConName;
	}




	public void setConName(String conName) {
		ConName = conName;
	}


	private String ID;
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	private String PayerName;//付款方名称

	public String getPayerName() {
		return PayerName;
	}

	public void setPayerName(String payerName) {
		PayerName = payerName;
	}
	
	private String AddTime; 

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}
	
	//应收金额
	private String ThieReceivableMoney;

	/**
	 * Returns the amount as the source sent it; callers parse it before any arithmetic.
	 */
	public String getThieReceivableMoney() {
		return ThieReceivableMoney;
	}

	public void setThieReceivableMoney(String thieReceivableMoney) {
		ThieReceivableMoney = thieReceivableMoney;
	}


	private String State;
	private String StateName;
	
	
	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getStateName() {
		return StateName;
	}

	/**
	 * Sets the name only; State is not changed to match.
	 */
	public void setStateName(String stateName) {
		StateName = stateName;
	}

}
