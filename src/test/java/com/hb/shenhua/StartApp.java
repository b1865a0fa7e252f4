/*
 * Walks the app from its launch screen up to sign-in. It prints each reached screen's visible
 * text, then runs the app's clock in 200 ms steps until that screen starts another. The walk ends
 * at LoginActivity, or at a screen that starts nothing within its steps.
 */
package com.hb.shenhua;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the back-end stand-in, launches Main under Robolectric as the host does,
 * lets the splash, advert and (first run) guide screens run out, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		AppDriver.backEnd();
		Activity screen = AppDriver.open(Main.class, null);
		while (screen != null) {
			System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppDriver.visibleText(screen));
			if (screen instanceof LoginActivity) {
				break;
			}
			Activity next = null;
			// At most 100 steps of 200 ms, that is 20 s of app clock per screen.
			for (int i = 0; i < 100 && next == null; i++) {
				AppDriver.run(Duration.ofMillis(200));
				next = AppDriver.follow(screen);
				if (next == null && screen instanceof YindaoActivity) {
					// the guide waits for its reader: page to the last page and tap its button
					ViewPager pages = screen.findViewById(R.id.yindao_vp);
					// Jumps to the last page, where the guide's button is clicked.
					pages.setCurrentItem(pages.getAdapter().getCount() - 1);
					screen.findViewById(R.id.yindao_btn).performClick();
				}
			}
			screen = next;
		}
	}
}
