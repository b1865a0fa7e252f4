/*
 * Checks the message tab against the local message database: setUp empties it, seeds two unread
 * messages for ME and one for another number, then signs in. messageTab switches tabs, rows reads
 * what the list shows with an unread suffix, and stored reads the database rows for ME, so each
 * step is checked both on screen and in storage.
 */
package com.hb.shenhua.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.GetNoticePageActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MessageListActivity;
import com.hb.shenhua.adapter.SwipeLinearLayout;
import com.hb.shenhua.bean.BaseMessges;
import com.hb.shenhua.db.DBHelper;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab's local messages: list, open (read), swipe delete, mark all read, clear. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * Owner number used both for seeding and for stored(); the expected list rows are only the
	 * messages saved under it.
	 */
	private static final String ME = "13800000001";
	private DBHelper db;
	private MainActivity main;

	@Before
	public void messagesAndSignIn() throws Exception {
		AppDriver.backEnd();
		db = new DBHelper(RuntimeEnvironment.getApplication());
		// Emptied before seeding so rows left by another test cannot change the expected list.
		db.Delete();
		// as LoginActivity saves a notification it was opened from
		db.Messges_save(ME, "付款到账", "合同一的付款已到账", "2026-12-01 09:00", "未读");
		db.Messges_save(ME, "结算提醒", "请确认回款结算", "2026-12-02 09:00", "未读");
		// Saved under another number; neither the list nor stored() may show it.
		db.Messges_save("13900000002", "别人的通知", "内容", "2026-12-03 09:00", "未读");
		main = HomeTests.signedInHome();
	}

	/** The message database outlives a test (AssetsDatabaseManager keeps it open): leave it empty. */
	@After
	public void clearMessages() {
		db.Delete();
	}

	private MessageListActivity messageTab() {
		// Waiting 500 ms after the click lets the tab switch settle before the fragment is looked
		// up by its tag.
		main.findViewById(R.id.base_main_relat_tow).performClick();
		AppDriver.run(Duration.ofMillis(500));
		return HomeTests.tab(main, "main_page2");
	}

	/** The rows the list shows: title and whether the unread mark shows. */
	private static List<String> rows(MessageListActivity tab) {
		List<String> out = new ArrayList<String>();
		ListView list = tab.getView().findViewById(R.id.message_list_xlistview);
		// A hidden list counts as no rows, which is how the empty state reads.
		if (list.getVisibility() != View.VISIBLE) {
			return out;
		}
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// Only SwipeLinearLayout children are messages, so header or footer views are skipped.
			if (row instanceof SwipeLinearLayout) {
				boolean unread = row.findViewById(R.id.message_listitem_ll2_iv1).getVisibility() == View.VISIBLE;
				out.add(((TextView) row.findViewById(R.id.message_listitem_ll2_tv4)).getText() + (unread ? " 未读" : ""));
			}
		}
		return out;
	}

	private static View row(MessageListActivity tab, int index) {
		ListView list = tab.getView().findViewById(R.id.message_list_xlistview);
		// Header views come before the messages, so index 0 is the first message.
		return list.getChildAt(list.getHeaderViewsCount() + index);
	}

	private List<String> stored() {
		List<String> out = new ArrayList<String>();
		for (BaseMessges m : db.Messges_finall(ME)) {
			out.add(m.getTitle() + " " + m.getState());
		}
		return out;
	}

	private static void menu(MessageListActivity tab, int item) {
		tab.getView().findViewById(R.id.back_line_btn_right).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(item).performClick();
	}

	@Test
	public void messageTabListsMyMessagesAndOpensOneAsRead() {
		MessageListActivity tab = messageTab();
		assertEquals(Arrays.asList("结算提醒 未读", "付款到账 未读"), rows(tab));

		// Index 1 is the older message, the payment one.
		row(tab, 1).findViewById(R.id.message_listitem_ll2).performClick();
		GetNoticePageActivity notice = (GetNoticePageActivity) AppDriver.follow(main);
		assertTrue(AppDriver.visibleText(notice), AppDriver.visibleText(notice).contains("付款到账 | 2026-12-01 09:00 |         合同一的付款已到账"));
		// Opening a message marks it read in the database right away, while the other stays
		// unread.
		assertEquals(Arrays.asList("结算提醒 未读", "付款到账 已读"), stored());

		notice.finish();
		AppDriver.run(Duration.ofMillis(100));
		// The tab is switched to again so the list reloads and drops the unread mark, leaving the
		// title without a suffix.
		tab = messageTab();
		assertEquals(Arrays.asList("结算提醒 未读", "付款到账"), rows(tab));
	}

	@Test
	public void swipeDeletesOneMarkAllReadsAndClearEmptiesTheList() {
		MessageListActivity tab = messageTab();
		SwipeLinearLayout first = (SwipeLinearLayout) row(tab, 0);
		// A left drag from 20 px inside the right edge: five moves of 60 px, then release 300 px
		// left of the start, all within 120 ms.
		long t = SystemClock.uptimeMillis();
		float y = first.getHeight() / 2f, x = first.getWidth() - 20;
		first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 5; i++) {
			first.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - 60 * i, y, 0));
		}
		first.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 300, y, 0));
		AppDriver.run(Duration.ofMillis(500));
		View delete = first.findViewById(R.id.message_tv_delete);
		// Fully opened, the row is scrolled by exactly the delete button's width.
		assertEquals(delete.getWidth(), first.getScrollX());
		delete.performClick();
		AppDriver.run(Duration.ofMillis(300));
		assertEquals(Arrays.asList("付款到账 未读"), rows(tab));
		assertEquals(Arrays.asList("付款到账 未读"), stored());

		db.Messges_save(ME, "新通知", "内容", "2026-12-05 09:00", "未读");
		tab = messageTab();
		menu(tab, R.id.message_popupwindow_tv);
		AppDriver.run(Duration.ofMillis(300));
		assertEquals(Arrays.asList("新通知", "付款到账"), rows(tab));
		// Mark-all-read reaches the database too: the new message and the remaining one are both
		// read.
		assertEquals(Arrays.asList("新通知 已读", "付款到账 已读"), stored());

		db.Messges_save(ME, "再一条", "内容", "2026-12-06 09:00", "未读");
		tab = messageTab();
		menu(tab, R.id.message_popupwindow_tv_tow);
		AppDriver.run(Duration.ofMillis(300));
		// Clearing deletes every stored message for ME and the list gives way to its no-data view.
		assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.message_list_nodata1).getVisibility());
		assertEquals(Arrays.asList(), stored());
	}
}
