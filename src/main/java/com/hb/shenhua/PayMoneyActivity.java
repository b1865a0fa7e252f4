/*
 * Payment confirmation screen that shows the payee, the contract name, the amount and the user's
 * balance, then submits the payment. onCreate binds the views, copies each extra that is present
 * into its field, then setView formats them. The row opens AboutActivity with method
 * ItemPayMoneyInfo and the ID. The first button just finishes, and the second calls APIPayMoney,
 * whose success dialog closes the activity once it is dismissed.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

/**
 * 名称：付款页面
 */
public class PayMoneyActivity extends BaseActivity {

	private MyApplication application;
	
	private LinearLayout pay_money_ll_1;
	
	private Button pay_money_ib_1,pay_money_ib_2;
	
	private TextView pay_money_tv_1,pay_money_tv_2,pay_money_tv_3,pay_money_tv_4,pay_money_tv_5;
	
	/**
	 * Each field stays null when its extra is absent, unlike the empty-string defaults on the
	 * settlement screen.
	 */
	private String Item_PayMoneyID,ConID,ID,ConName,PayMoney,CollectionName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application=(MyApplication)this.getApplication();
		setContentView(R.layout.pay_money_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "付款", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		// The views are bound before the extras are read, and setView runs last because it needs
		// both.
		initView();
		if (getIntent().hasExtra("Item_PayMoneyID")){
			Item_PayMoneyID=getIntent().getStringExtra("Item_PayMoneyID");
		}
		if (getIntent().hasExtra("ConID")){
			ConID=getIntent().getStringExtra("ConID");
		}
		if (getIntent().hasExtra("ConName")){
			ConName=getIntent().getStringExtra("ConName");
		}
		if (getIntent().hasExtra("PayMoney")){
			PayMoney=getIntent().getStringExtra("PayMoney");
		}
		if (getIntent().hasExtra("CollectionName")){
			CollectionName=getIntent().getStringExtra("CollectionName");
		}
		if(getIntent().hasExtra("ID")){
			ID=getIntent().getStringExtra("ID");
		}
		setView();
	}
	
	private void setView(){
		pay_money_tv_2.setText(ConName);
		// PayMoney and the login record's account money must be numeric strings. A null PayMoney
		// from a missing extra makes parseDouble throw a NullPointerException. The amount has no ¥
		// prefix, while the balance has one.
		pay_money_tv_4.setText(MyUtils.Double2Thousands(Double.parseDouble(PayMoney))+"(元)");
		pay_money_tv_5.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(application.getBaseLoginServer().getUserAccountMoney())));
		pay_money_tv_1.setText(CollectionName);
	}

	@Override
	public void initView() {
		pay_money_tv_1=(TextView)getView(R.id.pay_money_tv_1);//收款人
		pay_money_tv_2=(TextView)getView(R.id.pay_money_tv_2);//付款人
		pay_money_tv_3=(TextView)getView(R.id.pay_money_tv_3);//交易流水
		pay_money_tv_4=(TextView)getView(R.id.pay_money_tv_4);//付款金额（元）
		pay_money_tv_5=(TextView)getView(R.id.pay_money_tv_5);//我的余额
		pay_money_ll_1=(LinearLayout)getView(R.id.pay_money_ll_1);
		pay_money_ib_1=(Button)getView(R.id.pay_money_ib_1);//返回按钮
		pay_money_ib_2=(Button)getView(R.id.pay_money_ib_2);//付款按钮

		setListener();
	}

	@Override
	public void setListener() {
		pay_money_ll_1.setOnClickListener(this);
		pay_money_ib_1.setOnClickListener(this);
		pay_money_ib_2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		case R.id.pay_money_ll_1://交易流水
			intent = new Intent(PayMoneyActivity.this, AboutActivity.class);
			intent.putExtra("Method", "ItemPayMoneyInfo");
			intent.putExtra("ID",ID);
			startActivity(intent);
			break;
		case R.id.pay_money_ib_1://返回
			// Leaves without sending any request.
			finish();
			break;
		case R.id.pay_money_ib_2://同意
			APIPayMoney();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 付款
	 */
	private void APIPayMoney() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract",
					"APIPayMoney", true);
			// The request carries the payment id, the contract id and the contract name, plus
			// three values from the login record: KeyID as BMID, ComID, and ID as LoginID.
			myAsynch.put("Item_PayMoneyID", Item_PayMoneyID);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ConID", ConID);
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("ConName", ConName);
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					if (e == null) {
						final MyShowDialogBuild myShowDialog=new MyShowDialogBuild(PayMoneyActivity.this);
						myShowDialog.setTitle("付款成功!")
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
										myShowDialog.dismiss();
										// Finishing only after dismissal keeps the success message
										// on screen until the user acknowledges it.
										finish();
									}
								}).show();
					}else{
						final MyShowDialogBuild myShowDialog=new MyShowDialogBuild(PayMoneyActivity.this);
						// The exception message is shown as the title and the screen stays open,
						// so the user can tap pay again.
						myShowDialog.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {myShowDialog.dismiss();}
								}).show();
					}
				}
			});
		} catch (Exception e) {e.printStackTrace();}
	}
}
