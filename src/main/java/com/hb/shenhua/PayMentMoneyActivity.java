/*
 * Screen for approving a receivable settlement whose details arrive as intent extras. onCreate
 * binds the views, copies each extra that is present into its field, then setView shows the amount
 * and the payee. The row opens AboutActivity with method ItemReturnMoneyInfo and the ID. The first
 * button opens ReportedRepresentationsActivity to give a rejection reason, and the second calls
 * APIGetRecSettleSubmit, whose success dialog closes the screen.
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
 * 名称：回款结算
 */
public class PayMentMoneyActivity extends BaseActivity {

	private MyApplication application;
	
	private LinearLayout payment_money_ll_1;
	
	private Button payment_money_ib_1,payment_money_ib_2;
	
	private TextView payment_money_tv_1,payment_money_tv_2,payment_money_tv_3,payment_money_tv_4;
	
	/**
	 * Empty-string defaults mean a missing extra leaves an empty value rather than null in the
	 * request and in the intents this screen starts.
	 */
	private String Item_PayMoneyID="",ConID="",ID="",ConName="",PayMoney="",CollectionName="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application=(MyApplication)this.getApplication();
		setContentView(R.layout.payment_money_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "回款结算", 0, "");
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
		// PayMoney must be a numeric string, because its empty default, used when the extra is
		// missing, makes parseDouble throw. For example, "1234.5" is parsed to 1234.5, formatted
		// by Double2Thousands and shown with a ¥ prefix and a (元) suffix.
		payment_money_tv_4.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(PayMoney))+"(元)");
		payment_money_tv_1.setText(CollectionName);
	}

	@Override
	public void initView() {
		payment_money_tv_1=(TextView)getView(R.id.payment_money_tv_1);//收款方
		payment_money_tv_2=(TextView)getView(R.id.payment_money_tv_2);//付款方
		payment_money_tv_3=(TextView)getView(R.id.payment_money_tv_3);//交易流水
		payment_money_tv_4=(TextView)getView(R.id.payment_money_tv_4);//回款金额（元）
		payment_money_ll_1=(LinearLayout)getView(R.id.payment_money_ll_1);
		payment_money_ib_1=(Button)getView(R.id.payment_money_ib_1);//返回修改不通过理由按钮
		payment_money_ib_2=(Button)getView(R.id.payment_money_ib_2);//同意并打印按钮

		setListener();
	}

	@Override
	public void setListener() {
		payment_money_ll_1.setOnClickListener(this);
		payment_money_ib_1.setOnClickListener(this);
		payment_money_ib_2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		case R.id.payment_money_ll_1://交易流水
			intent = new Intent(PayMentMoneyActivity.this, AboutActivity.class);
			intent.putExtra("Method", "ItemReturnMoneyInfo");
			intent.putExtra("ID",ID);
			startActivity(intent);
			break;
		case R.id.payment_money_ib_1://返回修改不通过理由按钮
			intent = new Intent(PayMentMoneyActivity.this, ReportedRepresentationsActivity.class);
			// The id received as Item_PayMoneyID is passed on under the key
			// Item_ReceivableSettleID, the same key the approval request uses.
			intent.putExtra("Item_ReceivableSettleID", Item_PayMoneyID);
			startActivity(intent);
			break;
		case R.id.payment_money_ib_2://同意并打印按钮
			APIGetRecSettleSubmit();
			break;
		default:
			break;
		}
	}
	/**
	 * 应收款结算同意
	 */
	private void APIGetRecSettleSubmit() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract",
					"APIGetRecSettleSubmit", true);
			// Sends the settlement id, the logged-in user's KeyID as BMID, and the contract id; no
			// progress dialog is shown while the request runs.
			myAsynch.put("Item_ReceivableSettleID", Item_PayMoneyID);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ConID", ConID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					if (e == null) {
						final MyShowDialogBuild myShowDialog=new MyShowDialogBuild(PayMentMoneyActivity.this);
						myShowDialog.setTitle("回款结算成功!")
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
										myShowDialog.dismiss();
										// The activity finishes only after the user dismisses the
										// success dialog.
										finish();
									}
								}).show();
					}else{
						final MyShowDialogBuild myShowDialog=new MyShowDialogBuild(PayMentMoneyActivity.this);
						// On failure the exception message becomes the dialog title, and the
						// screen stays open so the user can approve again.
						myShowDialog.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {myShowDialog.dismiss();}
								}).show();
					}
				}
			});
		} catch (Exception e) {
			// Errors thrown while building the request are only logged, and the user sees nothing.
			e.printStackTrace();
		}
	}
}
