/*
 * Shared steps for the work tests: reading a list screen's rows through reflection, clicking a
 * view inside a row, waiting for the app's dialog by its title, and passing a finished screen's
 * result back to its caller. waitRows and waitDialog poll through AppDriver.runUntil, so callers
 * place them after a click and before reading what that click changed.
 */
package com.hb.shenhua.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Small steps the work tests share: list rows, dialogs, results. */
final class Work {
	private Work() {
	}

	/** The IDs of the rows a list screen holds (its listData). */
	static List<String> ids(Activity screen) {
		List<String> out = new ArrayList<String>();
		// listData and getID are reached by name through reflection. Renaming either in the app
		// breaks these tests only when they run, not when they compile.
		for (Object row : (List<?>) ReflectionHelpers.getField(screen, "listData")) {
			out.add(ReflectionHelpers.callInstanceMethod(row, "getID"));
		}
		return out;
	}

	static void waitRows(Activity screen, String... ids) {
		List<String> want = java.util.Arrays.asList(ids);
		// The IDs must match exactly and in order, and an adapter must be set, so rows that
		// arrived but are not yet bound do not count. The extra 300 ms of running comes before the
		// caller reads any view.
		AppDriver.runUntil(() -> want.equals(ids(screen)) && ReflectionHelpers.getField(screen, "adapter") != null);
		AppDriver.run(java.time.Duration.ofMillis(300));
	}

	/** The row view at position as the list's adapter makes it. */
	static View row(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		ListAdapter adapter = list.getAdapter();
		// A list with header or footer views returns a HeaderViewListAdapter whose positions
		// include those views. Unwrapping it makes position 0 the first data row.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		// With a null convertView the adapter builds a fresh row view that belongs to no list.
		// Clicks on it still reach the listeners the adapter set.
		return adapter.getView(position, null, list);
	}

	/** Clicks the view id in the row at position. */
	static void clickRow(Activity screen, int listId, int position, int viewId) {
		row(screen, listId, position).findViewById(viewId).performClick();
	}

	/** Waits for the app's dialog (MyShowDialogBuild) with that title. */
	static Dialog waitDialog(String title) {
		AppDriver.runUntil(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			// A missing dialog, a dismissed dialog or one without the title view all count as not
			// there. The check repeats until the latest dialog is showing with exactly this title.
			TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.my_show_dialog_title);
			return t != null && title.equals(t.getText().toString());
		});
		return ShadowDialog.getLatestDialog();
	}

	/** The single OK button of the dialog shown. */
	static void ok(String title) {
		waitDialog(title).findViewById(R.id.long_ok_btn).performClick();
	}

	/** Hands the result of the finished screen back to the screen that started it. */
	static void giveBack(Activity from, Activity to) {
		AppDriver.runUntil(from::isFinishing);
		// The finished screen's own intent stands for the request. The code and data are whatever
		// that screen set before finishing.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
