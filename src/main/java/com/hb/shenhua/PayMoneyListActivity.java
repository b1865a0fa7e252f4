/*
 * Shows a paged list of payment records fetched from a server and lets the user narrow it with a
 * filter panel. With a "hetongID" extra the list is scoped to that contract and the filter header
 * and title toggle are hidden; without it the list is scoped by the logged-in user's KeyID and the
 * title's right button opens the filter panel. Preset time buttons, a DatePicker-based custom
 * range and a keyword from SearchActivity all write into shared fields (selectDatetype, startDate,
 * endDate, KeyWord). APIGetPayMoneyPageList sends those fields as request parameters. Any filter
 * change resets PageIndex to 1 and clears listData before asking again; load-more only advances
 * PageIndex, and the callback appends the new rows.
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

import com.hb.shenhua.adapter.PayMoneyListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BasePayMoneyPageList;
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
 * 付款列表界面
 */
public class PayMoneyListActivity extends BaseActivity implements XListView.IXListViewListener {

	private XListView pay_money_xlistview = null;
	/**
	 * Placeholder shown when the device is offline; its left text opens system settings and its
	 * right text retries the request.
	 */
	private RelativeLayout project_nodata2;
	/**
	 * Placeholder shown when the server returns no rows, or when a request fails before any row
	 * has been loaded.
	 */
	private RelativeLayout project_nodata;
	private LinearLayout pay_money_title;
	private RelativeLayout pay_money_title2;
	
	private LinearLayout pay_money_ll_1;
	private TextView pay_money_et_1;
	
	private Button pay_money_approval_btn_11;

	
	/**
	 * Filter panel; it is opened and closed by the title's right button and closed by
	 * pay_money_approval_ll_2 or the apply button.
	 */
	private LinearLayout pay_money_approval_ll_1;
	private LinearLayout pay_money_approval_ll_2;
	private LinearLayout pay_money_approval_ll_3;
	
	private PayMoneyListAdapter adapter = null;
	
	private Button pay_money_approval_btn_1;
	private Button pay_money_approval_btn_2;
	private Button pay_money_approval_btn_3;
	private TextView pay_money_time_bigin_tv;
	private TextView pay_money_time_end_tv;
	
	private TextView pay_money_approval_pp_TextView;
	private TextView pay_money_approval_pp_quxiao;
	private TextView pay_money_approval_pp_queding;
	private DatePicker pay_money_datePicker;
	/**
	 * Date picker panel; getDate shows it, and cancel, pay_money_approval_pp_2 or an accepted date
	 * hide it.
	 */
	private LinearLayout pay_money_approval_pp_1;
	private LinearLayout pay_money_approval_pp_2;
	private LinearLayout pay_money_approval_pp_3;
	
	private TextView project_nodata_left,project_nodata_right;

	
	/**
	 * Holds the rows of every page loaded so far. The adapter is handed this same list, and it is
	 * cleared whenever a request starts again from page 1.
	 */
	private List<BasePayMoneyPageList> listData = null;
	
	/**
	 * One-based page number sent as PageIndex. onLoadMore raises it, a refresh, filter or search
	 * sets it back to 1, and a failed later page steps it back down.
	 */
	private int PageIndex = 1;
	/**
	 * Sent as PageSize, and also used as the threshold for deciding whether the page just received
	 * was the last one.
	 */
	private int PageNum = 15;
	/**
	 * Set to false in onCreate when no "hetongID" extra is present. It picks both the endpoint
	 * group and whether ConID or BMID is sent.
	 */
	private boolean isHetong = true; // 是否是 合同的付款 是的，则合同付款。
	
	private String hetongID;// 表示合同的id

	private MyApplication application;
	
	/**
	 * True while the filter panel is open; the title's right button flips it.
	 */
	private boolean projectSelect = false;
	
