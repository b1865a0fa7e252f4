/*
 * Drives the second page of a project filing form: the user enters a name, area, builder,
 * contractor and remark, and picks a project type, a building type, several work-content items and
 * a four-level region. It then submits the whole form as one JSON object. Text fields sit in
 * display/editor pairs that swap on tap and on focus loss. The four pickers share one overlay,
 * project_detailtijiaotwo_ll2, and btnpan shows one panel in it at a time. The region panel
 * fetches each level from the server through APIGetAreafo; the list-item listener and the tab
 * clicks chain those fetches from province down to street. On submit, isAllSet checks the fields
 * and fills the derived type strings, then APIInsertInfo sends getJson's output and finishes with
 * result code -3.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hb.shenhua.adapter.DetailTijiaoTwoAdapter;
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
import com.hb.shenhua.view.MyShowDialogBuild.OnLongOkButtonClickListener;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 报备提交第二页
 *
 */
public class ProjectDetailTijiaoTwoActivity extends BaseActivity {

	private BaseProjectDetail ProjectDetail;
	/**
	 * Visible only inside project_detailtijiaotwo_et1tvll; its focus listener in MytoTouch copies
	 * the trimmed text into project_detailtijiaotwo_et1tv, and isAllSet requires 2 to 50
	 * characters here.
	 */
	private ClearEditText project_detailtijiaotwo_et1;// 项目名称编辑框
	private TextView project_detailtijiaotwo_et1tv;// 项目名称文本框
	private LinearLayout project_detailtijiaotwo_et1tvll;// 项目名称布局
	private TextView project_detailtijiaotwo_tv1;// 项目类型
	/**
	 * Overlay that hosts all four picker panels (v1 to v4); btnpan chooses which one is visible
	 * inside it, and every confirm, cancel or single-choice tap hides it again.
	 */
	private LinearLayout project_detailtijiaotwo_ll2;// 选择弹出总布局
	private LinearLayout detailtijiaotwo_v1;// 项目类型选择布局
	private LinearLayout detailtijiaotwo_v2;// 承接内容
	private LinearLayout detailtijiaotwo_v3;// 建筑类型
	private LinearLayout detailtijiaotwo_v4;// 选择城市
	/**
	 * Closes the overlay without touching btn_v1 or projectType, so the earlier project-type
	 * choice stays in place.
	 */
	private ImageView detailtijiaotwo_v1_quxiao;
	private RelativeLayout detailtijiaotwo_v1_rl1;// 工程
	private TextView detailtijiaotwo_v1_tv1;
	private ImageView detailtijiaotwo_v1_iv1;
	private RelativeLayout detailtijiaotwo_v1_rl2;// 经销
	private TextView detailtijiaotwo_v1_tv2;
	private ImageView detailtijiaotwo_v1_iv2;
	private RelativeLayout detailtijiaotwo_v1_rl3;// 维保
	private TextView detailtijiaotwo_v1_tv3;
	private ImageView detailtijiaotwo_v1_iv3;
	private RelativeLayout detailtijiaotwo_v1_rl4;// 服务
	private TextView detailtijiaotwo_v1_tv4;
	private ImageView detailtijiaotwo_v1_iv4;
	
	/**
	 * tvll1 holds the area display text and tvll2 holds the area editor; the code keeps exactly
	 * one of the two visible.
	 */
	private LinearLayout project_detailtijiaotwo_tvll1;
	private LinearLayout project_detailtijiaotwo_tvll2;
	/**
	 * The four LinearLayouts named iv1 to iv4 act as clear buttons: iv1 clears the area, iv2 the
	 * project name, iv3 the builder and iv4 the contractor, each returning its field to display
	 * mode.
	 */
	private LinearLayout project_detailtijiaotwo_iv1;
	private LinearLayout project_detailtijiaotwo_iv2;
	private LinearLayout project_detailtijiaotwo_iv3;
	private LinearLayout project_detailtijiaotwo_iv4;
	
	/**
	 * Shows the area text; the et2 focus listener copies into it, and tapping it swaps tvll1 for
	 * the editor row tvll2.
	 */
	private TextView project_detailtijiaotwo_tv2;// 建设面积
	private ClearEditText project_detailtijiaotwo_et2;// 建设面积编辑框
	private ClearEditText project_detailtijiaotwo_et3;// 建设方名称编辑框
	private TextView project_detailtijiaotwo_et3tv;// 建设方名称文本框
	private LinearLayout project_detailtijiaotwo_et3tvll;// 建设方名称布局
	private ClearEditText project_detailtijiaotwo_et4;// 总包方名称编辑框
	private TextView project_detailtijiaotwo_et4tv;// 总包方名称文本框
	private LinearLayout project_detailtijiaotwo_et4tvll;// 总包方名称布局
	private ClearEditText project_detailtijiaotwo_et5;// 备注编辑框
	private ImageView detailtijiaotwo_v3_quxiao;
	private RelativeLayout detailtijiaotwo_v3_rl1;// 酒店
	private TextView detailtijiaotwo_v3_tv1;
	private ImageView detailtijiaotwo_v3_iv1;
	private RelativeLayout detailtijiaotwo_v3_rl2;// 办公
	private TextView detailtijiaotwo_v3_tv2;
	private ImageView detailtijiaotwo_v3_iv2;
	private RelativeLayout detailtijiaotwo_v3_rl3;// 住宅
	private TextView detailtijiaotwo_v3_tv3;
	private ImageView detailtijiaotwo_v3_iv3;
	private RelativeLayout detailtijiaotwo_v3_rl4;// 商业
	private TextView detailtijiaotwo_v3_tv4;
	private ImageView detailtijiaotwo_v3_iv4;
	private RelativeLayout detailtijiaotwo_v3_rl5;// 公共建筑
	private TextView detailtijiaotwo_v3_tv5;
	private ImageView detailtijiaotwo_v3_iv5;
	private RelativeLayout detailtijiaotwo_v3_rl6;// 公寓
	private TextView detailtijiaotwo_v3_tv6;
	private ImageView detailtijiaotwo_v3_iv6;
	private RelativeLayout detailtijiaotwo_v3_rl7;// 厂房
	private TextView detailtijiaotwo_v3_tv7;
	private ImageView detailtijiaotwo_v3_iv7;
	private RelativeLayout detailtijiaotwo_v3_rl8;// 综合体
	private TextView detailtijiaotwo_v3_tv8;
	private ImageView detailtijiaotwo_v3_iv8;
	private RelativeLayout detailtijiaotwo_v3_rl9;// 医院
	private TextView detailtijiaotwo_v3_tv9;
	private ImageView detailtijiaotwo_v3_iv9;
	private RelativeLayout detailtijiaotwo_v3_rl10;// 学校
	private TextView detailtijiaotwo_v3_tv10;
	private ImageView detailtijiaotwo_v3_iv10;
	private RelativeLayout detailtijiaotwo_v3_rl11;// 其他
	private TextView detailtijiaotwo_v3_tv11;
	private ImageView detailtijiaotwo_v3_iv11;
	private TextView project_detailtijiaotwo_tv3;// 所在区域
	private TextView project_detailtijiaotwo_tv4;// 建筑类型
	private TextView project_detailtijiaotwo_tv5;// 承接内容
	
	
	/**
	 * Confirm button of the work-content panel: it copies the live toggles into
	 * WorkContent_queding and writes their labels into project_detailtijiaotwo_tv5.
	 */
	private TextView detailtijiaotwo_v2_ti;
	private ImageView detailtijiaotwo_v2_quxiao;
	private RelativeLayout detailtijiaotwo_v2_rl1;// 消防
	private TextView detailtijiaotwo_v2_tv1;
	private ImageView detailtijiaotwo_v2_iv1;
	private RelativeLayout detailtijiaotwo_v2_rl2;// 给排水
	private TextView detailtijiaotwo_v2_tv2;
	private ImageView detailtijiaotwo_v2_iv2;
	private RelativeLayout detailtijiaotwo_v2_rl3;// 强电
	private TextView detailtijiaotwo_v2_tv3;
	private ImageView detailtijiaotwo_v2_iv3;
	private RelativeLayout detailtijiaotwo_v2_rl4;// 通风空调
	private TextView detailtijiaotwo_v2_tv4;
	private ImageView detailtijiaotwo_v2_iv4;
	private RelativeLayout detailtijiaotwo_v2_rl5;// 智能化
	private TextView detailtijiaotwo_v2_tv5;
	private ImageView detailtijiaotwo_v2_iv5;
	private RelativeLayout detailtijiaotwo_v2_rl6;// 装修
	private TextView detailtijiaotwo_v2_tv6;
	private ImageView detailtijiaotwo_v2_iv6;
	private RelativeLayout detailtijiaotwo_v2_rl7;// 其他
	private TextView detailtijiaotwo_v2_tv7;
	private ImageView detailtijiaotwo_v2_iv7;
	/**
	 * Shown only while the seventh work-content option is checked (WorkCt case 7); its text is
	 * used as that option's label and as its submitted value.
	 */
	private LinearLayout detailtijiaotwo_v2_ll7;// 其它编辑框布局页
	private ClearEditText detailtijiaotwo_v2_ll7et;// 其它编辑框
	
	
	/**
	 * Outer scroll view; its touch listener in MytoTouch pulls focus away from any open editor and
	 * hides the keyboard.
	 */
	private ScrollView project_detail_sv1;// 主布局滚动
	
	/**
	 * Region level codes. They are stored in APIGettype to mark which level the list currently
	 * shows, and they are passed to APIGetAreafo as the level being requested.
	 */
	private final String PROVINCE = "1";// 省
    private final String CITY = "2";// 市
    private final String AREA = "3";// 区
    private final String STREET = "4";// 街道
    /**
     * Created lazily the first time a non-empty region list has to be shown, then reused through
     * onDateChange for every later level.
     */
    private DetailTijiaoTwoAdapter adapter;
    
    private ListView detailtijiaotwo_v4_listview;
	/**
	 * "No data" view, shown instead of the list when a level comes back empty or when the cached
	 * Listitem is empty.
	 */
	private RelativeLayout detailtijiaotwo_v4_nodata2;
	/**
	 * One tab per region level (province, city, area, street). The lower tabs stay INVISIBLE until
	 * the level above them has been chosen, and tapping a tab reloads that level.
	 */
	private LinearLayout detailtijiaotwo_v4_ll1;
	private LinearLayout detailtijiaotwo_v4_ll2;
	private LinearLayout detailtijiaotwo_v4_ll3;
	private LinearLayout detailtijiaotwo_v4_ll4;
	private TextView detailtijiaotwo_v4_ll1_tv1;
	private TextView detailtijiaotwo_v4_ll2_tv1;
	private TextView detailtijiaotwo_v4_ll3_tv1;
	private TextView detailtijiaotwo_v4_ll4_tv1;
	
