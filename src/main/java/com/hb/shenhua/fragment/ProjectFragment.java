/*
 * Shows a paged list of projects in one of two modes held in selectType, "baobei" or "hetong",
 * with each mode loaded from its own server endpoint through MyAsynchMethod. onAttach stores the
 * host activity first; onCreateView then reads the arguments (Start), binds views and listeners
 * (initView, setListener), and requests page 1 for the chosen mode. A filter panel of type, status
 * and date buttons writes per-mode fields, and the search button resets to page 1 and reloads. The
 * async callbacks append rows to the shared listData, rebind ProjectAdapter and toggle the no-data
 * view. XListView pull-to-refresh and load-more drive PageIndex through onRefresh and onLoadMore.
 */
package com.hb.shenhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.MainActivity;
import com.hb.shenhua.ProjectDetailTijiaoTwoActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.adapter.ProjectAdapter;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseProjectList;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProjectFragment extends BaseFragment implements
		XListView.IXListViewListener {

	/**
	 * 1-based page number sent as PageIndex. Every reload sets it back to 1, onLoadMore adds one,
	 * and a failed request for a page above 1 subtracts one again.
	 */
	private int PageIndex = 1;
	/**
	 * Sent as PageSize. Both callbacks compare the returned count with it to decide
	 * whether pull-to-load stays on.
	 */
	private int PageNum = 15;

	/**
	 * Root view inflated in onCreateView; initView, initTitle and getView look up children from
	 * it, so it must be set before initView runs.
	 */
	private View view;

	/**
	 * Rows gathered across all loaded pages. Callbacks append to it, reloads clear it, and the
	 * adapter is built over this same list instance, so clearing it empties the shown list on the
	 * next adapter refresh.
	 */
	private List<BaseProjectList> listData;

	/**
	 * Custom list with pull-to-refresh and load-more; this fragment is its IXListViewListener, and
	 * its mTotalItemCount and mEnablePullLoad fields are read directly in the touch listener.
	 */
	private XListView project_xlistview;

	/**
	 * Null means the next successful callback creates a new ProjectAdapter and sets it on the
	 * list; otherwise the callback calls onDateChange with listData.
	 */
	private ProjectAdapter adapter;

	/**
	 * Supplies the logged-in user's KeyID (sent as BMID) and ComID for the requests.
	 */
	private MyApplication application;

	/**
	 * Host activity stored in onAttach; used for resources, intents, the loading dialog and the
	 * cast to MainActivity.
	 */
	private Activity mActivity;

	/**
	 * fragment_approval_ll_1 is the filter panel shown while projectSelect is true; a click on
	 * fragment_approval_ll_2 hides it again.
	 */
	private LinearLayout fragment_approval_ll_1, fragment_approval_ll_2;

	/**
	 * Type filter buttons; in order they set the current mode's item type to "0", "1", "4", "3"
	 * and "6".
	 */
	private Button ProjectFragment_approval_btn_1, ProjectFragment_approval_btn_2,
			ProjectFragment_approval_btn_3, ProjectFragment_approval_btn_4,
			ProjectFragment_approval_btn_5;

	/**
	 * Status filter buttons; in order they set projectStruts to "", "1", "2", "4", "3" and "0".
	 */
	private Button fragment_approval_struts_btn_1,
			fragment_approval_struts_btn_2, fragment_approval_struts_btn_3,
			fragment_approval_struts_btn_4, fragment_approval_struts_btn_5,
			fragment_approval_struts_btn_6;

	/**
	 * Date range buttons; in order they set the current mode's date type to "0", "1" and "2".
	 */
	private Button fragment_approval_btn_7, fragment_approval_btn_8,
			fragment_approval_btn_9;

	/**
	 * fragment_approval_pp_1 is the date picker overlay; a click on fragment_approval_pp_2 hides
	 * it without storing a date.
	 */
	private LinearLayout fragment_approval_pp_1, fragment_approval_pp_2;

	private DatePicker datePicker;

	/**
	 * The first two close the overlay or confirm the picked date; the third shows the picker's
	 * heading, set in getDate.
	 */
	private TextView fragment_approval_pp_quxiao, fragment_approval_pp_queding,
			fragment_approval_pp_TextView;

	/**
	 * Show the custom start and end dates and open the picker with dateType "0" and "1"
	 * respectively.
	 */
	private TextView fragment_time_bigin_tv, fragment_time_end_tv;

	/**
	 * Search button; runs the query for the current mode with the chosen filters and closes the
	 * panel.
	 */
	private Button ProjectFragment_approval_btn_11;

	/**
	 * fragment_project_ll is the mode header whose background setView swaps; fragment_project_ll1
	 * is shown in baobei mode and opens ProjectDetailTijiaoTwoActivity.
	 */
	private LinearLayout fragment_project_ll, fragment_project_ll1;

	private RelativeLayout ProjectFragment_main;

	/**
	 * project_nodata covers an empty result or a failed request; project_nodata2 covers a missing
	 * network and carries the settings and retry buttons.
	 */
	private RelativeLayout project_nodata, project_nodata2;

	/**
	 * Status button rows: the first is shown in baobei mode, the second in hetong mode.
	 */
	private LinearLayout project_baobei_struts_ll,project_baobei_struts_l2;

	/**
	 * Flipped by the right title button; true shows the filter panel and the cancel icon.
	 */
	private boolean projectSelect = false;

	/**
	 * The code only tests for "hetong"; any other value takes the baobei path.
	 */
	private String selectType = "baobei";// 标识

	/**
	 * Item type is kept per mode so switching tabs restores each mode's choice; ItemType holds the
	 * value the type buttons are highlighted from.
	 */
	private String ItemTypeHetong = "0", ItemTypeBaobei = "0", ItemType = "0",
			projectStruts = "";

	/**
	 * Tracks whether the date picker overlay is open; getDate flips it and the cancel and confirm
	 * paths reset it to false.
	 */
	private boolean isShowDateView = false;

	/**
	 * Sent as the dateType request parameter for the matching mode; "3" is set when a custom start
	 * or end date is confirmed or a search follows an unconfirmed pick.
	 */
	private String DatetypeHetong = "0", DatetypeBaobei = "0";// 默认0 全部 1 今日 2
																// 本月 3 选择时间

	private TextView fragment_project_tv_1, fragment_project_tv_2;

	/**
	 * Registered for clicks in setListener.
	 */
	private LinearLayout fragment_approval_ll_3;

	/**
	 * hetong status buttons; in order they set HTStrutsType to "", "2", "3" and "1", which is sent
	 * as ConState.
	 */
	private Button fragment_project_struts_btn_1, fragment_project_struts_btn_2,
			fragment_project_struts_btn_3, fragment_project_struts_btn_4;// 合同
																			// 全部
																			// 在建
																			// 完成
																			// 停建

	private MainActivity mainActivity;

	/**
	 * Left opens the system settings screen, right retries the first-page load for the current
	 * mode.
	 */
	private TextView project_nodata_left, project_nodata_right;

	/**
	 * The "state" argument; "hetong" selects hetong mode in Start, anything else or a missing
	 * value selects baobei.
	 */
	private String type = "";

	/**
	 * Search text sent as KeyWord; filled from the "KeyWord" argument and reset to "" after the
	 * first request is built.
	 */
	private String KeyWord = "";

	/**
	 * Picked dates as Date objects, used only to reject an end date earlier than the start date.
	 */
	private Date startDates = new Date();
	private Date endDates = new Date();
	/**
	 * Which end of the range the picker is editing: "0" start, "1" end, "" none. setTimeBtnView
	 * resets it to "", and the search button reads it.
	 */
	String dateType = "";
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Custom range strings per mode, built as year-month-day with no zero padding, so month 3 day
	 * 5 gives a string ending in "-3-5"; "" means not chosen.
	 */
	private String startDateHetong = "", endDateHetong = "";

	private String startDateBaobei = "", endDateBaobei = "";

	/**
	 * hetong status filter sent as ConState; "" selects the all button.
	 */
	private String HTStrutsType = "";

	/**
	 * Divider under the list; shown by the list's touch listener only in baobei mode once the end
	 * is reached with load-more off.
	 */
	private View project_xlistview_divv;

	/**
	 * Builds the page: mActivity must already be set by onAttach since it is used for resources
	 * and the application object here. The view is inflated, the title set, the arguments read,
	 * and the first page requested for the mode Start picked, unless the network is down, in which
	 * case project_nodata2 is shown and no request is made.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.fragment_project_layout, container,
				false);
		initTitle(view, R.drawable.hetong_scread, "", 0, "",
				R.drawable.approval_select, "");
		setTitleTVBG(mActivity.getResources().getColor(R.color.white));
		application = (MyApplication) mActivity.getApplication();

		// Created before any request, since the callbacks append to it and the adapter is built
		// over it.
		listData = new ArrayList<BaseProjectList>();

		// Binds every view field and registers listeners; later steps here use those fields.
		initView();

		// Must run before the branch below because it sets selectType from the arguments.
		Start();

		// hetong mode: selects the second header style, hides the baobei-only bar and status row,
		// shows the hetong status row, and loads through APIGetPageList.
		if (selectType.equals("hetong")) {
			setView(2);
			fragment_project_ll1.setVisibility(View.GONE);
			project_baobei_struts_ll.setVisibility(View.GONE);
			project_baobei_struts_l2.setVisibility(View.VISIBLE);
			// A null adapter makes the first successful callback create one bound to the current
			// mode.
			adapter = null;
			PageIndex = 1;
			listData.clear();
			selectType = "hetong";
			// With no network the request is skipped and the retry/settings view is shown instead.
			if (!MyUtils.isNetworkAvailable(getActivity())) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				APIGetPageList();
			}
		} else {
			// baobei mode: first header style, detail entry visible, load through APIGetPage.
			setView(1);
			fragment_project_ll1.setVisibility(View.VISIBLE);
			adapter = null;
			listData.clear();
			PageIndex = 1;
			selectType = "baobei";
			if (!MyUtils.isNetworkAvailable(getActivity())) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				APIGetPage();
			}
		}

		// The request above has already copied KeyWord into its parameters, so clearing it here
		// keeps the search text from being reused by later loads.
		KeyWord = "";

		return view;
	}

	// 接受消息
	public void Start() {
		// Reads "state" and "KeyWord" from the fragment arguments; a missing bundle or missing
		// values fall back to baobei mode and an empty keyword.
		Bundle bd = getArguments();
		if (bd != null) {
			type = bd.getString("state");
			KeyWord = bd.getString("KeyWord");

			if (KeyWord == null) {
				KeyWord = "";
			}

			if (type == null) {
				type = "";
			}

			if (type.equals("hetong")) {
				selectType = "hetong";
			} else {
				selectType = "baobei";
			}
		} else {
			selectType = "baobei";
		}

	}

	/**
	 * Looks up every view field from the inflated root, then registers listeners; setListener
	 * needs these fields non-null, so it is called last.
	 */
	@Override
	public void initView() {

		fragment_project_ll = getView(view, R.id.fragment_project_ll);

		fragment_project_ll1 = getView(view, R.id.fragment_project_ll1);

		fragment_project_tv_1 = getView(view, R.id.fragment_project_tv_1);
		fragment_project_tv_2 = getView(view, R.id.fragment_project_tv_2);

		project_xlistview = getView(view, R.id.project_xlistview);

		fragment_approval_ll_1 = getView(view, R.id.fragment_approval_ll_1);

		fragment_approval_ll_2 = getView(view, R.id.fragment_approval_ll_2);

		ProjectFragment_approval_btn_1 = getView(view,
				R.id.ProjectFragment_approval_btn_1);
		ProjectFragment_approval_btn_2 = getView(view,
				R.id.ProjectFragment_approval_btn_2);
		ProjectFragment_approval_btn_3 = getView(view,
				R.id.ProjectFragment_approval_btn_3);
		ProjectFragment_approval_btn_4 = getView(view,
				R.id.ProjectFragment_approval_btn_4);
		ProjectFragment_approval_btn_5 = getView(view,
				R.id.ProjectFragment_approval_btn_5);

		fragment_approval_struts_btn_1 = getView(view,
				R.id.fragment_approval_struts_btn_1);
		fragment_approval_struts_btn_2 = getView(view,
				R.id.fragment_approval_struts_btn_2);
		fragment_approval_struts_btn_3 = getView(view,
				R.id.fragment_approval_struts_btn_3);
		fragment_approval_struts_btn_4 = getView(view,
				R.id.fragment_approval_struts_btn_4);
		fragment_approval_struts_btn_5 = getView(view,
				R.id.fragment_approval_struts_btn_5);
		fragment_approval_struts_btn_6 = getView(view,
				R.id.fragment_approval_struts_btn_6);

		fragment_approval_btn_7 = getView(view, R.id.fragment_approval_btn_7);
		fragment_approval_btn_8 = getView(view, R.id.fragment_approval_btn_8);
		fragment_approval_btn_9 = getView(view, R.id.fragment_approval_btn_9);

		datePicker = getView(view, R.id.datePicker);

		fragment_approval_pp_1 = getView(view, R.id.fragment_approval_pp_1);
		fragment_approval_pp_2 = getView(view, R.id.fragment_approval_pp_2);
		fragment_approval_pp_quxiao = getView(view,
				R.id.fragment_approval_pp_quxiao);
		fragment_approval_pp_queding = getView(view,
				R.id.fragment_approval_pp_queding);

		fragment_approval_pp_TextView = getView(view,
				R.id.fragment_approval_pp_TextView);

		fragment_time_bigin_tv = getView(view, R.id.fragment_time_bigin_tv);
		fragment_time_end_tv = getView(view, R.id.fragment_time_end_tv);

		ProjectFragment_approval_btn_11 = getView(view,
				R.id.ProjectFragment_approval_btn_11);

		project_nodata = getView(view, R.id.project_nodata);
		project_nodata2 = getView(view, R.id.project_nodata2);

		ProjectFragment_main = getView(view, R.id.projectfragment_main);

		project_baobei_struts_ll = getView(view,
				R.id.project_baobei_struts_ll);

		project_baobei_struts_l2 = getView(view, R.id.project_baobei_struts_l2);
		
		fragment_approval_ll_3 = getView(view, R.id.fragment_approval_ll_3);

		fragment_project_struts_btn_1 = getView(view,
				R.id.fragment_project_struts_btn_1);
		fragment_project_struts_btn_2 = getView(view,
				R.id.fragment_project_struts_btn_2);
		fragment_project_struts_btn_3 = getView(view,
				R.id.fragment_project_struts_btn_3);
		fragment_project_struts_btn_4 = getView(view,
				R.id.fragment_project_struts_btn_4);

		project_nodata_left = getView(view, R.id.project_nodata2_left);
		project_nodata_right = getView(view, R.id.project_nodata2_right);
		
		project_xlistview_divv = getView(view, R.id.project_xlistview_divv);

		// Listener registration depends on all views found above.
		setListener();

	}

	/**
	 * Makes this fragment the click handler for the tabs, filter buttons, picker overlay and
	 * no-data buttons, and sets the list's refresh and load-more flags to off until the first
	 * successful load turns them on. It also takes over touch handling on the host menu and the
	 * list.
	 */
	@Override
	public void setListener() {

		fragment_project_tv_1.setOnClickListener(this);
		fragment_project_tv_2.setOnClickListener(this);

		// Both pulls start disabled; the request callbacks enable them once data arrives.
		project_xlistview.setPullRefreshEnable(false);// 设置是否可以下拉刷新
		project_xlistview.setPullLoadEnable(false);// 设置是否可以上拉加载
		// Routes onRefresh and onLoadMore from the list to this fragment.
		project_xlistview.setXListViewListener(this);
		project_xlistview.setPullLoadEnable(false);

		fragment_project_ll1.setOnClickListener(this);

		ProjectFragment_approval_btn_1.setOnClickListener(this);
		ProjectFragment_approval_btn_2.setOnClickListener(this);
		ProjectFragment_approval_btn_3.setOnClickListener(this);
		ProjectFragment_approval_btn_4.setOnClickListener(this);
		ProjectFragment_approval_btn_5.setOnClickListener(this);

		fragment_approval_struts_btn_1.setOnClickListener(this);
		fragment_approval_struts_btn_2.setOnClickListener(this);
		fragment_approval_struts_btn_3.setOnClickListener(this);
		fragment_approval_struts_btn_4.setOnClickListener(this);
		fragment_approval_struts_btn_5.setOnClickListener(this);
		fragment_approval_struts_btn_6.setOnClickListener(this);

		fragment_approval_btn_7.setOnClickListener(this);
		fragment_approval_btn_8.setOnClickListener(this);
		fragment_approval_btn_9.setOnClickListener(this);

		fragment_approval_ll_2.setOnClickListener(this);

		fragment_approval_pp_1.setOnClickListener(this);
		fragment_approval_pp_2.setOnClickListener(this);

		fragment_approval_pp_quxiao.setOnClickListener(this);
		fragment_approval_pp_queding.setOnClickListener(this);

		fragment_time_bigin_tv.setOnClickListener(this);
		fragment_time_end_tv.setOnClickListener(this);

		ProjectFragment_approval_btn_11.setOnClickListener(this);

		fragment_approval_ll_2.setOnClickListener(this);

		ProjectFragment_main.setOnClickListener(this);

		fragment_approval_ll_3.setOnClickListener(this);

		project_nodata_left.setOnClickListener(this);
		project_nodata_right.setOnClickListener(this);

		fragment_project_struts_btn_1.setOnClickListener(this);
		fragment_project_struts_btn_2.setOnClickListener(this);
		fragment_project_struts_btn_3.setOnClickListener(this);
		fragment_project_struts_btn_4.setOnClickListener(this);

		// The host activity must be a MainActivity, otherwise this cast throws ClassCastException.
		mainActivity = (MainActivity) mActivity;
		mainActivity.mMenu.closeMenu();
		// Returning true consumes every touch on the menu, so it does not react to gestures while
		// this fragment is shown.
		mainActivity.mMenu.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// On finger lift the list checks whether its end is visible. Example: with 15 rows
		// mTotalItemCount is 15, so a last visible position of 14 counts as the end. At the end,
		// with load-more off, the divider shows in baobei mode and hides in hetong mode; with
		// load-more on or when not at the end it hides.
		project_xlistview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_UP:
					// 滑到底部且不能再加载时，报备列表显示底部分隔线
					if (((AdapterView<?>) v).getLastVisiblePosition() >= project_xlistview.mTotalItemCount - 1) {
						MyLog.i("Bao>>>1");
						if (!project_xlistview.mEnablePullLoad) {
							MyLog.i("Bao>>>2");
							if (selectType.equals("hetong")) {
								MyLog.i("Bao>>>3");
								project_xlistview_divv.setVisibility(View.GONE);
							} else {
								MyLog.i("Bao>>>5");
								project_xlistview_divv.setVisibility(View.VISIBLE);
							}
						} else {
							MyLog.i("Bao>>>6");
							project_xlistview_divv.setVisibility(View.GONE);
						}
					} else {
						MyLog.i("Bao>>>7");
						project_xlistview_divv.setVisibility(View.GONE);
					}
					break;

				}
			
				// Returning false lets the list keep handling the touch for scrolling and its pull
				// gestures.
				return false;
			}
		});
		
	}

	/**
	 * Single click dispatcher for all registered views, keyed by view id. Filter buttons only
	 * change fields and highlights; requests are sent only by the search button, the mode tabs and
	 * the retry button.
	 */
	@Override
	public void onClick(final View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Opens SearchActivity with the current mode; started from the activity with request code
		// 2, so the result goes to the activity, not to this fragment.
		case R.id.back_line_btn:
			Intent intent = new Intent(mActivity, SearchActivity.class);
			intent.putExtra("selectType", selectType);
			mActivity.startActivityForResult(intent, 2);

			break;
		case R.id.back_image_left:
			Intent intent1 = new Intent(mActivity, SearchActivity.class);
			intent1.putExtra("selectType", selectType);
			mActivity.startActivityForResult(intent1, 2);
			break;
		// Toggles the filter panel: open swaps the title to the cancel icon, closed restores the
		// select icon and also hides the date picker overlay.
		case R.id.back_line_btn_right:
			projectSelect = !projectSelect;
			if (projectSelect) {
				initTitle(view, 0, "", 0, "项目", R.drawable.approval_cancle, "");
				fragment_approval_ll_1.setVisibility(View.VISIBLE);
			} else {
				initTitle(view, R.drawable.hetong_scread, "", 0, "项目",
						R.drawable.approval_select, "");
				fragment_approval_ll_1.setVisibility(View.GONE);
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		// Tapping outside the picker dismisses it without storing a date.
		case R.id.fragment_approval_pp_2:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);

			break;
		case R.id.fragment_approval_pp_quxiao:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		// Confirms the picked date. The month is shifted by one because DatePicker months are
		// zero-based; the Date is built with year minus 1900 and the zero-based month, as that
		// constructor expects. The date is stored as the current mode's start or end string, the
		// date type becomes "3", and the overlay closes.
		case R.id.fragment_approval_pp_queding:

			int mYear = datePicker.getYear();
			int mMonth = datePicker.getMonth() + 1;
			int mDay = datePicker.getDayOfMonth();

			if (dateType.equals("0")) {
				startDates = new Date(mYear - 1900, mMonth - 1, mDay);
			} else {
				endDates = new Date(mYear - 1900, mMonth - 1, mDay);
			}

			MyLog.i("---------------->>>>endDates  " + endDates.toLocaleString()
					+ " startDates " + startDates.toLocaleString()
					+ " mYear " + mYear + " dateType " + dateType);

			// Only an end pick is checked: an end earlier than the chosen start is rejected and
			// the picker stays open with nothing stored. A start pick is not compared with the
			// end.
			if (dateType.equals("1")) {

				// The check runs only if the current mode already has a start string. Example:
				// start kept at day 10, end picked on day 8 of the same month makes compareTo
				// return -1, so the toast shows and return leaves the overlay open with the end
				// string unchanged.
				if (!(selectType.equals("hetong") ? startDateHetong : startDateBaobei).equals("")
						&& endDates.compareTo(startDates) == -1) {
					MyUtils.showToast(mActivity, "结束时间比开始时间早请重新选择!");
					return;
				}

			}

			// Stores the text form for the current mode only, so the other mode's range is
			// untouched.
			if (dateType.equals("0")) {

				if (selectType.equals("hetong")) {
					startDateHetong = "" + mYear + "-" + mMonth + "-" + mDay;
				} else {
					startDateBaobei = "" + mYear + "-" + mMonth + "-" + mDay;
				}

			} else {

				if (selectType.equals("hetong")) {
					endDateHetong = "" + mYear + "-" + mMonth + "-" + mDay;
				} else {
					endDateBaobei = "" + mYear + "-" + mMonth + "-" + mDay;
				}
			}

			isShowDateView = false;

			// Marks the mode's date type as the custom range and highlights the two date fields
			// with the stored strings; this call also clears dateType.
			if (selectType.equals("hetong")) {
				DatetypeHetong = "3";
				setTimeBtnView(DatetypeHetong);
			} else {
				DatetypeBaobei = "3";
				setTimeBtnView(DatetypeBaobei);
			}

			fragment_approval_pp_1.setVisibility(View.GONE);

			// An empty string falls into the custom-range branch of setTimeBtnView, so the same
			// highlight and date texts are applied again.
			setTimeBtnView("");

			break;
		// Tapping the panel background closes it and restores the title.
		case R.id.fragment_approval_ll_2:
			initTitle(view, R.drawable.hetong_scread, "", 0, "项目",
					R.drawable.approval_select, "");
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;
		// Each type button writes its code into the current mode's field and into ItemType, then
		// rehighlights. Example: btn_3 in baobei mode sets ItemTypeBaobei and ItemType to "4", and
		// APIGetPage later sends "4".
		case R.id.ProjectFragment_approval_btn_1:
			if (selectType.equals("hetong")) {
				ItemTypeHetong = "0";
				ItemType = ItemTypeHetong;
			} else {
				ItemTypeBaobei = "0";
				ItemType = ItemTypeBaobei;
			}

			setProjectTypeBtnView();

			break;
		case R.id.ProjectFragment_approval_btn_2:
			if (selectType.equals("hetong")) {
				ItemTypeHetong = "1";
				ItemType = ItemTypeHetong;
			} else {
				ItemTypeBaobei = "1";
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();
			break;
		case R.id.ProjectFragment_approval_btn_3:
			if (selectType.equals("hetong")) {
				ItemTypeHetong = "4";
				ItemType = ItemTypeHetong;
			} else {
				ItemTypeBaobei = "4";
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();
			break;
		case R.id.ProjectFragment_approval_btn_4:
			if (selectType.equals("hetong")) {
				ItemTypeHetong = "3";
				ItemType = ItemTypeHetong;
			} else {
				ItemTypeBaobei = "3";
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();
			break;
		case R.id.ProjectFragment_approval_btn_5:
			if (selectType.equals("hetong")) {
				ItemTypeHetong = "6";
				ItemType = ItemTypeHetong;
			} else {
				ItemTypeBaobei = "6";
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();
			break;
		// Each date button sets the current mode's date type and rehighlights; the custom start
		// and end strings are kept but their text views are cleared.
		case R.id.fragment_approval_btn_7:
			if (selectType.equals("hetong")) {
				DatetypeHetong = "0";
				setTimeBtnView(DatetypeHetong);
			} else {
				DatetypeBaobei = "0";
				setTimeBtnView(DatetypeBaobei);
			}
			break;
		case R.id.fragment_approval_btn_8:

			if (selectType.equals("hetong")) {
				DatetypeHetong = "1";
				setTimeBtnView(DatetypeHetong);
			} else {
				DatetypeBaobei = "1";
				setTimeBtnView(DatetypeBaobei);
			}
			break;
		case R.id.fragment_approval_btn_9:
			if (selectType.equals("hetong")) {
				DatetypeHetong = "2";
				setTimeBtnView(DatetypeHetong);
			} else {
				DatetypeBaobei = "2";
				setTimeBtnView(DatetypeBaobei);
			}
			break;
		// Opens the picker to edit the start date.
		case R.id.fragment_time_bigin_tv:
			dateType = "0";
			getDate();
			break;
		// Opens the picker to edit the end date.
		case R.id.fragment_time_end_tv:
			dateType = "1";
			getDate();
			break;
		// Opens the project detail screen with the current mode, started from the activity with
		// request code 2.
		case R.id.fragment_project_ll1:

			MyLog.i("----------------->>>>>> 10011selectType" + selectType);
			
			Intent intent2 = new Intent(mActivity,
					ProjectDetailTijiaoTwoActivity.class);// 跳转到项目详情页
			intent2.putExtra("selectType", selectType);
			mActivity.startActivityForResult(intent2, 2);

			break;
		// Each status button sets projectStruts, which APIGetPage sends as Status; the all button
		// sends "".
		case R.id.fragment_approval_struts_btn_1:
			projectStruts = "";
			setProjectStrutsBtnView();
			break;
		case R.id.fragment_approval_struts_btn_2:
			projectStruts = "1";
			setProjectStrutsBtnView();
			break;
		case R.id.fragment_approval_struts_btn_3:
			projectStruts = "2";
			setProjectStrutsBtnView();
			break;
		case R.id.fragment_approval_struts_btn_4:
			projectStruts = "4";
			setProjectStrutsBtnView();
			break;
		case R.id.ProjectFragment_approval_btn_11:// 搜索

			// dateType is non-empty here only when the picker was opened and not confirmed, since
			// confirming resets it through setTimeBtnView; that case marks the mode's date type as
			// "3".
			if (!dateType.equals("")) {
				if (selectType.equals("hetong")) {
					DatetypeHetong = "3";
					setTimeBtnView(DatetypeHetong);
				} else {
					DatetypeBaobei = "3";
					setTimeBtnView(DatetypeBaobei);
				}

			}

			// A search starts a fresh result set at page 1.
			PageIndex = 1;
			listData.clear();
			if (selectType.equals("hetong")) {
				APIGetPageList();
			} else {
				APIGetPage();
			}
			// Called right after issuing the async request, not after its answer.
			project_xlistview.stopRefresh();

			initTitle(view, R.drawable.hetong_scread, "", 0, "项目",
					R.drawable.approval_select, "");
			fragment_approval_ll_1.setVisibility(View.GONE);

			break;
		// Switch to baobei mode: load-more is off until the callback decides, the type and date
		// highlights are restored from the baobei fields, and the list is emptied at once before
		// page 1 of baobei is requested.
		case R.id.fragment_project_tv_1: // 报备
			project_xlistview.setPullLoadEnable(false);
			setView(1);
			selectType = "baobei";
			if (selectType.equals("hetong")) {
				ItemType = ItemTypeHetong;
			} else {
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();

			fragment_project_ll1.setVisibility(View.VISIBLE);
			project_baobei_struts_ll.setVisibility(View.VISIBLE);
			project_baobei_struts_l2.setVisibility(View.GONE);
			if (selectType.equals("hetong")) {
				setTimeBtnView(DatetypeHetong);
			} else {
				setTimeBtnView(DatetypeBaobei);
			}
			// The adapter is dropped and rebuilt over the cleared list with the new mode, so the
			// old mode's rows disappear before the new data arrives.
			adapter = null;
			listData.clear();
			PageIndex = 1;
			if (adapter == null) {
				adapter = new ProjectAdapter(mActivity, listData, selectType);
				project_xlistview.setAdapter(adapter);
			} else {
				adapter.onDateChange(listData);
			}
			if (!MyUtils.isNetworkAvailable(getActivity())) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				APIGetPage();
			}

			break;
		// Switch to hetong mode, mirroring the baobei tab: restores hetong highlights, hides the
		// baobei-only views, shows the hetong status row, clears the list and requests page 1 from
		// APIGetPageList.
		case R.id.fragment_project_tv_2:// 合同
			project_xlistview.setPullLoadEnable(false);
			setView(2);
			selectType = "hetong";
			if (selectType.equals("hetong")) {
				ItemType = ItemTypeHetong;
			} else {
				ItemType = ItemTypeBaobei;
			}
			setProjectTypeBtnView();

			fragment_project_ll1.setVisibility(View.GONE);
			project_baobei_struts_ll.setVisibility(View.GONE);
			project_baobei_struts_l2.setVisibility(View.VISIBLE);
			if (selectType.equals("hetong")) {
				setTimeBtnView(DatetypeHetong);
			} else {
				setTimeBtnView(DatetypeBaobei);
			}
			adapter = null;
			PageIndex = 1;
			listData.clear();
			if (adapter == null) {
				adapter = new ProjectAdapter(mActivity, listData, selectType);
				project_xlistview.setAdapter(adapter);
			} else {
				adapter.onDateChange(listData);
			}
			if (!MyUtils.isNetworkAvailable(getActivity())) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				APIGetPageList();
			}

			break;
		case R.id.fragment_approval_struts_btn_5:
			projectStruts = "3";
			setProjectStrutsBtnView();
			break;
		case R.id.fragment_approval_struts_btn_6:
			projectStruts = "0";
			setProjectStrutsBtnView();
			break;
		// Each hetong status button sets HTStrutsType, sent as ConState; the order of codes is "",
		// "2", "3", "1".
		case R.id.fragment_project_struts_btn_1:
			HTStrutsType = "";
			setHTStrutsBtnView();
			break;
		case R.id.fragment_project_struts_btn_2:
			HTStrutsType = "2";
			setHTStrutsBtnView();
			break;
		case R.id.fragment_project_struts_btn_3:
			HTStrutsType = "3";
			setHTStrutsBtnView();
			break;
		case R.id.fragment_project_struts_btn_4:
			HTStrutsType = "1";
			setHTStrutsBtnView();
			break;
		// "android.settings.SETTINGS" is the system action for the main settings screen.
		case R.id.project_nodata2_left:
			Intent startSettings = new Intent("android.settings.SETTINGS");
			startActivity(startSettings);
			break;
		// Retry: repeats the first-page load of onCreateView for the current mode, showing
		// project_nodata2 again if the network is still missing.
		case R.id.project_nodata2_right:
			if (selectType.equals("hetong")) {
				setView(2);
				fragment_project_ll1.setVisibility(View.GONE);
				adapter = null;
				PageIndex = 1;
				listData.clear();
				selectType = "hetong";
				if (!MyUtils.isNetworkAvailable(getActivity())) {
					project_nodata2.setVisibility(View.VISIBLE);
				} else {
					project_nodata2.setVisibility(View.GONE);
					APIGetPageList();
				}
			} else {
				setView(1);
				fragment_project_ll1.setVisibility(View.VISIBLE);
				adapter = null;
				listData.clear();
				PageIndex = 1;
				selectType = "baobei";
				if (!MyUtils.isNetworkAvailable(getActivity())) {
					project_nodata2.setVisibility(View.VISIBLE);
				} else {
					project_nodata2.setVisibility(View.GONE);
					APIGetPage();
				}
			}
			break;
		}
	}

	// 报备
	private void APIGetPage() {
		// Requests one baobei page from "Item_Report" with paging, user, type, status, date and
		// keyword parameters, and appends the result to listData in the callback. A loading dialog
		// is shown first and stopped on each outcome, including an exception while building the
		// request.
		try {

			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report",
					"APIGetPageList", true);
			new Dialog_log().showDownloadDialog(mActivity);
			// Paging values are sent as strings, for example PageIndex "2" and PageSize "15".
			myAsynch.put("PageIndex", "" + PageIndex);
			myAsynch.put("PageSize", "" + PageNum);

			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());

			// The item type "0" is sent as an empty string; any other code is sent as is.
			if (selectType.equals("hetong")) {
				if (ItemTypeHetong.equals("0")) {
					myAsynch.put("ItemType", "");
				} else {
					myAsynch.put("ItemType", ItemTypeHetong);
				}
			} else {
				if (ItemTypeBaobei.equals("0")) {
					myAsynch.put("ItemType", "");
				} else {
					myAsynch.put("ItemType", ItemTypeBaobei);
				}
			}

			// "" for the all button, otherwise the code chosen by the status buttons.
			myAsynch.put("Status", projectStruts);

			// The date type picks the range; StartTime and EndTime carry the custom strings, which
			// are "" when not chosen.
			if (selectType.equals("hetong")) {
				myAsynch.put("dateType", DatetypeHetong);
				myAsynch.put("StartTime", startDateHetong);
				myAsynch.put("EndTime", endDateHetong);
			} else {
				myAsynch.put("dateType", DatetypeBaobei);
				myAsynch.put("StartTime", startDateBaobei);
				myAsynch.put("EndTime", endDateBaobei);
			}

			// The keyword is sent once and then cleared, so a later load-more or refresh sends an
			// empty KeyWord.
			myAsynch.put("KeyWord", KeyWord); //搜索
			
			KeyWord = "";
			
			myAsynch.asynchInBackground(new AsynchCallback() {
			

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// The dialog is stopped before the result is examined, so it closes on success
					// and on failure.
					Dialog_log.stopDialog();
					if (e == null) {
						// On success the result object is a list of BaseBean, each wrapped in a
						// BaseProjectList and appended to the rows already loaded.
						List<BaseBean> list = (List<BaseBean>) myObject;
						
					
							
						for (BaseBean bean : list) {
							BaseProjectList ProjectList = new BaseProjectList(
									bean);
						

							listData.add(ProjectList);
						}

						// Pull-to-refresh is turned on after the first successful baobei load.
						project_xlistview.setPullRefreshEnable(true);

					

						// A short page means no more data. Example: with PageNum 15, a page of 15
						// rows keeps load-more on, while 9 rows turns it off; a final page of
						// exactly 15 leaves it on until the next request returns fewer.
						if (list.size() < PageNum) {
							project_xlistview.setPullLoadEnable(false);

						} else {
							project_xlistview.setPullLoadEnable(true);
						}

						// The no-data view depends on the whole accumulated list, not on this
						// page.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							project_xlistview.setVisibility(View.VISIBLE);
							// The first success after a reset creates the adapter; later pages
							// only notify it with the grown list.
							if (adapter == null) {
								adapter = new ProjectAdapter(mActivity,
										listData, selectType);
								project_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}

						} else {
							project_nodata.setVisibility(View.VISIBLE);
							project_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						PageIndex--;
					} else {
						// A failed first page shows the no-data view in place of the list.
						project_nodata.setVisibility(View.VISIBLE);
						project_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			// A failure while building or sending the request closes the dialog and shows the
			// no-data view.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			project_xlistview.setVisibility(View.GONE);
		}
	}

	// 合同
	private void APIGetPageList() {

		// Requests one hetong page from "Contract". It differs from APIGetPage in sending ComID,
		// sending the type code as TypeID even when it is "0", sending HTStrutsType as ConState,
		// keeping KeyWord after the call, and leaving the pull-to-refresh flag as it is.
		try {

			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract",
					"APIGetPageList", true);
			new Dialog_log().showDownloadDialog(mActivity);
			myAsynch.put("PageIndex", "" + PageIndex);
			myAsynch.put("PageSize", "" + PageNum);

			// BMID and ComID come from the logged-in user held by the application.
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());

			if (selectType.equals("hetong")) {
				myAsynch.put("TypeID", ItemTypeHetong);
			} else {
				myAsynch.put("TypeID", ItemTypeBaobei);
			}

			
			
			// "" for the all button, otherwise "2", "3" or "1" from the hetong status buttons.
			myAsynch.put("ConState", HTStrutsType);

			// KeyWord is not cleared here, so later pages in this mode repeat the same keyword
			// until something resets it.
			myAsynch.put("KeyWord", KeyWord);

			if (selectType.equals("hetong")) {
				myAsynch.put("dateType", DatetypeHetong);
				myAsynch.put("StartTime", startDateHetong);
				myAsynch.put("EndTime", endDateHetong);
			} else {
				myAsynch.put("dateType", DatetypeBaobei);
				myAsynch.put("StartTime", startDateBaobei);
				myAsynch.put("EndTime", endDateBaobei);
			}

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							BaseProjectList ProjectList = new BaseProjectList(
									bean);
				

							listData.add(ProjectList);
						}

						// Same page-size rule as the baobei callback: fewer than PageNum rows
						// switches load-more off.
						if (list.size() < PageNum) {
							project_xlistview.setPullLoadEnable(false);
						} else {
							project_xlistview.setPullLoadEnable(true);
						}

						// The empty view depends on the whole accumulated list, so an empty later
						// page leaves the earlier rows shown.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							project_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new ProjectAdapter(mActivity,
										listData, selectType);
								project_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							project_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						PageIndex--;
					} else {
						project_nodata.setVisibility(View.VISIBLE);
						project_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			project_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens or closes the date picker overlay for the end given by dateType, with a heading for
	 * start or end and the picker reset to today.
	 */
	private void getDate() {// 选择起始时间 或结束时间

		if (dateType.equals("0")) {
			fragment_approval_pp_TextView.setText("开始日期");
		} else {
			fragment_approval_pp_TextView.setText("结束日期");
		}

		// Today's date is loaded on each open, so an earlier pick is not shown again; no change
		// listener is attached.
		Calendar calendar = Calendar.getInstance(Locale.CHINA);// 获取当前日期
		datePicker.init(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),// 初始化显示
				calendar.get(Calendar.DAY_OF_MONTH), null);

		// The overlay is shown first, then the flag decides. Example: closed overlay, flag false
		// becomes true and it stays visible; tapping a date field again while open flips the flag
		// to false and hides it.
		fragment_approval_pp_1.setVisibility(View.VISIBLE);
		isShowDateView = !isShowDateView;
		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);
		}
	}

	/**
	 * Highlights one date button, or the two custom date fields, from timeBtnType: "0", "1" and
	 * "2" select buttons 7, 8 and 9, and any other value, including "" and "3", selects the custom
	 * range.
	 */
	private void setTimeBtnView(String timeBtnType) {

		// Cleared on every call, so the search button treats the pick as handled.
		dateType = "";

		// Example: "1" highlights button 8, dims 7 and 9, and blanks both custom date texts, while
		// the stored range strings stay in their fields.
		if (timeBtnType.equals("0")) {// 全部
			fragment_approval_btn_7
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_7.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_8
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_8.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_9
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_9.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
		} else if (timeBtnType.equals("1")) {// 今天
			fragment_approval_btn_8
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_8.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_7
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_7.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_9
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_9.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));

			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
		} else if (timeBtnType.equals("2")) {// 本月
			fragment_approval_btn_9
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_9.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_select_btn_bg));
			fragment_approval_btn_8
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_8.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_7
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_7.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));

			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
		} else {// 时间选择
			fragment_approval_btn_7
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_7.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_8
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_8.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_btn_9
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_9.setTextColor(mActivity.getResources()
					.getColor(R.color.approval_noselect_btn_bg));

			fragment_time_bigin_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_time_end_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);

			if (selectType.equals("hetong")) {
				fragment_time_bigin_tv.setText(startDateHetong);
				fragment_time_end_tv.setText(endDateHetong);
			} else {
				fragment_time_bigin_tv.setText(startDateBaobei);
				fragment_time_end_tv.setText(endDateBaobei);
			}

		}

	}

	/**
	 * Highlights the hetong status button matching HTStrutsType and dims the other three; a value
	 * other than "", "2", "3" or "1" leaves the buttons unchanged.
	 */
	private void setHTStrutsBtnView() {

		if (HTStrutsType.equals("")) {// 全部
			fragment_project_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_project_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_project_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (HTStrutsType.equals("2")) {
			fragment_project_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_project_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_project_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (HTStrutsType.equals("3")) {
			fragment_project_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_project_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_project_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (HTStrutsType.equals("1")) {
			fragment_project_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_project_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_project_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_project_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_project_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		}

	}

	/**
	 * Highlights the baobei status button matching projectStruts and dims the other five; values
	 * outside the six codes leave the buttons unchanged.
	 */
	private void setProjectStrutsBtnView() {
		if (projectStruts.equals("")) {// 全部
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (projectStruts.equals("1")) {// 待 审批
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (projectStruts.equals("2")) {// 审批通过

			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (projectStruts.equals("4")) {// 完成

			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (projectStruts.equals("3")) {// 拒绝
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		} else if (projectStruts.equals("0")) {// 删除
			fragment_approval_struts_btn_6
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_6.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			fragment_approval_struts_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_5.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
			fragment_approval_struts_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_noselect_btn_bg));
		}
	}

	/**
	 * Highlights the type button matching ItemType, not the per-mode field, so callers set
	 * ItemType first; codes "0", "1", "4", "3", "6" map to buttons 1 to 5, and other values change
	 * nothing.
	 */
	private void setProjectTypeBtnView() {

		if (ItemType.equals("0")) {
			ProjectFragment_approval_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_1.setTextColor(mActivity
					.getResources().getColor(R.color.approval_select_btn_bg));
			ProjectFragment_approval_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
		} else if (ItemType.equals("1")) {// 自购

			ProjectFragment_approval_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_2
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_select_btn_bg));
			ProjectFragment_approval_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
		} else if (ItemType.equals("4")) {// 外来

			ProjectFragment_approval_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_3
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_select_btn_bg));
			ProjectFragment_approval_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
		} else if (ItemType.equals("3")) {// 垫付

			ProjectFragment_approval_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_4
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_select_btn_bg));
			ProjectFragment_approval_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
		} else if (ItemType.equals("6")) {// 其他方式

			ProjectFragment_approval_btn_5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_5
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_select_btn_bg));
			ProjectFragment_approval_btn_1
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_3
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
			ProjectFragment_approval_btn_4
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));

			ProjectFragment_approval_btn_2
					.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2
					.setTextColor(mActivity.getResources().getColor(
							R.color.approval_noselect_btn_bg));
		}

	}

	/**
	 * 1 styles the header for baobei mode; any other value styles it for hetong mode.
	 */
	private void setView(int type) {

		if (type == 1) {
			fragment_project_ll.setBackgroundResource(R.drawable.project_head_2);
			fragment_project_tv_1.setTextColor(mActivity.getResources()
					.getColor(R.color.project_textcolor));
			fragment_project_tv_2.setTextColor(mActivity.getResources()
					.getColor(R.color.white));
		} else {

			fragment_project_ll.setBackgroundResource(R.drawable.project_head_1);
			fragment_project_tv_1.setTextColor(mActivity.getResources()
					.getColor(R.color.white));
			fragment_project_tv_2.setTextColor(mActivity.getResources()
					.getColor(R.color.project_textcolor));
		}

	}

	/**
	 * Pull-to-refresh: clears the rows, returns to page 1 and reloads the current mode. The
	 * refresh indicator is stopped at once, while the loading dialog covers the request.
	 */
	@Override
	public void onRefresh() {
		PageIndex = 1;
		listData.clear();
		if (selectType.equals("hetong")) {
			APIGetPageList();
		} else {
			APIGetPage();
		}
		project_xlistview.stopRefresh();

	}

	/**
	 * Load-more: requests the next page, for example page 2 after a full first page, and appends
	 * it; on failure the callback steps PageIndex back. The footer is stopped right away.
	 */
	@Override
	public void onLoadMore() {
		PageIndex++;
		if (selectType.equals("hetong")) {
			APIGetPageList();
		} else {
			APIGetPage();
		}
		project_xlistview.stopLoadMore();
	}

	/**
	 * Runs before onCreateView, which is why mActivity can be used there.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * MobclickAgent page tracking: the page start here pairs with the page end of the same name in
	 * onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("项目"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("项目");
	}

}
