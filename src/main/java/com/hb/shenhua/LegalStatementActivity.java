/*
 * Displays the static legal statement layout under a title bar with a back icon and the heading
 * "法律声明", and registers itself through MyApplication.getInstance().addActivity. It wires no
 * listeners of its own and passes every click to BaseActivity.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

public class LegalStatementActivity extends BaseActivity {
private MyApplication application;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legal_statement);
		
		application = (MyApplication) getApplication();
		MyApplication.getInstance().addActivity(this);
		
		initTitle(R.drawable.esc, "", 0, "法律声明", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		
		initView();
	}
 
	@Override
	public void initView() {
		setListener();
	}

	@Override
	public void setListener() {
		
	}
	

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	

}
