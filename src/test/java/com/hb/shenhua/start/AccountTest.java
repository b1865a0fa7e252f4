/*
 * Drives the account screens against the in-memory back end: forgotten-password reset, rebinding
 * the phone, changing the password, and setting the payment password. Each validation is triggered
 * in turn, and its dialog is awaited before the next input. SMS codes are read from
 * backEnd.smsCodes instead of being guessed. Effects are confirmed by signing in again on a new
 * LoginActivity or by reading the first user record.
 */
package com.hb.shenhua.start;

import static com.hb.shenhua.AppDriver.awaitDialog;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.AppDriver.okDialog;
import static com.hb.shenhua.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hb.shenhua.AccountSecurityActivity;
import com.hb.shenhua.AppDriver;
import com.hb.shenhua.ForgetPWDActivity;
import com.hb.shenhua.LoginActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.ModifyPasswordActivity;
import com.hb.shenhua.ModifyPhoneActivity;
import com.hb.shenhua.SettingActivity;
import com.hb.shenhua.ZhiFuPasswordActivity;
import com.hb.shenhua.util.DESCoder;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** Forgotten password and account security (phone / e-mail, password, payment password). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * The first user's mobile. These tests start with the password 123456.
	 */
	private static final String PHONE = "13800000001";
	private BackEnd backEnd;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	/**
	 * The first user record, the account that AppDriver.signIn uses.
	 */
	private JSONObject user() throws Exception {
		return backEnd.data.getJSONArray("users").getJSONObject(0);
	}

	/** Signs in from a new sign-in screen: whether the main window opens. */
	private static boolean signsIn(String user, String password) {
		LoginActivity login = AppDriver.open(LoginActivity.class, null);
		type(login, R.id.login_edtx_user, user);
		type(login, R.id.login_edtx_pass, password);
		click(login, R.id.login_btn_Lodin);
		// Waits until either an error dialog appears or the sign-in screen finishes. Finishing
		// means the main window opened.
		AppDriver.runUntil(() -> AppDriver.dialog() != null || login.isFinishing());
		return login.isFinishing();
	}

	/** Main window → side menu → settings → account security → the entry. */
	private static <T extends Activity> T fromAccountSecurity(int entry, Class<T> screen) {
		MainActivity main = AppDriver.signIn();
		click(main, R.id.menu_head_rl_3);
		SettingActivity settings = next(main, SettingActivity.class);
		click(settings, R.id.setting_rl_1);
		AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
		// The account security screen shows the bound phone before any entry is tapped.
		assertEquals(PHONE, security.<TextView>findViewById(R.id.account_security_iv_1).getText().toString());
		click(security, entry);
		return next(security, screen);
	}

	private String smsTo(String to) {
		// Blocks until the back end has recorded a code for that number.
		AppDriver.runUntil(() -> backEnd.smsCodes.containsKey(to));
		return backEnd.smsCodes.get(to);
	}

	@Test
	public void aForgottenPasswordIsResetWithTheTextedCode() throws Exception {
		LoginActivity login = AppDriver.open(LoginActivity.class, null);
		click(login, R.id.login_edtx_frogetpass);
		ForgetPWDActivity forget = next(login, ForgetPWDActivity.class);
		click(forget, R.id.login_btn_code);
		awaitDialog("手机号不能为空!");
		type(forget, R.id.forget_et_1, "1380000");
		click(forget, R.id.login_btn_code);
		awaitDialog("手机号不正确!");

		type(forget, R.id.forget_et_1, PHONE);
		click(forget, R.id.login_btn_code);
		String code = smsTo(PHONE);
		// After a code is sent, the button is disabled.
		assertFalse(forget.findViewById(R.id.login_btn_code).isEnabled());
		click(forget, R.id.login_btn_next);
		awaitDialog("请输入验证码!");
		// Picks a code that is sure to differ from the real one.
		type(forget, R.id.forget_et_2, code.equals("1234") ? "4321" : "1234");
		click(forget, R.id.login_btn_next);
		awaitDialog("验证码不正确!");
		type(forget, R.id.forget_et_2, code);
		click(forget, R.id.login_btn_next);
		// The correct code reveals the new-password section.
		assertEquals(View.VISIBLE, forget.findViewById(R.id.forget_ll_2).getVisibility());

		click(forget, R.id.forget_pwd_savebtn);
		awaitDialog("密码不能为空!");
		type(forget, R.id.forget_et_3, "65432");
		type(forget, R.id.forget_et_4, "65432");
		click(forget, R.id.forget_pwd_savebtn);
		// "65432" has 5 characters, one short of the minimum of 6.
		awaitDialog("密码小于6位,请重新输入!");
		type(forget, R.id.forget_et_3, "654321");
		type(forget, R.id.forget_et_4, "654320");
		click(forget, R.id.forget_pwd_savebtn);
		awaitDialog("两次输入的密码不一致,请重输!");
		type(forget, R.id.forget_et_4, "654321");
		click(forget, R.id.forget_pwd_savebtn);
		awaitDialog("修改密码成功!");
		okDialog();
		assertTrue(forget.isFinishing());

		// After the reset, the old password is refused and the new one signs in.
		assertFalse(signsIn(PHONE, "123456"));
		awaitDialog("密码错误");
		assertTrue(signsIn(PHONE, "654321"));
	}

	@Test
	public void aNewPhoneIsBoundWithItsCodeAndThePaymentPassword() throws Exception {
		// The payment password is stored DES-encrypted, which is how the app compares it when a
		// phone is bound.
		user().getJSONObject("BMInfo").put("PayPwd", DESCoder.encrypt("100008"));
		ModifyPhoneActivity modify = fromAccountSecurity(R.id.account_security_rl_1, ModifyPhoneActivity.class);
		type(modify, R.id.modify_phone_et_1, "1390000");
		click(modify, R.id.modify_phone_yan);
		awaitDialog("请输入正确手机号格式!");
		type(modify, R.id.modify_phone_et_1, "13900000002");
		click(modify, R.id.modify_phone_yan);
		String code = smsTo("13900000002");
		awaitDialog("验证码发送成功!");
		okDialog();

		type(modify, R.id.modify_phone_et_2, code);
		type(modify, R.id.modify_phone_et_3, "100009");
		click(modify, R.id.modify_phone_savebtn);
		// The dialog text includes the exception's class prefix exactly as the app shows it.
		awaitDialog("java.lang.Exception: 支付密码错误,绑定手机号失败!");
		type(modify, R.id.modify_phone_et_3, "100008");
		click(modify, R.id.modify_phone_savebtn);
		// The success panel appearing shows that the binding finished, and the stored Mobile has
		// changed.
		AppDriver.runUntil(() -> modify.findViewById(R.id.modify_phone_rl_1).getVisibility() == View.VISIBLE);
		assertEquals("13900000002", user().getJSONObject("LoginInfo").getString("Mobile"));
		assertTrue(signsIn("13900000002", "123456"));
	}

	@Test
	public void aChangedPasswordNeedsTheOldOneAndLeadsBackToSignIn() throws Exception {
		ModifyPasswordActivity modify = fromAccountSecurity(R.id.account_security_rl_3, ModifyPasswordActivity.class);
		// The save button is not clickable before any input.
		assertFalse(modify.findViewById(R.id.fmodify_password_savebtn).isClickable());
		String[][] refused = { { "123456", "22222", "22222", "密码小于6位,请重新输入!" },
				{ "123456", "222222", "222223", "两次输入的密码不一致,请重输!" },
				{ "123450", "222222", "222222", " 原密码错误" } };
		for (String[] entry : refused) {
			type(modify, R.id.modify_password_et_1, entry[0]);
			type(modify, R.id.modify_password_et_2, entry[1]);
			type(modify, R.id.modify_password_et_3, entry[2]);
			click(modify, R.id.fmodify_password_savebtn);
			awaitDialog(entry[3]);
		}
		type(modify, R.id.modify_password_et_1, "123456");
		type(modify, R.id.modify_password_et_2, "222222");
		type(modify, R.id.modify_password_et_3, "222222");
		click(modify, R.id.fmodify_password_savebtn);
		AppDriver.runUntil(() -> modify.findViewById(R.id.forget_rl_1).getVisibility() == View.VISIBLE);
		// After 3 s, the screen starts LoginActivity.
		AppDriver.run(Duration.ofSeconds(3));
		Intent back = shadowOf(modify).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
		assertFalse(signsIn(PHONE, "123456"));
		assertTrue(signsIn(PHONE, "222222"));
	}

	@Test
	public void thePaymentPasswordHasSixDigitsAndIsKeptEncrypted() throws Exception {
		ZhiFuPasswordActivity pay = fromAccountSecurity(R.id.account_security_rl_4, ZhiFuPasswordActivity.class);
		type(pay, R.id.zhifu_password_et_5, "13800000002");
		click(pay, R.id.zhifu_password_yan);
		awaitDialog("请输入正确的绑定手机号!");
		type(pay, R.id.zhifu_password_et_5, PHONE);
		type(pay, R.id.zhifu_password_et_2, "100008");
		type(pay, R.id.zhifu_password_et_3, "100008");
		type(pay, R.id.zhifu_password_et_4, "1234");
		click(pay, R.id.fzhifu_password_savebtn);
		awaitDialog("请获取验证码!");
		click(pay, R.id.zhifu_password_yan);
		String code = smsTo(PHONE);
		awaitDialog("验证码发送成功!");
		okDialog();

		// Each row holds the code, the password, its confirmation and the expected message. A
		// wrong code is caught before the length checks.
		String[][] refused = { { code.equals("1234") ? "4321" : "1234", "100008", "100008", "验证码错误！" },
				{ code, "10000", "10000", "密码小于6位,请重新输入!" },
				{ code, "1000080", "1000080", "密码大于6位,请重新输入!" },
				{ code, "100008", "100009", "两次输入的密码不一致,请重输!" } };
		for (String[] entry : refused) {
			type(pay, R.id.zhifu_password_et_4, entry[0]);
			type(pay, R.id.zhifu_password_et_2, entry[1]);
			type(pay, R.id.zhifu_password_et_3, entry[2]);
			click(pay, R.id.fzhifu_password_savebtn);
			awaitDialog(entry[3]);
		}
		// After the loop, the code and "100008" are still in place, so only the confirmation, left
		// as "100009", needs retyping.
		type(pay, R.id.zhifu_password_et_3, "100008");
		click(pay, R.id.fzhifu_password_savebtn);
		AppDriver.runUntil(() -> pay.findViewById(R.id.forget_rl_1).getVisibility() == View.VISIBLE);
		// its DES text has a '+', which must arrive as it was sent
		assertEquals("100008", DESCoder.decrypt(user().getJSONObject("BMInfo").getString("PayPwd")));
		// Five seconds after success, the screen closes itself.
		AppDriver.run(Duration.ofSeconds(5));
		assertTrue(pay.isFinishing());
	}
}
