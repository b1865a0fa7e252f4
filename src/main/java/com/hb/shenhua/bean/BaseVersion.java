/*
 * Holds version details copied as strings from a generic BaseBean record and exposed through
 * getters and setters.
 */
package com.hb.shenhua.bean;

public class BaseVersion extends BaseBean {
	/**
	 * The constructor uses these two key constants for VersionCode and FileSrc, so other code can
	 * look up the same keys without retyping them. Content and IsAuto are read with literal keys
	 * instead.
	 */
	public static final String Field_VersionCode = "VersionCode";
	public static final String Field_FileSrc = "FileSrc";
	
	/**
	 * 版本号
	 */
	private String VersionCode;
	public String getVersionCode() {
		return VersionCode;
	}
	public void setVersionCode(String VersionCode) {
		this.VersionCode = VersionCode;
	}
	
	/**
	 * 安装包url地址
	 */
	private String FileSrc;
	public String getFileSrc() {
		return FileSrc;
	}
	public void setFileSrc(String FileSrc) {
		this.FileSrc = FileSrc;
	}
	
	/**
	 * 版本更新内容说明
	 */
	private String Content;
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	
	/**
	 * 是否强制更新
	 */
	private String IsAuto; // 0(是)/1(否)
	public String getIsAuto() {
		return IsAuto;
	}
	public void setIsAuto(String isAuto) {
		IsAuto = isAuto;
	}
	
	public BaseVersion(BaseBean item) {
		VersionCode = item.getString(Field_VersionCode);
		FileSrc = item.getString(Field_FileSrc);
		Content = item.getString("Content");
		IsAuto = item.getString("IsAuto");
	}
	
}
