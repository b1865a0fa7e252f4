/*
 * Helpers that read the text of views, wait for a screen's title and count or build list rows, so
 * the money tests can check screens the way a user sees them. Each one looks views up by id on an
 * activity or a row view and keeps no state between calls.
 */
package com.hb.shenhua.money;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;

import garteLix.www.lingzhuyun.com.R;

/** What the money area's tests do on a screen, as a user does it. */
class Money {

	/**
	 * Reads a TextView on the screen by id; the cast fails if the id belongs to another kind of
	 * view.
	 */
	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Waits until the screen's title bar shows that title (its list has loaded). */
	static void awaitTitle(Activity screen, String title) {
		try {
			// runUntil throws an AssertionError when it gives up, so the catch asserts again to
			// turn a plain timeout into a message showing the expected and the actual title.
			AppDriver.runUntil(() -> title.equals(text(screen, R.id.back_tx_title)));
		} catch (AssertionError timedOut) {
			assertEquals(title, text(screen, R.id.back_tx_title));
		}
	}

	/** The list's data rows shown (header and footer rows not counted). */
	static int rows(Activity screen, int listId) {
		ListView list = screen.findViewById(listId);
		// A list with no adapter yet counts as empty; otherwise header and footer rows are taken
		// off the adapter count, so 5 entries with 1 header and 1 footer give 3.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The view of the list's data row i, as the list shows it. */
	static View row(Activity screen, int listId, int i) {
		ListView list = screen.findViewById(listId);
		// Adapter positions start with the header rows, so data row i is shifted past them; the
		// view is built fresh, with no recycled view passed in.
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
	}

}
