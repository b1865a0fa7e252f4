/*
 * Shows the result of a withdrawal. onCreate reads the TotalMoney extra, and initView shows it
 * formatted by Double2Thousands next to the bank type name and card number taken from the
 * application's login data. The finish button only logs a line and closes the screen, with no
 * result sent back.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

/**
 * 提现结果
 * 
 */

public class Present_successActtivity extends BaseActivity {
	/**
	 * 完成按钮
	 */
	private Button present_success_btn;
	/**
	 * 提现到
	 */
	private TextView present_success_tv2;
	/**
	 * 银行卡号
	 */
	private TextView present_success_tv3;
	/**
	 * 提现金额
	 */
	private TextView present_success_tv5;
	/**
	 * application
	 */
	private MyApplication application;
	
	
	private String TotalMoney;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.present_success_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc,"",0,"提现成功",0,"");
		application = (MyApplication) getApplication();
		setTitleTVBG(Present_successActtivity.this.getResources().getColor(R.color.white));
		if(getIntent().hasExtra("TotalMoney")){
			TotalMoney = getIntent().getStringExtra("TotalMoney");
		}
		initView();
	}

	@Override
	public void initView() {
		this.present_success_tv2 = (TextView)getView(R.id.present_success_tv2);
		this.present_success_tv3 = (TextView)getView(R.id.present_success_tv3);
		this.present_success_tv5 = (TextView)getView(R.id.present_success_tv5);
		this.present_success_btn = (Button)getView(R.id.present_success_btn);
		
		// A missing or empty amount is shown as a formatted 0.0 parsed from "0.00", so the field
		// is never left blank.
		if(!MyUtils.isNullAndEmpty(TotalMoney)){
			this.present_success_tv5.setText(MyUtils.Double2Thousands(Double.parseDouble(TotalMoney)));
		}else{
			this.present_success_tv5.setText(MyUtils.Double2Thousands(Double.parseDouble("0.00")));
		}
		
		// Bank name and card number come from the stored login data, not from the intent.
		this.present_success_tv2.setText(application.getBaseLoginServer().getBankTypeName());
		this.present_success_tv3.setText(application.getBaseLoginServer().getBankCard());
		
		setListener();
	}

	@Override
	public void setListener() {
		present_success_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyLog.i("------------------我的帐户");
				finish();
			}
		});
	}
}
