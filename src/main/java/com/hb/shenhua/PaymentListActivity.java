/*
 * Shows a paged list of receivable settlement records loaded from the server, in one of three
 * modes picked from the launch intent: scoped to the contract given by a "hetongID" extra, a
 * workflow list when an "APIGetReSettleWFPageList" extra is present, or an unscoped list with a
 * filter panel. Filter state (selectDatetype, startDate, endDate, KeyWord) and paging state
 * (PageIndex, PageNum) are read by the request builders. Their callbacks append rows to the shared
 * listData and then create or refresh the adapter. Callers reset PageIndex to 1 and clear listData
 * before a fresh first-page load. Load-more instead bumps PageIndex and appends.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.PaymentListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseReceivableSettlePageList;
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
 * Implements IXListViewListener so the list's pull-to-refresh and load-more gestures call
 * onRefresh and onLoadMore below.
 */
public class PaymentListActivity extends BaseActivity implements
		XListView.IXListViewListener {
	
	/**
	 * Shown while loaded rows exist; hidden whenever one of the no-data panels is shown.
	 */
	private XListView pay_money_xlistview;
	/**
	 * project_nodata2 is the no-network panel shown before any request. project_nodata is shown
	 * when a request fails on page 1 or returns no rows at all.
	 */
	private RelativeLayout project_nodata2,project_nodata;
	private TextView project_nodata_left,project_nodata_right;//没网络界面的左右按钮
	//title
	private LinearLayout pay_money_title;
	private RelativeLayout pay_money_title2;
	private LinearLayout pay_money_ll_1;
	private TextView pay_money_et_1;
	/**
	 * pay_money_approval_ll_1 is the filter panel opened by the right title button; ll_2 inside it
	 * closes the panel without applying.
	 */
	private LinearLayout pay_money_approval_ll_1,pay_money_approval_ll_2,pay_money_approval_ll_3;
	/**
	 * The three preset time buttons; they set selectDatetype to "0", "1" and "2".
	 */
	private Button pay_money_approval_btn_1,pay_money_approval_btn_2,pay_money_approval_btn_3;
	/**
	 * Custom start and end date fields; they hold text only after a custom date has been confirmed
	 * in the picker.
	 */
	private TextView pay_money_time_bigin_tv,pay_money_time_end_tv;
	private Button pay_money_approval_btn_11;
	//自定义日期选择弹框
	private DatePicker pay_money_datePicker;
	/**
	 * pay_money_approval_pp_1 wraps the date picker popup, which is shown and hidden as one unit.
	 */
	private LinearLayout pay_money_approval_pp_1,pay_money_approval_pp_2,pay_money_approval_pp_3;
	private TextView pay_money_approval_pp_quxiao,pay_money_approval_pp_queding,pay_money_approval_pp_TextView;
	private PaymentListAdapter adapter;
	private MyApplication application;
	/**
	 * Backing list handed to the adapter; successful responses append to it, and every fresh load
	 * clears it first.
	 */
	private List<BaseReceivableSettlePageList> listData;
	/**
	 * 1-based page number sent to the server; load-more raises it, a failed load-more lowers it
	 * again.
	 */
	private int PageIndex = 1;
	/**
	 * Page size sent with each request, also used to judge whether a further page may exist.
	 */
	private int PageNum = 15;
	private String hetongID;//合同id
	/**
	 * Picks the "Contract" or "Index" controller and whether ConID is sent.
	 */
	private boolean isHetong = true;//true 自合同详情 false 主界面
	/**
	 * One of "hetongID", "APIGetReSettleWFPageList" or ""; decides which request the initial load,
	 * the retry button and onActivityResult call, and gates the filter button and item taps.
	 */
	private String pan = "";//是否为审批
	private boolean projectSelect = false;//title中筛选按钮的状态
	/**
	 * Sent as the dateType parameter; "0" to "2" come from the preset buttons, "3" from a
	 * confirmed custom date.
	 */
	private String selectDatetype = "0";//时间筛选类型，3为自定义
	private String KeyWord = "";//搜索关键字
	private boolean isShowDateView = false;//日期选择弹出框标示
	/**
	 * Date objects only feed the start/end order check; the server receives the startDate and
	 * endDate strings.
	 */
	private Date startDates = new Date();//日期控件的开始时间
	private Date endDates = new Date();//日期控件的结束时间
	/**
	 * Tells the picker's confirm button which bound it sets; setTimeBtnView clears it to "".
	 */
	private String dateType = "";//时间类型 0 开始时间 1 结束时间
	/**
	 * Only formats today's date for the adapter; request dates are built by hand without zero
	 * padding.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//转化时间
	private String startDate = "";//开始日期
	private String endDate = "";//结束日期
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initView looks up views by id.
		setContentView(R.layout.pay_money_list_layout);
		application = (MyApplication) getApplication();
		MyApplication.getInstance().addActivity(this);
		listData = new ArrayList<BaseReceivableSettlePageList>();
		initView();
		
		// Contract mode shows no right title icon (resource 0) and hides the second title bar
		// holding the search box.
		if(getIntent().hasExtra("hetongID")){
		initTitle(R.drawable.esc, "", 0, "回款", 0, "");
		this.setTitleTVBG(getResources().getColor(R.color.white));
		hetongID = getIntent().getStringExtra("hetongID");
		pay_money_title2.setVisibility(View.GONE);//隐藏title2
		pan = "hetongID";
		}else{
			isHetong = false;
			initTitle(R.drawable.esc, "", 0, "回款", R.drawable.approval_select, "");
			this.setTitleTVBG(getResources().getColor(R.color.white));
			pay_money_title2.setVisibility(View.VISIBLE);//显示title2
			// pan becomes the workflow marker only when that extra is present; otherwise it stays
			// "" and the list gets the filter button.
			pan = getIntent().hasExtra("APIGetReSettleWFPageList") ? "APIGetReSettleWFPageList" : "" ;
		}
		//初始化
		if(!MyUtils.isNetworkAvailable(PaymentListActivity.this)){//没有网的情况
			project_nodata2.setVisibility(View.VISIBLE);
			pay_money_xlistview.setVisibility(View.GONE);
		}else{
		project_nodata2.setVisibility(View.GONE);
		listData.clear();
		if(pan.equals("APIGetReSettleWFPageList")){
			APIGetReSettleWFPageList();
		}else if(pan.equals("hetongID")){
			APIGetPayMoneyPageList();
		}else{
			APIGetPayMoneyPageList();
		}
		}
	}

	@Override
	public void initView() {
		pay_money_xlistview = (XListView) getView(R.id.pay_money_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		pay_money_title = (LinearLayout) getView(R.id.pay_money_tit);
		pay_money_title2 = (RelativeLayout) getView(R.id.pay_money_title2);
		pay_money_ll_1 = (LinearLayout) getView(R.id.pay_money_ll_1);
		pay_money_et_1 = (TextView) getView(R.id.pay_money_et_1);
		pay_money_approval_ll_1 = (LinearLayout) getView(R.id.pay_money_approval_ll_1);
		pay_money_approval_ll_2 = (LinearLayout) getView(R.id.pay_money_approval_ll_2);
		pay_money_approval_ll_3 = (LinearLayout) getView(R.id.pay_money_approval_ll_3);
		pay_money_approval_btn_1 = (Button) getView(R.id.pay_money_approval_btn_1);
		pay_money_approval_btn_2 = (Button) getView(R.id.pay_money_approval_btn_2);
		pay_money_approval_btn_3 = (Button) getView(R.id.pay_money_approval_btn_3);
		pay_money_time_bigin_tv = (TextView) getView(R.id.pay_money_time_bigin_tv);
		pay_money_time_end_tv = (TextView) getView(R.id.pay_money_time_end_tv);
		pay_money_approval_btn_11 = (Button) getView(R.id.pay_money_approval_btn_11);
		//自定义日期选择弹框
		pay_money_datePicker = (DatePicker) getView(R.id.pay_money_datePicker);
		pay_money_approval_pp_1 = (LinearLayout) getView(R.id.pay_money_approval_pp_1);
		pay_money_approval_pp_2 = (LinearLayout) getView(R.id.pay_money_approval_pp_2);
		pay_money_approval_pp_3 = (LinearLayout) getView(R.id.pay_money_approval_pp_3);
		pay_money_approval_pp_quxiao = (TextView) getView(R.id.pay_money_approval_pp_quxiao);
		pay_money_approval_pp_queding = (TextView) getView(R.id.pay_money_approval_pp_queding);
		pay_money_approval_pp_TextView = (TextView) getView(R.id.pay_money_approval_pp_TextView);
		project_nodata_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView) getView(R.id.project_nodata2_right);
		
		setListener();
	}

	
	@Override
	public void setListener() {
		// Pull refresh starts off and load-more ends up off; the response callbacks switch both
		// back on based on the page size returned.
		pay_money_xlistview.setPullRefreshEnable(false);
		pay_money_xlistview.setPullLoadEnable(true);
		pay_money_xlistview.setXListViewListener(this);
		pay_money_xlistview.setPullLoadEnable(false);
		//筛选界面按钮点击事件
		pay_money_approval_ll_2.setOnClickListener(this);
		pay_money_approval_ll_3.setOnClickListener(this);
		pay_money_approval_btn_1.setOnClickListener(this);
		pay_money_approval_btn_2.setOnClickListener(this);
		pay_money_approval_btn_3.setOnClickListener(this);
		pay_money_time_bigin_tv.setOnClickListener(this);
		pay_money_time_end_tv.setOnClickListener(this);
		//自定义日期选择弹框按钮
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
		
		//item点击事件
		pay_money_xlistview.setOnItemClickListener( new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				MyLog.i("-----------------点击到呢");
				if(pan.equals("APIGetReSettleWFPageList")){//进入回款详情之前的工作流界面
					Intent intent = new Intent(PaymentListActivity.this, PaymentApprovalDetailActivity.class);//跳转工作流回款详情
					intent.putExtra("WFID", listData.get(position-1).getWfid());
					intent.putExtra("DocNo", listData.get(position-1).getDocNo());
					intent.putExtra("BillKeyWord", listData.get(position-1).getBillKeyWord());
					intent.putExtra("ThieReceivableMoney", listData.get(position-1).getThieReceivableMoney());
					intent.putExtra("AddTime", listData.get(position-1).getAddTime());
					intent.putExtra("State", listData.get(position-1).getState());
					intent.putExtra("StateName", listData.get(position-1).getStateName());
					intent.putExtra("ConNo", listData.get(position-1).getConNo());
					intent.putExtra("ID", listData.get(position-1).getID());
					// Request code 3 is the same one the search screen uses; onActivityResult
					// reloads the list when this screen returns.
					startActivityForResult(intent,3);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The right title button toggles the filter panel only in the unscoped mode. While it is
		// open, the left back icon is removed (icon 0) and the right icon becomes a cancel icon.
		case R.id.back_line_btn_right://筛选按钮
			if(!pan.equals("APIGetReSettleWFPageList")&&!pan.equals("hetongID")){
			projectSelect = !projectSelect;
			if (projectSelect) {
				initTitle(0, "",0,"回款", R.drawable.approval_cancle, "");
				pay_money_approval_ll_1.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "",0,"回款", R.drawable.approval_select, "");
				pay_money_approval_ll_1.setVisibility(View.GONE);
				pay_money_approval_pp_1.setVisibility(View.GONE);
			}
			}
			break;
		case R.id.project_nodata2_left://跳转系统设置
			// Opens the system settings screen through its intent action string.
			Intent intents = new Intent( "android.settings.SETTINGS" );
		    startActivity( intents );
			
			break;

		case R.id.project_nodata2_right://刷新按钮
			// Retry repeats the onCreate network check and picks the request by pan the same way.
			if(!MyUtils.isNetworkAvailable(PaymentListActivity.this)){//没有网的情况
				project_nodata2.setVisibility(View.VISIBLE);
				pay_money_xlistview.setVisibility(View.GONE);
			}else{
			project_nodata2.setVisibility(View.GONE);
			listData.clear();
			if(pan.equals("APIGetReSettleWFPageList")){
				APIGetReSettleWFPageList();
			}else if(pan.equals("hetongID")){
				APIGetPayMoneyPageList();
			}else{
				APIGetPayMoneyPageList();
			}
			}
			break;
		case R.id.pay_money_ll_1://搜索框的点击
		case R.id.pay_money_et_1:
			// The search screen's result arrives in onActivityResult, where a "historyS" extra
			// becomes KeyWord.
			Intent intent=new Intent(this,SearchActivity.class);
			startActivityForResult(intent, 3);
			break;
		
		case R.id.pay_money_approval_ll_2://筛选界面的取消按钮
			// Closes the panel and picker without sending a request or changing any filter value.
			projectSelect = false;
			initTitle(R.drawable.esc, "",0,"回款", R.drawable.approval_select, "");
			pay_money_approval_ll_1.setVisibility(View.GONE);
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.pay_money_approval_btn_1://时间筛选按钮
			// Each preset highlights its button, stores its type and wipes both custom fields and
			// their highlight, so the confirm button does not promote the type to "3".
			setTimeBtnView("0");
			selectDatetype = "0";
			pay_money_time_bigin_tv.setText("");
			pay_money_time_end_tv.setText("");
			pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.pay_money_approval_btn_2://时间筛选按钮
			setTimeBtnView("1");
			selectDatetype = "1";
			pay_money_time_bigin_tv.setText("");
			pay_money_time_end_tv.setText("");
			pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.pay_money_approval_btn_3://时间筛选按钮
			setTimeBtnView("2");
			selectDatetype = "2";
			pay_money_time_bigin_tv.setText("");
			pay_money_time_end_tv.setText("");
			pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
			break;
		case R.id.pay_money_time_bigin_tv://筛选按钮开始日期
			// Opens the picker for the start bound; the end field below does the same with "1".
			dateType = "0";//自定义类型-开始时间
			getDate();
			break;
		case R.id.pay_money_time_end_tv://筛选按钮结束日期
			dateType = "1";
			getDate();
			break;
		case R.id.pay_money_approval_btn_11://筛选按钮确定按钮
			// The preset buttons clear both date fields, so a field shows text only if a custom
			// date was confirmed after the last preset button. In that case the request is sent as
			// custom type "3".
			if(!pay_money_time_bigin_tv.getText().toString().equals("") || !pay_money_time_end_tv.getText().toString().equals("")){//不为空，则时间类型为自定义
				selectDatetype = "3";
			}
			// Starts again from page 1 on a cleared list so the filtered rows replace the old
			// ones.
			PageIndex = 1;
			listData.clear();
			APIGetPayMoneyPageList();
			initTitle(R.drawable.esc, "",0,"回款", R.drawable.approval_select, "");
			pay_money_approval_ll_1.setVisibility(View.GONE);
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		//自定义日期框
		case R.id.pay_money_approval_pp_2://日期选择器的取消按钮
			isShowDateView = false;//不显示日期选择器
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.pay_money_approval_pp_quxiao://日期选择器的取消按钮
			isShowDateView = false;//不显示日期选择器
			pay_money_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.pay_money_approval_pp_queding://日期选择器的确定按钮
			// DatePicker months are 0-based; mMonth is 1-based for the display string, and the
			// Date constructor below takes year minus 1900 and mMonth minus 1 again.
			int mYear = pay_money_datePicker.getYear();
			int mMonth = pay_money_datePicker.getMonth()+1;
			int mDay = pay_money_datePicker.getDayOfMonth();
			if(dateType.equals("0")){//开始日期
				startDates = new Date(mYear-1900, mMonth-1, mDay);
			}else{//结束日期
				endDates = new Date(mYear-1900, mMonth-1, mDay);
			}
			MyLog.i("---------------->>>>endDates  "+ endDates.toLocaleString()+" startDates "+startDates.toLocaleString() + " mYear "+ mYear);
			// Only an end date strictly before the start date is rejected. Equal dates pass. Both
			// Date fields start as "now", so a bound that is not shown yet is not compared.
			if((dateType.equals("0") ? pay_money_time_end_tv : pay_money_time_bigin_tv).getText().length() > 0
					&& endDates.compareTo(startDates)==-1){
				// On rejection the picker stays open and neither field nor date string changes.
				MyUtils.showToast(PaymentListActivity.this, "结束时间比开始时间早请重新选择!");
			}else{
				if(dateType.equals("0")){
					// Numbers are joined without padding, so month 3 day 5 becomes "-3-5", not the
					// "-03-05" dateFormat would produce.
					startDate =  String.valueOf(mYear) + "-" + mMonth  + "-" + mDay;
					pay_money_time_bigin_tv.setText(String.valueOf(mYear) + "-" + mMonth  + "-" + mDay);//开始时间
					}else{
					endDate = String.valueOf(mYear) + "-" + mMonth  + "-" + mDay;
					pay_money_time_end_tv.setText(String.valueOf(mYear) + "-" + mMonth  + "-" + mDay);//结束时间
					}		
				// A confirmed custom date marks both fields highlighted and unselects every preset
				// button.
				selectDatetype = "3";//时间类型为自定义
				pay_money_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
				pay_money_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
				MyLog.i("--------------------->>>>ApprovalFragment startDate "+startDate +" endDate "+endDate);
				isShowDateView = false;//不显示日期选择器
				pay_money_approval_pp_1.setVisibility(View.GONE);
				setTimeBtnView("");//按钮的状态不选择
			}

			
			break;
		default:
			break;
		}
		
	}

	/**
	 * Sets the popup heading, resets the picker to today, and toggles isShowDateView. From closed,
	 * a tap opens the popup; a second tap on a date field while it is open closes it, since the
	 * final visibility follows the toggled flag.
	 */
	private void getDate(){
		if(dateType.equals("0")){
			pay_money_approval_pp_TextView.setText("开始日期");
		}else{
			pay_money_approval_pp_TextView.setText("结束日期");
		}
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		// No change listener is given; values are read only when the confirm button is pressed.
		pay_money_datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
		pay_money_approval_pp_1.setVisibility(View.VISIBLE);
		isShowDateView = !isShowDateView;
		if(isShowDateView){
			pay_money_approval_pp_1.setVisibility(View.VISIBLE);
		}else{
			pay_money_approval_pp_1.setVisibility(View.GONE);
		}
	}
	
	//时间按钮选中
	private void setTimeBtnView(String timeBtnType){
		dateType = "";
		if(timeBtnType.equals("0")){
			pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);//选中
			pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(timeBtnType.equals("1")){
			pay_money_approval_btn_2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);//选中
			pay_money_approval_btn_2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			pay_money_approval_btn_1.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_approval_btn_1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
			pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder);
			pay_money_approval_btn_3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		}else if(timeBtnType.equals("2")){
			pay_money_approval_btn_3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);//选中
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
	 * Builds and sends the settlement list request for the current page and filters, showing a
	 * progress dialog until the callback runs. If building the request throws, the dialog is
	 * stopped and the no-data panel shown.
	 */
	private void APIGetPayMoneyPageList(){
		try {
			MyAsynchMethod myAsynch;
			if(isHetong){
				myAsynch = new MyAsynchMethod("Contract", "APIGetReceivableSettlePageList", true);
			}else{
				myAsynch = new MyAsynchMethod("Index", "APIGetReceivableSettlePageList", true);
			}
			Dialog_log dog = new Dialog_log();
			dog.showDownloadDialog(PaymentListActivity.this);
			// Paging values travel as strings, e.g. PageIndex 2 and PageNum 15 become "2" and
			// "15".
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// Both modes send BMID from the logged-in user's key; contract mode also sends ConID.
			if(isHetong){
				myAsynch.put("ConID", hetongID);//只合同id
				myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			}else{
				myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());//不只合同id
			}
			// These stay "" until a custom date is confirmed.
			myAsynch.put("StartTime", startDate);
			myAsynch.put("EndTime", endDate);
			myAsynch.put("dateType", selectDatetype);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// The dialog is stopped first so it closes on success and on failure alike.
					Dialog_log.stopDialog();
					if (e == null) {
						// Each returned bean is wrapped and appended, so a load-more adds after
						// the rows already shown.
						List<BaseBean> list = (List<BaseBean>) myObject;
						BaseReceivableSettlePageList PayMoneyPageList;
						for (BaseBean bean : list) {
							PayMoneyPageList = new BaseReceivableSettlePageList(bean);
							listData.add(PayMoneyPageList);
						}
						pay_money_xlistview.setPullRefreshEnable(true);
						// A short page means there is nothing further, so
						// load-more is turned off. A full page keeps it on, even if it happens to
						// be the last one.
						if (list.size() < PageNum) {
							pay_money_xlistview.setPullLoadEnable(false);
						} else {
							pay_money_xlistview.setPullLoadEnable(true);
						}
						if(listData.size()>0){//有数据的情况
							// The count covers all loaded rows, so after two full pages the title
							// reads 回款（30）.
							initTitle(R.drawable.esc, "", 0, "回款"+"（"+listData.size()+"）", isHetong ? 0 : R.drawable.approval_select, "");
							project_nodata.setVisibility(View.GONE);
							pay_money_xlistview.setVisibility(View.VISIBLE);
							String todayDate = dateFormat.format(new Date());
							// The adapter is made once over listData; later loads pass the same
							// list and a fresh today's date through onDateChange.
							if(adapter==null){
								adapter = new PaymentListAdapter(PaymentListActivity.this, listData, todayDate,"isHetong");
								pay_money_xlistview.setAdapter(adapter);
							}else{
								adapter.onDateChange(listData, todayDate);//改变时间
							}
						}else{//没数据
							project_nodata.setVisibility(View.VISIBLE);
							pay_money_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						PageIndex = PageIndex - 1;
					} else {
						// A failed first page shows the no-data panel.
						project_nodata.setVisibility(View.VISIBLE);
						pay_money_xlistview.setVisibility(View.GONE);
					}
				}
			});
			} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			pay_money_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same flow as APIGetPayMoneyPageList for the workflow list. It always uses the "Index"
	 * controller, sends no date or keyword filters and leaves the title count unchanged.
	 */
	private void APIGetReSettleWFPageList(){
		try {
			MyAsynchMethod myAsynch;
			myAsynch = new MyAsynchMethod("Index", "APIGetReSettleWFPageList", true);
			Dialog_log dog = new Dialog_log();
			dog.showDownloadDialog(PaymentListActivity.this);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());//不只合同id
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						BaseReceivableSettlePageList PayMoneyPageList;
						for (BaseBean bean : list) {
							PayMoneyPageList = new BaseReceivableSettlePageList(bean);
							listData.add(PayMoneyPageList);
						}
						pay_money_xlistview.setPullRefreshEnable(true);
						if (list.size() < PageNum) {
							pay_money_xlistview.setPullLoadEnable(false);
						} else {
							pay_money_xlistview.setPullLoadEnable(true);
						}
						if(listData.size()>0){//有数据的情况
							project_nodata.setVisibility(View.GONE);
							pay_money_xlistview.setVisibility(View.VISIBLE);
							String todayDate = dateFormat.format(new Date());
							if(adapter==null){
								adapter = new PaymentListAdapter(PaymentListActivity.this, listData, todayDate,"APIGetReSettleWFPageList");
								pay_money_xlistview.setAdapter(adapter);
							}else{
								adapter.onDateChange(listData, todayDate);//改变时间
							}
						}else{//没数据
							project_nodata.setVisibility(View.VISIBLE);
							pay_money_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more steps PageIndex back to the last page that loaded.
						PageIndex = PageIndex - 1;
					} else {
						project_nodata.setVisibility(View.VISIBLE);
						pay_money_xlistview.setVisibility(View.GONE);
					}
				}
			});
			} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			pay_money_xlistview.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void onRefresh() {
		PageIndex = 1;
		listData.clear();
		if(getIntent().hasExtra("APIGetReSettleWFPageList")){
			APIGetReSettleWFPageList();
		}else{
		APIGetPayMoneyPageList();
		}
		pay_money_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		PageIndex = PageIndex + 1;
		if(getIntent().hasExtra("APIGetReSettleWFPageList")){
			APIGetReSettleWFPageList();
		}else{
			APIGetPayMoneyPageList();
			}
		pay_money_xlistview.stopLoadMore();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MyLog.i("----------------------------->>>>>执行 onStop 了吗? "+requestCode + "  arg1" +resultCode);
		// -1 is Activity.RESULT_OK; only then is the search keyword read.
		if(requestCode==3 && resultCode==-1){
			try {
				// A null data intent throws here and is caught and logged, leaving KeyWord
				// unchanged.
				if (data.hasExtra("historyS")) {				
					KeyWord = data.getStringExtra("historyS");//获取搜索的内容
				}
			} catch (Exception e) {
				MyLog.i(">>>>>"+e);
			}
		}
		// The list is cleared and reloaded from page 1 after every returned activity, whatever the
		// request or result code.
		PageIndex = 1;
		listData.clear();
		// Uses pan, as onCreate does, so the request kind matches the mode the screen started in.
		if(pan.equals("APIGetReSettleWFPageList")){
			APIGetReSettleWFPageList();
		}else if(pan.equals("hetongID")){
			APIGetPayMoneyPageList();
		}else{
			APIGetPayMoneyPageList();
		}
	}
	
	
}
