/*
 * Shows a paged list of appeal records fetched from the server and lets the user narrow it with
 * type, status and date filters. onCreate builds the views, sends every click to onClick and
 * requests page 1 through APIGetPage. onClick only writes the filter fields (ItemType,
 * projectStruts, selectDatetype, startDate, endDate) and restyles the buttons. A request goes out
 * only at start, from the query button, on pull-to-refresh and on load-more, and each one reads
 * those fields as they stand at that moment. Rows from every successful response are appended to
 * listData, which the adapter shows, and PageIndex holds the last page asked for.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.ProjectAdapter;
import com.hb.shenhua.base.BaseActivity;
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

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 项目报备  申请信息
 *
 */
public class ProjectAppealActivity extends BaseActivity implements XListView.IXListViewListener {

	
	private XListView				project_xlistview;			//项目列表
	/**
	 * Page number sent as PageIndex, counting from 1. A refresh or the query button sets it back
	 * to 1, onLoadMore raises it, and a failed load-more request lowers it again.
	 */
	private int 					PageIndex = 1;				//默认当前页
	/**
	 * Sent as PageSize and compared with each page's row count.
	 */
	private int 					PageNum = 15;				//每页条数
	
	/**
	 * True while the filter panel fragment_approval_ll_1 is open. Each click on
	 * back_line_btn_right flips it.
	 */
	private boolean					projectSelect = false;
	
	private LinearLayout			fragment_approval_ll_1;
	private LinearLayout			fragment_approval_ll_2;
	private LinearLayout			fragment_approval_ll_3;
	private Button					ProjectFragment_approval_btn_1;
	private Button					ProjectFragment_approval_btn_2;
	private Button					ProjectFragment_approval_btn_3;
	private Button					ProjectFragment_approval_btn_4;
	private Button					ProjectFragment_approval_btn_5;
	private Button					fragment_approval_struts_btn_1;
	private Button					fragment_approval_struts_btn_2;
	private Button					fragment_approval_struts_btn_3;
	private Button					fragment_approval_struts_btn_4;
	private Button					ProjectFragment_approval_btn_11;

	/**
	 * Sent as ItemType. The first type button sets "", and the other four set "1" to "4".
	 * setProjectTypeBtnView highlights the button that matches this value.
	 */
	private String					ItemType = "";				//项目类型 
	/**
	 * Sent as Status. Status button one sets "", and buttons two to four set "1", "2" and "0", so
	 * the fourth button sends "0" rather than "3".
	 */
	private String					projectStruts = "";			//项目状态
	/**
	 * Sent as dateType. fragment_approval_btn_7 to 9 set "0", "1" and "2", and "3" marks a range
	 * picked in the date picker.
	 */
	private String					selectDatetype = "0";		//日期
	private RelativeLayout			ProjectFragment_main;

	/**
	 * Whether the date picker panel fragment_approval_pp_1 counts as shown. getDate toggles it.
	 * Cancel, the backdrop and a confirmed pick set it to false, so the next label tap opens the
	 * panel.
	 */
	private boolean					isShowDateView = false;

	private MyApplication			application;				//全局变量
	/**
	 * Rows of all pages loaded so far. It is cleared before each page-1 request and grows with
	 * each successful response.
	 */
	private List<BaseProjectList> 	listData;					//项目列表
	/**
	 * Created on the first non-empty response and reused afterwards through onDateChange.
	 */
	private ProjectAdapter			adapter;
	private RelativeLayout 			project_nodata2;
	private LinearLayout 			fragment_project_ll1;
	
	//日期选择
	private String					type = "";
	private String					KeyWord = "";
	/**
	 * Date values of the picked bounds, used for the end-before-start check on confirm and in the
	 * log. Both start at the current instant.
	 */
	private Date 					startDates = new Date();
	private Date 					endDates = new Date();
	/**
	 * The bound the date picker is editing: "0" for start, "1" for end, "" for none. Tapping a
	 * date label sets it, and setTimeBtnView clears it.
	 */
	String							dateType = "";
	private TextView 				fragment_time_bigin_tv;
	private TextView 				fragment_time_end_tv;
	
	
	
