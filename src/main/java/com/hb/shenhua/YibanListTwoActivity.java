/*
 * Shows this login's completed (我的已办) items by category, with a left category menu, a right-hand
 * filter panel, a date-picker overlay and paged loading in an XListView. onCreate wires the views,
 * then APIGetIndex fetches per-category counts, reveals the first three menu entries that have a
 * positive count and loads page 1 of the first such category. Menu clicks, pull-to-refresh,
 * load-more and the panel's confirm button all reload through the same page-list request methods,
 * chosen by the current category in shu. Every page-list callback appends into listData and
 * listDataBoolean, which are handed to the adapter, so callers reset PageIndex to 1 and clear both
 * lists before asking for a first page. Filter choices live in working fields while the panel is
 * open, are copied into per-category fields on confirm, and are copied back by panright when the
 * panel reopens.
 */
package com.hb.shenhua;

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

import com.hb.shenhua.adapter.YibanListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseBean;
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

/** 我的已办 */
public class YibanListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {

	/**
	 * Rows come from the current category's page-list request; because setListener registers this
	 * activity as its XListViewListener, pull gestures arrive in onRefresh and onLoadMore.
	 */
	private XListView yibanlist_xlistview;// 已办下拉列表
	private RelativeLayout project_nodata;// 没有数据显示界面
	private RelativeLayout project_nodata2;// 没有网络链接显示设界面

	private LinearLayout yibanlist_head;// 下拉列表头部
	/**
	 * Overlay with three navigation entries: shown when back_ll_title is tapped, hidden when the
	 * overlay itself is tapped or after one of yibanlist_ll_vl2_tv1 to tv3 starts another screen.
	 */
	private RelativeLayout yibanlist_ll_rl2;// 蒙层
	private MyApplication application;
	private LinearLayout yibanlist_ll_ti1;
	/**
	 * Tapping this collapses the left category menu and shows the title suffix rl with the current
	 * category's count taken from mMain.
	 */
	private RelativeLayout yibanlist_rl_vl_fan;// 翻页控件
	/**
	 * The six category entries map to shu values 1 to 6 in onClick; panwuan highlights one of
	 * them, and the index callbacks decide from the counts whether the first three are visible.
	 */
	private RelativeLayout yibanlist_rl_vl1;// 已办列表 付款
	private RelativeLayout yibanlist_rl_vl2;// 回款计算确认
	private RelativeLayout yibanlist_rl_vl3;// 票据补登
	private RelativeLayout yibanlist_rl_vl4;// 文件流转
	private RelativeLayout yibanlist_rl_vl5;// 外经证
	private RelativeLayout yibanlist_rl_vl6;// 报备
	/**
	 * Left category menu; onCreate hides it and the index response shows it again when at least
	 * one category flag is set.
	 */
	private ScrollView yibanlist_ll_vl_left;
	private LinearLayout yibanlist_vl_fan;
	private ImageView yibanlist_rl_vl1_iv1;
	private TextView yibanlist_rl_vl1_tv1;
	private TextView yibanlist_rl_vl1_tv2;
	private ImageView yibanlist_rl_vl2_iv1;
	private TextView yibanlist_rl_vl2_tv1;
	private ImageView yibanlist_rl_vl3_iv1;
	private TextView yibanlist_rl_vl3_tv1;
	private TextView yibanlist_rl_vl3_tv2;
	private ImageView yibanlist_rl_vl4_iv1;
	private TextView yibanlist_rl_vl4_tv1;
	private TextView yibanlist_rl_vl4_tv2;
	private ImageView yibanlist_rl_vl5_iv1;
	private TextView yibanlist_rl_vl5_tv1;
	private TextView yibanlist_rl_vl5_tv2;
	private ImageView yibanlist_rl_vl6_iv1;
	private TextView yibanlist_rl_vl6_tv1;
	private TextView yibanlist_rl_vl6_tv2;
	private TextView yibanlist_title2; // 搜索

	private TextView yibanlist_ll_vl2_tv1;
	private TextView yibanlist_ll_vl2_tv2;
	private TextView yibanlist_ll_vl2_tv3;
	private LinearLayout back_ll_title;
	/**
	 * Set by the yibanlist_rl_vl_fan click to rl plus an optional count, and hidden again by the
	 * yibanlist_vl_fan click.
	 */
	private TextView back_tx_title2;// title已办列表类别名字
	private ImageView back_tx_title2_iv;// title右边图标

	private LinearLayout yibanlist_xlistview_ll2;// 右边布局大布局
	private LinearLayout yibanlist_xlistview_ll2_xx;// 右边布局大布局 下面的的空白布局
	/**
	 * Filter groups a1 to a6, b1, b2 and c1 start hidden; panright shows the subset that belongs
	 * to the current category each time the panel opens.
	 */
	private LinearLayout treatmentlist_xlistview_ll2_right_a1;// A布局
	private LinearLayout treatmentlist_xlistview_ll2_right_a2;
	private LinearLayout treatmentlist_xlistview_ll2_right_a3;
	private LinearLayout treatmentlist_xlistview_ll2_right_a4;
	private LinearLayout treatmentlist_xlistview_ll2_right_a5;
	private LinearLayout treatmentlist_xlistview_ll2_right_a6;
	private LinearLayout treatmentlist_xlistview_ll2_right_b1;
	private LinearLayout treatmentlist_xlistview_ll2_right_b2;
	private LinearLayout treatmentlist_xlistview_ll2_right_c1;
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
	/**
	 * Tapping the begin or end text sets dateType to "0" or "1" and opens the date overlay;
	 * ll2rightc1 case 4 writes the chosen strings back into these views.
	 */
	private TextView xlistview_ll2_right_time_bigin_tv;// 日期
	private TextView xlistview_ll2_right_time_end_tv;// 日期
	private LinearLayout treatmentlist_xlistview_ll2_right_ll;// 右边确定按钮整个下面的布局
	private Button treatmentlist_xlistview_ll2_right_btn;// 确定
	/**
	 * Rows of the current category across all pages loaded so far; each page-list callback appends
	 * to it and callers clear it before a first page. listDataBoolean gets one false per appended
	 * row, so both lists keep the same length and the same index per row.
	 */
	private List<BaseTreatmentlist> listData = new ArrayList<BaseTreatmentlist>();
	/**
	 * Built on the first non-empty response and then refreshed through onDateChange with the
	 * current shu, so switching category reuses the same adapter instance.
	 */
	private YibanListAdapter adapter;
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>(); // 按扭状态
	/**
	 * Counts per category from the latest index response; assigned only in the two index callbacks
	 * and read by the yibanlist_rl_vl_fan click to build the title count.
	 */
	private BaseAPIGetIndex mMain;

	private TextView project_nodata_left;
	private TextView project_nodata_right;
	/** 日历 */
	private DatePicker datePicker;
	/**
	 * Date overlay root: getDate shows it, and the cancel and confirm texts, the inner panel pp_2
	 * and closing the filter panel hide it again.
	 */
	private LinearLayout fragment_approval_pp_1;
	private LinearLayout fragment_approval_pp_2;
	private TextView fragment_approval_pp_quxiao;
	private TextView fragment_approval_pp_queding;
	private TextView fragment_approval_pp_TextView;

	/** 判断是哪个类别 */
	private int shu = 1;
	/**
	 * One flag per category index, set to true by an index response whose count for that category
	 * is positive; entries are only ever set to true in this class. The index callbacks open the
	 * first set flag.
	 */
	private boolean shupan[] = new boolean[5];
	/**
	 * Title suffix for the current category, shown by the yibanlist_rl_vl_fan click; it is
	 * reassigned together with shu whenever the category changes.
	 */
	private String rl = " - 付款";// 拼接名称类别
	/**
	 * True while the right-hand filter panel is open; the right title button flips it and swaps
	 * the title icon between approval_cancle and approval_select.
	 */
	private boolean projectRight = false; // 右边按钮

	// A区按钮的选中项
	private int rl_a1 = 1; // 付款流程状态
	/**
	 * Each rl_a* value is the 1-based index of the highlighted button in its group; button clicks
	 * change it while the panel is open, and nothing is sent until the confirm button copies it
	 * into a committed field.
	 */
	private int rl_a2 = 1; // 回款计算确认
	private int rl_a3 = 1; // 发票补登
	private int rl_a4 = 1; // 文件流转
	private int rl_a5 = 1; // 外经证
	private int rl_a6 = 1; // 报销

	// B区按钮的选中项
	private int rl_b1 = 1;
	private int rl_b2 = 1;

	// C区日期筛选的选中项
	private int rl_c1 = 1; // 当前筛选的日期种类

