/*
 * Runs a screen where the user binds a new mobile number or email address to the logged-in
 * account. The launching intent's "type" extra ("mobile" or "email") picks the title, hint, icon,
 * request fields and validation used throughout. Requesting a code validates the first field,
 * sends it to the "UserCenter/APIPostSMS" service and starts a 60-second countdown on the code
 * button. The bind button stays disabled until all three fields have text. It then sends the
 * address, code and pay password to "APIUpBandingInfo". On success it updates the cached login
 * info and swaps the form for the result layout.
 */
package com.hb.shenhua;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

public class ModifyPhoneActivity extends BaseActivity {

	private ClearEditText modify_phone_et_1;
	private ClearEditText modify_phone_et_2;
	private ClearEditText modify_phone_et_3;
	private RelativeLayout modify_phone_savebtn;
	private ImageView modify_phone_et_tu1;
	private ImageView modify_phone_savebtn_tu1;
	private Button modify_phone_yan;
	private LinearLayout modify_phone_ll_2;
	private RelativeLayout modify_phone_rl_1;

	/**
	 * Address the last verification code was requested for; the bind request later reads the first
	 * field again rather than this value.
	 */
	private String nemphone;
	private int code;
	/**
	 * Static, so it is shared by every instance of this screen; it is only written when the user
	 * dismisses the code-sent dialog.
	 */
	private static int smsco = 0;
	private String phone;
	private MyApplication application;
	private String type;
	private String name;
	/**
	 * Minimum gap in milliseconds, 60 000, between two accepted filter() calls.
	 */
	public static final long INTERVAL = 60 * 1000;
	private Chronometer timer = null;
	/**
	 * Countdown length in seconds, set by initTimer.
	 */
	private long timeTotalInS = 0;
	/**
	 * Seconds still shown on the code button; each chronometer tick lowers it by one until it
	 * reaches zero.
	 */
	private long timeLeftInS = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modify_phone_layout);
		initData();
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();
		phone = application.getBaseLoginServer().getMobile();
		// The extra must be present and equal to "mobile" or "email", because type is compared
		// directly here and in every later step.
		if (getIntent().hasExtra("type")) {
			type = getIntent().getStringExtra("type");
		}
		if (type.equals("mobile")) {
			initTitle(R.drawable.esc, "", 0, "绑定手机", 0, "");
			name = "手机号";
		} else if (type.equals("email")) {
			initTitle(R.drawable.esc, "", 0, "绑定邮箱", 0, "");
			name = "邮箱";
		}
		setTitleTVBG(getResources().getColor(R.color.white));
		// initView runs after type is set because it chooses hints and icons from it.
		initView();
	}

	@Override
	public void initView() {
		modify_phone_et_1 = (ClearEditText) getView(R.id.modify_phone_et_1);
		modify_phone_et_2 = (ClearEditText) getView(R.id.modify_phone_et_2);
		modify_phone_et_3 = (ClearEditText) getView(R.id.modify_phone_et_3);
		modify_phone_savebtn = (RelativeLayout) getView(R.id.modify_phone_savebtn);
		modify_phone_savebtn_tu1 = (ImageView) getView(R.id.modify_phone_savebtn_tu1);
		modify_phone_yan = (Button) getView(R.id.modify_phone_yan);
		modify_phone_rl_1 = (RelativeLayout) getView(R.id.modify_phone_rl_1);
		modify_phone_ll_2 = (LinearLayout) getView(R.id.modify_phone_ll_2);
		modify_phone_et_tu1 = (ImageView) getView(R.id.modify_phone_et_tu1);
		timer = (Chronometer) getView(R.id.layout_base_chter_timer);
		if (type.equals("mobile")) {
			modify_phone_et_1.setHint("请输入手机号");
			// Caps the field at 11 lines, which matches the hint asking for a phone number.
			modify_phone_et_1.setMaxLines(11);
			modify_phone_et_tu1.setImageResource(R.drawable.shenhua_tu7);
		} else if (type.equals("email")) {
			modify_phone_et_1.setHint("请输入邮箱帐号");
			modify_phone_et_tu1.setImageResource(R.drawable.shenhua_tu1);
		}
		// Listeners are attached only after every view field is looked up, since pambi reads all
		// three edit texts.
		setListener();
	}

	@Override
	public void setListener() {
		modify_phone_savebtn.setOnClickListener(this);
		modify_phone_yan.setOnClickListener(this);
		// All three watchers react only after a change, so the save button's state follows every
		// edit in any field.
		modify_phone_et_1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		modify_phone_et_2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		modify_phone_et_3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				pambi();
			}
		});
		// Sets the button's initial state before the user types anything; with empty fields it
		// starts dimmed and unclickable.
		pambi();
	}

	/**
	 * Enables the save button only when all three fields are non-empty. If any field is empty, the
	 * button icon is dimmed to 0.2 alpha and clicks are ignored; otherwise it is fully opaque and
	 * clickable. It does not check format, which onClick does.
	 */
	private void pambi() {
		if (MyUtils.isNullAndEmpty(modify_phone_et_1.getText().toString())
				|| MyUtils.isNullAndEmpty(modify_phone_et_2.getText()
						.toString())
				|| MyUtils.isNullAndEmpty(modify_phone_et_3.getText()
						.toString())) {
			modify_phone_savebtn_tu1.setAlpha(0.2f);
			modify_phone_savebtn.setClickable(false);
			MyLog.i("Alpha0.2");
		} else {
			modify_phone_savebtn_tu1.setAlpha(1f);
			modify_phone_savebtn.setClickable(true);
			MyLog.i("Alpha1");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 获取验证码
		case R.id.modify_phone_yan:
			// Only "mobile" is checked as a phone number; any other type falls to the email check
			// in the else branch.
			if (type.equals("mobile")) {
				if (!MyUtils.isPhoneNum(modify_phone_et_1.getText().toString())) {
					final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
							this);
					myShowDialog
							.setTitle("请输入正确" + name + "格式!")
							.setOnLongOkButtonClickListener(
									new MyShowDialogBuild.OnLongOkButtonClickListener() {
										@Override
										public void OnLongOkButtonClickListener(
												View v) {
											myShowDialog.dismiss();
										}
									}).show();
					return;
				}
			} else if (!MyUtils.isEmail(modify_phone_et_1.getText().toString())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						this);
				myShowDialog
						.setTitle("请输入正确" + name + "格式!")
						.setOnLongOkButtonClickListener(
								new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										myShowDialog.dismiss();
									}
								}).show();
				return;
			}
			// The code request goes ahead only after the format check passes. The timer listener
			// is installed before timer.start() so the first tick already counts down.
			nemphone = modify_phone_et_1.getText().toString();
			initTimer(60);
			code = getRandomNum();
			APIPostSMS(code);
			timer.start();
			modify_phone_yan.setTextColor(getResources()
					.getColor(R.color.app_bg_));
			// The button stays disabled until the countdown's final tick re-enables it.
			modify_phone_yan.setEnabled(false);
			break;
		// 绑定请求
		case R.id.modify_phone_savebtn:
			// The format is checked again at bind time because the first field may have been
			// edited after the code was sent.
			if (type.equals("mobile")) {
				if (!MyUtils.isPhoneNum(modify_phone_et_1.getText().toString())) {
					final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
							this);
					myShowDialog
							.setTitle("请输入正确" + name + "格式!")
							.setOnLongOkButtonClickListener(
									new MyShowDialogBuild.OnLongOkButtonClickListener() {
										@Override
										public void OnLongOkButtonClickListener(
												View v) {
											myShowDialog.dismiss();
										}
									}).show();
					return;
				}
			} else if (!MyUtils.isEmail(modify_phone_et_1.getText().toString())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						this);
				myShowDialog
						.setTitle("请输入正确" + name + "格式!")
						.setOnLongOkButtonClickListener(
								new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										myShowDialog.dismiss();
									}
								}).show();
				return;
			}
			// Empty-field checks still run here, even though pambi already blocks clicks while a
			// field is empty.
			if (MyUtils.isNullAndEmpty(modify_phone_et_2.getText().toString())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						this);
				myShowDialog
						.setTitle("验证不能为空!")
						.setOnLongOkButtonClickListener(
								new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										myShowDialog.dismiss();
									}
								}).show();
				return;

			}
			if (MyUtils.isNullAndEmpty(modify_phone_et_3.getText().toString())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						this);
				myShowDialog
						.setTitle("支付密码不能为空!")
						.setOnLongOkButtonClickListener(
								new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										myShowDialog.dismiss();
									}
								}).show();
				return;

			}
			// These locals shadow the phone and code fields; the bind request uses the trimmed
			// text typed now.
			String phone = modify_phone_et_1.getText().toString().trim();
			String code = modify_phone_et_2.getText().toString().trim();
			String PayWord = modify_phone_et_3.getText().toString().trim();

			// Both branches make the same call; APIUpBandingInfo itself picks the bindType and
			// field name from type.
			if (type.equals("mobile")) {
				APIUpBandingInfo(PayWord, code, phone, type);
			} else if (type.equals("email")) {
				APIUpBandingInfo(PayWord, code, phone, type);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取验证码
	 */
	private void APIPostSMS(int smscode) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter",
					"APIPostSMS", true);
			new Dialog_log().showDownloadDialog(this);
			// Sends the account's current mobile from the login info together with the new
			// address; bindType "8" marks a phone binding and "9" an email binding.
			myAsynch.put("mobile", phone);
			myAsynch.put("smscode", smscode);
			if (type.equals("mobile")) {
				myAsynch.put("bindType", "8");
				myAsynch.put("newMobile", nemphone);
			} else if (type.equals("email")) {
				myAsynch.put("bindType", "9");
				myAsynch.put("newEmail", nemphone);
			}
			// The loading dialog opened above is closed first in the callback on both outcomes,
			// and in the catch block if building the request throws.
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object object,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ModifyPhoneActivity.this);
						myShowDialog
								.setTitle("验证码发送成功!")
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												smsco = code;
												myShowDialog.dismiss();
											}
										}).show();
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ModifyPhoneActivity.this);
						myShowDialog
								.setTitle(e.toString().contains(":") ? e.toString().split(":")[1] : e.toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
					}
				}
			});
		} catch (Exception e) {
			// A failure before the request is queued only logs and closes the loading dialog; the
			// countdown already started keeps running.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	/**
	 * 绑定手机或邮箱
	 */
	private void APIUpBandingInfo(String PayWord, String code, final String phone,
			final String bindType) {
		try {
			MyAsynchMethod myAsynchUpdate = new MyAsynchMethod("UserCenter",
					"APIUpBandingInfo", true);
			// BMID is the logged-in account's key from the cached login info. The code and PayWord
			// go through as typed, trimmed, and the address goes under "mobile" or "email"
			// according to bindType.
			myAsynchUpdate.put(
					"BMID",
					application.getBaseLoginServer().getKeyID());
			myAsynchUpdate.put("code", code);
			myAsynchUpdate.put("PayWord", PayWord);
			if (bindType.equals("mobile")) {
				myAsynchUpdate.put("bindType", "8");
				myAsynchUpdate.put("mobile", phone);
			} else if (bindType.equals("email")) {
				myAsynchUpdate.put("email", phone);
				myAsynchUpdate.put("bindType", "9");
			}
			myAsynchUpdate.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object object,
						Exception e) {
					// On success the cached login info gets the new value so other screens read
					// it. The form container is hidden and the result container shown; the form is
					// not reset.
					if (e == null) {
						if (bindType.equals("mobile")) {
							application.getBaseLoginServer().setMobile(phone);
						} else if (bindType.equals("email")) {
							application.getBaseLoginServer().setEmail(phone);
						}
						modify_phone_ll_2.setVisibility(View.GONE);
						modify_phone_rl_1.setVisibility(View.VISIBLE);
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ModifyPhoneActivity.this);
						// Unlike the code request, the full exception text is shown here, followed
						// by the bind-failed note for the current name.
						myShowDialog
								.setTitle(e.toString() + ",绑定" + name + "失败!")
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static, so the 60-second gate is shared across all callers and instances; 0 lets the first
	 * call pass.
	 */
	private static long lastClickTime = 0;

	// 两次点击间隔超过INTERVAL才返回true
	public static boolean filter() {
		long time = System.currentTimeMillis();
		if ((time - lastClickTime) > INTERVAL) {
			lastClickTime = time;
			return true;
		}
		return false;
	}

	// 验证码倒计时
	@SuppressLint("ResourceAsColor")
	private void initTimer(long time) {
		// Only resets the counters and installs the tick handler; the caller must start the
		// chronometer.
		timeTotalInS = time;
		timeLeftInS = time;
		timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

			@Override
			public void onChronometerTick(Chronometer chronometer) {
				// With time 60, the first 60 ticks show 59 down to 0. The 61st tick, with zero
				// left, restores the button text, colour and enabled state, then stops the
				// chronometer.
				if (timeLeftInS <= 0) {
					modify_phone_yan.setEnabled(true);
					modify_phone_yan.setText("获取验证码");
					modify_phone_yan.setTextColor(getResources().getColor(
							R.color.actionsheet_gray));
					timer.stop();
				} else {
					timeLeftInS--;// 剩余时间减一
					refreshTimeLeft();
				}
			}
		});
	}

	private void refreshTimeLeft() {
		// Shows the seconds left on the code button itself, for example "59S后重新获取".
		modify_phone_yan.setText(timeLeftInS + "S后重新获取");
	}
}