	/**
	 * Sent as dateType. The preset buttons set it to "0", "1" or "2", and "3" marks a custom
	 * start/end range.
	 */
	private String selectDatetype = "0" ;
	/**
	 * Filled from the SearchActivity result and sent with every later request, including load-more
	 * pages.
	 */
	private String KeyWord = "";// 搜索关键字
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so the request can read the login KeyID in department mode.
		application = (MyApplication) getApplication();
		setContentView(R.layout.pay_money_list_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "付款", R.drawable.approval_select, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		
		// The list must exist before any request, because the callback appends into it.
		listData = new ArrayList<>();
		initView();
		
		// Contract mode hides the filter header and redraws the title with no right icon, so the
		// filter panel cannot be opened.
		if(getIntent().hasExtra("hetongID")){
			hetongID = getIntent().getStringExtra("hetongID");
			pay_money_title2.setVisibility(View.GONE);
			initTitle(R.drawable.esc, "", 0, "付款", 0, "");
		}else{
			isHetong = false;
			pay_money_title2.setVisibility(View.VISIBLE);
		}
		

		// When offline, no request is made and only the retry placeholder is shown.
		if (!MyUtils.isNetworkAvailable(this)) {
			project_nodata2.setVisibility(View.VISIBLE);
			pay_money_xlistview.setVisibility(View.GONE);
		} else {
			project_nodata2.setVisibility(View.GONE);
			listData.clear();
			APIGetPayMoneyPageList();
		}
		
	}
	@Override
	public void initView() {
		pay_money_xlistview = (XListView) getView(R.id.pay_money_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2); // 为刷新按钮
		project_nodata = (RelativeLayout) getView(R.id.project_nodata); // 为没有数据的按钮
		pay_money_title = (LinearLayout) getView(R.id.pay_money_tit);  // 头部筛选
		pay_money_title2 = (RelativeLayout) getView(R.id.pay_money_title2);  // 头部筛选
		
		pay_money_ll_1 = (LinearLayout) getView(R.id.pay_money_ll_1);
		pay_money_et_1 = (TextView) getView(R.id.pay_money_et_1);
		pay_money_approval_ll_1 = (LinearLayout) getView(R.id.pay_money_approval_ll_1);
		pay_money_approval_ll_2 = (LinearLayout) getView(R.id.pay_money_approval_ll_2);
		pay_money_approval_ll_3 = (LinearLayout) getView(R.id.pay_money_approval_ll_3);

		pay_money_approval_btn_1 = (Button)getView(R.id.pay_money_approval_btn_1);
		pay_money_approval_btn_2 = (Button)getView(R.id.pay_money_approval_btn_2);
		pay_money_approval_btn_3 = (Button)getView(R.id.pay_money_approval_btn_3);
	    pay_money_time_bigin_tv = (TextView)getView(R.id.pay_money_time_bigin_tv);
	    pay_money_time_end_tv =(TextView)getView(R.id.pay_money_time_end_tv);
	    pay_money_approval_btn_11 =(Button)getView(R.id.pay_money_approval_btn_11);
	    pay_money_datePicker = (DatePicker)getView(R.id.pay_money_datePicker);
	    pay_money_approval_pp_1 = (LinearLayout)getView(R.id.pay_money_approval_pp_1);
	    pay_money_approval_pp_2 = (LinearLayout)getView(R.id.pay_money_approval_pp_2);
	    pay_money_approval_pp_3 = (LinearLayout)getView(R.id.pay_money_approval_pp_3);
	    pay_money_approval_pp_quxiao = (TextView)getView(R.id.pay_money_approval_pp_quxiao);
	    pay_money_approval_pp_queding = (TextView)getView(R.id.pay_money_approval_pp_queding);
	    
	    pay_money_approval_pp_TextView = (TextView)getView(R.id.pay_money_approval_pp_TextView);
	    
	    project_nodata_left = (TextView)getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView)getView(R.id.project_nodata2_right);
		
