/*
 * Asks the user to confirm revoking a bill under approval. Cancel only dismisses; confirm sends
 * the workflow status ID, document number and bill ID to the remote APICancelWF method of
 * Bill_WorkFow. The callback reports the outcome with a toast and, on success, closes this dialog
 * and the host Activity.
 */
package com.hb.shenhua.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

/**
 * 审批中的撤销的弹窗
 */
public class ApprovalchexiaoDialog extends Dialog implements View.OnClickListener {
	
	private Context mcontext;
	private String WFBillStatusID = "";
	private String DocNo = "";
	private String BillID = "";

	public ApprovalchexiaoDialog(Context context, int theme) {
		super(context, theme);
	}


	/**
	 * The context must be an Activity, since a successful revocation casts it to set its result
	 * and finish it.
	 */
	public ApprovalchexiaoDialog(Context context, String WFBillStatusID, String DocNo, String BillID) {
		super(context, R.style.MyDialog);
		this.mcontext = context;
		this.WFBillStatusID = WFBillStatusID;
		this.DocNo = DocNo;
		this.BillID = BillID;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.approvalchexiao_dialog);
		
		// Outside touches do not close the dialog, so the user must pick a button.
		setCanceledOnTouchOutside(false);
		TextView chexiaoDialog_quxiao = (TextView) findViewById(R.id.chexiaoDialog_quxiao);
		TextView chexiaoDialog_queding = (TextView) findViewById(R.id.chexiaoDialog_queding);
		
		chexiaoDialog_quxiao.setOnClickListener(this);
		chexiaoDialog_queding.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chexiaoDialog_quxiao:
			dismiss();
			break;
			
		case R.id.chexiaoDialog_queding:
			APICancelWF();
			
			break;

		default:
			break;
		}
		
	}
	
	/**
	 *  送审中的撤销
	 */
	private void APICancelWF() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Bill_WorkFow", "APICancelWF", true);
			myAsynch.put("WFBillStatusID", WFBillStatusID);
			myAsynch.put("DocNo", DocNo);
			myAsynch.put("BillID", BillID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// A null exception counts as success; the returned data is ignored.
					if (e == null) {
						MyUtils.showToast(mcontext, "撤销成功!");
						dismiss();
						
						((Activity)mcontext).setResult(-2);
						((Activity)mcontext).finish();
					}else {
						// The dialog stays open so confirm can be pressed again.
						MyUtils.showToast(mcontext, "撤销失败,请重试!");
					}
				}
			});
		} catch (Exception e) {
			// Errors while building or sending the request are only printed, with no toast.
			e.printStackTrace();
		}
	}

}
