/*
 * Signs in against BackEnd and checks the home tab: the formatted totals, two shortcut badges, the
 * banner, the twelve-month receivables chart, and the dialogs after a server error or without a
 * network. Tests that edit b.data do so before signing in, so the app's first requests see the
 * edited records. Chart state is read by field name through HomeTests.field.
 */
package com.hb.shenhua.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.fragment.MainFragmentTwo;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** The home tab's receivables chart, totals, shortcut badges, banner; its error and no-network paths. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

	private static TextView text(MainFragmentTwo home, int id) {
		return home.getView().findViewById(id);
	}

	@Test
	public void signedInHomeShowsTotalsChartBadgesAndBanner() throws Exception {
		AppDriver.backEnd();
		MainActivity main = HomeTests.signIn();
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		ImageView banner = HomeTests.field(home, "imgss1");
		// Both the total and the banner image load asynchronously, so the test waits for both.
		AppDriver.runUntil(() -> text(home, R.id.main_two_tv_2).length() > 0 && banner.getDrawable() != null);

		// The display adds thousands separators and two decimals, while MyApplication and the
		// login record keep the plain number.
		assertEquals("128,560.50", text(home, R.id.main_two_tv_2).getText().toString());
		assertEquals("86,000.00", text(home, R.id.main_two_tv_3).getText().toString());
		assertEquals("128560.50", MyApplication.getTotalMoney());
		assertEquals("128560.50", ((MyApplication) main.getApplication()).getBaseLoginServer().getUserAccountMoney());
		// This view is hidden once the totals load; the refused-receivables test expects it
		// visible.
		assertEquals(View.GONE, text(home, R.id.main_two_tv_2v).getVisibility());
		// three to-do pay items and two settlements to confirm: both shortcuts carry their badge, the others none
		assertTrue(AppDriver.visibleText(main), AppDriver.visibleText(main).contains("待付 | 新 | 回款结算 | 新 | 报备申述 | 回款申述 |"));
	}

	@Test
	public void chartShowsTwelveMonthsEndingOnTheCurrentOne() throws Exception {
		BackEnd b = AppDriver.backEnd();
		// Months are relative to today, so the test does not depend on the date.
		YearMonth now = YearMonth.now();
		// This month has 123456; last month has two rows summing to 30000; eleven months back has
		// 5000; twelve months back falls outside the window; the BMID 2002 row is expected to
		// leave its month at zero.
		JSONArray receivables = new JSONArray()
				.put(new JSONObject().put("BMID", "1001").put("PayMonth", now.toString()).put("PayMoney", "123456"))
				.put(new JSONObject().put("BMID", "1001").put("PayMonth", now.minusMonths(1).toString()).put("PayMoney", "10000"))
				.put(new JSONObject().put("BMID", "1001").put("PayMonth", now.minusMonths(1).toString()).put("PayMoney", "20000"))
				.put(new JSONObject().put("BMID", "1001").put("PayMonth", now.minusMonths(11).toString()).put("PayMoney", "5000"))
				.put(new JSONObject().put("BMID", "1001").put("PayMonth", now.minusMonths(12).toString()).put("PayMoney", "999999"))
				.put(new JSONObject().put("BMID", "2002").put("PayMonth", now.minusMonths(2).toString()).put("PayMoney", "70000"));
		b.data.put("receivables", receivables);
		MainActivity main = HomeTests.signIn();
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		AppDriver.runUntil(() -> text(home, R.id.main_two_listtv1).getText().toString().contains("万元"));

		// 123456 in units of ten thousand is 12.3456, shown as 12.35 with a trailing space.
		assertEquals("12.35 万元 ", text(home, R.id.main_two_listtv1).getText().toString());
		Object chart = home.getView().findViewById(R.id.main_two_list);
		List<String> labels = HomeTests.field(chart, "Xname");
		List<Double> values = HomeTests.field(chart, "dates");
		List<String> months = new ArrayList<String>();
		// Two-digit month labels, from eleven months ago up to the current month.
		for (int i = 11; i >= 0; i--) {
			months.add(String.format("%02d", now.minusMonths(i).getMonthValue()));
		}
		assertEquals(months, labels);
		// The oldest value is 0.5 (5000), the last but one 3.0 (30000) and the last 12.3456; the
		// other months are 0.
		assertEquals(Arrays.asList(0.5, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 3.0, 12.3456), values);
		assertEquals(11, (int) HomeTests.field(chart, "stort"));
	}

	@Test
	public void refusedReceivablesShowTheMessageAndStopTheLoad() throws Exception {
		BackEnd b = AppDriver.backEnd();
		// Without the receivables records, the test expects the server-error dialog.
		b.data.remove("receivables");
		MainActivity main = HomeTests.signIn();
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		AppDriver.runUntil(() -> "服务器错误".equals(HomeTests.dialogText()));
		// A further second lets any late update land before the test asserts that the total stays
		// empty.
		AppDriver.run(Duration.ofSeconds(1));
		assertEquals("", text(home, R.id.main_two_tv_2).getText().toString());
		assertEquals(View.VISIBLE, text(home, R.id.main_two_tv_2v).getVisibility());
	}

	@Test
	public void withoutNetworkTheHomeTabShowsItsDialog() throws Exception {
		AppDriver.backEnd();
		MainActivity main = HomeTests.signedInHome();
		AppDriver.run(Duration.ofSeconds(6)); // the bottom bar takes a click only 500 ms after the last one
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		main.findViewById(R.id.base_main_relat_one).performClick();
		AppDriver.runUntil(() -> "请检查网络！".equals(HomeTests.dialogText()));
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		// The tab is expected to keep its view after showing the dialog.
		assertNotNull(home.getView());
	}
}
