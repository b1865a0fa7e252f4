/*
 * Covers the launch path (splash, an optional advert and the first-run guide) and the sign-in
 * screen. The sign-in tests cover its dialogs, remembered sign-in on the next start, the prefilled
 * user name, an update offer with its download, and a push message handed to sign-in. launch()
 * imitates a cold start from Main. guideSeen() writes the preference that marks the guide as done,
 * so tests that restart the app do not land on the guide. Each test gets a fresh back end whose
 * data it may change before opening a screen.
 */
package com.hb.shenhua.start;

import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.GuangGaoActivity;
import com.hb.shenhua.LoginActivity;
import com.hb.shenhua.Main;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.YindaoActivity;
import com.hb.shenhua.db.DBHelper;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackEnd;

/** Start (splash, advert, first-run guide) and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private BackEnd backEnd;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	/** Launches Main as the host does and lets the splash and advert screens run out. */
	private static Activity launch() {
		// Main starts one screen; when that screen is not the advert, it is returned at once
		// (guide, sign-in or main).
		Activity advert = next(AppDriver.open(Main.class, null), Activity.class);
		if (!(advert instanceof GuangGaoActivity)) {
			return advert;
		}
		// Five seconds of clock let the advert run out and start the screen after it.
		AppDriver.run(Duration.ofSeconds(5));
		return AppDriver.follow(advert);
	}

	/** As after an earlier run that went through the guide. */
	static void guideSeen() {
		// The launch path reads the "lead" value "1" in the "shenhua" preferences to skip the
		// guide; commit writes it at once, so a launch right after sees it.
		RuntimeEnvironment.getApplication().getSharedPreferences("shenhua", 0).edit().putString("lead", "1").commit();
	}

	/**
	 * Fills both fields, sets remember-password as given and presses sign-in. The same screen is
	 * returned so callers can chain next() or wait for a dialog.
	 */
	private static LoginActivity signInFrom(LoginActivity login, String user, String password, boolean remember) {
		type(login, R.id.login_edtx_user, user);
		type(login, R.id.login_edtx_pass, password);
		login.<CheckBox>findViewById(R.id.login_rember_pwd).setChecked(remember);
		click(login, R.id.login_btn_Lodin);
		return login;
	}

	@Test
	public void theGuideShowsOnTheFirstRunOnly() {
		Activity guide = launch();
		assertTrue(guide instanceof YindaoActivity);
		ViewPager pages = guide.findViewById(R.id.yindao_vp);
		// The guide's button is pressed on the last page, and it leads to sign-in.
		pages.setCurrentItem(pages.getAdapter().getCount() - 1);
		click(guide, R.id.yindao_btn);
		assertTrue(AppDriver.follow(guide) instanceof LoginActivity);

		// Finishing the guide stored its flag, so a second launch in the same test goes straight
		// to sign-in.
		assertTrue(launch() instanceof LoginActivity);
	}

	@Test
	public void rememberedSignInSignsInByItselfOnTheNextStart() throws Exception {
		// A remembered sign-in with the right password reaches the main screen, which shows the
		// user's name in the menu head.
		LoginActivity login = signInFrom(AppDriver.open(LoginActivity.class, null), "13800000001", "123456", true);
		MainActivity main = next(login, MainActivity.class);
		assertEquals("张伟", main.<TextView>findViewById(R.id.menu_head_tv_1).getText().toString());

		guideSeen();
		// With the guide marked as seen, Main goes on to the main screen by itself, signing in
		// with the remembered values.
		assertTrue(next(AppDriver.open(Main.class, null), Activity.class) instanceof MainActivity);

		// Changing the stored password makes that automatic sign-in fail: Main shows the
		// wrong-password dialog and must stay alive until it is dismissed, then sign-in follows.
		backEnd.data.getJSONArray("users").getJSONObject(0).put("loginPwd", "222222");
		Main start = AppDriver.open(Main.class, null);
		AppDriver.awaitDialog("密码错误");
		assertFalse(start.isFinishing()); // the dialog needs its screen
		AppDriver.okDialog();
		assertTrue(AppDriver.follow(start) instanceof LoginActivity);
	}

	@Test
	public void signInWithoutRememberingFillsInTheUserOnTheNextStart() throws Exception {
		// After signing in without remembering, the next launch stops at sign-in with only the
		// user field filled in.
		next(signInFrom(AppDriver.open(LoginActivity.class, null), "zhangwei@example.com", "123456", false), MainActivity.class);
		guideSeen();

		LoginActivity login = (LoginActivity) launch();
		assertEquals("zhangwei@example.com", login.<TextView>findViewById(R.id.login_edtx_user).getText().toString());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordShowTheirDialogs() {
		LoginActivity login = AppDriver.open(LoginActivity.class, null);
		// The button starts unclickable, yet a click still produces the dialogs: the user field is
		// checked before the password field.
		assertFalse(login.findViewById(R.id.login_btn_Lodin).isClickable());
		click(login, R.id.login_btn_Lodin);
		assertEquals("请输入手机号/邮箱", AppDriver.dialog());
		type(login, R.id.login_edtx_user, "13800000001");
		click(login, R.id.login_btn_Lodin);
		assertEquals("请输入密码", AppDriver.dialog());

		// A wrong password shows its dialog and starts no screen; an unknown number gets a dialog
		// of its own.
		signInFrom(login, "13800000001", "654321", true);
		AppDriver.awaitDialog("密码错误");
		assertNull(AppDriver.follow(login));
		signInFrom(login, "13900000000", "123456", true);
		AppDriver.awaitDialog("用户不存在");
	}

	@Test
	public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
		AppDriver.open(LoginActivity.class, null);
		// With only the seeded versions, two seconds pass with no alert, so nothing is offered.
		AppDriver.run(Duration.ofSeconds(2));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// A version 2 entry plus a 22-byte file under its path make the next sign-in screen offer
		// the update, with Content as its message.
		backEnd.data.getJSONArray("versions").put(new JSONObject().put("VersionCode", "2").put("Content", "修复问题")
				.put("FileSrc", "http://api.example:8080/uploadfiles/app-2.apk").put("IsAuto", "1"));
		backEnd.files.put("uploadfiles/app-2.apk", new byte[22]);
		LoginActivity login = AppDriver.open(LoginActivity.class, null);
		AppDriver.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修复问题", shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The one-element array lets the lambda keep the intent it polled; the download runs
		// asynchronously, so the install intent with the package-archive MIME type only appears
		// after some waiting.
		Intent[] install = new Intent[1];
		AppDriver.runUntil(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
		assertEquals("application/vnd.android.package-archive", install[0].getType());
	}

	@Test
	public void aNotificationsMessageIsSavedAtSignIn() {
		// Extras shaped like a push message; signing in is expected to save the message under the
		// user's number in the message database.
		Intent intent = new Intent().putExtra("Title", "新的待办").putExtra("message", "请处理")
				.putExtra("sendDate", "2026-12-01");
		LoginActivity login = AppDriver.open(LoginActivity.class, intent);
		next(signInFrom(login, "13800000001", "123456", false), MainActivity.class);
		DBHelper db = new DBHelper(login);
		try {
			assertEquals("新的待办", db.Messges_finall("13800000001").get(0).getTitle());
		} finally {
			db.Delete("新的待办"); // the message database outlives the test (AssetsDatabaseManager is static)
		}
	}
}
