/*
 * Tests submitting an appeal through ReportedRepresentationsActivity, once for a failed report and
 * once for a receivable settlement, then the list that shows stored appeals. Screens helpers drive
 * the UI, while backEnd.data records what each submission stored. Each form is first submitted
 * empty to check the required-text message, then with real text. That text is compared character
 * for character with what the back end kept.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.ProjectAppealActivity;
import com.hb.shenhua.ReportApprovalDetailActivity;
import com.hb.shenhua.ReportedRepresentationsActivity;
import com.hb.shenhua.util.DESCoder;

import garteLix.www.lingzhuyun.com.R;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** The appeal of a failed report (and of a settlement), and the appeal list ProjectAppealActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = Screens.signIn();
	}

	/**
	 * The right title button submits; settle lets the request finish before the dialog message is
	 * read, and confirm closes the dialog so the next step starts with none open.
	 */
	private static void submitExpecting(Activity form, String message) {
		Screens.click(form, R.id.back_line_btn_right);
		Screens.settle();
		assertEquals(message, Screens.message());
		Screens.confirm();
	}

	@Test
	public void appealOfAFailedReportIsStoredAndListed() throws Exception {
		View list = Screens.projectTab(main).getView();
		Screens.clickRow(list, 1); // 汉街万达广场消防改造, 报备失败
		Activity detail = Screens.next(main);
		// A failed report's detail offers the appeal action as the title bar's right text.
		assertEquals("申述", Screens.text(detail, R.id.back_tx_right));
		Screens.click(detail, R.id.back_line_btn_right);
		Activity appeal = Screens.next(detail);
		assertTrue(appeal instanceof ReportedRepresentationsActivity);
		submitExpecting(appeal, "请填写申述内容！");
		// The empty submission must send nothing, so no appeal record exists yet.
		assertEquals(0, backEnd.data.getJSONArray("appeals").length());
		// its DES text has a '+', which must arrive as it was sent
		String text = "项目由我方先行跟进";
		// This guards the test itself: the encrypted text really contains a '+', which in a
		// form-encoded body reads as a space unless it is escaped.
		assertTrue(DESCoder.encrypt(text).contains("+"));
		Screens.type(appeal, R.id.reported_representations_et1, text);
		submitExpecting(appeal, "提交成功！");
		assertTrue(appeal.isFinishing());
		JSONObject stored = backEnd.data.getJSONArray("appeals").getJSONObject(0);
		System.out.println("P5 stored appeal: " + stored);
		assertEquals(text, stored.getString("AppealDescript"));
		// ID2 and ItemName come from the report opened from row 1.
		assertEquals("102", stored.getString("ID2"));
		assertEquals("汉街万达广场消防改造", stored.getString("ItemName"));

		// the appeal list, not reached from the start: opened as MainFragment would open it
		Activity appeals = AppDriver.open(ProjectAppealActivity.class, new Intent(main, ProjectAppealActivity.class));
		Screens.settle();
		View root = appeals.getWindow().getDecorView();
		// The single stored appeal is the only row listed.
		assertEquals(Collections.singletonList("汉街万达广场消防改造"), Screens.rows(root));
		Screens.clickRow(root, 0);
		// A row opens the report approval detail with the report id and its order number as
		// extras; opening that intent must show some text.
		Intent opened = shadowOf(appeals).getNextStartedActivity();
		assertEquals(ReportApprovalDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("102", opened.getStringExtra("ID2"));
		assertEquals("BB20260102", opened.getStringExtra("OrderNo"));
		assertTrue(AppDriver.visibleText(AppDriver.open(ReportApprovalDetailActivity.class, opened)).length() > 0);
	}

	@Test
	public void settlementAppealSendsItsTextAsTyped() throws Exception {
		Activity appeal = AppDriver.open(ReportedRepresentationsActivity.class,
				new Intent(main, ReportedRepresentationsActivity.class).putExtra("Item_ReceivableSettleID", "S1"));
		submitExpecting(appeal, "请填写申述内容！");
		// The text mixes '&', '+' and '%', each of which has a meaning in form encoding, so any
		// change in transit shows up in the stored Content.
		Screens.type(appeal, R.id.reported_representations_et1, "质保金A&B两项+税金3%不符");
		submitExpecting(appeal, "提交成功！");
		JSONArray stored = backEnd.data.getJSONArray("settleComplaints");
		assertEquals("质保金A&B两项+税金3%不符", stored.getJSONObject(0).getString("Content"));
		// The stored complaint also carries the settlement id from the extra and the signed-in
		// user's LoginID.
		assertEquals("S1", stored.getJSONObject(0).getString("Item_ReceivableSettleID"));
		assertEquals("1", stored.getJSONObject(0).getString("LoginID"));
	}
}
