/*
 * Tests the main window's bottom tabs, the back key walking back through visited tabs to the exit
 * prompt, and the side menu's four entries. Each test signs in and waits for the home fragment,
 * MainFragmentTwo, in main_frame. await waits for a tab's fragment type, then leaves 2 s for its
 * back-end calls before the next switch.
 */
package com.hb.shenhua.start;

import static com.hb.shenhua.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.FeedbackActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MessageListActivity;
import com.hb.shenhua.MineMessageActivity;
import com.hb.shenhua.MyAccountActivity;
import com.hb.shenhua.SettingActivity;
import com.hb.shenhua.fragment.MainFragmentTwo;
import com.hb.shenhua.fragment.ProjectFragment;
import com.hb.shenhua.fragment.WorkFragment;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main window: bottom tabs, side menu, back key. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		AppDriver.backEnd();
		// MainActivity posts its first tab only if MyUtils.filter() lets it: 500 ms (real time) after the last
		// main window an earlier test made
		Thread.sleep(600);
		main = AppDriver.signIn();
		// the home tab shows; a user may leave it before its back-end calls are answered
		AppDriver.runUntil(() -> tab() instanceof MainFragmentTwo);
	}

	/** Shows the tab, and lets its fragment's own back-end calls come back before the next switch. */
	private void await(Class<? extends Fragment> shown) {
		// The class must be a Fragment type. MessageListActivity is awaited here as the messages
		// tab's fragment.
		AppDriver.runUntil(() -> shown.isInstance(tab()));
		AppDriver.run(Duration.ofSeconds(2));
	}

	private Fragment tab() {
		return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
	}

	private void back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppDriver.runUntil(() -> true);
	}

	@Test
	public void tabsSwitchAndTheBackKeyWalksThemBack() {
		click(main, R.id.base_main_relat_four);
		await(ProjectFragment.class);
		click(main, R.id.base_main_relat_tow);
		await(MessageListActivity.class);
		click(main, R.id.base_main_relat_three);
		await(WorkFragment.class);

		// Back walks the tabs in reverse order of the visits: messages, projects, then home.
		back();
		await(MessageListActivity.class);
		back();
		await(ProjectFragment.class);
		back();
		await(MainFragmentTwo.class);
		// Two more backs on the home tab leave the window open with the exit toast. Only the third
		// finishes it.
		back();
		back();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		back();
		assertTrue(main.isFinishing());
	}

	@Test
	public void theSideMenuOpensItsFourScreens() {
		assertEquals(View.GONE, main.findViewById(R.id.fragment_approval_pp).getVisibility());
		click(main, R.id.main_two_th1);
		// The head button on the home tab opens the side menu.
		assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_approval_pp).getVisibility());
		int[] entries = { R.id.menu_head_rl_1, R.id.menu_head_rl_2, R.id.menu_head_rl_3, R.id.menu_head_rl_4 };
		Class<?>[] screens = { MyAccountActivity.class, FeedbackActivity.class, SettingActivity.class,
				MineMessageActivity.class };
		for (int i = 0; i < entries.length; i++) {
			click(main, entries[i]);
			// getNextStartedActivity removes the intent, so each check sees only the one started
			// by this click.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
