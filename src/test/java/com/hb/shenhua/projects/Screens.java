/*
 * Static helpers for the projects tests. Almost every action is followed by settle, which advances
 * AppDriver's clock past the app's delayed back-end calls and then waits until no plain Dialog,
 * the loading indicator, is showing. Row helpers build row views from the list adapter with
 * getView instead of reading laid-out children. The message helpers expect the app's dialog
 * layout: a title view and a single OK button.
 */
package com.hb.shenhua.projects;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.bean.BaseProjectList;
import com.hb.shenhua.fragment.ProjectFragment;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the projects tests: the project tab, its rows and the app's message dialogs. */
class Screens {

	/** Signs in and opens the projects tab from the bottom bar, as a user does; waits for its list. */
	static ProjectFragment projectTab(MainActivity main) {
		main.findViewById(R.id.base_main_relat_four).performClick();
		AppDriver.run(Duration.ofMillis(300));
		// The tab is looked up by the tag it is added under. This happens after the clock has
		// advanced so the fragment transaction has run.
		ProjectFragment tab = (ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("main_page4");
		settle();
		return tab;
	}

	/** Lets the app's background calls finish (each is posted 1 s late) and its loading dialog close. */
	static void settle() {
		// 1500 ms outlasts the 1 s delay of each posted call. runUntil then waits for the loading
		// dialog to close, and the last 500 ms lets callbacks that follow the dismissal run.
		AppDriver.run(Duration.ofMillis(1500));
		AppDriver.runUntil(() -> !loading());
		AppDriver.run(Duration.ofMillis(500));
	}

	/** Signs in and lets the home tab's own calls finish. */
	static MainActivity signIn() {
		MainActivity main = AppDriver.signIn();
		settle();
		return main;
	}

	private static boolean loading() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Only an instance of exactly Dialog counts as loading. Subclasses such as
			// ProjectCancelDialog do not, so settle never waits on them.
			if (d.isShowing() && d.getClass() == Dialog.class) {
				return true;
			}
		}
		return false;
	}

	/** The names shown by the rows of the list (report name, contract name or appeal name). */
	static List<String> rows(View root) {
		ListView list = root.findViewById(R.id.project_xlistview);
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		// A missing adapter or a hidden list yields an empty list rather than an error.
		if (adapter == null || list.getVisibility() != View.VISIBLE) {
			return names;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			// Adapter items that are not BaseProjectList are skipped.
			if (adapter.getItem(i) instanceof BaseProjectList) {
				View row = adapter.getView(i, null, list);
				for (int id : new int[] { R.id.fragment_baobai_listitem_tv1, R.id.fragment_hetong_listitem_tv1,
						R.id.fragment_project_listitem_tv1 }) {
					TextView tv = row.findViewById(id);
					// && binds before ||, so a name counts when its grandparent row section is
					// visible and the text is non-empty, or when it is the project item text and
					// non-empty whatever its visibility.
					if (((View) tv.getParent().getParent()).getVisibility() == View.VISIBLE && tv.length() > 0
							|| id == R.id.fragment_project_listitem_tv1 && tv.length() > 0) {
						names.add(tv.getText().toString());
					}
				}
			}
		}
		return names;
	}

	/** Clicks row i of the list as a user taps it. */
	static void clickRow(View root, int i) {
		ListView list = root.findViewById(R.id.project_xlistview);
		// The offset turns i into an adapter position. The tap goes to the row's inner layout,
		// which is what opens the detail screen in these tests.
		list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list).findViewById(R.id.fragment_project_listitem_ll).performClick();
	}

	/** The footer of the list: tapping it loads the next page. */
	static void loadMore(View root) {
		ListView list = root.findViewById(R.id.project_xlistview);
		ListAdapter adapter = list.getAdapter();
		// The last adapter position is the footer.
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
	}

	/** The title of the app's message dialog showing last, or null. */
	static String message() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns null when there is no dialog, when the latest one is dismissed, or when it lacks
		// the title view, for example the cancel dialog.
		TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.my_show_dialog_title);
		return title == null ? null : title.getText().toString();
	}

	/** Taps the one button of the message dialog showing last. */
	static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.long_ok_btn).performClick();
		// Lets the dismissal and the click's follow-up run before the caller continues.
		AppDriver.run(Duration.ofMillis(200));
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The screen that the activity started last, opened as the host does. */
	static Activity next(Activity from) {
		Activity next = AppDriver.follow(from);
		settle();
		return next;
	}

	static String started(Activity from) {
		// Uses peek, so the intent stays queued for a later getNextStartedActivity or next.
		return shadowOf(from).peekNextStartedActivity().getComponent().getShortClassName();
	}
}
