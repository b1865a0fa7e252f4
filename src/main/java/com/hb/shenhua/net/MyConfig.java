/*
 * Holds the server addresses the network classes build requests from; all are constants except uri
 * and imageUri, which can be reassigned at runtime.
 */
package com.hb.shenhua.net;

public class MyConfig {


	public static String uri = "http://api.example:8080/";
	public static final String uri2 = "http://api.example:8080/WebService/";
	public static final String uri3 = "http://api.example:8080/uploadfiles/";
	public static final String uri4 = "http://api.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg";
	/**
	 * Ends with & so further key=value pairs can be appended directly.
	 */
	public static final String uri5 = "http://api.example:8080/AjaxHandle.ashx?action=APIPostServer&";
	public static final String uri6 = "http://api.example:8080/AjaxHandle.ashx?action=APIPostServerImg";
	public static final String uri7 = "http://om.example/Business/AppPage/WFInfo?";
	/** 首页轮播图片地址; tests and runs point it at the back-end stand-in */
	public static String imageUri = "http://203.0.113.10:86/images/";
	public static final String uri8 = "http://api.example:8080/MyWork_DB/APIPayMoney";

}
