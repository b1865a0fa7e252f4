/*
 * Robolectric tests of the contract and account payment lists, the pay screen, the receivables
 * list and its settle screen, driven through AppDriver against the BackEnd data. setUp signs in
 * and copies the back end's balance into the application, and each test then opens a list with the
 * same extras its real caller passes. Actions go through the UI, and results are checked both on
 * screen and in backEnd.data, which the screens' requests change. Assertions made after a pay or a
 * settle therefore read the updated JSON.
 */
package com.hb.shenhua.money;

import static com.hb.shenhua.AppDriver.awaitDialog;
import static com.hb.shenhua.money.Money.awaitTitle;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.money.Money.row;
import static com.hb.shenhua.money.Money.rows;
import static com.hb.shenhua.money.Money.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.PayMentMoneyActivity;
import com.hb.shenhua.PayMoneyActivity;
import com.hb.shenhua.PayMoneyListActivity;
import com.hb.shenhua.PaymentApprovalDetailActivity;
import com.hb.shenhua.PaymentListActivity;
import com.hb.shenhua.ReportedRepresentationsActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackEnd;

/** Payments of a contract and of the account, receivable settlements. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
	/**
	 * The data the screens read and write; tests read it to see what a screen's request changed.
	 */
	private BackEnd backEnd;
	private Activity main;

	@Before
	public void setUp() throws Exception {
		// The back end is set up before sign-in so that the sign-in request reaches it; the
		// balance is stored before any pay screen opens, because the pay screen shows it.
		backEnd = AppDriver.backEnd();
		// The balance as the home tab (MainFragmentTwo, the home area's Index/APIGetInfo) keeps it.
		main = AppDriver.signIn();
		((MyApplication) main.getApplication()).getBaseLoginServer()
				.setUserAccountMoney(account().getString("ProjectMoney"));
	}

	private JSONObject account() throws Exception {
		// The first user's Account object; its ProjectMoney string is the balance that a payment
		// lowers.
		return backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("Account");
	}

	private JSONObject record(String kind, int i) throws Exception {
		// Entry i of the named top-level array in the back end data, such as "settlements".
		return backEnd.data.getJSONArray(kind).getJSONObject(i);
	}

	/** A list screen opened with the extras its caller (ContractDetailActivity, MainFragment) puts. */
	private <T extends Activity> T open(Class<T> screen, String... extras) {
		// Extras come as name, value pairs, so their number must be even; with no extras the
		// screen opens unfiltered, as the account-wide list.
		Intent intent = new Intent(main, screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return AppDriver.open(screen, intent);
	}

	@Test
	public void payingAContractsPaymentLowersTheBalanceAndMarksItPaid() throws Exception {
		// With a contract id the list shows only that contract's payments, and the title carries
		// their count, so waiting for the title waits for the load.
		PayMoneyListActivity list = open(PayMoneyListActivity.class, "hetongID", "201");
		awaitTitle(list, "付款（1）");
		View p1 = row(list, R.id.pay_money_xlistview, 0);
		assertEquals("付款", text(p1, R.id.pay_money_item_tv7));
		assertEquals("¥50,000.00", text(p1, R.id.pay_money_item_tv4));
		p1.findViewById(R.id.pay_money_item_ib1).performClick();
		PayMoneyActivity pay = next(list, PayMoneyActivity.class);
		assertEquals("武汉宏达劳务有限公司", text(pay, R.id.pay_money_tv_1));
		// The pay screen shows the balance seeded in setUp; paying 50,000.00 leaves 128560.50 −
		// 50000 = 78560.50 in the back end.
		assertEquals("¥128,560.50", text(pay, R.id.pay_money_tv_5));
		click(pay, R.id.pay_money_ib_2);
		awaitDialog("付款成功!");
		assertEquals("78560.50", account().getString("ProjectMoney"));

		// onRefresh reloads from the back end, and the wait ends once the single row is present
		// and reads as paid.
		list.onRefresh();
		AppDriver.runUntil(() -> rows(list, R.id.pay_money_xlistview) == 1
				&& "已付款".equals(text(row(list, R.id.pay_money_xlistview, 0), R.id.pay_money_item_tv7)));
		// Paid already: the same payment again is refused with the back end's message.
		click(pay, R.id.pay_money_ib_2);
		awaitDialog("该付款已支付");
	}

	@Test
	public void accountPaymentsFilterByDateRangeAndSearch() throws Exception {
		// Without a contract id the list holds all three of the account's payments, and the title
		// bar offers the filter button.
		PayMoneyListActivity list = open(PayMoneyListActivity.class);
		awaitTitle(list, "付款（3）");
		assertEquals(View.VISIBLE, list.findViewById(R.id.back_line_btn_right).getVisibility());
		click(list, R.id.back_line_btn_right);
		assertEquals(View.VISIBLE, list.findViewById(R.id.pay_money_approval_ll_1).getVisibility());

		// An end of today, with no start chosen yet, is taken.
		java.time.LocalDate today = java.time.LocalDate.now();
		// The date field is written without zero padding, so the expected text is built from the
		// unpadded year, month and day.
		pick(list, R.id.pay_money_time_end_tv, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
		assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
				text(list, R.id.pay_money_time_end_tv));
		// An end earlier than the start is refused with a toast and the picker stays open, so it
		// is cancelled before the valid end is picked; the start keeps its value.
		pick(list, R.id.pay_money_time_bigin_tv, 2026, 11, 15);
		pick(list, R.id.pay_money_time_end_tv, 2026, 11, 1);
		assertEquals("结束时间比开始时间早请重新选择!", ShadowToast.getTextOfLatestToast());
		click(list, R.id.pay_money_approval_pp_quxiao);
		pick(list, R.id.pay_money_time_end_tv, 2026, 11, 30);
		assertEquals("2026-11-15", text(list, R.id.pay_money_time_bigin_tv));
		assertEquals("2026-11-30", text(list, R.id.pay_money_time_end_tv));
		// Applying the range reloads the list with only the payment that falls inside it.
		click(list, R.id.pay_money_approval_btn_11);
		awaitTitle(list, "付款（1）");
		assertEquals("光谷软件园C区施工合同", text(row(list, R.id.pay_money_xlistview, 0), R.id.pay_money_itemtv));

		// "全部" again, then a search for the other contract.
		click(list, R.id.back_line_btn_right);
		// The first choice clears the date range, so applying again brings all three rows back.
		click(list, R.id.pay_money_approval_btn_1);
		click(list, R.id.pay_money_approval_btn_11);
		awaitTitle(list, "付款（3）");
		click(list, R.id.pay_money_ll_1);
		// The search screen is started for a result; delivering a result with a historyS extra
		// acts as the user's search and narrows the list to two rows.
		Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
		shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("historyS", "国贸三期"));
		awaitTitle(list, "付款（2）");
		assertEquals("国贸三期设备销售合同", text(row(list, R.id.pay_money_xlistview, 1), R.id.pay_money_itemtv));
	}

	/** Taps the date field, sets the picker and confirms. */
	private static void pick(PayMoneyListActivity list, int field, int year, int month, int day) {
		// The picker panel has to be visible after the field is tapped; DatePicker months count
		// from zero, so 11 is set as 10 before confirming.
		click(list, field);
		assertEquals(View.VISIBLE, list.findViewById(R.id.pay_money_approval_pp_1).getVisibility());
		list.<DatePicker>findViewById(R.id.pay_money_datePicker).updateDate(year, month - 1, day);
		click(list, R.id.pay_money_approval_pp_queding);
	}

	@Test
	public void settlingAReceivableChangesItsStateAndItsAppealOpens() throws Exception {
		// The contract's receivables list; data row 1 is the settlement still waiting, for
		// 60,000.00.
		PaymentListActivity list = open(PaymentListActivity.class, "hetongID", "201");
		awaitTitle(list, "回款（3）");
		View s1 = row(list, R.id.pay_money_xlistview, 1);
		assertEquals("待结算", text(s1, R.id.pay_money_item_tv6));
		assertEquals("¥ 60,000.00", text(s1, R.id.pay_money_item_tv4));
		s1.findViewById(R.id.pay_money_item_ib1).performClick();
		PayMentMoneyActivity settle = next(list, PayMentMoneyActivity.class);
		assertEquals("¥60,000.00(元)", text(settle, R.id.payment_money_tv_4));

		// The complaint button opens the appeal screen with this settlement's id, s1, as its
		// extra.
		click(settle, R.id.payment_money_ib_1);
		ReportedRepresentationsActivity appeal = next(settle, ReportedRepresentationsActivity.class);
		assertEquals("s1", appeal.getIntent().getStringExtra("Item_ReceivableSettleID"));

		click(settle, R.id.payment_money_ib_2);
		awaitDialog("回款结算成功!");
		// Settling writes State "2" into the first settlements record of the back end data.
		assertEquals("2", record("settlements", 0).getString("State"));
		// Confirming the success dialog finishes the settle screen.
		AppDriver.okDialog();
		assertTrue(settle.isFinishing());
		// Back on the list, which reloads.
		shadowOf(list).receiveResult(settle.getIntent(), Activity.RESULT_CANCELED, null);
		AppDriver.runUntil(() -> rows(list, R.id.pay_money_xlistview) == 3
				&& "已结算".equals(text(row(list, R.id.pay_money_xlistview, 1), R.id.pay_money_item_tv6)));
	}

	@Test
	public void approvalListOpensTheSettlementsApprovalDetail() throws Exception {
		// Passing the API name as an extra switches the list to the settlement approval list,
		// which here holds one row.
		PaymentListActivity list = open(PaymentListActivity.class, "APIGetReSettleWFPageList", "APIGetReSettleWFPageList");
		AppDriver.runUntil(() -> rows(list, R.id.pay_money_xlistview) == 1);
		assertEquals("光谷软件园C区第二期回款", text(row(list, R.id.pay_money_xlistview, 0), R.id.pay_money_itemtv));
		android.widget.ListView lv = list.findViewById(R.id.pay_money_xlistview);
		// The click position counts from the start of the adapter, header rows included; the
		// detail receives the workflow id and the document number as extras.
		lv.performItemClick(null, 1, 0);
		PaymentApprovalDetailActivity detail = next(list, PaymentApprovalDetailActivity.class);
		assertEquals("wf-s2", detail.getIntent().getStringExtra("WFID"));
		assertEquals("HK20261020001", detail.getIntent().getStringExtra("DocNo"));
	}
}
