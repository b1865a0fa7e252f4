/*
 * Shows the treatment_listitem_xiala layout under a white, untitled title bar with a back icon,
 * and registers itself with MyApplication. It has no views, listeners or requests of its own:
 * initView only calls the empty setListener, and clicks go straight to BaseActivity.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

/**
 * 名称：无数据页面
 */
public class NodataActivity extends BaseActivity {

	private MyApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.treatment_listitem_xiala);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		application=(MyApplication)this.getApplication();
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