	private DatePicker 				datePicker;
	private LinearLayout 			fragment_approval_pp_1;
	private LinearLayout 			fragment_approval_pp_2;
	private TextView 				fragment_approval_pp_quxiao;
	private TextView 				fragment_approval_pp_queding;
	private TextView 				fragment_approval_pp_TextView;
	private Button					fragment_approval_btn_7;
	private Button					fragment_approval_btn_8;
	private Button					fragment_approval_btn_9;
	private SimpleDateFormat		dateFormat=new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Picked bounds as sent in StartTime and EndTime. They use year-month-day with no zero padding
	 * and stay empty until a date is confirmed.
	 */
	private String					startDate = "";
	private String					endDate = "";
	

	/**
	 * The views and listData must exist before APIGetPage, because its callback writes into both.
	 * The first request uses the same filter values the first type, status and date buttons set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_project_appeal_layout);
		initTitle(R.drawable.esc, "", 0, "报备申述", R.drawable.approval_select,"");
		setTitleTVBG(getResources().getColor(R.color.white));
		// APIGetPage reads the BMID through application, so it is set before the first request.
		application = (MyApplication) getApplication();
		listData = new ArrayList<BaseProjectList>();
		initView();
		APIGetPage();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Looks up every view by id and only then calls setListener, so no listener is attached while
	 * a field is still null.
	 */
	@Override
	public void initView() {
		fragment_project_ll1 = (LinearLayout) getView(R.id.fragment_project_ll1);
		project_xlistview = (XListView) getView(R.id.project_xlistview);
		fragment_approval_ll_1 = (LinearLayout) getView(R.id.fragment_approval_ll_1);
		fragment_approval_ll_2 = (LinearLayout) getView(R.id.fragment_approval_ll_2);
		fragment_approval_ll_3 = (LinearLayout) getView(R.id.fragment_approval_ll_3);
		ProjectFragment_approval_btn_1 = (Button) getView(R.id.ProjectFragment_approval_btn_1);
		ProjectFragment_approval_btn_2 = (Button) getView(R.id.ProjectFragment_approval_btn_2);
		ProjectFragment_approval_btn_3 = (Button) getView(R.id.ProjectFragment_approval_btn_3);
		ProjectFragment_approval_btn_4 = (Button) getView(R.id.ProjectFragment_approval_btn_4);
		ProjectFragment_approval_btn_5 = (Button) getView(R.id.ProjectFragment_approval_btn_5);
		fragment_approval_struts_btn_1 = (Button) getView(R.id.fragment_approval_struts_btn_1);
		fragment_approval_struts_btn_2 = (Button) getView(R.id.fragment_approval_struts_btn_2);
		fragment_approval_struts_btn_3 = (Button) getView(R.id.fragment_approval_struts_btn_3);
		fragment_approval_struts_btn_4 = (Button) getView(R.id.fragment_approval_struts_btn_4);
		
		fragment_approval_btn_7 = (Button) getView(R.id.fragment_approval_btn_7);
		fragment_approval_btn_8 = (Button) getView(R.id.fragment_approval_btn_8);
		fragment_approval_btn_9 = (Button) getView(R.id.fragment_approval_btn_9);
		
		datePicker = (DatePicker) getView(R.id.datePicker);
		fragment_approval_pp_1 = (LinearLayout) getView(R.id.fragment_approval_pp_1);
		fragment_approval_pp_2 = (LinearLayout) getView(R.id.fragment_approval_pp_2);
		fragment_approval_pp_quxiao = (TextView) getView(R.id.fragment_approval_pp_quxiao);
		fragment_approval_pp_queding = (TextView) getView(R.id.fragment_approval_pp_queding);
		fragment_approval_pp_TextView = (TextView) getView(R.id.fragment_approval_pp_TextView);
		fragment_time_bigin_tv = (TextView) getView(R.id.fragment_time_bigin_tv);
		fragment_time_end_tv = (TextView) getView(R.id.fragment_time_end_tv);
		
		ProjectFragment_approval_btn_11 = (Button) getView(R.id.ProjectFragment_approval_btn_11);
		
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		ProjectFragment_main = (RelativeLayout) getView(R.id.projectfragment_main);
		setListener();
	}

