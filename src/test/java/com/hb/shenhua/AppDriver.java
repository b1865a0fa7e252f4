/*
 * Runs the app's activities under Robolectric the way a phone's host would. A shared list keeps
 * open screens in stacking order, and a set marks which of them are paused and stopped. open
 * pushes a screen and stops the one it covers. settle, run on every step of run and runUntil, pops
 * finished screens and restarts the one they uncover. backEnd comes first in each test: it starts
 * BackEnd once, resets its records and tears down screens left from an earlier test.
 */
package com.hb.shenhua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.shenhua.net.MyConfig;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

/** Test helper: runs the app as its host would, with the back-end stand-in answering. */
public class AppDriver {
	/**
	 * Static, so one started BackEnd serves every test in the process.
	 */
	private static BackEnd backEnd;
	/** The app's screens as the host keeps them: the last one is in front, those below are stopped. */
	private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
	private static final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

	/** The back-end stand-in, started once and set back to the records of data.json. */
	public static BackEnd backEnd() throws Exception {
		if (backEnd == null) {
			backEnd = new BackEnd().start();
		}
		backEnd.reset();
		// the screens of an earlier test close, as the host closes a finished app
		for (ActivityController<? extends Activity> screen : screens) {
			try {
				if (!stopped.contains(screen)) {
					screen.pause().stop();
				}
				screen.destroy();
			} catch (RuntimeException e) {
				// already gone with its test
			}
		}
		screens.clear();
		stopped.clear();
		// Put back for every test because this is a static field in MyConfig.
		MyConfig.imageUri = "http://api.example:8080/images/";
		return backEnd;
	}

	/** Signs the sample user in from the sign-in screen, as a user does, and opens the main window. */
	public static MainActivity signIn() {
		LoginActivity login = open(LoginActivity.class, null);
		((TextView) login.findViewById(R.id.login_edtx_user)).setText("13800000001");
		((TextView) login.findViewById(R.id.login_edtx_pass)).setText("123456");
		login.findViewById(R.id.login_btn_Lodin).performClick();
		return next(login, MainActivity.class);
	}

	/** Lets the main looper's clock run (timers, delayed posts) and the app's background calls finish. */
	public static void run(Duration time) {
		// Each step advances the looper clock by 100 ms, pops finished screens and sleeps 10 ms of
		// real time for background threads; one second takes ten steps.
		for (long t = 0; t < time.toMillis(); t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			settle();
			sleep(10);
		}
	}

	/**
	 * Runs the app until the condition holds (at most 20 s of real time). The app's clock runs at most 5 s meanwhile
	 * (enough for the 1 s delay of its back-end calls), so that a slow machine doesn't run out its countdowns.
	 */
	public static void runUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		// The condition is checked first, so one that already holds returns at once. The first 50
		// steps add 100 ms each (5 s); later steps run only what is already due.
		for (int step = 0; !condition.getAsBoolean(); step++) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step < 50 ? 100 : 0));
			settle();
			sleep(20);
		}
	}

	/** Opens the screen that the activity started last, as the host would; null if it started none. */
	public static Activity follow(Activity from) {
		// The shadow hands out each started intent once, so a screen is followed only once.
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
	 * Creates the screen in front and, as the window manager does, tells its views that the window is visible (timers
	 * such as Chronometer run only then; Robolectric draws nothing). The screen it covers stops, as on a phone.
	 */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		controller.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		if (!screens.isEmpty()) {
			ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
			if (!stopped.contains(below)) {
				below.pause().stop();
				stopped.add(below);
			}
		}
		screens.add(controller);
		// Runs what the new screen posted while it was being created.
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/** As the host does: a finished screen in front goes, and the one it covered comes back to the front. */
	private static void settle() {
		while (!screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
			ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
			// remove returns true for a screen that is already stopped, which skips a second pause
			// and stop.
			if (!stopped.remove(top)) {
				top.pause().stop();
			}
			top.destroy();
			// Only a screen that was stopped below the removed one is restarted and resumed.
			if (!screens.isEmpty() && stopped.remove(screens.get(screens.size() - 1))) {
				screens.get(screens.size() - 1).restart().resume();
			}
		}
	}

	/** The texts that a user sees on the screen, one line. */
	public static String visibleText(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString().trim();
	}

	private static void collect(View v, StringBuilder out) {
		// Skips hidden views with their whole subtree, and laid-out views of zero size; views not
		// yet laid out are still read.
		if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 && v.getHeight() == 0 && v.isLaidOut()) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			// Each text is followed by " | ", so "A" and "B" read as "A | B |" after the trim.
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

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	public static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** The screen that the activity starts next (waiting for the app's background calls). */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		// A one-element array, because the lambda cannot assign a local variable.
		Activity[] next = new Activity[1];
		AppDriver.runUntil(() -> (next[0] = AppDriver.follow(from)) != null);
		// Throws ClassCastException when a different screen opened.
		return expected.cast(next[0]);
	}

	/** The title of the app's message dialog (MyShowDialog) shown last, or null. */
	public static String dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Null when no dialog was shown, the last one is hidden, or it has no such title view.
		TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.my_show_dialog_title);
		return title == null ? null : title.getText().toString();
	}

	/** Waits until the app shows the message dialog with that title. */
	public static void awaitDialog(String title) {
		try {
			AppDriver.runUntil(() -> title.equals(dialog()));
		} catch (AssertionError timedOut) {
			// On timeout, this fails with the expected and actual titles instead of the generic
			// timeout message.
			assertEquals(title, dialog());
		}
	}

	/** Presses the dialog's single OK button. */
	public static void okDialog() {
		// Throws when no dialog has been shown.
		ShadowDialog.getLatestDialog().findViewById(R.id.long_ok_btn).performClick();
	}
}
