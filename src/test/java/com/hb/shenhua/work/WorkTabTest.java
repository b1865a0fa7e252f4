/*
 * Checks the work tab on the main screen. setUp signs in and switches to that tab. The tests then
 * wait until the chart view's dates field holds four expected counts, switch the period, and check
 * which screen each of the four buttons starts. The counts follow from the records the back end
 * starts with.
 */
package com.hb.shenhua.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.FaqiListTwoActivity;
import com.hb.shenhua.LiuchengTwoActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.YibanListTwoActivity;
import com.hb.shenhua.view.BiaoView;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The work tab's counts per period (Index/APIGetMyWorkCount) and its four buttons. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		// Called for its effect only, because these tests read no records themselves.
		AppDriver.backEnd();
		main = AppDriver.signIn();
		AppDriver.run(Duration.ofSeconds(2)); // the home tab's own calls end first
		main.findViewById(R.id.base_main_relat_three).performClick();
	}

	/**
	 * biao_View is looked up on every poll because it may only appear once the tab has loaded. The
	 * counts are compared as Doubles, in the order the chart holds them.
	 */
	private void waitChart(Double... counts) {
		List<Double> want = Arrays.asList(counts);
		AppDriver.runUntil(() -> main.findViewById(R.id.biao_View) != null
				&& want.equals(ReflectionHelpers.getField(main.findViewById(R.id.biao_View), "dates")));
	}

	@Test
	public void countsPerPeriodFromTheWorkItems() {
		// "Day" at the start: to-do, done, started and new to-do of today
		waitChart(2.0, 1.0, 1.0, 2.0);
		assertEquals("我的待办(2)", ((TextView) main.findViewById(R.id.fragment_work_text_1)).getText().toString());
		main.findViewById(R.id.fragment_work_time_v2).performClick();
		// The second and third period buttons widen the counts: 8,1,5,8 and then 11,2,8,11,
		// against 2,1,1,2 for the first period.
		waitChart(8.0, 1.0, 5.0, 8.0);
		main.findViewById(R.id.fragment_work_time_v3).performClick();
		waitChart(11.0, 2.0, 8.0, 11.0);
		// The to-do label follows the chosen period: 2 for the first, 11 for the third.
		assertEquals("我的待办(11)", ((TextView) main.findViewById(R.id.fragment_work_text_1)).getText().toString());
		main.findViewById(R.id.fragment_work_time_v1).performClick();
		waitChart(2.0, 1.0, 1.0, 2.0);
	}

	@Test
	public void buttonsOpenTheWorkLists() {
		waitChart(2.0, 1.0, 1.0, 2.0);
		Class<?>[] screens = { TreatmentListTwoActivity.class, YibanListTwoActivity.class, FaqiListTwoActivity.class,
				LiuchengTwoActivity.class };
		int[] buttons = { R.id.fragment_work_llv_v1, R.id.fragment_work_llv_v2, R.id.fragment_work_llv_v3,
				R.id.fragment_work_llv_v4 };
		for (int i = 0; i < 4; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only its own
			// button's start. Main stays in front because the started screens are never created.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}
