/*
 * Holds a user's personal and bank details, copied once from a generic BaseBean into string
 * fields. The constructor reads one key per field, each spelled exactly like the field. The
 * getters and setters then work only on those copies. All of its fields also appear, under the
 * same names, in BaseLoginServer.
 */
package com.hb.shenhua.bean;

public class BaseMineMessage extends  com.hb.shenhua.bean.BaseBean{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The setter can replace this value at any time, so nothing in the class keeps the key fixed
	 * after construction.
	 */
	private String ID;//主键
	
	private String BMName;//部门
	
	private String Sex;//性别
	
	/**
	 * Each coded field, such as Sex, IsMarry, Education and BankType, sits beside a separate Name
	 * field. Both are copied as given, and the class never looks one up from the other.
	 */
	private String SexName;//性别名字
	
	private String IsMarry;//是否结婚
	
	private String IsMarryName;//是否结婚名字
	
	private String Birthday;//生日
	
	private String Education;//学历
	
	private String EducationName;//学历名字
	
	private String QQ;//qq
	
	private String Mobile;//手机
	
	private String Email;//邮箱
	
	private String BankType;//银行
	
	private String BankTypeName;//银行名字
	
	private String BankCard;//银行卡号
	
	private String BankAddress;//银行地址

	/**
	 * Makes sixteen assignments, one per field. The space after "this." is only whitespace and
	 * does not change the meaning. Whatever getString returns, null or empty text included, goes
	 * straight through to the getters.
	 */
	public BaseMineMessage(BaseBean textBean) {
		this. ID=textBean.getString("ID");//主键	
		this. BMName=textBean.getString("BMName");//部门	
		this. Sex=textBean.getString("Sex");//性别		
		this. SexName=textBean.getString("SexName");//性别名字	
		this. IsMarry=textBean.getString("IsMarry");//是否结婚	
		this. IsMarryName=textBean.getString("IsMarryName");//是否结婚名字	
		this. Birthday=textBean.getString("Birthday");//生日	
		this. Education=textBean.getString("Education");//学历	
		this. EducationName=textBean.getString("EducationName");//学历名字	
		this. QQ=textBean.getString("QQ");//qq	
		this. Mobile=textBean.getString("Mobile");//手机	
		this. Email=textBean.getString("Email");//邮箱	
		this. BankType=textBean.getString("BankType");//银行	
		this. BankTypeName=textBean.getString("BankTypeName");//银行名字	
		this. BankCard=textBean.getString("BankCard");//银行卡号	
		this. BankAddress=textBean.getString("BankAddress");//银行地址
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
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
	
	
	
}
