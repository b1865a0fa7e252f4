/*
 * Shows a paged list of pending approval items in numbered categories 1 to 11, with a side menu
 * whose rows and counts come from an APIGetIndex request. Choosing a category sets shu, restyles
 * the menu through panwuan, resets PageIndex, empties listData and listDataBoolean, and calls that
 * category's page request, whose callback appends rows and feeds one shared TreatmentlistAdapter.
 * A filter panel edits working selections that panright loads and that the search button commits
 * per category before reloading. Checked rows are grouped into MyApplication's shared collections
 * for PayMoneyListTwoActivity, and results from it and from SearchActivity return through
 * onActivityResult with request code 4.
 */
package com.hb.shenhua;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hb.shenhua.adapter.TreatmentlistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.bean.BaseTreatmentlist;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives clicks through onClick, because setListener passes this to setOnClickListener, and
 * refresh and load-more events through XListView.IXListViewListener. State lives in fields shared
 * by clicks and request callbacks, so the order in which a method sets shu, PageIndex and the two
 * lists decides what the next request sends and what the adapter shows.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
	/**
	 * Shown in place of back_tx_title2_iv when the side menu is closed through
	 * treatmentlist_rl_vl_fan. Its text is the current rl suffix, with the category's pending
	 * count appended in brackets when that count is above zero.
	 */
	private TextView back_tx_title2;
	private LinearLayout back_ll_title;
	private ImageView back_tx_title2_iv;//back_tx_title2会变形,用imageview代替
	private TextView treatmentlist_title2;//back_tx_title2会变形,用treatmentlist_title2代替

	/**
	 * Paged list of the current category. Pull-to-refresh and load-more both end up disabled in
	 * setListener, and each page callback switches them on or off according to how many rows came
	 * back.
	 */
	private XListView treatmentlist_xlistview;
	/**
	 * Clicking this hides the side menu and rebuilds the title text from mMain's counts;
	 * treatmentlist_vl_fan does the reverse.
	 */
	private RelativeLayout treatmentlist_rl_vl_fan;//下来框
	private LinearLayout treatmentlist_vl_fan;
	private LinearLayout treatmentlist_xlistview_head,//下来的列表
	treatmentlist_xlistview_ll2;//xlistview
	/**
	 * Scrollable side menu holding the eleven category rows. onCreate hides it, and a successful
	 * count request shows it before picking a category; when no category has items it is hidden
	 * again.
	 */
	private ScrollView treatmentlist_ll_vl_left;
	/**
	 * Bottom bar with the select-all control and the money totals; panwuan shows it only for
	 * category 1 and hides it for categories 2 to 11.
	 */
	private LinearLayout treatmentlist_ll_vl_bottom;//全屏背景
	private LinearLayout treatmentlist_ll_vl_bottom_quan;
	private ImageView treatmentlist_ll_vl_bottom_quaniv;
	private TextView treatmentlist_ll_vl_bottom_tv1,treatmentlist_ll_vl_bottom_tv2;
	/**
	 * One row per category, row n matching shu value n. A count request shows a row only when that
	 * category's count is above zero; rows 6, 7 and 11 are hidden by all three count requests.
	 */
	private RelativeLayout treatmentlist_rl_vl1,treatmentlist_rl_vl2,treatmentlist_rl_vl3,treatmentlist_rl_vl4,//
	treatmentlist_rl_vl5,treatmentlist_rl_vl6,treatmentlist_rl_vl7,treatmentlist_rl_vl8//
	,treatmentlist_rl_vl9,treatmentlist_rl_vl10,treatmentlist_rl_vl11;//下来的内容布局
	private ImageView treatmentlist_rl_vl1_iv1,treatmentlist_rl_vl2_iv1,treatmentlist_rl_vl3_iv1,treatmentlist_rl_vl4_iv1,//
	treatmentlist_rl_vl5_iv1,treatmentlist_rl_vl6_iv1,treatmentlist_rl_vl7_iv1,treatmentlist_rl_vl8_iv1//
	,treatmentlist_rl_vl9_iv1,treatmentlist_rl_vl10_iv1,treatmentlist_rl_vl11_iv1;
	/**
	 * Rows 2 and 5 have no second text view, so their counts are written into this first text view
	 * together with the category name. The other rows keep the name fixed and put the bracketed
	 * count into their tv2 view.
	 */
	private TextView treatmentlist_rl_vl1_tv1;
	private TextView treatmentlist_rl_vl2_tv1;
	private TextView treatmentlist_rl_vl3_tv1;
	private TextView treatmentlist_rl_vl4_tv1;
	private TextView treatmentlist_rl_vl5_tv1;
	private TextView treatmentlist_rl_vl6_tv1;
	private TextView treatmentlist_rl_vl7_tv1;
	private TextView treatmentlist_rl_vl8_tv1;
	private TextView treatmentlist_rl_vl9_tv1;
	private TextView treatmentlist_rl_vl10_tv1;
	private TextView treatmentlist_rl_vl11_tv1;
	private TextView treatmentlist_rl_vl1_tv2;
	private TextView treatmentlist_rl_vl3_tv2;
	private TextView treatmentlist_rl_vl4_tv2;
	private TextView treatmentlist_rl_vl6_tv2;
	private TextView treatmentlist_rl_vl7_tv2;
	private TextView treatmentlist_rl_vl8_tv2;
	private TextView treatmentlist_rl_vl9_tv2;
	private TextView treatmentlist_rl_vl10_tv2;
	private TextView treatmentlist_rl_vl11_tv2;

	/**
	 * Close mark of the filter panel; clicking it hides the panel and sets projectRight to true.
	 */
	private LinearLayout treatmentlist_xlistview_ll2_xx;//筛选总布局
	/**
	 * Clicking this starts the grouping step that copies the checked rows into MyApplication and
	 * opens PayMoneyListTwoActivity.
	 */
	private LinearLayout treatmentlist_ll_ti1;//金额提示布局
	private LinearLayout treatmentlist_xlistview_ll2_right_ll;//筛选底部可滚动布局
	private TextView treatmentlist_ll_ti1tv;
	/**
	 * Filter groups inside the panel. panright shows only the groups the current category uses and
	 * hides the rest; each group's buttons are styled by its own ll2right method.
	 */
	private LinearLayout treatmentlist_xlistview_ll2_right_a1;
	private LinearLayout treatmentlist_xlistview_ll2_right_a2;
	private LinearLayout treatmentlist_xlistview_ll2_right_a3;
	private LinearLayout treatmentlist_xlistview_ll2_right_a4;
	private LinearLayout treatmentlist_xlistview_ll2_right_a5;
	private LinearLayout treatmentlist_xlistview_ll2_right_a6;
	private LinearLayout treatmentlist_xlistview_ll2_right_b1;
	private LinearLayout treatmentlist_xlistview_ll2_right_b2;
	private LinearLayout treatmentlist_xlistview_ll2_right_c1;

	/**
	 * Filter buttons. Each click stores the button's 1-based position in the matching rl_ field
	 * and repaints its group; the value reaches a request only when the search button maps it for
	 * the current category.
	 */
	private Button treatmentlist_xlistview_ll2_right_a1_btn1;
	private Button treatmentlist_xlistview_ll2_right_a1_btn2;
	private Button treatmentlist_xlistview_ll2_right_a1_btn3;
	private Button treatmentlist_xlistview_ll2_right_a1_btn4;
	private Button treatmentlist_xlistview_ll2_right_a1_btn5;
	private Button treatmentlist_xlistview_ll2_right_a2_btn1;
	private Button treatmentlist_xlistview_ll2_right_a2_btn2;
	private Button treatmentlist_xlistview_ll2_right_a2_btn3;
	private Button treatmentlist_xlistview_ll2_right_a2_btn4;
	private Button treatmentlist_xlistview_ll2_right_a2_btn5;
	private Button treatmentlist_xlistview_ll2_right_a2_btn6;
	private Button treatmentlist_xlistview_ll2_right_a3_btn1;
	private Button treatmentlist_xlistview_ll2_right_a3_btn2;
	private Button treatmentlist_xlistview_ll2_right_a4_btn1;
	private Button treatmentlist_xlistview_ll2_right_a4_btn2;
	private Button treatmentlist_xlistview_ll2_right_a5_btn1;
	private Button treatmentlist_xlistview_ll2_right_a5_btn2;
	private Button treatmentlist_xlistview_ll2_right_a5_btn3;
	private Button treatmentlist_xlistview_ll2_right_a6_btn1;
	private Button treatmentlist_xlistview_ll2_right_a6_btn2;
	private Button treatmentlist_xlistview_ll2_right_a6_btn3;
	private Button treatmentlist_xlistview_ll2_right_b1_btn1;
	private Button treatmentlist_xlistview_ll2_right_b1_btn2;
	private Button treatmentlist_xlistview_ll2_right_b1_btn3;
	private Button treatmentlist_xlistview_ll2_right_b1_btn4;
	private Button treatmentlist_xlistview_ll2_right_b2_btn1;
	private Button treatmentlist_xlistview_ll2_right_b2_btn2;
	private Button treatmentlist_xlistview_ll2_right_b2_btn3;
	private Button treatmentlist_xlistview_ll2_right_c1_btn1;
	private Button treatmentlist_xlistview_ll2_right_c1_btn2;
	private Button treatmentlist_xlistview_ll2_right_c1_btn3;

	private TextView treatmentlist_ll_vl2_tv1,treatmentlist_ll_vl2_tv2,treatmentlist_ll_vl2_tv3;//时间选择,全部，重置，确定
	/**
	 * fragment_approval_pp_1 is the date-picker overlay; fragment_approval_pp_2 and the cancel
	 * text both close it without changing any stored date.
	 */
	private LinearLayout fragment_approval_pp_1,fragment_approval_pp_2;
	private DatePicker datePicker;
	private TextView fragment_approval_pp_quxiao,fragment_approval_pp_queding,
	xlistview_ll2_right_time_bigin_tv,xlistview_ll2_right_time_end_tv
	, fragment_approval_pp_TextView;
	private RelativeLayout treatmentlist_ll_rl2;

	/**
	 * Search button of the filter panel; it commits the working selections for the current
	 * category and reloads page 1.
	 */
	private Button treatmentlist_xlistview_ll2_right_btn;
	/**
	 * Rows of the current category in the order pages arrived. listDataBoolean runs parallel to it
	 * with one false entry appended per row, and both are cleared together whenever PageIndex is
	 * reset to 1, so their sizes stay equal.
	 */
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private BaseTreatmentlist shusdfs;
	private TreatmentlistAdapter adapter;
	private MyApplication application;
	/**
	 * Parsed result of the last successful APIGetIndex request. The side-menu close click reads
	 * its counts, so it expects one count request to have succeeded before the menu can be closed.
	 */
	private BaseAPIGetIndex mMain;
	/**
	 * Open state of the filter panel as the title-bar filter button sees it; the button flips it
	 * and opens the panel when it becomes true.
	 */
	private boolean projectRight = false;

	// 无数据
	private RelativeLayout project_nodata,project_nodata2;
	private TextView project_nodata_left, project_nodata_right;

	/************状态默认*****************/
	private int rl_a1 = 1,rl_a2 = 1,rl_a3 = 1,rl_a4 = 1,rl_a5 = 1,rl_a6 = 1,rl_b1 = 1,rl_b2 = 1,rl_c1 = 1;
	//1表示全部,2灰色没有权限，3表示高亮
	private int rltrue_a1 = 1,rltrue_b1 = 1,rltrue_c1 = 1,rltrue_a2 = 1,rltrue_c2 = 1,rltrue_b3 = 1,rltrue_c3 = 1
	,rltrue_a4 = 1,rltrue_c4 = 1,rltrue_c5 = 1,rltrue_a6 = 1,rltrue_b6 = 1,rltrue_c6 = 1,rltrue_a7 = 1,rltrue_b7 = 1,rltrue_c7 = 1
	,rltrue_a8 = 1,rltrue_b8 = 1,rltrue_c8 = 1,rltrue_a9 = 1,rltrue_b9 = 1,rltrue_c9 = 1,rltrue_a10 = 1,rltrue_b10 = 1,rltrue_c10 = 1
	,rltrue_a11 = 1,rltrue_b11 = 1,rltrue_c11 = 1;
	//时间默认
	private String startDate1 = "",endDate1 = "",startDate2 = "",endDate2 = "",startDate3 = "",endDate3 = ""
	,startDate4 = "",endDate4 = "",startDate5 = "",endDate5 = "",startDate6 = "",endDate6 = ""
	,startDate7 = "",endDate7 = "",startDate8 = "",endDate8 = "",startDate9 = "",endDate9 = ""
	,startDate10 = "",endDate10 = "",startDate11 = "",endDate11 = "", dateTypePan = "", dateTypePan_v1 = ""
	, dateTypePan_v2 = "",dateTypePan_v3 = "", dateTypePan_v4 = "", dateTypePan_v5  = "", dateTypePan_v6 = ""
	, dateTypePan_v7 = "",dateTypePan_v8 = "", dateTypePan_v9 = "", dateTypePan_v10 = "", dateTypePan_v11 = "";
	/**
	 * 1-based page number sent with every list request. Category changes, searches, refresh and
	 * count-driven loads set it to 1; onLoadMore adds one before requesting, and a failed request
	 * with PageIndex above 1 subtracts it again. After two load-mores from page 1 it is 3, with
	 * the third page's rows appended after the first two.
	 */
	private int PageIndex = 1;//列表页码
	/**
	 * Page size sent as PageSize, and also the threshold each callback uses to decide whether more
	 * pages may exist.
	 */
	private int PageNum = 15;//列表分页数
	//接口传递的参数
	private String billType_v8 = "",billType_v10 = "";
	/**
	 * PayClass codes sent by the category 1 and 3 requests; the search button maps b1 buttons 1 to
	 * 4 onto "0" to "3".
	 */
	private String PayClassID_v1 = "0",PayClassID_v3 = "0";
	/**
	 * Type codes sent by categories 1, 2 and 9; the search button maps a1 buttons 1, 2, 3, 4, 5
	 * onto "0", "1", "3", "4", "6". The category 9 code goes out as ConTypeID from GetContractList
	 * and as TypeID from IAPStayFileList when shu is 9.
	 */
	private String TypeID_v1 = "0",TypeID_v2 = "0",TypeID_v4 = "0",TypeID_v9 = "0";
	private String State = "-2",State8 = "-2",State9 = "-2",State10 = "-2";//本工作流－流程状态(已结束-156 进行中-1 未提交-152 已作废-155)
	/**
	 * Keyword from SearchActivity. Each request that sends it resets it to empty right after
	 * putting it, so it applies to a single request; a later load-more of the same search sends an
	 * empty keyword.
	 */
	private String KeyWord = "";//关键字
	/**
	 * Bill id handed to TreatmentlistAdapter with each page. The request methods copy it from the
	 * billID_v field of the current shu; GetPurchaseList, GetFinanceList and GetContractList do
	 * not set it and pass on whatever value an earlier request left.
	 */
	private String billID = "";//进行中单据类型
	private String billID_v1 = "Item_PayMoney_PayOrder";//付款单billID
	private String billID_v2 = "Item_ReceivableSettle";//回款结算单billID
	private String billID_v3 = "Item_PayMoneyAdvance_Info";//预付款billID
	private String billID_v4 = "BM_FileFlow";//文件流转申请单billID
	private String billID_v5 = "Item_WJZHandle";
	private String billID_v6 = "";
	private String billID_v7 = "";
	/**
	 * billID_v8 and billID_v10 start empty and are rewritten by the search button from the a2 and
	 * a5 groups; GetFinanceList and GetPurchaseList send them as the billID parameter.
	 */
	private String billID_v8 = "";
	private String billID_v9 = "Con_Contract";//合同billID
	private String billID_v10 = "";
	//标题后缀
	private String rl = " - 付款处理" ;
	/**
	 * Current category number, 1 to 11. It selects the request in onRefresh and onLoadMore, the
	 * groups in panright, the highlighted row in panwuan, the bill id copied in the request
	 * methods and the committed fields the search button writes.
	 */
	private int shu=1;
	//第一级各项是否选中
	private boolean[] shupan = { false,false,false,false,false,false,false,false,false,false,false };
	/**
	 * Select-all state of the bottom bar; flipped on each click once an adapter exists.
	 */
	private boolean quan = false;
	//时间列表
	private Date startDates = new Date();
	/**
	 * Date objects built from the last confirmed picker value, used only for the end-before-start
	 * check; startDates likewise starts at the current instant. A bound not chosen yet is skipped
	 * by the empty-string test, not by these values.
	 */
	private Date endDates = new Date();
	private boolean isShowDateView = false;// 控制datepicker dialog显示隐藏 
	/**
	 * "0" when the start field opened the picker and "1" for the end field; getDate and the
	 * confirm branch both read it.
	 */
	String dateType = "";
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Working date strings of the filter panel, built as year-month-day with no zero padding, so
	 * month 3 and day 7 end in "-3-7". ll2rightc1 clears them for its buttons 1 to 3 and shows
	 * them for 4; the search button copies them into the current category's startDate and endDate
	 * fields.
	 */
	private String startDate = "";
	private String endDate = "";


	/**
	 * Picks the title from the "TreatmentListTwoActivity" extra: "1", any other value, or none.
	 * With a network, a "pan" extra of 1 or 2 opens that category via APIGetIndex_v3, a "pan" of
	 * any other value starts no request, and without "pan" APIGetIndex_v1 picks the first category
	 * with items. Offline, only the retry view is shown.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.treatmentlist_two);
		// getStringExtra returns null when the extra is absent, which is why the null test comes
		// before equals.
		if (getIntent().getStringExtra("TreatmentListTwoActivity") != null) {
			if (getIntent().getStringExtra("TreatmentListTwoActivity")
					.equals("1")){
				initTitle(R.drawable.esc, "", 0, "待付", R.drawable.approval_select,"");
			}else{
				initTitle(R.drawable.esc, "", 0, "回款结算", R.drawable.approval_select,"");
			}
		}else{
			initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
		}

		setTitleTVBG(getResources().getColor(R.color.white));

		application = (MyApplication) this.getApplication();
		// Registers this activity in MyApplication's activity list.
		MyApplication.getInstance().addActivity(this);

		// initView assigns the view fields and then calls setListener, so it has to run before any
		// code here touches a view.
		initView();
		treatmentlist_ll_vl_left.setVisibility(View.GONE);

		// An offline start shows project_nodata2, whose left button opens system settings and
		// whose right button retries with APIGetIndex_v1; no request is made until then.
		if(!MyUtils.isNetworkAvailable(TreatmentListTwoActivity.this)){
			project_nodata2.setVisibility(View.VISIBLE);
		}else{
			project_nodata2.setVisibility(View.GONE);
			// Only pan values 1 and 2 have cases; they set the title suffix and category,
			// highlight the row and let APIGetIndex_v3 decide whether that category has items.
			if (getIntent().hasExtra("pan")) {
				switch (getIntent().getIntExtra("pan", 0)) {
					case 1:
						rl = " - 付款处理";
						shu=1;
						panwuan(shu);
						APIGetIndex_v3(shu);
						break;
					case 2:
						rl = " - 回款计算确认";
						shu=2;
						panwuan(shu);
						APIGetIndex_v3(shu);
						break;
				}
			} else{
				APIGetIndex_v1();
			}
		}
	}

    @Override
    public void initView() {
        // Fields are cast from getView by id, so a layout view of another class makes its cast
        // throw ClassCastException.
        treatmentlist_xlistview=(XListView)getView(R.id.treatmentlist_xlistview);
        project_nodata=(RelativeLayout)getView(R.id.project_nodata);//没有内容布局
        project_nodata2=(RelativeLayout)getView(R.id.project_nodata2);//没有内容布局

        treatmentlist_ll_ti1=(LinearLayout)getView(R.id.treatmentlist_ll_ti1);

        treatmentlist_rl_vl_fan=(RelativeLayout)getView(R.id.treatmentlist_rl_vl_fan);
        treatmentlist_rl_vl1=(RelativeLayout)getView(R.id.treatmentlist_rl_vl1);
        treatmentlist_rl_vl2=(RelativeLayout)getView(R.id.treatmentlist_rl_vl2);
        treatmentlist_rl_vl3=(RelativeLayout)getView(R.id.treatmentlist_rl_vl3);
        treatmentlist_rl_vl4=(RelativeLayout)getView(R.id.treatmentlist_rl_vl4);
        treatmentlist_rl_vl5=(RelativeLayout)getView(R.id.treatmentlist_rl_vl5);
        treatmentlist_rl_vl6=(RelativeLayout)getView(R.id.treatmentlist_rl_vl6);
        treatmentlist_rl_vl7=(RelativeLayout)getView(R.id.treatmentlist_rl_vl7);
        treatmentlist_rl_vl8=(RelativeLayout)getView(R.id.treatmentlist_rl_vl8);
        treatmentlist_rl_vl9=(RelativeLayout)getView(R.id.treatmentlist_rl_vl9);
        treatmentlist_rl_vl10=(RelativeLayout)getView(R.id.treatmentlist_rl_vl10);
        treatmentlist_rl_vl11=(RelativeLayout)getView(R.id.treatmentlist_rl_vl11);
        treatmentlist_ll_vl_left=(ScrollView)getView(R.id.treatmentlist_ll_vl_left);

        treatmentlist_vl_fan=(LinearLayout)getView(R.id.treatmentlist_vl_fan);//反选，全选，取消
        treatmentlist_rl_vl1_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl1_iv1);
        treatmentlist_rl_vl1_tv1=(TextView)getView(R.id.treatmentlist_rl_vl1_tv1);
        treatmentlist_rl_vl1_tv2=(TextView)getView(R.id.treatmentlist_rl_vl1_tv2);
        treatmentlist_rl_vl2_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl2_iv1);
        treatmentlist_rl_vl2_tv1=(TextView)getView(R.id.treatmentlist_rl_vl2_tv1);
        treatmentlist_rl_vl3_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl3_iv1);
        treatmentlist_rl_vl3_tv1=(TextView)getView(R.id.treatmentlist_rl_vl3_tv1);
        treatmentlist_rl_vl3_tv2=(TextView)getView(R.id.treatmentlist_rl_vl3_tv2);
        treatmentlist_rl_vl4_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl4_iv1);
        treatmentlist_rl_vl4_tv1=(TextView)getView(R.id.treatmentlist_rl_vl4_tv1);
        treatmentlist_rl_vl4_tv2=(TextView)getView(R.id.treatmentlist_rl_vl4_tv2);
        treatmentlist_rl_vl5_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl5_iv1);
        treatmentlist_rl_vl5_tv1=(TextView)getView(R.id.treatmentlist_rl_vl5_tv1);
        treatmentlist_rl_vl6_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl6_iv1);
        treatmentlist_rl_vl6_tv1=(TextView)getView(R.id.treatmentlist_rl_vl6_tv1);
        treatmentlist_rl_vl6_tv2=(TextView)getView(R.id.treatmentlist_rl_vl6_tv2);
        treatmentlist_rl_vl7_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl7_iv1);
        treatmentlist_rl_vl7_tv1=(TextView)getView(R.id.treatmentlist_rl_vl7_tv1);
        treatmentlist_rl_vl7_tv2=(TextView)getView(R.id.treatmentlist_rl_vl7_tv2);
        treatmentlist_rl_vl8_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl8_iv1);
        treatmentlist_rl_vl8_tv1=(TextView)getView(R.id.treatmentlist_rl_vl8_tv1);
        treatmentlist_rl_vl8_tv2=(TextView)getView(R.id.treatmentlist_rl_vl8_tv2);
        treatmentlist_rl_vl9_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl9_iv1);
        treatmentlist_rl_vl9_tv1=(TextView)getView(R.id.treatmentlist_rl_vl9_tv1);
        treatmentlist_rl_vl9_tv2=(TextView)getView(R.id.treatmentlist_rl_vl9_tv2);
        treatmentlist_rl_vl10_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl10_iv1);
        treatmentlist_rl_vl10_tv1=(TextView)getView(R.id.treatmentlist_rl_vl10_tv1);
        treatmentlist_rl_vl10_tv2=(TextView)getView(R.id.treatmentlist_rl_vl10_tv2);
        treatmentlist_rl_vl11_iv1=(ImageView)getView(R.id.treatmentlist_rl_vl11_iv1);
        treatmentlist_rl_vl11_tv1=(TextView)getView(R.id.treatmentlist_rl_vl11_tv1);
        treatmentlist_rl_vl11_tv2=(TextView)getView(R.id.treatmentlist_rl_vl11_tv2);
        treatmentlist_ll_vl_bottom=(LinearLayout)getView(R.id.treatmentlist_ll_vl_bottom);

        treatmentlist_xlistview_head=(LinearLayout)getView(R.id.treatmentlist_head);//headview
        treatmentlist_title2=(TextView)getView(R.id.treatmentlist_head_title2);
        treatmentlist_ll_rl2=(RelativeLayout)getView(R.id.treatmentlist_ll_rl2);
        back_ll_title=(LinearLayout)getView(R.id.back_ll_title);
        treatmentlist_ll_vl2_tv1=(TextView)getView(R.id.treatmentlist_ll_vl2_tv1);
        treatmentlist_ll_vl2_tv2=(TextView)getView(R.id.treatmentlist_ll_vl2_tv2);
        treatmentlist_ll_vl2_tv3=(TextView)getView(R.id.treatmentlist_ll_vl2_tv3);
        back_tx_title2=(TextView)getView(R.id.back_tx_title2);
        back_tx_title2_iv=(ImageView)getView(R.id.back_tx_title2_iv);

        treatmentlist_xlistview_ll2_right_a1=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a1);
        treatmentlist_xlistview_ll2_right_a1_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn1);
        treatmentlist_xlistview_ll2_right_a1_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn2);
        treatmentlist_xlistview_ll2_right_a1_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn3);
        treatmentlist_xlistview_ll2_right_a1_btn4=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn4);
        treatmentlist_xlistview_ll2_right_a1_btn5=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn5);
        treatmentlist_xlistview_ll2_right_a2=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a2);
        treatmentlist_xlistview_ll2_right_a2_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn1);
        treatmentlist_xlistview_ll2_right_a2_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn2);
        treatmentlist_xlistview_ll2_right_a2_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn3);
        treatmentlist_xlistview_ll2_right_a2_btn4=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn4);
        treatmentlist_xlistview_ll2_right_a2_btn5=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn5);
        treatmentlist_xlistview_ll2_right_a2_btn6=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn6);
        treatmentlist_xlistview_ll2_right_a3=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a3);
        treatmentlist_xlistview_ll2_right_a3_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a3_btn1);
        treatmentlist_xlistview_ll2_right_a3_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a3_btn2);
        treatmentlist_xlistview_ll2_right_a4=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a4);
        treatmentlist_xlistview_ll2_right_a4_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a4_btn1);
        treatmentlist_xlistview_ll2_right_a4_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a4_btn2);
        treatmentlist_xlistview_ll2_right_a5=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a5);
        treatmentlist_xlistview_ll2_right_a5_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn1);
        treatmentlist_xlistview_ll2_right_a5_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn2);
        treatmentlist_xlistview_ll2_right_a5_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn3);
        treatmentlist_xlistview_ll2_right_a6=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_a6);
        treatmentlist_xlistview_ll2_right_a6_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn1);
        treatmentlist_xlistview_ll2_right_a6_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn2);
        treatmentlist_xlistview_ll2_right_a6_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn3);
        treatmentlist_xlistview_ll2_right_b1=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_b1);
        treatmentlist_xlistview_ll2_right_b1_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn1);
        treatmentlist_xlistview_ll2_right_b1_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn2);
        treatmentlist_xlistview_ll2_right_b1_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn3);
        treatmentlist_xlistview_ll2_right_b1_btn4=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn4);
        treatmentlist_xlistview_ll2_right_b2=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_b2);
        treatmentlist_xlistview_ll2_right_b2_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn1);
        treatmentlist_xlistview_ll2_right_b2_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn2);
        treatmentlist_xlistview_ll2_right_b2_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn3);
        treatmentlist_xlistview_ll2_right_c1=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_c1);
        treatmentlist_xlistview_ll2_right_c1_btn1=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn1);
        treatmentlist_xlistview_ll2_right_c1_btn2=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn2);
        treatmentlist_xlistview_ll2_right_c1_btn3=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn3);

        xlistview_ll2_right_time_bigin_tv=(TextView)getView(R.id.xlistview_ll2_right_time_bigin_tv);
        xlistview_ll2_right_time_end_tv=(TextView)getView(R.id.xlistview_ll2_right_time_end_tv);
        treatmentlist_xlistview_ll2=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2);
        treatmentlist_xlistview_ll2_xx=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_xx);
        treatmentlist_xlistview_ll2_right_btn=(Button)getView(R.id.treatmentlist_xlistview_ll2_right_btn);
        treatmentlist_xlistview_ll2_right_ll=(LinearLayout)getView(R.id.treatmentlist_xlistview_ll2_right_ll);

        treatmentlist_ll_vl_bottom_quan=(LinearLayout)getView(R.id.treatmentlist_ll_vl_bottom_quan);
        treatmentlist_ll_vl_bottom_quaniv=(ImageView)getView(R.id.treatmentlist_ll_vl_bottom_quaniv);
        treatmentlist_ll_vl_bottom_tv1=(TextView)getView(R.id.treatmentlist_ll_vl_bottom_tv1);
        treatmentlist_ll_vl_bottom_tv2=(TextView)getView(R.id.treatmentlist_ll_vl_bottom_tv2);

        treatmentlist_ll_ti1tv=(TextView)getView(R.id.treatmentlist_ll_ti1tv);
        project_nodata_left=(TextView)getView(R.id.project_nodata2_left);
        project_nodata_right=(TextView)getView(R.id.project_nodata2_right);

        datePicker=(DatePicker)getView(R.id.datePicker);
        fragment_approval_pp_1=(LinearLayout)getView(R.id.fragment_approval_pp_1);
        fragment_approval_pp_2=(LinearLayout) getView(R.id.fragment_approval_pp_2);
        fragment_approval_pp_quxiao=(TextView)getView(R.id.fragment_approval_pp_quxiao);
        fragment_approval_pp_queding=(TextView)getView(R.id.fragment_approval_pp_queding);
        fragment_approval_pp_TextView=(TextView)getView(R.id.fragment_approval_pp_TextView);

        // Listeners are attached only after the fields above are bound, because setListener uses
        // many of them.
        setListener();
    }

	@Override
	public void setListener() {
		// Initial state: filter panel and all its groups hidden, title shown as an image, and both
		// the popup under the title and the sticky head hidden.
		treatmentlist_xlistview_ll2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a3.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a4.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a5.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a6.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_c1.setVisibility(View.GONE);
		back_tx_title2_iv.setVisibility(View.VISIBLE);
		back_tx_title2.setVisibility(View.GONE);
		treatmentlist_ll_rl2.setVisibility(View.GONE);
		treatmentlist_xlistview_head.setVisibility(View.GONE);// 默认隐藏
		treatmentlist_title2.setOnClickListener(this);
		treatmentlist_ll_ti1.setOnClickListener(this);
		treatmentlist_rl_vl_fan.setOnClickListener(this);
		treatmentlist_vl_fan.setOnClickListener(this);
		treatmentlist_rl_vl1.setOnClickListener(this);
		treatmentlist_rl_vl2.setOnClickListener(this);
		treatmentlist_rl_vl3.setOnClickListener(this);
		treatmentlist_rl_vl4.setOnClickListener(this);
		treatmentlist_rl_vl5.setOnClickListener(this);
		treatmentlist_rl_vl6.setOnClickListener(this);
		treatmentlist_rl_vl7.setOnClickListener(this);
		treatmentlist_rl_vl8.setOnClickListener(this);
		treatmentlist_rl_vl9.setOnClickListener(this);
		treatmentlist_rl_vl10.setOnClickListener(this);
		treatmentlist_rl_vl11.setOnClickListener(this);
		treatmentlist_ll_rl2.setOnClickListener(this);
		back_ll_title.setOnClickListener(this);
		treatmentlist_ll_vl2_tv1.setOnClickListener(this);
		treatmentlist_ll_vl2_tv2.setOnClickListener(this);
		treatmentlist_ll_vl2_tv3.setOnClickListener(this);

		treatmentlist_xlistview_ll2_right_a1_btn1.setOnClickListener(this); // 终端
		treatmentlist_xlistview_ll2_right_a1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn4.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn5.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn1.setOnClickListener(this);// 状态
		treatmentlist_xlistview_ll2_right_a2_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn4.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn5.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn6.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a3_btn1.setOnClickListener(this);// 手动查询
		treatmentlist_xlistview_ll2_right_a3_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a4_btn1.setOnClickListener(this);// 查询时间
		treatmentlist_xlistview_ll2_right_a4_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a5_btn1.setOnClickListener(this);// 项目分类
		treatmentlist_xlistview_ll2_right_a5_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a5_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a6_btn1.setOnClickListener(this);// 结算状态
		treatmentlist_xlistview_ll2_right_a6_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a6_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn1.setOnClickListener(this);// 客户拓展类型
		treatmentlist_xlistview_ll2_right_b1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn4.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b2_btn1.setOnClickListener(this);// 名称
		treatmentlist_xlistview_ll2_right_b2_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b2_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_c1_btn1.setOnClickListener(this);// 拓展经理
		treatmentlist_xlistview_ll2_right_c1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_c1_btn3.setOnClickListener(this);

		xlistview_ll2_right_time_bigin_tv.setOnClickListener(this);// 时间
		xlistview_ll2_right_time_end_tv.setOnClickListener(this);
		treatmentlist_xlistview_ll2_xx.setOnClickListener(this);// 筛选

		treatmentlist_xlistview_ll2_right_ll.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_btn.setOnClickListener(this);

		fragment_approval_pp_1.setOnClickListener(this);// 弹出框
		fragment_approval_pp_2.setOnClickListener(this);
		fragment_approval_pp_quxiao.setOnClickListener(this);
		fragment_approval_pp_queding.setOnClickListener(this);

		treatmentlist_ll_vl_bottom_quan.setOnClickListener(this);// 全选

		project_nodata_left.setOnClickListener(this);// 右侧的无数据
		project_nodata_right.setOnClickListener(this);

		// After these calls both pull-to-refresh and load-more are off; each page callback turns
		// pull-to-refresh on and enables load-more only when a full page arrives.
		treatmentlist_xlistview.setPullRefreshEnable(false);
		treatmentlist_xlistview.setPullLoadEnable(true);
		treatmentlist_xlistview.setXListViewListener(this);

		treatmentlist_xlistview.setPullLoadEnable(false);

		// The total comes from MyApplication as a string; a positive value is shown with thousands
		// grouping via Double2Thousands, zero or negative as "¥ 0.00". A non-numeric string makes
		// parseDouble throw here.
		if (Double.parseDouble(MyApplication.getTotalMoney()) > 0)
			treatmentlist_ll_vl_bottom_tv2.setText("¥ "
					+ MyUtils.Double2Thousands(Double.parseDouble(MyApplication
							.getTotalMoney())));// 总共的钱
		else {
			treatmentlist_ll_vl_bottom_tv2.setText("¥ 0.00");
		}
		// Keeps the category head in step with scrolling: on touch down and move it is hidden
		// while the first visible position is 0 and shown otherwise. Returning false leaves the
		// event to the list, so scrolling and item clicks still work.
		treatmentlist_xlistview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// 列表停在第一项时隐藏头部，否则显示
					if (((AdapterView) v).getFirstVisiblePosition() == 0)
						treatmentlist_xlistview_head.setVisibility(View.GONE);
					else
						treatmentlist_xlistview_head.setVisibility(View.VISIBLE);
					break;
				case MotionEvent.ACTION_MOVE:
					if (((AdapterView) v).getFirstVisiblePosition() == 0)
						treatmentlist_xlistview_head.setVisibility(View.GONE);
					else
						treatmentlist_xlistview_head.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}

				return false;
			}
		});
	}

	@Override
	public void onClick(View arg0) {
		// Registered clicks are dispatched on the view id; ids with no case fall through with no
		// effect.
		switch (arg0.getId()) {
		case R.id.back_line_btn: //返回按钮
			finish();
			break;
		// Flips projectRight. Opening reloads the panel from the current category's committed
		// values through panright before showing it; closing hides it and dismisses the date
		// picker without committing anything.
		case R.id.back_line_btn_right: //筛选按钮--切换/切近
			projectRight = !projectRight;
			if (projectRight) {
				initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_cancle, "");
				panright(shu);
				treatmentlist_xlistview_ll2.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
				treatmentlist_xlistview_ll2.setVisibility(View.GONE);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		case R.id.back_ll_title: //标题按钮
			treatmentlist_ll_rl2.setVisibility(View.VISIBLE);
			break;
		case R.id.fragment_approval_pp_2: //日期取消
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_quxiao: //日期取消
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		// DatePicker months are 0-based, so one is added for the text; the Date(int, int, int)
		// constructor takes year minus 1900 and a 0-based month, hence the two adjustments below.
		case R.id.fragment_approval_pp_queding: //日期确认
			int mYear = datePicker.getYear();
			int mMonth = datePicker.getMonth() + 1;
			int mDay = datePicker.getDayOfMonth();
			if (dateType.equals("0")) {
				startDates = new Date(mYear - 1900, mMonth - 1, mDay);
			} else {
				endDates = new Date(mYear - 1900, mMonth - 1, mDay);
			}
			MyLog.i("---------------->>>>endDates  " + endDates.toLocaleString() + " startDates " + startDates.toLocaleString() + " mYear "
					+ mYear);
			// compareTo gives -1 only when the end is strictly before the start, so the same day
			// for both is accepted. On rejection the text fields stay as they were, but the Date
			// field just assigned keeps the new pick. A bound not chosen yet is not compared.
			if (!(dateType.equals("0") ? endDate : startDate).equals("") && endDates.compareTo(startDates) == -1) {
				// Shows the rejection toast and leaves the overlay open.
				MyUtils.showToast(this, "结束时间比开始时间早请重新选择!");
			} else {
				// Only the bound being edited is stored; the other keeps its earlier text.
				if (dateType.equals("0")) {
					startDate = mYear + "-" + mMonth + "-" + mDay;
				} else {
					endDate = mYear + "-" + mMonth + "-" + mDay;
				}
				MyLog.i("--------------------->>>>ApprovalFragment startDate " + startDate + " endDate " + endDate);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
				// A confirmed date switches the time group to the custom choice, and ll2rightc1
				// then shows both stored dates in the two fields.
				rl_c1 = 4;
				ll2rightc1(rl_c1);
			}
			break;
		// Both date fields share getDate; dateType records which bound the confirm branch should
		// update.
		case R.id.xlistview_ll2_right_time_bigin_tv: //开始时间
			dateType = "0";
			getDate();
			break;
		case R.id.xlistview_ll2_right_time_end_tv: //结束时间
			dateType = "1";
			getDate();
			break;
		// Opens the system settings screen so the user can enable a network.
		case R.id.project_nodata2_left: { //project_nodata2 左边按钮
            Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent2);
			break;
		}
		case R.id.project_nodata2_right: //project_nodata2 右边按钮/重新加载
			// Retry: if still offline the view stays; otherwise it resets to category 1 styling
			// and empty lists and reruns APIGetIndex_v1, which again chooses the first category
			// with items.
			if (!MyUtils.isNetworkAvailable(this)) { // 检查网络
                project_nodata2.setVisibility(View.VISIBLE);
            } else {
            	project_nodata2.setVisibility(View.GONE);
                treatmentlist_xlistview_head.setVisibility(View.GONE);
                rl = " - 付款处理";
                shu = 1; // 1.付款处理
                panwuan(shu);
                PageIndex = 1;
    			listData.clear();
    			listDataBoolean.clear();
    			APIGetIndex_v1();
            }
			break;
		// Closes the side menu and shows back_tx_title2 with the category suffix and pending
		// count. Counts come from mMain, so this expects a count request to have succeeded;
		// categories 6, 7 and 11 use a count of 0.
		case R.id.treatmentlist_rl_vl_fan: //返回
			treatmentlist_ll_vl_left.setVisibility(View.GONE);
			treatmentlist_vl_fan.setVisibility(View.VISIBLE);
			back_tx_title2_iv.setVisibility(View.GONE);
			
			// When MyUtils.isNullAndEmpty reports the trimmed count as empty the count is 0,
			// otherwise the trimmed string is parsed; for example shu 1 with Item_PayMoney " 12"
			// gives 12 and the title becomes rl followed by "(12)". A non-numeric count makes
			// parseInt throw.
			int ItemShu = 0;
			switch (shu) {
			case 1: // 1.付款处理
				if (MyUtils.isNullAndEmpty(mMain.getItem_PayMoney().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_PayMoney().trim());
				}
				break;
			case 2: // 2.回款计算确认 -- Item_ReceivableSettle
				if (MyUtils.isNullAndEmpty(mMain.getItem_ReceivableSettle().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_ReceivableSettle().trim());
				}
				break;
			case 3: // 3.票据补登 -- Item_PayMoneyAdvance_Info
				if (MyUtils.isNullAndEmpty(mMain.getItem_PayMoneyAdvance_Info().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim());
				}
				break;
			case 4: // 4.文件流转 -- BM_FileFlow
				if (MyUtils.isNullAndEmpty(mMain.getBM_FileFlow().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getBM_FileFlow().trim());
				}
				break;
			case 5: // 5.外经证续办 -- Item_WJZHandle
				if (MyUtils.isNullAndEmpty(mMain.getItem_WJZHandle().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_WJZHandle().trim());
				}
				break;
			case 7: // 7.行政
				ItemShu = 0;
				break;
			case 6: // 6.人事
				ItemShu = 0;
				break;
			case 8: // 8.财务 -- Finance
				if (MyUtils.isNullAndEmpty(mMain.getFinance().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getFinance().trim());
				}
				break;
			case 9: // 9.项目 -- Con_Contract
				if (MyUtils.isNullAndEmpty(mMain.getCon_Contract().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getCon_Contract().trim());
				}
				break;
			case 10: // 采购 -- Purchase
				if (MyUtils.isNullAndEmpty(mMain.getPurchase().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getPurchase().trim());
				}
				break;
			default:
				break;
			}
			
			// A count of 0 shows the suffix alone, without brackets.
			if(ItemShu>0){
				back_tx_title2.setText(rl+"("+ItemShu+")");
			}else{
				back_tx_title2.setText(rl);
			}
			back_tx_title2.setVisibility(View.VISIBLE);
			break;
		// Rows 1 to 5 and 8 to 10 follow one sequence: hide the head, set rl and shu, restyle rows
		// via panwuan, reset PageIndex, empty both lists and request page 1 with the category's
		// committed dates where the request takes dates. The lists are emptied before the request
		// because each callback appends to them.
		case R.id.treatmentlist_rl_vl1: //付款处理
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 付款处理";
			shu = 1;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case R.id.treatmentlist_rl_vl2: //回款计算确认
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 回款计算确认";
			shu = 2;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case R.id.treatmentlist_rl_vl3: //票据补登
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 票据补登";
			shu = 3;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case R.id.treatmentlist_rl_vl4: //文件流转
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 文件流转";
			shu = 4;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			IAPStayFileList(startDate4,endDate4);
			break;
		case R.id.treatmentlist_rl_vl5: //外经证续办
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 外经证续办";
			shu = 5;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			// Category 5's request sends only identity and paging, so no dates are passed.
			APIGetWJZOnTime();
			break;
		// Categories 7 and 6 have no request here; after emptying the lists they show the no-data
		// view and hide the list. PageIndex is not reset on this path.
		case R.id.treatmentlist_rl_vl7: //行政
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 行政";
			shu = 7;
			panwuan(shu);
			listData.clear();
			listDataBoolean.clear();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
			break;
		case R.id.treatmentlist_rl_vl8: //财务
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 财务";
			shu = 8;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetFinanceList(startDate8,endDate8);
			break;
		case R.id.treatmentlist_rl_vl9: //项目
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 项目";
			shu = 9;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetContractList(startDate9,endDate9);
			break;
		case R.id.treatmentlist_rl_vl10: //采购
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 采购";
			shu = 10;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetPurchaseList(startDate10,endDate10);
			break;
		case R.id.treatmentlist_rl_vl6: //人事
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 人事";
			shu = 6;
			panwuan(shu);
			listData.clear();
			listDataBoolean.clear();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
			break;
		// Category 11 is highlighted and its lists emptied, but no request is started and the list
		// view is left as it was.
		case R.id.treatmentlist_rl_vl11: //报备
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 报备";
			shu = 11;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			break;
		// Opens SearchActivity with the current category as a string extra; its result comes back
		// with request code 4 and, when it carries "historyS", sets KeyWord and reloads through
		// APIGetIndex_v2.
		case R.id.treatmentlist_head_title2: { //分类名称
			MyLog.i(">>>>>treatmentlist_title2");
			Intent intent = new Intent(this, SearchActivity.class); //得到Intent对象
			intent.putExtra("selectType", shu+"");
			MyLog.i("tx:"+shu);
			startActivityForResult(intent, 4);
			break;
		}
		// Reopens the side menu and swaps the text title back to the image.
		case R.id.treatmentlist_vl_fan: //右边返回按钮
			treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
			treatmentlist_vl_fan.setVisibility(View.GONE);
			back_tx_title2_iv.setVisibility(View.VISIBLE);
			back_tx_title2.setVisibility(View.GONE);
			break;
		// Ignored until the first page has created the adapter. Each click flips quan, calls the
		// adapter's quan or inchu, and swaps the select-all icon to match.
		case R.id.treatmentlist_ll_vl_bottom_quan: //全选
			if (adapter == null) {
				break;
			}
			quan = !quan;
			if (quan) {
				adapter.quan();
				treatmentlist_ll_vl_bottom_quaniv.setBackgroundResource(R.drawable.approval_bcircle_boder_lushe);
			} else {
				adapter.inchu();
				treatmentlist_ll_vl_bottom_quaniv.setBackgroundResource(R.drawable.treatmentlist_btn1);
			}
			break;
		// Groups the checked rows by getConName into MyApplication's shared collections, then
		// opens PayMoneyListTwoActivity. Four collections are cleared first; MapDataXiaBoolean is
		// not cleared, only overwritten for names seen now. Example: checked rows A, B, C with
		// names X, Y, X give listDatatijiao [X, Y], MapDatatijiao X to [A, C] and Y to [B], and
		// MapDataBoolean X to [false, false].
		case R.id.treatmentlist_ll_ti1: //提交待办
			MyApplication.MapDatatijiao.clear();
			MyApplication.listDatatijiao.clear();
			MyApplication.SetDatatijiao.clear();
			MyApplication.MapDataBoolean.clear();
			for (int i = 0; i < listData.size(); i++) {
				// adapter.fanshu(i) decides whether row i is checked; it is called for each loaded
				// row, so the adapter must already exist.
				if (adapter.fanshu(i)) {
					BaseTreatmentListTwo itme = listData.get(i);
					// SetDatatijiao answers whether a name was already seen; listDatatijiao keeps
					// the first-seen order used by the total loop below.
					if (MyApplication.SetDatatijiao.contains(itme.getConName())) {
						List<BaseTreatmentListTwo> shutijiao = MyApplication.MapDatatijiao.get(itme.getConName());
						// Removing and then putting the same key with the grown list leaves each
						// map as if the item were appended in place.
						MyApplication.MapDatatijiao.remove(itme.getConName());
						shutijiao.add(itme);
						MyApplication.MapDatatijiao.put(itme.getConName(), shutijiao);
						List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(itme.getConName());
						MyApplication.MapDataBoolean.remove(itme.getConName());
						shuBoolean.add(false);
						MyApplication.MapDataBoolean.put(itme.getConName(), shuBoolean);
						// The same Boolean list object goes into both MapDataBoolean and
						// MapDataXiaBoolean, so a change made through one map is visible through
						// the other.
						MyApplication.MapDataXiaBoolean.put(itme.getConName(), shuBoolean);
					} else {
						MyApplication.SetDatatijiao.add(itme.getConName());
						MyApplication.listDatatijiao.add(itme.getConName());
						List<BaseTreatmentListTwo> shutijiao = new ArrayList<BaseTreatmentListTwo>();
						shutijiao.add(itme);
						List<Boolean> shuBoolean = new ArrayList<Boolean>();
						shuBoolean.add(false);
						MyApplication.MapDatatijiao.put(itme.getConName(), shutijiao);
						MyApplication.MapDataBoolean.put(itme.getConName(), shuBoolean);
						MyApplication.MapDataXiaBoolean.put(itme.getConName(), shuBoolean);
					}
				}
			}
			// Sums getPayMoney over all grouped rows; for rows of 100.5 and 20 the total is 120.5
			// and the label shows it via Double2Thousands. A PayMoney value that is not a number
			// makes parseDouble throw.
			if (MyApplication.listDatatijiao.size() > 0) {
				double zongshu = 0.00;
				for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
					List<BaseTreatmentListTwo> shutijiao = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
					for (int j = 0; j < shutijiao.size(); j++) {
						zongshu += Double.parseDouble(shutijiao.get(j).getPayMoney());
					}
				}
				if (zongshu > 0.00) {
					treatmentlist_ll_vl_bottom_tv1.setText("¥ " + MyUtils.Double2Thousands(zongshu));
				} else {
					treatmentlist_ll_vl_bottom_tv1.setText("¥ 0.00");
				}
				Intent intent4 = new Intent(this, PayMoneyListTwoActivity.class);
				// Request code 4 is shared with SearchActivity; onActivityResult tells the two
				// apart only by result code and extras.
				startActivityForResult(intent4, 4);
			} else {
				// With no checked rows a dialog is shown whose long-press OK button only dismisses
				// it.
				MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
				myShowDialogBuild.setTitle("不能空数据").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild.dismiss();
					}
				}).show();
			}
			break;
		// Hides the panel and resets the title icon but sets projectRight to true, so the next
		// filter-button press flips it to false and takes the closing branch; the press after that
		// opens the panel.
		case R.id.treatmentlist_xlistview_ll2_xx: //筛选的消息X
			initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
			treatmentlist_xlistview_ll2.setVisibility(View.GONE);
			projectRight = true;
			break;
		// Tapping the popup under the title closes it again.
		case R.id.treatmentlist_ll_rl2: // title下的弹出框隐藏
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			break;
		case R.id.treatmentlist_ll_vl2_tv1: { // 跳转代办类型
			// Each of the three popup entries opens another list screen and finishes this one.
			Intent intent = new Intent(this, YibanListTwoActivity.class);
			startActivity(intent);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		case R.id.treatmentlist_ll_vl2_tv2: { // 跳转代办类型
			Intent intent2 = new Intent(this, FaqiListTwoActivity.class);
			startActivity(intent2);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		case R.id.treatmentlist_ll_vl2_tv3: { // 跳转代办类型
			Intent intent4 = new Intent(this, LiuchengTwoActivity.class);
			startActivity(intent4);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		//=====================================
		//=== 项目筛选 ===
		//=====================================
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn1: rl_a1 = 1; ll2righta1(rl_a1); break;
		// Filter buttons only record a 1-based position in the working rl_ field and repaint their
		// group; nothing is sent until the search button commits the values for the current
		// category.
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn2: rl_a1 = 2; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn3: rl_a1 = 3; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn4: rl_a1 = 4; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn5: rl_a1 = 5; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn1: rl_a2 = 1; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn2: rl_a2 = 2; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn3: rl_a2 = 3; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn4: rl_a2 = 4; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn5: rl_a2 = 5; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn6: rl_a2 = 6; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn1: rl_a3 = 1; ll2righta3(rl_a3); break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn2: rl_a3 = 2; ll2righta3(rl_a3); break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn1: rl_a4 = 1; ll2righta4(rl_a4); break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn2: rl_a4 = 2; ll2righta4(rl_a4); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn1: rl_a5 = 1; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn2: rl_a5 = 2; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn3: rl_a5 = 3; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn1: rl_a6 = 1; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn2: rl_a6 = 2; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn3: rl_a6 = 3; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn1: rl_b2 = 1; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn2: rl_b2 = 2; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn3: rl_b2 = 3; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn1: rl_b1 = 1; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn2: rl_b1 = 2; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn3: rl_b1 = 3; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn4: rl_b1 = 4; ll2rightb1(rl_b1); break;
		// Time buttons 1 to 3 clear startDate and endDate; value 4 is not set by a button, only by
		// confirming a date.
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn1: rl_c1 = 1; ll2rightc1(rl_c1); break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn2: rl_c1 = 2; ll2rightc1(rl_c1); break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn3: rl_c1 = 3; ll2rightc1(rl_c1); break;
		// Commits the panel for the current shu: working indexes and dates go into that category's
		// committed fields, indexes are mapped to request codes, paging is reset and page 1 is
		// requested. Categories 5, 6 and 7 have no case, so for them the panel just closes;
		// category 11 empties its lists without a request.
		case R.id.treatmentlist_xlistview_ll2_right_btn: {
			// 搜索按钮 - 根据当前 shu 执行对应 API 加载
			switch (shu) {
			case 1: // 1.付款处理
				rltrue_a1 = rl_a1; rltrue_b1 = rl_b1; rltrue_c1 = rl_c1;
				startDate1 = startDate; endDate1 = endDate; dateTypePan_v1 = dateTypePan;
				// These switches have no default, so an index outside the listed cases keeps the
				// previous code.
				switch (rltrue_a1) {
				case 1: TypeID_v1 = "0"; break;
				case 2: TypeID_v1 = "1"; break;
				case 3: TypeID_v1 = "3"; break;
				case 4: TypeID_v1 = "4"; break;
				case 5: TypeID_v1 = "6"; break;
				}
				switch (rltrue_b1) {
				case 1: PayClassID_v1 = "0"; break;
				case 2: PayClassID_v1 = "1"; break;
				case 3: PayClassID_v1 = "2"; break;
				case 4: PayClassID_v1 = "3"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetPayMoneyPageList(startDate1, endDate1);
				break;
			case 2: // 2.回款计算确认
				// Category 2 reuses the a1 group with the same index-to-code mapping as category
				// 1.
				rltrue_a2 = rl_a1; rltrue_c2 = rl_c1;
				startDate2 = startDate; endDate2 = endDate; dateTypePan_v2 = dateTypePan;
				switch (rltrue_a2) {
				case 1: TypeID_v2 = "0"; break;
				case 2: TypeID_v2 = "1"; break;
				case 3: TypeID_v2 = "3"; break;
				case 4: TypeID_v2 = "4"; break;
				case 5: TypeID_v2 = "6"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetReceivableSettlePageList(startDate2, endDate2);
				break;
			case 3: // 3.票据补登
				// Category 3 reuses the b1 group for its PayClass code.
				rltrue_b3 = rl_b1; rltrue_c3 = rl_c1;
				startDate3 = startDate; endDate3 = endDate; dateTypePan_v3 = dateTypePan;
				switch (rltrue_b3) {
				case 1: PayClassID_v3 = "0"; break;
				case 2: PayClassID_v3 = "1"; break;
				case 3: PayClassID_v3 = "2"; break;
				case 4: PayClassID_v3 = "3"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetPayMoneyAdvancePageList(startDate3, endDate3);
				break;
			case 4: // 4.文件流转
				// Category 4 commits only the time group and dates.
				rltrue_c4 = rl_c1; startDate4 = startDate; endDate4 = endDate; dateTypePan_v4 = dateTypePan;
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				IAPStayFileList(startDate4, endDate4);
				break;
			case 8: // 8.财务
				// Category 8 maps the six-button a2 group onto bill ids; button 1 gives an empty
				// id.
				rltrue_a8 = rl_a2; rltrue_c8 = rl_c1;
				startDate8 = startDate; endDate8 = endDate; dateTypePan_v8 = dateTypePan;
				switch (rltrue_a8) {
				case 1: billID_v8 = ""; break;
				case 2: billID_v8 = "Item_InvoiceRecord"; break;
				case 3: billID_v8 = "Item_InvoiceApply"; break;
				case 4: billID_v8 = "Item_PayMoneyAdvance"; break;
				case 5: billID_v8 = "Item_PrepaidTaxes"; break;
				case 6: billID_v8 = "Item_WJZHandle"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetFinanceList(startDate8, endDate8);
				break;
			case 9: // 9.项目
				rltrue_a9 = rl_a1; rltrue_c9 = rl_c1;
				startDate9 = startDate; endDate9 = endDate; dateTypePan_v9 = dateTypePan;
				switch (rltrue_a9) {
				case 1: TypeID_v9 = "0"; break;
				case 2: TypeID_v9 = "1"; break;
				case 3: TypeID_v9 = "3"; break;
				case 4: TypeID_v9 = "4"; break;
				case 5: TypeID_v9 = "6"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetContractList(startDate9, endDate9);
				break;
			case 10: // 10.采购
				// Category 10 maps the three-button a5 group onto bill ids; button 1 gives an
				// empty id.
				rltrue_a10 = rl_a5; rltrue_c10 = rl_c1;
				startDate10 = startDate; endDate10 = endDate; dateTypePan_v10 = dateTypePan;
				switch (rltrue_a10) {
				case 1: billID_v10 = ""; break;
				case 2: billID_v10 = "Con_Procurement"; break;
				case 3: billID_v10 = "Con_Artificial"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetPurchaseList(startDate10, endDate10);
				break;
			case 11: // 11.报备
				rltrue_c11 = rl_c1;
				startDate11 = startDate; endDate11 = endDate; dateTypePan_v11 = dateTypePan;
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				break;
			}
			// Closing here leaves projectRight true, as set when the panel was opened, so the next
			// filter-button press is treated as a close.
			initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
			treatmentlist_xlistview_ll2.setVisibility(View.GONE);
			treatmentlist_xlistview_head.setVisibility(View.GONE);
		}
			break;
		}
	}
	/**
	 * Repaints the time group and sets the working date state. All three buttons and both date
	 * fields are first reset and the date texts cleared; then index 1, 2 or 3 clears startDate and
	 * endDate and sets dateTypePan to "", "dateToday" or "dateWeek", and 4 keeps the dates, sets
	 * "dateOther" and shows them. Any other index leaves the group unselected, the dates untouched
	 * and the fields empty.
	 */
	private void ll2rightc1(int index){
		//-----值状态重置
		treatmentlist_xlistview_ll2_right_c1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_c1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_c1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		
		xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_bigin_tv.setText("");//清空时间
		xlistview_ll2_right_time_end_tv.setText("");//清空时间
		//   1:全部
		//	 2:今天
		//   3:本周
		//   4:自定义
		switch (index) {
		case 1://全部
			// Choices 1 to 3 drop any custom range, so a later search for this category sends
			// empty StartTime and EndTime.
			startDate="";
			endDate="";
			dateTypePan="";
			treatmentlist_xlistview_ll2_right_c1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			startDate="";
			endDate="";
			dateTypePan="dateToday";
			treatmentlist_xlistview_ll2_right_c1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			startDate="";
			endDate="";
			dateTypePan="dateWeek";
			treatmentlist_xlistview_ll2_right_c1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://自定义时间
			// Only the custom choice keeps startDate and endDate, which is why the confirm branch
			// sets index 4 after storing a date.
			dateTypePan="dateOther";
			xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_bigin_tv.setText(startDate);//设置时间
			xlistview_ll2_right_time_end_tv.setText(endDate);//设置时间
			break;
		default:
			break;
		}
	}
	//---------来源
	private void ll2rightb2(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_b2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Like the other ll2right helpers, this one changes styling only: each button of the group
		// is reset to the unselected drawable and colour, then the one at index is highlighted. An
		// index outside the group's range leaves all buttons unselected.
		treatmentlist_xlistview_ll2_right_b2_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_b2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//   3:其它系统
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_b2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_b2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//---------识别方式
	private void ll2rightb1(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_b1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the four-button b1 group; its index is what the search button maps to PayClass
		// codes for categories 1 and 3.
		treatmentlist_xlistview_ll2_right_b1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_b1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:图片识别
		//   3:自动填单
		//	 4:音频识别
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_b1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://图片识别
			treatmentlist_xlistview_ll2_right_b1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			treatmentlist_xlistview_ll2_right_b1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//--------流程状态
	private void ll2righta6(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a6_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the three-button a6 group; panright sets its index for category 6.
		treatmentlist_xlistview_ll2_right_a6_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已终止
		//   3:未终止
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_a6_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已终止
			treatmentlist_xlistview_ll2_right_a6_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3://未终止
			treatmentlist_xlistview_ll2_right_a6_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//------审批处理状态
	private void ll2righta5(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the three-button a5 group; for category 10 its index becomes billID_v10 when
		// the search button runs.
		treatmentlist_xlistview_ll2_right_a5_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已处理
		//   3:未处理
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_a5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已处理
			treatmentlist_xlistview_ll2_right_a5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//------审批结果
	private void ll2righta4(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the two-button a4 group; panright passes category 7's committed value to it.
		treatmentlist_xlistview_ll2_right_a4_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a4_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已审阅
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_a4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已审阅
			treatmentlist_xlistview_ll2_right_a4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//-----类型值
	private void ll2righta3(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the two-button a3 group.
		treatmentlist_xlistview_ll2_right_a3_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a3_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:他人事务
		switch (index) {
		case 1://全部
			treatmentlist_xlistview_ll2_right_a3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://他人事务
			treatmentlist_xlistview_ll2_right_a3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//----排序规则值   排序方式
	private void ll2righta2(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the six-button a2 group; for category 8 the search button maps its index onto
		// billID_v8.
		treatmentlist_xlistview_ll2_right_a2_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_a2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn6.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn6.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:更新时间从高到低
		//	 2:更新时间从低到高
		//   3:紧急程度从高到低
		//	 4:紧急程度从低到高
		//	 5:办理人到达时间从高到低
		// 	 6:办理人到达时间从低到高
		switch (index) {
		case 1://更新时间从高到低
			treatmentlist_xlistview_ll2_right_a2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://更新时间从低到高
			treatmentlist_xlistview_ll2_right_a2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3://紧急程度从高到低
			treatmentlist_xlistview_ll2_right_a2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://紧急程度从低到高
			treatmentlist_xlistview_ll2_right_a2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5://办理人到达时间从高到低
			treatmentlist_xlistview_ll2_right_a2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 6://办理人到达时间从低到高
			treatmentlist_xlistview_ll2_right_a2_btn6.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn6.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//----排序 条件值
	private void ll2righta1(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Repaints the five-button a1 group, shared by categories 1, 2 and 9, whose committed
		// indexes become type codes.
		treatmentlist_xlistview_ll2_right_a1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_a1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:按更新时间从高到低
		//	 2:按更新时间从低到高
		//   3:审阅状态为未审阅
		//	 4:按办理人到达时间从高到低
		//	 5:按办理人到达时间从低到高
		switch (index) {
		case 1://按更新时间从高到低
			treatmentlist_xlistview_ll2_right_a1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://按更新时间从低到高
			treatmentlist_xlistview_ll2_right_a1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://按办理人到达时间从高到低
			treatmentlist_xlistview_ll2_right_a1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5://按办理人到达时间从低到高
			treatmentlist_xlistview_ll2_right_a1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	

	// 判断是否为当前页面
	private void panwuan(int panduan) {

		// panwuan first restores all eleven rows to the unselected background, icon and black
		// text, then highlights row panduan. Resetting every row first is what keeps only one row
		// highlighted when the category changes.
		treatmentlist_rl_vl1.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl1_iv1
				.setImageDrawable(getResources().getDrawable(

				R.drawable.treatmentlist_rl_vl1_tu1));
		treatmentlist_rl_vl1_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl1_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl2.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl2_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu2));
		treatmentlist_rl_vl2_tv1.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl3.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl3_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu3));
		treatmentlist_rl_vl3_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl3_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl4.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl4_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu4));
		treatmentlist_rl_vl4_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl4_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl5.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl5_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu5));
		treatmentlist_rl_vl5_tv1.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl6.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl6_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu6));
		treatmentlist_rl_vl6_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl6_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl7.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl7_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu7));
		treatmentlist_rl_vl7_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl7_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl8.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl8_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu8));
		treatmentlist_rl_vl8_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl8_tv2.setTextColor(getResources()
				.getColor(R.color.black));

		treatmentlist_rl_vl9.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl9_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu9));
		treatmentlist_rl_vl9_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl9_tv2.setTextColor(getResources()
				.getColor(R.color.black));
		
		treatmentlist_rl_vl10.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl10_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl1_tu12));
		treatmentlist_rl_vl10_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl10_tv2.setTextColor(getResources()
				.getColor(R.color.black));
		
		treatmentlist_rl_vl11.setBackgroundColor(getResources().getColor(
				R.color.treatmentlist_rl_ef));
		treatmentlist_rl_vl11_iv1
				.setImageDrawable(getResources().getDrawable(
						R.drawable.treatmentlist_rl_vl11_tu11));
		treatmentlist_rl_vl11_tv1.setTextColor(getResources()
				.getColor(R.color.black));
		treatmentlist_rl_vl11_tv2.setTextColor(getResources()
				.getColor(R.color.black));
		
		// The highlighted row gets the selected background, its _ef icon and white text. Only case
		// 1 shows the bottom bar; 2 to 11 hide it, and any other value leaves it unchanged.
		switch (panduan) {
		case 1:
			// 背景变色
			treatmentlist_rl_vl1.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl1_iv1.setImageDrawable(getResources()
					.getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu1_ef));
			treatmentlist_rl_vl1_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl1_tv2.setTextColor(getResources().getColor(
					R.color.white));

			treatmentlist_ll_vl_bottom.setVisibility(View.VISIBLE);

			break;
		case 2:
			// 背景变色
			treatmentlist_rl_vl2.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl2_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu2_ef));
			treatmentlist_rl_vl2_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
			break;
		case 3:
			// 背景变色
			treatmentlist_rl_vl3.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl3_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu3_ef));
			treatmentlist_rl_vl3_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl3_tv2.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);

			break;
		case 4:
			// 背景变色
			treatmentlist_rl_vl4.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl4_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu4_ef));
			treatmentlist_rl_vl4_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl4_tv2.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);

			break;
		case 5:
			// 背景变色
			treatmentlist_rl_vl5.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl5_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu5_ef));
			treatmentlist_rl_vl5_tv1.setTextColor(getResources().getColor(
					R.color.white));		
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
		
			break;
		case 6:
			// 背景变色
			treatmentlist_rl_vl6.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl6_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu6_ef));
			treatmentlist_rl_vl6_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl6_tv2.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
		
			break;
		case 7:
			// 背景变色
			treatmentlist_rl_vl7.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl7_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu7_ef));
			treatmentlist_rl_vl7_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl7_tv2.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
		
			break;
		case 8:
			// 背景变色
			treatmentlist_rl_vl8.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl8_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu8_ef));
			treatmentlist_rl_vl8_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl8_tv2.setTextColor(getResources().getColor(
					R.color.white));	
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
			break;
		case 9:
			// 背景变色
			treatmentlist_rl_vl9.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl9_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu9_ef));
			treatmentlist_rl_vl9_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl9_tv2.setTextColor(getResources().getColor(
					R.color.white));	
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
			break;
		case 10:
			// 背景变色
			treatmentlist_rl_vl10.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl10_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl1_tu12_ef));
			treatmentlist_rl_vl10_tv1.setTextColor(getResources().getColor(
					R.color.white));
			treatmentlist_rl_vl10_tv2.setTextColor(getResources().getColor(
					R.color.white));	
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
			break;
		case 11:
			// 背景变色
			treatmentlist_rl_vl11.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			treatmentlist_rl_vl11_iv1.setImageDrawable(getResources()
					.getDrawable(
							R.drawable.treatmentlist_rl_vl11_tu11_ef));
			treatmentlist_rl_vl11_tv1.setTextColor(getResources().getColor(
					R.color.white));		
			treatmentlist_rl_vl11_tv2.setTextColor(getResources().getColor(
					R.color.white));		
			treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}

	// 判断右侧区域EL显示隐藏
	private void panright(int shu) {
		// panright hides every group, shows the ones the category uses and copies that category's
		// committed values into the working fields before repainting. Visible groups: 1 uses a1,
		// b1 and c1; 2 and 9 use a1 and c1; 3 uses b1 and c1; 8 uses a2 and c1; 10 uses a5 and c1;
		// 4, 5, 6, 7 and 11 use c1 only.
		treatmentlist_xlistview_ll2_right_a1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a3.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a4.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a5.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a6.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_c1.setVisibility(View.GONE);

		switch (shu) {
		case 1:

			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_b1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			// Working values are copied from committed ones so that closing the panel without
			// searching discards edits; the next opening restores the committed state.
			rl_a1 = rltrue_a1;
			rl_b1 = rltrue_b1;
			rl_c1 = rltrue_c1;
			startDate = startDate1;
			endDate = endDate1;
			
			dateTypePan = dateTypePan_v1;
			
			ll2righta1(rl_a1);
			ll2rightb1(rl_b1);
			// ll2rightc1 runs after startDate and endDate are assigned because, for the custom
			// choice, it writes those strings into the date fields.
			ll2rightc1(rl_c1);

			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_a1 = rltrue_a2;
			rl_c1 = rltrue_c2;
			startDate = startDate2;
			endDate = endDate2;
			
			dateTypePan = dateTypePan_v2;
			
			ll2righta1(rl_a1);
			ll2rightc1(rl_c1);
			
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_b1 = rltrue_b3;
			rl_c1 = rltrue_c3;
			startDate = startDate3;
			endDate = endDate3;
			
			dateTypePan = dateTypePan_v3;
			
			ll2rightb1(rl_b1);
			ll2rightc1(rl_c1);

			break;
		case 4:
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			// Some cases also repaint groups they leave hidden, such as a1 for category 4, from
			// committed fields the search button does not write for that category, so those stay
			// at their initial 1.
			rl_a1 = rltrue_a4;
			rl_c1 = rltrue_c4;
			startDate = startDate4;
			endDate = endDate4;
			
			dateTypePan = dateTypePan_v4;
			
			ll2righta1(rl_a1);
			ll2rightc1(rl_c1);

			break;
		case 5:
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_c1 = rltrue_c5;
			startDate = startDate5;
			endDate = endDate5;
			
			dateTypePan = dateTypePan_v5;
			
			ll2rightc1(rl_c1);

			break;
		case 6:
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_a6 = rltrue_a6;
			rl_b2 = rltrue_b6;
			rl_c1 = rltrue_c6;
			startDate = startDate6;
			endDate = endDate6;
			
			dateTypePan = dateTypePan_v6;
			
			ll2righta6(rl_a6);
			ll2rightb2(rl_b2);
			ll2rightc1(rl_c1);


			break;
		case 7:
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_a4 = rltrue_a7;
			rl_b2 = rltrue_b7;
			rl_c1 = rltrue_c7;
			startDate = startDate7;
			endDate = endDate7;
			
			dateTypePan = dateTypePan_v7;
			
			ll2righta4(rl_a4);
			ll2rightb2(rl_b2);
			ll2rightc1(rl_c1);

			break;
		case 8:
			treatmentlist_xlistview_ll2_right_a2.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			rl_a2 = rltrue_a8;
			rl_b2 = rltrue_b8;
			rl_c1 = rltrue_c8;
			startDate = startDate8;
			endDate = endDate8;
			
			dateTypePan = dateTypePan_v8;
			
			ll2righta2(rl_a2);
			ll2rightb2(rl_b2);
			ll2rightc1(rl_c1);
			break;
		case 9:
			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
		
			rl_a1 = rltrue_a9;
			rl_b2 = rltrue_b9;
			rl_c1 = rltrue_c9;
			startDate = startDate9;
			endDate = endDate9;
			
			dateTypePan = dateTypePan_v9;
			
			ll2righta1(rl_a1);
			ll2rightb2(rl_b2);
			ll2rightc1(rl_c1);
			break;
		case 10:
			treatmentlist_xlistview_ll2_right_a5.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
		
			rl_a5 = rltrue_a10;
			rl_b2 = rltrue_b10;
			rl_c1 = rltrue_c10;
			startDate = startDate10;
			endDate = endDate10;
			
			dateTypePan = dateTypePan_v10;
			
			ll2righta5(rl_a5);
			ll2rightb2(rl_b2);
			ll2rightc1(rl_c1);
			break;
		case 11:
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
		
			rl_c1 = rltrue_c11;
			startDate = startDate11;
			endDate = endDate11;
			
			dateTypePan = dateTypePan_v11;
			
			ll2rightc1(rl_c1);
			break;
		default:
			break;
		}

	}

	/**
	 * Sets the overlay title for the bound being edited, resets the picker to today's date and
	 * toggles isShowDateView; the overlay is shown when the toggle turns true and hidden when it
	 * turns false. Tapping a date field while the overlay is already open therefore closes it.
	 */
	private void getDate() {
		if (dateType.equals("0")) {
			fragment_approval_pp_TextView.setText("开始日期");
		} else {
			fragment_approval_pp_TextView.setText("结束日期");
		}
		// 获取当前的日期
		Calendar c = Calendar.getInstance(Locale.CHINA);
		// Today's date comes from Calendar.getInstance(Locale.CHINA), which keeps the default time
		// zone. The null listener means picker changes are read only when the confirm button is
		// pressed.
		datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), null);
		fragment_approval_pp_1.setVisibility(View.VISIBLE);

		// The overlay was just made visible, and the branch below may hide it again depending on
		// the toggled flag.
		isShowDateView = isShowDateView ? false : true;

		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);

		}

	}
	
	// 查询各分类待处理数量
	private void APIGetIndex_v2(final int CurrentClassification) {
		// APIGetIndex_v2 reloads the counts, rebuilds shupan and the menu rows, then opens
		// CurrentClassification if its category has items, otherwise the first category that has
		// items. It is reached from SearchActivity results, result codes -5 and -6 and the public
		// wrappers. CurrentClassification must be 1 to 11 because it indexes shupan.
		try {
			final MyAsynchMethod myAsynchUploadImg = new MyAsynchMethod(
					"MyWork_DB", "APIGetIndex", true);
			// The loading dialog is shown before the request; stopDialog runs first in the
			// callback and in the catch, so it closes on both outcomes.
			new Dialog_log().showDownloadDialog(this);
			myAsynchUploadImg.put("BMID",
					application.getBaseLoginServer().getKeyID());
			myAsynchUploadImg.put("ComID", application.getBaseLoginServer().getComID());
			myAsynchUploadImg.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						@SuppressWarnings("unchecked")
						List<BaseBean> mList = (List<BaseBean>) myObject;
						// An empty result leaves the menu, the lists and shu as they were.
						if (mList.size() > 0) {
							mMain = new BaseAPIGetIndex(mList.get(0));
							// Only this count request clears shupan first; APIGetIndex_v1 and
							// APIGetIndex_v3 set entries to true without clearing, so flags from
							// an earlier count stay set in them.
							java.util.Arrays.fill(shupan, false);

							// Each count is trimmed and parsed; a count above 0 shows the row with
							// its bracketed number and sets its shupan entry. A count that is not
							// an integer makes parseInt throw.
							if (Integer.parseInt(mMain.getItem_PayMoney()
									.trim()) > 0) {
								treatmentlist_rl_vl1_tv2.setText("("
										+ mMain.getItem_PayMoney() + ")");
								treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[0] = true;
							} else {
								treatmentlist_rl_vl1_tv2.setText("");
								treatmentlist_rl_vl1.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain
									.getItem_ReceivableSettle().trim()) > 0) {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认"
										+ "("
										+ mMain.getItem_ReceivableSettle()
										+ ")");
								treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[1] = true;
							} else {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认");
								treatmentlist_rl_vl2.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain
									.getItem_PayMoneyAdvance_Info().trim()) > 0) {
								treatmentlist_rl_vl3_tv2.setText("("
										+ mMain.getItem_PayMoneyAdvance_Info()
										+ ")");
								treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[2] = true;
							} else {
								treatmentlist_rl_vl3_tv2.setText("");
								treatmentlist_rl_vl3.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
								treatmentlist_rl_vl4_tv2.setText("("
										+ mMain.getBM_FileFlow() + ")");
								treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[3] = true;
							} else {
								treatmentlist_rl_vl4_tv2.setText("");
								treatmentlist_rl_vl4.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain.getItem_WJZHandle()
									.trim()) > 0) {
								treatmentlist_rl_vl5_tv1.setText("外经证续办("
										+ mMain.getItem_WJZHandle() + ")");
								treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[4] = true;
							} else {
								treatmentlist_rl_vl5_tv1.setText("外经证续办");
								treatmentlist_rl_vl5.setVisibility(View.GONE);
							}

							// Rows 6 and 7 are hidden and their shupan entries stay false, so this
							// method does not pick them.
							treatmentlist_rl_vl6_tv2.setText("");
							treatmentlist_rl_vl6.setVisibility(View.GONE);

							treatmentlist_rl_vl7_tv2.setText("");
							treatmentlist_rl_vl7.setVisibility(View.GONE);
								
							if (Integer.parseInt(mMain.getFinance()
										.trim()) > 0) {
									treatmentlist_rl_vl8_tv2.setText("("
											+ mMain.getFinance() + ")");
									treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
									// 设置数组对应的位置为真
									shupan[7] = true;
								} else {
									treatmentlist_rl_vl8_tv2.setText("");
									treatmentlist_rl_vl8.setVisibility(View.GONE);
								}
								if (Integer.parseInt(mMain.getCon_Contract()
											.trim()) > 0) {
										treatmentlist_rl_vl9_tv2.setText("("
												+ mMain.getCon_Contract() + ")");
										treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
										// 设置数组对应的位置为真
										shupan[8] = true;
									} else {
										treatmentlist_rl_vl9_tv2.setText("");
										treatmentlist_rl_vl9.setVisibility(View.GONE);
									}
									if (Integer.parseInt(mMain.getPurchase()
												.trim()) > 0) {
											treatmentlist_rl_vl10_tv2.setText("("
													+ mMain.getPurchase() + ")");
											treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
											// 设置数组对应的位置为真
											shupan[9] = true;
										} else {
											treatmentlist_rl_vl10_tv2.setText("");
											treatmentlist_rl_vl10.setVisibility(View.GONE);
										}
										// parseInt of "0" is 0, so this test is false: row 11 is
										// hidden and shupan[10] stays false.
										if (Integer.parseInt("0") > 0) {
												
												treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
												// 设置数组对应的位置为真
												shupan[10] = true;
											} else {
												treatmentlist_rl_vl11_tv2.setText("");
												treatmentlist_rl_vl11.setVisibility(View.GONE);
											}

							// Stops at the first flagged index i. Example: CurrentClassification 3
							// with only shupan[1] and shupan[5] true: i is 1, shupan[2] is false,
							// so shu becomes 2; had shupan[2] been true, shu would be 3. With no
							// flag set the loop ends and the method returns without loading a
							// list.
							for (int i = 0; i < shupan.length; i++) {
								if (shupan[i]) {

									if (shupan[CurrentClassification - 1]) {
										// 把传递过来的参数设置为当前状态
										shu = CurrentClassification;
									} else {
										// 获取第一个有数据的下标值
										// 数组下标从0开始,所以加上一个1
										shu = (i + 1);
									}

									TreatmentListTwoActivity.this
											.panwuan(shu);
									// 设定默认为第一页
									PageIndex = 1;
									// 而且每次添加的时候都清空集合数组中的信息
									listData.clear();
									listDataBoolean.clear();

									// Cases 6 and 7 only set the suffix and make no request; 11
									// cannot be reached because shupan[10] stays false.
									switch (shu) {
									// 付款处理
									case 1:
										rl = " - 付款处理";
										APIGetPayMoneyPageList(startDate1, endDate1);
										break;
									// 回款计算确认
									case 2:
										rl = " - 回款计算确认";
										APIGetReceivableSettlePageList(startDate2,
												endDate2);
										break;
									// 票据补登
									case 3:
										rl = " - 票据补登";
										APIGetPayMoneyAdvancePageList(startDate3,
												endDate3);
										break;
									// 文件流转
									case 4:
										rl = " - 文件流转";
										IAPStayFileList(startDate4, endDate4);
										break;
									// 外经证续办
									case 5:
										rl = " - 外经证续办";
										APIGetWJZOnTime();

										break;
									// 人事
									case 6:
										rl = " - 人事";

										break;
									// 行政
									case 7:
										rl = " - 行政";
										break;
										
									// 财务
									case 8:
										rl = " - 财务";
										GetFinanceList(startDate8, endDate8);
										break;
									// 项目
									case 9:
										rl = " - 项目";
										GetContractList(startDate9, endDate9);
										break;
									// 采购
									case 10:
										rl = " - 采购";
										GetPurchaseList(startDate10, endDate10);
										break;
									}

									// Returning here limits each count reload to at most one list
									// request.
									return;
								}
							}

							return;
						}
					} else {
						// On a request error the exception message is shown in a dialog whose
						// long-press OK dismisses it; the list is not changed.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						return;
					}
				}
			});
		} catch (Exception e) {
			// Setup failures, such as getBaseLoginServer returning null, are printed and the
			// dialog is closed; no message is shown to the user.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

    /**
     * APIGetIndex_v1 is the start-up and retry count load. With the "TreatmentListTwoActivity"
     * extra only row 1 (for "1") or row 2 (for any other value) can appear; without it rows 1 to 5
     * and 8 to 10 follow their counts. It then opens the first category whose row is flagged, or
     * shows the no-data view when none is.
     */
    private void APIGetIndex_v1() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetIndex", true);
            new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.asynchInBackground(new AsynchCallback() {

                @SuppressWarnings("unchecked")
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        if (list.size() > 0) {
                            mMain = new BaseAPIGetIndex(list.get(0));

                            /**
                             * 这是动态判断是否显示栏目标题 开始
                             *
                             */
                            if (getIntent().getStringExtra("TreatmentListTwoActivity")!=null) { // 带有跳转参数时
                                // The extra value decides which single row is allowed; the other
                                // rows are hidden and their counts cleared whatever the server
                                // returned.
                                if (getIntent().getStringExtra("TreatmentListTwoActivity").equals("1")) {
                                    if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) { // 显示付款处理
                                        treatmentlist_rl_vl1_tv2
                                                .setText("(" + mMain.getItem_PayMoney() + ")");
                                        treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
                                        shupan[0] = true;
                                    } else {
                                        treatmentlist_rl_vl1_tv2.setText("");
                                        treatmentlist_rl_vl1.setVisibility(View.GONE);
                                    }
                                    // These rows are hidden even when their counts are above 0 and
                                    // their shupan entries are not set here, so the loop below
                                    // picks category 1 or nothing on a first load.
                                    treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                    treatmentlist_rl_vl2.setVisibility(View.GONE);
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                } else {
                                    treatmentlist_rl_vl1_tv2.setText("");
                                    treatmentlist_rl_vl1.setVisibility(View.GONE);
                                    if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {// 显示回款计算确认
                                        treatmentlist_rl_vl2_tv1.setText(
                                                "回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
                                        treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
                                        shupan[1] = true;
                                    } else {
                                        treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                        treatmentlist_rl_vl2.setVisibility(View.GONE);
                                    }
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                }
                            } else { // 无跳转参数时
                                // Without the extra, each row with a count above 0 is shown and
                                // flagged.
                                if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) { // 显示付款处理
                                    treatmentlist_rl_vl1_tv2
                                            .setText("(" + mMain.getItem_PayMoney() + ")");
                                    treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
                                    shupan[0] = true;
                                } else {
                                    treatmentlist_rl_vl1_tv2.setText("");
                                    treatmentlist_rl_vl1.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {// 显示回款计算确认
                                    treatmentlist_rl_vl2_tv1.setText(
                                            "回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
                                    treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
                                    shupan[1] = true;
                                } else {
                                    treatmentlist_rl_vl2_tv1.setText("回款计算确认");
                                    treatmentlist_rl_vl2.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim()) > 0) { // 显示票据补登
                                    treatmentlist_rl_vl3_tv2.setText(
                                            "(" + mMain.getItem_PayMoneyAdvance_Info() + ")");
                                    treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
                                    shupan[2] = true;
                                } else {
                                    treatmentlist_rl_vl3_tv2.setText("");
                                    treatmentlist_rl_vl3.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) { // 显示文件流转
                                    treatmentlist_rl_vl4_tv2.setText("(" + mMain.getBM_FileFlow() + ")");
                                    treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
                                    shupan[3] = true;
                                } else {
                                    treatmentlist_rl_vl4_tv2.setText("");
                                    treatmentlist_rl_vl4.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getItem_WJZHandle().trim()) > 0) {
                                    treatmentlist_rl_vl5_tv1
                                            .setText("外经证续办(" + mMain.getItem_WJZHandle() + ")");
                                    treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
                                    shupan[4] = true;
                                } else {
                                    treatmentlist_rl_vl5_tv1.setText("外经证续办");
                                    treatmentlist_rl_vl5.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getFinance().trim()) > 0) {// 显示财务
                                    treatmentlist_rl_vl8_tv2.setText("(" + mMain.getFinance() + ")");
                                    treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
                                    shupan[7] = true;
                                } else {
                                    treatmentlist_rl_vl8_tv2.setText("");
                                    treatmentlist_rl_vl8.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getCon_Contract().trim()) > 0) {// 显示项目
                                    treatmentlist_rl_vl9_tv2.setText("(" + mMain.getCon_Contract() + ")");
                                    treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
                                    shupan[8] = true;
                                } else {
                                    treatmentlist_rl_vl9_tv2.setText("");
                                    treatmentlist_rl_vl9.setVisibility(View.GONE);
                                }

                                if (Integer.parseInt(mMain.getPurchase().trim()) > 0) {// 显示采购
                                    treatmentlist_rl_vl10_tv2.setText("(" + mMain.getPurchase() + ")");
                                    treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
                                    shupan[9] = true;
                                } else {
                                    treatmentlist_rl_vl10_tv2.setText("");
                                    treatmentlist_rl_vl10.setVisibility(View.GONE);
                                }
                            }

                            // 6、7、11 不显示
                            treatmentlist_rl_vl6_tv2.setText("");
                            treatmentlist_rl_vl6.setVisibility(View.GONE);
                            treatmentlist_rl_vl7_tv2.setText("");
                            treatmentlist_rl_vl7.setVisibility(View.GONE);
                            if (Integer.parseInt("0") > 0) {
                                treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
                                shupan[10] = true;
                            } else {
                                treatmentlist_rl_vl11_tv2.setText("");
                                treatmentlist_rl_vl11.setVisibility(View.GONE);
                            }

                            // Shown here, but the loop below hides it again when no category is
                            // flagged.
                            treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);

                            /**
                             * 这是动态判断是否显示栏目标题 结束
                             *
                             */

                            /**
                             * 这是动态判断是否 获取第一模块的 待办列表 开始
                             *
                             */
                            for (int i = 0; i < shupan.length; i++) {
                                // Each iteration first sets the empty state, and the first flagged
                                // index overrides it and breaks out. Example: only shupan[7] true:
                                // iterations 0 to 6 leave the no-data view, iteration 7 shows the
                                // list and menu, sets shu to 8 and calls GetFinanceList. With no
                                // flags the final state is no-data with list, menu and bottom bar
                                // hidden.
                                project_nodata.setVisibility(View.VISIBLE);
                                treatmentlist_xlistview.setVisibility(View.GONE);
                                treatmentlist_ll_vl_left.setVisibility(View.GONE);
                                treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
                                if (shupan[i] == true) {
                                    project_nodata.setVisibility(View.GONE);
                                    treatmentlist_xlistview.setVisibility(View.VISIBLE);
                                    treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
                                    shu = i + 1;
                                    // panwuan runs before the request, so the highlight and bottom
                                    // bar match the category before any rows arrive.
                                    panwuan(shu);
                                    PageIndex = 1;
                                    listData.clear();
                                    listDataBoolean.clear();
                                    switch (shu) {
                                        case 1:
                                            rl = " - 付款处理";
                                            APIGetPayMoneyPageList(startDate1, endDate1);
                                            break;
                                        case 2:
                                            rl = " - 回款计算确认";
                                            APIGetReceivableSettlePageList(startDate2, endDate2);
                                            break;
                                        case 3:
                                            rl = " - 票据补登";
                                            APIGetPayMoneyAdvancePageList(startDate3, endDate3);
                                            break;
                                        case 4:
                                            rl = " - 文件流转";
                                            IAPStayFileList(startDate4, endDate4);
                                            break;
                                        case 5:
                                            rl = " - 外经证续办";
                                            APIGetWJZOnTime();
                                            break;
                                        case 6:
                                            rl = " - 人事";
                                            break;
                                        case 7:
                                            rl = " - 行政";
                                            break;
                                        case 8:
                                            rl = " - 财务";
                                            GetFinanceList(startDate8, endDate8);
                                            break;
                                        case 9:
                                            rl = " - 项目";
                                            GetContractList(startDate9, endDate9);
                                            break;
                                        case 10:
                                            rl = " - 采购";
                                            GetPurchaseList(startDate10, endDate10);
                                            break;
                                    }
                                    // Leaves the for loop after the first match, so only one list
                                    // request starts.
                                    break;
                                }

                            }

                            /**
                             * 这是动态判断是否 获取第一模块的 待办列表 结束
                             *
                             */
                        }
                    } else {
                        MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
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
	 * 待办数量加载
	 * 
	 */
	private void APIGetIndex_v3(final int pan) {
		// APIGetIndex_v3 updates the menu like the other count loads, then opens pan only if that
		// category has items; unlike APIGetIndex_v2 it does not fall back to another category and
		// shows the no-data view instead. Example: pan 2 with Item_ReceivableSettle "0" leaves
		// shupan[1] false and hides list, menu and bottom bar.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetIndex", true);
			Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));
							
							if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) {
								treatmentlist_rl_vl1_tv2.setText("(" + mMain.getItem_PayMoney() + ")");
								treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0] = true;
							} else {
								treatmentlist_rl_vl1_tv2.setText("");
								treatmentlist_rl_vl1.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
								treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1] = true;
							} else {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认");
								treatmentlist_rl_vl2.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim()) > 0) {
								treatmentlist_rl_vl3_tv2.setText("(" + mMain.getItem_PayMoneyAdvance_Info() + ")");
								treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2] = true;
							} else {
								treatmentlist_rl_vl3_tv2.setText("");
								treatmentlist_rl_vl3.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
								treatmentlist_rl_vl4_tv2.setText("(" + mMain.getBM_FileFlow() + ")");
								treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3] = true;
							} else {
								treatmentlist_rl_vl4_tv2.setText("");
								treatmentlist_rl_vl4.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_WJZHandle().trim()) > 0) {
								treatmentlist_rl_vl5_tv1.setText("外经证续办(" + mMain.getItem_WJZHandle() + ")");
								treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4] = true;
							} else {
								treatmentlist_rl_vl5_tv1.setText("外经证续办");
								treatmentlist_rl_vl5.setVisibility(View.GONE);
							}
							treatmentlist_rl_vl6_tv2.setText("");
							treatmentlist_rl_vl6.setVisibility(View.GONE);
							treatmentlist_rl_vl7_tv2.setText("");
							treatmentlist_rl_vl7.setVisibility(View.GONE);
							if (Integer.parseInt(mMain.getFinance().trim()) > 0) {
								treatmentlist_rl_vl8_tv2.setText("(" + mMain.getFinance() + ")");
								treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7] = true;
							} else {
								treatmentlist_rl_vl8_tv2.setText("");
								treatmentlist_rl_vl8.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getCon_Contract().trim()) > 0) {
								treatmentlist_rl_vl9_tv2.setText("(" + mMain.getCon_Contract() + ")");
								treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
								shupan[8] = true;
							} else {
								treatmentlist_rl_vl9_tv2.setText("");
								treatmentlist_rl_vl9.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getPurchase().trim()) > 0) {
								treatmentlist_rl_vl10_tv2.setText("(" + mMain.getPurchase() + ")");
								treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
								shupan[9] = true;
							} else {
								treatmentlist_rl_vl10_tv2.setText("");
								treatmentlist_rl_vl10.setVisibility(View.GONE);
							}
							if (Integer.parseInt("0") > 0) {
								treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
								shupan[10] = true;
							} else {
								treatmentlist_rl_vl11_tv2.setText("");
								treatmentlist_rl_vl11.setVisibility(View.GONE);
							}
							treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
							// pan comes from onCreate as 1 or 2, so pan-1 stays within shupan.
							if (shupan[pan-1]) {
								shu = pan;
								panwuan(shu);
								PageIndex = 1;
								listData.clear();
								listDataBoolean.clear();
								switch (shu) {
								case 1:
									rl = " - 付款处理";
									APIGetPayMoneyPageList(startDate1, endDate1);
									break;
								case 2:
									rl = " - 回款计算确认";
									APIGetReceivableSettlePageList(startDate2, endDate2);
									break;
								case 3:
									rl = " - 票据补登";
									APIGetPayMoneyAdvancePageList(startDate3, endDate3);
									break;
								case 4:
									rl = " - 文件流转";
									IAPStayFileList(startDate4, endDate4);
									break;
								case 5:
									rl = " - 外经证续办";
									APIGetWJZOnTime();
									break;
								case 6:
									rl = " - 人事";
									break;
								case 7:
									rl = " - 行政";
									break;
								case 8:
									rl = " - 财务";
									GetFinanceList(startDate8, endDate8);
									break;
								case 9:
									rl = " - 项目";
									GetContractList(startDate9, endDate9);
									break;
								case 10:
									rl = " - 采购";
									GetPurchaseList(startDate10, endDate10);
									break;
								default:
									break;
								}
							} else {
								project_nodata.setVisibility(View.VISIBLE);
								treatmentlist_xlistview.setVisibility(View.GONE);
								treatmentlist_ll_vl_left.setVisibility(View.GONE);
								treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
							}
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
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
	 * 付款处理
	 * 
	 * @param StartTime
	 *            开始时间
	 * @param EndTime
	 *            结束时间
	 */
	private void APIGetPayMoneyPageList(String StartTime, String EndTime) {
		// Requests one page of category 1 items with the committed category 1 filters and the
		// given dates. Rows are appended to listData, so callers reset PageIndex and empty the
		// lists for a fresh load, while onLoadMore only raises PageIndex.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetPayMoneyPageList", true);
			Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(this);
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("PayClassID", PayClassID_v1);
			myAsynch.put("TypeID", TypeID_v1);
			myAsynch.put("dateType", dateTypePan_v1);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			// The keyword is consumed: it was put just above and is reset now, so a load-more
			// after a keyword search sends an empty keyword.
			KeyWord = "";
			// billID follows shu so the adapter gets the bill id of the category shown; this
			// request does not send it to the server.
			switch (shu) {
			case 1:
				billID = billID_v1;
				break;
			case 2:
				billID = billID_v2;
				break;
			case 3:
				billID = billID_v3;
				break;
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					// The callback closes the dialog, appends each returned bean as a
					// BaseTreatmentListTwo with a false flag, then updates paging controls and the
					// visible view.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						// Pull-to-refresh becomes available only once a response has arrived.
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum rows is treated as the last one. A final
						// page of exactly 15 rows still enables load-more, and the next request
						// then returns nothing.
						if (list.size() < PageNum) {
							treatmentlist_xlistview.setPullLoadEnable(false); // 设置不显示加载更多
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true); // 设置显示加载更多
						}
						// One adapter serves every category: the first non-empty page creates and
						// attaches it, and later pages pass the full lists, shu and billID to
						// onDateChange.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(TreatmentListTwoActivity.this, listData,
										listDataBoolean, shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData, listDataBoolean, shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
							// This callback also hides the bottom bar when there are no rows; the
							// other page callbacks leave it as panwuan set it.
							treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
										myShowDialog.dismiss();
									}
								}).show();
						if (PageIndex > 1) {
							// A failed load-more keeps the loaded rows and steps back to the last loaded page.
							PageIndex--;
						} else {
							// After a failed first-page request the list is replaced by the no-data
							// view, and the bottom bar keeps its current state.
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			// Setup failures are printed, the dialog closed and the no-data view shown; PageIndex
			// is not rolled back on this path.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	/**
	 * 重新加载待办数量并打开指定模块
	 */
	public void APIGetReceivableSettlePageList2(int shu){
		APIGetIndex_v2(shu);
	}
	// 审批流程-应收未收货款结算
	private void APIGetReceivableSettlePageList(String StartTime,String EndTime) {
		// Category 2 page request; besides paging it sends LoginID, ComID, a fixed wfid, TypeID_v2
		// and the committed date type. The callback appends, updates paging and shows rows or the
		// no-data view like the other page requests.
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB",
					"APIGetReceivableSettlePageList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			// The workflow id is the same string as billID_v2.
			myAsynch.put("wfid", "Item_ReceivableSettle");
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("TypeID", TypeID_v2);
			myAsynch.put("dateType", dateTypePan_v2);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			KeyWord = "";
			switch (shu) {
			case 1:
				billID = billID_v1;
				break;
			case 2:
				billID = billID_v2;
				break;
			case 3:
				billID = billID_v3;
				break;
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than the page size means the server
						// has no more rows, so load-more is turned off.
						if (list.size() < PageNum) {
							// Example: a third page of 7 rows after two full pages turns load-more
							// off, and the list then holds 37 rows.
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						// A failed load-more steps PageIndex back so the next load-more asks for
						// the same page again; rows already loaded stay.
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							// On a failed first-page request the no-data view is shown.
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}

	}

	/**
	 * Like APIGetReceivableSettlePageList2, it only reloads counts via APIGetIndex_v2 with the
	 * given category.
	 */
	public void APIGetPayMoneyAdvancePageList2(int category) {
		APIGetIndex_v2(category);
	}

	// 审批流程-现金支付申请
	private void APIGetPayMoneyAdvancePageList(String StartTime,String EndTime) {
		// Category 3 page request with PayClassID_v3, the committed date type and LoginID; the
		// callback follows the shared append-and-show pattern.
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB",
					"APIGetPayMoneyAdvancePageList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("PayClassID", PayClassID_v3);
			myAsynch.put("dateType", dateTypePan_v3);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("KeyWord", KeyWord);
			KeyWord = "";
			switch (shu) {
			case 1:
				billID = billID_v1;
				break;
			case 2:
				billID = billID_v2;
				break;
			case 3:
				billID = billID_v3;
				break;
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum disables load-more.
						if (list.size() < PageNum) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}

	}

	/**
	 * Wrappers for categories 4 and 5 that also go through APIGetIndex_v2; onActivityResult calls
	 * them for result code -6.
	 */
	public void IAPIFileFlowList2(int category) {
		APIGetIndex_v2(category);
	}

	public void IAPIWJZHandleList2(int category) {
		APIGetIndex_v2(category);
	}

	// 采购列表
	private void GetPurchaseList(String StartTime,String EndTime) {
		// Category 10 page request on the StaySearch namespace; billID_v10 from the a5 group is
		// sent as billID. The billID field is not set here, so the adapter receives the value left
		// by an earlier request.
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch",
					"GetPurchaseList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("billID", billID_v10);
			myAsynch.put("dateType", dateTypePan_v10);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// KeyWord is reset after all parameters are put, so the value sent is the one set
			// before this call.
			KeyWord = "";
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum disables load-more.
						if (list.size() < PageNum) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}

	// 财务列表
	private void GetFinanceList(String StartTime,String EndTime) {
		// Category 8 page request on the StaySearch namespace, sending billID_v8 chosen by the a2
		// group; as in GetPurchaseList, the billID field passed to the adapter is not updated
		// here.
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch",
					"GetFinanceList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("billID", billID_v8);
			myAsynch.put("dateType", dateTypePan_v8);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum disables load-more.
						if (list.size() < PageNum) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**合同列表*/
	private void GetContractList(String StartTime,String EndTime){
		// Category 9 page request sending the committed type as ConTypeID; the billID field is not
		// updated here either.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch", "GetContractList",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			myAsynch.put("ConTypeID", TypeID_v9);
			myAsynch.put("dateType", dateTypePan_v9);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page with fewer than PageNum rows is taken as the last page, so
						// load-more is turned off. A full page leaves it on, even if the next page
						// then comes back empty.
						if(list.size()<PageNum){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							// On a first-page error the list is hidden behind the no-data view.
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**刷新操作*/
	@Override
	public void onRefresh() {// 下拉刷新
		// Reloads page 1 of the current category with its committed dates. Categories 6, 7 and 11
		// have no case: their lists are emptied and nothing is requested. stopRefresh is called
		// right after the request is started, not from its callback.
		PageIndex = 1;
		listData.clear();
		listDataBoolean.clear();
		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case 4:
			IAPStayFileList(startDate4,endDate4);
			break;
		case 5:
			APIGetWJZOnTime();
			break;
		case 8:
			GetFinanceList(startDate8,endDate8);
			break;
		case 9:
			GetContractList(startDate9,endDate9);
			break;
		case 10:
			GetPurchaseList(startDate10,endDate10);
			break;
		default:
			break;
		}
		treatmentlist_xlistview.stopRefresh();
	}
	
	/**加载更多*/
	@Override
	public void onLoadMore() {
		// Raises PageIndex before requesting the next page; a failing request lowers it again in
		// the callback. For categories 6, 7 and 11 it grows with no request. stopLoadMore is
		// called right after the request starts.
		PageIndex++;
		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case 4:
			IAPStayFileList(startDate4,endDate4);
			break;
		case 5:
			APIGetWJZOnTime();
			break;
		case 8:
			GetFinanceList(startDate8,endDate8);
			break;
		case 9:
			GetContractList(startDate9,endDate9);
			break;
		case 10:
			GetPurchaseList(startDate10,endDate10);
			break;
		default:
			break;
		}
		treatmentlist_xlistview.stopLoadMore();
	}
	/**
	 * Recounts the checked rows and their PayMoney total for the bottom bar. Example: checked rows
	 * of 50 and 25.5 give "¥ " plus Double2Thousands(75.5) and a label with count 2. When the
	 * total is 0 the label drops the count even if rows are checked; an empty list leaves both
	 * texts unchanged.
	 */
	public void tijiaotxt() {
		if (listData.size() > 0) {
			double zongshu = 0;
			int TreatmentListtijiao = 0;
			for (int i = 0; i < listData.size(); i++) {
				boolean fanshu = adapter.fanshu(i);
				if (fanshu == true) {
					TreatmentListtijiao++;
					zongshu +=Double.parseDouble(listData.get(i).getPayMoney());//转化为double并进行累加
				}
			}
			if (zongshu>0) {
				treatmentlist_ll_vl_bottom_tv1.setText("¥ "+MyUtils.Double2Thousands(zongshu));
				treatmentlist_ll_ti1tv.setText("查看清单("+TreatmentListtijiao+")");
			}else{
				treatmentlist_ll_vl_bottom_tv1.setText("¥ 0.00");
				treatmentlist_ll_ti1tv.setText("查看清单");
			}
		}
	}
	
	/**
	 * Request code 4 comes from both SearchActivity and PayMoneyListTwoActivity. RESULT_OK with
	 * "historyS" stores the keyword and reloads through APIGetIndex_v2 for selectType 1 to 4 and 6
	 * to 10; result -5 returns to category 1; result -6 reloads the category given as an int
	 * extra, 2 to 5.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 4:
			if (resultCode == RESULT_OK) {
				if (data.hasExtra("historyS")) {
					// KeyWord stays set until a request sends it; for selectType 5 or a value
					// without a case no request runs here, so it goes out with the next request
					// that sends KeyWord.
					KeyWord = data.getStringExtra("historyS");
					String tx = data.getStringExtra("selectType");
					MyLog.i("tx:"+tx+"|KeyWord:"+KeyWord);
					if (!MyUtils.isNullAndEmpty(tx)) {
						// selectType arrives as a string here but as an int for result -6; a
						// non-numeric string makes parseInt throw.
						int selectType = Integer.parseInt(tx);
						switch (selectType) {
						case 1:
							APIGetIndex_v2(selectType);
							break;
						case 2:
							APIGetIndex_v2(selectType);
							break;
						case 3:
							APIGetIndex_v2(selectType);
							break;
						case 4:
							APIGetIndex_v2(selectType);
							break;
						case 6:
							APIGetIndex_v2(selectType);
							break;
						case 7:
							APIGetIndex_v2(selectType);
							break;
						case 8:
							APIGetIndex_v2(selectType);
							break;
						case 9:
							APIGetIndex_v2(selectType);
							break;
						case 10:
							APIGetIndex_v2(selectType);
							break;
						default:
							break;
						}
					}
				}
			}
			// Result -5 resets to category 1 and lets APIGetIndex_v2 reload counts, falling back
			// to the first category with items when category 1 has none.
			if (resultCode == -5) {
				rl = " - 付款处理";
				shu = 1;
				panwuan(shu);
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetIndex_v2(shu);
			}
			if (resultCode == -6) {
				// getIntExtra returns 0 when the extra is missing, which matches no case.
				int tx = data.getIntExtra("selectType", 0);
				switch (tx) {
				case 2:
					APIGetReceivableSettlePageList2(tx);
					break;
				case 3:
					APIGetPayMoneyAdvancePageList2(tx);
					break;
				case 4:
					IAPIFileFlowList2(tx);
					break;
				case 5:
					IAPIWJZHandleList2(tx);
					break;
				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Category 4 page request. The committed date type of the current shu is copied into the
	 * working dateTypePan before being sent, TypeID is added only for category 9, and billID is
	 * set only for categories 4 to 10 and then sent as a parameter.
	 */
	private void IAPStayFileList(String StartTime,String EndTime){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPStayFileList",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			switch (shu) {
			case 1:
				dateTypePan = dateTypePan_v1;
				break;
			case 2:
				dateTypePan = dateTypePan_v2;
				break;
			case 3:
				dateTypePan = dateTypePan_v3;
				break;
			case 4:
				dateTypePan = dateTypePan_v4;
				break;
			case 5:
				dateTypePan = dateTypePan_v5;
				break;
			case 6:
				dateTypePan = dateTypePan_v6;
				break;
			case 7:
				dateTypePan = dateTypePan_v7;
				break;
			case 8:
				dateTypePan = dateTypePan_v8;
				break;
			case 9:
				dateTypePan = dateTypePan_v9;
				myAsynch.put("TypeID", TypeID_v9);
				break;
			case 10:
				dateTypePan = dateTypePan_v10;
				break;
			default:
				break;
			}
			// For shu 1 to 10 the date type sent is that category's committed one, not the panel's
			// working selection.
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			KeyWord = "";
			switch (shu) {
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			// Unlike the other page requests, this one sends billID to the server; for shu 1 to 3
			// it sends whatever an earlier request left.
			myAsynch.put("billID", billID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						if(list.size()<PageNum){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Category 5 page request with only identity and paging: no dates, filters or keyword. KeyWord
	 * is not reset here, so a keyword set earlier waits for the next request that sends it.
	 */
	private void APIGetWJZOnTime(){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetWJZOnTime",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			// billID is set for shu 4 to 10 only and is passed to the adapter, not to the server.
			switch (shu) {
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						if(list.size()<PageNum){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Page start and page end use the same page name, which MobclickAgent pairs to time the visit.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我的待办");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我的待办");
	}


}
