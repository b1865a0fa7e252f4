/*
 * Shows the logged-in user's account balances and controls the path to withdrawal. onCreate binds
 * the views, then checks the network: if it is available, APIGetAccount fetches the account, keeps
 * the first record in MyAccount and setView formats five amounts; otherwise a dialog asks the user
 * to check the network. The withdraw button checks three things in order: a bank card on the login
 * record, a payment password through APIGetPayPwd, and a loaded MyAccount. Only then does it open
 * WithdrawalsActivity for a result. Any returning result triggers a new account fetch.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseMyAccount;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

/**
 * 名称：我的账户页面
 */
public class MyAccountActivity extends BaseActivity {

	private MyApplication application;
	private MainActivity main;

	private TextView my_account_tv1,my_account_tv2,my_account_tv3,my_account_tv4,my_account_tv5,my_account_tv6;

	private TextView my_account_tv7,my_account_tv8;

	private Button my_account_btn1;

	/**
	 * Holds the first record of the last successful APIGetAccount reply and stays null until one
	 * arrives, which is why the withdraw path checks it before reading amounts.
	 */
	private BaseMyAccount MyAccount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "我的账户", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		application=(MyApplication)this.getApplication();
		main = new MainActivity();
		initView();
		// Without network the account is never requested, so MyAccount stays null and the amount
		// fields keep their layout text.
		if (MyUtils.isNetworkAvailable(null)){
			APIGetAccount();
		}else{
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
			myShowDialogBuild.setTitle("请检查网络！")
					.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
						@Override
						public void OnLongOkButtonClickListener(View v) {
							myShowDialogBuild.dismiss();
						}
					}).show();
		}
	}

	@Override
	public void initView() {
		my_account_tv1 = (TextView) getView(R.id.my_account_tv1);
		my_account_tv2 = (TextView) getView(R.id.my_account_tv2);
		my_account_tv3 = (TextView) getView(R.id.my_account_tv3);
		my_account_tv4 = (TextView) getView(R.id.my_account_tv4);
		my_account_tv5 = (TextView) getView(R.id.my_account_tv5);
		my_account_tv6 = (TextView) getView(R.id.my_account_tv6);
		my_account_tv7 = (TextView) getView(R.id.my_account_tv7);
		my_account_tv8 = (TextView) getView(R.id.my_account_tv8);
		my_account_btn1 = (Button) getView(R.id.my_account_btn1);
		setListener();
	}

	@Override
	public void setListener() {
		my_account_tv3.setOnClickListener(this);
		my_account_tv2.setOnClickListener(this);
		my_account_btn1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		// BaseActivity handles the click first; tv3 opens the flow list, tv2 the bank card screen,
		// and any other id does nothing here.
		switch (v.getId()) {
			case R.id.my_account_tv3:
				intent = new Intent(MyAccountActivity.this, FlowAccountListActivity.class);
				startActivity(intent);
				break;
			case R.id.my_account_tv2:
				intent = new Intent(MyAccountActivity.this, BankCardActivity.class);
				startActivity(intent);
				break;
			case R.id.my_account_btn1://提现
				// A null or empty bank card on the login record blocks withdrawal. The right
				// button opens BankCardActivity without closing the dialog, and the left button
				// only dismisses it.
				if (MyUtils.isNullAndEmpty(application.getBaseLoginServer().getBankCard())){
					final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
					myShowDialog.setTitle("请绑定银行卡")
							.setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
								@Override
								public void onRightClickListener(View v) {
									Intent intent = new Intent(MyAccountActivity.this, BankCardActivity.class);
									startActivity(intent);
								}

								@Override
								public void onLeftClickListener(View v) {
									myShowDialog.dismiss();
								}
							}).show();
				}else{
					APIGetPayPwd();
				}
				break;
			default:
				break;
		}
	}

	private void APIGetPayPwd() {
		try {
			// Looks up this user's payment password by BMID. The dialog opened next is closed at
			// the start of the callback, or in the catch if building the request throws.
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserLogin", "APIGetPayPwd", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> data = (List<BaseBean>) myObject;
						// An empty result list and a blank payPwd in the first record both count
						// as having no password.
						if (data.size() == 0 || MyUtils.isNullAndEmpty(data.get(0).getString("payPwd"))){
							final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(MyAccountActivity.this);
							myShowDialog.setTitle("无支付密码,请添加支付密码")
									.setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
										@Override
										public void onRightClickListener(View v) {
											Intent intent = new Intent(MyAccountActivity.this, ZhiFuPasswordActivity.class);
											startActivity(intent);
										}

										@Override
										public void onLeftClickListener(View v) {
											myShowDialog.dismiss();
										}
									}).show();
						}else{
							// If the account has not loaded yet, it is fetched instead and the
							// method returns, so the user must tap withdraw again after setView
							// has run.
							if (MyAccount == null) {
								APIGetAccount();
								return;
							}
							Intent intent = new Intent(MyAccountActivity.this, WithdrawalsActivity.class);
							// Offers the smaller of ProjectMoney and JYMarginMoney. With "500" and
							// "300", the extra is "300"; when the two are equal, the else branch
							// passes the same value. Both strings must parse as doubles, or
							// parseDouble throws.
							if (Double.parseDouble(MyAccount.getProjectMoney()) > Double.parseDouble(MyAccount.getJYMarginMoney())){
								intent.putExtra("WithdrawMoney",MyAccount.getJYMarginMoney());
							}else{
								intent.putExtra("WithdrawMoney",MyAccount.getProjectMoney());
							}
							startActivityForResult(intent,1);
						}
					}else{
						// A request error shows the same prompt to add a payment password as an
						// empty result does.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(MyAccountActivity.this);
						myShowDialog.setTitle("无支付密码,请添加支付密码")
								.setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
									@Override
									public void onRightClickListener(View v) {
										Intent intent = new Intent(MyAccountActivity.this,ZhiFuPasswordActivity.class);
										startActivity(intent);
									}

									@Override
									public void onLeftClickListener(View v) {
										myShowDialog.dismiss();
									}
								}).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	/**
	 * 获取账户信息
	 */
	private void APIGetAccount() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter", "APIGetAccount", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> data = (List<BaseBean>) myObject;
						// Only the first record is used. An empty list or an error leaves
						// MyAccount and the views unchanged and shows nothing to the user.
						if (data.size()>0){
							MyAccount = new BaseMyAccount(data.get(0));
							setView();
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	private void setView() {
		// Each amount getter must return a numeric string, since parseDouble throws on other text.
		// tv1 shows ProjectMoney without a currency sign, while the four margin fields get a ¥
		// prefix.
		my_account_tv1.setText(MyUtils.Double2Thousands(Double.parseDouble(MyAccount.getProjectMoney())));
		my_account_tv5.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(MyAccount.getJYMarginMoney())));
		my_account_tv6.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(MyAccount.getFXMarginMoney())));
		my_account_tv7.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(MyAccount.getBHMarginMoney())));
		my_account_tv8.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(MyAccount.getZLMarginMoney())));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refetches after any returning activity, whatever the requestCode or resultCode, so the
		// balances reflect a withdrawal.
		APIGetAccount();
	}
}
