package com.hb.shenhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.shenhua.net.MyConfig;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import backend.BackEnd;

/** Test helper: runs the app as its host would, with the back-end stand-in answering. */
public class AppDriver {
	private static BackEnd backEnd;

	/** The back-end stand-in, started once and set back to the records of data.json. */
	public static BackEnd backEnd() throws Exception {
		if (backEnd == null) {
			backEnd = new BackEnd().start();
		}
		backEnd.reset();
		MyConfig.imageUri = "http://api.example:8080/images/";
		return backEnd;
	}

	/** Signs the sample user in from the sign-in screen, as a user does, and opens the main window. */
	public static MainActivity signIn() {
		LoginActivity login = open(LoginActivity.class, null);
		((TextView) login.findViewById(R.id.login_edtx_user)).setText("13800000001");
		((TextView) login.findViewById(R.id.login_edtx_pass)).setText("123456");
		login.findViewById(R.id.login_btn_Lodin).performClick();
		Activity[] next = new Activity[1];
		runUntil(() -> (next[0] = follow(login)) != null);
		return (MainActivity) next[0];
	}

	/** Lets the main looper's clock run (timers, delayed posts) and the app's background calls finish. */
	public static void run(Duration time) {
		for (long t = 0; t < time.toMillis(); t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			sleep(10);
		}
	}

	/** Runs the app until the condition holds (at most 20 s of real time). */
	public static void runUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			sleep(20);
		}
	}

	/** Opens the screen that the activity started last, as the host would; null if it started none. */
	public static Activity follow(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		try {
			return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Creates the screen and, as the window manager does, tells its views that the window is visible (timers such
	 * as Chronometer run only then); Robolectric draws nothing.
	 */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The texts that a user sees on the screen, one line. */
	public static String visibleText(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString().trim();
	}

	private static void collect(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 && v.getHeight() == 0 && v.isLaidOut()) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.append(((TextView) v).getText()).append(" | ");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
