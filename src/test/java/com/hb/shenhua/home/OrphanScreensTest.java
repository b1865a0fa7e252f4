/*
 * Opens by hand screens that the app itself never starts, and checks they render the back end's
 * data. show swaps a fragment into MainActivity's main frame and returns the visible text after
 * three seconds, so the old home fragment and the message fragment are tested one after the other;
 * the announcement list and its detail are opened as activities.
 */
package com.hb.shenhua.home;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.hb.shenhua.AnnouncementIndexActivity;
import com.hb.shenhua.AnnouncementListActivity;
import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.fragment.MainFragment;
import com.hb.shenhua.fragment.MessageFragment;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens nothing starts: opened directly, they show their layouts with the stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

	/** Puts the fragment in the main window as MainActivity puts its tabs there. */
	private static String show(MainActivity main, BaseFragment f) {
		// The fragment gets a Handler before it is attached, as MainActivity's tabs do.
		f.setHandler(new android.os.Handler());
		// replace on main_frame removes whatever fragment was shown there before, including the
		// home tab.
		main.getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, f, "orphan").commitAllowingStateLoss();
		AppDriver.run(Duration.ofSeconds(3));
		return AppDriver.visibleText(main);
	}

	private static void assertShows(String text, String part) {
		assertTrue(text, text.contains(part));
	}

	@Test
	public void oldHomeMessagesAndAnnouncementsOpenWithTheirData() throws Exception {
		AppDriver.backEnd();
		MainActivity main = HomeTests.signedInHome();

		String text = show(main, new MainFragment());
		assertShows(text, "¥86,000.00");
		assertShows(text, "128,560.50元");
		assertShows(text, "(2)");
		assertShows(text, "张伟");
		text = show(main, new MessageFragment());
		assertShows(text, "消息 | 2 | 2026-12-01 | 年终结算安排 | 待办 | 5 |");

		AnnouncementListActivity list = AppDriver.open(AnnouncementListActivity.class, null);
		AppDriver.runUntil(() -> AppDriver.visibleText(list).contains("请在月底前完成结算"));
		assertShows(AppDriver.visibleText(list), "2026-11-20 | 系统升级通知 | 系统将于周六升级");
		ListView rows = list.findViewById(R.id.announcement_list_xlistview);
		// Header views come first, so this is the first announcement; its row opens the detail.
		rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.gonggao_item_rl1).performClick();
		AnnouncementIndexActivity detail = (AnnouncementIndexActivity) AppDriver.follow(list);
		assertShows(AppDriver.visibleText(detail), "2026-12-01 | 请在月底前完成结算 | 各项目请于本月二十五日前提交回款结算。");
	}
}
