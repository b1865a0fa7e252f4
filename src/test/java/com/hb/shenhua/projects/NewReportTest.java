/*
 * Tests the new-report form ProjectDetailTijiaoTwoActivity. One test fills every field, submits,
 * and follows the new report into the project list, its today filter and its detail screen. The
 * other submits after each step to check that the form's messages come in a fixed order. Fields
 * are set through pop-up panels opened by tapping them, the area is picked level by level from one
 * list, and the stored report is checked for the codes the choices map to.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.ProjectDetailTijiaoTwoActivity;
import com.hb.shenhua.ProjectDetailTwoActivity;
import com.hb.shenhua.fragment.ProjectFragment;

import garteLix.www.lingzhuyun.com.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

/** The new-report form (area picker, choices, its checks) and the report it adds to the project list. */
@RunWith(RobolectricTestRunner.class)
public class NewReportTest {
	private BackEnd backEnd;
	private Activity form;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
	}

	private void click(int id) {
		Screens.click(form, id);
	}

	/** Picks the named row of the region list (each pick loads the next level). */
	private void pickArea(String name) {
		// The same list shows each level in turn; rows are rebuilt from the adapter so their names
		// can be read, and a click loads the next level, which is why settle runs before the next
		// pick.
		ListView list = form.findViewById(R.id.detailtijiaotwo_v4_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((android.widget.TextView) row.findViewById(R.id.detailtijiaotwo_v4_listtv)).getText().toString().equals(name)) {
				list.performItemClick(row, i, i);
				Screens.settle();
				return;
			}
		}
		// Fails with the missing area's name instead of a later, unclear mismatch.
		throw new AssertionError(name + " not listed");
	}

	private void fillName(String name) {
		// Taps the label view first, as a user does, before typing into the field.
		click(R.id.project_detailtijiaotwo_et1tv);
		Screens.type(form, R.id.project_detailtijiaotwo_et1, name);
	}

	/**
	 * The message is read straight after the tap with no settle, which holds for checks that
	 * answer before any request is made.
	 */
	private void submitExpecting(String message) {
		click(R.id.back_line_btn_right);
		assertEquals(message, Screens.message());
		Screens.confirm();
	}

	@Test
	public void submittedReportIsListed() throws Exception {
		MainActivity main = Screens.signIn();
		ProjectFragment tab = Screens.projectTab(main);
		tab.getView().findViewById(R.id.fragment_project_ll1).performClick();
		// The form is started for a result, and the request intent is kept so the result can be
		// handed back to main later.
		Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
		form = Screens.next(main);
		assertTrue(form instanceof ProjectDetailTijiaoTwoActivity);
		fillName("青山公园改造");
		click(R.id.project_detailtijiaotwo_tv1);
		click(R.id.detailtijiaotwo_v1_rl2); // 销售
		click(R.id.project_detailtijiaotwo_tv2);
		Screens.type(form, R.id.project_detailtijiaotwo_et2, "8000");
		click(R.id.project_detailtijiaotwo_tv3);
		// The area panel loads its first level from the back end, so the test settles before
		// picking.
		Screens.settle();
		pickArea("湖北省");
		pickArea("武汉市");
		pickArea("洪山区");
		pickArea("关山街道");
		// The field joins the levels with commas, while the stored AreaInfoName joins them with no
		// separator.
		assertEquals("湖北省,武汉市,洪山区,关山街道", Screens.text(form, R.id.project_detailtijiaotwo_tv3));
		click(R.id.project_detailtijiaotwo_tv4);
		click(R.id.detailtijiaotwo_v3_rl2); // 办公
		click(R.id.project_detailtijiaotwo_tv5);
		click(R.id.detailtijiaotwo_v2_rl1); // 消防
		click(R.id.detailtijiaotwo_v2_rl2); // 给排水
		// Confirming keeps 消防 and 给排水; reopening and then cancelling leaves 装修 out, as the stored
		// WorkContent shows.
		click(R.id.detailtijiaotwo_v2_ti);
		click(R.id.project_detailtijiaotwo_tv5);
		click(R.id.detailtijiaotwo_v2_rl6); // 装修, closed with ✕: not chosen
		click(R.id.detailtijiaotwo_v2_quxiao);
		click(R.id.project_detailtijiaotwo_et3tv);
		Screens.type(form, R.id.project_detailtijiaotwo_et3, "青山区城建局");
		click(R.id.project_detailtijiaotwo_et4tv);
		Screens.type(form, R.id.project_detailtijiaotwo_et4, "中建三局");
		System.out.println("P2 form: " + AppDriver.visibleText(form));
		click(R.id.back_line_btn_right);
		Screens.settle();
		assertEquals("提交成功", Screens.message());
		Screens.confirm();
		assertTrue(form.isFinishing());
		// The finished form's result is delivered to main by hand, and the projects tab then
		// reloads with the new report first.
		shadowOf(main).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		Screens.settle();
		View list = ((ProjectFragment) main.getSupportFragmentManager().findFragmentByTag("main_page4")).getView();
		System.out.println("P2 list after submit: " + Screens.rows(list));
		assertEquals("青山公园改造", Screens.rows(list).get(0));
		// The filter panel's today option, once applied, leaves only the report made in this run.
		list.findViewById(R.id.back_line_btn_right).performClick();
		list.findViewById(R.id.fragment_approval_btn_8).performClick(); // 今日
		list.findViewById(R.id.ProjectFragment_approval_btn_11).performClick();
		Screens.settle();
		assertEquals(java.util.Collections.singletonList("青山公园改造"), Screens.rows(list));

		JSONArray reports = backEnd.data.getJSONArray("reports");
		JSONObject added = reports.getJSONObject(reports.length() - 1);
		// Choices are stored as codes: 销售 as type 4, 办公 as building type 2, and each work item as
		// code|name followed by a comma.
		assertEquals("4", added.getString("ItemType")); // 销售
		assertEquals("10|消防,20|给排水,", added.getString("WorkContent"));
		assertEquals("湖北省武汉市洪山区关山街道", added.getString("AreaInfoName"));
		assertEquals("2", added.getString("BuildingType"));

		Screens.clickRow(list, 0);
		Activity detail = Screens.next(main);
		assertTrue(detail instanceof ProjectDetailTwoActivity);
		System.out.println("P2 detail: " + AppDriver.visibleText(detail));
		// The detail turns the stored codes back into names.
		assertEquals("销售", Screens.text(detail, R.id.project_detailtwo_tv3));
		assertEquals("消防,给排水", Screens.text(detail, R.id.project_detailtwo_tv6));
	}

	@Test
	public void formChecksInTheirOrder() {
		form = AppDriver.open(ProjectDetailTijiaoTwoActivity.class,
				new Intent(Screens.signIn(), ProjectDetailTijiaoTwoActivity.class).putExtra("selectType", "baobei"));
		// An empty name and a one-character name both break the 2 to 50 rule.
		submitExpecting("项目名称填写2到50位字符");
		fillName("青");
		submitExpecting("项目名称填写2到50位字符");
		fillName("青山公园");
		submitExpecting("请选择项目类型");
		click(R.id.project_detailtijiaotwo_tv1);
		click(R.id.detailtijiaotwo_v1_rl3);
		assertEquals("维保", Screens.text(form, R.id.project_detailtijiaotwo_tv1));
		submitExpecting("请输入建筑面积");
		// A 13-digit area goes over the 12-character limit.
		Screens.type(form, R.id.project_detailtijiaotwo_et2, "1234567890123");
		submitExpecting("请填写1到12位任意字符");
		Screens.type(form, R.id.project_detailtijiaotwo_et2, "500");
		submitExpecting("请选择所在区域");
		click(R.id.project_detailtijiaotwo_tv3);
		Screens.settle();
		click(R.id.detailtijiaotwo_v4_ti); // confirm with nothing picked
		assertEquals("请选择所在区域", Screens.message());
		Screens.confirm();
		pickArea("北京市");
		// Confirming after a single pick keeps just that level, shown with a trailing comma.
		click(R.id.project_detailtijiaotwo_tv3);
		click(R.id.detailtijiaotwo_v4_ti);
		assertEquals("北京市,", Screens.text(form, R.id.project_detailtijiaotwo_tv3));
		submitExpecting("请选择建筑类型");
		click(R.id.project_detailtijiaotwo_tv4);
		click(R.id.detailtijiaotwo_v3_rl11);
		submitExpecting("请选择承接内容");
		click(R.id.project_detailtijiaotwo_tv5);
		click(R.id.detailtijiaotwo_v2_ti);
		assertEquals("请选择承接内容", Screens.message());
		Screens.confirm();
		click(R.id.detailtijiaotwo_v2_rl7); // 其他, with its own text
		Screens.type(form, R.id.detailtijiaotwo_v2_ll7et, "幕墙");
		click(R.id.detailtijiaotwo_v2_ti);
		// With 其他 chosen, the typed text is shown instead of the option's name.
		assertEquals("幕墙", Screens.text(form, R.id.project_detailtijiaotwo_tv5));
		submitExpecting("建设方名称填写2到50位字符");
		click(R.id.project_detailtijiaotwo_et3tv);
		Screens.type(form, R.id.project_detailtijiaotwo_et3, "城建局");
		submitExpecting("请输入总包方名称");
		click(R.id.project_detailtijiaotwo_et4tv);
		// Four characters repeated 13 times make 52, which is over the limit of 50.
		Screens.type(form, R.id.project_detailtijiaotwo_et4, "中建三局".repeat(13));
		submitExpecting("总包方名称请填写1到50位任意字符");
		// No dialog is left after the last check, and the form stays open because nothing was
		// sent.
		assertNull(Screens.message());
		assertTrue(!form.isFinishing());
	}
}
