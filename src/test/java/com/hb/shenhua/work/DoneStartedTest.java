/*
 * Exercises the done and started work lists: reaching them from the work tab, switching category
 * tabs, opening an item's flow history, the extras that pick a started tab, paged report loading
 * and search results. Rows are told apart by the IDs of the back end's workItems, and
 * Work.waitRows waits for the given IDs to show. fromWorkTab, started and openItem all work from
 * the signed-in main screen prepared in setUp, after two seconds of first loads.
 */
package com.hb.shenhua.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.FaqiListTwoActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.YibanListTwoActivity;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** Done lists and started lists. */
@RunWith(RobolectricTestRunner.class)
public class DoneStartedTest {
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = AppDriver.signIn();
		// Two seconds let the main screen finish its first loads before any test clicks.
		AppDriver.run(Duration.ofSeconds(2));
	}

	/**
	 * Switches the main screen to the work tab, waits for it, presses the given entry and returns
	 * the activity that entry started.
	 */
	private Activity fromWorkTab(int button) {
		main.findViewById(R.id.base_main_relat_three).performClick();
		AppDriver.run(Duration.ofSeconds(2));
		main.findViewById(button).performClick();
		return AppDriver.follow(main);
	}

	private FaqiListTwoActivity started(Intent intent) {
		// Opens the started list directly: setClass keeps the caller's extras while pointing the
		// intent at this activity.
		return AppDriver.open(FaqiListTwoActivity.class, intent.setClass(main, FaqiListTwoActivity.class));
	}

	/** Opens the row's item and waits for its flow history. */
	private Activity openItem(Activity list, int listId, int rowView, String title) {
		// Clicks the first row's view and checks the item's title, then waits until the
		// flow-history text ends with "发起", which the later assertions read.
		Work.clickRow(list, listId, 0, rowView);
		Activity item = AppDriver.follow(list);
		assertEquals(title, Work.text(item, R.id.back_tx_title));
		AppDriver.runUntil(() -> Work.text(item, R.id.activity_treatment_listitem2_xiala_tv4).endsWith("发起"));
		return item;
	}

	@Test
	public void doneListsFromTheWorkTab() {
		Activity done = fromWorkTab(R.id.fragment_work_llv_v2);
		Work.waitRows(done, "P9");
		// The second done tab's header counts one row, and selecting it shows S9.
		assertEquals("回款计算确认(1)", Work.text(done, R.id.yibanlist_rl_vl2_tv1));
		done.findViewById(R.id.yibanlist_rl_vl2).performClick();
		Work.waitRows(done, "S9");
		Activity item = openItem(done, R.id.yibanlist_xlistview, R.id.fragment_yiban_listitem2_hk_Lv2, "我的已办-回款流程信息");
		assertEquals("经办人  李明  发起", Work.text(item, R.id.activity_treatment_listitem2_xiala_tv4));
	}

	@Test
	public void startedListsFromTheWorkTab() {
		Activity sent = fromWorkTab(R.id.fragment_work_llv_v3);
		Work.waitRows(sent, "Q1");
		int[] tabs = { R.id.faqilist_rl_vl2, R.id.faqilist_rl_vl3, R.id.faqilist_rl_vl4, R.id.faqilist_rl_vl5,
				R.id.faqilist_rl_vl6, R.id.faqilist_rl_vl8 };
		// Expected rows per tab, in the same order as tabs: the first tab shows Q2 and Q3, and
		// every other tab shows one row.
		String[][] rows = { { "Q2", "Q3" }, { "Q4" }, { "Q5" }, { "Q6" }, { "Q7" }, { "Q8" } };
		for (int i = 0; i < tabs.length; i++) {
			sent.findViewById(tabs[i]).performClick();
			Work.waitRows(sent, rows[i]);
		}
		// Going back to the vl5 tab after the loop reloads Q6, whose item is then opened.
		sent.findViewById(R.id.faqilist_rl_vl5).performClick();
		Work.waitRows(sent, "Q6");
		openItem(sent, R.id.faqilist_xlistview, R.id.fragment_faqi_listitem2_Lv1, "我发起的-项目流程信息");
	}

	@Test
	public void eachAppealEntryOpensItsList() {
		// The extra "pan" 1 or 2 and the extra "FaqiListTwoActivity" "1" or "2" each open the tab
		// that shows Q2 or Q3.
		Work.waitRows(started(new Intent().putExtra("pan", 1)), "Q2");
		Work.waitRows(started(new Intent().putExtra("pan", 2)), "Q3");
		Work.waitRows(started(new Intent().putExtra("FaqiListTwoActivity", "1")), "Q2");
		Work.waitRows(started(new Intent().putExtra("FaqiListTwoActivity", "2")), "Q3");
	}

	@Test
	public void reportsAloneOpenTheReportTab() throws Exception {
		JSONArray items = backEnd.data.getJSONArray("workItems");
		// Walking backwards keeps the remaining indices valid while removing. Only items with no
		// SendKind or with BBCount stay, so a list opened without extras lands on the report tab
		// and shows Q8.
		for (int i = items.length() - 1; i >= 0; i--) {
			String kind = items.getJSONObject(i).optString("SendKind");
			if (!kind.isEmpty() && !kind.equals("BBCount")) {
				items.remove(i);
			}
		}
		Work.waitRows(started(new Intent()), "Q8");
	}

	@Test
	public void reportLoadMoreAppends() throws Exception {
		JSONArray items = backEnd.data.getJSONArray("workItems");
		// The last item is copied 15 times as R0 to R14, giving 16 reports with Q8. The first page
		// holds 15 (Q8, R0 to R13), and onLoadMore appends R14 after them in order.
		JSONObject report = items.getJSONObject(items.length() - 1);
		for (int i = 0; i < 15; i++) {
			items.put(new JSONObject(report.toString()).put("ID", "R" + i));
		}
		FaqiListTwoActivity sent = started(new Intent());
		Work.waitRows(sent, "Q1");
		sent.findViewById(R.id.faqilist_rl_vl8).performClick();
		AppDriver.runUntil(() -> Work.ids(sent).size() == 15);
		sent.onLoadMore();
		AppDriver.runUntil(() -> Work.ids(sent).size() == 16);
		assertEquals(Arrays.asList("Q8", "R0"), Work.ids(sent).subList(0, 2));
		assertEquals(Arrays.asList("R13", "R14"), Work.ids(sent).subList(14, 16));
	}

	@Test
	public void searchResultsLoadTheirTabOnce() throws Exception {
		FaqiListTwoActivity sent = started(new Intent());
		Work.waitRows(sent, "Q1");
		sent.findViewById(R.id.faqilist_rl_vl6).performClick();
		Work.waitRows(sent, "Q7");
		sent.findViewById(R.id.faqilist_title2).performClick();
		// The search screen itself is never run; its result is fed back with keyword and
		// selectType "6", and five seconds later only Q7 is listed.
		Intent search = shadowOf(sent).getNextStartedActivity();
		shadowOf(sent).receiveResult(search, Activity.RESULT_OK,
				new Intent().putExtra("historyS", "水泥").putExtra("selectType", "6"));
		AppDriver.run(Duration.ofSeconds(5));
		assertEquals(Arrays.asList("Q7"), Work.ids(sent));

		JSONArray items = backEnd.data.getJSONArray("workItems");
		// A copy of item 12 as S8 with a contract name holding the keyword shows on the done
		// list's second tab. Search from that tab carries selectType "2", and the result narrows
		// the list to S8.
		items.put(new JSONObject(items.getJSONObject(12).toString()).put("ID", "S8").put("ConName", "绿地大厦幕墙合同"));
		YibanListTwoActivity done = AppDriver.open(YibanListTwoActivity.class, new Intent(main, YibanListTwoActivity.class));
		Work.waitRows(done, "P9");
		done.findViewById(R.id.yibanlist_rl_vl2).performClick();
		Work.waitRows(done, "S9", "S8");
		done.findViewById(R.id.yibanlist_title2).performClick();
		search = shadowOf(done).getNextStartedActivity();
		assertEquals("2", search.getStringExtra("selectType"));
		shadowOf(done).receiveResult(search, Activity.RESULT_OK,
				new Intent().putExtra("historyS", "绿地").putExtra("selectType", search.getStringExtra("selectType")));
		Work.waitRows(done, "S8");
	}
}