	// 切换到付款的缓存
	private int rltrue_a1 = 1;
	/**
	 * The rltrue_* fields hold the committed selections per category; panright loads them back
	 * into the working rl_* fields whenever the panel opens, so a choice made without confirming
	 * is replaced on reopening.
	 */
	private int rltrue_b1 = 1;
	private int rltrue_c1 = 1;

	// 切换到回款的缓存
	private int rltrue_a2 = 1; // 流程状态 等于1时为全部
	private int rltrue_c2 = 1;

	// 切换到票据补登的缓存
	private int rltrue_b3 = 1;
	private int rltrue_c3 = 1;

	// 切换到文件流转的缓存
	private int rltrue_a4 = 1;
	private int rltrue_c4 = 1;

	// 切换到外经证
	private int rltrue_c5 = 1;

	// 切换到报备
	private int rltrue_c6 = 1;

	/**
	 * Committed date bounds per category, passed to the requests as StartTime and EndTime; an
	 * empty string means no explicit range was picked. Only the fields for categories 1 to 3 are
	 * written by the confirm button.
	 */
	private String startDate1 = ""; // 付款的时间
	private String endDate1 = "";
	private String startDate2 = ""; // 回款计算确认
	private String endDate2 = "";
	private String startDate3 = ""; // 票据补登
	private String endDate3 = "";
	private String startDate4 = ""; // 文件流转
	private String endDate4 = "";
	private String startDate5 = ""; // 外经证
	private String endDate5 = "";
	private String startDate6 = ""; // 报备
	private String endDate6 = "";

	/**
	 * Working date kind set by ll2rightc1: an empty string for button 1, "dateToday", "dateWeek",
	 * or "dateOther" for a custom range; confirm copies it into dateTypePan_v1 to v3, which the
	 * requests send as dateType.
	 */
	private String dateTypePan = "";// 存储当前筛选日期种类
	private String dateTypePan_v1 = "";// 付款
	private String dateTypePan_v2 = "";// 回款计算确认
	private String dateTypePan_v3 = "";// 票据补登
	/**
	 * Mirrors ConTypeID_v2 after confirm; the receivable request sends ConTypeID_v2, not this
	 * field.
	 */
	private String ConTypeID; // 回款计算确认流程状态
	/**
	 * The value sent as ConTypeID; confirm in category 2 maps the selected button 1 to 5 onto "0"
	 * to "4", and "0" stands for the 全部 choice.
	 */
	private String ConTypeID_v2 = "0"; // 回款计算确认流程状态

	/**
	 * 1-based page number sent as PageIndex: reset to 1 before each first-page load, raised by
	 * onLoadMore and lowered again by a failed load-more response.
	 */
	private int PageIndex = 1;
	/**
	 * Sent as PageSize and compared with each page's row count.
	 */
	private int PageNum = 15;
	/**
	 * Search keyword from the search screen; each request that sends it resets it to "" straight
	 * after put, so only that one request carries it and later pages go out without it.
	 */
	private String KeyWord = ""; // 搜索关键字

	// 日历
	private Date startDates = new Date();// 定义一个Date的容器
	/**
	 * startDates and endDates are only used to compare the two picked days in the date overlay;
	 * the strings startDate and endDate are what get sent.
	 */
	private Date endDates = new Date();// 定义一个Date的容器
	/**
	 * Tracks whether the date overlay is shown; getDate flips it, and the cancel, confirm and
	 * panel-closing paths set it back to false.
	 */
	private boolean isShowDateView = false;// 是显示日期
	/**
	 * Which bound the overlay is picking: "0" for the start, anything else (the end text uses "1")
	 * for the end.
	 */
	String dateType = "";// 0为开始
	// 设置格式
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Working date strings built as year-month-day without zero padding, so day 5 of month 3 gives
	 * "<year>-3-5"; panright loads them from the per-category fields and confirm copies them back.
	 */
	private String startDate = ""; // 日历所用到的默认为全局
	private String endDate = "";

	/**
	 * Order matters here: the layout must be set before initView looks up views, initView ends by
	 * calling setListener, and the index request starts only when a network is available.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yibanlist_two);

		initTitle(R.drawable.esc, "", 0, "我的已办", R.drawable.approval_select,
				"");

		setTitleTVBG(getResources().getColor(R.color.white));
		application = (MyApplication) getApplication();
		MyApplication.getInstance().addActivity(this);

		initView();

		// 8 is the value of View.GONE; the menu stays hidden until the index response decides
		// which categories to show.
		yibanlist_ll_vl_left.setVisibility(8);

		// 网络判断
		if (!MyUtils.isNetworkAvailable(YibanListTwoActivity.this)) {
			project_nodata2.setVisibility(View.VISIBLE);
		} else {
			project_nodata2.setVisibility(View.GONE);
			APIGetIndex();// 已办总菜单头部
		}
	}

	/**
	 * Fills every view field from the layout; setListener, called at the end, dereferences these
	 * fields, so it has to run after all lookups.
	 */
	@Override
	public void initView() {
		yibanlist_xlistview = (XListView) getView(R.id.yibanlist_xlistview);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);

		yibanlist_ll_ti1 = (LinearLayout) getView(R.id.yibanlist_ll_ti1);
		yibanlist_rl_vl_fan = (RelativeLayout) getView(R.id.yibanlist_rl_vl_fan);
		yibanlist_rl_vl1 = (RelativeLayout) getView(R.id.yibanlist_rl_vl1);
		yibanlist_rl_vl2 = (RelativeLayout) getView(R.id.yibanlist_rl_vl2);
		yibanlist_rl_vl3 = (RelativeLayout) getView(R.id.yibanlist_rl_vl3);
		yibanlist_rl_vl4 = (RelativeLayout) getView(R.id.yibanlist_rl_vl4);
		yibanlist_rl_vl5 = (RelativeLayout) getView(R.id.yibanlist_rl_vl5);
		yibanlist_rl_vl6 = (RelativeLayout) getView(R.id.yibanlist_rl_vl6);
		yibanlist_ll_vl_left = (ScrollView) getView(R.id.yibanlist_ll_vl_left);

