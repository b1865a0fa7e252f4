/*
 * Opens the first contract from the projects tab's contract list and checks
 * ContractDetailActivity: its header totals, the counts on its link rows, this month's value in
 * its year chart, and the intent each link starts. The expected monthly value is worked out from
 * backEnd.data, so it follows whichever month the test runs in. link() taps a view on the stored
 * detail screen and returns the intent it started, after checking that intent's target and
 * contract id.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.AdditionalContractListActivity;
import com.hb.shenhua.AppDriver;
import com.hb.shenhua.ContractDetailActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.PayMoneyListActivity;
import com.hb.shenhua.PaymentListActivity;
import com.hb.shenhua.ProjectInvoiceListActivity;
import com.hb.shenhua.SiteVisaListActivity;
import com.hb.shenhua.TaxationListActivity;

import garteLix.www.lingzhuyun.com.R;

import java.time.LocalDate;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** The contract detail from a contract row, its year chart and the money lists its links open. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailTest {
	private BackEnd backEnd;
	private Activity detail;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	/**
	 * detail has to be set before this is called; some screens get the contract id as hetongID and
	 * others as ID, so either extra is accepted as long as it equals "201".
	 */
	private Intent link(int id, Class<?> screen) {
		Screens.click(detail, id);
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals("201", intent.getStringExtra("hetongID") != null ? intent.getStringExtra("hetongID") : intent.getStringExtra("ID"));
		return intent;
	}

	@Test
	public void contractDetailAndItsLinks() throws Exception {
		MainActivity main = Screens.signIn();
		View list = Screens.projectTab(main).getView();
		// Switches to the contracts tab before row 0 is picked.
		list.findViewById(R.id.fragment_project_tv_2).performClick();
		Screens.settle();
		Screens.clickRow(list, 0);
		detail = Screens.next(main);
		System.out.println("P6 detail: " + AppDriver.visibleText(detail));
		assertEquals(ContractDetailActivity.class, detail.getClass());
		assertEquals("光谷软件园C区施工合同", Screens.text(detail, R.id.back_tx_title));
		assertEquals("累计回款  ¥60.00万", Screens.text(detail, R.id.contractdetail_rl1_tv2)); // 350000 + 250000
		assertEquals("50.00%", Screens.text(detail, R.id.contractdetail_rl1_tv1)); // of 1200000
		assertEquals("现场签证单(3)", Screens.text(detail, R.id.contract_detail_tv14));
		assertEquals("附加合同(1)", Screens.text(detail, R.id.contract_detail_ll5_tv3));
		assertEquals("结算书", Screens.text(detail, R.id.contract_detail_ll5_tv4));
		assertEquals("¥ 3,600.00", Screens.text(detail, R.id.contract_detail_tv8));
		// Keeps the last receipt of contract 201 whose PayMonth ends in the current two-digit
		// month, such as "-03", and turns it into units of 10,000, so 35000 becomes 3.5.
		double month = 0;
		JSONArray receipts = backEnd.data.getJSONArray("contractReceipts");
		for (int i = 0; i < receipts.length(); i++) {
			if (receipts.getJSONObject(i).getString("ConID").equals("201")
					&& receipts.getJSONObject(i).getString("PayMonth").endsWith(String.format("-%02d", LocalDate.now().getMonthValue()))) {
				month = receipts.getJSONObject(i).getDouble("PayMoney") / 10000;
			}
		}
		// The chart label is the value with two decimals, a space, the unit and a trailing space;
		// if there is no receipt this month, 0.00 is expected.
		assertEquals(String.format("%.2f 万元 ", month), Screens.text(detail, R.id.detail_two_listtv1));

		link(R.id.contract_detail_rl2, PayMoneyListActivity.class);
		link(R.id.contract_detail_rl1, PaymentListActivity.class);
		link(R.id.contract_detail_ll5, TaxationListActivity.class);
		// The invoice list also receives the contract name.
		assertEquals("光谷软件园C区施工合同", link(R.id.contract_detail_ll1, ProjectInvoiceListActivity.class).getStringExtra("hetongName"));
		link(R.id.contract_detail_ll2, SiteVisaListActivity.class);
		// Additional contracts and settlement documents share one screen and are told apart by the
		// type extra.
		Intent extra = link(R.id.contract_detail_ll3, AdditionalContractListActivity.class);
		assertEquals("fujiahetong", extra.getStringExtra("type"));
		assertEquals("光谷软件园C区施工合同", extra.getStringExtra("AddNema"));
		assertEquals("jiesuanshu", link(R.id.contract_detail_ll4, AdditionalContractListActivity.class).getStringExtra("type"));
		// The attachment link names the bill kind and the contract.
		Intent about = link(R.id.contractdetail_rl1_tv3, AboutActivity.class);
		assertEquals("Con_Contract", about.getStringExtra("BillID"));
		assertEquals("光谷软件园C区施工合同", about.getStringExtra("AddNema"));
	}
}