	/**
	 * Underline markers under each tab; a marker is VISIBLE while its tab still waits for a choice
	 * and INVISIBLE once a name has been picked.
	 */
	private View detailtijiaotwo_v4_ll1_vv1;
	private View detailtijiaotwo_v4_ll2_vv1;
	private View detailtijiaotwo_v4_ll3_vv1;
	private View detailtijiaotwo_v4_ll4_vv1;
	private ImageView detailtijiaotwo_v4_quxiao;
	private TextView detailtijiaotwo_v4_ti;
	
	/**
	 * Copied from the launching intent when present and handed back unchanged in the result
	 * intent, on both cancel and successful submit.
	 */
	private String selectType = "baobei";// 标记来自于哪个页面
	
	private String ProjectState = "";
	/**
	 * Stays empty until a submit succeeds and the response's ID is stored here; getJson adds an
	 * "ID" entry only when this is non-empty.
	 */
	private String ProjectID = "";
	private String ProjectName = "";
	
	/**
	 * Code of the last picker opened through btnpan: 1 project type, 2 work content, 3 building
	 * type, 4 region.
	 */
	private int btn = 0;
	
	/**
	 * Chosen project-type row: 0 none, 1 to 4 the rows rl1 to rl4; projectType derives the
	 * submitted ItemType code from it.
	 */
	private int btn_v1 = 0;
	private String projectType = "";// 项目类型 
	
	private int projectBuildType = 0;// 建筑类型 单选
	/**
	 * Chosen building-type row: 0 none, 1 to 11 the rows rl1 to rl11. isAllSet sends it as its
	 * decimal string, so row 3 becomes "3".
	 */
	private int btn_v3 = 0;
	/**
	 * Filled by isAllSet just before submit and read by getJson as BuildingType.
	 */
	private String ArchitectureTypeType;// 建筑类型
	
	/**
	 * Live checked state of the seven work-content rows while the panel is open; index i belongs
	 * to row i+1 (rl1 to rl7).
	 */
	private boolean[] WorkContent = new boolean[7];// 承接内容控制 多选
	/**
	 * Confirmed snapshot taken by the confirm button. btnpan redraws the panel from it, and
	 * isAllSet builds WorkContentType from it rather than from WorkContent.
	 */
	private boolean[] WorkContent_queding = new boolean[7];// 承接内容子页面确定
	/**
	 * Number of the work-content row tapped most recently; it stays 0 until the first tap. The
	 * confirm button treats 0 as "nothing chosen".
	 */
	private int btn_v2 = 0;
	/**
	 * Built by isAllSet as comma-joined "N0|label" parts and sent by getJson as WorkContent.
	 */
	private String WorkContentType;// 承接内容
	
	
	/**
	 * Level code of the list last loaded successfully. It is empty until the first province fetch,
	 * and it decides what a list-item tap means and whether reopening the region panel refetches.
	 */
	private String APIGettype = "";
	/**
	 * Codes of the chosen region at each level. Choosing or reopening a level clears every deeper
	 * level's code and name, so a street can never outlive its area.
	 */
	private String ProvinceID = "";
	private String CityID = "";
	private String AreaID = "";
	private String StreetID = "";
	
	/**
	 * Names matching the codes above. They build both the comma-separated text in
	 * project_detailtijiaotwo_tv3 and the unseparated AreaInfoName that is submitted.
	 */
	private String ProvinceName = "";
	private String CityName = "";
	private String AreaName = "";
	private String StreetName = "";
	
