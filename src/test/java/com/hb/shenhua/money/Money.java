package com.hb.shenhua.money;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;

import garteLix.www.lingzhuyun.com.R;

import org.robolectric.shadows.ShadowDialog;

/** What the money area's tests do on a screen, as a user does it. */
class Money {

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The screen that the activity starts next (waiting for the app's background calls). */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Activity[] next = new Activity[1];
		AppDriver.runUntil(() -> (next[0] = AppDriver.follow(from)) != null);
		return expected.cast(next[0]);
	}

	/** Waits until the screen's title bar shows that title (its list has loaded). */
	static void awaitTitle(Activity screen, String title) {
		try {
			AppDriver.runUntil(() -> title.equals(text(screen, R.id.back_tx_title)));
		} catch (AssertionError timedOut) {
			assertEquals(title, text(screen, R.id.back_tx_title));
		}
	}

	/** The list's data rows shown (header and footer rows not counted). */
	static int rows(Activity screen, int listId) {
		ListView list = screen.findViewById(listId);
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The view of the list's data row i, as the list shows it. */
	static View row(Activity screen, int listId, int i) {
		ListView list = screen.findViewById(listId);
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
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
