/*
 * Holds the logged-in user's identity, profile and bank details as strings copied from a generic
 * BaseBean. The constructor fills every field except UserAccountMoney, which stays null until
 * setUserAccountMoney is called. addBaseLoginServer can later refresh the profile part from a
 * second bean. The identity fields, such as ID, KeyID, LoginName, LoginID and Mobile, keep what
 * the constructor set. toString renders most fields into a single bracketed line.
 */
package com.hb.shenhua.bean;

public class BaseLoginServer extends com.hb.shenhua.bean.BaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * No bean key is read for this field; only its setter assigns it, so a freshly built object
	 * returns null from getUserAccountMoney.
	 */
	private String UserAccountMoney;
	private String ID;
	private String KeyID;
	private String LoginName;
	private String Mobile;
	private String Email;
	private String RealName;
	/**
	 * The two binding flags are strings, not booleans. The class passes through whatever text the
	 * source uses and never interprets it.
	 */
	private String IsBindMobile;
	private String IsBindEmail;
	private String ComID;
	private String BMName;
	private String Sex;
	private String SexName;
	private String IsMarry;
	private String IsMarryName;
	private String Birthday;
	private String Education;
	private String EducationName;
	private String QQ;
	private String BankType;
	private String BankTypeName;
	private String BankCard;
	private String BankAddress;
	private String HeadImg;
	private String LoginID;
	private String PayPwd;
	private String SubCompanyName;
	
	/**
	 * Reads 26 keys, one for each field other than UserAccountMoney, with each key spelled exactly
	 * like its field. Values go in as returned by getString, with no trimming or checks.
	 */
	public BaseLoginServer(BaseBean textBean) {
		
		this.ID = textBean.getString("ID");
		this.KeyID = textBean.getString("KeyID");
		this.LoginName = textBean.getString("LoginName");
		this.Mobile = textBean.getString("Mobile");
		this.Email = textBean.getString("Email");
		this.RealName = textBean.getString("RealName");
		this.IsBindMobile = textBean.getString("IsBindMobile");
		this.IsBindEmail = textBean.getString("IsBindEmail");
		this.ComID = textBean.getString("ComID");
		this.BMName = textBean.getString("BMName");
		this.Sex = textBean.getString("Sex");
		this.SexName = textBean.getString("SexName");
		this.IsMarry = textBean.getString("IsMarry");
		this.IsMarryName = textBean.getString("IsMarryName");
		this.Birthday = textBean.getString("Birthday");
		this.Education = textBean.getString("Education");
		this.EducationName=textBean.getString("EducationName");
		this.QQ=textBean.getString("QQ");
		this.BankType=textBean.getString("BankType");
		this.BankTypeName=textBean.getString("BankTypeName");
		this.BankCard=textBean.getString("BankCard");
		this.BankAddress=textBean.getString("BankAddress");
		this.HeadImg=textBean.getString("HeadImg");
		this.LoginID=textBean.getString("LoginID");	
		this.PayPwd=textBean.getString("PayPwd");
		this.SubCompanyName=textBean.getString("SubCompanyName");
	}
	

	public String getSubCompanyName() {
		return SubCompanyName;
	}


	public void setSubCompanyName(String subCompanyName) {
		SubCompanyName = subCompanyName;
	}


	public String getPayPwd() {
		return PayPwd;
	}

	public void setPayPwd(String payPwd) {
		PayPwd = payPwd;
	}

	public String getLoginID() {
		return LoginID;
	}


	public String getHeadImg() {
		return HeadImg;
	}


	public void setHeadImg(String headImg) {
		HeadImg = headImg;
	}


	public void setLoginID(String loginID) {
		LoginID = loginID;
	}


	public String getUserAccountMoney() {
		return UserAccountMoney;
	}

	public void setUserAccountMoney(String userAccountMoney) {
		UserAccountMoney = userAccountMoney;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getKeyID() {
		return KeyID;
	}

	public void setKeyID(String keyID) {
		KeyID = keyID;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getIsBindMobile() {
		return IsBindMobile;
	}

	public void setIsBindMobile(String isBindMobile) {
		IsBindMobile = isBindMobile;
	}

	public String getIsBindEmail() {
		return IsBindEmail;
	}

	public void setIsBindEmail(String isBindEmail) {
		IsBindEmail = isBindEmail;
	}

	public String getComID() {
		return ComID;
	}

	public void setComID(String comID) {
		ComID = comID;
	}

	public String getBMName() {
		return BMName;
	}

	public void setBMName(String bMName) {
		BMName = bMName;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getSexName() {
		return SexName;
	}

	public void setSexName(String sexName) {
		SexName = sexName;
	}

	public String getIsMarry() {
		return IsMarry;
	}

	public void setIsMarry(String isMarry) {
		IsMarry = isMarry;
	}

	public String getIsMarryName() {
		return IsMarryName;
	}

	public void setIsMarryName(String isMarryName) {
		IsMarryName = isMarryName;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getEducation() {
		return Education;
	}

	public void setEducation(String education) {
		Education = education;
	}

	public String getEducationName() {
		return EducationName;
	}

	public void setEducationName(String educationName) {
		EducationName = educationName;
	}

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String qQ) {
		QQ = qQ;
	}

	public String getBankType() {
		return BankType;
	}

	public void setBankType(String bankType) {
		BankType = bankType;
	}

	public String getBankTypeName() {
		return BankTypeName;
	}

	public void setBankTypeName(String bankTypeName) {
		BankTypeName = bankTypeName;
	}

	public String getBankCard() {
		return BankCard;
	}

	public void setBankCard(String bankCard) {
		BankCard = bankCard;
	}

	public String getBankAddress() {
		return BankAddress;
	}

	public void setBankAddress(String bankAddress) {
		BankAddress = bankAddress;
	}

	/**
	 * Static accessor for the class constant; it needs no instance and returns the same value for
	 * every object.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Overwrites 17 fields from textBean: the 13 profile and bank fields from BMName to
	 * BankAddress, plus HeadImg, PayPwd, SubCompanyName and Email. ID, KeyID, LoginName, Mobile,
	 * RealName, IsBindMobile, IsBindEmail, ComID, LoginID and UserAccountMoney are left untouched.
	 * Each listed field is replaced, not merged: whatever getString returns, even for a key the
	 * bean lacks, takes the place of the old value.
	 */
	public void addBaseLoginServer(BaseBean textBean) {
		this.BMName = textBean.getString("BMName"); 
		this.Sex = textBean.getString("Sex"); 
		this.SexName = textBean.getString("SexName"); 
		this.IsMarry = textBean.getString("IsMarry");
		this.IsMarryName = textBean.getString("IsMarryName");
		this.Birthday = textBean.getString("Birthday");
		this.Education = textBean.getString("Education"); 
		this.EducationName = textBean.getString("EducationName");
		this.QQ = textBean.getString("QQ");
		this.BankType = textBean.getString("BankType");
		this.BankTypeName = textBean.getString("BankTypeName");
		this.BankCard = textBean.getString("BankCard");
		this.BankAddress = textBean.getString("BankAddress");
		this.HeadImg = textBean.getString("HeadImg");
		this.PayPwd = textBean.getString("PayPwd");
		this.SubCompanyName=textBean.getString("SubCompanyName");
		// Email is refreshed here but Mobile is not, so after this call Mobile still holds the
		// value from construction or from setMobile.
		this.Email=textBean.getString("Email");
	}


	/**
	 * Builds the text by plain string concatenation, so any null field appears as the word null.
	 * UserAccountMoney, HeadImg, LoginID and SubCompanyName are left out. The order also differs
	 * from the declarations: Mobile and Email come after QQ.
	 */
	@Override
	public String toString() {
		return "BaseLoginServer [ID=" + ID + ", KeyID=" + KeyID
				+ ", LoginName=" + LoginName + ", RealName=" + RealName
				+ ", IsBindMobile=" + IsBindMobile + ", IsBindEmail="
				+ IsBindEmail + ", ComID=" + ComID + ", BMName=" + BMName
				+ ", Sex=" + Sex + ", SexName=" + SexName + ", IsMarry="
				+ IsMarry + ", IsMarryName=" + IsMarryName + ", Birthday="
				+ Birthday + ", Education=" + Education + ", EducationName="
				+ EducationName + ", QQ=" + QQ + ", Mobile=" + Mobile
				+ ", Email=" + Email + ", BankType=" + BankType
				+ ", BankTypeName=" + BankTypeName + ", BankCard=" + BankCard
				+ ", BankAddress=" + BankAddress + ", PayPwd=" + PayPwd + "]";
	}
	
	

	
	
}
