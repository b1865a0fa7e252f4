/*
 * Drives the to-do list screen through Robolectric, with the back end answering from its in-memory
 * records. Each test signs in, opens the list from the work tab or directly with an Intent, and
 * waits for the exact row IDs. It then clicks tabs, row buttons and dialog buttons and checks the
 * rows and tab labels that follow. Work supplies the row, dialog and result steps, and act chains
 * them for one item action. giveBack has to run after the item screen finishes, because only then
 * does the list get the result it reloads on.
 */
package com.hb.shenhua.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.TreatmentListitemXialaActivity;
import com.hb.shenhua.YibanListTwoActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** To-do lists and work item actions. */
@RunWith(RobolectricTestRunner.class)
public class TodoListTest {
	/**
	 * Kept so that a test can change the records in data before a screen asks for them, as the
	 * load-more test does.
	 */
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = AppDriver.signIn();
		AppDriver.run(Duration.ofSeconds(2));
	}

	private TreatmentListTwoActivity open(Intent intent) {
		// A null intent stands for an intent with no extras. setClass aims the intent at the list
		// in both cases, so callers only have to put extras such as pan on it.
		return AppDriver.open(TreatmentListTwoActivity.class,
				(intent == null ? new Intent() : intent).setClass(main, TreatmentListTwoActivity.class));
	}

	/** Opens the row's item, runs its action and hands the result back to the list. */
	private void act(TreatmentListTwoActivity list, int position, int rowView, int action, String success) {
		// rowView is the view inside the row that opens the item, and follow returns the screen
		// that click started. Work.ok waits for a dialog titled exactly success, so a dialog with
		// another title never satisfies the wait.
		Work.clickRow(list, R.id.treatmentlist_xlistview, position, rowView);
		Activity item = AppDriver.follow(list);
		item.findViewById(action).performClick();
		Work.ok(success);
		// Robolectric does not hand a finished screen's result to its caller by itself. The tests
		// expect the list to reload only after this hand-over.
		Work.giveBack(item, list);
	}

	@Test
	public void toDoFromTheWorkTab() {
		// base_main_relat_three switches main to the work tab. The pause lets that tab load before
		// its to-do button is clicked.
		main.findViewById(R.id.base_main_relat_three).performClick();
		AppDriver.run(Duration.ofSeconds(2));
		main.findViewById(R.id.fragment_work_llv_v1).performClick();
		Activity list = AppDriver.follow(main);
		Work.waitRows(list, "P1", "P2", "P3");
		// The labels count the rows per tab: 3 on the first tab (P1 to P3), 2 on the settlement
		// tab (the S1 and S2 met later), and 1 on the certificate tab (J1).
		assertEquals("(3)", Work.text(list, R.id.treatmentlist_rl_vl1_tv2));
		assertEquals("回款计算确认(2)", Work.text(list, R.id.treatmentlist_rl_vl2_tv1));
		assertEquals("外经证续办(1)", Work.text(list, R.id.treatmentlist_rl_vl5_tv1));
		// The tenth tab holds only G1, and its row text includes 钢材采购单.
		list.findViewById(R.id.treatmentlist_rl_vl10).performClick();
		Work.waitRows(list, "G1");
		assertTrue(AppDriver.visibleText(list).contains("钢材采购单"));
	}

	@Test
	public void confirmedSettlementLeavesTheToDoListAndJoinsTheDoneList() {
		TreatmentListTwoActivity list = open(null);
		Work.waitRows(list, "P1", "P2", "P3");
		list.findViewById(R.id.treatmentlist_rl_vl2).performClick();
		Work.waitRows(list, "S1", "S2");
		Work.clickRow(list, R.id.treatmentlist_xlistview, 0, R.id.fragment_treatment_listitem2_hk_Lv2);
		Activity item = AppDriver.follow(list);
		// The item screen fills its fields only after its own request returns. Waiting for tv4 to
		// reach its loaded text keeps tv1 from being read before the data is there.
		AppDriver.runUntil(() -> Work.text(item, R.id.activity_treatment_listitem2_xiala_tv4).equals("经办人  李明  发起"));
		assertEquals("滨江花园装修合同", Work.text(item, R.id.activity_treatment_listitem2_xiala_tv1));
		// Confirming takes S1 off the tab, so the settlement count drops from 2 to 1 and S2 is
		// left alone.
		item.findViewById(R.id.activity_treatment_listitem2_xiala_queding).performClick();
		Work.ok("回款成功");
		Work.giveBack(item, list);
		Work.waitRows(list, "S2");
		assertEquals("回款计算确认(1)", Work.text(list, R.id.treatmentlist_rl_vl2_tv1));

		// ll_vl2_tv1 leads to the done list, which opens on P9. Its second tab then shows the
		// confirmed S1 ahead of S9.
		list.findViewById(R.id.treatmentlist_ll_vl2_tv1).performClick();
		Activity done = AppDriver.follow(list);
		assertEquals(YibanListTwoActivity.class, done.getClass());
		Work.waitRows(done, "P9");
		done.findViewById(R.id.yibanlist_rl_vl2).performClick();
		Work.waitRows(done, "S1", "S9");
	}

	@Test
	public void otherActionsTakeTheItemOffItsList() {
		TreatmentListTwoActivity list = open(null);
		Work.waitRows(list, "P1", "P2", "P3");
		list.findViewById(R.id.treatmentlist_rl_vl3).performClick();
		Work.waitRows(list, "A1");
		// A1 is the only item on the third tab, so handling it with the bupiaotv button empties
		// that tab.
		act(list, 0, R.id.fragment_treatment_listitem2_hk_Lv2, R.id.activity_treatment_listitem2_xiala_bupiaotv, "登记完成");
		// the emptied tab gives way to the first tab that has items
		Work.waitRows(list, "P1", "P2", "P3");
		// Besides giving way, the emptied tab is hidden.
		assertFalse(Work.shown(list, R.id.treatmentlist_rl_vl3));

		list.findViewById(R.id.treatmentlist_rl_vl4).performClick();
		Work.waitRows(list, "F1");
		// F1 is the fourth tab's only item and is handled with the right button. The list again
		// falls back to the first tab.
		act(list, 0, R.id.fragment_treatment_listitem2_hk_Lv2, R.id.activity_treatment_listitem2_xiala_right, "收件完成");
		Work.waitRows(list, "P1", "P2", "P3");

		// close of an external-work certificate needs its contract (ConID)
		list.findViewById(R.id.treatmentlist_rl_vl5).performClick();
		Work.waitRows(list, "J1");
		// Certificate rows open their item through Lv4 rather than hk_Lv2, and the left button is
		// the close action.
		act(list, 0, R.id.fragment_treatment_listitem2_Lv4, R.id.activity_treatment_listitem2_xiala_left, "关闭完成");
		Work.waitRows(list, "P1", "P2", "P3");
		assertFalse(Work.shown(list, R.id.treatmentlist_rl_vl5));
	}

	@Test
	public void continueSendsTheContract() throws Exception {
		TreatmentListTwoActivity list = open(null);
		Work.waitRows(list, "P1", "P2", "P3");
		list.findViewById(R.id.treatmentlist_rl_vl5).performClick();
		Work.waitRows(list, "J1");
		// The right button on J1 continues the certificate. For the list this ends as closing
		// does: J1 leaves, and the list returns to the first tab.
		act(list, 0, R.id.fragment_treatment_listitem2_Lv4, R.id.activity_treatment_listitem2_xiala_right, "续办完成");
		Work.waitRows(list, "P1", "P2", "P3");
	}

	@Test
	public void eachEntryOpensItsTab() {
		// Every open starts a new list screen. pan picks the starting tab (2 for settlement, 1 for
		// the first). The string extra narrows the screen to one kind, which shows in the title
		// and in the other tab being hidden.
		TreatmentListTwoActivity list = open(new Intent().putExtra("pan", 2));
		Work.waitRows(list, "S1", "S2");
		list = open(new Intent().putExtra("pan", 1));
		Work.waitRows(list, "P1", "P2", "P3");
		list = open(new Intent().putExtra("TreatmentListTwoActivity", "1"));
		Work.waitRows(list, "P1", "P2", "P3");
		assertEquals("待付", Work.text(list, R.id.back_tx_title));
		assertFalse(Work.shown(list, R.id.treatmentlist_rl_vl2));
		list = open(new Intent().putExtra("TreatmentListTwoActivity", "2"));
		Work.waitRows(list, "S1", "S2");
		assertEquals("回款结算", Work.text(list, R.id.back_tx_title));
		assertFalse(Work.shown(list, R.id.treatmentlist_rl_vl1));
	}

	@Test
	public void loadMoreAppendsAndRefreshStartsAgain() throws Exception {
		// Fourteen copies of the first work item, with IDs X0 to X13, give the first tab 17 rows.
		// The test expects pages of 15: a full first page, then a second page of two, X12 and X13.
		// After that, pull-to-load is off.
		JSONArray items = backEnd.data.getJSONArray("workItems");
		for (int i = 0; i < 14; i++) {
			// Each copy is parsed from the text of item 0 so that it is a separate object. Calling
			// put on item 0 itself would rename that one record 14 times.
			items.put(new JSONObject(items.getJSONObject(0).toString()).put("ID", "X" + i).put("DaysAgo", 50));
		}
		TreatmentListTwoActivity list = open(null);
		AppDriver.runUntil(() -> Work.ids(list).size() == 15);
		XListView view = list.findViewById(R.id.treatmentlist_xlistview);
		// mEnablePullLoad is read straight off the XListView field. It is true while more pages
		// may follow.
		assertTrue(view.mEnablePullLoad);
		list.onLoadMore();
		AppDriver.runUntil(() -> Work.ids(list).size() == 17);
		assertEquals(Work.ids(list).subList(15, 17), java.util.Arrays.asList("X12", "X13"));
		assertFalse(view.mEnablePullLoad);
		// A refresh starts again from page one, so the list drops back to 15 rows. The extra two
		// seconds show that no late page gets appended after that.
		list.onRefresh();
		AppDriver.runUntil(() -> Work.ids(list).size() == 15);
		AppDriver.run(Duration.ofSeconds(2));
		assertEquals(15, Work.ids(list).size());
	}

	@Test
	public void dateFilterAndSearchNarrowTheList() {
		TreatmentListTwoActivity list = open(null);
		Work.waitRows(list, "P1", "P2", "P3");
		// back_line_btn_right opens the filter panel and the right button there applies it. Today
		// leaves only P1, and all brings back all three rows.
		list.findViewById(R.id.back_line_btn_right).performClick();
		list.findViewById(R.id.treatmentlist_xlistview_ll2_right_c1_btn2).performClick(); // today
		list.findViewById(R.id.treatmentlist_xlistview_ll2_right_btn).performClick();
		Work.waitRows(list, "P1");
		list.findViewById(R.id.back_line_btn_right).performClick();
		list.findViewById(R.id.back_line_btn_right).performClick();
		list.findViewById(R.id.treatmentlist_xlistview_ll2_right_c1_btn1).performClick(); // all
		list.findViewById(R.id.treatmentlist_xlistview_ll2_right_btn).performClick();
		Work.waitRows(list, "P1", "P2", "P3");

		// head_title2 starts the search screen. Its result is handed back by hand, with the word
		// 绿地 and the same selectType, and only P3 matches it.
		list.findViewById(R.id.treatmentlist_head_title2).performClick();
		Intent search = shadowOf(list).getNextStartedActivity();
		assertEquals("1", search.getStringExtra("selectType"));
		shadowOf(list).receiveResult(search, Activity.RESULT_OK,
				new Intent().putExtra("historyS", "绿地").putExtra("selectType", "1"));
		Work.waitRows(list, "P3");
	}
}
