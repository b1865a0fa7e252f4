/*
 * Shows one input invoice, using only the string extras passed in by the caller; nothing is
 * fetched. onCreate sets the title, then start copies each extra into a field, and only after that
 * does initView bind the views and call setListener. Here setListener fills in values rather than
 * attaching listeners, so start must run first. The money fields must be numeric strings, because
 * they are parsed with Double.parseDouble, and State must be present, because equals is called on
 * it.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

public class ProjectInvoiceItemActivity extends BaseActivity {
	private TextView flow_account_detail_tv_1,flow_account_detail_tv_2,flow_account_detail_tv_3,flow_account_detail_tv_4,
	flow_account_detail_tv_5,flow_account_detail_tv_6,flow_account_detail_tv_7,flow_account_detail_tv_8,flow_account_detail_tv_9,flow_account_detail_tv_10,
	flow_account_detail_tv_11,flow_account_detail_tv_12,flow_account_detail_tv_13;
	
	private String TypeIDName;//发票类型名字
	private String InvoiceNo;//开票发票号
	private String  PreTaxToatlMoney;//不含税金额
	private String  TaxRate;//税点
	private String  TaxMoney;//税额
	private String  TotalMoney;//价税合计金额
	private String  GLKeyNO;//印花税单编号
	private String  State;//发票状态
	private String  StateName;//状态名字
	private String  Remark;
	private String  TimeSpan;
	private String  AddTime;//添加时间
	private String  hetongName;//合同名称
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.projectinvoice_item_layout);
		getIntent().hasExtra("AddNema");
		
		initTitle(R.drawable.esc,"",0,"进项发票",0,"");
	    setTitleTVBG(getResources().getColor(R.color.white));
	    
		start();
		initView();
	}
	
	
	
	/**
	 * An extra that is absent leaves its field null, and setListener then passes that null on or
	 * fails on it.
	 */
	public void start(){
		
		if(getIntent().hasExtra("TypeIDName")){
			TypeIDName = getIntent().getStringExtra("TypeIDName");
		}if(getIntent().hasExtra("InvoiceNo")){
			InvoiceNo = getIntent().getStringExtra("InvoiceNo");
		}if(getIntent().hasExtra("PreTaxToatlMoney")){
			PreTaxToatlMoney = getIntent().getStringExtra("PreTaxToatlMoney");
		}if(getIntent().hasExtra("TaxRate")){
			TaxRate = getIntent().getStringExtra("TaxRate");
		}if(getIntent().hasExtra("TaxMoney")){
			TaxMoney = getIntent().getStringExtra("TaxMoney");
		}if(getIntent().hasExtra("TotalMoney")){
			TotalMoney = getIntent().getStringExtra("TotalMoney");
		}if(getIntent().hasExtra("GLKeyNO")){
			GLKeyNO = getIntent().getStringExtra("GLKeyNO");
		}if(getIntent().hasExtra("State")){
			State = getIntent().getStringExtra("State");
		}if(getIntent().hasExtra("StateName")){
			StateName = getIntent().getStringExtra("StateName");
		}if(getIntent().hasExtra("Remark")){
			Remark = getIntent().getStringExtra("Remark");
		}if(getIntent().hasExtra("TimeSpan")){
			 TimeSpan= getIntent().getStringExtra("TimeSpan");
		}if(getIntent().hasExtra("AddTime")){
			AddTime= getIntent().getStringExtra("AddTime");
		}if (getIntent().hasExtra("hetongName")) {
			hetongName = getIntent().getStringExtra("hetongName");
		}
		
	}
	
	
	
	
	/**
	 * 初始化控件
	 */
	@Override
	public void initView() {
		flow_account_detail_tv_1 = (TextView) getView(R.id.projectinvoice_item_tv_1);//发票类型
		flow_account_detail_tv_2 = (TextView) getView(R.id.projectinvoice_item_tv_2);//不含税金额
		flow_account_detail_tv_3 = (TextView) getView(R.id.projectinvoice_item_tv_3);//税点
		flow_account_detail_tv_4 = (TextView) getView(R.id.projectinvoice_item_tv_4);//税额
		flow_account_detail_tv_5 = (TextView) getView(R.id.projectinvoice_item_tv_5);//含税总额
		flow_account_detail_tv_6 = (TextView) getView(R.id.projectinvoice_item_tv_6);//票号
		flow_account_detail_tv_7 = (TextView) getView(R.id.projectinvoice_item_tv_7);//开票日期
		flow_account_detail_tv_8 = (TextView) getView(R.id.projectinvoice_item_tv_8);//票据期限
		flow_account_detail_tv_9 = (TextView) getView(R.id.projectinvoice_item_tv_9);//备注内容
		flow_account_detail_tv_10 = (TextView) getView(R.id.projectinvoice_item_tv_10);//票据状态
		flow_account_detail_tv_11 = (TextView) getView(R.id.projectinvoice_item_tv_11);//发票编号
		flow_account_detail_tv_12 = (TextView) getView(R.id.projectinvoice_item_tv_12);//合同名称
		flow_account_detail_tv_13 = (TextView) getView(R.id.projectinvoice_item_tv_13);//回款额
		setListener();
	}

	/**
	 * 设置控件数据
	 */
	@Override
	public void setListener() {
		flow_account_detail_tv_1.setText(TypeIDName);//发票类型
		// PreTaxToatlMoney, TaxMoney and TotalMoney are parsed as doubles, formatted by
		// Double2Thousands and prefixed with ¥. A missing or non-numeric value throws here.
		flow_account_detail_tv_2.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(PreTaxToatlMoney)));//不含税金额
		// The rate is shown as sent with a percent sign, so "6" becomes "6%".
		flow_account_detail_tv_3.setText(TaxRate+"%");//税点
		flow_account_detail_tv_4.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(TaxMoney)));//税额
		flow_account_detail_tv_5.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(TotalMoney)));//含税总额
		flow_account_detail_tv_6.setText(GLKeyNO);//票号
		flow_account_detail_tv_7.setText(AddTime);//开票日期
		flow_account_detail_tv_8.setText(TimeSpan);//票据期限
		flow_account_detail_tv_9.setText(Remark);//备注内容
		//票据状态
		if (State.equals("-1")) {
			// The text colour depends on State ("-1", "1", "2" or "3"). Any other value keeps the
			// layout's default colour.
			flow_account_detail_tv_10.setTextColor(getResources().getColor(R.color.app_bg_));
		}else if (State.equals("1")) {
			flow_account_detail_tv_10.setTextColor(getResources().getColor(R.color.lushe_textcolor));
		}else if (State.equals("2")) {
			flow_account_detail_tv_10.setTextColor(getResources().getColor(R.color.flow_account_chu));
		}else if (State.equals("3")) {
			flow_account_detail_tv_10.setTextColor(getResources().getColor(R.color.fenhong_textcolor));
		}
		flow_account_detail_tv_10.setText(StateName);
		flow_account_detail_tv_11.setText(InvoiceNo);//发票编号
		// tv_13, labelled 回款额, is set below from TotalMoney, so it always equals the tax-inclusive
		// total shown in tv_5.
		flow_account_detail_tv_12.setText(hetongName);//合同名称
		//回款额
		flow_account_detail_tv_13.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(TotalMoney)));
		
	}

}
