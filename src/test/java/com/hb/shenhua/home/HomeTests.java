/*
 * Shared steps for the home-area tests: sign in after resetting MyUtils' click clock, wait on
 * MainActivity's fragment manager for a tab by its tag, wait for the home tab's totals and banner,
 * read the latest dialog's title, and read a private field by reflection. signedInHome chains
 * signIn, tab and field in that order, so its callers start from a home tab that has finished
 * loading.
 */
package com.hb.shenhua.home;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowDialog;

/** What the home area's tests share: the shown fragment, the last dialog's text, a screen's private field. */
final class HomeTests {
	private HomeTests() {
	}

	/** The fragment MainActivity shows under the tag, once it is there. */
	static <T extends Fragment> T tab(MainActivity main, String tag) {
		// A fragment transaction is committed asynchronously, so the lookup is polled until the
		// tag resolves; the unchecked cast then trusts the caller's T.
		AppDriver.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
		@SuppressWarnings("unchecked")
		T f = (T) main.getSupportFragmentManager().findFragmentByTag(tag);
		return f;
	}

	/**
	 * Signs in. MainActivity opens the home tab only when MyUtils.filter() lets a click through (500 ms after the
	 * last one, kept in a static field that outlives a test), so that clock is set back first.
	 */
	static MainActivity signIn() throws Exception {
		Field last = MyUtils.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		// The field is static, so the target object is null; zero puts the last click far enough
		// back for the next click to pass the filter.
		last.setLong(null, 0);
		return AppDriver.signIn();
	}

	/** Signs in and waits until the home tab has loaded its chart, totals and banner. */
	static MainActivity signedInHome() throws Exception {
		MainActivity main = signIn();
		com.hb.shenhua.fragment.MainFragmentTwo home = tab(main, "main_page1");
		android.widget.ImageView banner = field(home, "imgss1");
		AppDriver.runUntil(() -> ((TextView) home.getView().findViewById(R.id.main_two_tv_2)).length() > 0
				&& banner.getDrawable() != null);
		return main;
	}

	/** The title of the last MyShowDialogBuild dialog shown, or null. */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		TextView title = d == null ? null : d.findViewById(R.id.my_show_dialog_title);
		return title == null ? null : title.getText().toString();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
