/*
 * Robolectric tests drive the project report screens against the in-memory BackEnd: a listed
 * report opens its detail screen, the older entry form is filled field by field until each
 * validation message gives way to a successful submit, and drafts are saved, reopened and
 * discarded. Every test signs in first, then reads what the app stored from the "reports" array in
 * backEnd.data. The form field holds the screen that oldForm opened last, and type and
 * submitExpecting act on it, so oldForm must run before either.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.ProjectDetailActivity;
import com.hb.shenhua.ProjectDetailTwoActivity;
import com.hb.shenhua.ShangcuanTwoActivity;
import com.hb.shenhua.view.ProjectCancelDialog;

import garteLix.www.lingzhuyun.com.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

/** The report detail (ProjectDetailTwoActivity) and the older form ProjectDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {
	/**
	 * Shared with the app, so a test can read back the records that its screens write.
	 */
	private BackEnd backEnd;
	private MainActivity main;
	/**
	 * Set only by oldForm. It is null until oldForm runs.
	 */
	private Activity form;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = Screens.signIn();
	}

	private Activity oldForm(Intent intent) {
		// setClass retargets the caller's intent, so extras such as ViewType, ProjectState and ID
		// reach ProjectDetailActivity as the test set them. A bare Intent opens an empty
		// new-report form.
		form = AppDriver.open(ProjectDetailActivity.class, intent.setClass(main, ProjectDetailActivity.class));
		Screens.settle();
		return form;
	}

	private void type(int id, String text) {
		Screens.type(form, id, text);
	}

	/**
	 * Taps the title bar's right button, which submits. It checks the title of the message dialog
	 * that follows and taps its button so the next step starts from a clear screen. When the
	 * message differs, the test fails before the dialog is dismissed.
	 */
	private void submitExpecting(String message) {
		Screens.click(form, R.id.back_line_btn_right);
		Screens.settle();
		assertEquals(message, Screens.message());
		Screens.confirm();
	}

	/**
	 * Searches linearly by ID. When nothing matches, it returns the last record, so report("")
	 * yields the record that a submit or save has just appended. If "reports" is empty, reading
	 * index -1 throws a JSONException.
	 */
	private JSONObject report(String id) throws Exception {
		JSONArray reports = backEnd.data.getJSONArray("reports");
		for (int i = 0; i < reports.length(); i++) {
			if (reports.getJSONObject(i).getString("ID").equals(id)) {
				return reports.getJSONObject(i);
			}
		}
		return reports.getJSONObject(reports.length() - 1);
	}

	@Test
	public void detailOfListedReports() {
		View list = Screens.projectTab(main).getView();
		// The index counts data rows. clickRow adds the list's header count to it.
		Screens.clickRow(list, 3); // 东湖宾馆空调改造: free-text work content, has a contract
		Activity detail = Screens.next(main);
		System.out.println("P3 detail: " + AppDriver.visibleText(detail));
		assertTrue(detail instanceof ProjectDetailTwoActivity);
		assertEquals("东湖宾馆空调改造", Screens.text(detail, R.id.project_detailtwo_tv1));
		assertEquals("通风空调及智能化改造工程", Screens.text(detail, R.id.project_detailtwo_tv6));
		assertEquals("湖北省武汉市洪山区关山街道", Screens.text(detail, R.id.project_detailtwo_tv4));
		// A report that already has a contract offers no contract-application action in the title
		// bar.
		assertFalse(AppDriver.visibleText(detail).contains("合同申请"));

		Screens.clickRow(list, 0); // 光谷软件园C区: reported, no contract yet
		detail = Screens.next(main);
		assertEquals("工程", Screens.text(detail, R.id.project_detailtwo_tv3));
		assertEquals("消防,给排水", Screens.text(detail, R.id.project_detailtwo_tv6));
		assertEquals("合同申请", Screens.text(detail, R.id.back_tx_right));
		// For a report with no contract, the right button starts the upload screen as type 1 and
		// passes the report's OrderNo.
		Screens.click(detail, R.id.back_line_btn_right);
		Intent upload = shadowOf(detail).getNextStartedActivity();
		assertEquals(ShangcuanTwoActivity.class.getName(), upload.getComponent().getClassName());
		assertEquals(1, upload.getIntExtra("type", 0));
		assertEquals("BB20260101", upload.getStringExtra("OrderNo"));
	}

	@Test
	public void olderFormSubmitsANewReportAndItsDetailShows() throws Exception {
		oldForm(new Intent()); // as ProjectAppealActivity opens it
		// An empty form fails on the first check, the project name length.
		submitExpecting("项目名称填写2到50位字符");
		type(R.id.project_detail_et1, "江夏大道改造");
		type(R.id.project_detail_et3, "江夏大道1号");
		type(R.id.project_detail_et4, "江夏城建");
		type(R.id.project_detail_et5, "赵工");
		submitExpecting("请选择建筑类型!");
		Screens.click(form, R.id.project_detail_buildtyp_btn2);
		Screens.click(form, R.id.project_detail_buildzy_btn1);
		type(R.id.project_detail_et6, "12345");
		submitExpecting("请输入合法建设方电话");
		type(R.id.project_detail_et6, "13912345678");
		type(R.id.project_detail_et7, "6000");
		type(R.id.project_detail_et8, "2000000");
		type(R.id.project_detail_et9, "中建三局");
		type(R.id.project_detail_et14, "13712345678");
		type(R.id.project_detail_et11, "消防");
		// "消防" has 2 characters, which is below the 5-character minimum. The next value has 8 and
		// passes.
		submitExpecting("承接内容填写5到100位字符");
		type(R.id.project_detail_et11, "消防及给排水安装");
		type(R.id.project_detail_et12, "五层办公楼改造");
		// Each area field opens a picker wheel, and confirming takes its first entry. The four
		// levels are filled in order, and the stored AreaInfoName later holds all four joined.
		for (int field : new int[] { R.id.project_detail_et15, R.id.project_detail_et16, R.id.project_detail_et17,
				R.id.project_detail_et18 }) {
			Screens.click(form, field);
			Screens.settle();
			Screens.click(form, R.id.project_detai_pp_queding); // the wheel's first entry
		}
		assertEquals("关山街道", Screens.text(form, R.id.project_detail_et18));
		submitExpecting("报备成功");
		assertTrue(form.isFinishing());
		// The new report's ID is not known yet, so the fallback to the last record finds it.
		JSONObject added = report("");
		assertEquals("江夏大道改造", added.getString("ItemName"));
		assertEquals("消防及给排水安装", added.getString("WorkContent"));
		assertEquals("湖北省武汉市洪山区关山街道", added.getString("AreaInfoName"));
		// Building-type button 2 is stored as "2", and the detail screen later shows it as "办公".
		assertEquals("2", added.getString("BuildingType"));

		// Opens the detail screen directly with the stored ID, as the report list would, and
		// checks that the saved fields come back.
		Activity detail = AppDriver.open(ProjectDetailTwoActivity.class, new Intent(main, ProjectDetailTwoActivity.class)
				.putExtra("ID", added.getString("ID")).putExtra("ProjectName", "江夏大道改造").putExtra("ProjectState", "1"));
		Screens.settle();
		assertEquals("消防及给排水安装", Screens.text(detail, R.id.project_detailtwo_tv6));
		assertEquals("办公", Screens.text(detail, R.id.project_detailtwo_tv5));
	}

	@Test
	public void olderFormDraftsViewAndCancel() throws Exception {
		oldForm(new Intent());
		type(R.id.project_detail_et1, "草稿项目");
		// Backing out with typed input shows the cancel dialog. Its save button stores the form as
		// a draft with YWState "0".
		Screens.click(form, R.id.back_line_btn);
		Dialog cancel = ShadowDialog.getLatestDialog();
		assertTrue(cancel instanceof ProjectCancelDialog);
		assertEquals("确定取消将丢失填写\n信息或保存至草稿箱?", ((TextView) cancel.findViewById(R.id.project_cancel_tv)).getText().toString());
		cancel.findViewById(R.id.project_save).performClick();
		Screens.settle();
		assertEquals("报备保存成功", Screens.message());
		Screens.confirm();
		assertTrue(form.isFinishing());
		assertEquals("0", report("").getString("YWState"));

		// Editing draft 103 (ProjectState "0") loads its saved fields. Submitting it sets YWState
		// to "1" and fills the area from the wheels.
		oldForm(new Intent().putExtra("ViewType", "edit").putExtra("ProjectState", "0").putExtra("ID", "103")
				.putExtra("ProjectName", "华中科大图书馆维保"));
		assertEquals("华中科大图书馆维保", Screens.text(form, R.id.project_detail_et1));
		assertEquals("湖北省", Screens.text(form, R.id.project_detail_et15));
		submitExpecting("报备成功");
		assertEquals("1", report("103").getString("YWState"));
		assertEquals("湖北省武汉市洪山区关山街道", report("103").getString("AreaInfoName"));

		// A reported project (ProjectState "1") opens read-only. Back leaves at once, with no
		// cancel dialog.
		oldForm(new Intent().putExtra("ViewType", "edit").putExtra("ProjectState", "1").putExtra("ID", "101")
				.putExtra("ProjectName", "光谷软件园C区")); // as ReportApprovalDetailActivity opens it
		assertEquals("光谷软件园C区", Screens.text(form, R.id.project_detail_et1));
		assertEquals("中建三局", Screens.text(form, R.id.project_detail_et9));
		assertFalse(form.findViewById(R.id.project_detail_et1).isFocusable());
		Screens.click(form, R.id.back_line_btn);
		assertTrue(form.isFinishing());

		// On an empty form, back still shows the cancel dialog. Its OK button discards the form
		// and closes it.
		oldForm(new Intent());
		Screens.click(form, R.id.back_line_btn);
		ShadowDialog.getLatestDialog().findViewById(R.id.project_ok).performClick();
		Screens.settle();
		assertTrue(form.isFinishing());
	}
}
