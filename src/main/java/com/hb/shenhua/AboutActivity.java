/*
 * Shows a server-rendered form-detail page in a WebView. onCreate reads the ID, BillID, Method and
 * AddNema extras, then calls initView, which sets up the WebView and builds the request URL. The
 * URL combines those extras with the inherited tel and password values and a ToPage value chosen
 * from BillID and Method. The extras must be read before initView, because the URL is built only
 * once, there.
 */
package com.hb.shenhua;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.util.MyLog;

import garteLix.www.lingzhuyun.com.R;

public class AboutActivity extends BaseActivity {
	public WebView about_webview_;

	private String Url = "http://om.vendor.example/Business/AppPage/WFInfo?";
	private String Method = "";
	private String ID = "";
	private String AddNema = "";
	/**
	 * The default used when no BillID extra is passed, and it falls through to the WFInfo page.
	 */
	private String BillID = "Con_Contract";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_function_about);
		initData();
		if (getIntent().hasExtra("AddNema")) {
			AddNema = getIntent().getStringExtra("AddNema");
		}
		initTitle(R.drawable.esc, "", 0, "表单详情", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		if (getIntent().hasExtra("ID"))
			ID = getIntent().getStringExtra("ID");
		if (getIntent().hasExtra("BillID"))
			BillID = getIntent().getStringExtra("BillID");
		if (getIntent().hasExtra("Method"))
			Method = getIntent().getStringExtra("Method");
		initView();
	}

	@Override
	public void initView() {
		// JavaScript and opening new windows are turned on, and the default WebViewClient keeps
		// link navigation inside this WebView.
		about_webview_ = (WebView) getView(R.id.about_webview_);
		about_webview_.getSettings().setDefaultTextEncodingName("UTF-8");
		about_webview_.getSettings().setJavaScriptEnabled(true);
		about_webview_.getSettings().setSupportZoom(true);
		about_webview_.getSettings().setBuiltInZoomControls(true);
		about_webview_.getSettings().setUseWideViewPort(true);
		about_webview_.setInitialScale(100);
		about_webview_.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		about_webview_.getSettings().setSupportMultipleWindows(true);
		about_webview_.setWebViewClient(new WebViewClient());
		about_webview_.setWebChromeClient(new WebChromeClient());
		String ToPage;
		try {
			// ToPage is chosen by BillID: Item_Report and Item_PayMoney give Info,
			// Item_PayMoney_PayOrder gives InfoPage, and everything else gives WFInfo, including
			// the default Con_Contract.
			if (BillID.equals("Item_Report") || BillID.equals("Item_PayMoney")) {
				ToPage = "Info";
			} else if (BillID.equals("Item_PayMoney_PayOrder")) {
				ToPage = "InfoPage";
			} else if (BillID.equals("Item_PayMoneyAdvance_Info")) {
				ToPage = "WFInfo";
			} else {
				ToPage = "WFInfo";
			}
			// This rename happens after ToPage is picked, so Item_PayMoneyAdvance still gets
			// WFInfo but is sent as BillID Item_PayMoneyAdvance_Info.
			if (BillID.equals("Item_PayMoneyAdvance")) {
				BillID = "Item_PayMoneyAdvance_Info";
			}
			// Method BaseCon_v1 overrides the BillID choice and always forces the Info page.
			if (Method.equals("BaseCon_v1")) {
				ToPage = "Info";
			}
			// The logged URL shows *** in place of the password.
			MyLog.i("----------AboutActivity  " + Url
					+ "id=" + ID + "&BillID=" + BillID + "&userName="
					+ tel + "&loginPwd="
					+ "***" + "&ToPage="+ToPage);
			// Url already ends in "?", so the parameters append directly. Each value is
			// URI-encoded; ToPage is left unencoded because it is always one of the fixed literals
			// above.
			about_webview_
					.loadUrl(Url
							+ "id="
							+ Uri.encode(ID)
							+ "&BillID="
							+ Uri.encode(BillID)
							+ "&userName="
							+ Uri.encode(String.valueOf(tel))
							+ "&loginPwd="
							+ Uri.encode(String.valueOf(password)) + "&ToPage="+ToPage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setListener() {
	}
    

}
