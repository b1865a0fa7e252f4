/*
 * Runs a project-report form that collects text fields, a four-level address picked on a wheel, a
 * project type from a fixed spinner list and two groups of toggle buttons, then sends them to the
 * server as DES-encrypted JSON. onCreate reads the extras selectType, ViewType, ProjectState and
 * ID to choose the title buttons; in edit mode it loads an existing record through APIGetPageList
 * into setView, and it locks every input when the state is not "0". Each address level is fetched
 * by APIGetAreafo, which fills the shared wheel list and sets APIGettype, so the confirm click in
 * onClick knows which level to store and which lower levels to clear. On submit, isAllSet rebuilds
 * the comma-joined toggle strings and validates the fields before APISaveInfo or APIInsertInfo
 * serialises them through getJson. The cancel dialog reaches the same save path through
 * projectHandler.
 */
package com.hb.shenhua;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseProjectDetail;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.DESCoder;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.ProjectCancelDialog;
import com.hb.shenhua.view.wheelview.LoopView;
import com.hb.shenhua.view.wheelview.OnItemSelectedListenerwheelview;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen serves three cases: a new report (no ViewType), an editable draft (ViewType "edit",
 * ProjectState "0") and a read-only record (ViewType "edit" with any other state).
 */
public class ProjectDetailActivity extends BaseActivity {
	/**
	 * Kept so that getJson can read the logged-in account's ComID, KeyID and BMName for every
	 * request.
	 */
	private MyApplication application;
	/**
	 * Inputs map to JSON keys in getJson: et1 ItemName, et3 Address, et4 BuilderName, et5
	 * BuilderLinkName, et6 BuilderLinkMobile, et7 BuildingArea, et8 BuildingMoney, et9 CIPName,
	 * et11 WorkContent, et12 ItemDescript, et13 Remark, et14 CIPMobile. et10 is only filled from
	 * EndTime in setView and is not read by getJson.
	 */
	private ClearEditText project_detail_et1, project_detail_et3,
			project_detail_et4, project_detail_et5, project_detail_et6,
			project_detail_et7, project_detail_et8, project_detail_et9,
			project_detail_et10, project_detail_et11, project_detail_et12,
			project_detail_et13, project_detail_et14;
	/**
	 * Shows the record's AddTime once setView runs.
	 */
	private TextView project_detail_tv1;

	/**
	 * Spinners 1 to 4 follow the address levels and spinner 6 holds the project type; each one's
	 * listener in setListener writes the chosen Code and Name into the matching fields.
	 */
	private Spinner project_detai_spinner_1, project_detai_spinner_2,
			project_detai_spinner_3, project_detai_spinner_4,
			project_detai_spinner_6;
	/**
	 * These hold the same values that APIGetAreafo takes as its type argument and stores in
	 * APIGettype.
	 */
	private final String PROVINCE = "1", CITY = "2", AREA = "3", STREET = "4";

	/**
	 * APIGetAreafo replaces this whole list when it is called with type "1". Each entry maps
	 * "Code" to the server ID and "Name" to the display text, and the confirm click searches it by
	 * name to recover ProvinceID.
	 */
	private List<Map<String, String>> ProvinceList = new ArrayList<Map<String, String>>();
	private String ProvinceID = "";// 具体地址省ID
	private String ProvinceName = "";// 具体地址省名字
	private SimpleAdapter Provinceapter;

	/**
	 * City level. APIGetAreafo replaces it for type "2", and a new province choice clears CityID
	 * and CityName.
	 */
	private List<Map<String, String>> CityList = new ArrayList<Map<String, String>>();
	private String CityID = "";// 具体地址市Id
	private String CityName = "";// 具体地址市名字
	private SimpleAdapter Cityapter;

	/**
	 * District level. APIGetAreafo replaces it for type "3", and a new province or city choice
	 * clears AreaID and AreaName.
	 */
	private List<Map<String, String>> AreaList = new ArrayList<Map<String, String>>();
	private String AreaID = "";// 具体地址区ID
	private String AreaName = "";// 具体地址区名字
	private SimpleAdapter Areaapter;

	/**
	 * Street level. APIGetAreafo replaces it for type "4". It is the last level, so nothing below
	 * it is cleared.
	 */
	private List<Map<String, String>> StreetList = new ArrayList<Map<String, String>>();
	private String Street = "";// 具体地址街道Id
	private String StreetName = "";// 具体地址街道名字
	private SimpleAdapter Streetadapter;

	/**
	 * Holds the 1-based indexes of the selected building-type buttons, joined with commas. For
	 * example, buttons 1 and 3 give "1,3,", and the trailing comma is cut just before sending.
	 */
	private String ArchitectureTypeType = "";// 建筑类型
	private String ArchitectureTypeName = "";

	/**
	 * Filled only by setProjectType with the fixed codes 1, 3, 4 and 6. setView matches a record's
	 * ItemType against these codes.
	 */
	private List<Map<String, String>> projectTypeList = new ArrayList<Map<String, String>>();
	private SimpleAdapter projectTypeadapter;
	/**
	 * Defaults to "1", the code of the first spinner entry, so it agrees with the spinner before
	 * any selection event arrives.
	 */
	private String projectType = "1";// 项目类型
	private String ProjectTypeName = "";// 项目类型文字描述

	/**
	 * Built like ArchitectureTypeType but from projectBuildZy, so its values run from "1" to "9".
	 */
	private String BuildingSpecialtyType = "";// 建筑专业
	private String BuildingSpecialtyName = "";

	/**
	 * Stays empty for a new report, so getJson leaves out "ID". In edit mode it comes from the ID
	 * extra, and after a submit it is overwritten with the ID the server returns.
	 */
	private String ProjectID = "";// 项目ID

	/**
	 * onCreate hides ll1 and shows ll2 in every branch. approval_ll_1 is the wheel-picker panel,
	 * shown after an address level loads and hidden on confirm or cancel.
	 */
	private LinearLayout project_detai_spinner_ll1, project_detai_spinner_ll2,
			project_detai__approval_ll_1;
	/**
	 * Clickable labels for province, city, district and street. Clicking one fetches that level's
	 * options, using the parent ID currently stored.
	 */
	private TextView project_detail_et15, project_detail_et16,
			project_detail_et17, project_detail_et18;
	/**
	 * Its touch listener hides the soft keyboard when a touch starts while a view has focus.
	 */
	private ScrollView project_detail_sv1;
	/**
	 * Only the value "edit" changes behaviour: it enables loading by ID and state-based locking.
	 */
	private String ViewType = "";

	/**
	 * Button n of each group flips index n-1 of projectBuildType or projectBuildZy, which is sent
	 * as code n.
	 */
	private Button project_detail_buildtyp_btn1, project_detail_buildtyp_btn2,
			project_detail_buildtyp_btn3, project_detail_buildtyp_btn4,
			project_detail_buildtyp_btn5, project_detail_buildtyp_btn6,
			project_detail_buildtyp_btn7, project_detail_buildtyp_btn8,
			project_detail_buildzy_btn1, project_detail_buildzy_btn2,
			project_detail_buildzy_btn3, project_detail_buildzy_btn4,
			project_detail_buildzy_btn5, project_detail_buildzy_btn6,
			project_detail_buildzy_btn7, project_detail_buildzy_btn8,
			project_detail_buildzy_btn9;

	/**
	 * Sent back unchanged in the result intent when a submit or save finishes.
	 */
	private String selectType = "baobei";// 判断从什么地方进来

	/**
	 * Each flag records whether its building-type button is selected. Index i is sent as code i+1,
	 * so valid codes are 1 to 8.
	 */
	private boolean[] projectBuildType = new boolean[8];
	/**
	 * Flags for the nine specialty buttons. Valid codes are 1 to 9, and setView skips any code
	 * outside that range.
	 */
	private boolean[] projectBuildZy = new boolean[9];

	/**
	 * Assigned only in showLoadingDialog, which runs before each save or insert request. Those
	 * callbacks and catch blocks dismiss it.
	 */
	private Dialog dialog;

