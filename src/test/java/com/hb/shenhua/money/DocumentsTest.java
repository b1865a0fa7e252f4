/*
 * Opens each contract-document list directly with the extras a contract detail screen would pass
 * and checks rows against BackEnd data. open signs in first, then builds the intent from key and
 * value pairs, so each list loads for the signed-in user. awaitTitle waits for the title to show
 * its count, the sign that loading finished, before rows are read.
 */
package com.hb.shenhua.money;

import static com.hb.shenhua.money.Money.awaitTitle;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
import static com.hb.shenhua.money.Money.row;
import static com.hb.shenhua.money.Money.rows;
import static com.hb.shenhua.money.Money.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hb.shenhua.AdditionalContractListActivity;
import com.hb.shenhua.AppDriver;
import com.hb.shenhua.ProjectInvoiceItemActivity;
import com.hb.shenhua.ProjectInvoiceListActivity;
import com.hb.shenhua.SiteVisaListActivity;
import com.hb.shenhua.TaxationListActivity;

import garteLix.www.lingzhuyun.com.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** A contract's taxes, invoices, site visas, extra contracts and settlement documents. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
	private BackEnd backEnd;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	/** The screen opened with the extras ContractDetailActivity puts, after signing in. */
	private static <T extends Activity> T open(Class<T> screen, String... extras) {
		// The MainActivity that signIn returns serves as the intent's context.
		Intent intent = new Intent(AppDriver.signIn(), screen);
		// Extras come in key, value pairs; an odd count throws when the last key has no value.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return AppDriver.open(screen, intent);
	}

	@Test
	public void taxesOfTheContractArePaged() throws Exception {
		// Sixteen extra taxes for contract 201, each of 10 and not linked to an invoice.
		for (int i = 0; i < 16; i++) {
			backEnd.data.getJSONArray("taxes").put(new JSONObject().put("ID", "x" + i).put("ConID", "201").put("TaxMoney", "10")
					.put("Rate", "1").put("IsLinkInvoiceApply", "False").put("PrepaidDate", "2026-12-01 08:00:00"));
		}
		TaxationListActivity list = open(TaxationListActivity.class, "hetongID", "201");
		// The first page holds 15 rows.
		awaitTitle(list, "税费登记（15）");
		// Row 0 is a seeded tax, not one of the sixteen: its amount is 1200.00 and it is linked to
		// an invoice.
		View t1 = row(list, R.id.taxation_list_xlistview, 0);
		assertEquals("¥ 1200.00", text(t1, R.id.taxation_list_item_tv2));
		assertEquals("2026-10-10", text(t1, R.id.taxation_list_item_tv3));
		assertEquals("已关联开票", text(t1, R.id.taxation_list_item_tv6));
		list.onLoadMore();
		// Loading more brings the count to 18, so two taxes for contract 201 were in the data
		// before the sixteen.
		awaitTitle(list, "税费登记（18）");
		// Another contract has none of them.
		TaxationListActivity other = open(TaxationListActivity.class, "hetongID", "202");
		AppDriver.runUntil(() -> other.findViewById(R.id.project_nodata).getVisibility() == View.VISIBLE);
	}

	@Test
	public void invoiceTabsShowTheirTypeAndARowOpensItsDetail() throws Exception {
		// hetongName reaches the invoice detail, shown in its last field.
		ProjectInvoiceListActivity list = open(ProjectInvoiceListActivity.class, "hetongID", "201", "hetongName", "光谷软件园C区施工合同");
		AppDriver.runUntil(() -> rows(list, R.id.project_invoice_xlistview) > 0);
		assertEquals(1, rows(list, R.id.project_invoice_xlistview));
		assertEquals("增值税普通发票", text(row(list, R.id.project_invoice_xlistview, 0), R.id.project_invoice_list_tv1));
		// The second tab switches the invoice type.
		click(list, R.id.project_invoice_tv_2);
		// The wait checks the type as well as the count, since the old tab's single row would
		// already satisfy the count.
		AppDriver.runUntil(() -> rows(list, R.id.project_invoice_xlistview) == 1
				&& "增值税专用发票".equals(text(row(list, R.id.project_invoice_xlistview, 0), R.id.project_invoice_list_tv1)));
		View i2 = row(list, R.id.project_invoice_xlistview, 0);
		assertEquals("(NO. 12010002)", text(i2, R.id.project_invoice_list_tv2));
		i2.findViewById(R.id.project_invoice_list_ll).performClick();
		ProjectInvoiceItemActivity item = next(list, ProjectInvoiceItemActivity.class);
		assertEquals("¥60,000.00", text(item, R.id.projectinvoice_item_tv_5));
		assertEquals("9%", text(item, R.id.projectinvoice_item_tv_3));
		assertEquals("光谷软件园C区施工合同", text(item, R.id.projectinvoice_item_tv_12));
	}

	@Test
	public void siteVisasExtraContractsAndSettlementDocuments() throws Exception {
		SiteVisaListActivity visas = open(SiteVisaListActivity.class, "hetongID", "201");
		awaitTitle(visas, "现场签证单(3)");
		assertEquals("¥15,000.00", text(row(visas, R.id.site_visa_list_xlistview, 0), R.id.site_visa_list_item_tv4));

		// The same activity lists extra contracts or settlement documents depending on the type
		// extra.
		AdditionalContractListActivity extra = open(AdditionalContractListActivity.class, "hetongID", "201", "type", "fujiahetong",
				"AddNema", "光谷软件园C区施工合同");
		awaitTitle(extra, "附加合同(1)");
		assertEquals("NO.HT-2026-201-F1", text(row(extra, R.id.additional_contract_list_xlistview, 0), R.id.additional_contract_list_item_tv6));

		AdditionalContractListActivity docs = open(AdditionalContractListActivity.class, "hetongID", "202", "type", "jiesuanshu");
		awaitTitle(docs, "结算书(1)");
		View j1 = row(docs, R.id.additional_contract_list_xlistview, 0);
		// Amounts here carry grouping and no currency sign; a negative one keeps its minus.
		assertEquals("-12,000.00", text(j1, R.id.additional_contract_list_item_tv3));
		assertEquals("348,000.00", text(j1, R.id.additional_contract_list_item_tv4));
	}
}