		yibanlist_vl_fan = (LinearLayout) getView(R.id.yibanlist_vl_fan);
		yibanlist_rl_vl1_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl1_iv1);
		yibanlist_rl_vl1_tv1 = (TextView) getView(R.id.yibanlist_rl_vl1_tv1);
		yibanlist_rl_vl1_tv2 = (TextView) getView(R.id.yibanlist_rl_vl1_tv2);
		yibanlist_rl_vl2_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl2_iv1);
		yibanlist_rl_vl2_tv1 = (TextView) getView(R.id.yibanlist_rl_vl2_tv1);
		yibanlist_rl_vl3_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl3_iv1);
		yibanlist_rl_vl3_tv1 = (TextView) getView(R.id.yibanlist_rl_vl3_tv1);
		yibanlist_rl_vl3_tv2 = (TextView) getView(R.id.yibanlist_rl_vl3_tv2);
		yibanlist_rl_vl4_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl4_iv1);
		yibanlist_rl_vl4_tv1 = (TextView) getView(R.id.yibanlist_rl_vl4_tv1);
		yibanlist_rl_vl4_tv2 = (TextView) getView(R.id.yibanlist_rl_vl4_tv2);
		yibanlist_rl_vl5_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl5_iv1);
		yibanlist_rl_vl5_tv1 = (TextView) getView(R.id.yibanlist_rl_vl5_tv1);
		yibanlist_rl_vl5_tv2 = (TextView) getView(R.id.yibanlist_rl_vl5_tv2);
		yibanlist_rl_vl6_iv1 = (ImageView) getView(R.id.yibanlist_rl_vl6_iv1);
		yibanlist_rl_vl6_tv1 = (TextView) getView(R.id.yibanlist_rl_vl6_tv1);
		yibanlist_rl_vl6_tv2 = (TextView) getView(R.id.yibanlist_rl_vl6_tv2);

		yibanlist_head = (LinearLayout) getView(R.id.yibanlist_head);
		yibanlist_title2 = (TextView) getView(R.id.yibanlist_title2);
		yibanlist_ll_rl2 = (RelativeLayout) getView(R.id.yibanlist_ll_rl2);

		back_ll_title = (LinearLayout) getView(R.id.back_ll_title);
		yibanlist_ll_vl2_tv1 = (TextView) getView(R.id.yibanlist_ll_vl2_tv1);
		yibanlist_ll_vl2_tv2 = (TextView) getView(R.id.yibanlist_ll_vl2_tv2);
		yibanlist_ll_vl2_tv3 = (TextView) getView(R.id.yibanlist_ll_vl2_tv3);

		back_tx_title2 = (TextView) getView(R.id.back_tx_title2);
		back_tx_title2_iv = (ImageView) getView(R.id.back_tx_title2_iv);

		treatmentlist_xlistview_ll2_right_a1 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a1);
		treatmentlist_xlistview_ll2_right_a1_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn1);
		treatmentlist_xlistview_ll2_right_a1_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn2);
		treatmentlist_xlistview_ll2_right_a1_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn3);
		treatmentlist_xlistview_ll2_right_a1_btn4 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn4);
		treatmentlist_xlistview_ll2_right_a1_btn5 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a1_btn5);

		treatmentlist_xlistview_ll2_right_a2 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a2);
		treatmentlist_xlistview_ll2_right_a2_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn1);
		treatmentlist_xlistview_ll2_right_a2_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn2);
		treatmentlist_xlistview_ll2_right_a2_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn3);
		treatmentlist_xlistview_ll2_right_a2_btn4 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn4);
		treatmentlist_xlistview_ll2_right_a2_btn5 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a2_btn5);

		treatmentlist_xlistview_ll2_right_a3 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a3);
		treatmentlist_xlistview_ll2_right_a3_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a3_btn1);
		treatmentlist_xlistview_ll2_right_a3_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a3_btn2);

		treatmentlist_xlistview_ll2_right_a4 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a4);
		treatmentlist_xlistview_ll2_right_a4_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a4_btn1);
		treatmentlist_xlistview_ll2_right_a4_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a4_btn2);

		treatmentlist_xlistview_ll2_right_a5 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a5);
		treatmentlist_xlistview_ll2_right_a5_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn1);
		treatmentlist_xlistview_ll2_right_a5_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn2);
		treatmentlist_xlistview_ll2_right_a5_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a5_btn3);

		treatmentlist_xlistview_ll2_right_a6 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_a6);
		treatmentlist_xlistview_ll2_right_a6_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn1);
		treatmentlist_xlistview_ll2_right_a6_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn2);
		treatmentlist_xlistview_ll2_right_a6_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_a6_btn3);

		treatmentlist_xlistview_ll2_right_b1 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_b1);
		treatmentlist_xlistview_ll2_right_b1_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn1);
		treatmentlist_xlistview_ll2_right_b1_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn2);
		treatmentlist_xlistview_ll2_right_b1_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn3);
		treatmentlist_xlistview_ll2_right_b1_btn4 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b1_btn4);

		treatmentlist_xlistview_ll2_right_b2 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_b2);
		treatmentlist_xlistview_ll2_right_b2_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn1);
		treatmentlist_xlistview_ll2_right_b2_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn2);
		treatmentlist_xlistview_ll2_right_b2_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_b2_btn3);

		treatmentlist_xlistview_ll2_right_c1 = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_c1);
		treatmentlist_xlistview_ll2_right_c1_btn1 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn1);
		treatmentlist_xlistview_ll2_right_c1_btn2 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn2);
		treatmentlist_xlistview_ll2_right_c1_btn3 = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_c1_btn3);
		xlistview_ll2_right_time_bigin_tv = (TextView) getView(R.id.xlistview_ll2_right_time_bigin_tv);
		xlistview_ll2_right_time_end_tv = (TextView) getView(R.id.xlistview_ll2_right_time_end_tv);

		yibanlist_xlistview_ll2 = (LinearLayout) getView(R.id.yibanlist_xlistview_ll2);
		yibanlist_xlistview_ll2_xx = (LinearLayout) getView(R.id.yibanlist_xlistview_ll2_xx);
		treatmentlist_xlistview_ll2_right_btn = (Button) getView(R.id.treatmentlist_xlistview_ll2_right_btn);
		treatmentlist_xlistview_ll2_right_ll = (LinearLayout) getView(R.id.treatmentlist_xlistview_ll2_right_ll);

		project_nodata_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView) getView(R.id.project_nodata2_right);

		// 日历
		datePicker = (DatePicker) getView(R.id.datePicker);
		fragment_approval_pp_1 = (LinearLayout) getView(R.id.fragment_approval_pp_1);// 蒙层
		fragment_approval_pp_2 = (LinearLayout) getView(R.id.fragment_approval_pp_2);// 中间
		fragment_approval_pp_quxiao = (TextView) getView(R.id.fragment_approval_pp_quxiao);// 取消
		fragment_approval_pp_queding = (TextView) getView(R.id.fragment_approval_pp_queding);// 确定
		fragment_approval_pp_TextView = (TextView) getView(R.id.fragment_approval_pp_TextView);// 开始日期 or 结束日期

		setListener();
	}

	/**
	 * Sets the start-up visibility of the panel, overlays and menu entries, then registers this
	 * activity as click listener so taps on these views reach onClick's switch on the view id.
	 */
	@Override
	public void setListener() {
		yibanlist_xlistview_ll2.setVisibility(View.GONE);// 已办管理右边布局默认不显示
		treatmentlist_xlistview_ll2_right_a1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a3.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a4.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a5.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a6.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_c1.setVisibility(View.GONE);
		back_tx_title2.setVisibility(View.GONE);
		back_tx_title2_iv.setVisibility(View.VISIBLE);
		yibanlist_ll_rl2.setVisibility(View.GONE);// 下拉表隐藏
		yibanlist_head.setVisibility(View.GONE);
		yibanlist_rl_vl4.setVisibility(View.GONE);
		yibanlist_rl_vl5.setVisibility(View.GONE);

		yibanlist_title2.setOnClickListener(this);// 搜索
		yibanlist_ll_ti1.setOnClickListener(this);
		yibanlist_rl_vl_fan.setOnClickListener(this);// title翻页控制
		yibanlist_vl_fan.setOnClickListener(this);
		yibanlist_rl_vl1.setOnClickListener(this);
		yibanlist_rl_vl2.setOnClickListener(this);
		yibanlist_rl_vl3.setOnClickListener(this);
		yibanlist_rl_vl4.setOnClickListener(this);
		yibanlist_rl_vl5.setOnClickListener(this);
		yibanlist_rl_vl6.setOnClickListener(this);
		yibanlist_ll_rl2.setOnClickListener(this);
		back_ll_title.setOnClickListener(this);
		yibanlist_ll_vl2_tv1.setOnClickListener(this);
		yibanlist_ll_vl2_tv2.setOnClickListener(this);
		yibanlist_ll_vl2_tv3.setOnClickListener(this);

		// A 付款
		treatmentlist_xlistview_ll2_right_a1_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn4.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a1_btn5.setOnClickListener(this);

		// 回款计算确认
		treatmentlist_xlistview_ll2_right_a2_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn4.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a2_btn5.setOnClickListener(this);

		// 发票补登
		treatmentlist_xlistview_ll2_right_a3_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a3_btn2.setOnClickListener(this);

		// 文件流转
		treatmentlist_xlistview_ll2_right_a4_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a4_btn2.setOnClickListener(this);

		// 外经证
		treatmentlist_xlistview_ll2_right_a5_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a5_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a5_btn3.setOnClickListener(this);

		// 报销
		treatmentlist_xlistview_ll2_right_a6_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a6_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_a6_btn3.setOnClickListener(this);

		// B1
		treatmentlist_xlistview_ll2_right_b1_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn3.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b1_btn4.setOnClickListener(this);

		// B2
		treatmentlist_xlistview_ll2_right_b2_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b2_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_b2_btn3.setOnClickListener(this);

		// C 日历
		treatmentlist_xlistview_ll2_right_c1_btn1.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_c1_btn2.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_c1_btn3.setOnClickListener(this);
		xlistview_ll2_right_time_bigin_tv.setOnClickListener(this);
		xlistview_ll2_right_time_end_tv.setOnClickListener(this);
		yibanlist_xlistview_ll2_xx.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_ll.setOnClickListener(this);
		treatmentlist_xlistview_ll2_right_btn.setOnClickListener(this);

		// 日历
		fragment_approval_pp_1.setOnClickListener(this);
		fragment_approval_pp_2.setOnClickListener(this);
		fragment_approval_pp_quxiao.setOnClickListener(this);
		fragment_approval_pp_queding.setOnClickListener(this);

		// 网络链接失败
		project_nodata_left.setOnClickListener(this);// 左边检查网络链接
		project_nodata_right.setOnClickListener(this);// 右边刷新

		// After these four calls both pull directions are disabled (the later load call wins); the
		// page-list callbacks enable refresh and set load-more from the size of each response.
		yibanlist_xlistview.setPullRefreshEnable(false);// ----下拉刷新
		yibanlist_xlistview.setPullLoadEnable(true);
		yibanlist_xlistview.setXListViewListener(this);
		yibanlist_xlistview.setPullLoadEnable(false);

		// 已办列表滚动监听
		yibanlist_xlistview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					if (((AdapterView<?>) v).getFirstVisiblePosition() == 0) {
						yibanlist_head.setVisibility(View.GONE);
					} else {
						yibanlist_head.setVisibility(View.VISIBLE);
					}
					break;

				case MotionEvent.ACTION_DOWN:
					if (((AdapterView<?>) v).getFirstVisiblePosition() == 0) {
						yibanlist_head.setVisibility(View.GONE);
					} else {
						yibanlist_head.setVisibility(View.VISIBLE);
					}
					break;
				}
				return false;
			}

		});
	}

	/**
	 * One switch on the view id covers navigation, opening and closing the filter panel and date
	 * overlay, filter button choices, the confirm button, search and switching categories.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_line_btn:// 返回键
			finish();
			break;
		// Toggles the filter panel; opening calls panright(shu) to show the current category's
		// groups and restore its committed choices before the panel becomes visible, and closing
		// also hides the date overlay.
		case R.id.back_line_btn_right:
			projectRight = !projectRight;
			if (projectRight) {
				initTitle(R.drawable.esc, "", 0, "我的已办",
						R.drawable.approval_cancle, "");

				panright(shu);// 判断右边布局
				yibanlist_xlistview_ll2.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "", 0, "我的已办",
						R.drawable.approval_select, "");
				yibanlist_xlistview_ll2.setVisibility(View.GONE);

				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		case R.id.back_ll_title:
			yibanlist_ll_rl2.setVisibility(View.VISIBLE);
			break;
		case R.id.fragment_approval_pp_2:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_quxiao:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_queding:

			// DatePicker months are 0-based, so mMonth is the calendar month; the deprecated Date
			// constructor wants years since 1900 and a 0-based month, hence mYear - 1900 and
			// mMonth - 1. Picker month index 2 gives mMonth 3 and then Date(mYear - 1900, 2,
			// mDay).
			int mYear = datePicker.getYear();
			int mMonth = datePicker.getMonth() + 1;
			int mDay = datePicker.getDayOfMonth();

			if (dateType.equals("0")) {
				startDates = new Date(mYear - 1900, mMonth - 1, mDay);
			} else {
				endDates = new Date(mYear - 1900, mMonth - 1, mDay);
			}
			MyLog.i("---------------->>>>endDates  "
					+ endDates.toLocaleString() + " startDates "
					+ startDates.toLocaleString() + " mYear " + mYear);
			// Date.compareTo gives -1 only when the end is strictly earlier, so a start and end on
			// the same day is accepted. A bound not chosen yet is not compared.
			if (!(dateType.equals("0") ? endDate : startDate).equals("") && endDates.compareTo(startDates) == -1) {
				MyUtils.showToast(YibanListTwoActivity.this, "结束时间比开始时间早请重新选择!");
			} else {
				// On an accepted day the string bound is written, the overlay closes and the date
				// group switches to button 4, which makes ll2rightc1 mark the custom range, set
				// dateTypePan to "dateOther" and show both strings.
				if (dateType.equals("0")) {
					startDate = mYear + "-" + mMonth + "-" + mDay;
				} else {
					endDate = mYear + "-" + mMonth + "-" + mDay;
				}
				MyLog.i("--------------------->>>>ApprovalFragment startDate "
						+ startDate + " endDate " + endDate);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);

				// 日期
				rl_c1 = 4;
				ll2rightc1(rl_c1);

			}

			break;
		case R.id.xlistview_ll2_right_time_bigin_tv:

			dateType = "0";
			getDate();

			break;
		case R.id.xlistview_ll2_right_time_end_tv:

			dateType = "1";
			getDate();

			break;
		// Opens the system settings screen so a network can be turned on; the right text then
		// retries.
		case R.id.project_nodata2_left: {// 打开系统设置
			Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent2);

			break;
		}
		// Retry from the no-network view: when a network is now available it resets to category 1,
		// clears the list state and reloads the index, which then opens the first category with
		// items.
		case R.id.project_nodata2_right:// 网络链接失败界面

			// 网络判断
			if (!MyUtils.isNetworkAvailable(YibanListTwoActivity.this)) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				yibanlist_head.setVisibility(View.GONE);
				rl = " - 付款";// 拼接名称类别
				shu = 1; // 默认获取付款 a
				panwuan(shu);
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetIndex();// 已办总菜单头部

			}

			break;
		// Each filter button only records its index in the working field and repaints its group;
		// nothing is requested until the confirm button.
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn1:// 01.付款
			rl_a1 = 1;
			ll2righta1(rl_a1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn2:// 02.付款
			rl_a1 = 2;
			ll2righta1(rl_a1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn3:// 03.付款
			rl_a1 = 3;
			ll2righta1(rl_a1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn4:// 04.付款
			rl_a1 = 4;
			ll2righta1(rl_a1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn5:// 05.付款
			rl_a1 = 5;
			ll2righta1(rl_a1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn1:// 01.回款计算确认
			rl_a2 = 1;
			ll2righta2(rl_a2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn2:// 02.回款计算确认
			rl_a2 = 2;
			ll2righta2(rl_a2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn3:// 03.回款计算确认
			rl_a2 = 3;
			ll2righta2(rl_a2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn4:// 04.回款计算确认
			rl_a2 = 4;
			ll2righta2(rl_a2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn5:// 05.回款计算确认
			rl_a2 = 5;
			ll2righta2(rl_a2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn1:// 01.发票补登
			rl_a3 = 1;
			ll2righta3(rl_a3);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn2:// 02.发票补登
			rl_a3 = 2;
			ll2righta3(rl_a3);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn1:// 01.文件流转
			rl_a4 = 1;
			ll2righta4(rl_a4);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn2:// 02.文件流转
			rl_a4 = 2;
			ll2righta4(rl_a4);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn1:// 01.外经证
			rl_a5 = 1;
			ll2righta5(rl_a5);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn2:// 02.外经证
			rl_a5 = 2;
			ll2righta5(rl_a5);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn3:// 03.外经证
			rl_a5 = 3;
			ll2righta5(rl_a5);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn1:// 01.报销
			rl_a6 = 1;
			ll2righta6(rl_a6);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn2:// 02.报销
			rl_a6 = 2;
			ll2righta6(rl_a6);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn3:// 03.报销
			rl_a6 = 3;
			ll2righta6(rl_a6);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn1:// B2-01
			rl_b2 = 1;
			ll2rightb2(rl_b2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn2:// B2-02
			rl_b2 = 2;
			ll2rightb2(rl_b2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn3:// B2-03
			rl_b2 = 3;
			ll2rightb2(rl_b2);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn1:// B1-01
			rl_b1 = 1;
			ll2rightb1(rl_b1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn2:// B1-02
			rl_b1 = 2;
			ll2rightb1(rl_b1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn3:// B1-03
			rl_b1 = 3;
			ll2rightb1(rl_b1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn4:// B1-04
			rl_b1 = 4;
			ll2rightb1(rl_b1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn1:// C1.日期筛选
			rl_c1 = 1;
			ll2rightc1(rl_c1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn2:// C2.日期筛选
			rl_c1 = 2;
			ll2rightc1(rl_c1);
			break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn3:// C3.日期筛选
			rl_c1 = 3;
			ll2rightc1(rl_c1);

			break;
		// Confirm commits the working selections into the current category's fields, starts a
		// first-page load with them and closes the panel; only categories 1 to 3 have a case, so
		// for the others the panel just closes without a request.
		case R.id.treatmentlist_xlistview_ll2_right_btn:// 确定

			switch (shu) {
			case 1:
				// Category 1 commits only its date choice; its a1 and b1 selections are not copied
				// into rltrue_a1 or rltrue_b1.
				rltrue_c1 = rl_c1;
				startDate1 = startDate;
				dateTypePan_v1 = dateTypePan;
				endDate1 = endDate;

				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetPayMoneyPageList(startDate1, endDate1);
				break;
			case 2:
				// Category 2 shows filter group a1 (see panright), so the a1 selection is its
				// flow-state choice; the third button gives rl_a1 = 3, rltrue_a2 = 3 and
				// ConTypeID_v2 = "2".
				rltrue_a2 = rl_a1;
				rltrue_c2 = rl_c1;
				startDate2 = startDate;
				endDate2 = endDate;
				dateTypePan_v2 = dateTypePan;

				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();

				switch (rltrue_a2) {

				case 1:// 01.全部
					ConTypeID_v2 = "0";
					ConTypeID = ConTypeID_v2;
					break;
				case 2:
					ConTypeID_v2 = "1";
					ConTypeID = ConTypeID_v2;
					break;
				case 3:
					ConTypeID_v2 = "2";
					ConTypeID = ConTypeID_v2;
					break;
				case 4:
					ConTypeID_v2 = "3";
					ConTypeID = ConTypeID_v2;
					break;
				case 5:
					ConTypeID_v2 = "4";
					ConTypeID = ConTypeID_v2;
					break;
				}

				APIGetReceivableSettlePageList(startDate2, endDate2);
				break;
			case 3:
				// Category 3 commits its date choice, which the request sends through
				// dateTypePan_v3 and the two bounds.
				rltrue_c3 = rl_c1;
				startDate3 = startDate;
				endDate3 = endDate;
				dateTypePan_v3 = dateTypePan;

				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetPayMoneyAdvancePageList(startDate3, endDate3);
				break;
			}

			// After any confirm the panel and sticky header are hidden and the title icon returns
			// to approval_select.
			initTitle(R.drawable.esc, "", 0, "我的已办", R.drawable.approval_select,
					"");
			yibanlist_xlistview_ll2.setVisibility(View.GONE);// 已办管理 右边布局不显示
			yibanlist_head.setVisibility(View.GONE);

			break;
		// Collapses the menu into the title: the count for shu 1 to 3 comes from mMain, where text
		// that is empty after trim counts as 0; other categories show rl without a count.
		case R.id.yibanlist_rl_vl_fan:
			yibanlist_ll_vl_left.setVisibility(View.GONE); // 已办管理 左边布局不显示
			yibanlist_vl_fan.setVisibility(View.VISIBLE); // 已办管理 右边布局及返回按钮显示
			back_tx_title2_iv.setVisibility(View.GONE);
			int ItemShu = 0;
			switch (shu) {

			case 1:
				if (MyUtils.isNullAndEmpty(mMain.getItem_PayMoney().trim()))
					ItemShu = 0;
				else
					ItemShu = Integer.parseInt(mMain.getItem_PayMoney().trim());

				break;
			case 2:
				if (MyUtils.isNullAndEmpty(mMain.getItem_ReceivableSettle()
						.trim()))
					ItemShu = 0;
				else
					ItemShu = Integer.parseInt(mMain
							.getItem_ReceivableSettle().trim());
				break;
			case 3:
				if (MyUtils.isNullAndEmpty(mMain
						.getItem_PayMoneyAdvance_Info().trim()))
					ItemShu = 0;
				else
					ItemShu = Integer.parseInt(mMain
							.getItem_PayMoneyAdvance_Info().trim());
				break;
			}

			// With rl " - 付款" and a count of 7 the title reads " - 付款(7)"; a zero count leaves
			// just rl.
			if (ItemShu > 0) {
				back_tx_title2.setText(rl + "(" + ItemShu + ")");
			} else {
				back_tx_title2.setText(rl);
			}

			back_tx_title2.setVisibility(View.VISIBLE);

			break;

		// Each category entry sets shu and rl, repaints the menu, resets paging and empties both
		// lists before asking for page 1 with that category's committed dates, so rows from the
		// previous category are not mixed in.
		case R.id.yibanlist_rl_vl1:// 付款
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 付款";// 拼接名称类别
			shu = 1; // 默认获取付款 a
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			APIGetPayMoneyPageList(startDate1, endDate1);
			break;
		case R.id.yibanlist_rl_vl2:// 回款计算确认
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 回款计算确认";// 拼接名称类别
			shu = 2;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			APIGetReceivableSettlePageList(startDate2, endDate2);
			break;
		case R.id.yibanlist_rl_vl3:// 票据补登
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 票据补登";// 拼接名称类别
			shu = 3;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			APIGetPayMoneyAdvancePageList(startDate3, endDate3);
			break;
		case R.id.yibanlist_rl_vl4:// 文件流转
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 文件流转";// 拼接名称类别
			shu = 4;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			IAPIFileFlowList();
			break;
		case R.id.yibanlist_rl_vl5:// 外经证
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 外经证";// 拼接名称类别
			shu = 5;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			IAPIWJZHandleList();
			break;
		// Category 6 only resets state and repaints the menu; no request is sent for it.
		case R.id.yibanlist_rl_vl6:// 报备
			yibanlist_head.setVisibility(View.GONE);
			rl = " - 报备";// 拼接名称类别
			shu = 6;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			break;

		// Search is started with the current category as a string extra and request code 5, which
		// onActivityResult matches.
		case R.id.yibanlist_title2:// 搜索
			Intent intent = new Intent(YibanListTwoActivity.this,
					SearchActivity.class);
			intent.putExtra("selectType", shu + "");
			startActivityForResult(intent, 5);
			break;

		case R.id.yibanlist_vl_fan:// 已办管理 左边布局显示, 返回按钮隐藏
			yibanlist_ll_vl_left.setVisibility(View.VISIBLE);
			yibanlist_vl_fan.setVisibility(View.GONE);
			back_tx_title2_iv.setVisibility(View.VISIBLE);

			back_tx_title2.setVisibility(View.GONE);
			break;

		// Opens the payment list screen on top of this one; this activity is not finished.
		case R.id.yibanlist_ll_ti1:
			Intent intent2_1 = new Intent(this, PayMoneyListTwoActivity.class);
			startActivity(intent2_1);
			break;
		case R.id.yibanlist_xlistview_ll2_xx:
			initTitle(R.drawable.esc, "", 0, "我的已办", R.drawable.approval_select,
					"");
			yibanlist_xlistview_ll2.setVisibility(View.GONE);// 已办管理右边布局不显示
			projectRight = true;
			break;
		case R.id.yibanlist_ll_rl2:
			yibanlist_ll_rl2.setVisibility(View.GONE);
			break;
		// The three overlay entries switch to another list screen and finish this one, so back
		// does not return here.
		case R.id.yibanlist_ll_vl2_tv1:
			Intent intent2 = new Intent(this, TreatmentListTwoActivity.class);
			startActivity(intent2);
			yibanlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		case R.id.yibanlist_ll_vl2_tv2:
			Intent intent3 = new Intent(this, FaqiListTwoActivity.class);
			startActivity(intent3);
			yibanlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		case R.id.yibanlist_ll_vl2_tv3:
			Intent intent4 = new Intent(this, LiuchengTwoActivity.class);
			startActivity(intent4);
			yibanlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;

		}
	}

	// C区阶段点击后的颜色
	private void ll2rightc1(int shu) {
		// Repaints the date group: all three buttons and both date texts get the unselected look
		// and the texts are emptied, then the chosen one is highlighted. The parameter shu hides
		// the category field and is a button index here. Cases 1 to 3 also clear the working
		// range; case 4 keeps it and writes it into the two texts.
		treatmentlist_xlistview_ll2_right_c1_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_c1_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_c1_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		xlistview_ll2_right_time_bigin_tv
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_end_tv
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_bigin_tv.setText("");
		xlistview_ll2_right_time_end_tv.setText("");
		switch (shu) {
		case 1:
			startDate = "";
			endDate = "";
			dateTypePan = "";

			treatmentlist_xlistview_ll2_right_c1_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			startDate = "";
			endDate = "";
			dateTypePan = "dateToday";
			treatmentlist_xlistview_ll2_right_c1_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			startDate = "";
			endDate = "";
			dateTypePan = "dateWeek";
			treatmentlist_xlistview_ll2_right_c1_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 4:
			dateTypePan = "dateOther";
			xlistview_ll2_right_time_bigin_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_end_tv
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_bigin_tv.setText(startDate);
			xlistview_ll2_right_time_end_tv.setText(endDate);
			break;
		}

	}

	// B2区按钮点击后的颜色
	private void ll2rightb2(int shu) {
		// Same reset-then-highlight pattern for group b2: every button gets the unselected
		// background and text colour first, so exactly one is marked for 1 to 3 and none for any
		// other value.
		treatmentlist_xlistview_ll2_right_b2_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b2_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b2_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_b2_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_b2_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b2_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// B1区按钮点击后的颜色
	private void ll2rightb1(int shu) {
		// Group b1, buttons 1 to 4, repainted with the same reset-then-highlight pattern; a value
		// outside 1 to 4 leaves all four unselected.
		treatmentlist_xlistview_ll2_right_b1_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn4
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_b1_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_b1_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b1_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 4:
			treatmentlist_xlistview_ll2_right_b1_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn4
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 报销按钮点击后的颜色
	private void ll2righta6(int shu) {
		// Group a6, buttons 1 to 3; reset all, then highlight the one given, with any other value
		// leaving none marked.
		treatmentlist_xlistview_ll2_right_a6_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a6_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a6_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a6_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 外经证按钮点击后的颜色
	private void ll2righta5(int shu) {
		// Group a5, buttons 1 to 3, repainted the same way as the other groups.
		treatmentlist_xlistview_ll2_right_a5_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a5_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a5_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a5_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 文件流转按钮点击后的颜色
	private void ll2righta4(int shu) {
		// Group a4, two buttons; reset both, then highlight button 1 or 2.
		treatmentlist_xlistview_ll2_right_a4_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a4_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a4_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a4_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a4_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a4_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 发票补登按钮点击后的颜色
	private void ll2righta3(int shu) {
		// Group a3, two buttons; reset both, then highlight button 1 or 2.
		treatmentlist_xlistview_ll2_right_a3_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a3_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a3_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a3_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a3_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a3_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 回款计算确认按钮点击后的颜色
	private void ll2righta2(int shu) {
		// Group a2, buttons 1 to 5; reset all five, then highlight the one given.
		treatmentlist_xlistview_ll2_right_a2_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn4
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn5
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn5
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a2_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a2_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a2_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 4:
			treatmentlist_xlistview_ll2_right_a2_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn4
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		case 5:
			treatmentlist_xlistview_ll2_right_a2_btn5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn5
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;

		}

	}

	// 付款上面按钮点击后的颜色
	private void ll2righta1(int shu) {

		// Group a1, buttons 1 to 5, also serves as the flow-state choice of category 2 because
		// panright shows it there; reset all five, then highlight the one given.
		treatmentlist_xlistview_ll2_right_a1_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn1
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn2
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn3
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn4
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn5
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn5
				.setTextColor(getResources().getColor(
						R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			treatmentlist_xlistview_ll2_right_a1_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn1
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));

			break;
		case 2:

			treatmentlist_xlistview_ll2_right_a1_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn2
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));

			break;
		case 3:

			treatmentlist_xlistview_ll2_right_a1_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn3
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));

			break;
		case 4:

			treatmentlist_xlistview_ll2_right_a1_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn4
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));

			break;
		case 5:
			treatmentlist_xlistview_ll2_right_a1_btn5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn5
					.setTextColor(getResources().getColor(
							R.color.approval_select_btn_bg));
			break;
		}

	}

	// 输出类别颜色
	private void panwuan(int shu) {
		// Repaints the six category entries: each gets the treatmentlist_rl_ef background, its
		// plain icon and black text, then entry shu gets the treatmentlist_rl background, its _ef
		// icon and white text. Entry 2 has one text view, the others two; a shu outside 1 to 6
		// leaves all six unselected.
		yibanlist_rl_vl1
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 付款
		yibanlist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl1_tu1));
		yibanlist_rl_vl1_tv1.setTextColor(getResources().getColor(R.color.black));
		yibanlist_rl_vl1_tv2.setTextColor(getResources().getColor(R.color.black));

		yibanlist_rl_vl2
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 回款计算确认
		yibanlist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl1_tu2));
		yibanlist_rl_vl2_tv1.setTextColor(getResources().getColor(R.color.black));

		yibanlist_rl_vl3
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 票据补登
		yibanlist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl1_tu3));
		yibanlist_rl_vl3_tv1.setTextColor(getResources().getColor(R.color.black));
		yibanlist_rl_vl3_tv2.setTextColor(getResources().getColor(R.color.black));

		yibanlist_rl_vl4
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 文件流转
		yibanlist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl1_tu4));
		yibanlist_rl_vl4_tv1.setTextColor(getResources().getColor(R.color.black));
		yibanlist_rl_vl4_tv2.setTextColor(getResources().getColor(R.color.black));

		yibanlist_rl_vl5
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 外经证
		yibanlist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl1_tu5));
		yibanlist_rl_vl5_tv1.setTextColor(getResources().getColor(R.color.black));
		yibanlist_rl_vl5_tv2.setTextColor(getResources().getColor(R.color.black));

		yibanlist_rl_vl6
				.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef)); // 报备
		yibanlist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(
				R.drawable.treatmentlist_rl_vl11_tu11));
		yibanlist_rl_vl6_tv1.setTextColor(getResources().getColor(R.color.black));
		yibanlist_rl_vl6_tv2.setTextColor(getResources().getColor(R.color.black));

		switch (shu) {
		case 1:// 付款
			yibanlist_rl_vl1.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu1_ef));
			yibanlist_rl_vl1_tv1.setTextColor(getResources().getColor(
					R.color.white));
			yibanlist_rl_vl1_tv2.setTextColor(getResources().getColor(
					R.color.white));
			break;
		case 2:// 回款计算确认
			yibanlist_rl_vl2.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu2_ef));
			yibanlist_rl_vl2_tv1.setTextColor(getResources().getColor(
					R.color.white));
			break;
		case 3:// 票据补登
			yibanlist_rl_vl3.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu3_ef));
			yibanlist_rl_vl3_tv1.setTextColor(getResources().getColor(
					R.color.white));
			yibanlist_rl_vl3_tv2.setTextColor(getResources().getColor(
					R.color.white));
			break;
		case 4:// 文件流转
			yibanlist_rl_vl4.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu4_ef));
			yibanlist_rl_vl4_tv1.setTextColor(getResources().getColor(
					R.color.white));
			yibanlist_rl_vl4_tv2.setTextColor(getResources().getColor(
					R.color.white));
			break;
		case 5:// 外经证
			yibanlist_rl_vl5.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl1_tu5_ef));
			yibanlist_rl_vl5_tv1.setTextColor(getResources().getColor(
					R.color.white));
			yibanlist_rl_vl5_tv2.setTextColor(getResources().getColor(
					R.color.white));
			break;
		case 6:// 报备
			yibanlist_rl_vl6.setBackgroundColor(getResources().getColor(
					R.color.treatmentlist_rl));
			yibanlist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(
					R.drawable.treatmentlist_rl_vl11_tu11_ef));
			yibanlist_rl_vl6_tv1.setTextColor(getResources().getColor(
					R.color.white));
			yibanlist_rl_vl6_tv2.setTextColor(getResources().getColor(
					R.color.white));
			break;
		}

	}

	// 判断右边筛选界面显示
	private void panright(int shu) {
		// Hides every filter group, then per category shows its groups and loads the committed
		// rltrue_* choices and dates into the working fields before repainting, so the panel opens
		// on what was last confirmed. Every case shows c1; category 2 also shows a1.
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

			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);// 显示C1

			rl_a1 = rltrue_a1;
			rl_b1 = rltrue_b1;
			rl_c1 = rltrue_c1;
			startDate = startDate1;
			endDate = endDate1;
			ll2righta1(rl_a1);
			ll2rightb1(rl_b1);
			ll2rightc1(rl_c1);
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			rl_a1 = rltrue_a2;
			rl_c1 = rltrue_c2;
			startDate = startDate2;
			endDate = endDate2;
			ll2righta1(rl_a1);
			ll2rightc1(rl_c1);
			break;
		case 3:

			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);

			rl_b1 = rltrue_b3;
			rl_c1 = rltrue_c3;
			startDate = startDate3;
			endDate = endDate3;

			ll2rightb1(rl_b1);
			ll2rightc1(rl_c1);
			break;
		case 4:

			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			rl_a1 = rltrue_a4;
			rl_c1 = rltrue_c4;
			startDate = startDate4;
			endDate = endDate4;
			ll2righta1(rl_a1);
			ll2rightc1(rl_c1);
			break;
		case 5:

			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			rl_c1 = rltrue_c5;
			startDate = startDate5;
			endDate = endDate5;
			ll2rightc1(rl_c1);
			break;
		case 6:

			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			rl_c1 = rltrue_c6;
			startDate = startDate6;
			endDate = endDate6;
			ll2rightc1(rl_c1);
			break;
		}

	}

	/** 获得年月日 */
	private void getDate() {

		// Labels the overlay for the start or end bound and resets the picker to today in a
		// China-locale calendar, so a bound picked earlier is not preselected.
		if (dateType.equals("0")) {
			fragment_approval_pp_TextView.setText("开始日期");
		} else {
			fragment_approval_pp_TextView.setText("结束日期");
		}

		Calendar c = Calendar.getInstance(Locale.CHINA);
		// No change listener: the picked day is read from the picker only when the confirm text is
		// tapped.
		datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), null);
		// 蒙层显示
		fragment_approval_pp_1.setVisibility(View.VISIBLE);

		// The overlay was just made visible; the toggle then decides: if isShowDateView was false
		// it becomes true and the overlay stays up, if it was already true it becomes false and
		// the overlay is hidden.
		isShowDateView = isShowDateView ? false : true;
		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);
		}
	}

	// ---------接口-----------

	// 类别总菜单
	private void APIGetIndex() {
		// Requests the category counts for the login's KeyID and ComID in the background; the
		// download dialog is shown before the request and stopped first thing in the callback, or
		// in the catch if building the request throws.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_YB",
					"APIGetIndex", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						// Only the first returned bean is read; an empty list leaves the screen as
						// it was.
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;
						if (myObjectList.size() > 0) {
							mMain = new BaseAPIGetIndex(myObjectList.get(0));

							// A positive count shows the entry with the count in brackets and sets
							// its flag; a zero or empty count hides the entry and clears the
							// bracket text.
							if (countOf(mMain.getItem_PayMoney()) > 0) {
								yibanlist_rl_vl1_tv2.setText("("
										+ mMain.getItem_PayMoney() + ")");
								yibanlist_rl_vl1.setVisibility(View.VISIBLE);

								shupan[0] = true;
							} else {
								yibanlist_rl_vl1_tv2.setText("");
								yibanlist_rl_vl1.setVisibility(View.GONE);
							}

							// The receivable entry keeps its name in the same text view and
							// appends the count, so a count of 4 reads 回款计算确认(4).
							if (countOf(mMain.getItem_ReceivableSettle()) > 0) {
								yibanlist_rl_vl2_tv1.setText("回款计算确认("
										+ mMain.getItem_ReceivableSettle() + ")");
								yibanlist_rl_vl2.setVisibility(View.VISIBLE);

								shupan[1] = true;
							} else {
								yibanlist_rl_vl2_tv1.setText("回款计算确认");
								yibanlist_rl_vl2.setVisibility(View.GONE);
							}

							if (countOf(mMain.getItem_PayMoneyAdvance_Info()) > 0) {
								yibanlist_rl_vl3_tv2.setText("("
										+ mMain.getItem_PayMoneyAdvance_Info()
										+ ")");
								yibanlist_rl_vl3.setVisibility(View.VISIBLE);

								shupan[2] = true;
							} else {
								yibanlist_rl_vl3_tv2.setText("");
								yibanlist_rl_vl3.setVisibility(View.GONE);
							}

							if (Integer.parseInt("0") > 0) {
								yibanlist_rl_vl4.setVisibility(View.VISIBLE);

								shupan[3] = true;
							} else {
								yibanlist_rl_vl6_tv2.setText("");
								yibanlist_rl_vl6.setVisibility(View.GONE);
							}

							yibanlist_ll_vl_left.setVisibility(View.VISIBLE);

							// 进入第一个有数据的类别
							for (int i = 0; i < shupan.length; i++) {

								// Every pass first shows the no-data view and hides the list and
								// menu; the first set flag undoes that, makes shu its 1-based
								// index, loads that category's first page and returns. With flags
								// [false, true, false, ...] pass 0 hides and pass 1 picks shu 2
								// and the receivable list; with no flag set the loop ends on the
								// no-data view.
								project_nodata.setVisibility(View.VISIBLE);
								yibanlist_xlistview.setVisibility(View.GONE);
								yibanlist_ll_vl_left.setVisibility(View.GONE);

								if (shupan[i]) {
									project_nodata.setVisibility(View.GONE);
									yibanlist_xlistview
											.setVisibility(View.VISIBLE);
									yibanlist_ll_vl_left
											.setVisibility(View.VISIBLE);
									shu = i + 1;

									panwuan(shu);

									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();

									switch (shu) {
									case 1:
										rl = " - 付款";// 拼接名称类别
										APIGetPayMoneyPageList(startDate1,
												endDate1);
										break;
									case 2:
										rl = " - 回款计算确认";// 拼接名称类别
										APIGetReceivableSettlePageList(
												startDate2, endDate2);
										break;
									case 3:
										rl = " - 票据补登";// 拼接名称类别
										APIGetPayMoneyAdvancePageList(
												startDate3, endDate3);
										break;
									case 4:
										rl = " - 文件流转";// 拼接名称类别
										IAPIFileFlowList();
										break;
									case 5:
										rl = " - 报备";// 拼接名称类别
										break;
									}
									return;
								}

							}

						}
					} else {
						// A failed request shows the exception message as the dialog title, and
						// the dialog's OK listener dismisses it; menu and list keep their current
						// state.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

					}
				}
			});
		} catch (Exception e) {
			// Building the request can throw before any callback runs, so the dialog is stopped
			// here as well.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	// 类别总菜单, 优先进入搜索所选的类别
	private void APIGetIndex_v2(final int pan) {
		// Same count request as APIGetIndex, but the category passed in is opened when its flag is
		// set, otherwise the first set flag wins. onActivityResult passes 1 to 4, so pan - 1 stays
		// within the five flags.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_YB",
					"APIGetIndex", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;
						if (myObjectList.size() > 0) {
							mMain = new BaseAPIGetIndex(myObjectList.get(0));

							// Entries and flags for the first three categories are updated exactly
							// as in APIGetIndex.
							if (countOf(mMain.getItem_PayMoney()) > 0) {
								yibanlist_rl_vl1_tv2.setText("("
										+ mMain.getItem_PayMoney() + ")");
								yibanlist_rl_vl1.setVisibility(View.VISIBLE);

								shupan[0] = true;
							} else {
								yibanlist_rl_vl1_tv2.setText("");
								yibanlist_rl_vl1.setVisibility(View.GONE);
							}

							if (countOf(mMain.getItem_ReceivableSettle()) > 0) {
								yibanlist_rl_vl2_tv1.setText("回款计算确认("
										+ mMain.getItem_ReceivableSettle() + ")");
								yibanlist_rl_vl2.setVisibility(View.VISIBLE);

								shupan[1] = true;
							} else {
								yibanlist_rl_vl2_tv1.setText("回款计算确认");
								yibanlist_rl_vl2.setVisibility(View.GONE);
							}

							if (countOf(mMain.getItem_PayMoneyAdvance_Info()) > 0) {
								yibanlist_rl_vl3_tv2.setText("("
										+ mMain.getItem_PayMoneyAdvance_Info()
										+ ")");
								yibanlist_rl_vl3.setVisibility(View.VISIBLE);

								shupan[2] = true;
							} else {
								yibanlist_rl_vl3_tv2.setText("");
								yibanlist_rl_vl3.setVisibility(View.GONE);
							}

							if (Integer.parseInt("0") > 0) {
								yibanlist_rl_vl6.setVisibility(View.VISIBLE);

								shupan[3] = true;
							} else {
								yibanlist_rl_vl6_tv2.setText("");
								yibanlist_rl_vl6.setVisibility(View.GONE);
							}

							for (int i = 0; i < shupan.length; i++) {

								// The list is shown again by the page-list callback once rows
								// arrive.
								project_nodata.setVisibility(View.VISIBLE);
								yibanlist_xlistview.setVisibility(View.GONE);
								yibanlist_ll_vl_left.setVisibility(View.GONE);

								if (shupan[i]) {

									// With pan 3 and flags [true, false, true, ...] the first pass
									// already sees shupan[2] set and opens category 3; with pan 2
									// and shupan[1] unset it opens category 1.
									if (shupan[pan - 1]) {
										shu = pan;
									} else {
										shu = i + 1;
									}

									panwuan(shu);

									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();

									switch (shu) {
									case 1:
										rl = " - 付款";// 拼接名称类别
										APIGetPayMoneyPageList(startDate1,
												endDate1);
										break;
									case 2:
										rl = " - 回款计算确认";// 拼接名称类别
										APIGetReceivableSettlePageList(
												startDate2, endDate2);
										break;
									case 3:
										rl = " - 票据补登";// 拼接名称类别
										APIGetPayMoneyAdvancePageList(
												startDate3, endDate3);
										break;
									case 4:
										rl = " - 文件流转";// 拼接名称类别
										IAPIFileFlowList();
										break;
									case 5:
										rl = " - 报备";// 拼接名称类别
										break;
									}
									return;
								}

							}

						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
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

	// 数量文本转为数字, 空文本为0
	private int countOf(String text) {
		// Returns 0 for text MyUtils.isNullAndEmpty reports as null or empty, else the trimmed
		// text parsed as int, so " 12 " gives 12; text that is not a number makes Integer.parseInt
		// throw NumberFormatException.
		if (MyUtils.isNullAndEmpty(text))
			return 0;
		return Integer.parseInt(text.trim());
	}

	// 付款
	private void APIGetPayMoneyPageList(String startDate, String endDate) {
		// Requests one page of category 1 with the committed date kind dateTypePan_v1 and the
		// given bounds; the parameters startDate and endDate hide the fields of the same name, and
		// callers pass the per-category copies.
		try {

			MyAsynchMethod myAsynch = new MyAsynchMethod(
					"MyWork_YB",
					"APIGetPayMoneyPageList", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);

			myAsynch.put("BaseBMID", application.getBaseLoginServer()
					.getKeyID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("dateType", dateTypePan_v1);
			myAsynch.put("StartTime", startDate);
			myAsynch.put("EndTime", endDate);
			myAsynch.put("KeyWord", KeyWord);

			// Cleared right after being put so the keyword goes with this request only; a
			// following load-more page is sent with an empty keyword.
			KeyWord = "";

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					// The dialog is stopped before anything else so it closes on both the success
					// and failure paths.
					Dialog_log.stopDialog();

					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;
						// Rows are appended, not replaced: callers clear both lists before a first
						// page, so after load-more the list holds all pages in order, with one
						// false flag per row.
						for (BaseBean myObjectBase : myObjectList) {
							BaseTreatmentlist ApprovalList = new BaseTreatmentlist(
									myObjectBase);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						yibanlist_xlistview.setPullRefreshEnable(true);
						// A response with exactly 15 rows turns pull-up loading on; 14 or fewer
						// turns it off.
						if (myObjectList.size() < PageNum) {
							yibanlist_xlistview.setPullLoadEnable(false);
						} else {
							yibanlist_xlistview.setPullLoadEnable(true);
						}

						// The adapter is created once with the current shu; later responses, also
						// from other categories, refresh it through onDateChange with the current
						// lists and shu.
						if (listData.size() > 0) { // 加载数据
							project_nodata.setVisibility(View.GONE);
							yibanlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new YibanListAdapter(
										YibanListTwoActivity.this, listData,
										listDataBoolean, shu);
								yibanlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu);
							}

						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

						if (PageIndex > 1) {
							// A failed load-more keeps the loaded rows and steps back to the last loaded page.
							PageIndex--;
						} else {
							// On a first-page failure the list is hidden.
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					}
				}
			});
		} catch (Exception e) {
			// A throw while building the request hides the list and shows the no-data view, as a
			// failed first page does.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			yibanlist_xlistview.setVisibility(View.GONE);
		}
	}

	// 回款
	private void APIGetReceivableSettlePageList(String startDate, String endDate) {

		// Category 2 page request: adds LoginID and sends ConTypeID_v2, the flow state last
		// confirmed in the panel, beside the same paging, keyword and date fields as the payment
		// list.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_YB",
					"APIGetReceivableSettlePageList", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);

			myAsynch.put("BaseBMID", application.getBaseLoginServer()
					.getKeyID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("dateType", dateTypePan_v2);
			myAsynch.put("StartTime", startDate);
			myAsynch.put("EndTime", endDate);
			myAsynch.put("ConTypeID", ConTypeID_v2);

			// The keyword again goes with this request only.
			KeyWord = "";

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;

						for (BaseBean myObjectBase : myObjectList) {
							BaseTreatmentlist ApprovalList = new BaseTreatmentlist(
									myObjectBase);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						yibanlist_xlistview.setPullRefreshEnable(true);
						// Same page-size rule as the payment list.
						if (myObjectList.size() < PageNum) {
							yibanlist_xlistview.setPullLoadEnable(false);
						} else {
							yibanlist_xlistview.setPullLoadEnable(true);
						}

						if (listData.size() > 0) { // 加载数据

							project_nodata.setVisibility(View.GONE);
							yibanlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new YibanListAdapter(
										YibanListTwoActivity.this, listData,
										listDataBoolean, shu);
								yibanlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu);
							}

						} else { // 没有数据
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					} else {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			yibanlist_xlistview.setVisibility(View.GONE);
		}
	}

	// 票据补登
	private void APIGetPayMoneyAdvancePageList(String startDate, String endDate) {
		// Category 3 page request with LoginID, keyword, dateTypePan_v3 and the given bounds; its
		// callback handles rows, paging flags and failures the same way as the payment list.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod(
					"MyWork_YB",
					"APIGetPayMoneyAdvancePageList", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);

			myAsynch.put("BaseBMID", application.getBaseLoginServer()
					.getKeyID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("KeyWord", KeyWord);// 搜索关键字
			myAsynch.put("dateType", dateTypePan_v3);
			myAsynch.put("StartTime", startDate);
			myAsynch.put("EndTime", endDate);

			KeyWord = "";

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;

						for (BaseBean myObjectBase : myObjectList) {
							BaseTreatmentlist ApprovalList = new BaseTreatmentlist(
									myObjectBase);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						yibanlist_xlistview.setPullRefreshEnable(true);
						// Same page-size rule.
						if (myObjectList.size() < PageNum) {
							yibanlist_xlistview.setPullLoadEnable(false);
						} else {
							yibanlist_xlistview.setPullLoadEnable(true);
						}

						if (listData.size() > 0) { // 加载数据
							project_nodata.setVisibility(View.GONE);
							yibanlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new YibanListAdapter(
										YibanListTwoActivity.this, listData,
										listDataBoolean, shu);
								yibanlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu);
							}

						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					} else {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			yibanlist_xlistview.setVisibility(View.GONE);
		}
	}

	// 外经证
	private void IAPIWJZHandleList() {

		// Category 5 page request with only BaseBMID and the paging fields: no keyword or dates
		// are sent, so a pending KeyWord is left in place for the next request that sends it.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_YB",
					"IAPIWJZHandleList", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);

			myAsynch.put("BaseBMID", application.getBaseLoginServer()
					.getKeyID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;

						for (BaseBean myObjectBase : myObjectList) {
							BaseTreatmentlist ApprovalList = new BaseTreatmentlist(
									myObjectBase);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						yibanlist_xlistview.setPullRefreshEnable(true);
						// Same page-size rule.
						if (myObjectList.size() < PageNum) {
							yibanlist_xlistview.setPullLoadEnable(false);
						} else {
							yibanlist_xlistview.setPullLoadEnable(true);
						}

						if (listData.size() > 0) { // 加载数据
							project_nodata.setVisibility(View.GONE);
							yibanlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new YibanListAdapter(
										YibanListTwoActivity.this, listData,
										listDataBoolean, shu);
								yibanlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu);
							}

						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					} else {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			yibanlist_xlistview.setVisibility(View.GONE);
		}

	}

	// 文件流转
	private void IAPIFileFlowList() {
		// Category 4 page request with LoginID and the keyword but no date fields; rows, paging
		// flags and failures are handled like the other lists.
		try {

			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_YB",
					"IAPIFileFlowList", true);

			new Dialog_log().showDownloadDialog(YibanListTwoActivity.this);

			myAsynch.put("BaseBMID", application.getBaseLoginServer()
					.getKeyID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("KeyWord", KeyWord);

			KeyWord = "";

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType parseType,
						Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> myObjectList = (List<BaseBean>) myObject;

						for (BaseBean myObjectBase : myObjectList) {
							BaseTreatmentlist ApprovalList = new BaseTreatmentlist(
									myObjectBase);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						yibanlist_xlistview.setPullRefreshEnable(true);
						// Same page-size rule.
						if (myObjectList.size() < PageNum) {
							yibanlist_xlistview.setPullLoadEnable(false);
						} else {
							yibanlist_xlistview.setPullLoadEnable(true);
						}

						if (listData.size() > 0) { // 加载数据
							project_nodata.setVisibility(View.GONE);
							yibanlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new YibanListAdapter(
										YibanListTwoActivity.this, listData,
										listDataBoolean, shu);
								yibanlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu);
							}

						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}

					} else {

						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								YibanListTwoActivity.this);
						myShowDialog
								.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View view) {
												myShowDialog.dismiss();
											}
										}).show();

						if (PageIndex > 1) {
							PageIndex--;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							yibanlist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			yibanlist_xlistview.setVisibility(View.GONE);
		}
	}

	// ---------接口------------

	// -----------下拉刷新---------------
	@Override
	public void onRefresh() {

		// Pull-to-refresh reloads page 1 of categories 1 to 5 from scratch, and for category 6 it
		// only empties the lists. stopRefresh runs as soon as the request has been started, not
		// when its response arrives.
		PageIndex = 1;
		listData.clear();
		listDataBoolean.clear();

		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1, endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2, endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3, endDate3);
			break;
		case 4:
			IAPIFileFlowList();
			break;
		case 5:
			IAPIWJZHandleList();
			break;
		}

		yibanlist_xlistview.stopRefresh();
	}

	// ---------上拉加载---
	@Override
	public void onLoadMore() {
		// The page number is raised before the request and a failed response lowers it again: with
		// pages 1 and 2 loaded PageIndex goes from 2 to 3, and a failure returns it to 2 while
		// keeping the rows.
		PageIndex++;

		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1, endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2, endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3, endDate3);
			break;
		case 4:
			IAPIFileFlowList();
			break;
		case 5:
			IAPIWJZHandleList();
			break;
		}

		// stopLoadMore ends the footer state right away; the new rows arrive later through the
		// request callback.
		yibanlist_xlistview.stopLoadMore();
	}

	/**
	 * Handles the search screen's reply (request code 5): a RESULT_OK reply carrying historyS
	 * stores the keyword, and a selectType of 1 to 4 reloads the counts through APIGetIndex_v2,
	 * which opens that category when it has items and sends the keyword with its first page.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 5) {
			if (resultCode == RESULT_OK) {
				if (data.hasExtra("historyS")) {
					KeyWord = data.getStringExtra("historyS");
					String tx = data.getStringExtra("selectType");
					if (!MyUtils.isNullAndEmpty(tx)) {
						// Any other selectType only stores the keyword, which then goes out with
						// the next request that sends KeyWord.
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
						}
					}
				}
			}
		}
	}

	/**
	 * Starts page tracking for this screen in the Umeng analytics agent; onPause ends it with the
	 * same page name, so the two names must stay equal.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我的已办"); // 统计页面
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我的已办");
	}
}
