package com.hb.shenhua;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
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
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.bean.BaseTreatmentlist;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements XListView.IXListViewListener so the list view can call back into this activity.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
	private TextView back_tx_title2;
	private LinearLayout back_ll_title;
	private ImageView back_tx_title2_iv;//back_tx_title2会变形,用imageview代替
	private TextView treatmentlist_title2;//back_tx_title2会变形,用treatmentlist_title2代替

	private XListView treatmentlist_xlistview;
	private RelativeLayout treatmentlist_rl_vl_fan;//下来框
	private LinearLayout treatmentlist_vl_fan;
	private LinearLayout treatmentlist_xlistview_head,//下来的列表
	treatmentlist_xlistview_ll2;//xlistview
	private ScrollView treatmentlist_ll_vl_left;
	private LinearLayout treatmentlist_ll_vl_bottom;//全屏背景
	private LinearLayout treatmentlist_ll_vl_bottom_quan;
	private ImageView treatmentlist_ll_vl_bottom_quaniv;
	private TextView treatmentlist_ll_vl_bottom_tv1,treatmentlist_ll_vl_bottom_tv2;
	private RelativeLayout treatmentlist_rl_vl1,treatmentlist_rl_vl2,treatmentlist_rl_vl3,treatmentlist_rl_vl4,//
	treatmentlist_rl_vl5,treatmentlist_rl_vl6,treatmentlist_rl_vl7,treatmentlist_rl_vl8//
	,treatmentlist_rl_vl9,treatmentlist_rl_vl10,treatmentlist_rl_vl11;//下来的内容布局
	private ImageView treatmentlist_rl_vl1_iv1,treatmentlist_rl_vl2_iv1,treatmentlist_rl_vl3_iv1,treatmentlist_rl_vl4_iv1,//
	treatmentlist_rl_vl5_iv1,treatmentlist_rl_vl6_iv1,treatmentlist_rl_vl7_iv1,treatmentlist_rl_vl8_iv1//
	,treatmentlist_rl_vl9_iv1,treatmentlist_rl_vl10_iv1,treatmentlist_rl_vl11_iv1;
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

	private LinearLayout treatmentlist_xlistview_ll2_xx;//筛选总布局
	private LinearLayout treatmentlist_ll_ti1;//金额提示布局
	private LinearLayout treatmentlist_xlistview_ll2_right_ll;//筛选底部可滚动布局
	private TextView treatmentlist_ll_ti1tv;
	private LinearLayout treatmentlist_xlistview_ll2_right_a1;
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
	private LinearLayout fragment_approval_pp_1,fragment_approval_pp_2;
	private DatePicker datePicker;
	private TextView fragment_approval_pp_quxiao,fragment_approval_pp_queding,
	xlistview_ll2_right_time_bigin_tv,xlistview_ll2_right_time_end_tv
	, fragment_approval_pp_TextView;
	private RelativeLayout treatmentlist_ll_rl2;

	private Button treatmentlist_xlistview_ll2_right_btn;
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private BaseTreatmentlist shusdfs;
	private TreatmentlistAdapter adapter;
	private MyApplication application;
	private BaseAPIGetIndex mMain;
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
	 * Pages are counted from 1, not 0.
	 */
	private int PageIndex = 1;//列表页码
	private int PageNum = 15;//列表分页数
	//接口传递的参数
	private String billType_v8 = "",billType_v10 = "";
	/**
	 * "0" is the value these IDs are sent with when no type has been chosen.
	 */
	private String PayClassID_v1 = "0",PayClassID_v3 = "0";
	private String TypeID_v1 = "0",TypeID_v2 = "0",TypeID_v4 = "0",TypeID_v9 = "0";
	private String State = "-2",State8 = "-2",State9 = "-2",State10 = "-2";//本工作流－流程状态(已结束-156 进行中-1 未提交-152 已作废-155)
	private String KeyWord = "";//关键字
	private String billID = "";//进行中单据类型
	private String billID_v1 = "Item_PayMoney_PayOrder";//付款单billID
	private String billID_v2 = "Item_ReceivableSettle";//回款结算单billID
	private String billID_v3 = "Item_PayMoneyAdvance_Info";//预付款billID
	private String billID_v4 = "BM_FileFlow";//文件流转申请单billID
	private String billID_v5 = "Item_WJZHandle";
	private String billID_v6 = "";
	private String billID_v7 = "";
	private String billID_v8 = "";
	private String billID_v9 = "Con_Contract";//合同billID
	private String billID_v10 = "";
	//标题后缀
	private String rl = " - 付款处理" ;
	private int shu=1;
	//第一级各项是否选中
	private boolean[] shupan = { false,false,false,false,false,false,false,false,false,false,false };
	private boolean quan = false;
	//时间列表
	private Date startDates = new Date();
	private Date endDates = new Date();
	private boolean isShowDateView = false;// 控制datepicker dialog显示隐藏 
	String dateType = "";
	/**
	 * SimpleDateFormat keeps internal state and is not thread-safe, so use this instance only on
	 * the UI thread. Output is zero-padded year-month-day, always 10 characters.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private String startDate = "";
	private String endDate = "";


	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.treatmentlist_two);
		// The null check must come before equals, since a missing extra would throw. A missing
		// extra gives the "我的待办" title, "1" gives "待付", and any other string gives "回款结算".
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

		// getColor turns the resource id into an ARGB value. Passing R.color.white directly would
		// be read as a color number, not as white.
		setTitleTVBG(getResources().getColor(R.color.white));

		application = (MyApplication) this.getApplication();
		MyApplication.getInstance().addActivity(this);

		// initView has to run first, because every view used below is null until it is looked up.
		initView();
		// The left scroll panel starts hidden whatever the intent holds.
		treatmentlist_ll_vl_left.setVisibility(View.GONE);

		// With no network only project_nodata2 is shown, and neither APIGetIndex_v1 nor
		// APIGetIndex_v3 is called here.
		if(!MyUtils.isNetworkAvailable(TreatmentListTwoActivity.this)){
			project_nodata2.setVisibility(View.VISIBLE);
		}else{
			project_nodata2.setVisibility(View.GONE);
			// Only "pan" values 1 and 2 start a load. Any other value, including 0 when the extra
			// is not an int, matches no case, so no request is made. Without the extra the
			// activity loads through APIGetIndex_v1 instead.
			if (getIntent().hasExtra("pan")) {
				switch (getIntent().getIntExtra("pan", 0)) {
					case 1:
						rl = " - 付款处理";
						// shu is set before panwuan and APIGetIndex_v3 get it, and it stays in the
						// field for later use. rl is set in the same step, so the title suffix and
						// shu always change together.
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


}
