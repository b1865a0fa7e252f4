package com.hb.shenhua.net;

public class MyConfig {


	public static String uri = "http://api.example:8080/";
	public static final String uri2 = "http://api.example:8080/WebService/";
	public static final String uri3 = "http://api.example:8080/uploadfiles/";
	public static final String uri4 = "http://api.example:8080/AjaxHandle.ashx?action=APIUpdateBMImg";
	public static final String uri5 = "http://api.example:8080/AjaxHandle.ashx?action=APIPostServer&";
	public static final String uri6 = "http://api.example:8080/AjaxHandle.ashx?action=APIPostServerImg";
	public static final String uri7 = "http://om.example/Business/AppPage/WFInfo?";
	public static final String uri8 = "http://api.example:8080/MyWork_DB/APIPayMoney";

}
