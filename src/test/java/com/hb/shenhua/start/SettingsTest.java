/*
 * Drives the settings screen and the feedback form of a signed-in app under Robolectric. Each test
 * gets a fresh back end and a main screen reached through sign-in in setUp, and reaches settings
 * through the main screen's menu. The tests then check what the screen shows, its dialogs, the
 * push library's static quiet-hour fields, shared preferences and the data the back end stored.
 * Where the app works asynchronously, each action is followed by a wait for a dialog text or a
 * condition.
 */
package com.hb.shenhua.start;

import static com.hb.shenhua.AppDriver.awaitDialog;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.AppDriver.okDialog;
import static com.hb.shenhua.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.jpush.android.api.JPushInterface;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.FeedbackActivity;
import com.hb.shenhua.GuanYuActivity;
import com.hb.shenhua.LegalStatementActivity;
import com.hb.shenhua.LoginActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.SettingActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

/** Settings (cache, switches, quiet hours, log out, about, legal statement) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The back end these tests talk to; tests change its data to set up a case and read it
	 * afterwards to check what the app sent.
	 */
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		// The back end is taken first and sign-in comes second, so every test starts on the main
		// screen of a signed-in user.
		backEnd = AppDriver.backEnd();
		main = AppDriver.signIn();
	}

	/**
	 * Opens settings from the main screen's third menu entry and returns the activity that the
	 * click started, the way a user reaches it.
	 */
	private SettingActivity settings() {
		click(main, R.id.menu_head_rl_3);
		return next(main, SettingActivity.class);
	}

	@Test
	public void theCacheIsMeasuredAndCleared() throws Exception {
		// A 2048-byte file in the files directory makes the measured size predictable: 2048 / 1024
		// gives the "2.00KB" expected when settings opens.
		try (FileOutputStream out = new FileOutputStream(new File(main.getFilesDir(), "cached.bin"))) {
			out.write(new byte[2048]);
		}
		SettingActivity settings = settings();
		assertEquals("2.00KB", settings.<TextView>findViewById(R.id.setting_tv_1).getText().toString());
		click(settings, R.id.setting_rl_2);
		// Clearing goes through a confirmation dialog, and only pressing its OK button empties the
		// cache, after which the size reads "0B".
		awaitDialog("确定清除缓存?");
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
		assertEquals("0B", settings.<TextView>findViewById(R.id.setting_tv_1).getText().toString());
	}

	@Test
	public void switchesAndQuietHoursAreKeptAndHandedToThePushService() {
		SettingActivity settings = settings();
		// Turning on the first switch and then the quiet-hours switch shows the begin-time row and
		// hands the default hours, 7 to 22, to the push library.
		click(settings, R.id.setting_iv_1);
		click(settings, R.id.setting_iv_3);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_rl_5).getVisibility());
		assertEquals(7, JPushInterface.pushStartHour);
		assertEquals(22, JPushInterface.pushEndHour);

		// Both times come from the same time picker: each row opens it, and the second text view
		// confirms the picked time (23:30 for begin, 6:00 for end).
		click(settings, R.id.setting_rl_5);
		TimePicker picker = settings.findViewById(R.id.setting_time_picker);
		picker.setCurrentHour(23);
		picker.setCurrentMinute(30);
		click(settings, R.id.setting_time_tv_2);
		click(settings, R.id.setting_rl_6);
		picker.setCurrentHour(6);
		picker.setCurrentMinute(0);
		click(settings, R.id.setting_time_tv_2);
		assertEquals(View.GONE, settings.findViewById(R.id.setting_time_11_1).getVisibility());
		// Switching quiet hours off and on again hands the stored times over again; the hours
		// asserted are 6 as start and 23 as end.
		click(settings, R.id.setting_iv_3);
		click(settings, R.id.setting_iv_3);
		assertEquals(6, JPushInterface.pushStartHour);
		assertEquals(23, JPushInterface.pushEndHour);

		// Both switches are expected to be stored in the "shenhua" preferences. A settings screen
		// opened afresh reads the times back with unpadded minutes, so 6:00 shows as "6:0".
		SharedPreferences kept = settings.getSharedPreferences("shenhua", 0);
		assertTrue(kept.getBoolean("disturbiv1", false) && kept.getBoolean("disturb", false));
		SettingActivity again = AppDriver.open(SettingActivity.class, null);
		assertEquals("23:30", again.<TextView>findViewById(R.id.setting_begin_tv).getText().toString());
		assertEquals("6:0", again.<TextView>findViewById(R.id.setting_end_tv).getText().toString());
		assertEquals(View.VISIBLE, again.findViewById(R.id.setting_rl_6).getVisibility());
	}

	@Test
	public void logOutLeadsBackToSignIn() {
		SettingActivity settings = settings();
		// Log out first shows a confirmation panel. Confirming starts sign-in with
		// FLAG_ACTIVITY_CLEAR_TOP and leaves the application holding no login server object.
		click(settings, R.id.setting_rl_4);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.fragment_approval_pp).getVisibility());
		click(settings, R.id.fragment_approval_pp_queding);
		Intent signIn = shadowOf(settings).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
		assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertNull(MyApplication.getInstance().getBaseLoginServer());
	}

	@Test
	public void aboutShowsTheLegalStatementAndChecksTheVersion() throws Exception {
		SettingActivity settings = settings();
		// The about screen's first row opens the legal statement; its second row runs the version
		// check against the back end's "versions" list.
		click(settings, R.id.setting_rl_3);
		GuanYuActivity about = next(settings, GuanYuActivity.class);
		click(about, R.id.guanyu_rl_1);
		assertTrue(AppDriver.visibleText(next(about, LegalStatementActivity.class)).contains("法律声明"));

		// With only the seeded versions, the check reports the app is current, and after OK no
		// alert is left.
		click(about, R.id.guanyu_rl_2);
		awaitDialog("已经是最新版本");
		okDialog();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Adding version 3 to the back end turns the same check into an update offer whose message
		// is the entry's Content.
		backEnd.data.getJSONArray("versions").put(new JSONObject().put("VersionCode", "3").put("Content", "新版本")
				.put("FileSrc", "http://api.example:8080/uploadfiles/app-3.apk").put("IsAuto", "0"));
		click(about, R.id.guanyu_rl_2);
		AppDriver.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新版本", shadowOf(offer).getMessage().toString());
		// IsAuto "0": a forced update, without "以后再说"
		assertEquals(View.GONE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
		click(main, R.id.menu_head_rl_2);
		FeedbackActivity feedback = next(main, FeedbackActivity.class);
		// A text of two spaces is refused like an empty one.
		type(feedback, R.id.feedback_et1, "  ");
		click(feedback, R.id.back_line_btn_right);
		awaitDialog("请填写意见！");
		okDialog();
		// The "&" and "%" characters check that the text reaches the back end unchanged; the
		// stored option also carries BMID "1001".
		type(feedback, R.id.feedback_et1, "签到页面打不开 & 100%");
		click(feedback, R.id.back_line_btn_right);
		awaitDialog("提交成功！");
		JSONObject stored = backEnd.data.getJSONArray("options").getJSONObject(0);
		assertEquals("签到页面打不开 & 100%", stored.getString("Content"));
		assertEquals("1001", stored.getString("BMID"));
		// Closing the success dialog finishes the form.
		okDialog();
		assertTrue(feedback.isFinishing());
	}
}