	/**
	 * Rows of the region level currently shown, each a map with "Code" and "Name". It is replaced
	 * after every non-empty fetch and reused when the region panel is reopened.
	 */
	private List<Map<String, String>> Listitem = new ArrayList<Map<String, String>>();
	/**
	 * Rebuilt on every getJson call; it holds the single form map that is serialised.
	 */
	private List<Map<String, String>> maplist;// 要上传的集合
	/**
	 * Source of the login details (ComID, KeyID, BMName) that getJson adds to the submission.
	 */
	private MyApplication application;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below must run in this order: the layout has to be set before initView looks
        // views up, and initView ends by wiring the listeners through setListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_detailtijiaotwo_layout);
        // Registers this screen with the application-wide activity tracker kept by MyApplication.
        MyApplication.getInstance().addActivity(this);//添加
  	  	isonclik = false;
  	  	application = (MyApplication)getApplication();
  	  	// Without the extra, selectType keeps its default "baobei", and that value is echoed back
  	  	// in the result.
  	  	if (getIntent().hasExtra("selectType")) {
            selectType = getIntent().getStringExtra("selectType");
        }
        // Configures the title bar with three labels: cancel on the left, the screen title in the
        // middle, and submit on the right; the right button is handled as back_line_btn_right in
        // onClick.
        initTitle(0, "取消",
                0, "报备编辑",
                0, "提交");
        setTitleTVBG(getResources().getColor(R.color.white));
        // Must run after setContentView, because every getView lookup inside it resolves against
        // that layout.
        initView();
    }

    @Override
    public void initView() {
    	// Looks up every widget by id. If any id is missing from the layout, the later setListener
    	// calls would fail on a null field.
    	project_detailtijiaotwo_et1 = (ClearEditText) getView(R.id.project_detailtijiaotwo_et1);
    	project_detailtijiaotwo_tv1 = (TextView) getView(R.id.project_detailtijiaotwo_tv1);
    	project_detailtijiaotwo_ll2 = (LinearLayout) getView(R.id.project_detailtijiaotwo_ll2);
    	
    	detailtijiaotwo_v1 = (LinearLayout) getView(R.id.detailtijiaotwo_v1);
    	detailtijiaotwo_v2 = (LinearLayout) getView(R.id.detailtijiaotwo_v2);
    	detailtijiaotwo_v3 = (LinearLayout) getView(R.id.detailtijiaotwo_v3);
    	detailtijiaotwo_v4 = (LinearLayout) getView(R.id.detailtijiaotwo_v4);
    	
    	detailtijiaotwo_v1_quxiao = (ImageView) getView(R.id.detailtijiaotwo_v1_quxiao);
    	detailtijiaotwo_v1_rl1 = (RelativeLayout) getView(R.id.detailtijiaotwo_v1_rl1);
    	detailtijiaotwo_v1_tv1 = (TextView) getView(R.id.detailtijiaotwo_v1_tv1);
    	detailtijiaotwo_v1_iv1 = (ImageView) getView(R.id.detailtijiaotwo_v1_iv1);
    	detailtijiaotwo_v1_rl2 = (RelativeLayout) getView(R.id.detailtijiaotwo_v1_rl2);
    	detailtijiaotwo_v1_tv2 = (TextView) getView(R.id.detailtijiaotwo_v1_tv2);
    	detailtijiaotwo_v1_iv2 = (ImageView) getView(R.id.detailtijiaotwo_v1_iv2);
    	detailtijiaotwo_v1_rl3 = (RelativeLayout) getView(R.id.detailtijiaotwo_v1_rl3);
    	detailtijiaotwo_v1_tv3 = (TextView) getView(R.id.detailtijiaotwo_v1_tv3);
    	detailtijiaotwo_v1_iv3 = (ImageView) getView(R.id.detailtijiaotwo_v1_iv3);
    	detailtijiaotwo_v1_rl4 = (RelativeLayout) getView(R.id.detailtijiaotwo_v1_rl4);
    	detailtijiaotwo_v1_tv4 = (TextView) getView(R.id.detailtijiaotwo_v1_tv4);
    	detailtijiaotwo_v1_iv4 = (ImageView) getView(R.id.detailtijiaotwo_v1_iv4);
    	
    	project_detailtijiaotwo_tvll1 = (LinearLayout) getView(R.id.project_detailtijiaotwo_tvll1);
    	project_detailtijiaotwo_tvll2 = (LinearLayout) getView(R.id.project_detailtijiaotwo_tvll2);
    	project_detailtijiaotwo_tv2 = (TextView) getView(R.id.project_detailtijiaotwo_tv2);
    	project_detailtijiaotwo_et2 = (ClearEditText) getView(R.id.project_detailtijiaotwo_et2);
    	project_detailtijiaotwo_iv1 = (LinearLayout) getView(R.id.project_detailtijiaotwo_iv1);
    	project_detailtijiaotwo_tv3 = (TextView) getView(R.id.project_detailtijiaotwo_tv3);
    	project_detailtijiaotwo_tv4 = (TextView) getView(R.id.project_detailtijiaotwo_tv4);
    	
    	
    	detailtijiaotwo_v3_quxiao = (ImageView) getView(R.id.detailtijiaotwo_v3_quxiao);
    	detailtijiaotwo_v3_rl1 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl1);
    	detailtijiaotwo_v3_tv1 = (TextView) getView(R.id.detailtijiaotwo_v3_tv1);
    	detailtijiaotwo_v3_iv1 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv1);
    	detailtijiaotwo_v3_rl2 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl2);
    	detailtijiaotwo_v3_tv2 = (TextView) getView(R.id.detailtijiaotwo_v3_tv2);
    	detailtijiaotwo_v3_iv2 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv2);
    	detailtijiaotwo_v3_rl3 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl3);
    	detailtijiaotwo_v3_tv3 = (TextView) getView(R.id.detailtijiaotwo_v3_tv3);
    	detailtijiaotwo_v3_iv3 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv3);
    	detailtijiaotwo_v3_rl4 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl4);
    	detailtijiaotwo_v3_tv4 = (TextView) getView(R.id.detailtijiaotwo_v3_tv4);
    	detailtijiaotwo_v3_iv4 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv4);
    	detailtijiaotwo_v3_rl5 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl5);
    	detailtijiaotwo_v3_tv5 = (TextView) getView(R.id.detailtijiaotwo_v3_tv5);
    	detailtijiaotwo_v3_iv5 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv5);
    	detailtijiaotwo_v3_rl6 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl6);
    	detailtijiaotwo_v3_tv6 = (TextView) getView(R.id.detailtijiaotwo_v3_tv6);
    	detailtijiaotwo_v3_iv6 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv6);
    	detailtijiaotwo_v3_rl7 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl7);
    	detailtijiaotwo_v3_tv7 = (TextView) getView(R.id.detailtijiaotwo_v3_tv7);
    	detailtijiaotwo_v3_iv7 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv7);
    	detailtijiaotwo_v3_rl8 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl8);
    	detailtijiaotwo_v3_tv8 = (TextView) getView(R.id.detailtijiaotwo_v3_tv8);
    	detailtijiaotwo_v3_iv8 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv8);
    	detailtijiaotwo_v3_rl9 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl9);
    	detailtijiaotwo_v3_tv9 = (TextView) getView(R.id.detailtijiaotwo_v3_tv9);
    	detailtijiaotwo_v3_iv9 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv9);
    	detailtijiaotwo_v3_rl10 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl10);
    	detailtijiaotwo_v3_tv10 = (TextView) getView(R.id.detailtijiaotwo_v3_tv10);
    	detailtijiaotwo_v3_iv10 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv10);
    	detailtijiaotwo_v3_rl11 = (RelativeLayout) getView(R.id.detailtijiaotwo_v3_rl11);
    	detailtijiaotwo_v3_tv11 = (TextView) getView(R.id.detailtijiaotwo_v3_tv11);
    	detailtijiaotwo_v3_iv11 = (ImageView) getView(R.id.detailtijiaotwo_v3_iv11);
    	
    	
    	project_detailtijiaotwo_iv2 = (LinearLayout) getView(R.id.project_detailtijiaotwo_iv2);
    	project_detailtijiaotwo_iv3 = (LinearLayout) getView(R.id.project_detailtijiaotwo_iv3);
    	project_detailtijiaotwo_iv4 = (LinearLayout) getView(R.id.project_detailtijiaotwo_iv4);
    	
    	project_detailtijiaotwo_et3 = (ClearEditText) getView(R.id.project_detailtijiaotwo_et3);
    	project_detailtijiaotwo_et4 = (ClearEditText) getView(R.id.project_detailtijiaotwo_et4);
    	project_detailtijiaotwo_et5 = (ClearEditText) getView(R.id.project_detailtijiaotwo_et5);
    	
    	project_detailtijiaotwo_et1tv = (TextView) getView(R.id.project_detailtijiaotwo_et1tv);
    	project_detailtijiaotwo_et3tv = (TextView) getView(R.id.project_detailtijiaotwo_et3tv);
    	project_detailtijiaotwo_et4tv = (TextView) getView(R.id.project_detailtijiaotwo_et4tv);
    	
    	project_detailtijiaotwo_et1tvll = (LinearLayout) getView(R.id.project_detailtijiaotwo_et1tvll);
    	project_detailtijiaotwo_et3tvll = (LinearLayout) getView(R.id.project_detailtijiaotwo_et3tvll);
    	project_detailtijiaotwo_et4tvll = (LinearLayout) getView(R.id.project_detailtijiaotwo_et4tvll);
    	project_detailtijiaotwo_tv5 = (TextView) getView(R.id.project_detailtijiaotwo_tv5);
    	
    	
    	detailtijiaotwo_v2_ti = (TextView) getView(R.id.detailtijiaotwo_v2_ti);
    	detailtijiaotwo_v2_quxiao = (ImageView) getView(R.id.detailtijiaotwo_v2_quxiao);
    	detailtijiaotwo_v2_rl1 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl1);
    	detailtijiaotwo_v2_tv1 = (TextView) getView(R.id.detailtijiaotwo_v2_tv1);
    	detailtijiaotwo_v2_iv1 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv1);
    	detailtijiaotwo_v2_rl2 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl2);
    	detailtijiaotwo_v2_tv2 = (TextView) getView(R.id.detailtijiaotwo_v2_tv2);
    	detailtijiaotwo_v2_iv2 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv2);
    	detailtijiaotwo_v2_rl3 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl3);
    	detailtijiaotwo_v2_tv3 = (TextView) getView(R.id.detailtijiaotwo_v2_tv3);
    	detailtijiaotwo_v2_iv3 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv3);
    	detailtijiaotwo_v2_rl4 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl4);
    	detailtijiaotwo_v2_tv4 = (TextView) getView(R.id.detailtijiaotwo_v2_tv4);
    	detailtijiaotwo_v2_iv4 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv4);
    	detailtijiaotwo_v2_rl5 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl5);
    	detailtijiaotwo_v2_tv5 = (TextView) getView(R.id.detailtijiaotwo_v2_tv5);
    	detailtijiaotwo_v2_iv5 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv5);
    	detailtijiaotwo_v2_rl6 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl6);
    	detailtijiaotwo_v2_tv6 = (TextView) getView(R.id.detailtijiaotwo_v2_tv6);
    	detailtijiaotwo_v2_iv6 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv6);
    	detailtijiaotwo_v2_rl7 = (RelativeLayout) getView(R.id.detailtijiaotwo_v2_rl7);
    	detailtijiaotwo_v2_tv7 = (TextView) getView(R.id.detailtijiaotwo_v2_tv7);
    	detailtijiaotwo_v2_iv7 = (ImageView) getView(R.id.detailtijiaotwo_v2_iv7);
    	detailtijiaotwo_v2_ll7 = (LinearLayout) getView(R.id.detailtijiaotwo_v2_ll7);
    	detailtijiaotwo_v2_ll7et = (ClearEditText) getView(R.id.detailtijiaotwo_v2_ll7et);
    	
    	// Assigned here although the field is declared after this method; it is the extra close
    	// area of the overlay and hides it in onClick.
    	project_detailtijiaotwo_ll2_xx = (LinearLayout) getView(R.id.project_detailtijiaotwo_ll2_xx);
    	project_detail_sv1 = (ScrollView) getView(R.id.project_detail_sv1);
    	
    	detailtijiaotwo_v4_listview = (ListView) getView(R.id.detailtijiaotwo_v4_listview);
    	detailtijiaotwo_v4_nodata2 = (RelativeLayout) getView(R.id.detailtijiaotwo_v4_nodata2);
    	detailtijiaotwo_v4_ll1 = (LinearLayout) getView(R.id.detailtijiaotwo_v4_ll1);
    	detailtijiaotwo_v4_ll2 = (LinearLayout) getView(R.id.detailtijiaotwo_v4_ll2);
    	detailtijiaotwo_v4_ll3 = (LinearLayout) getView(R.id.detailtijiaotwo_v4_ll3);
    	detailtijiaotwo_v4_ll4 = (LinearLayout) getView(R.id.detailtijiaotwo_v4_ll4);
    	detailtijiaotwo_v4_ll1_tv1 = (TextView) getView(R.id.detailtijiaotwo_v4_ll1_tv1);
    	detailtijiaotwo_v4_ll2_tv1 = (TextView) getView(R.id.detailtijiaotwo_v4_ll2_tv1);
    	detailtijiaotwo_v4_ll3_tv1 = (TextView) getView(R.id.detailtijiaotwo_v4_ll3_tv1);
    	detailtijiaotwo_v4_ll4_tv1 = (TextView) getView(R.id.detailtijiaotwo_v4_ll4_tv1);
    	
    	detailtijiaotwo_v4_ll1_vv1 = (View) getView(R.id.detailtijiaotwo_v4_ll1_vv1);
    	detailtijiaotwo_v4_ll2_vv1 = (View) getView(R.id.detailtijiaotwo_v4_ll2_vv1);
    	detailtijiaotwo_v4_ll3_vv1 = (View) getView(R.id.detailtijiaotwo_v4_ll3_vv1);
    	detailtijiaotwo_v4_ll4_vv1 = (View) getView(R.id.detailtijiaotwo_v4_ll4_vv1);
    	detailtijiaotwo_v4_quxiao = (ImageView) getView(R.id.detailtijiaotwo_v4_quxiao);
    	detailtijiaotwo_v4_ti = (TextView) getView(R.id.detailtijiaotwo_v4_ti);
    	
    	// Called last, because it attaches listeners to, and sets the visibility of, every view
    	// looked up above.
    	setListener();
    }
    
    /**
     * Close area of the picker overlay; like the panel cancel icons, it only hides
     * project_detailtijiaotwo_ll2.
     */
    private LinearLayout project_detailtijiaotwo_ll2_xx;
    @Override
    public void setListener() {
    	
    	project_detailtijiaotwo_tv1.setOnClickListener(this);
    	project_detailtijiaotwo_ll2_xx.setOnClickListener(this);
    	detailtijiaotwo_v1_quxiao.setOnClickListener(this);
    	
    	// Start state: overlay hidden, area shown as text, and the name, builder and contractor
    	// editors collapsed into their display texts.
    	project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    	project_detailtijiaotwo_tvll1.setVisibility(View.VISIBLE);
    	project_detailtijiaotwo_tvll2.setVisibility(View.GONE);
    	project_detailtijiaotwo_et1tvll.setVisibility(View.GONE);
    	project_detailtijiaotwo_et3tvll.setVisibility(View.GONE);
    	project_detailtijiaotwo_et4tvll.setVisibility(View.GONE);
    	
    	detailtijiaotwo_v1_rl1.setOnClickListener(this);
    	detailtijiaotwo_v1_rl2.setOnClickListener(this);
    	detailtijiaotwo_v1_rl3.setOnClickListener(this);
    	detailtijiaotwo_v1_rl4.setOnClickListener(this);
    	
    	project_detailtijiaotwo_tv2.setOnClickListener(this);
    	project_detailtijiaotwo_iv1.setOnClickListener(this);
    	project_detailtijiaotwo_iv2.setOnClickListener(this);
    	project_detailtijiaotwo_iv3.setOnClickListener(this);
    	project_detailtijiaotwo_iv4.setOnClickListener(this);
    	
    	project_detailtijiaotwo_tv3.setOnClickListener(this);
    	project_detailtijiaotwo_tv4.setOnClickListener(this);
    	detailtijiaotwo_v3_quxiao.setOnClickListener(this);
    	detailtijiaotwo_v3_rl1.setOnClickListener(this);
    	detailtijiaotwo_v3_rl2.setOnClickListener(this);
    	detailtijiaotwo_v3_rl3.setOnClickListener(this);
    	detailtijiaotwo_v3_rl4.setOnClickListener(this);
    	detailtijiaotwo_v3_rl5.setOnClickListener(this);
    	detailtijiaotwo_v3_rl6.setOnClickListener(this);
    	detailtijiaotwo_v3_rl7.setOnClickListener(this);
    	detailtijiaotwo_v3_rl8.setOnClickListener(this);
    	detailtijiaotwo_v3_rl9.setOnClickListener(this);
    	detailtijiaotwo_v3_rl10.setOnClickListener(this);
    	detailtijiaotwo_v3_rl11.setOnClickListener(this);
    	project_detailtijiaotwo_tv5.setOnClickListener(this);
    	
    	// Both counters are still 0 here, so these calls take the case 0 path that greys every
    	// building-type and work-content row and hides the "other" editor row.
    	jectBuildType(btn_v3, true);//建筑类型
		WorkCt(btn_v2,true);// 承接内容
    	
		detailtijiaotwo_v2_ti.setOnClickListener(this);
		detailtijiaotwo_v2_quxiao.setOnClickListener(this);
    	detailtijiaotwo_v2_rl1.setOnClickListener(this);
    	detailtijiaotwo_v2_rl2.setOnClickListener(this);
    	detailtijiaotwo_v2_rl3.setOnClickListener(this);
    	detailtijiaotwo_v2_rl4.setOnClickListener(this);
    	detailtijiaotwo_v2_rl5.setOnClickListener(this);
    	detailtijiaotwo_v2_rl6.setOnClickListener(this);
    	detailtijiaotwo_v2_rl7.setOnClickListener(this);
    	
    	detailtijiaotwo_v4.setOnClickListener(this);
    	
    	// Installs the focus listeners that sync editors with their display texts, and the touch
    	// listeners that hide the keyboard.
    	MytoTouch();
    	detailtijiaotwo_v4_listview.setOnItemClickListener(new OnItemClickListener() {
 			@Override
 			public void onItemClick(AdapterView<?> parent, // 这里注意getTag
 														// 肯定写在该控件对应的点击事件上
 					View view, int position, long id) {
 				// Relies on DetailTijiaoTwoAdapter: the row view's tag is its ViewHolder, and that
 				// holder's detailtijiaotwo_v4_listtv carries the row's Code/Name map as its own
 				// tag.
 				DetailTijiaoTwoAdapter.ViewHolder v = (DetailTijiaoTwoAdapter.ViewHolder) view.getTag();
 				Map<String,String> shu = (Map<String,String>) v.detailtijiaotwo_v4_listtv.getTag();
 				// The meaning of the tap depends on the level last loaded: a province, city or
 				// area tap stores the choice and fetches the next level, while a street tap
 				// finishes the selection.
 				if (APIGettype.equals(PROVINCE)) {// 省
 					// Resets the city tab to its prompt and shows it, so the next level is
 					// reachable before its data arrives.
 					detailtijiaotwo_v4_ll2_tv1.setText("请选择");
 					detailtijiaotwo_v4_ll2_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll2_vv1.setVisibility(View.VISIBLE);
 					
 					detailtijiaotwo_v4_ll2.setVisibility(View.VISIBLE);
 					
					// Any earlier city, area and street choices belong to another province, so
					// they are cleared before the new province is stored.
					CityID = "";
	 	            CityName = "";
	 	            AreaID = "";
	 	            AreaName = "";
	 	            StreetID = "";
	 	            StreetName = "";
					
 					ProvinceName = shu.get("Name");
 					detailtijiaotwo_v4_ll1_tv1.setText(ProvinceName);
 					detailtijiaotwo_v4_ll1_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll1_vv1.setVisibility(View.INVISIBLE);
 					ProvinceID = shu.get("Code");
 					// The province code becomes the Pid of the city request; on success the
 					// callback switches APIGettype to CITY and fills the list with cities.
 					APIGetAreafo(ProvinceID,CITY);
 				} else if (APIGettype.equals(CITY)) {// 市
 					detailtijiaotwo_v4_ll3_tv1.setText("请选择");
 					detailtijiaotwo_v4_ll3_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll3_vv1.setVisibility(View.VISIBLE);
 					
 					detailtijiaotwo_v4_ll3.setVisibility(View.VISIBLE);
 					
 					// Clears the deeper levels so a stale area or street cannot stay attached to
 					// the newly chosen city.
 					AreaID = "";
        	        AreaName = "";
        	        StreetID = "";
        	        StreetName = "";
        	        
 					CityName = shu.get("Name");
 					detailtijiaotwo_v4_ll2_tv1.setText(CityName);
 					detailtijiaotwo_v4_ll2_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll2_vv1.setVisibility(View.INVISIBLE);
 					CityID = shu.get("Code");
 					// Fetches the areas of this city; until the callback arrives, APIGettype still
 					// reads CITY, so a quick second tap is still treated as a city choice.
 					APIGetAreafo(CityID,AREA);
 				} else if (APIGettype.equals(AREA)) {// 区
 					detailtijiaotwo_v4_ll4_tv1.setText("请选择");
 					detailtijiaotwo_v4_ll4_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll4.setVisibility(View.VISIBLE);
 					
 					// Only the street is cleared here, since an area choice keeps the province and
 					// city above it.
 					StreetID = "";
        	        StreetName = "";
 					AreaName = shu.get("Name");
 					detailtijiaotwo_v4_ll3_tv1.setText(AreaName);
 					detailtijiaotwo_v4_ll3_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll3_vv1.setVisibility(View.INVISIBLE);
 					AreaID = shu.get("Code");
 					// If this area has no streets, the empty-result branch of APIGetAreafo
 					// composes the address from the three names and closes the overlay.
 					APIGetAreafo(AreaID,STREET);
 				} else if (APIGettype.equals(STREET)) {// 街道
 					// Last level: no further fetch; the street is stored and the address text is
 					// composed right here.
 					StreetName = shu.get("Name");
 					detailtijiaotwo_v4_ll4_tv1.setText(StreetName);
 					detailtijiaotwo_v4_ll4_tv1.setTextColor(getResources().getColor(R.color.black));
 					detailtijiaotwo_v4_ll4_vv1.setVisibility(View.INVISIBLE);
 					StreetID = shu.get("Code");
 					
 					
 					// Shows the region prompt instead of an address when all four names are empty.
 					if (MyUtils.isNullAndEmpty(ProvinceName) && MyUtils.isNullAndEmpty(CityName)
 	    					&& MyUtils.isNullAndEmpty(AreaName) && MyUtils.isNullAndEmpty(StreetName)) {
 	    				final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
	    				myShowDialogBuild.setTitle("请选择所在区域").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
	    					
	    					@Override
	    					public void OnLongOkButtonClickListener(View v) {
	    						myShowDialogBuild.dismiss();
	    					}
	    				}).show();
	    			} else {
	    				// Province, city and area each get a trailing comma, and the street gets
	    				// none, so "P", "C", "A", "S" give "P,C,A,S". This differs from the
	    				// confirm button and the empty-level path, which also add a comma after
	    				// the street.
	    				String name = "";
	    				if (!MyUtils.isNullAndEmpty(ProvinceName)) {
	    					name += ProvinceName + ",";
	    				}
	    				if (!MyUtils.isNullAndEmpty(CityName)) {
	    					name += CityName + ",";
	    				}
	    				if (!MyUtils.isNullAndEmpty(AreaName)) {
	    					name += AreaName + ",";
	    				}
	    				if (!MyUtils.isNullAndEmpty(StreetName)) {
	    					name += StreetName;
	    				}
	    				
	    				project_detailtijiaotwo_tv3.setText(name);
	    			}
 					// Closes the overlay after any street tap, whichever branch above ran.
 					project_detailtijiaotwo_ll2.setVisibility(View.GONE);
 				}
 			}
 		});
    	
    	
    	// Tab clicks go to onClick, where each tab clears its own level and the ones below it,
    	// then reloads its level.
    	detailtijiaotwo_v4_ll1.setOnClickListener(this);
    	detailtijiaotwo_v4_ll2.setOnClickListener(this);
    	detailtijiaotwo_v4_ll3.setOnClickListener(this);
    	detailtijiaotwo_v4_ll4.setOnClickListener(this);
    	detailtijiaotwo_v4_ti.setOnClickListener(this);
    	detailtijiaotwo_v4_quxiao.setOnClickListener(this);
    	
    	// Tapping a display text opens its editor; see the matching onClick cases.
    	project_detailtijiaotwo_et1tv.setOnClickListener(this);
    	project_detailtijiaotwo_et3tv.setOnClickListener(this);
    	project_detailtijiaotwo_et4tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
        // Cancel path: it returns the same result code and extras as a successful submit, but
        // sends nothing to the server.
        case R.id.back_line_btn:
        	Intent intent = new Intent();
            intent.putExtra("historyS","");
            intent.putExtra("selectType", selectType);
    		// -3 is the result code this screen reports in both exit paths; the caller reads it
    		// along with "historyS" and "selectType".
    		setResult(-3, intent);
        	finish();
    		break;
        case R.id.back_line_btn_right:// 提交
        	// isAllSet has to run first: besides validating, it fills ArchitectureTypeType and
        	// WorkContentType, which getJson then reads during APIInsertInfo.
        	if (isAllSet()) {
        		APIInsertInfo();
        		
			}
        	break;
        // Hides the overlay; the panel's selection state is left as it was.
        case R.id.detailtijiaotwo_v1_quxiao:
        	project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
		case R.id.project_detailtijiaotwo_ll2_xx:
			project_detailtijiaotwo_ll2.setVisibility(View.GONE);
			break;
    	case R.id.project_detailtijiaotwo_tv1:
    		// 项目类型
    		shanchuettv();
    		btn = 1;
    		btnpan(btn);
    		// Redraws the panel with the current btn_v1 highlighted, so an earlier choice is shown
    		// when the panel is reopened.
    		projectType(btn_v1);
    		project_detailtijiaotwo_ll2.setVisibility(View.VISIBLE);
    		break;
    	// The project type is single-choice: a tap records the row, highlights it, writes the
    	// label and projectType, and closes the overlay straight away.
    	case R.id.detailtijiaotwo_v1_rl1:
    		btn_v1 = 1;
    		projectType(btn_v1);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v1_rl2:
    		btn_v1 = 2;
    		projectType(btn_v1);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v1_rl3:
    		btn_v1 = 3;
    		projectType(btn_v1);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v1_rl4:
    		btn_v1 = 4;
    		projectType(btn_v1);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.project_detailtijiaotwo_tv2:
    		// 建设面积
    		shanchuettv();
    		project_detailtijiaotwo_tvll1.setVisibility(View.GONE);
        	project_detailtijiaotwo_tvll2.setVisibility(View.VISIBLE);
        	
        	// Focus has to move to the editor before the keyboard toggle, so the soft keyboard
        	// attaches to et2.
        	project_detailtijiaotwo_et2.requestFocus();
        	//显示软键盘
        	InputMethodManager imm2 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE); 
        	imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    		break;
    	// Clearing empties both the display text and the editor and returns to text mode; isAllSet
    	// will then reject an empty area.
    	case R.id.project_detailtijiaotwo_iv1:
    		project_detailtijiaotwo_tvll1.setVisibility(View.VISIBLE);
        	project_detailtijiaotwo_tvll2.setVisibility(View.GONE);
        	project_detailtijiaotwo_tv2.setText("");
        	project_detailtijiaotwo_et2.setText("");
    		break;
    	case R.id.project_detailtijiaotwo_tv3:
    		// 所在区域
    		shanchuettv();
    		btn = 4;
    		btnpan(btn);
    		project_detailtijiaotwo_ll2.setVisibility(View.VISIBLE);
    		
    		// First opening: no level has been loaded yet, so the tabs reset to the province
    		// prompt and the provinces are fetched with Pid "0".
    		if (MyUtils.isNullAndEmpty(APIGettype)) {
				detailtijiaotwo_v4_ll1_tv1.setText("请选择");
				detailtijiaotwo_v4_ll2.setVisibility(View.INVISIBLE);
				detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
				detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
				APIGetAreafo("0", PROVINCE);// 省
			} else {
				// Later openings do not refetch; they show the cached Listitem for whichever level
				// was loaded last, or the no-data view when that list is empty.
				if (Listitem.size() <= 0 && Listitem.size() <= 0) {
					detailtijiaotwo_v4_nodata2.setVisibility(View.VISIBLE);
					detailtijiaotwo_v4_listview.setVisibility(View.GONE);
				} else {
					detailtijiaotwo_v4_nodata2.setVisibility(View.GONE);
					detailtijiaotwo_v4_listview.setVisibility(View.VISIBLE);
					// The adapter may still be null if every fetch so far returned nothing or
					// failed, so it is created here on first use.
					if (adapter == null) {
						adapter = new DetailTijiaoTwoAdapter(ProjectDetailTijiaoTwoActivity.this, Listitem);
						detailtijiaotwo_v4_listview.setAdapter(adapter);
					} else {
						adapter.onDateChange(Listitem);
					}
				}
			}
    		
    		break;
    	case R.id.project_detailtijiaotwo_tv4:
    		// 建筑类型
    		shanchuettv();
    		btn = 3;
    		btnpan(btn);
    		project_detailtijiaotwo_ll2.setVisibility(View.VISIBLE);
    		break;
    	case R.id.detailtijiaotwo_v3_quxiao:
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	// The building type is single-choice: each row stores its number in btn_v3, lets
    	// jectBuildType highlight it and write the label into tv4, then closes the overlay.
    	case R.id.detailtijiaotwo_v3_rl1:
    		// 酒店
    		btn_v3 = 1;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl2:
    		// 办公
    		btn_v3 = 2;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl3:
    		// 住宅
    		btn_v3 = 3;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl4:
    		// 商业
    		btn_v3 = 4;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl5:
    		// 公共建筑
    		btn_v3 = 5;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl6:
    		// 公寓
    		btn_v3 = 6;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl7:
    		// 厂房
    		btn_v3 = 7;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl8:
    		// 综合体
    		btn_v3 = 8;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl9:
    		// 医院
    		btn_v3 = 9;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl10:
    		// 学校
    		btn_v3 = 10;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	case R.id.detailtijiaotwo_v3_rl11:
    		// 其他
    		btn_v3 = 11;
    		jectBuildType(btn_v3,true);
    		project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    		break;
    	// Clears the contractor name and shows the empty display text again; isAllSet will then
    	// stop at the contractor check.
    	case R.id.project_detailtijiaotwo_iv4:
    		project_detailtijiaotwo_et4tv.setVisibility(View.VISIBLE);
        	project_detailtijiaotwo_et4tvll.setVisibility(View.GONE);
        	project_detailtijiaotwo_et4tv.setText("");
        	project_detailtijiaotwo_et4.setText("");
    		break;
    	case R.id.project_detailtijiaotwo_iv3:
    		project_detailtijiaotwo_et3tv.setVisibility(View.VISIBLE);
        	project_detailtijiaotwo_et3tvll.setVisibility(View.GONE);
        	project_detailtijiaotwo_et3tv.setText("");
        	project_detailtijiaotwo_et3.setText("");
    		break;
		case R.id.project_detailtijiaotwo_et1tv:
			// 项目名称
			shanchuettv();
			project_detailtijiaotwo_et1tv.setVisibility(View.GONE);
        	project_detailtijiaotwo_et1tvll.setVisibility(View.VISIBLE);
        	
        	// Focus first, then keyboard toggle, as in the area case. When the editor later loses
        	// focus, its listener copies the text back and collapses it.
        	project_detailtijiaotwo_et1.requestFocus();
        	//显示软键盘
        	InputMethodManager imm3 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE); 
        	imm3.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.project_detailtijiaotwo_iv2:
        	project_detailtijiaotwo_et1tv.setVisibility(View.VISIBLE);
        	project_detailtijiaotwo_et1tvll.setVisibility(View.GONE);
        	project_detailtijiaotwo_et1tv.setText("");
        	project_detailtijiaotwo_et1.setText("");
			break;
		case R.id.project_detailtijiaotwo_et3tv:
			// 建设方名称
			shanchuettv();
        	project_detailtijiaotwo_et3tv.setVisibility(View.GONE);
        	project_detailtijiaotwo_et3tvll.setVisibility(View.VISIBLE);
        	
        	project_detailtijiaotwo_et3.requestFocus();
        	//显示软键盘
        	InputMethodManager imm4 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE); 
        	imm4.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.project_detailtijiaotwo_et4tv:
			// 总包方名称
			shanchuettv();
        	project_detailtijiaotwo_et4tv.setVisibility(View.GONE);
        	project_detailtijiaotwo_et4tvll.setVisibility(View.VISIBLE);
        	
        	project_detailtijiaotwo_et4.requestFocus();
        	//显示软键盘
        	InputMethodManager imm5 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE); 
        	imm5.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
			
		case R.id.project_detailtijiaotwo_tv5:
    		// 承接内容
    		shanchuettv();
    		btn = 2;
    		btnpan(btn);
    		project_detailtijiaotwo_ll2.setVisibility(View.VISIBLE);
    		break;
		case R.id.detailtijiaotwo_v2_quxiao:
			project_detailtijiaotwo_ll2.setVisibility(View.GONE);
			break;
		// The work content is multi-choice: each tap flips only its own flag and redraws only its
		// own row, and the overlay stays open until confirm or cancel.
		case R.id.detailtijiaotwo_v2_rl1:
			// 消防
			btn_v2 = 1;
			WorkContent[0] = !WorkContent[0];
			WorkCt(btn_v2,WorkContent[0]);
			break;
		case R.id.detailtijiaotwo_v2_rl2:
			// 给排水
			btn_v2 = 2;
			WorkContent[1] = !WorkContent[1];
			WorkCt(btn_v2,WorkContent[1]);
			break;
		case R.id.detailtijiaotwo_v2_rl3:
			// 强电
			btn_v2 = 3;
			WorkContent[2] = !WorkContent[2];
			WorkCt(btn_v2,WorkContent[2]);
			break;
		case R.id.detailtijiaotwo_v2_rl4:
			// 通风空调
			btn_v2 = 4;
			WorkContent[3] = !WorkContent[3];
			WorkCt(btn_v2,WorkContent[3]);
			break;
		case R.id.detailtijiaotwo_v2_rl5:
			// 智能化
			btn_v2 = 5;
			WorkContent[4] = !WorkContent[4];
			WorkCt(btn_v2,WorkContent[4]);
			break;
		case R.id.detailtijiaotwo_v2_rl6:
			// 装修
			btn_v2 = 6;
			WorkContent[5] = !WorkContent[5];
			WorkCt(btn_v2,WorkContent[5]);
			break;
		case R.id.detailtijiaotwo_v2_rl7:
			// 其他
			btn_v2 = 7;
			WorkContent[6] = !WorkContent[6];
			WorkCt(btn_v2,WorkContent[6]);
			break;
		case R.id.detailtijiaotwo_v2_ti:
			// btn_v2 becomes non-zero on the first row tap and never returns to 0. So the prompt
			// appears only if no row was tapped at all; rows that were checked and unchecked again
			// still reach the else branch.
			if (btn_v2 == 0) {
				final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
				myShowDialogBuild.setTitle("请选择承接内容").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
					
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild.dismiss();
					}
				}).show();
			} else {
				String name = "";
				// Commits each live flag into WorkContent_queding and gathers the labels of
				// checked rows; row 7 uses the trimmed text of the "other" editor as its label.
				for (int i = 0; i < WorkContent.length; i++) {
					WorkContent_queding[i] = WorkContent[i];
					if (WorkContent[i]) {
						String s = "";
						switch (i+1) {
						case 1:
							s = "消防";
							break;
						case 2:
							s = "给排水";
							break;
						case 3:
							s = "强电";
							break;
						case 4:
							s = "通风空调";
							break;
						case 5:
							s = "智能化";
							break;
						case 6:
							s = "装修";
							break;
						case 7:
							s = detailtijiaotwo_v2_ll7et.getText().toString().trim();
							break;

						default:
							break;
						}
						// Only index 6 is appended without a comma, so the text ends in a comma
						// unless "other" is checked. For example, checking rows 1 and 3 gives
						// "label1,label3,", while rows 1 and 7 give "label1,<other text>".
						if (i == WorkContent.length - 1) {
							name += s;
						} else {
							name += s + ",";
						}
					}
				}
				// When every row ends unchecked, name stays empty and tv5 is cleared, which makes
				// isAllSet stop at the work-content check.
				if (!MyUtils.isNullAndEmpty(name)) {
					project_detailtijiaotwo_tv5.setText(name);
				} else {
					project_detailtijiaotwo_tv5.setText("");
				}
    			
    			project_detailtijiaotwo_ll2.setVisibility(View.GONE);
			}
			
			break;
		case R.id.detailtijiaotwo_v4_quxiao:
			project_detailtijiaotwo_ll2.setVisibility(View.GONE);
			break;
		case R.id.detailtijiaotwo_v4_ti:
			// Confirm on the region panel: it uses whichever levels have been chosen so far, so a
			// region may stop at city or area.
			if (MyUtils.isNullAndEmpty(ProvinceName) && MyUtils.isNullAndEmpty(CityName)
					&& MyUtils.isNullAndEmpty(AreaName) && MyUtils.isNullAndEmpty(StreetName)) {
				final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
				myShowDialogBuild.setTitle("请选择所在区域").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
					
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild.dismiss();
					}
				}).show();
			} else {
				// Every non-empty level, the street included, gets a trailing comma here; province
				// "P" and city "C" alone give "P,C,".
				String name = "";
				if (!MyUtils.isNullAndEmpty(ProvinceName)) {
					name += ProvinceName + ",";
				}
				if (!MyUtils.isNullAndEmpty(CityName)) {
					name += CityName + ",";
				}
				if (!MyUtils.isNullAndEmpty(AreaName)) {
					name += AreaName + ",";
				}
				if (!MyUtils.isNullAndEmpty(StreetName)) {
					name += StreetName + ",";
				}
				
				project_detailtijiaotwo_tv3.setText(name);
			}
			// Runs after both branches, so the overlay also closes after the "choose a region"
			// prompt.
			project_detailtijiaotwo_ll2.setVisibility(View.GONE);
			break;
		// Going back to the province level discards the whole region, codes and names alike, and
		// fetches the provinces again from the root Pid "0".
		case R.id.detailtijiaotwo_v4_ll1:
			
			CityID = "";
            CityName = "";
            AreaID = "";
            AreaName = "";
            StreetID = "";
            StreetName = "";
            ProvinceName = "";
            ProvinceID = "";
			
			detailtijiaotwo_v4_ll2.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
			APIGetAreafo("0", PROVINCE);// 省
			break;
		// Keeps the province and reloads its cities. If the province code is empty, the request
		// goes out with an empty Pid.
		case R.id.detailtijiaotwo_v4_ll2:
			
			CityID = "";
            CityName = "";
            AreaID = "";
            AreaName = "";
            StreetID = "";
            StreetName = "";
			
			detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
			APIGetAreafo(ProvinceID, CITY);// 市
			break;
		// Keeps the province and city and reloads that city's areas; the street tab is hidden
		// until a new area is chosen.
		case R.id.detailtijiaotwo_v4_ll3:
			
			AreaID = "";
            AreaName = "";
            StreetID = "";
            StreetName = "";
			
			detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
			APIGetAreafo(CityID, AREA);// 区县
			break;
		// Reloads the streets of the chosen area; the street tab stays visible because its parent
		// level is unchanged.
		case R.id.detailtijiaotwo_v4_ll4:
			
			StreetID = "";
            StreetName = "";
			
			APIGetAreafo(AreaID, STREET);// 街道
			break;

		default:
            break;
        }
    }
    
    /**
     * 承接内容布局
     * @param shu 点击了哪个按钮
     * @param pan 同一个判断值的真假
     */
    private void WorkCt(int shu,boolean pan) {
    	// Redraws work-content rows without touching the flags. Case 0 greys all seven and hides
    	// the "other" editor row; cases 1 to 7 set only the row named by shu, checked when pan is
    	// true, so the other rows keep their look.
    	switch (shu) {
		case 0:
			detailtijiaotwo_v2_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv1.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv2.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv3.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv4.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv5.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv6.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v2_iv7.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v2_ll7.setVisibility(View.INVISIBLE);
			break;
		case 1:
			// 消防
			if (pan) {
				detailtijiaotwo_v2_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv1.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv1.setVisibility(View.INVISIBLE);
			}
			break;
		case 2:
			// 给排水
			if (pan) {
				detailtijiaotwo_v2_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv2.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv2.setVisibility(View.INVISIBLE);
			}
			break;
		case 3:
			// 强电
			if (pan) {
				detailtijiaotwo_v2_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv3.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv3.setVisibility(View.INVISIBLE);
			}
			break;
		case 4:
			// 通风空调
			if (pan) {
				detailtijiaotwo_v2_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv4.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv4.setVisibility(View.INVISIBLE);
			}
			break;
		case 5:
			// 智能化
			if (pan) {
				detailtijiaotwo_v2_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv5.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv5.setVisibility(View.INVISIBLE);
			}
			break;
		case 6:
			// 装修
			if (pan) {
				detailtijiaotwo_v2_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv6.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv6.setVisibility(View.INVISIBLE);
			}
			break;
		case 7:
			// 其他
			if (pan) {
				detailtijiaotwo_v2_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v2_iv7.setVisibility(View.VISIBLE);
				detailtijiaotwo_v2_ll7.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v2_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v2_iv7.setVisibility(View.INVISIBLE);
				detailtijiaotwo_v2_ll7.setVisibility(View.INVISIBLE);
			}
			break;

		default:
			break;
		}
    	
    }
    
    /**
     * 收起所有编辑框，恢复文本显示
     */
    private void shanchuettv() {
    	// Returns the name, builder and contractor fields to text display and the area to its text
    	// row. It is called before any other field or picker opens, so at most one editor is open
    	// at a time.
    	project_detailtijiaotwo_et1tv.setVisibility(View.VISIBLE);
		project_detailtijiaotwo_et1tvll.setVisibility(View.GONE);
		
		project_detailtijiaotwo_et3tv.setVisibility(View.VISIBLE);
		project_detailtijiaotwo_et3tvll.setVisibility(View.GONE);
		
		project_detailtijiaotwo_et4tv.setVisibility(View.VISIBLE);
		project_detailtijiaotwo_et4tvll.setVisibility(View.GONE);
		
		project_detailtijiaotwo_tvll1.setVisibility(View.VISIBLE);
    	project_detailtijiaotwo_tvll2.setVisibility(View.GONE);
    }
    
    /**
     * 建筑类型布局
     * @param shu 点击了哪个按钮
     * @param pan 同一个判断值的真假
     */
    private void jectBuildType(int shu,boolean pan) {
    	// Greys all eleven building-type rows first, so at most one row is highlighted after the
    	// switch below. Case 0 repeats this reset, and shu values outside 0 to 11 leave everything
    	// grey.
    	detailtijiaotwo_v3_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv1.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv2.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv3.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv4.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv5.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv6.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv7.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv8.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv8.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv9.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv9.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv10.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv10.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v3_tv11.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v3_iv11.setVisibility(View.INVISIBLE);
    	switch (shu) {
		case 0:
			detailtijiaotwo_v3_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv1.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv2.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv3.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv4.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv5.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv6.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv7.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv8.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv8.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv9.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv9.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv10.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv10.setVisibility(View.INVISIBLE);
			detailtijiaotwo_v3_tv11.setTextColor(getResources().getColor(R.color.actionsheet_gray));
			detailtijiaotwo_v3_iv11.setVisibility(View.INVISIBLE);
			break;
		case 1:
			// Every caller passes pan as true, so a row tap always highlights its row.
			if (pan) {
				detailtijiaotwo_v3_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv1.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv1.setVisibility(View.INVISIBLE);
			}
			break;
		case 2:
			if (pan) {
				detailtijiaotwo_v3_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv2.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv2.setVisibility(View.INVISIBLE);
			}
			break;
		case 3:
			if (pan) {
				detailtijiaotwo_v3_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv3.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv3.setVisibility(View.INVISIBLE);
			}
			break;
		case 4:
			if (pan) {
				detailtijiaotwo_v3_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv4.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv4.setVisibility(View.INVISIBLE);
			}
			break;
		case 5:
			if (pan) {
				detailtijiaotwo_v3_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv5.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv5.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv5.setVisibility(View.INVISIBLE);
			}
			break;
		case 6:
			if (pan) {
				detailtijiaotwo_v3_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv6.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv6.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv6.setVisibility(View.INVISIBLE);
			}
			break;
		case 7:
			if (pan) {
				detailtijiaotwo_v3_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv7.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv7.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv7.setVisibility(View.INVISIBLE);
			}
			break;
		case 8:
			if (pan) {
				detailtijiaotwo_v3_tv8.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv8.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv8.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv8.setVisibility(View.INVISIBLE);
			}
			break;
		case 9:
			if (pan) {
				detailtijiaotwo_v3_tv9.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv9.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv9.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv9.setVisibility(View.INVISIBLE);
			}
			break;
		case 10:
			if (pan) {
				detailtijiaotwo_v3_tv10.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv10.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv10.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv10.setVisibility(View.INVISIBLE);
			}
			break;
		case 11:
			if (pan) {
				detailtijiaotwo_v3_tv11.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
				detailtijiaotwo_v3_iv11.setVisibility(View.VISIBLE);
			} else {
				detailtijiaotwo_v3_tv11.setTextColor(getResources().getColor(R.color.actionsheet_gray));
				detailtijiaotwo_v3_iv11.setVisibility(View.INVISIBLE);
			}
			break;

		default:
			break;
		}
    	
    	// Writes the chosen label into tv4, which isAllSet checks as non-empty; case 0 leaves tv4
    	// unchanged.
    	switch (shu) {
		case 1:
			project_detailtijiaotwo_tv4.setText("酒店");
			break;
		case 2:
			project_detailtijiaotwo_tv4.setText("办公");
			break;
		case 3:
			project_detailtijiaotwo_tv4.setText("住宅");
			break;
		case 4:
			project_detailtijiaotwo_tv4.setText("商业");
			break;
		case 5:
			project_detailtijiaotwo_tv4.setText("公共建筑");
			break;
		case 6:
			project_detailtijiaotwo_tv4.setText("公寓");
			break;
		case 7:
			project_detailtijiaotwo_tv4.setText("厂房");
			break;
		case 8:
			project_detailtijiaotwo_tv4.setText("综合体");
			break;
		case 9:
			project_detailtijiaotwo_tv4.setText("医院");
			break;
		case 10:
			project_detailtijiaotwo_tv4.setText("学校");
			break;
		case 11:
			project_detailtijiaotwo_tv4.setText("其他");
			break;

		default:
			break;
		}
    }
    
    /**
     * 项目类型 选择
     * @param shu 点击了哪个按钮
     */
    private void projectType(int shu) {
    	
    	// Clears all four rows, then the switch highlights the single row given by shu; case 0
    	// leaves them all cleared.
    	detailtijiaotwo_v1_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v1_iv1.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v1_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
    	detailtijiaotwo_v1_iv2.setVisibility(View.INVISIBLE);
    	detailtijiaotwo_v1_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v1_iv3.setVisibility(View.INVISIBLE);
		detailtijiaotwo_v1_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		detailtijiaotwo_v1_iv4.setVisibility(View.INVISIBLE);
    	
    	switch (shu) {
		case 0:
    		detailtijiaotwo_v1_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray));
    		detailtijiaotwo_v1_iv1.setVisibility(View.INVISIBLE);
    		detailtijiaotwo_v1_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray));
        	detailtijiaotwo_v1_iv2.setVisibility(View.INVISIBLE);
        	detailtijiaotwo_v1_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray));
    		detailtijiaotwo_v1_iv3.setVisibility(View.INVISIBLE);
    		detailtijiaotwo_v1_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray));
    		detailtijiaotwo_v1_iv4.setVisibility(View.INVISIBLE);
			break;
		case 1:
			// 工程
			detailtijiaotwo_v1_tv1.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
    		detailtijiaotwo_v1_iv1.setVisibility(View.VISIBLE);
			break;
		case 2:
			// 经销
			detailtijiaotwo_v1_tv2.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
        	detailtijiaotwo_v1_iv2.setVisibility(View.VISIBLE);
			break;
		case 3:
			// 维保
			detailtijiaotwo_v1_tv3.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
    		detailtijiaotwo_v1_iv3.setVisibility(View.VISIBLE);
			break;
		case 4:
			// 服务
			detailtijiaotwo_v1_tv4.setTextColor(getResources().getColor(R.color.actionsheet_gray1));
    		detailtijiaotwo_v1_iv4.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
    	
    	// Reads the field btn_v1 rather than the parameter; every caller passes btn_v1, so the two
    	// always agree.
    	switch (btn_v1) {
		case 0:
			// With no type chosen, both projectType and the display text are empty, so isAllSet
			// stops at the project-type check.
			projectType = "";
			project_detailtijiaotwo_tv1.setText("");
			break;
		case 1:
			// 工程
			projectType = "1";
			project_detailtijiaotwo_tv1.setText("工程");
			break;
		case 2:
			// 经销
			projectType = "4";
			project_detailtijiaotwo_tv1.setText("销售");
			break;
		case 3:
			// 维保
			projectType = "3";
			project_detailtijiaotwo_tv1.setText("维保");
			break;
		case 4:
			// 服务
			projectType = "6";
			project_detailtijiaotwo_tv1.setText("服务");
			break;
		default:
			break;
		}
    }
    
    /**
     * 显示对应的选择面板
     * @param shu
     */
    private void btnpan(int shu) {
    	// Hides all four panels before showing the one for shu, so at most one panel is visible in
    	// the overlay; shu 0 leaves all of them hidden.
    	detailtijiaotwo_v1.setVisibility(View.GONE);
		detailtijiaotwo_v2.setVisibility(View.GONE);
		detailtijiaotwo_v3.setVisibility(View.GONE);
		detailtijiaotwo_v4.setVisibility(View.GONE);
    	switch (shu) {
		case 0:
			
			break;
		case 1:
			detailtijiaotwo_v1.setVisibility(View.VISIBLE);
			break;
		case 2:
			// 承接内容
			for (int i = 0; i < WorkContent_queding.length; i++) {
				WorkCt(i+1, WorkContent_queding[i]);
			}
			detailtijiaotwo_v2.setVisibility(View.VISIBLE);
			break;
		case 3:
			// 建筑类型
			detailtijiaotwo_v3.setVisibility(View.VISIBLE);
			break;
		case 4:
			// 所在区域
			detailtijiaotwo_v4.setVisibility(View.VISIBLE);
			break;
			

		default:
			break;
		}
    }
    
    /**
	 * 这是获取地址数据 服务器交互请求方法 
	 * @param AreafoID
	 */
    private void APIGetAreafo(String AreafoID,final String type) {
    	// Fetches the child regions of AreafoID and shows them as level type. APIGettype and
    	// Listitem change only inside the success callback, so a failed request leaves the
    	// previous level in place.
    	try {
    		MyAsynchMethod myAsynch = new MyAsynchMethod("PubConfig","APIGetArea",true);
    		final Dialog_log log = new Dialog_log();
    		// A progress dialog stays up until the callback or the catch block calls
    		// Dialog_log.stopDialog.
    		log.showDownloadDialog(this);
    		// Pid is the parent code: "0" for the province list, otherwise the code of the parent
    		// region that was chosen.
    		myAsynch.put("Pid", AreafoID);
    		myAsynch.asynchInBackground(new AsynchCallback() {
    			
    			@SuppressWarnings("unchecked")
				@Override
    			public void done(JsonDataType dataType, Object myObject, Exception e) {
    				
    				Dialog_log.stopDialog();
    				// When e is set, nothing else happens: no message is shown, and the list and
    				// level stay as they were.
    				if (e==null) {
    					@SuppressWarnings("unchecked")
    					List<BaseBean> list = (List<BaseBean>) myObject;
    					List<Map<String, String>> tempmaps = new ArrayList<Map<String,String>>();
    					if (list.size() > 0) {
    						// Each server bean becomes a {"Code": ID, "Name": Name} map; the
    						// list-item listener later reads these two keys back.
    						for (int i = 0; i < list.size(); i++) {
      							Map<String, String> temMap = new HashMap<String, String>();
      							temMap.put("Code",list.get(i).getString("ID"));
      							temMap.put("Name", list.get(i).getString("Name"));
      							tempmaps.add(temMap);
      						}
    					}
    					
    					// The level code is committed here whether or not the result is empty, so
    					// a later list tap or reopening treats the list as this level.
    					Listitem.clear();
    					APIGettype = type;
    					// An empty level ends the chain: the tabs for this level and below are
    					// hidden, and the names chosen so far are composed into the address.
    					if (tempmaps.size() <= 0 && tempmaps.size() <= 0) {
    						detailtijiaotwo_v4_nodata2.setVisibility(View.VISIBLE);
    						detailtijiaotwo_v4_listview.setVisibility(View.GONE);
    						if (APIGettype.equals(PROVINCE)) {// 省
    							detailtijiaotwo_v4_ll2.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(CITY)) {// 市
								detailtijiaotwo_v4_ll2.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(AREA)) {// 区
								detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(STREET)) {// 街道
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							}
    						
    						// With all names empty, for example when the province list itself
    						// comes back empty, the user gets the region prompt instead of an
    						// address.
    						if (MyUtils.isNullAndEmpty(ProvinceName) && MyUtils.isNullAndEmpty(CityName)
        					&& MyUtils.isNullAndEmpty(AreaName) && MyUtils.isNullAndEmpty(StreetName)) {
    							final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
    		    				myShowDialogBuild.setTitle("请选择所在区域").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
    		    					
    		    					@Override
    		    					public void OnLongOkButtonClickListener(View v) {
    		    						myShowDialogBuild.dismiss();
    		    					}
    		    				}).show();
    		    			} else {
    		    				String name = "";
    		    				if (!MyUtils.isNullAndEmpty(ProvinceName)) {
    		    					name += ProvinceName + ",";
    		    				}
    		    				if (!MyUtils.isNullAndEmpty(CityName)) {
    		    					name += CityName + ",";
    		    				}
    		    				if (!MyUtils.isNullAndEmpty(AreaName)) {
    		    					name += AreaName + ",";
    		    				}
    		    				if (!MyUtils.isNullAndEmpty(StreetName)) {
    		    					name += StreetName + ",";
    		    				}
    		    				
    		    				// For example, an area with no streets and the names "P", "C", "A"
    		    				// gives "P,C,A,", then the overlay closes below.
    		    				project_detailtijiaotwo_tv3.setText(name);
    		    			}
    						project_detailtijiaotwo_ll2.setVisibility(View.GONE);
    						
    					} else {
    						// Resets the tab for this level to its prompt with the underline
    						// shown, and hides the deeper tabs, before the new rows are listed.
    						if (APIGettype.equals(PROVINCE)) {// 省
    							detailtijiaotwo_v4_ll1_tv1.setText("请选择");
    		 					detailtijiaotwo_v4_ll1_tv1.setTextColor(getResources().getColor(R.color.black));
    		 					detailtijiaotwo_v4_ll1_vv1.setVisibility(View.VISIBLE);
    							detailtijiaotwo_v4_ll2.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(CITY)) {// 市
								detailtijiaotwo_v4_ll2_tv1.setText("请选择");
		 						detailtijiaotwo_v4_ll2_tv1.setTextColor(getResources().getColor(R.color.black));
		 						detailtijiaotwo_v4_ll2_vv1.setVisibility(View.VISIBLE);
								detailtijiaotwo_v4_ll3.setVisibility(View.INVISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(AREA)) {// 区
								detailtijiaotwo_v4_ll3_tv1.setText("请选择");
		 						detailtijiaotwo_v4_ll3_tv1.setTextColor(getResources().getColor(R.color.black));
		 						detailtijiaotwo_v4_ll3_vv1.setVisibility(View.VISIBLE);
								detailtijiaotwo_v4_ll4.setVisibility(View.INVISIBLE);
							} else if (APIGettype.equals(STREET)) {// 街道
								detailtijiaotwo_v4_ll4_tv1.setText("请选择");
		 						detailtijiaotwo_v4_ll4_tv1.setTextColor(getResources().getColor(R.color.black));
		 						detailtijiaotwo_v4_ll4_vv1.setVisibility(View.VISIBLE);
							}
    						// Listitem keeps this list, so reopening the region panel can show it
    						// again without a request.
    						Listitem = tempmaps;
    						detailtijiaotwo_v4_nodata2.setVisibility(View.GONE);
    						detailtijiaotwo_v4_listview.setVisibility(View.VISIBLE);
    	    				// The first non-empty result creates the adapter; later levels pass
    	    				// their rows to the same adapter through onDateChange.
    	    				if (adapter == null) {
    	    					adapter = new DetailTijiaoTwoAdapter(ProjectDetailTijiaoTwoActivity.this, tempmaps);
    	    					detailtijiaotwo_v4_listview.setAdapter(adapter);
    	    				} else {
    	    					adapter.onDateChange(tempmaps);
    	    				}
						}
    				}
    			}
    			
    		});
    	} catch (Exception e) {
    		 // Covers exceptions thrown while building or starting the request; the progress
    		 // dialog is closed so it does not stay on screen.
    		 e.printStackTrace();
    		Dialog_log.stopDialog();
    	}
    }
    
    /**
	 * 从软键盘切出来
	 */
    private void MytoTouch() {
    	// Each editor keeps its display text in sync: on any focus change the trimmed editor text
    	// is copied over, and on focus loss the editor row is also swapped back for the text.
    	project_detailtijiaotwo_et4.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					project_detailtijiaotwo_et4tv.setText(project_detailtijiaotwo_et4.getText().toString().trim());
				} else {
					project_detailtijiaotwo_et4tv.setText(project_detailtijiaotwo_et4.getText().toString().trim());
					project_detailtijiaotwo_et4tv.setVisibility(View.VISIBLE);
					project_detailtijiaotwo_et4tvll.setVisibility(View.GONE);
				}
			}
		});
    	
    	project_detailtijiaotwo_et3.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					project_detailtijiaotwo_et3tv.setText(project_detailtijiaotwo_et3.getText().toString().trim());
				} else {
					project_detailtijiaotwo_et3tv.setText(project_detailtijiaotwo_et3.getText().toString().trim());
					project_detailtijiaotwo_et3tv.setVisibility(View.VISIBLE);
					project_detailtijiaotwo_et3tvll.setVisibility(View.GONE);
				}
			}
		});
    	
    	
    	project_detailtijiaotwo_et1.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					project_detailtijiaotwo_et1tv.setText(project_detailtijiaotwo_et1.getText().toString().trim());
				} else {
					project_detailtijiaotwo_et1tv.setText(project_detailtijiaotwo_et1.getText().toString().trim());
					project_detailtijiaotwo_et1tv.setVisibility(View.VISIBLE);
					project_detailtijiaotwo_et1tvll.setVisibility(View.GONE);
				}
			}
		});
    	
    	// The area editor swaps tvll2 back to tvll1 on focus loss, after copying its trimmed text
    	// into tv2.
    	project_detailtijiaotwo_et2.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					project_detailtijiaotwo_tv2.setText(project_detailtijiaotwo_et2.getText().toString().trim());
				} else {
					project_detailtijiaotwo_tv2.setText(project_detailtijiaotwo_et2.getText().toString().trim());
					project_detailtijiaotwo_tvll1.setVisibility(View.VISIBLE);
					project_detailtijiaotwo_tvll2.setVisibility(View.GONE);
				}
			}
		});
    	
    	// Making the tapped display text focusable and requesting focus takes focus from any open
    	// editor, which runs that editor's focus-loss listener and collapses it.
    	project_detailtijiaotwo_tv1.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detailtijiaotwo_tv1.setFocusable(true);
				project_detailtijiaotwo_tv1.setFocusableInTouchMode(true);
				project_detailtijiaotwo_tv1.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					// Only when some view holds focus is the keyboard hidden through that view's
					// window token.
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						// Returning the result of hideSoftInputFromWindow means a true result
						// consumes this press, so onClick does not run for it; a false result lets
						// the click through.
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
    	project_detailtijiaotwo_tv2.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detailtijiaotwo_tv2.setFocusable(true);
				project_detailtijiaotwo_tv2.setFocusableInTouchMode(true);
				project_detailtijiaotwo_tv2.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
    	project_detailtijiaotwo_tv3.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detailtijiaotwo_tv3.setFocusable(true);
				project_detailtijiaotwo_tv3.setFocusableInTouchMode(true);
				project_detailtijiaotwo_tv3.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
		project_detailtijiaotwo_tv4.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detailtijiaotwo_tv4.setFocusable(true);
				project_detailtijiaotwo_tv4.setFocusableInTouchMode(true);
				project_detailtijiaotwo_tv4.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
		
		project_detailtijiaotwo_tv5.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detailtijiaotwo_tv5.setFocusable(true);
				project_detailtijiaotwo_tv5.setFocusableInTouchMode(true);
				project_detailtijiaotwo_tv5.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
		// Touching anywhere on the scroll view moves focus to it, so an open editor collapses, and
		// on ACTION_DOWN the keyboard is hidden.
		project_detail_sv1.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				project_detail_sv1.setFocusable(true);
				project_detail_sv1.setFocusableInTouchMode(true);
				project_detail_sv1.requestFocus();
				switch (event.getAction()) {
				// 当手指按下的时候
				case MotionEvent.ACTION_DOWN:
					if (getCurrentFocus() != null) {
						InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
								INPUT_METHOD_SERVICE);
						return mInputMethodManager.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(), 0);
					}
					break;
				}
				return false;
			}
		});
	}
    
    /**
	 * 点击屏幕其它区域隐藏输入法键盘
	 */
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Gets only touches that no view consumed. On ACTION_DOWN with a focused view it hides the
		// keyboard; with no focused view it falls through to default and the superclass handles
		// the event.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (getCurrentFocus() != null) {
					InputMethodManager mInputMethodManager = (InputMethodManager) this
							.getSystemService(INPUT_METHOD_SERVICE);
					return mInputMethodManager.hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(), 0);
				}
			default:
				return super.onTouchEvent(event);
		}
    }
    
    /*
     *  项目报备  数据提交
     * 
     */
	private void APIInsertInfo() {
		// Sends the form and, on a non-empty response, stores the returned ID and name and lets
		// the user leave through a dialog. An empty success response only closes the progress
		// dialog.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report","APIInsertInfo",false);
			final Dialog_log log = new Dialog_log();
			log.showDownloadDialog(this);
			// getJson reads ArchitectureTypeType and WorkContentType, so this method must only run
			// after isAllSet has filled them; onClick keeps that order. The JSON text goes through
			// DESCoder.encrypt into myAsynch.str as the request body.
			myAsynch.str = DESCoder.encrypt(getJson());
			myAsynch.asynchInBackground(new AsynchCallback() {
				
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e==null) {
						final List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							// Storing ID makes any later getJson include "ID" for this project,
							// although the dialog below finishes the activity.
							ProjectID = list.get(0).getString("ID");
							ProjectName = list.get(0).getString("ItemName");
							final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
							myShowDialogBuild.setTitle("提交成功").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
								
								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialogBuild.dismiss();
									
									// Returns the same result code and extras as the cancel
									// button, so the caller cannot tell the two exits apart from
									// the result alone.
									Intent intent = new Intent();
									intent.putExtra("historyS", "");
									intent.putExtra("selectType", selectType);
									setResult(-3, intent);
									finish();
								}
							}).show();
						}
					} else {
						// Shows the exception message as the dialog title; the screen stays open
						// with all input kept.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
						myShowDialogBuild.setTitle(e.getMessage()).setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
							
							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialogBuild.dismiss();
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
	 * Fills the two derived strings for getJson first, then checks the fields in a fixed order.
	 * Only the first failing check shows its dialog, and true is returned only when every check
	 * passes.
	 */
	private boolean isAllSet() {
		boolean tem = false;
		ArchitectureTypeType = "";
		// The building type is sent as the row number: btn_v3 = 9 gives "9", and no choice gives
		// "0".
		ArchitectureTypeType = btn_v3+"";
		if (!MyUtils.isNullAndEmpty(ArchitectureTypeType) && ArchitectureTypeType.endsWith("|,")) {
			ArchitectureTypeType = ArchitectureTypeType.substring(0, ArchitectureTypeType.length()-2);
		}
		WorkContentType = "";
		// Builds WorkContentType from the confirmed flags. Rows 1 to 6 add "N0|label," with N the
		// row number, and row 7 adds "70|" plus the trimmed "other" text, but only when that text
		// is non-empty.
		for ( int i = 0; i < WorkContent_queding.length; i++) {
			if (WorkContent_queding[i]) {
				int s = i + 1;
				if (i == WorkContent.length - 1) {
					if (!MyUtils.isNullAndEmpty(detailtijiaotwo_v2_ll7et.getText().toString().trim())) {
						WorkContentType += "70|" + detailtijiaotwo_v2_ll7et.getText().toString().trim();
					}
				} else {
					String name = null;
					switch (s) {
					case 1:
						name = "消防";
						break;
					case 2:
						name = "给排水";
						break;
					case 3:
						name = "强电";
						break;
					case 4:
						name = "通风空调";
						break;
					case 5:
						name = "智能化";
						break;
					case 6:
						name = "装修";
						break;

					default:
						break;
					}
					// For example, confirmed rows 1 and 3 give "10|label1,30|label3,", and the
					// tail check below only strips a trailing "|,".
					WorkContentType += s+"0|" + name + ",";
				}
			}
		}
		if (!MyUtils.isNullAndEmpty(WorkContentType) && WorkContentType.endsWith("|,")) {
			WorkContentType = WorkContentType.substring(0, WorkContentType.length()-2);
		}
		// The length checks count raw editor characters, including spaces. Because this is the
		// first check, a name of 1 or 51 characters is reported even if other fields are empty.
		if (project_detailtijiaotwo_et1.getText().length() < 2 || project_detailtijiaotwo_et1.getText().length() > 50) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("项目名称填写2到50位字符").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
			project_detailtijiaotwo_et1.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_tv1.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请选择项目类型").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		}  else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_et2.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请输入建筑面积").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		}else if (project_detailtijiaotwo_et2.getText().toString().length() > 12) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请填写1到12位任意字符").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		}  else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_tv3.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请选择所在区域").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		}  else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_tv4.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请选择建筑类型").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		} else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_tv5.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请选择承接内容").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		} else if (project_detailtijiaotwo_et3.getText().length() < 2 || project_detailtijiaotwo_et3.getText().length() > 50) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("建设方名称填写2到50位字符").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
			project_detailtijiaotwo_et3.requestFocus();
		} else if (MyUtils.isNullAndEmpty(project_detailtijiaotwo_et4.getText().toString())) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("请输入总包方名称").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
			project_detailtijiaotwo_et4.requestFocus();
		} else if (project_detailtijiaotwo_et4.getText().toString().length() > 50) {
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ProjectDetailTijiaoTwoActivity.this);
			myShowDialogBuild.setTitle("总包方名称请填写1到50位任意字符").setOnLongOkButtonClickListener(new OnLongOkButtonClickListener() {
				
				@Override
				public void OnLongOkButtonClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
		}  else {
			// Reached only when every check above passed; APIInsertInfo then runs in onClick.
			tem = true;
		}
		return tem;
	}
	
	/**
	 * 封装提交数据的json
	 * @return
	 */
	private String getJson() {
		// Serialises one flat map of form values and login data into a single JSON object string.
		// The loop and comma-joining handle a list, but maplist always holds exactly one map here,
		// so the result is that object's text.
		maplist  = new ArrayList<Map<String,String>>();	
		
		Map<String, String> myAsynch = new HashMap<String, String>();
		
		// The ID key is added only after a submit has returned an ID; the first submit never
		// includes it.
		if (!ProjectID.equals("")) {
			myAsynch.put("ID",ProjectID);
		}
		// The company and department fields come from the login data held by MyApplication, not
		// from this form.
		myAsynch.put("ComID", application.getBaseLoginServer().getComID());
		myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
		myAsynch.put("ItemName", project_detailtijiaotwo_et1.getText().toString());
		myAsynch.put("ItemType", projectType);
		
		myAsynch.put("BMName", application.getBaseLoginServer().getBMName());
		myAsynch.put("BuilderName", project_detailtijiaotwo_et3.getText().toString());
		myAsynch.put("BuildingType", ArchitectureTypeType);
		myAsynch.put("BuildingArea", project_detailtijiaotwo_et2.getText().toString());
		myAsynch.put("ProvinceID", ProvinceID);
		myAsynch.put("CityID", CityID);
		myAsynch.put("AreaID", AreaID);
		myAsynch.put("StreetID", StreetID);
		// The level names are joined with no separator, e.g. "P"+"C"+"A", while Address below
		// sends the comma-separated display text.
		myAsynch.put("AreaInfoName", ProvinceName+CityName+AreaName+StreetName);
		myAsynch.put("Address", project_detailtijiaotwo_tv3.getText().toString());
		myAsynch.put("CIPName", project_detailtijiaotwo_et4.getText().toString());
		myAsynch.put("WorkContent", WorkContentType);
		myAsynch.put("Remark", project_detailtijiaotwo_et5.getText().toString());
		
		
		maplist.add(myAsynch);
		String jsonString = "";
		JSONObject json;
		try {
			// Each key appears once in a HashMap, so accumulate stores a plain value per key. Key
			// order in the output follows the HashMap's iteration order, not the order of the put
			// calls.
			for (Map<String, String> map : maplist) {
				json = new JSONObject();
				for (Map.Entry<String, String> entry : map.entrySet()) {
					json.accumulate(entry.getKey(), entry.getValue());
				}
				jsonString += json.toString() +",";
			}
			// Removes the comma appended after the last object; with one map, "{...}," becomes
			// "{...}".
			jsonString = jsonString.substring(0, jsonString.length()-1);
			jsonString = jsonString;
			MyLog.i("p--------------------jsonString "+jsonString);
			return jsonString;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only after a JSONException, and then returns whatever text was built before the
		// failure, which can be empty.
		return jsonString;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Opens the analytics page interval for this screen; onPause ends it under the same page
		// name, so the two names must stay identical.
		MobclickAgent.onPageStart("发起报备");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Closes the page interval opened in onResume.
		MobclickAgent.onPageEnd("发起报备");
	}
}
