/*
 * Collects a free-text complaint and submits it to one of two server endpoints. onCreate reads the
 * optional ProjectID, ProjectName and Item_ReceivableSettleID extras into fields before any click
 * can arrive. The right title button checks the text field, then picks the request by whether the
 * launching intent carried Item_ReceivableSettleID. Both request methods fill a MyAsynchMethod
 * with login data from MyApplication and show a Dialog_log progress dialog, which the callback
 * closes. On success a dialog's OK button finishes the activity; on failure a dialog shows the
 * exception message and the screen stays open.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.DESCoder;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;

public class ReportedRepresentationsActivity extends BaseActivity {
	private MyApplication application;

	/**
	 * Each stays the empty string when its extra is absent, so requests send a value rather than
	 * null in that case.
	 */
	private String ProjectID = "";
	private String ProjectName = "";
	private String Item_ReceivableSettleID = "";// 申述的时候用

	private EditText reported_representations_et1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reported_representations_layout);
		initTitle(0, "取消", 0, "申述", 0, "提交");
		// Both request methods read getBaseLoginServer from this field, so it must be set before
		// any submit click.
		application = (MyApplication) getApplication();
		
		setTitleTVBG(getResources().getColor(R.color.white));// 顶部背景颜色
		
		initView();
		if (getIntent().hasExtra("ProjectID")) {
			ProjectID = getIntent().getStringExtra("ProjectID");
		}
		if (getIntent().hasExtra("Item_ReceivableSettleID")) {
			Item_ReceivableSettleID = getIntent().getStringExtra("Item_ReceivableSettleID");
		}
		if (getIntent().hasExtra("ProjectName")) {
			ProjectName = getIntent().getStringExtra("ProjectName");
		}

	}

	@Override
	public void initView() {
		reported_representations_et1 =(EditText) getView(R.id.reported_representations_et1);
	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Cancel finishes only when the base class flag isonclik is true; otherwise the click does
		// nothing.
		case R.id.back_line_btn:
			if (isonclik) {
				finish();
			}
			break;
		case R.id.back_line_btn_right:// 提交申述
			// When MyUtils reports the text as null or empty, a dialog asks for content and
			// nothing is sent; its OK button only dismisses it.
			if (MyUtils.isNullAndEmpty(reported_representations_et1.getText().toString())) {
				final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
				myShowDialogBuild.setTitle("请填写申述内容！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild.dismiss();
					}

				}).show();
			} else {
				// The choice rests on the extra's presence, not its value: an intent carrying
				// Item_ReceivableSettleID, even as an empty string, goes to the settlement
				// request.
				if (getIntent().hasExtra("Item_ReceivableSettleID")) {
					APISettleComplainAdd();
				}else{
					APIInsertAppeal();
				}

			}
			break;
		default:
			break;
		}
	}

	/**
	 * 添加申诉
	 */
	private void APIInsertAppeal() {

		MyAsynchMethod mMyAsynchMethod = new MyAsynchMethod("Item_Report", "APIInsertAppeal", true);
		try {
			// ProjectName is URL-encoded as UTF-8, while the description is first DES-encrypted
			// through DESCoder and the result then URL-encoded.
			mMyAsynchMethod.put("ID", ProjectID);// 项目主键
			mMyAsynchMethod.put("ItemName", URLEncoder.encode(ProjectName, "utf-8"));// 项目名称

			mMyAsynchMethod.put("BMID", application.getBaseLoginServer().getKeyID());
			mMyAsynchMethod.put("ComID", application.getBaseLoginServer().getComID());
			mMyAsynchMethod.put("AppealDescript", URLEncoder.encode(DESCoder.encrypt(reported_representations_et1.getText().toString()), "utf-8"));// 申述内容

			// The progress dialog appears only after every parameter is built, so an encoding or
			// encryption failure above happens before it is shown.
			new Dialog_log().showDownloadDialog(this);

			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject, Exception exception) {
					// Stopped first on both outcomes so the progress dialog never stays behind the
					// result dialog.
					Dialog_log.stopDialog();

					if (exception == null) {
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ReportedRepresentationsActivity.this);
						myShowDialogBuild.setTitle("提交成功！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
								// finish runs only after the user confirms, so the activity stays
								// open until success is acknowledged.
								finish();
							}

						}).show();
					} else {
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ReportedRepresentationsActivity.this);
						// On failure the exception message becomes the title and the activity
						// stays, letting the user edit and resubmit.
						myShowDialogBuild.setTitle(exception.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
							}

						}).show();
					}
				}
			});

		} catch (Exception e) {
			// Covers failures raised after the progress dialog was shown, such as from
			// asynchInBackground; the error is only printed, with no message to the user.
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

	/**
	 * 申诉结算单
	 */
	private void APISettleComplainAdd() {
		MyAsynchMethod mMyAsynchMethod = new MyAsynchMethod("Contract", "APISettleComplainAdd", true);
		try {
			// This request sends the settlement ID and login ID instead of the project fields, and
			// the content is URL-encoded without DES encryption.
			mMyAsynchMethod.put("Item_ReceivableSettleID", Item_ReceivableSettleID);// 申述的时候用
			mMyAsynchMethod.put("LoginID", application.getBaseLoginServer().getID());// 登录人id
			mMyAsynchMethod.put("BMID", application.getBaseLoginServer().getKeyID());
			mMyAsynchMethod.put("ComID", application.getBaseLoginServer().getComID());
			mMyAsynchMethod.put("Content", URLEncoder.encode(reported_representations_et1.getText().toString(), "utf-8"));// 申述内容
			new Dialog_log().showDownloadDialog(this);
			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject, Exception exception) {
					Dialog_log.stopDialog();
					if (exception == null) {
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ReportedRepresentationsActivity.this);
						myShowDialogBuild.setTitle("提交成功！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
								finish();
							}
						}).show();
					} else {
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ReportedRepresentationsActivity.this);
						myShowDialogBuild.setTitle(exception.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
							}

						}).show();
					}
				}
			});

		} catch (Exception e) {
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

}
