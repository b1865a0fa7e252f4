package com.hb.shenhua.home;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;

import garteLix.www.lingzhuyun.com.R;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowDialog;

/** What the home area's tests share: the shown fragment, the last dialog's text, a screen's private field. */
final class HomeTests {
	private HomeTests() {
	}

	/** The fragment MainActivity shows under the tag, once it is there. */
	static <T extends Fragment> T tab(MainActivity main, String tag) {
		AppDriver.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
		@SuppressWarnings("unchecked")
		T f = (T) main.getSupportFragmentManager().findFragmentByTag(tag);
		return f;
	}

	/** The title of the last MyShowDialogBuild dialog shown, or null. */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		TextView title = d == null ? null : d.findViewById(R.id.my_show_dialog_title);
		return title == null ? null : title.getText().toString();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
