/*
 * Runs a modal withdrawal confirmation. It shows the amount and the bank name, with the card
 * masked to its last four digits, taken from the logged-in session. When the password grid is full
 * it sends the amount and password to UserCenter/APICheckOutMoney. On success it opens the success
 * screen with the amount and finishes the host activity. On error it shows the server message in a
 * dialog whose confirm button closes both dialogs.
 */
package com.hb.shenhua.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.shenhua.Present_successActtivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.gridpasswordview.GridPasswordView;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

public class WithdrawalsDialog extends Dialog implements View.OnClickListener {

	private ImageView WithdrawalsDialog_quxiao;
	private GridPasswordView WithdrawalsDialog_normal;
	private String TotalMoney;
	private Activity my;
	private MyApplication application;
	private TextView WithdrawalsDialog_account_tv7;
	private TextView WithdrawalsDialog_account_tv8;
	private Button WithdrawalsDialog_ti;

	public WithdrawalsDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * initView reads all three values set here, so the theme-only constructor leaves them null and
	 * cannot back this layout.
	 */
	public WithdrawalsDialog(Context context, String shu, MyApplication application, Activity my) {
		super(context, R.style.MyDialog);
		this.TotalMoney = shu;
		this.application = application;
		this.my = my;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals_dialog_layout);
		// Outside touches are ignored, so only the cancel icon or the request outcome closes the
		// dialog.
		setCanceledOnTouchOutside(false);
		initView();
	}

	public void initView() {
		TextView my_account_tv6 = getView(R.id.WithdrawalsDialog_account_tv6);
		WithdrawalsDialog_ti = getView(R.id.WithdrawalsDialog_ti);
		WithdrawalsDialog_quxiao = getView(R.id.WithdrawalsDialog_quxiao);

		WithdrawalsDialog_normal = getView(R.id.WithdrawalsDialog_normal);
		WithdrawalsDialog_account_tv7 = getView(R.id.WithdrawalsDialog_account_tv7);
		WithdrawalsDialog_account_tv8 = getView(R.id.WithdrawalsDialog_account_tv8);

		WithdrawalsDialog_account_tv7.setText(application.getBaseLoginServer().getBankTypeName());
		// Only the last four characters are shown, so a card ending in 1234 reads "(***1234)". A
		// card string shorter than four characters makes substring throw.
		WithdrawalsDialog_account_tv8.setText("(***" + application.getBaseLoginServer().getBankCard().substring(application.getBaseLoginServer().getBankCard().length() - 4) + ")");

		// TotalMoney must be numeric text, or parseDouble throws NumberFormatException before the
		// listeners are attached.
		my_account_tv6.setText("¥" + MyUtils.Double2Thousands(Double.parseDouble(TotalMoney)));

		WithdrawalsDialog_quxiao.setOnClickListener(this);
		WithdrawalsDialog_ti.setOnClickListener(this);
		WithdrawalsDialog_normal.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

			@Override
			public void onMaxLength(String psw) {
				MyLog.i("---------------------setOnPasswordChangedListener >>>> onMaxLength");
				// Submission starts as soon as the grid reaches its maximum length, without any
				// button press.
				APICheckOutMoney(psw);
			}

			@Override
			public void onChanged(String psw) {
				MyLog.i("---------------------setOnPasswordChangedListener >>>> onChanged");
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.WithdrawalsDialog_quxiao:
			MyLog.i("--------------->>>>WithdrawalsDialog 点击到呢???");
			dismiss();
			break;
		}
	}

	/**
	 * 判断密钥 API
	 */
	private void APICheckOutMoney(String Edit) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter", "APICheckOutMoney", true);
			// The progress dialog opens before the request, and both the callback and the catch
			// block close it.
			new Dialog_log().showDownloadDialog(getContext());
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("BMName", application.getBaseLoginServer().getBMName());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("TotalMoney", TotalMoney);
			myAsynch.put("PayWord", Edit);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					// The progress dialog is closed first, whatever the outcome.
					Dialog_log.stopDialog();
					// 如果没有错误反馈
					if (e == null) {
						Intent intent = new Intent(getContext(),Present_successActtivity.class);
						intent.putExtra("TotalMoney",TotalMoney);
						getContext().startActivity(intent);
						dismiss();
						// Finishing the calling activity keeps the withdrawal screen from sitting
						// behind the success screen.
						my.finish();
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(getContext());
						myShowDialog.setTitle(e.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
								// Both the error dialog and this dialog close, so another attempt
								// means reopening the withdrawal dialog.
								dismiss();
							}
						}).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// A failure while building or sending the request still closes the progress dialog.
			Dialog_log.stopDialog();
		}
	}
	/**
	 * The cast is unchecked because of erasure, so a type mismatch surfaces at the caller's
	 * assignment rather than here.
	 */
	public final <E extends View> E getView(int id) {
		try {
			return (E) findViewById(id);
		} catch (ClassCastException ex) {
			throw ex;
		}
	}
}
