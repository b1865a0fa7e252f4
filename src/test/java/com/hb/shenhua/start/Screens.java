package com.hb.shenhua.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;

import garteLix.www.lingzhuyun.com.R;

import org.robolectric.shadows.ShadowDialog;

/** What the start area's tests do on a screen, as a user does it. */
class Screens {

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** The screen that the activity starts next (waiting for the app's background calls). */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Activity[] next = new Activity[1];
		AppDriver.runUntil(() -> (next[0] = AppDriver.follow(from)) != null);
		return expected.cast(next[0]);
	}

	/** The title of the app's message dialog (MyShowDialog) shown last, or null. */
	static String dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.my_show_dialog_title);
		return title == null ? null : title.getText().toString();
	}

	/** Waits until the app shows the message dialog with that title. */
	static void awaitDialog(String title) {
		try {
			AppDriver.runUntil(() -> title.equals(dialog()));
		} catch (AssertionError timedOut) {
			assertEquals(title, dialog());
		}
	}

	/** Presses the dialog's single OK button. */
	static void okDialog() {
		ShadowDialog.getLatestDialog().findViewById(R.id.long_ok_btn).performClick();
	}
}
