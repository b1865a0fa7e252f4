/*
 * Tests SearchActivity: typing a keyword and pressing search finishes it with RESULT_OK and saves
 * the keyword to a history that later instances read back. open always starts it with selectType
 * hetong, and history reads the list only when its container is visible, so a hidden history reads
 * as no entries.
 */
package com.hb.shenhua.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.fragment.MainFragmentTwo;
import com.hb.shenhua.fragment.ProjectFragment;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyword search with its saved history, and its result back in the main window. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private static SearchActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
		// This value comes back as the state argument of the project tab.
		intent.putExtra("selectType", "hetong");
		return AppDriver.open(SearchActivity.class, intent);
	}

	private static void search(SearchActivity s, String keyword) {
		((TextView) s.findViewById(R.id.approval_et)).setText(keyword);
		s.findViewById(R.id.approval_iv_2).performClick();
	}

	private static List<String> history(SearchActivity s) {
		List<String> out = new ArrayList<String>();
		if (s.findViewById(R.id.search_data).getVisibility() == View.VISIBLE) {
			ListAdapter a = ((ListView) s.findViewById(R.id.approval_ls)).getAdapter();
			for (int i = 0; i < a.getCount(); i++) {
				out.add((String) a.getItem(i));
			}
		}
		return out;
	}

	@Test
	public void keywordFromHomeOpensTheContractListFiltered() throws Exception {
		AppDriver.backEnd();
		MainActivity main = HomeTests.signedInHome();
		MainFragmentTwo home = HomeTests.tab(main, "main_page1");
		home.getView().findViewById(R.id.main_two_th2).performClick();
		Activity next = AppDriver.follow(main);
		SearchActivity s = (SearchActivity) next;
		search(s, "万科");
		assertTrue(s.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
		// Robolectric does not route the finished activity's result to its caller, so it is handed
		// to MainActivity by hand.
		shadowOf(main).receiveResult(s.getIntent(), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());

		// The result makes MainActivity show the project tab with the keyword and type as its
		// arguments.
		ProjectFragment projects = HomeTests.tab(main, "main_page4");
		assertEquals("万科", projects.getArguments().getString("KeyWord"));
		assertEquals("hetong", projects.getArguments().getString("state"));
		// A fresh instance still lists the keyword, so the history outlives the activity.
		assertEquals(Arrays.asList("万科"), history(open()));
	}

	@Test
	public void historyKeepsEachKeywordOnceNewestFirstAndClears() {
		search(open(), "万科");
		search(open(), "保利");
		// Searching an existing keyword again moves it to the front instead of adding a second
		// entry.
		search(open(), "万科");
		SearchActivity empty = open();
		// A blank keyword returns an empty historyS extra and is not added to the history.
		search(empty, "  ");
		assertEquals("", shadowOf(empty).getResultIntent().getStringExtra("historyS"));

		SearchActivity s = open();
		assertEquals(Arrays.asList("万科", "保利"), history(s));
		ListView list = s.findViewById(R.id.approval_ls);
		// Clicking entry 1 puts that keyword back into the search field.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("保利", ((TextView) s.findViewById(R.id.approval_et)).getText().toString());

		s.findViewById(R.id.approval_ls_ti).performClick();
		assertEquals(View.VISIBLE, s.findViewById(R.id.search_nodata2).getVisibility());
		assertEquals(Arrays.asList(), history(s));
		// Clearing also empties the saved history, as a new instance shows.
		assertEquals(Arrays.asList(), history(open()));
	}
}