	/**
	 * The values "" and "0" keep the form editable and route the back button through
	 * ProjectCancelDialog. Any other value makes the form read-only and the back button simply
	 * finishes.
	 */
	private String ProjectState = "";
	/**
	 * A new dialog is created on each back-button click while the state is "" or "0".
	 * projectHandler dismisses it for codes 10010 and 10011.
	 */
	private ProjectCancelDialog cancelDiaolog;
	/**
	 * Set true when a draft is opened for editing and cleared when a street is selected in spinner
	 * 4.
	 */
	private boolean APIGetPageListPan = false;

	// 省市区空
	private LoopView loopView;
	/**
	 * Gives the wheel full width and content height, centred in rootview.
	 */
	private RelativeLayout.LayoutParams layoutParams;
	private TextView project_detai_pp_queding, project_detai_pp_quxiao;// loopview
																		// 确定点击取消
	private ArrayList<String> mProvinceList = new ArrayList<String>();
	/**
	 * Preset to the first name on each level load, so confirming without scrolling selects the top
	 * entry. It is reset to "" after confirm or cancel.
	 */
	private String chengshi = "";// 当前滑动到哪一个
	/**
	 * Holds the level ("1" to "4") of the most recent successful load. The confirm click uses it
	 * to decide which IDs to set and which lower levels to reset.
	 */
	private String APIGettype = "";// 调哪一个接口
	/**
	 * Parent to which loopViewkong adds the wheel in code.
	 */
	private RelativeLayout rootview;

	/**
	 * Rebuilt on every getJson call and always holds exactly one map.
	 */
	private List<Map<String, String>> maplist;

