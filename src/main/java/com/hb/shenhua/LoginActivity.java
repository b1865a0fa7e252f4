/*
 * Runs the sign-in screen: the login button stays dimmed and unclickable until both the account
 * and password fields hold text, and pressing it posts the credentials plus the push registration
 * ID to the UserLogin/APILogin request. A successful reply is unpacked by analysisJson into one
 * BaseLoginServer, stored as the only entry of the application's user_list, and MainActivity is
 * opened. On creation a separate AppVersion request sends the installed versionCode so
 * UpdateManager can offer an update. Both requests share the mMyAsynchMethod field, which the back
 * key uses to cancel pending work before asking whether to exit.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseLoginServer;
import com.hb.shenhua.bean.BaseVersion;
import com.hb.shenhua.db.DBHelper;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.util.UpdateManager;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

	private RelativeLayout login_btn_Lodin;
	private ClearEditText login_edtx_user, login_edtx_pass;
	private TextView login_edtx_frogetpass,login_btn_Lodin_tv1;
	private CheckBox login_rember_pwd;
	/**
	 * Built up across analysisJson calls: the first parsed bean creates it and later beans are
	 * merged into it, so it stays null if no section parsed.
	 */
	private BaseLoginServer loginServer;
	private LinearLayout back_ll_left;
	/**
	 * Holds whichever request was started last, either the version check from onCreate or a login
	 * from save(); onKeyDown cancels through it.
	 */
	private MyAsynchMethod mMyAsynchMethod;
	/**
	 * Installed package version, sent to the server by UpdateCode.
	 */
	int versionCode;
	private MyApplication application;
	private DBHelper db = null;//数据库操作
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept to reach user_list when a login succeeds.
		application = (MyApplication) getApplication();
		setContentView(R.layout.fragment_login);
		MyApplication.getInstance().addActivity(this);
		db = new DBHelper(this);
		// initData runs before initView, so setListener reads the inherited tel only after
		// initData has run.
		initData();
		initView();
		try {
			// The version is looked up for this fixed package name; if it is not found, the
			// exception skips UpdateCode and no version check is sent.
			versionCode = LoginActivity.this.getPackageManager().getPackageInfo(
					"garteLix.www.lingzhuyun.com", 0).versionCode;
			this.UpdateCode();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void initView() {
		login_btn_Lodin = (RelativeLayout) getView(R.id.login_btn_Lodin);
		login_edtx_user = (ClearEditText) getView(R.id.login_edtx_user);
		login_edtx_pass = (ClearEditText) getView(R.id.login_edtx_pass);
		login_edtx_frogetpass = (TextView) getView(R.id.login_edtx_frogetpass);
		login_rember_pwd = (CheckBox) getView(R.id.login_rember_pwd);
		back_ll_left = (LinearLayout) getView(R.id.back_ll_left);
		login_btn_Lodin_tv1= (TextView) getView(R.id.login_btn_Lodin_tv1);
		setListener();
	}

	@Override
	public void setListener() {
		login_btn_Lodin.setOnClickListener(this);
		login_edtx_frogetpass.setOnClickListener(this);
		login_edtx_user.setOnClickListener(this);
		back_ll_left.setOnClickListener(this);
		// Prefills the account field from the inherited tel value when it is non-empty; the
		// watchers are attached after this, and the final pambi() call sets the button state to
		// match.
		if (!MyUtils.isNullAndEmpty(tel)) {
			login_edtx_user.setText(tel);
		}
		// Both fields re-run pambi() after every edit, so the button's enabled state always
		// follows the current text.
		login_edtx_user.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		login_edtx_pass.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		// Sets the initial button state, since setText above ran before any watcher existed.
		pambi();
	}
	
	/**
	 * Enables the login button at full opacity only when both fields are non-empty; otherwise it
	 * is dimmed to 0.3 alpha and made unclickable.
	 */
	private void pambi(){
		if (!MyUtils.isNullAndEmpty(login_edtx_user.getText().toString())
				&& !MyUtils.isNullAndEmpty(login_edtx_pass.getText().toString())) {
			login_btn_Lodin_tv1.setAlpha(1);
			login_btn_Lodin.setClickable(true);
		}else{
			login_btn_Lodin_tv1.setAlpha(0.3f);
			login_btn_Lodin.setClickable(false);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Exit prompt: the right-button callback dismisses and calls exit() on the application,
		// the left-button callback only dismisses.
		case R.id.back_ll_left:
			final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(LoginActivity.this);
			myShowDialog.setLeftBtnText("退出").setRightBtnText("返回").setTitle("是否要退出?").setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
				@Override
				public void onRightClickListener(View v) {
					myShowDialog.dismiss();
					MyApplication.getInstance().exit();

				}

				@Override
				public void onLeftClickListener(View v) {
					myShowDialog.dismiss();
				}
			}).show();
			break;
		// Tapping the account field while it is empty also clears the password.
		case R.id.login_edtx_user:
			if (login_edtx_user.getText().toString().equals("")
					|| login_edtx_user.getText().toString() == null) {
				login_edtx_pass.setText("");
			}
			break;
		case R.id.login_btn_Lodin:
			// Checks run in order (account, then password, then network) and only the first
			// failing one shows a dialog; save() runs only when all pass.
			if (MyUtils.isNullAndEmpty(login_edtx_user.getText().toString())) {
				final MyShowDialogBuild myShowDialogBuild0 = new MyShowDialogBuild(
						LoginActivity.this);
				myShowDialogBuild0.setTitle("请输入手机号/邮箱").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild0.dismiss();

					}
				}).show();
			} else if (MyUtils.isNullAndEmpty(login_edtx_pass.getText().toString())) {
				final MyShowDialogBuild myShowDialogBuild0 = new MyShowDialogBuild(
						LoginActivity.this);
				myShowDialogBuild0.setTitle("请输入密码").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild0.dismiss();
					}
				}).show();
			} else if (MyUtils.isNetworkAvailable(null) == false) {
				final MyShowDialogBuild myShowDialogBuild0 = new MyShowDialogBuild(
						LoginActivity.this);
				myShowDialogBuild0.setTitle("请检查网络！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild0.dismiss();

					}
				}).show();
			} else {
				save();
			}
			break;
		case R.id.login_edtx_frogetpass:
			Intent intent = new Intent(LoginActivity.this,
					ForgetPWDActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends the typed credentials with push registration ID and DeviceType "2"; the callback
	 * closes the progress dialog, records the remember-password choice, builds loginServer from
	 * the reply and opens MainActivity, or shows the error message in a dialog.
	 */
	private void save() {
		// Progress dialog stays up until the callback or the catch below calls stopDialog.
		new Dialog_log().showDownloadDialog(this);
		mMyAsynchMethod = new MyAsynchMethod("UserLogin", "APILogin", true);
		try {
			mMyAsynchMethod.put("loginName", login_edtx_user.getText()
					.toString());
			mMyAsynchMethod.put("loginPwd", login_edtx_pass.getText()
					.toString());
			mMyAsynchMethod.put("Devicetokens", JPushInterface.getRegistrationID( LoginActivity.this));
			mMyAsynchMethod.put("DeviceType","2");

			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// The first argument records whether remember-password is ticked ("1") or
						// not ("0"); both branches pass the current account and password.
						if (login_rember_pwd.isChecked()) {
							saveLoginStutas("1", login_edtx_user.getText().toString(), login_edtx_pass.getText()
									.toString());
						} else {
							saveLoginStutas("0", login_edtx_user.getText().toString(), login_edtx_pass.getText()
									.toString());
						}
						if (list.size() > 0) {
							for (BaseBean bean : list) {
								MyLog.i("----------------------->>>>bean " + bean.toString());
								// Both sections are read from the first bean of the reply and
								// parsed LoginInfo first, so LoginInfo creates loginServer and
								// BMInfo is merged into it.
								String loginInfo = list.get(0).getString("LoginInfo");
								analysisJson(loginInfo, "LoginInfo");
								String bmInfo = list.get(0).getString("BMInfo");
								analysisJson(bmInfo, "BMInfo");
							}
							// When the activity was started with a "Title" extra, that pushed
							// message is stored as unread under the logged-in mobile number.
							if(getIntent().getStringExtra("Title")!=null){
								//保存接收到的消息到消息列表里面
								db.Messges_save(loginServer.getMobile(), getIntent().getStringExtra("Title"), getIntent().getStringExtra("message"), getIntent().getStringExtra("sendDate"), "未读");
							}
							// Only a non-null loginServer leads on: user_list is cleared first so
							// it holds just this user, then MainActivity replaces this screen.
							if (loginServer != null) {
								application.user_list.clear();
								application.user_list.add(loginServer);
								MyLog.i("----------------------->>>>bean " + application.user_list.size() + "&");
								Intent intent = new Intent(LoginActivity.this, MainActivity.class);
								startActivity(intent);
								finish();
							}
						}
						MyLog.i("---------------------->>>>登陆成功" + list.size());
					} else {
						// Server or network failure: the exception message becomes the dialog
						// title and the user stays on this screen.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(LoginActivity.this);
						myShowDialogBuild.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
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
			// A failure while building or starting the request closes the progress dialog so it is
			// not left open.
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

	/**
	 * Turns one JSON section of the reply into BaseBean key/value maps and folds them into
	 * loginServer; any parse or cast failure is caught and printed, leaving loginServer as it was.
	 */
	private void analysisJson(String json, String type) {
		List<BaseBean> _list = new ArrayList<BaseBean>();
		try {
			// Wrapping in an array accepts either one object or several comma-separated ones, e.g.
			// type "LoginInfo" with {"Mobile":"1"} becomes {"LoginInfo":[{"Mobile":"1"}]}, an
			// array of length one.
			JSONObject jsonObject = new JSONObject("{\"" + type + "\":["
					+ json + "]" + "}");
			MyLog.i("----------------------->>>>>>+type  " + type
					+ " jsonObject  " + jsonObject.toString());
			JSONArray bodyArray = jsonObject.getJSONArray(type);
			if (bodyArray != null) {
				for (int i = 0; i < bodyArray.length(); i++) {
					BaseBean bean = new BaseBean();
					JSONObject body = (JSONObject) bodyArray.get(i);
					Iterator<?> it = body.keys();
					while (it.hasNext()) {// 内部迭代 因为一个对象里面有很多属性 name mobile
						String key = (String) it.next();
						Object value = body.get(key);
						bean.put(key, value);
					}
					_list.add(bean);
				}
			}
			// The first bean creates loginServer; every later bean, including those from a second
			// call, is added through addBaseLoginServer.
			if (_list.size() > 0) {
				for (BaseBean bean : _list) {
					if (loginServer == null) {
						loginServer = new BaseLoginServer(bean);
					} else {
						loginServer.addBaseLoginServer(bean);
					}
					MyLog.i("----------------------->>>>bean " + loginServer.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends versionCode to AppVersion/APICheckVersion; each bean in the reply is wrapped as a
	 * BaseVersion and handed to a new UpdateManager, while errors are ignored.
	 */
	public void UpdateCode() {
		try {
			mMyAsynchMethod = new MyAsynchMethod("AppVersion",
					"APICheckVersion", true);
			mMyAsynchMethod.put("VersionCode", versionCode);
			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							for (BaseBean bean : list) {
								BaseVersion userlogin = new BaseVersion(bean);
								UpdateManager manager = new UpdateManager(LoginActivity.this);
								manager.checkUpdate(userlogin);
							}
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key cancels the pending runnable of the last request before showing the same exit
		// prompt as the back button; the empty catch covers a request that was never created.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				mMyAsynchMethod.mHandler.removeCallbacks(mMyAsynchMethod.runnable);
			} catch (Exception e) {
				
			}
			final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(LoginActivity.this);
			myShowDialog.setLeftBtnText("退出").setRightBtnText("返回").setTitle("是否要退出?").setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
				@Override
				public void onRightClickListener(View v) {
					myShowDialog.dismiss();
					MyApplication.getInstance().exit();
				}

				@Override
				public void onLeftClickListener(View v) {
					myShowDialog.dismiss();
				}
			}).show();
		}
		return false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Manual page tracking for this screen, paired with onPageEnd in onPause.
		MobclickAgent.onPageStart("登录");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("登录");
	}

}
