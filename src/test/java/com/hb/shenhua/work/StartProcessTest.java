/*
 * Covers starting a process and the approval screens. The processes screen, opened from the work
 * tab, sends each entry to the upload form with a type number, and sends the report entry to the
 * report form for a result. A user not yet inducted is blocked from every entry but the report.
 * ApprovalFragment is placed into the main screen to test detail and withdrawal. Readiness is read
 * from private fields through reflection (kaiguan, listData), which the tests poll.
 */
package com.hb.shenhua.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.LiuchengTwoActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.PendingTreatmentListActivity;
import com.hb.shenhua.ProjectDetailTijiaoTwoActivity;
import com.hb.shenhua.ShangcuanTwoActivity;
import com.hb.shenhua.fragment.ApprovalFragment;

import garteLix.www.lingzhuyun.com.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackEnd;

/** Start a process, and the approval screens nothing in the app starts. */
@RunWith(RobolectricTestRunner.class)
public class StartProcessTest {
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = AppDriver.signIn();
		AppDriver.run(Duration.ofSeconds(2));
	}

	private LiuchengTwoActivity openProcesses() {
		LiuchengTwoActivity start = AppDriver.open(LiuchengTwoActivity.class, new Intent(main, LiuchengTwoActivity.class));
		// The screen's private field kaiguan is set once its load finishes; clicks before that
		// would test an unloaded screen.
		AppDriver.runUntil(() -> ReflectionHelpers.getField(start, "kaiguan") != null);
		return start;
	}

	@Test
	public void entriesOpenTheUploadFormsAndTheNewReport() {
		main.findViewById(R.id.base_main_relat_three).performClick();
		AppDriver.run(Duration.ofSeconds(2));
		main.findViewById(R.id.fragment_work_llv_v4).performClick();
		Activity start = AppDriver.follow(main);
		// Here the wait is for kaiguan to be "0", the state in which every entry opens its form.
		AppDriver.runUntil(() -> "0".equals(ReflectionHelpers.getField(start, "kaiguan")));
		int[] entries = { R.id.fragment_liucheng_llv_v1, R.id.fragment_liucheng_llv_v2, R.id.fragment_liucheng_llv_v3,
				R.id.fragment_liucheng_llv_v4, R.id.fragment_liucheng_llv_v5, R.id.fragment_liucheng_llv_v7,
				R.id.fragment_liucheng_llv_v8 };
		// Entries v1 to v5, v7 and v8 each start the upload form with type 1 to 7 in array order,
		// so v7 carries 6 and v8 carries 7.
		for (int i = 0; i < entries.length; i++) {
			start.findViewById(entries[i]).performClick();
			Intent form = shadowOf(start).getNextStartedActivity();
			assertEquals(ShangcuanTwoActivity.class.getName(), form.getComponent().getClassName());
			assertEquals(i + 1, form.getIntExtra("type", 0));
		}
		start.findViewById(R.id.fragment_liucheng_llv_v6).performClick();
		// The report entry is started for a result, unlike the upload entries.
		Intent report = shadowOf(start).getNextStartedActivityForResult().intent;
		assertEquals(ProjectDetailTijiaoTwoActivity.class.getName(), report.getComponent().getClassName());
	}

	@Test
	public void notInductedUsersCanOnlyStartAReport() throws Exception {
		// IsInduction "1" in the user's BMInfo blocks an upload entry, which starts nothing and
		// shows a toast, while the report entry still opens.
		backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("BMInfo").put("IsInduction", "1");
		LiuchengTwoActivity start = openProcesses();
		start.findViewById(R.id.fragment_liucheng_llv_v1).performClick();
		assertNull(shadowOf(start).getNextStartedActivity());
		assertEquals("您未入职不能进行服务的发起操作", ShadowToast.getTextOfLatestToast());
		start.findViewById(R.id.fragment_liucheng_llv_v6).performClick();
		assertEquals(ProjectDetailTijiaoTwoActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void approvalListDetailAndWithdrawal() throws Exception {
		ApprovalFragment approvals = new ApprovalFragment();
		// commitNow attaches the fragment at once, so its loading runs before the wait for 8 rows.
		main.getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, approvals).commitNow();
		AppDriver.runUntil(() -> ((List<?>) ReflectionHelpers.getField(approvals, "listData")).size() == 8);
		Work.row(main, R.id.approval_xlistview, 0).findViewById(R.id.fragment_approval_listitem_ll_v2).performClick();
		Activity detail = AppDriver.follow(main);
		AppDriver.runUntil(() -> Work.text(detail, R.id.approval_billkeyword).equals("合同原件寄送"));
		assertEquals("经办人  张伟--发起人", Work.text(detail, R.id.approval_detail_list_tv_1));
		detail.findViewById(R.id.approval_detail_ll2).performClick();
		// Confirming the withdrawal dialog finishes the detail screen with result code -2 and a
		// toast, and sets item 13's WFStatus to "5" in the back end.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.chexiaoDialog_queding).performClick();
		AppDriver.runUntil(detail::isFinishing);
		assertEquals("撤销成功!", ShadowToast.getTextOfLatestToast());
		assertEquals(-2, shadowOf(detail).getResultCode());
		assertEquals("5", backEnd.data.getJSONArray("workItems").getJSONObject(13).getString("WFStatus"));

		// The pending list opened on its own is expected to show its list view.
		Activity pending = AppDriver.open(PendingTreatmentListActivity.class, new Intent(main, PendingTreatmentListActivity.class));
		assertTrue(Work.shown(pending, R.id.pending_treatmentlist_xlistview));
	}
}
