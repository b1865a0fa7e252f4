/*
 * Robolectric tests for paying several to-do items at once. Each test starts signed in, with the
 * app-wide balance copied from the backend's first user account and the treatment list showing
 * rows P1 to P3. Helpers then tick rows, open the payment list, tick items, type amounts and
 * submit. The tests read the title of the dialog that comes up, and check the backend balance and
 * the static state in MyApplication.
 */
package com.hb.shenhua.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.PayMoneyListTwoActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

/** Batch payment from the to-do pay tab. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * Fake backend whose data the tests read back to see what a payment changed.
	 */
	private BackEnd backEnd;
	private MainActivity main;
	private TreatmentListTwoActivity list;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		// The clock runs after sign-in so the home page finishes loading before its balance is
		// copied.
		main = AppDriver.signIn();
		AppDriver.run(Duration.ofSeconds(2));
		// the home page keeps the balance it shows for the lists
		MyApplication.setTotalMoney(balance().getString("ProjectMoney"));
		list = AppDriver.open(TreatmentListTwoActivity.class, new Intent(main, TreatmentListTwoActivity.class));
		Work.waitRows(list, "P1", "P2", "P3");
	}

	private JSONObject balance() throws Exception {
		// The first user's Account object, whose ProjectMoney is compared as a string such as
		// "128560.50".
		return backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("Account");
	}

	/** Picks the to-do pay rows and opens the payment list with them. */
	private PayMoneyListTwoActivity payList(int... rows) {
		for (int row : rows) {
			// Clicks the view with this id inside each listed row, once per row index.
			Work.clickRow(list, R.id.treatmentlist_xlistview, row, R.id.fragment_treatment_listitem2_Iv2ll);
		}
		// Pressing this button opens the payment list; its label counts the ticked rows, as the
		// first test checks with "查看清单(2)".
		list.findViewById(R.id.treatmentlist_ll_ti1).performClick();
		// Casts the activity that the list started, which these tests expect to be the payment
		// list.
		return (PayMoneyListTwoActivity) AppDriver.follow(list);
	}

	/** Item j of group g of the payment list, as its adapters make it. */
	private View item(Activity pay, int g, int j) {
		ListView items = Work.row(pay, R.id.paymoneylist_two_xlistview, g).findViewById(R.id.paymoneylisttwo_adapter_xlistview);
		// Asks the adapter for a new view with no view to reuse, rather than finding a child
		// already on screen.
		return items.getAdapter().getView(j, null, items);
	}

	private void pick(Activity pay, int g, int j, String amount) {
		item(pay, g, j).findViewById(R.id.PayMoneyListTwo_lliv1).performClick();
		// A null amount only ticks the item and leaves the amount empty, which the missing-amount
		// check then reports.
		if (amount != null) {
			((TextView) item(pay, g, j).findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie_et)).setText(amount);
		}
	}

	private String submit(Activity pay) {
		// Cleared first so the dialog read below is the one this submit opened and not an earlier
		// one.
		ShadowDialog.reset();
		pay.findViewById(R.id.paymoneylist_two_ll_ti1).performClick();
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.my_show_dialog_title)).getText().toString();
	}

	@Test
	public void paySelectedItemsFromTheToDoList() throws Exception {
		assertEquals("查看清单", Work.text(list, R.id.treatmentlist_ll_ti1tv));
		PayMoneyListTwoActivity pay = payList(0, 2);
		assertEquals("查看清单(2)", Work.text(list, R.id.treatmentlist_ll_ti1tv));
		assertEquals("付款清单（2）", Work.text(pay, R.id.back_tx_title));
		assertEquals("¥ 128,560.50", Work.text(pay, R.id.paymoneylist_two_xlistview_quan_tv2));
		pick(pay, 0, 0, "12000");
		pick(pay, 1, 0, "5000");
		// 12000 + 5000 gives the 17,000.00 shown.
		assertEquals("确认支付金额17,000.00元", submit(pay));
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
		Work.ok("提交成功");
		Work.giveBack(pay, list);
		Work.waitRows(list, "P2");
		AppDriver.run(Duration.ofSeconds(3));
		// The paid rows P1 and P3 are gone and only P2 is left.
		assertEquals(java.util.Arrays.asList("P2"), Work.ids(list));
		assertEquals("(1)", Work.text(list, R.id.treatmentlist_rl_vl1_tv2));
		// 128,560.50 − 17,000 = 111,560.50.
		assertEquals("111560.50", balance().getString("ProjectMoney"));
	}

	@Test
	public void checksComeInTheirOrder() throws Exception {
		PayMoneyListTwoActivity pay = payList(0, 1);
		// Nothing is ticked yet, so the empty-data check comes first.
		assertEquals("不能空数据", submit(pay));
		// The balance is lowered to 100 so that a later submit fails the balance check.
		MyApplication.setTotalMoney("100");
		pick(pay, 0, 0, null);
		assertEquals("请输入待付金额!", submit(pay));
		// typed after ticking: the total counts the typed 4000.50, not the 12000 due
		View typed = item(pay, 0, 0);
		((TextView) typed.findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie_et)).setText("4000.5");
		// the list binds the row's view again, as on scrolling: the amount keeps its decimals
		ListView items = Work.row(pay, R.id.paymoneylist_two_xlistview, 0).findViewById(R.id.paymoneylisttwo_adapter_xlistview);
		items.getAdapter().getView(0, typed, items);
		// 4000.50 is more than the balance of 100.
		assertEquals("支付合计不能超过账户余额", submit(pay));
		MyApplication.setTotalMoney("5000");
		// With a balance of 5000, the 4000.50 passes and is confirmed.
		assertEquals("确认支付金额4,000.50元", submit(pay));
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
		AppDriver.run(Duration.ofSeconds(2));
		// Cancelling keeps the page open and the backend balance unchanged.
		assertFalse(pay.isFinishing());
		assertEquals("128560.50", balance().getString("ProjectMoney"));
		// the amount edited down to 0 no longer stands: the 4000.50 is not paid
		((TextView) typed.findViewById(R.id.PayMoneyListTwoZhong_ll_left_xie_et)).setText("0");
		assertEquals("请输入待付金额!", submit(pay));
	}

	@Test
	public void editModeDeletesTheSelectedItem() {
		PayMoneyListTwoActivity pay = payList(0, 1, 2);
		assertEquals("付款清单（3）", Work.text(pay, R.id.back_tx_title));
		// The right header button switches to edit mode, and its label becomes "完成".
		pay.findViewById(R.id.back_line_btn_right).performClick();
		assertEquals("完成", Work.text(pay, R.id.back_tx_right));
		pick(pay, 0, 1, null);
		// In edit mode the bottom button deletes the ticked item (item 1 of group 0) instead of
		// paying.
		pay.findViewById(R.id.paymoneylist_two_ll_ti1).performClick();
		assertEquals("付款清单（2）", Work.text(pay, R.id.back_tx_title));
		// The static map keyed by contract name keeps only P1 once the other item is deleted.
		assertEquals("P1", MyApplication.MapDatatijiao.get("滨江花园装修合同").get(0).getID());
		assertEquals(1, MyApplication.MapDatatijiao.get("滨江花园装修合同").size());
	}
}
