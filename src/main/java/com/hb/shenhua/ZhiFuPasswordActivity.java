/*
 * Lets a logged-in user set a new six-digit payment password after proving they hold the bound
 * phone with an SMS code. The phone number typed into et_5 must match the stored login mobile
 * before a code is requested or the form is submitted. Requesting a code does three things: it
 * starts a 60-tick countdown on the request button, stores a random number in smsco and sends that
 * number to the server. Submitting checks the fields in a fixed order, showing a dialog for the
 * first rule that fails. If all pass, it sends the DES-encrypted password and closes the screen
 * five seconds after success.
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
import com.hb.shenhua.util.DESCoder;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;

public class ZhiFuPasswordActivity  extends BaseActivity {

	private MyApplication application;
	/**
	 * Read once in onCreate and used as the "mobile" target of the SMS request, so the code goes
	 * to the bound number even though et_5 is only compared against it.
	 */
	private String phone;
	private ClearEditText zhifu_password_et_2, zhifu_password_et_3,
			zhifu_password_et_4, zhifu_password_et_5;
	private Button zhifu_password_yan;
	private ImageView  zhifu_password_savebtn_tu1;
    private RelativeLayout fzhifu_password_savebtn;
	/**
	 * Holds the code the user must type into et_4. A value of 0 means no code has been confirmed
	 * yet, and submitting then shows the "请获取验证码" dialog.
	 */
	private int smsco = 0;
    private LinearLayout  forget_ll_2;
	private RelativeLayout forget_rl_1;
	// 秒表的总时间
	private long timeTotalInS = 0;
	// 秒表剩余的时间
	private long timeLeftInS = 0;
	// 秒表
	private Chronometer timer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhifu_password_layout);
		MyApplication.getInstance().addActivity(this);
		this.application = ((MyApplication) getApplication());
		// getBaseLoginServer() must already hold a logged-in user here, because both phone and the
		// later mobile comparisons depend on it.
		phone = application.getBaseLoginServer().getMobile();
		initTitle(R.drawable.esc, "", 0, "支付密码", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		initView();
	}

	@Override
	public void initView() {
		zhifu_password_et_2 = (ClearEditText) getView(R.id.zhifu_password_et_2);
		zhifu_password_et_3 = (ClearEditText) getView(R.id.zhifu_password_et_3);
		zhifu_password_et_4 = (ClearEditText) getView(R.id.zhifu_password_et_4);
		zhifu_password_et_5 = (ClearEditText) getView(R.id.zhifu_password_et_5);
		zhifu_password_yan = (Button) getView(R.id.zhifu_password_yan);

		zhifu_password_savebtn_tu1 = (ImageView) getView(R.id.zhifu_password_savebtn_tu1);

		fzhifu_password_savebtn = (RelativeLayout) getView(R.id.fzhifu_password_savebtn);

		forget_rl_1 = (RelativeLayout) getView(R.id.forget_rl_1);

		forget_ll_2 = (LinearLayout) getView(R.id.forget_ll_2);
		
		// Must be found before setListener runs, because initTimer and the click handler use it
		// without a null check.
		timer = (Chronometer) getView(R.id.layout_base_chter_timer);
		setListener();
	}

	@Override
	public void setListener() {
		fzhifu_password_savebtn.setOnClickListener(this);
		zhifu_password_yan.setOnClickListener(this);
		zhifu_password_et_2.addTextChangedListener(new TextWatcher() {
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
		zhifu_password_et_3.addTextChangedListener(new TextWatcher() {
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
		zhifu_password_et_4.addTextChangedListener(new TextWatcher() {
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
		zhifu_password_et_5.addTextChangedListener(new TextWatcher() {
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
		// Runs once with the fields still empty, so the save button starts dimmed and unclickable
		// until every field has text.
		pambi();
	}

	/**
	 * Dims the save image to 0.2 alpha and blocks clicks on the save area while any of the four
	 * fields is empty. All four watchers call it after every edit so the state follows the current
	 * text.
	 */
	private void pambi() {

		if (MyUtils.isNullAndEmpty(zhifu_password_et_2.getText().toString())
				|| MyUtils.isNullAndEmpty(zhifu_password_et_3.getText()
						.toString())
				|| MyUtils.isNullAndEmpty(zhifu_password_et_4.getText()
						.toString())
				|| MyUtils.isNullAndEmpty(zhifu_password_et_5.getText()
						.toString())) {

			zhifu_password_savebtn_tu1.setAlpha(0.2f);
			fzhifu_password_savebtn.setClickable(false);
		} else {

			zhifu_password_savebtn_tu1.setAlpha(1f);
			fzhifu_password_savebtn.setClickable(true);
		}

	}

	@Override
	public void onClick(final View v) {
		// The base class gets the click first, presumably for the title-bar buttons set up in
		// initTitle, before this switch handles the two screen buttons.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.zhifu_password_yan:

			// A code is requested only when et_5 exactly equals the login mobile. For example, an
			// extra space or a different number shows the "wrong bound phone" dialog and sends
			// nothing.
			if (!zhifu_password_et_5.getText().toString()
					.equals(application.getBaseLoginServer().getMobile())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						ZhiFuPasswordActivity.this);
				myShowDialog.setTitle("请输入正确的绑定手机号!");
				myShowDialog
						.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						}).show();
			} else {
				// Resets both counters to 60 and installs the tick listener before timer.start(),
				// so each press restarts the countdown from 60.
				initTimer(60);
				// 生成随机验证码
				int smscode2 = getRandomNum();
				// Clears any earlier code before the new request, so an old code cannot pass while
				// the new one is pending or if sending fails.
				smsco = 0;
				// 调用接口发送
				APIPostSMS(smscode2);
				timer.start();
				zhifu_password_yan.setTextColor(getResources().getColor(
						R.color.gross_tx_));
				// The button stays disabled until the tick listener sees the countdown reach zero
				// and enables it again.
				zhifu_password_yan.setEnabled(false);
			}

			break;
		case R.id.fzhifu_password_savebtn:

			// Submission repeats the phone check, so the user cannot change et_5 after requesting
			// a code and still submit.
			if (!zhifu_password_et_5.getText().toString()
					.equals(application.getBaseLoginServer().getMobile())) {
				final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
						ZhiFuPasswordActivity.this);
				myShowDialog.setTitle("请输入正确的绑定手机号!");
				myShowDialog
						.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						}).show();
			} else {
				// The checks run in this order: phone, code requested, code matches, fields
				// filled, length exactly 6, then both entries equal. Only the first failure is
				// reported.
				if (smsco == 0) {
					final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
							ZhiFuPasswordActivity.this);
					myShowDialog.setTitle("请获取验证码!");
					myShowDialog
							.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialog.dismiss();
								}
							}).show();
				} else {

					// The typed code is compared as text with the decimal form of smsco. For
					// example, if smsco is 4821, only "4821" passes and "04821" fails.
					if (!zhifu_password_et_4.getText().toString()
							.equals(String.valueOf(smsco))) {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ZhiFuPasswordActivity.this);
						myShowDialog.setTitle("验证码错误！");
						myShowDialog
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										myShowDialog.dismiss();
									}
								}).show();
					} else {
						if (zhifu_password_et_2.getText().toString()
								.equals("")
								|| zhifu_password_et_3.getText().toString()
										.equals("")
								|| zhifu_password_et_4.getText().toString()
										.equals("")) {
							final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
									ZhiFuPasswordActivity.this);
							myShowDialog.setTitle("验证和密码不能为空!");
							myShowDialog
									.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

										@Override
										public void OnLongOkButtonClickListener(
												View v) {
											myShowDialog.dismiss();
										}
									}).show();
						} else {
							// Both entries must be exactly six characters. "12345" gives the
							// too-short dialog, "1234567" gives the too-long one, and "123456"
							// moves on to the equality check.
							if (zhifu_password_et_2.getText().toString()
									.length() < 6
									|| zhifu_password_et_3.getText().toString()
											.length() < 6) {

								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ZhiFuPasswordActivity.this);
								myShowDialog.setTitle("密码小于6位,请重新输入!");
								myShowDialog
										.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
							} else if (zhifu_password_et_2.getText().toString()
									.length() > 6
									|| zhifu_password_et_3.getText().toString()
											.length() > 6) {

								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ZhiFuPasswordActivity.this);
								myShowDialog.setTitle("密码大于6位,请重新输入!");
								myShowDialog
										.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
							} else if (!zhifu_password_et_2.getText()
									.toString()
									.equals(zhifu_password_et_3.getText()
											.toString())) {
								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ZhiFuPasswordActivity.this);
								myShowDialog.setTitle("两次输入的密码不一致,请重输!");
								myShowDialog
										.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
							} else {
								// Reached only when both entries are identical six-character
								// strings and the SMS code matched.
								updatePwd();

							}
						}
					}
				}
			}

			break;

		}
	}

	/**
	 * 调用修改支付密码接口
	 */
	private void updatePwd() {

		try {
			// Any exception while building or starting the request is caught below and only
			// printed, so the user sees no dialog in that case.
			MyAsynchMethod myAsynch = new MyAsynchMethod("UserLogin",
					"APIChangePayPwd", true);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			// The password from et_3, which already equals et_2, is DES-encrypted and then
			// URL-encoded as UTF-8 before being sent as payPWD.
			myAsynch.put("payPWD", URLEncoder.encode(
					DESCoder.encrypt(zhifu_password_et_3.getText().toString()), "utf-8"));

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {

					// Both password fields are cleared on success and on failure alike. Through
					// pambi this also disables the save button again.
					zhifu_password_et_2.setText("");
					zhifu_password_et_3.setText("");

					if (e == null) {

						forget_ll_2.setVisibility(View.VISIBLE);
						forget_rl_1.setVisibility(View.VISIBLE);
						// Shows the success views and then, after 5000 ms, hides forget_rl_1 and
						// finishes the activity without any further input from the user.
						forget_rl_1.postDelayed(new Runnable() {
							@Override
							public void run() {
								forget_rl_1.setVisibility(View.GONE);
								ZhiFuPasswordActivity.this.finish();
							}

						}, 5000);

					} else {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ZhiFuPasswordActivity.this);
						// Shows the text between the first and second colon of the exception
						// string. For example, "Exception: 密码错误" gives " 密码错误" with its leading
						// space. A string with no colon is shown whole.
						myShowDialog.setTitle(e.toString().contains(":") ? e.toString().split(":")[1] : e.toString());
						myShowDialog
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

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
	 * 调用短信验证码接口
	 */
	private void APIPostSMS(final int smscode) {

		try {
			final MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter",
					"APIPostSMS", true);
			// A loading dialog is shown before the request starts. It is closed both in the
			// callback and in the catch block, so it does not stay open if setup throws.
			new Dialog_log().showDownloadDialog(ZhiFuPasswordActivity.this);
			
			// bindType "7" is passed as-is with the bound mobile and the generated code.
			myAsynch.put("mobile", phone);
			myAsynch.put("smscode", smscode);
			myAsynch.put("bindType", "7");

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {

					Dialog_log.stopDialog();

					if (e == null) {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ZhiFuPasswordActivity.this);
						myShowDialog.setTitle("验证码发送成功!");
						myShowDialog
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

									@Override
									public void OnLongOkButtonClickListener(
											View v) {
										// smsco only takes the new code when the user presses OK
										// on the success dialog. Until then the submit check still
										// sees 0 and asks for a code.
										smsco = smscode;
										myShowDialog.dismiss();
									}
								}).show();

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ZhiFuPasswordActivity.this);
						myShowDialog.setTitle(e.toString().contains(":") ? e.toString().split(":")[1] : e.toString());
						myShowDialog
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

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
			Dialog_log.stopDialog();
		}
	}

	/**
	 * @param initTime
	 * @功能描述 : 初始化秒表
	 */
	@SuppressLint("ResourceAsColor")
	private void initTimer(long initTime) {
		// Sets both counters to the given number of ticks. The count starts at 60 when called from
		// the request button.
		timeTotalInS = initTime;
		timeLeftInS = initTime;
		timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
			@Override
			public void onChronometerTick(Chronometer chronometer) {
				// 如果计时器到了"00:00",则停止计时
				if (timeLeftInS <= 0) {
					// Runs on the first tick after the count reaches zero. With 60 it runs on the
					// 61st tick, restoring the button's text, colour and enabled state and
					// stopping the chronometer.
					zhifu_password_yan.setEnabled(true);
					zhifu_password_yan.setText("获取验证码");
					zhifu_password_yan.setTextColor(getResources().getColor(
							R.color.actionsheet_gray));
					timer.stop();
				} else {
					// Each chronometer tick takes one off the count. For example, the first tick
					// after starting from 60 shows "59S后重新获取".
					--timeLeftInS;
					refreshTimeLeft();
				}
			}
		});
	}

	private void refreshTimeLeft() {
		// Writes the remaining count followed by the fixed suffix onto the request button, which
		// is disabled at this point.
		zhifu_password_yan.setText(timeLeftInS + "S后重新获取");
	}

}
