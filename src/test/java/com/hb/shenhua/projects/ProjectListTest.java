/*
 * Tests the projects tab of MainActivity: report paging, switching to contracts, the type, state
 * and date filters, a keyword from the search screen, and the no-network view with its retry.
 * setUp signs in and keeps the tab's root view, and click() taps views inside that root. Filter
 * choices take effect only when the apply button is tapped. Every list load needs Screens.settle
 * before its rows are read.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.DatePicker;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.fragment.ProjectFragment;

import garteLix.www.lingzhuyun.com.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The projects tab (reports and contracts of the signed-in user) with its filters and paging. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {
	private MainActivity main;
	private View root;

	@Before
	public void setUp() throws Exception {
		AppDriver.backEnd();
		main = Screens.signIn();
		root = Screens.projectTab(main).getView();
	}

	private void click(int id) {
		root.findViewById(id).performClick();
	}

	/**
	 * DatePicker months count from zero, so 3 is set as 2; confirming writes the date into the
	 * tapped field.
	 */
	private void pickDate(int field, int year, int month, int day) {
		click(field);
		((DatePicker) root.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
		click(R.id.fragment_approval_pp_queding);
	}

	@Test
	public void listsReportsPageByPageThenContracts() {
		System.out.println("P1 reports: " + Screens.rows(root));
		// The first page holds 15 reports, loading more adds the remaining 2, and reports of other
		// users never appear.
		assertEquals(15, Screens.rows(root).size());
		assertEquals("光谷软件园C区", Screens.rows(root).get(0));
		Screens.loadMore(root);
		Screens.settle();
		assertEquals(17, Screens.rows(root).size());
		assertEquals("珞喻路酒店", Screens.rows(root).get(16));
		assertTrue(!Screens.rows(root).contains("沌口物流园")); // another user's
		// The second tab lists the user's four contracts in the order the assertion expects.
		click(R.id.fragment_project_tv_2);
		Screens.settle();
		System.out.println("P1 contracts: " + Screens.rows(root));
		assertEquals(Arrays.asList("光谷软件园C区施工合同", "洪山体育馆消防维保合同", "国贸三期设备销售合同", "建外SOHO物业服务合同"),
				Screens.rows(root));
	}

	@Test
	public void typeAndStateFiltersOfEachTab() {
		// The right title button opens the filter panel; type and state choices apply only once
		// btn_11 is tapped.
		click(R.id.back_line_btn_right);
		click(R.id.ProjectFragment_approval_btn_4); // 维保
		click(R.id.fragment_approval_struts_btn_2); // 报备成功
		click(R.id.ProjectFragment_approval_btn_11);
		Screens.settle();
		assertEquals(Collections.singletonList("洪山体育馆消防"), Screens.rows(root));

		click(R.id.fragment_project_tv_2);
		Screens.settle();
		// The contracts tab shows its own row of states in the panel.
		assertEquals(View.VISIBLE, root.findViewById(R.id.project_baobei_struts_l2).getVisibility());
		click(R.id.back_line_btn_right);
		click(R.id.ProjectFragment_approval_btn_3); // 销售
		click(R.id.ProjectFragment_approval_btn_11);
		Screens.settle();
		assertEquals(Collections.singletonList("国贸三期设备销售合同"), Screens.rows(root));
		click(R.id.back_line_btn_right);
		// The type goes back to all while 在建 filters by state, leaving the two contracts that
		// match.
		click(R.id.ProjectFragment_approval_btn_1); // every type
		click(R.id.fragment_project_struts_btn_2); // 在建
		click(R.id.ProjectFragment_approval_btn_11);
		Screens.settle();
		assertEquals(Arrays.asList("光谷软件园C区施工合同", "建外SOHO物业服务合同"), Screens.rows(root));
	}

	@Test
	public void dateRangeAndItsCheck() {
		click(R.id.back_line_btn_right);
		pickDate(R.id.fragment_time_bigin_tv, 2026, 3, 1);
		pickDate(R.id.fragment_time_end_tv, 2026, 3, 31);
		assertEquals("2026-3-1", ((android.widget.TextView) root.findViewById(R.id.fragment_time_bigin_tv)).getText().toString());
		// An end before the start shows a toast and leaves the picker open; cancelling it keeps
		// the range picked before.
		pickDate(R.id.fragment_time_end_tv, 2026, 2, 1);
		assertEquals("结束时间比开始时间早请重新选择!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_approval_pp_1).getVisibility());
		click(R.id.fragment_approval_pp_quxiao);
		click(R.id.ProjectFragment_approval_btn_11);
		Screens.settle();
		// The range picked leaves these two reports.
		assertEquals(Arrays.asList("楚河汉街公寓", "街道口商业中心"), Screens.rows(root));
		click(R.id.back_line_btn_right);
		click(R.id.fragment_approval_struts_btn_6); // 草稿箱 in March: none, so the no-data view
		click(R.id.ProjectFragment_approval_btn_11);
		Screens.settle();
		assertEquals(View.VISIBLE, root.findViewById(R.id.project_nodata).getVisibility());
	}

	@Test
	public void keywordFromSearchFiltersTheList() {
		// The title bar's left button opens the search screen.
		click(R.id.back_line_btn);
		Activity search = AppDriver.follow(main);
		assertTrue(search instanceof SearchActivity);
		Screens.type(search, R.id.approval_et, "光谷");
		Screens.click(search, R.id.approval_iv_2);
		// The search result is handed back to main by hand, and the tab is then found again
		// through its tag, main_page4.
		shadowOf(main).receiveResult(new Intent(main, SearchActivity.class), shadowOf(search).getResultCode(),
				shadowOf(search).getResultIntent());
		Screens.settle();
		ProjectFragment tab = (ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("main_page4");
		assertEquals(Arrays.asList("光谷软件园C区", "光谷广场综合体"), Screens.rows(tab.getView()));
	}

	@Test
	public void noNetworkViewAndRetry() {
		// The active network is saved so it can be restored; with no network, switching tabs shows
		// the no-network view instead of loading.
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo on = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		click(R.id.fragment_project_tv_2);
		assertEquals(View.VISIBLE, root.findViewById(R.id.project_nodata2).getVisibility());
		click(R.id.project_nodata2_left);
		// The left button opens the system settings; the right one retries, and once the network
		// is back the four contracts load.
		assertEquals("android.settings.SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
		shadowOf(cm).setActiveNetworkInfo(on);
		click(R.id.project_nodata2_right);
		Screens.settle();
		assertEquals(View.GONE, root.findViewById(R.id.project_nodata2).getVisibility());
		assertEquals(4, Screens.rows(root).size());
	}
}
