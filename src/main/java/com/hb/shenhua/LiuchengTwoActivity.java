/*
 * Shows a menu of eight entries for starting a process and gates most of them on whether the
 * current user is onboarded. onCreate builds the title, reads an optional selectType extra and
 * wires the eight entries. It then requests the IsInduction flag for the first user in the
 * application's user list and stores the reply in kaiguan. A click on a gated entry shows a
 * refusal toast when kaiguan is "1" and otherwise opens ShangcuanTwoActivity with a numeric type,
 * while the sixth entry always opens ProjectDetailTijiaoTwoActivity for a result.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentlist;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class LiuchengTwoActivity extends BaseActivity {

	private MyApplication application;
	private LinearLayout fragment_liucheng_llv_v1;
	private LinearLayout fragment_liucheng_llv_v2;
	private LinearLayout fragment_liucheng_llv_v3;
	private LinearLayout fragment_liucheng_llv_v4;
	private LinearLayout fragment_liucheng_llv_v5;
	private LinearLayout fragment_liucheng_llv_v6;
	private LinearLayout fragment_liucheng_llv_v7;
	private LinearLayout fragment_liucheng_llv_v8;
	private View header;
	private Boolean headerpam = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liucheng_two);

		initTitle(R.drawable.esc, "", 0, "发起流程", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));

		application = (MyApplication) getApplication();

		if (getIntent().getStringExtra("selectType") != null) {
			selectType = getIntent().getStringExtra("selectType");
		}

		MyApplication.getInstance().addActivity(this);

		initView();
		// The request runs after initView, so the entries are clickable while it is pending. Until
		// the reply arrives kaiguan is null, which does not equal "1", so gated entries open.
		APIGetBMInfoIsInduction();

	}

	@Override
	public void initView() {
		fragment_liucheng_llv_v1 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v1);
		fragment_liucheng_llv_v2 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v2);
		fragment_liucheng_llv_v3 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v3);
		fragment_liucheng_llv_v4 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v4);
		fragment_liucheng_llv_v5 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v5);
		fragment_liucheng_llv_v6 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v6);
		fragment_liucheng_llv_v7 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v7);
		fragment_liucheng_llv_v8 = (LinearLayout) getView(R.id.fragment_liucheng_llv_v8);
		setListener();
	}

	@Override
	public void setListener() {
		fragment_liucheng_llv_v1.setOnClickListener(this);
		fragment_liucheng_llv_v2.setOnClickListener(this);
		fragment_liucheng_llv_v3.setOnClickListener(this);
		fragment_liucheng_llv_v4.setOnClickListener(this);
		fragment_liucheng_llv_v5.setOnClickListener(this);
		fragment_liucheng_llv_v6.setOnClickListener(this);
		fragment_liucheng_llv_v7.setOnClickListener(this);
		fragment_liucheng_llv_v8.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// This onClick does not call super.onClick, so back_line_btn is handled here by finishing
		// the activity.
		Intent i;
		switch (v.getId()) {
		case R.id.back_line_btn:
			finish();
			break;
		// Type numbers follow the entry order except around v6: v1 to v5 send 1 to 5, v7 sends 6
		// and v8 sends 7.
		case R.id.fragment_liucheng_llv_v1:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 1);
				startActivity(i);
			}
			break;
		case R.id.fragment_liucheng_llv_v2:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 2);
				startActivity(i);
			}
			break;

		case R.id.fragment_liucheng_llv_v3:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 3);
				startActivity(i);
			}
			break;
			
		case R.id.fragment_liucheng_llv_v4:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 4);
				startActivity(i);
			}
			break;

		case R.id.fragment_liucheng_llv_v5:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 5);
				startActivity(i);
			}
			break;
		case R.id.fragment_liucheng_llv_v6:
			// Not gated on kaiguan. It forwards selectType and waits for a result under request
			// code 2.
			i = new Intent(LiuchengTwoActivity.this, ProjectDetailTijiaoTwoActivity.class);
			i.putExtra("selectType", selectType);
			startActivityForResult(i, 2);
			break;
		case R.id.fragment_liucheng_llv_v7:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 6);
				startActivity(i);
			}
			break;
			
		case R.id.fragment_liucheng_llv_v8:
			if ("1".equals(kaiguan)) {
				MyUtils.showToast(this, "您未入职不能进行服务的发起操作");
			} else {
				i = new Intent(LiuchengTwoActivity.this, ShangcuanTwoActivity.class);
				i.putExtra("type", 7);
				startActivity(i);
			}
			break;

		default:
			break;
		}
	}

	
	private MyAsynchMethod mMyAsynchMethod;

	private void APIGetBMInfoIsInduction() {
		// The loading dialog is stopped on both exit paths: in the callback, and in the catch when
		// building or sending the request throws.
		new Dialog_log().showDownloadDialog(this);
		mMyAsynchMethod = new MyAsynchMethod("SendSearch", "APIGetBMInfoIsInduction", true);
		try {
			// Identifies the user by the ID of the first entry of application.user_list.
			mMyAsynchMethod.put("ID", application.user_list.get(0).getID());
			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Only the first returned record is read; its IsInduction string becomes
						// the gate value, and "1" means gated clicks are refused.
						kaiguan = list.get(0).getString("IsInduction");
					} else {
						// On failure the error message is shown in a dialog whose OK listener
						// dismisses it. kaiguan is left unchanged, so the entries stay ungated.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(LiuchengTwoActivity.this);
						myShowDialogBuild.setTitle(e.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
							}
						}).show();
						MyLog.i("---------------------->>>>登陆失败");
					}
				}
			});
		} catch (Exception e) {
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

	/**
	 * Gate flag taken from the server reply; null until that reply arrives.
	 */
	private String kaiguan;
	/**
	 * Starts as an empty string and is replaced only by a non-null extra, so the value forwarded
	 * to ProjectDetailTijiaoTwoActivity is never null.
	 */
	private String selectType = "";

	private List<BaseTreatmentlist> listData;
	private BaseTreatmentlist shu;

}