		// Called last so that every view above is already bound before listeners are attached.
		setListener();
	}

	@Override
	public void setListener() {
		// Pull-to-refresh stays off until the first successful load turns it on in the request
		// callback.
		pay_money_xlistview.setPullRefreshEnable(false);
		pay_money_xlistview.setPullLoadEnable(true);
		pay_money_xlistview.setXListViewListener(this);
		// This overrides the line above, so load-more starts disabled until a response shows
		// whether a full page came back.
		pay_money_xlistview.setPullLoadEnable(false);
		pay_money_approval_ll_2.setOnClickListener(this);
		pay_money_approval_ll_3.setOnClickListener(this);
		
		// All click listeners send their events to onClick below, which switches on the view id.
		pay_money_approval_btn_1.setOnClickListener(this);
		pay_money_approval_btn_2.setOnClickListener(this);
		pay_money_approval_btn_3.setOnClickListener(this);
		pay_money_time_bigin_tv.setOnClickListener(this);
		pay_money_time_end_tv.setOnClickListener(this);
		
		pay_money_approval_ll_2.setOnClickListener(this);
		pay_money_approval_ll_3.setOnClickListener(this);
		pay_money_approval_pp_2.setOnClickListener(this);
		pay_money_approval_pp_3.setOnClickListener(this);
		pay_money_approval_pp_quxiao.setOnClickListener(this);
		pay_money_approval_pp_queding.setOnClickListener(this);
		pay_money_approval_btn_11.setOnClickListener(this);
		
		pay_money_ll_1.setOnClickListener(this);
		pay_money_et_1.setOnClickListener(this);
		
		project_nodata_left.setOnClickListener(this);
		project_nodata_right.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// The base activity's click handling runs before the cases here.
		super.onClick(v);
		switch (v.getId()) {
		// Title right button. In contract mode it does nothing; otherwise it toggles the filter
		// panel and swaps the icon between select and cancel. Closing the panel also hides the
		// date picker.
		case R.id.back_line_btn_right:{
			if(getIntent().hasExtra("hetongID")){
				
			}else{
				projectSelect = !projectSelect;
				if(projectSelect){
					initTitle(0, "", 0, "付款", R.drawable.approval_cancle, "");
					pay_money_approval_ll_1.setVisibility(View.VISIBLE);
				}else{
					initTitle(R.drawable.esc, "", 0, "付款", R.drawable.approval_select, "");
					pay_money_approval_ll_1.setVisibility(View.GONE);
					pay_money_approval_pp_1.setVisibility(View.GONE);
				}
			}
			}
			break;
		case R.id.project_nodata2_left: {
			// 跳转到 设置界面。
			Intent intent = new Intent("android.settings.SETTINGS");    
			startActivity(intent);
		}
		
			break;
		// Repeats the network check from onCreate; when online it clears the rows and requests
		// again.
		case R.id.project_nodata2_right: {// 刷新按钮
			if (!MyUtils.isNetworkAvailable(this)) {
				project_nodata2.setVisibility(View.VISIBLE);
				pay_money_xlistview.setVisibility(View.GONE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				listData.clear();
				APIGetPayMoneyPageList();
			}
		}
		
			break;
		// The search row and its text both start SearchActivity with request code 3, which
		// onActivityResult matches.
		case R.id.pay_money_ll_1: {
				Intent intent = new Intent(this, SearchActivity.class);
				startActivityForResult(intent, 3);
		}
		
			break;
		case R.id.pay_money_et_1: {
				Intent intent = new Intent(this, SearchActivity.class);
				startActivityForResult(intent, 3);
		}
			break;
		// Closes the filter panel without sending a request, so the filter choices made so far
		// stay in the fields.
		case R.id.pay_money_approval_ll_2:
			projectSelect = false;
			initTitle(R.drawable.esc, "", 0, "付款", R.drawable.approval_select, "");
			pay_money_approval_ll_1.setVisibility(View.GONE);
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		// Each preset button highlights itself, stores its code in selectDatetype and clears the
		// custom date texts and their highlight. The request is only sent when the apply button is
		// pressed.
		case R.id.pay_money_approval_btn_1:
		     setTimeBtnView("0");
			 selectDatetype = "0";
			 pay_money_time_bigin_tv.setText("");
			 pay_money_time_end_tv.setText("");
			 pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			 pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		     break;
		case R.id.pay_money_approval_btn_2:
			 setTimeBtnView("1");
			 selectDatetype = "1";
			 pay_money_time_bigin_tv.setText("");
			 pay_money_time_end_tv.setText("");
			 pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			 pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.pay_money_approval_btn_3:
			 setTimeBtnView("2");
			 selectDatetype = "2";
			 pay_money_time_bigin_tv.setText("");
			 pay_money_time_end_tv.setText("");
			 pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			 pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		// dateType records which bound the picker is editing; "0" means start and "1" means end.
		case R.id.pay_money_time_bigin_tv:
			dateType = "0";
			getDate();
			break;
		case R.id.pay_money_time_end_tv:
			dateType = "1";
			getDate();
			break;
		// Apply button. dateType is non-empty here only if a date field was tapped after the last
		// preset or accepted date, because setTimeBtnView resets it. In that case the custom range
		// mode "3" is used.
		case R.id.pay_money_approval_btn_11:
			if(!dateType.equals("")){
				selectDatetype = "3";
			}
			PageIndex = 1;
			listData.clear();
			APIGetPayMoneyPageList();
			
			initTitle(R.drawable.esc, "", 0, "付款", R.drawable.approval_select, "");
			pay_money_approval_ll_1.setVisibility(View.GONE);
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		// Hiding the panel also resets isShowDateView, so the next getDate call opens it again
		// instead of toggling it shut.
		case R.id.pay_money_approval_pp_2:
			isShowDateView = false;
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.pay_money_approval_pp_quxiao:
			isShowDateView = false;
      	    pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.pay_money_approval_pp_queding:
			// DatePicker months are zero-based, so picking March gives getMonth() 2 and mMonth 3.
			int mYear = pay_money_datePicker.getYear();
            int mMonth = pay_money_datePicker.getMonth() + 1;
            int mDay = pay_money_datePicker.getDayOfMonth();
           
            if(dateType.equals("0")){
            	// The deprecated Date constructor takes the year minus 1900 and a zero-based
            	// month, so mMonth 3 goes back to 2 here. These Date objects serve only for the
            	// range comparison below.
            	startDates = new Date(mYear-1900,mMonth-1,mDay);
            }else{
            	endDates = new Date(mYear-1900,mMonth-1,mDay);
            }
            
            // A bound that has not been picked still holds the time the activity was created, so
            // the range is checked only once the other bound is shown. Only an end strictly
            // earlier than the start is rejected, and an equal day is accepted.
            MyLog.i("---------------->>>>endDates  " + endDates.toLocaleString() + " startDates " + startDates.toLocaleString() + " mYear " +mYear);
            if((dateType.equals("0") ? pay_money_time_end_tv : pay_money_time_bigin_tv).getText().length() > 0
            		&& endDates.compareTo(startDates) == -1){
            	// 结束时间比开始时间早，需要重新选择
            	MyUtils.showToast(this, "结束时间比开始时间早请重新选择!");
            }else {
            	  
            	// Only an accepted date updates the request string and the visible text. Both are
            	// built without zero padding, so month 3 and day 5 become "-3-5" rather than
            	// "-03-05".
            	if(dateType.equals("0")){
            		startDate = mYear + "-" + mMonth + "-" + mDay;
            		pay_money_time_bigin_tv.setText(mYear + "-" + mMonth + "-" + mDay);
            	}else{
            		endDate =   mYear + "-" + mMonth + "-" + mDay;
            		pay_money_time_end_tv.setText(mYear + "-" + mMonth + "-" + mDay);
            	}
            	// Any accepted bound switches the request to custom range mode, and both date
            	// fields get the selected border.
            	selectDatetype = "3";
            	pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
       		    pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
       		    MyLog.i("--------------------->>>>ApprovalFragment startDate " + startDate + " endDate " + endDate);
       		 
       		 isShowDateView = false;
       		 pay_money_approval_pp_1.setVisibility(View.GONE);
       		    // Clears the preset buttons' highlight and resets dateType to "", so a later apply
       		    // keeps selectDatetype at "3".
       		    setTimeBtnView("");
            }
            
			break;

		 
		default:
			break;
		}
	}
	
	   /**
	    * Tracks whether getDate last opened or closed the picker panel.
	    */
	   private boolean isShowDateView = false;
  /**
   * Both start out as the time the field was initialised, until the user accepts a date.
   */
  private Date startDates = new Date();
  private   Date endDates = new Date();
   
   /**
    * Stays empty when no bound is being edited.
    */
   private String dateType = "";// 0表示开始时间，1表示结束事件
   
   /**
    * Sets the panel heading for the bound being edited, then resets the picker to today using a
    * China-locale calendar with no change listener.
    */
   private void getDate(){
	   if(dateType.equals("0")){
		   pay_money_approval_pp_TextView.setText("开始日期");
	   }else{
		   pay_money_approval_pp_TextView.setText("结束日期");
	   }
	   Calendar c = Calendar.getInstance(Locale.CHINA);
       pay_money_datePicker.init(/**mYear*/c.get(Calendar.YEAR), /**mMonth*/
               c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);

       // The panel is made visible first and then the flag decides. If the flag was false the
       // panel stays open; if it was true, for example when the other date field is tapped while
       // the panel is open, the panel closes.
       pay_money_approval_pp_1.setVisibility(View.VISIBLE);
  	   isShowDateView = !isShowDateView;
  	   if (isShowDateView) {
         pay_money_approval_pp_1.setVisibility(View.VISIBLE);
       } else {
       	 pay_money_approval_pp_1.setVisibility(View.GONE);
       }
   }
   
   /**
    * Used only for today's date passed to the adapter; it gives zero-padded "yyyy-MM-dd", unlike
    * startDate and endDate.
    */
   private SimpleDateFormat  dateFormat = new SimpleDateFormat("yyyy-MM-dd");  
 	 /**
 	  * Sent as StartTime and EndTime; each stays "" until a date for that bound is accepted.
 	  */
 	 private String startDate = "";
	 private String endDate = "";
	    /**
	     * Always clears dateType. "0", "1" or "2" highlights that preset and dims the other two;
	     * any other value, such as "", dims all three.
	     */
	    private void setTimeBtnView(String timeBtnType){
	    	dateType = "";
	    	if(timeBtnType.equals("0")){
	    		pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
	    		pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
	    		pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    		pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    	}else if(timeBtnType.equals("1")){
	    		pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
	    		pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
	    		pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    		pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    	}else if(timeBtnType.equals("2")){
	    		pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
	    		pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
	    		pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    		pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    	}else{
	    		pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    		pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    		pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
	    		pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
	    	}
	    }
  
	
	 /**
     * 获取付款的分页数据
     */
	private void APIGetPayMoneyPageList() {
		// Contract mode and department mode call the same method name under the "Contract" and
		// "Index" groups.
		try {
			MyAsynchMethod myAsynch = null;
			if(isHetong){
				myAsynch = new MyAsynchMethod("Contract",
						"APIGetPayMoneyPageList", true);
			}else{
				
				myAsynch = new MyAsynchMethod("Index",
						"APIGetPayMoneyPageList", true);
			}
			
			// The progress dialog is shown before the request and closed at the start of the
			// callback, whatever the outcome.
			Dialog_log  Dialog_log = new Dialog_log();
			Dialog_log.showDownloadDialog(PayMoneyListActivity.this);
			// Every parameter is sent as a string, so the page numbers are concatenated with "".
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			if(isHetong){
				myAsynch.put("ConID", hetongID);
			}else{
				// In department mode the request is scoped by the logged-in user's KeyID.
				myAsynch.put("BMID", application.getBaseLoginServer().getKeyID()); 
			}

		    myAsynch.put("StartTime", startDate);
		    myAsynch.put("EndTime", endDate);
		    myAsynch.put("dateType", selectDatetype);
		    myAsynch.put("KeyWord", KeyWord);
		    
			// done runs with e null on success, and myObject then holds the page's rows as a
			// List<BaseBean>. Each row is wrapped and appended, so earlier pages are kept.
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
							 List<BaseBean> list = (List<BaseBean>) myObject;
							 for (BaseBean baseBean : list) {
								 BasePayMoneyPageList  PayMoneyPageList = new BasePayMoneyPageList(baseBean);
								 listData.add(PayMoneyPageList);
							  }
							 // Pull-to-refresh is turned on after the first successful response,
							 // even if it returned no rows.
							 pay_money_xlistview.setPullRefreshEnable(true);
							 // A page shorter than the page size
							 // is taken as the last one, so load-more is turned off.
							 if (list.size() < PageNum) { 
								    pay_money_xlistview.setPullLoadEnable(false);
							}else{
								pay_money_xlistview.setPullLoadEnable(true);
							}
					
						   // The title count is the total of all loaded pages; two full pages of
						   // 15 show "付款（30）". The right icon is omitted in contract mode.
						   if (listData.size() > 0) { 
							   initTitle(R.drawable.esc, "", 0, "付款（"+listData.size()+"）", isHetong ? 0 : R.drawable.approval_select, "");
							   project_nodata.setVisibility(View.GONE);
							   pay_money_xlistview.setVisibility(View.VISIBLE);
								   String todayDate = dateFormat.format(new Date());
								  // The adapter is created once with listData; later loads pass
								  // the same list again through onDateChange.
								  if (adapter == null) {
									  adapter = new PayMoneyListAdapter(PayMoneyListActivity.this, listData,todayDate);
									  pay_money_xlistview.setAdapter(adapter);
								   } else {
									  adapter.onDateChange(listData,todayDate);
								   }

						   } else {// 没有数据
						     // An empty result hides the list and shows the placeholder, even if
						     // earlier filters had loaded rows.
						     project_nodata.setVisibility(View.VISIBLE);
							 pay_money_xlistview.setVisibility(View.GONE);
						  }
					} else {// 请求服务器失败
						// A failed request with no loaded rows shows the same placeholder as an
						// empty result. A failed later page keeps the rows and is asked for again.
						if (listData.size() > 0) {
							PageIndex = PageIndex - 1;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							pay_money_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});

		} catch (Exception e) {
			// Any exception while building or sending the request hides the list behind the
			// no-data placeholder.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			pay_money_xlistview.setVisibility(View.GONE);
		}

	}
 
    @Override
	public void onRefresh() {
    	// Restarts from page 1 with the current filters and keyword.
    	PageIndex = 1;
    	listData.clear();
		APIGetPayMoneyPageList();
		// The request runs asynchronously, so the pull header is closed before the data arrives.
		pay_money_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// Advances the page before requesting; the callback steps it back if this page fails.
		PageIndex = PageIndex + 1;
		APIGetPayMoneyPageList();
		pay_money_xlistview.stopLoadMore();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MyLog.i("----------------------------->>>>>执行 onStop 了吗? "+ requestCode + "  arg1" + resultCode );
		 // resultCode -1 is Activity.RESULT_OK. Only a result carrying "historyS" changes the
		 // keyword and reloads from page 1.
		 if (requestCode == 3 && resultCode == -1) {
			 try {
				 // If data is null, this throws, and the catch below only logs it.
				 if(data.hasExtra("historyS")){
				     KeyWord =  data.getStringExtra("historyS");
				     PageIndex = 1;
				     listData.clear();
				     APIGetPayMoneyPageList();
				 }
			} catch (Exception e) {
				MyLog.i(">>>>>"+e);
			}
		 }
		
 
	}

	
	
}
