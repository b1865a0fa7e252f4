/*
 * Checks that each entry of the home tab's shortcut pages, its function grid and its account link
 * starts the expected activity with the expected extras. started formats the last started intent
 * as its short class name, its sorted extras and any request code. clickAll builds each grid cell
 * through its adapter, clicks the given child and records the result under the cell's label. The
 * shortcut and grid maps differ in their extra keys and in one grid entry that asks for a result.
 */
package com.hb.shenhua.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.fragment.MainFragmentTwo;

import garteLix.www.lingzhuyun.com.R;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home tab's shortcut pages, function grid and account link start their screens with their extras. */
@RunWith(RobolectricTestRunner.class)
public class HomeShortcutsTest {

	/** "Class extras" of the screen the click started, with its request code when it asked for a result. */
	private static String started(MainActivity main) {
		// Both queues are popped once per click so that they stay in step; a negative request code
		// adds nothing to the text.
		ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// A TreeMap sorts the keys, so the text is the same on every run.
		Map<String, Object> extras = new TreeMap<String, Object>();
		if (intent.getExtras() != null) {
			for (String key : intent.getExtras().keySet()) {
				extras.put(key, intent.getExtras().get(key));
			}
		}
		// Drops everything up to the last dot, leaving the simple class name.
		String name = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
		return name + " " + extras + (forResult.requestCode >= 0 ? " for " + forResult.requestCode : "");
	}

	/** Clicks each entry of the grid's adapter as a user taps it; the started screen per entry name. */
	private static Map<String, String> clickAll(MainActivity main, GridView grid, int clickId, int nameId) {
		Map<String, String> out = new HashMap<String, String>();
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh cell with its click handlers.
			View item = adapter.getView(i, null, grid);
			item.findViewById(clickId).performClick();
			// Keyed by label, so a repeated label keeps only its last click.
			out.put(((TextView) item.findViewById(nameId)).getText().toString(), started(main));
		}
		return out;
	}

	@Test
	public void shortcutsGridAndAccountOpenTheirScreens() throws Exception {
		AppDriver.backEnd();
		MainActivity main = HomeTests.signedInHome();
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		// Drops the intent already queued, so started reads the one from the click.
		shadowOf(main).getNextStartedActivity();

		Map<String, String> shortcuts = new HashMap<String, String>();
		ViewGroup pages = home.getView().findViewById(R.id.main_two_insoft_bnt);
		assertEquals(2, pages.getChildCount());
		for (int p = 0; p < pages.getChildCount(); p++) {
			// Both pages merge into one map.
			shortcuts.putAll(clickAll(main, (GridView) pages.getChildAt(p), R.id.mainfragment_two_Relative_btn1,
					R.id.mainfragment_two_gridview_tv1));
		}
		Map<String, String> want = new HashMap<String, String>();
		want.put("待付", "TreatmentListTwoActivity {pan=1}");
		want.put("回款结算", "TreatmentListTwoActivity {pan=2}");
		want.put("报备申述", "FaqiListTwoActivity {pan=1}");
		want.put("回款申述", "FaqiListTwoActivity {pan=2}");
		want.put("合同发起", "ShangcuanTwoActivity {type=1}");
		want.put("报备发起", "ProjectDetailTijiaoTwoActivity {selectType=baobei}");
		assertEquals(want, shortcuts);

		Map<String, String> grid = clickAll(main, (GridView) home.getView().findViewById(R.id.main_gridview), R.id.main_ll1,
				R.id.message_tv);
		want.clear();
		want.put("合同发起", "ShangcuanTwoActivity {type=1}");
		want.put("发票登记", "ShangcuanTwoActivity {type=2}");
		want.put("税费登记", "ShangcuanTwoActivity {type=3}");
		want.put("劳务采购", "ShangcuanTwoActivity {type=4}");
		want.put("材料采购", "ShangcuanTwoActivity {type=5}");
		want.put("开票申请", "ShangcuanTwoActivity {type=6}");
		want.put("付款申请", "ShangcuanTwoActivity {type=7}");
		// Only the grid's report entry starts for a result, with request code 2.
		want.put("报备发起", "ProjectDetailTijiaoTwoActivity {selectType=baobei} for 2");
		// The grid's list entries key their extra by the class name, while the shortcuts use pan.
		want.put("待付", "TreatmentListTwoActivity {TreatmentListTwoActivity=1}");
		want.put("回款结算", "TreatmentListTwoActivity {TreatmentListTwoActivity=2}");
		want.put("报备申述", "FaqiListTwoActivity {FaqiListTwoActivity=1}");
		want.put("回款申述", "FaqiListTwoActivity {FaqiListTwoActivity=2}");
		assertEquals(want, grid);

		home.getView().findViewById(R.id.main_two_lltv_2).performClick();
		assertEquals("MyAccountActivity {}", started(main));
	}
}
