/*
 * Home screen of the main activity: it shows account balances and pending counts, and offers
 * shortcuts to other screens. onAttach stores the host activity, onCreateView inflates the layout,
 * initView finds the views and wires the listeners, and APIGetInfo then asks the server for
 * summary data. The server's asynchronous reply fills mMain and calls setView to write the numbers
 * into the views. onClick runs only while the network is available; it either toggles the host's
 * side menu, starts another activity, or sends message 113 with a Bundle and switches the host
 * through setTag(4).
 */
package com.hb.shenhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MyAccountActivity;
import com.hb.shenhua.PayMoneyListActivity;
import com.hb.shenhua.PaymentListActivity;
import com.hb.shenhua.ProjectAppealActivity;
import com.hb.shenhua.ProjectInvoiceListActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseMain;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MessageUtil;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.AutofitTextView;
import com.hb.shenhua.view.CircleImageView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class MainFragment extends BaseFragment {
	private View view;
	/**
	 * Set in onAttach, which Android calls before onCreateView, so the cast there and the dialogs
	 * always have a host to use.
	 */
	private Activity mActivity;

	private ImageView main_th1;
	private RelativeLayout fragment_Relative_btn1, fragment_Relative_btn2,
			fragment_Relative_btn3, fragment_Relative_btn4,
			fragment_Relative_btn5, fragment_Relative_btn6;
	private ImageButton fragment_Relative_btn7;
	private LinearLayout fragment_Relative_btn8;
	private LinearLayout main_jiemian;
	private TextView main_tv_2, main_tv_3, main_tv_5, main_tv_6, main_tv_7,
			main_tv_8, main_tv_9, main_tv_10;
	private AutofitTextView main_tv_4;
	private ImageView main_im_1;
	private RelativeLayout fragment_main_1;
	private MyApplication application;
	private MainActivity mainActivity;
	private CircleImageView approval_details_civ_1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host must be a MainActivity; any other host makes this cast throw before the layout
		// is inflated.
		mainActivity = (MainActivity) mActivity;
		view = inflater.inflate(R.layout.fragment_main_layout, container, false);
		application = (MyApplication) getActivity().getApplication();
		// initView must run before APIGetInfo, because the reply's setView writes into the views
		// that initView looks up.
		initView();
		APIGetInfo();
		return view;
	}

	@Override
	public void onStart() {
		// Runs on every start, so the head image is refreshed after returning from other screens;
		// any exception, including one from the login data, is only printed.
		try {

			// A null image address falls back to the bundled user_head drawable.
			if (application.getBaseLoginServer().getHeadImg() == null) {
				approval_details_civ_1.setBackgroundResource(R.drawable.user_head);
			} else {
				ImageTools.displayImage(mActivity, application
						.getBaseLoginServer().getHeadImg(),
						approval_details_civ_1, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	/**
	 * Holds the first record of the last successful APIGetInfo reply; it stays null until then,
	 * and setView is only called after it is set.
	 */
	private BaseMain mMain;

	@Override
	public void initView() {
		main_th1 = (ImageView) getView(view, R.id.main_th1);
		fragment_Relative_btn1 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn1);
		fragment_Relative_btn2 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn2);
		fragment_Relative_btn3 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn3);
		fragment_Relative_btn4 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn4);
		fragment_Relative_btn5 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn5);
		fragment_Relative_btn6 = (RelativeLayout) getView(view,
				R.id.fragment_Relative_btn6);
		fragment_Relative_btn7 = (ImageButton) getView(view,
				R.id.fragment_Relative_btn7);
		fragment_Relative_btn8 = (LinearLayout) getView(view,
				R.id.fragment_Relative_btn8);
		main_jiemian = (LinearLayout) getView(view, R.id.main_jiemian);
		main_tv_2 = (TextView) getView(view, R.id.main_tv_2);
		main_tv_3 = (TextView) getView(view, R.id.main_tv_3);
		main_tv_4 = (AutofitTextView) getView(view, R.id.main_tv_4);
		main_tv_5 = (TextView) getView(view, R.id.main_tv_5);
		main_tv_6 = (TextView) getView(view, R.id.main_tv_6);
		main_tv_7 = (TextView) getView(view, R.id.main_tv_7);
		main_tv_8 = (TextView) getView(view, R.id.main_tv_8);
		main_tv_9 = (TextView) getView(view, R.id.main_tv_9);
		main_tv_10 = (TextView) getView(view, R.id.main_tv_10);
		main_im_1 = (ImageView) getView(view, R.id.main_im_1);
		approval_details_civ_1 = (CircleImageView) getView(view,
				R.id.approval_details_civ_1);

		fragment_main_1 = (RelativeLayout) getView(view, R.id.main_main_1);
		// Left blank until setView fills in the logged-in user's real name.
		main_tv_6.setText(""); // 登录用户名称
		setListener();
	}

	@Override
	public void setListener() {
		main_th1.setOnClickListener(this);
		fragment_Relative_btn1.setOnClickListener(this);
		fragment_Relative_btn2.setOnClickListener(this);
		fragment_Relative_btn3.setOnClickListener(this);
		fragment_Relative_btn4.setOnClickListener(this);
		fragment_Relative_btn5.setOnClickListener(this);
		fragment_Relative_btn6.setOnClickListener(this);
		fragment_Relative_btn7.setOnClickListener(this);
		main_jiemian.setOnClickListener(this);
		fragment_Relative_btn8.setOnClickListener(this);
		fragment_main_1.setOnClickListener(this);
		// Returning false leaves the touch event unconsumed, so the side menu still handles its
		// own gestures.
		mainActivity.mMenu.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Without a network connection every click is ignored, including the menu toggle.
		if (MyUtils.isNetworkAvailable(mActivity)) {
			switch (v.getId()) {
			// 关闭/打开左侧菜单
			case R.id.main_th1:
				mainActivity.mMenu.toggle();
				break;
			case R.id.main_main_1:
				Intent it_se = new Intent(mActivity, SearchActivity.class);
				it_se.putExtra("selectType", "hetong");
				// Started from the host activity with request code 2, so the result goes to the
				// host's onActivityResult and not to this fragment's.
				mActivity.startActivityForResult(it_se, 2);
				break;
			case R.id.fragment_Relative_btn7:
				Intent it_acc = new Intent(mActivity, MyAccountActivity.class);
				startActivity(it_acc);
				break;
			case R.id.fragment_Relative_btn8:
				Intent intent3 = new Intent(mActivity,
						ProjectInvoiceListActivity.class);
				// The same login KeyID that APIGetInfo sends as BMID is passed on to the invoice
				// list.
				intent3.putExtra("BMID", application.getBaseLoginServer()
						.getKeyID());
				startActivity(intent3);
				break;
			// Buttons 1 and 2 differ only in the "state" value sent with message 113: "hetong"
			// here, and an empty string for button 2.
			case R.id.fragment_Relative_btn1:
				Bundle bu = new Bundle();
				bu.putString("state", "hetong");
				MessageUtil.SendMessage(handler, 113, bu);
				mainActivity.setTag(4);
				break;
			case R.id.fragment_Relative_btn2:
				Bundle bu2 = new Bundle();
				bu2.putString("state", "");
				MessageUtil.SendMessage(handler, 113, bu2);
				mainActivity.setTag(4);
				break;
			case R.id.fragment_Relative_btn3:
				// 直接跳转到申诉单初始化页面
				Intent intent = new Intent(mActivity,
						ProjectAppealActivity.class);
				mActivity.startActivity(intent);
				break;
			case R.id.fragment_Relative_btn4:
				// 结款审批
				Intent it4 = new Intent(mActivity, PayMoneyListActivity.class);
				startActivity(it4);
				break;
			case R.id.fragment_Relative_btn5:
				// 请款申请
				Intent it5 = new Intent(mActivity, PaymentListActivity.class);
				startActivity(it5);
				break;
			case R.id.fragment_Relative_btn6:
				// 请款审批
				Intent it6 = new Intent(mActivity, PaymentListActivity.class);
				// Buttons 5 and 6 open the same list activity; only button 6 adds this extra,
				// whose key and value are the same string, so the target can tell the two cases
				// apart.
				it6.putExtra("APIGetReSettleWFPageList",
						"APIGetReSettleWFPageList");
				startActivity(it6);
				break;
			}
		}
	}

	private InputMethodManager getSystemService(String inputMethodService) {
		return null;
	}

	/**
	 * Posts the Index/APIGetInfo request with the login's KeyID, ComID and ID, and shows a loading
	 * dialog until the callback or a synchronous failure stops it.
	 */
	private void APIGetInfo() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Index", // 功能模块名称
					"APIGetInfo", // 接口名称
					true);
			new Dialog_log().showDownloadDialog(mActivity);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					// On failure the exception message becomes the dialog title, and a long press
					// on OK dismisses the dialog.
					if (e != null) {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								getActivity());
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();

											}
										}).show();
					} else {
						// The reply is cast to a list of BaseBean and only its first element is
						// used; an empty list leaves every view unchanged.
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							mMain = new BaseMain(list.get(0));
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

	/**
	 * Both amounts must parse as doubles before they are formatted; for example, "12345.6" is
	 * shown through Double2Thousands with a "¥" prefix.
	 */
	private void setView() {
		// 可抗心余额
		main_tv_2.setText("¥"
				+ MyUtils.Double2Thousands(Double
						.parseDouble(mMain.getKkxMoney())));

		// 账户余额
		main_tv_4.setText(MyUtils.Double2Thousands(Double
				.parseDouble(mMain.getTotalMoney()))
				+ "元");
		// Each count is shown in parentheses, for example "3" as "(3)"; a null count or "0" clears
		// the label instead.
		if (mMain.getJxzNum() == null || mMain.getJxzNum().equals("0")) {
			main_tv_3.setText("");
		} else {
			main_tv_3.setText("(" + mMain.getJxzNum() + ")");
		}
		if (mMain.getBbNum() == null || mMain.getBbNum().equals("0")) {
			main_tv_5.setText("");
		} else {
			main_tv_5.setText("(" + mMain.getBbNum() + ")");
		}
		// 抬头
		main_tv_6.setText(application.getBaseLoginServer().getRealName());
		if (mMain.getXmssNum() == null || mMain.getXmssNum().equals("0")) {
			main_tv_7.setText("");
		} else {
			main_tv_7.setText("(" + mMain.getXmssNum() + ")");
		}
		if (mMain.getDfkNum() == null || mMain.getDfkNum().equals("0")) {
			main_tv_8.setText("");
		} else {
			main_tv_8.setText("(" + mMain.getDfkNum() + ")");
		}
		if (mMain.getHkjsNum() == null || mMain.getHkjsNum().equals("0")) {
			main_tv_9.setText("");
		} else {
			main_tv_9.setText("(" + mMain.getHkjsNum() + ")");
		}
		if (mMain.getHkssNum() == null || mMain.getHkssNum().equals("0")) {
			main_tv_10.setText("");
		} else {
			main_tv_10.setText("(" + mMain.getHkssNum() + ")");
		}
		// 消息总数
		setmessage_text_tow_tv2(mMain.getNoticeNum());
		// The notice count goes both to the host's message label and to the static store on
		// MyApplication, and the total money is copied onto the login object as the usable
		// balance.
		MyApplication.setNoticeNum(mMain.getNoticeNum());
		// 可用余额
		application.getBaseLoginServer().setUserAccountMoney(
				mMain.getTotalMoney());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

}
