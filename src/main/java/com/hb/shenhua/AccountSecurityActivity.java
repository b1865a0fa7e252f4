/*
 * An account security menu. It shows the mobile number and email held in the application's login
 * data, and its four rows open the screens that edit mobile, email, password and payment password.
 * Mobile and email edits are started for a result with request code 1. When they return,
 * onActivityResult reads both values again from the login data, so the screen shows whatever that
 * data now holds. The password screens are started without a result, so they never trigger a
 * refresh.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyLog;

import garteLix.www.lingzhuyun.com.R;

/**
 * 
 *帐号安全管理页面   修改电话、邮箱、密码等
 *
 */
public class AccountSecurityActivity extends BaseActivity{
	private RelativeLayout account_security_rl_1, account_security_rl_2,account_security_rl_3, account_security_rl_4;
	private TextView account_security_iv_1, account_security_iv_2;
	/**
	 * Set in onCreate before initView, which reads the login data through it.
	 */
	private MyApplication application;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_security_layout);
		// Registers this screen in the application's activity list.
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) this.getApplication();
		initTitle(R.drawable.esc, "", 0, "帐号安全", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		initView();
	}

	public void initView() {
		account_security_rl_1 = (RelativeLayout) getView(R.id.account_security_rl_1);
		account_security_rl_2 = (RelativeLayout) getView(R.id.account_security_rl_2);
		account_security_rl_3 = (RelativeLayout) getView(R.id.account_security_rl_3);
		account_security_rl_4 = (RelativeLayout) getView(R.id.account_security_rl_4);
		account_security_iv_1 = (TextView) getView(R.id.account_security_iv_1);
		account_security_iv_2 = (TextView) getView(R.id.account_security_iv_2);
		// setView runs after every view is looked up, because it writes into the two TextViews.
		setView();
		setListener();
	}

	private void setView() {
		// The values come from getBaseLoginServer() each time they are shown, so no copy is kept
		// in this class.
		account_security_iv_1.setText(application.getBaseLoginServer().getMobile());
		account_security_iv_2.setText(application.getBaseLoginServer().getEmail());
	}

	public void setListener() {
		account_security_rl_1.setOnClickListener(this);
		account_security_rl_2.setOnClickListener(this);
		account_security_rl_3.setOnClickListener(this);
		account_security_rl_4.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		// Rows 1 and 2 open the same editor; the "type" extra, "mobile" or "email", selects which
		// value it edits.
		case R.id.account_security_rl_1:
			intent = new Intent(this, ModifyPhoneActivity.class);
			intent.putExtra("type", "mobile");
			startActivityForResult(intent, 1);
			break;
		case R.id.account_security_rl_2:
			intent = new Intent(this, ModifyPhoneActivity.class);
			intent.putExtra("type", "email");
			startActivityForResult(intent, 1);
			break;
		// Rows 3 and 4 use startActivity, so returning from them never reaches onActivityResult.
		case R.id.account_security_rl_4:
			intent = new Intent(this, ZhiFuPasswordActivity.class);
			startActivity(intent);
			break;
		case R.id.account_security_rl_3:
			intent = new Intent(this, ModifyPasswordActivity.class);
			startActivity(intent);
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		MyLog.i("----------------------------->>>>>执行 onStop "+"了吗? "+requestCode+"  arg1"+resultCode);
		// Refreshes on any resultCode for request 1, including a cancelled edit, so the view
		// always matches the login data after the editor closes.
		if(requestCode==1){
			account_security_iv_1.setText(application.getBaseLoginServer().getMobile());
			account_security_iv_2.setText(application.getBaseLoginServer().getEmail());
		}
	}
}