	@Override
	public void setListener() {
		// Pull-to-refresh stays off until the first successful response turns it on in the
		// callback.
		project_xlistview.setPullRefreshEnable(false);
		project_xlistview.setPullLoadEnable(true);
		project_xlistview.setXListViewListener(this);
		// This call overrides the true set just above, so load-more stays off until a response
		// returns a full page.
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
		
		fragment_approval_btn_7.setOnClickListener(this);
		fragment_approval_btn_8.setOnClickListener(this);
		fragment_approval_btn_9.setOnClickListener(this);
		
		fragment_approval_ll_2.setOnClickListener(this);
		fragment_approval_ll_3.setOnClickListener(this);
		fragment_approval_pp_1.setOnClickListener(this);
		fragment_approval_pp_2.setOnClickListener(this);
		fragment_approval_pp_quxiao.setOnClickListener(this);
		fragment_approval_pp_queding.setOnClickListener(this);
		fragment_time_bigin_tv.setOnClickListener(this);
		fragment_time_end_tv.setOnClickListener(this);
		ProjectFragment_approval_btn_11.setOnClickListener(this);
		fragment_approval_ll_2.setOnClickListener(this);
		ProjectFragment_main.setOnClickListener(this);
	}

	/**
	 * Every registered view routes here. super.onClick runs first, then the id picks the case. Ids
	 * with no case in this switch, such as projectfragment_main, do nothing further here.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_line_btn_right:
			// A true value shows the filter panel with the approval_cancle icon and 0 as the first
			// title argument. A false value hides the panel and restores the esc and
			// approval_select icons.
			projectSelect = !projectSelect;
			if(projectSelect == true){
				initTitle(0, "", 0, "报备申诉", R.drawable.approval_cancle,"");
				fragment_approval_ll_1.setVisibility(View.VISIBLE);
			}else{
				initTitle(R.drawable.esc, "", 0, "报备申诉", R.drawable.approval_select,"");
				fragment_approval_ll_1.setVisibility(View.GONE);
			}
			break;
			
		case R.id.fragment_approval_pp_2:		//选项日期控件消失
			// The backdrop and cancel both hide the picker without touching any date, label or
			// dateType.
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
			
		case R.id.fragment_approval_pp_quxiao:		//选项日期控件消失
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
			
		case R.id.fragment_approval_pp_queding:			//按日期查询
			// DatePicker months are zero-based, so 1 is added for the text. The Date constructor
			// below takes years since 1900 and a zero-based month, so both offsets are removed
			// again. For example, a picked third month gives mMonth 3 and a month argument of 2.
			int mYear = datePicker.getYear();
			int mMonth = datePicker.getMonth() +1;
			int mDay = datePicker.getDayOfMonth();
			if(dateType.equals("0")){
				startDates = new Date(mYear-1900, mMonth-1, mDay);
			}else{
				endDates = new Date(mYear-1900, mMonth-1, mDay);
			}
			MyLog.i("---------------->>>>endDates  " + endDates.toLocaleString()
					+ " startDates " + startDates.toLocaleString() 
					+ " mYear " + mYear  
					);
			// Date.compareTo returns -1 only when endDates is strictly earlier, so equal start and
			// end days are accepted. On rejection no string or label changes, and the picker stays
			// open for another choice. A bound that is not shown yet is not compared.
			if((dateType.equals("0") ? fragment_time_end_tv : fragment_time_bigin_tv).getText().length() > 0
					&& endDates.compareTo(startDates) == -1){
				MyUtils.showToast(this, "结束时间比开始时间早请重新选择!");
			}else{
				// The label and the request string are built the same way, with no zero padding,
				// so month 3 and day 5 end in "-3-5".
				if(dateType.equals("0")){
					startDate = mYear + "-" + mMonth + "-" + mDay;
					fragment_time_bigin_tv.setText(mYear + "-" + mMonth + "-" + mDay);
				}else{
					endDate = mYear + "-" + mMonth + "-" + mDay;
					fragment_time_end_tv.setText(mYear + "-" + mMonth + "-" + mDay);
				}
				fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
				fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
				MyLog.i("--------------------->>>>ApprovalFragment startDate " + startDate
						+ " endDate " + endDate);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
				// A confirmed date switches the request to the custom range "3".
				// setTimeBtnView("0") then restyles the quick-date buttons and clears dateType.
				selectDatetype = "3";
				setTimeBtnView("0");
			}
			
			break;
			
		// Tapping fragment_approval_ll_2 hides the filter panel without sending a request.
		case R.id.fragment_approval_ll_2:	//下拉菜单消失
			initTitle(R.drawable.esc, "", 0, "报备申诉", R.drawable.approval_select,"");
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;
			
		case R.id.ProjectFragment_approval_btn_1:		//报备类型全部
			ItemType = "";
			setProjectTypeBtnView();
			break;
			
		case R.id.ProjectFragment_approval_btn_2:
			ItemType = "1";
			setProjectTypeBtnView();
			break;
			
		case R.id.ProjectFragment_approval_btn_3:
			ItemType = "2";
			setProjectTypeBtnView();
			break;
			
		case R.id.ProjectFragment_approval_btn_4:
			ItemType = "3";
			setProjectTypeBtnView();
			break;
			
		case R.id.ProjectFragment_approval_btn_5:
			ItemType = "4";
			setProjectTypeBtnView();
			break;
			
			//--------------------选择日期
		case R.id.fragment_approval_btn_7:			//全部
			// Each quick-date button sets its own dateType value, clears both date labels and
			// returns their borders to the plain drawable.
			selectDatetype = "0";
			setTimeBtnView("0");
			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
			
		case R.id.fragment_approval_btn_8:
			// setTimeBtnView reads only its argument, so calling it before selectDatetype is set
			// gives the same result.
			setTimeBtnView("1");
			selectDatetype = "1";
			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
			
		case R.id.fragment_approval_btn_9:
			setTimeBtnView("2");
			selectDatetype = "2";
			fragment_time_bigin_tv.setText("");
			fragment_time_end_tv.setText("");
			fragment_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
			
		case R.id.fragment_time_bigin_tv:			//开始日期
			// The label tapped decides which bound a later confirm writes.
			dateType = "0";
			getDate();
			break;
			
		case R.id.fragment_time_end_tv:			//结束日期
			dateType = "1";
			getDate();
			break;
			
		case R.id.fragment_project_ll1:
			// Opens ProjectDetailActivity with no extras.
			Intent intent = new Intent(this,ProjectDetailActivity.class);
			startActivity(intent);
			break;
			
			//----------------------------选择状态
		case R.id.fragment_approval_struts_btn_1:		//全部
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
			projectStruts = "0";
			setProjectStrutsBtnView();
			break;

			
			
			
		case R.id.ProjectFragment_approval_btn_11:
			// dateType is non-empty only when a label was tapped and the picker was then left
			// without a successful confirm, because confirm and the quick-date buttons both clear
			// it. In that case the query goes out as the custom range with whatever startDate and
			// endDate hold.
			if(!dateType.equals("")){
				selectDatetype = "3";
			}
			PageIndex = 1;
			// The list is emptied before the request, so after the response it holds only page 1
			// for the new filters.
			listData.clear();
			APIGetPage();
			// stopRefresh runs as soon as the request is started, not when the response arrives.
			project_xlistview.stopRefresh();
			initTitle(R.drawable.esc, "", 0, "报备申诉", R.drawable.approval_select,"");
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;
			
		}
	}

	/**
	 * Sends one page request built from the current filter fields and handles the reply in the
	 * callback. A progress dialog is shown before sending and stopped either in the callback or in
	 * the catch. Callers that want a fresh list set PageIndex to 1 and clear listData before
	 * calling.
	 */
	private void APIGetPage() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Index","APIGetAppealList",true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("PageIndex", PageIndex +"");
			myAsynch.put("PageSize", PageNum +"");
			// BMID comes from the login object held by MyApplication. An exception thrown here or
			// in any other put while the request is built lands in the catch below.
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());		
			myAsynch.put("ItemType",ItemType);
			myAsynch.put("Status",projectStruts);
			myAsynch.put("StartTime",startDate);
			myAsynch.put("EndTime",endDate);
			myAsynch.put("dateType",selectDatetype);
			// The callback has three outcomes: success, a failed load-more, and a failed first
			// page.
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						// On success myObject is treated as a list of BaseBean. Each bean is
						// wrapped in a BaseProjectList and appended, so a load-more page adds its
						// rows below the earlier ones.
						List<BaseBean> list = (List<BaseBean>) myObject;
						BaseProjectList ProjectList = null;
						for (BaseBean bean : list) {
							ProjectList = new BaseProjectList(bean);
							listData.add(ProjectList);
						}
						// Pull-to-refresh turns on after any successful response, because
						// setListener starts it off.
						project_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum is taken as the last
						// one. If the final page holds exactly 15 rows, load-more stays on, and
						// the next request returns an empty list that adds nothing.
						if(list.size() < PageNum){
							project_xlistview.setPullLoadEnable(false);
						}else{
							project_xlistview.setPullLoadEnable(true);
						}
						// Visibility depends on all of listData, not on this page alone, so an
						// empty load-more page leaves the earlier rows shown.
						if(listData.size() > 0){
							project_nodata2.setVisibility(View.GONE);
							project_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built once with the "baobei_Index" tag. Later
							// responses pass listData to onDateChange instead of building a new
							// one.
							if (adapter == null) {
								adapter = new ProjectAdapter(ProjectAppealActivity.this,listData,"baobei_Index");
								project_xlistview.setAdapter(adapter);
							}else{
								adapter.onDateChange(listData);
							}
						}else{
							project_nodata2.setVisibility(View.VISIBLE);	//没数据时
							project_xlistview.setVisibility(View.GONE);
						}
					}else if(PageIndex > 1){
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						--PageIndex;
					}else{
						// A failed first-page request hides the list and shows the empty view.
						project_nodata2.setVisibility(View.VISIBLE);
						project_xlistview.setVisibility(View.GONE);
					}
				}
			});
		}catch(Exception e){
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata2.setVisibility(View.VISIBLE);
			project_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens or closes the picker panel for the bound named by dateType. The heading reads start or
	 * end date, and the picker is reset to today.
	 */
	private void getDate() {
		
		if(dateType.equals("0")){
			fragment_approval_pp_TextView.setText("开始日期");
		}else{
			fragment_approval_pp_TextView.setText("结束日期");
		}
		// The picker is reset to today on every open, so a day confirmed earlier is not
		// preselected. With a null listener, the values are read only when confirm is tapped.
		Calendar c = Calendar.getInstance(Locale.CHINA);
	    datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
    			c.get(Calendar.DAY_OF_MONTH), null);
		fragment_approval_pp_1.setVisibility(View.VISIBLE);
		// This toggle overrides the visibility set just above. With isShowDateView false the panel
		// opens, and a second label tap while it is open closes it again.
		isShowDateView = isShowDateView == true ? false:true;
		if(isShowDateView){
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		}else{
			fragment_approval_pp_1.setVisibility(View.GONE);
		}
	}

	/**
	 * Highlights one quick-date button ("0", "1" and "2" stand for btn_7, btn_8 and btn_9) and
	 * styles the other two as unselected. Any other argument leaves the buttons as they are. Every
	 * call clears dateType.
	 */
	private void setTimeBtnView(String timeBtnType) {
		dateType = "";
		if(timeBtnType.equals("0")){
			fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_7.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_8.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_9.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(timeBtnType.equals("1")){
			fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_8.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_7.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_9.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(timeBtnType.equals("2")){
			fragment_approval_btn_9.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_btn_9.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_btn_8.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_8.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_btn_7.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_btn_7.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}
	}

	/**
	 * Highlights the status button whose value equals projectStruts and styles the other three as
	 * unselected. A value other than "", "1", "2" or "0" changes nothing.
	 */
	private void setProjectStrutsBtnView() {
		if(projectStruts.equals("")){			//全部
			fragment_approval_struts_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_struts_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(projectStruts.equals("1")){
			fragment_approval_struts_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_struts_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(projectStruts.equals("2")){
			fragment_approval_struts_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_struts_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(projectStruts.equals("0")){
			fragment_approval_struts_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			fragment_approval_struts_btn_4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			fragment_approval_struts_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			fragment_approval_struts_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			fragment_approval_struts_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}
	}

	/**
	 * Highlights the type button whose value equals ItemType and styles the other four as
	 * unselected. A value other than "" or "1" to "4" changes nothing.
	 */
	private void setProjectTypeBtnView() {
		if(ItemType.equals("")){
			ProjectFragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			ProjectFragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(ItemType.equals("1")){
			ProjectFragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			ProjectFragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(ItemType.equals("2")){
			ProjectFragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			ProjectFragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(ItemType.equals("3")){
			ProjectFragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			ProjectFragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(ItemType.equals("4")){
			ProjectFragment_approval_btn_5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			ProjectFragment_approval_btn_5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			
			ProjectFragment_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_4.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			
			ProjectFragment_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			ProjectFragment_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}
		
	}
	
	
	
	
	
	

	/**
	 * Reloads from page 1 with the current filters. The list is emptied before the request, and
	 * stopRefresh runs without waiting for the response.
	 */
	@Override
	public void onRefresh() {
		PageIndex = 1;
		listData.clear();
		APIGetPage();
		project_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// The page number advances before the request is sent. A refresh or a new query sets
		// it back to 1.
		++PageIndex;
		// For example, once page 2 has loaded with 15 rows, this asks for page 3. If that request
		// fails, PageIndex drops back to 2 and the 30 rows stay.
		APIGetPage();
		// stopLoadMore also runs as soon as the request is started, before any rows arrive.
		project_xlistview.stopLoadMore();
	}


}