	// 取消对话框的回调：10010 保存草稿，10011 直接退出，10012 修改草稿
	private Handler projectHandler = new Handler() {
		// The Handler is created with the activity's thread looper, so these cases run on the UI
		// thread and can touch views and start requests.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10010:
				MyLog.i("----------------->>>>>> 10010 取消");
				cancelDiaolog.dismiss();
				// The toggle strings are rebuilt here because the cancel path skips isAllSet, the
				// only other place that builds them. APISaveInfo then trims their trailing commas.
				ArchitectureTypeType = "";
				for (int i = 0; i < projectBuildType.length; i++) {
					if (projectBuildType[i]) {
						ArchitectureTypeType += (i + 1) + ",";
					}
				}
				BuildingSpecialtyType = "";
				for (int i = 0; i < projectBuildZy.length; i++) {
					if (projectBuildZy[i]) {
						BuildingSpecialtyType += (i + 1) + ",";
					}
				}
				// A draft save sends ActionType "0" without any field validation. Because the type
				// is not "2", the response rows are not read and the "saved" dialog is shown.
				APISaveInfo("0");
				break;
			case 10011:
				MyLog.i("----------------->>>>>> 10011 确定");
				cancelDiaolog.dismiss();
				// Closes the screen without sending anything.
				finish();
				break;
			case 10012:
				MyLog.i("----------------->>>>>> 10010修改草稿");
				// The same rebuild as case 10010, so the strings match the current toggles before
				// APISaveInfo trims them.
				ArchitectureTypeType = "";
				for (int i = 0; i < projectBuildType.length; i++) {
					if (projectBuildType[i]) {
						ArchitectureTypeType += (i + 1) + ",";
					}
				}
				BuildingSpecialtyType = "";
				for (int i = 0; i < projectBuildZy.length; i++) {
					if (projectBuildZy[i]) {
						BuildingSpecialtyType += (i + 1) + ",";
					}
				}
				// Sends ActionType "1". Like "0", it skips validation and ends with the "saved"
				// dialog, which finishes the activity.
				APISaveInfo("1");
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Taken from the server's ItemName after a submit and passed, together with ProjectID, to
	 * ReportedRepresentationsActivity.
	 */
	private String ProjectName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_detail_layout);
		// Registers the screen with the application's activity list.
		MyApplication.getInstance().addActivity(this);
		isonclik = false;
		application = (MyApplication) getApplication();
		if (getIntent().hasExtra("selectType")) {
			selectType = getIntent().getStringExtra("selectType");
		}
		if (getIntent().hasExtra("ViewType")) {
			ViewType = getIntent().getStringExtra("ViewType");
		}
		if (getIntent().hasExtra("ProjectState")) {
			ProjectState = getIntent().getStringExtra("ProjectState");
		}
		// Title choice: a draft being edited shows Cancel and Submit with the ProjectName extra as
		// title, a read-only record shows only the back icon, and a new report shows Cancel and
		// Submit with an empty title.
		if (ViewType.equals("edit")) {
			if (ProjectState.equals("0")) {
				if (getIntent().hasExtra("ProjectName")) {
					String name = getIntent().getStringExtra("ProjectName");
					initTitle(0, "取消", 0, name, 0, "提交");
				} else {
					initTitle(0, "取消", 0, "", 0, "提交");
				}
			} else {
				if (getIntent().hasExtra("ProjectName")) {
					String name = getIntent().getStringExtra("ProjectName");
					initTitle(R.drawable.esc, "", 0, name, 0, "");
				} else {
					initTitle(R.drawable.esc, "", 0, "", 0, "");
				}
			}
		} else {
			initTitle(0, "取消", 0, "", 0, "提交");
		}
		setTitleTVBG(getResources().getColor(R.color.white));
		// Must run before the visibility calls below, because initView assigns every view field
		// they use.
		initView();
		if (ViewType.equals("edit")) {
			if (ProjectState.equals("0")) {
				APIGetPageListPan = true;
				project_detai_spinner_ll1.setVisibility(View.GONE);
				project_detai_spinner_ll2.setVisibility(View.VISIBLE);
			} else {
				project_detai_spinner_ll1.setVisibility(View.GONE);
				project_detai_spinner_ll2.setVisibility(View.VISIBLE);
			}
			// Without an ID extra, edit mode leaves the form blank and unlocked.
			if (getIntent().hasExtra("ID")) {
				ProjectID = getIntent().getStringExtra("ID");
				// The load is asynchronous, so the form fills later through setView. The locking
				// below runs at once, before the load returns.
				if (!MyUtils.isNullAndEmpty(ProjectID)) {
					APIGetPageList();
				}
				if (!ProjectState.equals("")) {
					if (!ProjectState.equals("0")) {
						// Locks the inputs only for a known, non-draft state. An empty state
						// leaves them editable.
						setViewFose();
					}
				}
			}
		} else {
			// In a new report et10 cannot take focus, so it cannot be typed into.
			project_detail_et10.setFocusable(false);
			project_detai_spinner_ll1.setVisibility(View.GONE);
			project_detai_spinner_ll2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initView() {
		// ClearEditText is cast from getView for each input; the ids must exist in
		// project_detail_layout.
		project_detail_et1 = (ClearEditText) getView(R.id.project_detail_et1);
		project_detail_et3 = (ClearEditText) getView(R.id.project_detail_et3);
		project_detail_et4 = (ClearEditText) getView(R.id.project_detail_et4);
		project_detail_et5 = (ClearEditText) getView(R.id.project_detail_et5);
		project_detail_et6 = (ClearEditText) getView(R.id.project_detail_et6);
		project_detail_et7 = (ClearEditText) getView(R.id.project_detail_et7);
		project_detail_et8 = (ClearEditText) getView(R.id.project_detail_et8);
		project_detail_et9 = (ClearEditText) getView(R.id.project_detail_et9);
		project_detail_et10 = (ClearEditText) getView(R.id.project_detail_et10);
		project_detail_et11 = (ClearEditText) getView(R.id.project_detail_et11);
		project_detail_et12 = (ClearEditText) getView(R.id.project_detail_et12);
		project_detail_et13 = (ClearEditText) getView(R.id.project_detail_et13);
		project_detail_et14 = (ClearEditText) getView(R.id.project_detail_et14);

		project_detail_tv1 = (TextView) getView(R.id.project_detail_tv1);
		project_detai_spinner_1 = (Spinner) getView(R.id.project_detai_spinner_1);
		project_detai_spinner_2 = (Spinner) getView(R.id.project_detai_spinner_2);
		project_detai_spinner_3 = (Spinner) getView(R.id.project_detai_spinner_3);
		project_detai_spinner_4 = (Spinner) getView(R.id.project_detai_spinner_4);
		project_detai_spinner_6 = (Spinner) getView(R.id.project_detai_spinner_6);

		project_detail_buildtyp_btn1 = (Button) getView(R.id.project_detail_buildtyp_btn1);
		project_detail_buildtyp_btn2 = (Button) getView(R.id.project_detail_buildtyp_btn2);
		project_detail_buildtyp_btn3 = (Button) getView(R.id.project_detail_buildtyp_btn3);
		project_detail_buildtyp_btn4 = (Button) getView(R.id.project_detail_buildtyp_btn4);
		project_detail_buildtyp_btn5 = (Button) getView(R.id.project_detail_buildtyp_btn5);
		project_detail_buildtyp_btn6 = (Button) getView(R.id.project_detail_buildtyp_btn6);
		project_detail_buildtyp_btn7 = (Button) getView(R.id.project_detail_buildtyp_btn7);
		project_detail_buildtyp_btn8 = (Button) getView(R.id.project_detail_buildtyp_btn8);

		project_detail_buildzy_btn1 = (Button) getView(R.id.project_detail_buildzy_btn1);
		project_detail_buildzy_btn2 = (Button) getView(R.id.project_detail_buildzy_btn2);
		project_detail_buildzy_btn3 = (Button) getView(R.id.project_detail_buildzy_btn3);
		project_detail_buildzy_btn4 = (Button) getView(R.id.project_detail_buildzy_btn4);
		project_detail_buildzy_btn5 = (Button) getView(R.id.project_detail_buildzy_btn5);
		project_detail_buildzy_btn6 = (Button) getView(R.id.project_detail_buildzy_btn6);
		project_detail_buildzy_btn7 = (Button) getView(R.id.project_detail_buildzy_btn7);
		project_detail_buildzy_btn8 = (Button) getView(R.id.project_detail_buildzy_btn8);
		project_detail_buildzy_btn9 = (Button) getView(R.id.project_detail_buildzy_btn9);

		project_detai_spinner_ll1 = (LinearLayout) getView(R.id.project_detai_spinner_ll1);
		project_detai_spinner_ll2 = (LinearLayout) getView(R.id.project_detai_spinner_ll2);
		project_detail_et15 = (TextView) getView(R.id.project_detail_et15);
		project_detail_et16 = (TextView) getView(R.id.project_detail_et16);
		project_detail_et17 = (TextView) getView(R.id.project_detail_et17);
		project_detail_et18 = (TextView) getView(R.id.project_detail_et18);
		project_detai__approval_ll_1 = (LinearLayout) getView(R.id.project_detai__approval_ll_1);

		project_detai_pp_queding = (TextView) getView(R.id.project_detai_pp_queding);
		project_detai_pp_quxiao = (TextView) getView(R.id.project_detai_pp_quxiao);
		rootview = (RelativeLayout) getView(R.id.rootview);
		project_detail_sv1 = (ScrollView) getView(R.id.project_detail_sv1);

		// Needs rootview, which is assigned just above, because it adds the wheel to it.
		loopViewkong();

		// setListener also fills the project-type spinner, so initView must run only once or that
		// list gains duplicates.
		setListener();
	}

	@Override
	public void setListener() {

		project_detail_buildtyp_btn1.setOnClickListener(this);
		project_detail_buildtyp_btn2.setOnClickListener(this);
		project_detail_buildtyp_btn3.setOnClickListener(this);
		project_detail_buildtyp_btn4.setOnClickListener(this);
		project_detail_buildtyp_btn5.setOnClickListener(this);
		project_detail_buildtyp_btn6.setOnClickListener(this);
		project_detail_buildtyp_btn7.setOnClickListener(this);
		project_detail_buildtyp_btn8.setOnClickListener(this);

		project_detail_buildzy_btn1.setOnClickListener(this);
		project_detail_buildzy_btn2.setOnClickListener(this);
		project_detail_buildzy_btn3.setOnClickListener(this);
		project_detail_buildzy_btn4.setOnClickListener(this);
		project_detail_buildzy_btn5.setOnClickListener(this);
		project_detail_buildzy_btn6.setOnClickListener(this);
		project_detail_buildzy_btn7.setOnClickListener(this);
		project_detail_buildzy_btn8.setOnClickListener(this);
		project_detail_buildzy_btn9.setOnClickListener(this);

		project_detail_et15.setOnClickListener(this);
		project_detail_et16.setOnClickListener(this);
		project_detail_et17.setOnClickListener(this);
		project_detail_et18.setOnClickListener(this);

		project_detai__approval_ll_1.setOnClickListener(this);
		project_detail_tv1.setOnClickListener(this);

		project_detai_pp_queding.setOnClickListener(this);
		project_detai_pp_quxiao.setOnClickListener(this);

		// Selecting a province stores its Code and Name, then loads the city level. That load
		// opens the wheel panel and replaces CityList.
		project_detai_spinner_1
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyLog.i("---------------------->>ProvinceID "
								+ ProvinceList.get(position).get("Code") + "  "
								+ ProvinceList.get(position).get("Name")
								+ " position " + position);
						// The position indexes ProvinceList directly, so the spinner's items must
						// come from that same list in the same order.
						ProvinceID = ProvinceList.get(position).get("Code");
						ProvinceName = ProvinceList.get(position).get("Name");
						APIGetAreafo(ProvinceID, "2");

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// Selecting a city stores its Code and Name, then loads the district level.
		project_detai_spinner_2
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyLog.i("---------------------->>CityID "
								+ CityList.get(position).get("Code") + "  "
								+ CityList.get(position).get("Name")
								+ " position " + position);
						CityID = CityList.get(position).get("Code");
						CityName = CityList.get(position).get("Name");
						APIGetAreafo(CityID, "3");

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// Selecting a district stores its Code and Name, then loads the street level.
		project_detai_spinner_3
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyLog.i("---------------------->>AreaID "
								+ AreaList.get(position).get("Code") + "  "
								+ AreaList.get(position).get("Name")
								+ " position " + position);
						AreaID = AreaList.get(position).get("Code");
						AreaName = AreaList.get(position).get("Name");
						APIGetAreafo(AreaID, "4");

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// Street is the last level, so no further load is made. It also clears APIGetPageListPan.
		project_detai_spinner_4
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyLog.i("---------------------->>Street "
								+ StreetList.get(position).get("Code") + "  "
								+ StreetList.get(position).get("Name")
								+ " position " + position);
						Street = StreetList.get(position).get("Code");
						StreetName = StreetList.get(position).get("Name");
						APIGetPageListPan = false;

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// Selecting a type stores its Code, which getJson sends as ItemType, and its Name.
		project_detai_spinner_6
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyLog.i("---------------------->>projectType "
								+ projectTypeList.get(position).get("Code")
								+ "  "
								+ projectTypeList.get(position).get("Name")
								+ " position " + position);
						projectType = projectTypeList.get(position).get("Code");
						ProjectTypeName = projectTypeList.get(position).get(
								"Name");
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		// On a touch-down while a view has focus, the listener returns the keyboard-hide result.
		// When the keyboard was hidden this returns true, so the scroll view does not receive that
		// touch-down.
		project_detail_sv1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					return false;
				}
				}
				return false;
			}
		});
		// Called from setListener, so the fixed type list is built once per initView.
		setProjectType();
	}

	@Override
	public void onClick(View v) {
		// The base class handles clicks first. The switch below handles this screen's own ids.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_line_btn:// 取消点击
			// The dialog receives projectHandler and the state. The handler's cases 10010, 10011
			// and 10012 then save a draft, exit, or save the draft edit.
			if (ProjectState.equals("0") || ProjectState.equals("")) {
				cancelDiaolog = new ProjectCancelDialog(this, projectHandler,
						ProjectState);
				cancelDiaolog.show();
			} else {
				finish();
			}
			break;
		case R.id.back_line_btn_right:// 提交点击 是否草稿
			// isAllSet both validates and rebuilds the toggle strings. A draft then submits
			// through APISaveInfo with ActionType "2", and any other state inserts a new record.
			if (isAllSet()) {
				if (ProjectState.equals("0")) {
					APISaveInfo("2");
				} else {
					APIInsertInfo();
				}
			}
			break;
		case R.id.project_detail_et15:
			// Provinces are requested with parent "0". The other labels pass the ID stored for the
			// level above.
			APIGetAreafo("0", "1");
			break;
		case R.id.project_detail_et16:
			APIGetAreafo(ProvinceID, "2");
			break;
		case R.id.project_detail_et17:
			APIGetAreafo(CityID, "3");
			break;
		case R.id.project_detail_et18:
			APIGetAreafo(AreaID, "4");
			break;
		case R.id.project_detail_buildtyp_btn1:
			// Every toggle here only negates its flag; both ternary forms give the same result.
			// The button is then restyled to match.
			projectBuildType[0] = projectBuildType[0] ? false : true;
			setButtonView(project_detail_buildtyp_btn1, projectBuildType[0]);
			break;
		case R.id.project_detail_buildtyp_btn2:
			projectBuildType[1] = !projectBuildType[1] ? true : false;
			setButtonView(project_detail_buildtyp_btn2, projectBuildType[1]);
			break;
		case R.id.project_detail_buildtyp_btn3:
			projectBuildType[2] = !projectBuildType[2] ? true : false;
			setButtonView(project_detail_buildtyp_btn3, projectBuildType[2]);
			break;
		case R.id.project_detail_buildtyp_btn4:
			projectBuildType[3] = !projectBuildType[3] ? true : false;
			setButtonView(project_detail_buildtyp_btn4, projectBuildType[3]);
			break;
		case R.id.project_detail_buildtyp_btn5:
			projectBuildType[4] = !projectBuildType[4] ? true : false;
			setButtonView(project_detail_buildtyp_btn5, projectBuildType[4]);
			break;
		case R.id.project_detail_buildtyp_btn6:
			projectBuildType[5] = !projectBuildType[5] ? true : false;
			setButtonView(project_detail_buildtyp_btn6, projectBuildType[5]);
			break;
		case R.id.project_detail_buildtyp_btn7:
			projectBuildType[6] = !projectBuildType[6] ? true : false;
			setButtonView(project_detail_buildtyp_btn7, projectBuildType[6]);
			break;
		case R.id.project_detail_buildtyp_btn8:
			projectBuildType[7] = !projectBuildType[7] ? true : false;
			setButtonView(project_detail_buildtyp_btn8, projectBuildType[7]);
			break;

		case R.id.project_detail_buildzy_btn1:
			// The specialty group toggles the same way, using projectBuildZy.
			projectBuildZy[0] = projectBuildZy[0] ? false : true;
			setButtonView(project_detail_buildzy_btn1, projectBuildZy[0]);
			break;
		case R.id.project_detail_buildzy_btn2:
			projectBuildZy[1] = !projectBuildZy[1] ? true : false;
			setButtonView(project_detail_buildzy_btn2, projectBuildZy[1]);
			break;
		case R.id.project_detail_buildzy_btn3:
			projectBuildZy[2] = !projectBuildZy[2] ? true : false;
			setButtonView(project_detail_buildzy_btn3, projectBuildZy[2]);
			break;
		case R.id.project_detail_buildzy_btn4:
			projectBuildZy[3] = !projectBuildZy[3] ? true : false;
			setButtonView(project_detail_buildzy_btn4, projectBuildZy[3]);
			break;
		case R.id.project_detail_buildzy_btn5:
			projectBuildZy[4] = !projectBuildZy[4] ? true : false;
			setButtonView(project_detail_buildzy_btn5, projectBuildZy[4]);
			break;
		case R.id.project_detail_buildzy_btn6:
			projectBuildZy[5] = !projectBuildZy[5] ? true : false;
			setButtonView(project_detail_buildzy_btn6, projectBuildZy[5]);
			break;
		case R.id.project_detail_buildzy_btn7:
			projectBuildZy[6] = !projectBuildZy[6] ? true : false;
			setButtonView(project_detail_buildzy_btn7, projectBuildZy[6]);
			break;
		case R.id.project_detail_buildzy_btn8:
			projectBuildZy[7] = !projectBuildZy[7] ? true : false;
			setButtonView(project_detail_buildzy_btn8, projectBuildZy[7]);
			break;
		case R.id.project_detail_buildzy_btn9:
			projectBuildZy[8] = !projectBuildZy[8] ? true : false;
			setButtonView(project_detail_buildzy_btn9, projectBuildZy[8]);
			break;
		case R.id.project_detai_pp_queding:// loopview 确定点击
			if (APIGettype.equals("1")) {// 地址修改 省
				// A new province makes the stored city, district and street belong to the old
				// parent, so their IDs and names are cleared and their labels reset to
				// placeholders.
				CityID = "";
				CityName = "";
				AreaID = "";
				AreaName = "";
				Street = "";
				StreetName = "";
				ProvinceName = chengshi;
				MyLog.i(">>>>>>>>>>ProvinceName:" + ProvinceName);
				project_detail_et15.setText(ProvinceName);
				project_detail_et16.setText("市");
				project_detail_et17.setText("区");
				project_detail_et18.setText("街道");
				// The ID is recovered by matching the name. With duplicate names the first match
				// wins, and if nothing matches ProvinceID keeps its previous value.
				for (int i = 0; i < ProvinceList.size(); i++) {
					if (ProvinceName.equals(ProvinceList.get(i).get("Name"))) {
						ProvinceID = ProvinceList.get(i).get("Code");
						break;
					}
				}
			} else if (APIGettype.equals("2")) {// 市
				// A new city clears district and street only; the province stays.
				AreaID = "";
				AreaName = "";
				Street = "";
				StreetName = "";
				CityName = chengshi;
				project_detail_et16.setText(CityName);
				project_detail_et17.setText("区");
				project_detail_et18.setText("街道");
				// The city ID is found by name, the same way as the province above.
				for (int i = 0; i < CityList.size(); i++) {
					if (CityName.equals(CityList.get(i).get("Name"))) {
						CityID = CityList.get(i).get("Code");
						break;
					}
				}
			} else if (APIGettype.equals("3")) {// 区

				// A new district clears the street only.
				Street = "";
				StreetName = "";
				AreaName = chengshi;
				project_detail_et17.setText(AreaName);
				project_detail_et18.setText("街道");
				for (int i = 0; i < AreaList.size(); i++) {
					if (AreaName.equals(AreaList.get(i).get("Name"))) {
						AreaID = AreaList.get(i).get("Code");
						break;
					}
				}
			} else if (APIGettype.equals("4")) {// 街道
				// A street has no lower level, so only its own name and ID change.
				StreetName = chengshi;
				project_detail_et18.setText(StreetName);
				for (int i = 0; i < StreetList.size(); i++) {
					if (StreetName.equals(StreetList.get(i).get("Name"))) {
						Street = StreetList.get(i).get("Code");
						break;
					}
				}
			}
			// Runs for every level. It closes the panel and resets chengshi so a stale name cannot
			// be confirmed later.
			project_detai__approval_ll_1.setVisibility(View.GONE);
			chengshi = "";
			break;
		case R.id.project_detai_pp_quxiao:// loopview 取消点击
			// Cancel leaves all stored IDs and names as they were.
			chengshi = "";
			project_detai__approval_ll_1.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the fixed type list: codes 1, 3, 4 and 6 with their display names. The index of each
	 * entry is the spinner position its listener reads.
	 */
	private void setProjectType() {
		Map<String, String> temMap = new HashMap<String, String>();
		temMap.put("Code", "1");
		temMap.put("Name", "工程");
		projectTypeList.add(temMap);
		Map<String, String> temMap1 = new HashMap<String, String>();
		temMap1.put("Code", "3");
		temMap1.put("Name", "维保");
		projectTypeList.add(temMap1);
		Map<String, String> temMap2 = new HashMap<String, String>();
		temMap2.put("Code", "4");
		temMap2.put("Name", "销售");
		projectTypeList.add(temMap2);
		Map<String, String> temMap3 = new HashMap<String, String>();
		temMap3.put("Code", "6");
		temMap3.put("Name", "服务");
		projectTypeList.add(temMap3);
		// SimpleAdapter pairs the from-keys with the view ids by position. With one view id, only
		// "Name" is shown in myspinner_tv_1.
		projectTypeadapter = new SimpleAdapter(this, projectTypeList,
				R.layout.myspinner_item_layout, new String[] { "Name", "Code" },
				new int[] { R.id.myspinner_tv_1 });
		project_detai_spinner_6.setAdapter(projectTypeadapter);

	}

	/**
	 * The comma trims assume both strings were rebuilt just before this call. For example, "1,3,"
	 * becomes "1,3", while trimming "1,3" again would give "1,".
	 */
	private void APIInsertInfo() {
		if (BuildingSpecialtyType.contains(",")) {
			BuildingSpecialtyType = BuildingSpecialtyType.substring(0,
					BuildingSpecialtyType.length() - 1);
		}
		if (ArchitectureTypeType.contains(",")) {
			ArchitectureTypeType = ArchitectureTypeType.substring(0,
					ArchitectureTypeType.length() - 1);
		}
		try {
			// Calls method APIInsertInfo of service Item_Report.
			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report",
					"APIInsertInfo", true);
			// The loading dialog opens before the request, and the callback or the catch block
			// closes it.
			showLoadingDialog();
			// The form is serialised by getJson, DES-encrypted, then URL-encoded as UTF-8 and sent
			// as JsonModel.
			myAsynch.put("JsonModel", URLEncoder.encode(
					DESCoder.encrypt(getJson()), "utf-8"));
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// The dialog closes first so that every branch below runs with it gone.
					dialog.dismiss();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Only the first row is read. An empty list closes the dialog and leaves
						// the form open with nothing shown.
						if (list.size() > 0) {
							// ID and ItemName are stored before the dialog opens, because the
							// appeal button passes them on.
							ProjectID = list.get(0).getString("ID");
							ProjectName = list.get(0).getString("ItemName");
							// When ResultCode is "2", a dialog titled 申述 appears. Its right button
							// opens ReportedRepresentationsActivity with the project's ID and
							// name, and its left button only finishes.
							if (list.get(0).getString("ResultCode").equals("2")) {
								final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialogBuild
										.setLeftBtnText("报备未通过审核!")
										.setRightBtnText("取消")
										.setTitle("申述")
										.setOnMyDialogBuildBtnListener(
												new MyShowDialogBuild.OnMyDialogBtnListener() {

													@Override
													public void onRightClickListener(
															View v) {
														myShowDialogBuild
																.dismiss();
														Intent intent = new Intent(
																ProjectDetailActivity.this,
																ReportedRepresentationsActivity.class);
														intent.putExtra(
																"ProjectID",
																ProjectID);
														intent.putExtra(
																"ProjectName",
																ProjectName);
														startActivity(intent);

													}

													@Override
													public void onLeftClickListener(
															View v) {
														myShowDialogBuild
																.dismiss();
														finish();

													}
												}).show();
							} else {
								// Any other ResultCode shows the success dialog. Its OK button
								// returns result code -3 with an empty historyS and the entry
								// selectType, then finishes.
								final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialogBuild
										.setTitle("报备成功")
										.setOnLongOkButtonClickListener(
												new MyShowDialogBuild.OnLongOkButtonClickListener() {

													@Override
													public void OnLongOkButtonClickListener(
															View v) {
														myShowDialogBuild
																.dismiss();
														Intent intent = new Intent();
														intent.putExtra(
																"historyS", "");
														intent.putExtra(
																"selectType",
																selectType);
														setResult(-3, intent);
														finish();

													}
												}).show();

							}

						}

					} else {
						// A failed request shows the exception message as the dialog title and
						// keeps the form open for another try.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
								ProjectDetailActivity.this);
						myShowDialogBuild
								.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialogBuild.dismiss();
											}
										}).show();
					}
				}
			});

		} catch (Exception e) {
			// Encoding or encryption failures end here, before any callback can run, so the dialog
			// is closed here instead.
			e.printStackTrace();
			dialog.dismiss();
		}
	}

	/**
	 * The type value is sent as ActionType: "0" from the cancel save, "1" from the draft edit, and
	 * "2" from submitting a draft. Only "2" inspects the response rows.
	 */
	private void APISaveInfo(final String type) {
		// The same trim as in APIInsertInfo, with the same precondition that the strings were just
		// rebuilt.
		if (BuildingSpecialtyType.contains(",")) {
			BuildingSpecialtyType = BuildingSpecialtyType.substring(0,
					BuildingSpecialtyType.length() - 1);
		}
		if (ArchitectureTypeType.contains(",")) {
			ArchitectureTypeType = ArchitectureTypeType.substring(0,
					ArchitectureTypeType.length() - 1);
		}
		try {
			// Calls method APISaveInfo of service Item_Report.
			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report",
					"APISaveInfo", true);
			showLoadingDialog();
			// The payload is encrypted and encoded the same way as in APIInsertInfo, so the server
			// receives one format.
			myAsynch.put("JsonModel", URLEncoder.encode(
					DESCoder.encrypt(getJson()), "utf-8"));
			// ActionType is the only extra parameter compared with APIInsertInfo.
			myAsynch.put("ActionType", type);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					dialog.dismiss();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// With type "2" the response is handled exactly as an insert: appeal
						// dialog on ResultCode "2", success dialog otherwise, and nothing when the
						// list is empty.
						if (type.equals("2")) {
							if (list.size() > 0) {
								ProjectID = list.get(0).getString("ID");
								ProjectName = list.get(0).getString("ItemName");
								if (list.get(0).getString("ResultCode")
										.equals("2")) {
									final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
											ProjectDetailActivity.this);
									myShowDialogBuild
											.setLeftBtnText("报备未通过审核!")
											.setRightBtnText("取消")
											.setTitle("申述")
											.setOnMyDialogBuildBtnListener(
													new MyShowDialogBuild.OnMyDialogBtnListener() {

														@Override
														public void onRightClickListener(
																View v) {
															myShowDialogBuild
																	.dismiss();
															Intent intent = new Intent(
																	ProjectDetailActivity.this,
																	ReportedRepresentationsActivity.class);
															intent.putExtra(
																	"ProjectID",
																	ProjectID);
															intent.putExtra(
																	"ProjectName",
																	ProjectName);
															startActivity(intent);

														}

														@Override
														public void onLeftClickListener(
																View v) {
															myShowDialogBuild
																	.dismiss();
															finish();

														}
													}).show();
								} else {
									final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
											ProjectDetailActivity.this);
									myShowDialogBuild
											.setTitle("报备成功")
											.setOnLongOkButtonClickListener(
													new MyShowDialogBuild.OnLongOkButtonClickListener() {

														@Override
														public void OnLongOkButtonClickListener(
																View v) {
															myShowDialogBuild
																	.dismiss();
															Intent intent = new Intent();
															intent.putExtra(
																	"historyS",
																	"");
															intent.putExtra(
																	"selectType",
																	selectType);
															setResult(-3,
																	intent);
															finish();

														}
													}).show();

								}

							}
						} else {
							// For "0" and "1" the rows are not read, so even an empty list counts
							// as saved. OK returns -3 with the same extras and finishes.
							final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
									ProjectDetailActivity.this);
							myShowDialogBuild
									.setTitle("报备保存成功")
									.setOnLongOkButtonClickListener(
											new MyShowDialogBuild.OnLongOkButtonClickListener() {

												@Override
												public void OnLongOkButtonClickListener(
														View v) {

													Intent intent = new Intent();
													intent.putExtra("historyS",
															"");
													intent.putExtra(
															"selectType",
															selectType);
													setResult(-3, intent);
													myShowDialogBuild.dismiss();
													finish();

												}
											}).show();
						}
					} else {
						// A request error shows its message and leaves the screen open.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
								ProjectDetailActivity.this);
						myShowDialogBuild
								.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialogBuild.dismiss();
											}
										}).show();
					}
				}
			});

		} catch (Exception e) {
			// Reached when encoding or encryption fails, so no callback will close the dialog.
			e.printStackTrace();
			dialog.dismiss();
		}
	}

	/**
	 * Rebuilds both toggle strings, then checks the fields in a fixed order. It stops at the first
	 * failure, shows its message and focuses that input, and returns true only when every check
	 * passes. The fields et10 and et13 and the address picks are not checked.
	 */
	private boolean isAllSet() {
		boolean tem = false;
		ArchitectureTypeType = "";
		for (int i = 0; i < projectBuildType.length; i++) {
			if (projectBuildType[i]) {
				ArchitectureTypeType += (i + 1) + ",";
			}
		}
		BuildingSpecialtyType = "";
		for (int i = 0; i < projectBuildZy.length; i++) {
			if (projectBuildZy[i]) {
				BuildingSpecialtyType += (i + 1) + ",";
			}
		}
		// Lengths count characters, so a two-character name passes while "A" fails this first
		// check.
		if (!(project_detail_et1.getText().length() >= 2 && project_detail_et1
				.getText().length() <= 50)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("项目名称填写2到50位字符")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			// Focus moves to the failing input so it can be corrected straight away.
			project_detail_et1.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detail_et3.getText()
				.toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入项目详细地址")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et3.requestFocus();
		} else if (!(project_detail_et4.getText().length() >= 2 && project_detail_et4
				.getText().length() <= 50)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("建设方名称填写2到50位字符")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et4.requestFocus();
		} else if (!(project_detail_et5.getText().length() >= 2 && project_detail_et5
				.getText().length() <= 10)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("建设方联系人填写2到10位字符")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et5.requestFocus();
		} else if (MyUtils.isNullAndEmpty(ArchitectureTypeType)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请选择建筑类型!")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
		} else if (MyUtils.isNullAndEmpty(BuildingSpecialtyType)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请选择建筑专业")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
		} else if (!MyUtils.isPhoneNum(project_detail_et6.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入合法建设方电话")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			// Only non-empty checks apply to area, cost and the contractor name; their content is
			// not parsed here.
			project_detail_et6.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detail_et7.getText()
				.toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入建筑面积")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et7.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detail_et8.getText()
				.toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入项目造价")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et8.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detail_et9.getText()
				.toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入发包方名称")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et9.requestFocus();
		} else if (!MyUtils.isPhoneNum(project_detail_et14.getText()
				.toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("请输入合法发包方联系电话")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et14.requestFocus();
		} else if (!(project_detail_et11.getText().length() >= 5 && project_detail_et11
				.getText().length() <= 100)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("承接内容填写5到100位字符")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et11.requestFocus();
		} else if (!(project_detail_et12.getText().length() >= 5 && project_detail_et12
				.getText().length() <= 100)) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
					ProjectDetailActivity.this);
			myShowDialogBuild.setTitle("项目概况说明填写5到100位字符")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
								}
							}).show();
			project_detail_et12.requestFocus();
		} else {
			// The only path that returns true, reached when no branch above matched.
			tem = true;
		}
		return tem;
	}

	/**
	 * Makes the form read-only. Text inputs lose focus, spinners are disabled, and the toggle
	 * buttons and address labels stop taking clicks. The title buttons are left alone, so back
	 * still works.
	 */
	private void setViewFose() {
		project_detail_et1.setFocusable(false);
		project_detail_et3.setFocusable(false);
		project_detail_et4.setFocusable(false);
		project_detail_et5.setFocusable(false);
		project_detail_et6.setFocusable(false);
		project_detail_et7.setFocusable(false);
		project_detail_et8.setFocusable(false);
		project_detail_et9.setFocusable(false);
		project_detail_et10.setFocusable(false);
		project_detail_et11.setFocusable(false);
		project_detail_et12.setFocusable(false);
		project_detail_et13.setFocusable(false);
		project_detail_et14.setFocusable(false);

		// Disabling the spinners stops the user from opening them; setSelection calls made from
		// code still reach their listeners.
		project_detai_spinner_1.setEnabled(false);
		project_detai_spinner_2.setEnabled(false);
		project_detai_spinner_3.setEnabled(false);
		project_detai_spinner_4.setEnabled(false);
		project_detai_spinner_6.setEnabled(false);
		project_detail_buildtyp_btn1.setClickable(false);
		project_detail_buildtyp_btn2.setClickable(false);
		project_detail_buildtyp_btn3.setClickable(false);
		project_detail_buildtyp_btn4.setClickable(false);
		project_detail_buildtyp_btn5.setClickable(false);
		project_detail_buildtyp_btn6.setClickable(false);
		project_detail_buildtyp_btn7.setClickable(false);
		project_detail_buildtyp_btn8.setClickable(false);

		project_detail_buildzy_btn1.setClickable(false);
		project_detail_buildzy_btn2.setClickable(false);
		project_detail_buildzy_btn3.setClickable(false);
		project_detail_buildzy_btn4.setClickable(false);
		project_detail_buildzy_btn5.setClickable(false);
		project_detail_buildzy_btn6.setClickable(false);
		project_detail_buildzy_btn7.setClickable(false);
		project_detail_buildzy_btn8.setClickable(false);
		project_detail_buildzy_btn9.setClickable(false);

		project_detail_et15.setClickable(false);
		project_detail_et16.setClickable(false);
		project_detail_et17.setClickable(false);
		project_detail_et18.setClickable(false);

	}

	/**
	 * Set when the detail load returns a row, and read only by setView.
	 */
	private BaseProjectDetail ProjectDetail;

	/**
	 * Requests APIGetDetailInfo for ProjectID and fills the form from the first row. An error or
	 * an empty list closes the progress dialog and leaves the form as it was, with no message.
	 */
	private void APIGetPageList() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report",
					"APIGetDetailInfo", true);
			// The dialog is shown through an instance but stopped through a static call, so
			// Dialog_log must track the open dialog itself.
			new Dialog_log().showDownloadDialog(ProjectDetailActivity.this);// 开始弹窗
			myAsynch.put("ID", ProjectID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {

					Dialog_log.stopDialog();// 停止弹窗
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							ProjectDetail = new BaseProjectDetail(list.get(0));
							setView();
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	/**
	 * Copies the record into the inputs and into the stored address IDs and names. A resubmit that
	 * never touches the picker therefore sends the original address.
	 */
	private void setView() {
		project_detail_tv1.setText(ProjectDetail.getAddTime());
		project_detail_et1.setText(ProjectDetail.getItemName());
		project_detail_et3.setText(ProjectDetail.getAddress());
		project_detail_et4.setText(ProjectDetail.getBuilderName());
		project_detail_et5.setText(ProjectDetail.getBuilderLinkName());
		project_detail_et6.setText(ProjectDetail.getBuilderLinkMobile());
		project_detail_et7.setText(ProjectDetail.getBuildingArea());
		// An empty amount is shown as 0.00. Any other value must parse as a double before
		// Double2Thousands formats it.
		if (ProjectDetail.getBuildingMoney() == null
				|| ProjectDetail.getBuildingMoney().equals("")) {
			project_detail_et8.setText(MyUtils.Double2Thousands(Double
					.parseDouble("0.00")));
		} else {
			project_detail_et8.setText(MyUtils.Double2Thousands(Double
					.parseDouble(ProjectDetail.getBuildingMoney())));
		}

		project_detail_et9.setText(ProjectDetail.getCIPName());
		project_detail_et10.setText(ProjectDetail.getEndTime());
		project_detail_et11.setText(ProjectDetail.getWorkContent());
		project_detail_et12.setText(ProjectDetail.getItemDescript());
		project_detail_et14.setText(ProjectDetail.getCIPMobile());

		project_detail_et15.setText(ProjectDetail.getProvinceName());
		project_detail_et16.setText(ProjectDetail.getCityName());
		project_detail_et17.setText(ProjectDetail.getAreaName());
		project_detail_et18.setText(ProjectDetail.getStreetName());

		ProvinceID = ProjectDetail.getProvinceID();
		CityID = ProjectDetail.getCityID();
		AreaID = ProjectDetail.getAreaID();
		Street = ProjectDetail.getStreetID();
		ProvinceName = ProjectDetail.getProvinceName();
		CityName = ProjectDetail.getCityName();
		AreaName = ProjectDetail.getAreaName();
		StreetName = ProjectDetail.getStreetName();
		// An empty remark is shown as a single space, and getJson sends that space back as Remark
		// on the next save.
		if (ProjectDetail.getRemark() == null
				|| ProjectDetail.getRemark().equals("")) {
			project_detail_et13.setText(" ");
		} else {
			project_detail_et13.setText(ProjectDetail.getRemark());
		}
		// Selects the spinner entry whose Code equals ItemType. The selection change reaches
		// spinner 6's listener, which updates projectType and ProjectTypeName.
		for (int i = 0; i < projectTypeList.size(); i++) {
			if (ProjectDetail.getItemType().equals(
					projectTypeList.get(i).get("Code"))) {
				project_detai_spinner_6.setSelection(i);
				break;
			}
		}
		// A list such as "2,5" sets flags 1 and 4, and a single "3" sets flag 2. Blank parts are
		// skipped, and a part that fails to parse or falls outside 1 to 9 is caught and skipped.
		if (ProjectDetail.getBuildingSpecialty().contains(",")) {
			String tems[] = ProjectDetail.getBuildingSpecialty().split(",");
			for (int i = 0; i < tems.length; i++) {
				try {
					if (!MyUtils.isNullAndEmpty(tems[i])) {
						projectBuildZy[Integer.parseInt(tems[i]) - 1] = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (!MyUtils.isNullAndEmpty(ProjectDetail.getBuildingSpecialty())) {
				try {
					projectBuildZy[Integer.parseInt(ProjectDetail
							.getBuildingSpecialty()) - 1] = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// The same parsing for building types, where only codes 1 to 8 fit the array.
		if (ProjectDetail.getBuildingType().contains(",")) {
			String tems[] = ProjectDetail.getBuildingType().split(",");
			for (int i = 0; i < tems.length; i++) {
				try {
					if (!MyUtils.isNullAndEmpty(tems[i])) {
						projectBuildType[Integer.parseInt(tems[i]) - 1] = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (!MyUtils.isNullAndEmpty(ProjectDetail.getBuildingType())) {
				try {
					projectBuildType[Integer.parseInt(ProjectDetail
							.getBuildingType()) - 1] = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Only selected buttons are restyled. Flags are only ever set here, never cleared, so the
		// loaded codes add to any flags already set.
		for (int i = 0; i < projectBuildZy.length; i++) {
			if (projectBuildZy[i]) {
				switch (i) {
				case 0:
					setButtonView(project_detail_buildzy_btn1, projectBuildZy[i]);
					break;
				case 1:
					setButtonView(project_detail_buildzy_btn2, projectBuildZy[i]);
					break;
				case 2:
					setButtonView(project_detail_buildzy_btn3, projectBuildZy[i]);
					break;
				case 3:
					setButtonView(project_detail_buildzy_btn4, projectBuildZy[i]);
					break;
				case 4:
					setButtonView(project_detail_buildzy_btn5, projectBuildZy[i]);
					break;
				case 5:
					setButtonView(project_detail_buildzy_btn6, projectBuildZy[i]);
					break;
				case 6:
					setButtonView(project_detail_buildzy_btn7, projectBuildZy[i]);
					break;
				case 7:
					setButtonView(project_detail_buildzy_btn8, projectBuildZy[i]);
					break;
				case 8:
					setButtonView(project_detail_buildzy_btn9, projectBuildZy[i]);
					break;
				default:
					break;
				}
			}
			// The building-type restyle is nested in the specialty loop and repeats on each pass.
			// It only applies the selected style, so the repeats give the same look.
			for (int i1 = 0; i1 < projectBuildType.length; i1++) {
				if (projectBuildType[i1]) {
					switch (i1) {
					case 0:
						setButtonView(project_detail_buildtyp_btn1,
								projectBuildType[i1]);
						break;
					case 1:
						setButtonView(project_detail_buildtyp_btn2,
								projectBuildType[i1]);
						break;
					case 2:
						setButtonView(project_detail_buildtyp_btn3,
								projectBuildType[i1]);
						break;
					case 3:
						setButtonView(project_detail_buildtyp_btn4,
								projectBuildType[i1]);
						break;
					case 4:
						setButtonView(project_detail_buildtyp_btn5,
								projectBuildType[i1]);
						break;
					case 5:
						setButtonView(project_detail_buildtyp_btn6,
								projectBuildType[i1]);
						break;
					case 6:
						setButtonView(project_detail_buildtyp_btn7,
								projectBuildType[i1]);
						break;
					case 7:
						setButtonView(project_detail_buildtyp_btn8,
								projectBuildType[i1]);
						break;

					default:
						break;
					}
				}
			}
		}

	}

	/**
	 * Fetches the children of AreafoID from PubConfig APIGetArea into the level given by type. A
	 * non-empty result refills the shared wheel list and opens the picker panel. An empty result
	 * or an error shows a "no address" message instead.
	 */
	private void APIGetAreafo(String AreafoID, final String type) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("PubConfig",
					"APIGetArea", true);
			// The progress dialog appears for every level fetch, including those started by the
			// spinner listeners.
			new Dialog_log().showDownloadDialog(ProjectDetailActivity.this);// 开始弹窗
			myAsynch.put("Pid", AreafoID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {

					Dialog_log.stopDialog();// 停止弹窗
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Each row's ID becomes "Code" and its Name becomes "Name", the keys every
						// level list and the confirm search rely on.
						List<Map<String, String>> tempmaps = new ArrayList<Map<String, String>>();
						if (list.size() > 0) {
							for (int i = 0; i < list.size(); i++) {
								Map<String, String> temMap = new HashMap<String, String>();
								temMap.put("Code", list.get(i).getString("ID"));
								temMap.put("Name", list.get(i).getString("Name"));
								tempmaps.add(temMap);
							}
						}

						// APIGettype and the level list are replaced even when the result is
						// empty. A later confirm then searches the empty list and keeps the old
						// ID.
						if (type.equals("1")) {
							APIGettype = type;
							ProvinceList = tempmaps;
							if (ProvinceList.size() > 0) {
								// mProvinceList is the same list the wheel's listener indexes, so
								// it is cleared and refilled before setItems hands it back to the
								// wheel.
								mProvinceList.clear();
								for (int i = 0; i < ProvinceList.size(); i++) {
									// The first name is preset so that confirming without
									// scrolling selects the top row.
									if (i == 0) {
										chengshi = ProvinceList.get(i)
												.get("Name").toString();
									}
									mProvinceList.add(ProvinceList.get(i)
											.get("Name").toString());
								}
								loopView.setItems(mProvinceList);
								project_detai__approval_ll_1
										.setVisibility(View.VISIBLE);
							} else {
								// An empty level gets a message, and the panel is not opened.
								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialog
										.setTitle("当前区域没有可以选择的地址")
										.setOnLongOkButtonClickListener(
												new MyShowDialogBuild.OnLongOkButtonClickListener() {

													@Override
													public void OnLongOkButtonClickListener(
															View v) {
														myShowDialog.dismiss();
													}
												}).show();
							}

						} else if (type.equals("2")) {
							// City level, handled the same way as provinces.
							APIGettype = type;
							CityList = tempmaps;
							if (CityList.size() > 0) {
								mProvinceList.clear();
								for (int i = 0; i < CityList.size(); i++) {
									if (i == 0) {
										chengshi = CityList.get(i).get("Name")
												.toString();
									}
									mProvinceList.add(CityList.get(i)
											.get("Name").toString());
								}
								loopView.setItems(mProvinceList);
								project_detai__approval_ll_1
										.setVisibility(View.VISIBLE);
							} else {
								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialog
										.setTitle("当前区域没有可以选择的地址")
										.setOnLongOkButtonClickListener(
												new MyShowDialogBuild.OnLongOkButtonClickListener() {

													@Override
													public void OnLongOkButtonClickListener(
															View v) {
														myShowDialog.dismiss();
													}
												}).show();
							}

						} else if (type.equals("3")) {
							// District level, handled the same way.
							APIGettype = type;
							AreaList = tempmaps;
							if (AreaList.size() > 0) {
								mProvinceList.clear();
								for (int i = 0; i < AreaList.size(); i++) {
									if (i == 0) {
										chengshi = AreaList.get(i).get("Name")
												.toString();
									}
									mProvinceList.add(AreaList.get(i)
											.get("Name").toString());
								}
								loopView.setItems(mProvinceList);
								project_detai__approval_ll_1
										.setVisibility(View.VISIBLE);
							} else {
								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialog
										.setTitle("当前区域没有可以选择的地址")
										.setOnLongOkButtonClickListener(
												new MyShowDialogBuild.OnLongOkButtonClickListener() {

													@Override
													public void OnLongOkButtonClickListener(
															View v) {
														myShowDialog.dismiss();
													}
												}).show();
							}

						} else if (type.equals("4")) {
							// Street level, handled the same way.
							APIGettype = type;
							StreetList = tempmaps;
							if (StreetList.size() > 0) {
								mProvinceList.clear();
								for (int i = 0; i < StreetList.size(); i++) {
									if (i == 0) {
										chengshi = StreetList.get(i)
												.get("Name").toString();
									}
									mProvinceList.add(StreetList.get(i)
											.get("Name").toString());
								}
								loopView.setItems(mProvinceList);
								project_detai__approval_ll_1
										.setVisibility(View.VISIBLE);
							} else {
								final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
										ProjectDetailActivity.this);
								myShowDialog
										.setTitle("当前区域没有可以选择的地址")
										.setOnLongOkButtonClickListener(
												new MyShowDialogBuild.OnLongOkButtonClickListener() {

													@Override
													public void OnLongOkButtonClickListener(
															View v) {
														myShowDialog.dismiss();
													}
												}).show();
							}
						}
					} else {
						// A failed request shows the same message as an empty result, so the two
						// cases look alike on screen.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								ProjectDetailActivity.this);
						myShowDialog
								.setTitle("当前区域没有可以选择的地址")
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	/**
	 * Builds a single flat map of the form and the login fields, then turns it into one JSON
	 * object string. HashMap order decides the key order in the output.
	 */
	private String getJson() {
		maplist = new ArrayList<Map<String, String>>();
		Map<String, String> myAsynch = new HashMap<String, String>();
		// ID is left out for a new report, while an edit or a resubmit sends the stored ID.
		if (!ProjectID.equals("")) {
			myAsynch.put("ID", ProjectID);
		}
		myAsynch.put("ComID", application.getBaseLoginServer().getComID());
		myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
		myAsynch.put("ItemName", project_detail_et1.getText().toString());
		myAsynch.put("ItemType", projectType);
		myAsynch.put("BMName", application.getBaseLoginServer().getBMName());
		myAsynch.put("BuilderName", project_detail_et4.getText().toString());
		myAsynch.put("BuilderLinkName", project_detail_et5.getText().toString());
		myAsynch.put("BuilderLinkMobile", project_detail_et6.getText()
				.toString());
		// Must already be trimmed when sent, so callers run the comma trim before calling getJson.
		myAsynch.put("BuildingType", ArchitectureTypeType);
		myAsynch.put("BuildingArea", project_detail_et7.getText().toString());
		myAsynch.put("BuildingMoney", project_detail_et8.getText().toString());
		myAsynch.put("ProvinceID", ProvinceID);
		myAsynch.put("CityID", CityID);
		myAsynch.put("AreaID", AreaID);
		myAsynch.put("StreetID", Street);
		// The names are joined with no separator. After only a province is confirmed, the lower
		// names are "", so the result is just the province name.
		myAsynch.put("AreaInfoName", ProvinceName + CityName + AreaName
				+ StreetName);
		myAsynch.put("Address", project_detail_et3.getText().toString());
		myAsynch.put("CIPName", project_detail_et9.getText().toString());
		myAsynch.put("CIPMobile", project_detail_et14.getText().toString());
		myAsynch.put("WorkContent", project_detail_et11.getText().toString());
		myAsynch.put("ItemDescript", project_detail_et12.getText().toString());
		myAsynch.put("Remark", project_detail_et13.getText().toString());
		myAsynch.put("BuildingSpecialty", BuildingSpecialtyType);
		maplist.add(myAsynch);
		JSONObject json = null;
		String jsonString = "";
		try {
			// Each key appears once in a map, so accumulate stores a plain value for each, not an
			// array.
			for (Map<String, String> map : maplist) {
				json = new JSONObject();
				for (Map.Entry<String, String> entry : map.entrySet()) {
					json.accumulate(entry.getKey(), entry.getValue());
				}
				jsonString = jsonString + json.toString() + ",";
			}
			// Cuts the comma after the last object. With the single map this leaves exactly one
			// object, not a JSON array.
			jsonString = jsonString.substring(0, jsonString.length() - 1);
			MyLog.i("p--------------------jsonString " + jsonString);
		} catch (JSONException e) {
			// If conversion fails, the string built so far is returned, which is "" when nothing
			// was appended.
			e.printStackTrace();
		}

		return jsonString;
	}

	/**
	 * Creates a new dialog on each call and overwrites the field, so the callbacks dismiss the
	 * most recent one. Touching outside does not close it, and dimAmount 0 leaves the screen
	 * behind undimmed.
	 */
	private void showLoadingDialog() {
		View v = LayoutInflater.from(this).inflate(
				R.layout.project_tj_loading_layout, null);
		dialog = new Dialog(this, R.style.dialog);

		dialog.setContentView(v);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0f;
		window.setAttributes(lp);
	}

	/**
	 * A selected button gets the bordered-highlight background and the selected text colour;
	 * otherwise the plain border and the unselected colour.
	 */
	private void setButtonView(Button mButton, boolean isChecked) {
		if (isChecked) {
			mButton.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			mButton.setTextColor(getResources().getColor(
					R.color.approval_select_btn_bg));
		} else {
			mButton.setBackgroundResource(R.drawable.approval_btngrad_boder);
			mButton.setTextColor(getResources().getColor(
					R.color.approval_noselect_btn_bg));
		}
	}

	/**
	 * Builds the single wheel used for every address level. It starts with one placeholder item,
	 * does not loop, and is added centred to rootview. Later loads replace its items through
	 * setItems with the same mProvinceList.
	 */
	private void loopViewkong() {
		layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		loopView = new LoopView(this);
		mProvinceList
				.add("城                                                     市");
		loopView.setNotLoop();
		loopView.setListener(new OnItemSelectedListenerwheelview() {
			@Override
			public void onItemSelected(int index) {
				// The index refers to mProvinceList, which stays valid because every setItems call
				// passes that same list.
				chengshi = mProvinceList.get(index).toString();
			}
		});
		loopView.setItems(mProvinceList);
		loopView.setInitPosition(0);
		loopView.setTextSize(20);// 文字大小
		loopView.setLayoutParams(layoutParams);
		rootview.addView(loopView);

	}
}
