/*
 * Shows bills the logged-in user started, split into sidebar tabs 1 to 8 held in shu, with a
 * filter panel, a date picker overlay and one paged XListView. An index request (APIGetIndex_v1,
 * _v2 or _v3) fetches per-tab counts, shows the rows whose count is above zero, flags them in
 * shupan and then calls one tab's list loader. Each loader sends PageIndex, PageNum and the tab's
 * filters, appends rows to listData and listDataBoolean and passes both to FaqilistAdapter. Filter
 * buttons only set pending rl_v* values; the search button commits them per tab, and callers reset
 * PageIndex to 1 and clear both lists before any first-page load.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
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

import com.hb.shenhua.adapter.FaqilistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.bean.BaseBean;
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
 * Implements XListView.IXListViewListener, so the list view calls onRefresh on pull-down and
 * onLoadMore on pull-up; both reuse the same loaders as the tab clicks, chosen by shu, and they
 * share PageIndex and the row lists with every other path in this class.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * Last successful index response. It stays null until an index request returns at least one
     * bean, and the sidebar-collapse click checks it before reading counts. Its count getters
     * return text that the code trims and parses with Integer.parseInt.
     */
    private BaseAPIGetIndex mMain;

    /**
     * Cast once in onCreate; every request reads the login values from its getBaseLoginServer():
     * KeyID is sent as BMID, ComID as ComID and, for most list loaders, ID as LoginID.
     */
    private MyApplication application;// 用于全局变量

    /**
     * Built on the first non-empty load with references to listData and listDataBoolean, then
     * reused through onDateChange, so later loads only need to pass the current tab, bill ID and
     * rltrue_v21 along with the same two lists.
     */
    private FaqilistAdapter adapter;
    /**
     * Empty-state view, shown when a load ends with no rows at all, when a first-page request
     * fails, when a request cannot be started, or when no tab is flagged by the index.
     */
    private RelativeLayout project_nodata;
    /**
     * No-network view, shown from onCreate or the retry click; its two text buttons open the
     * system settings or rerun the network check and the index request.
     */
    private RelativeLayout project_nodata2;
    private TextView project_nodata_left, project_nodata_right;

    /**
     * Selected tab, 1 to 8. It picks the loader, the visible filter groups, the bill ID and date
     * type sent, and the highlighted sidebar row; tab 7 has no loader anywhere in this class, so
     * selecting it never sends a request.
     */
    private int shu = 1;
    /**
     * Per-tab availability, indexed by shu - 1 and set true when the index reports a count above
     * zero. Only indexes 0 to 5 and 7 are ever set, and nothing sets an entry back to false, so a
     * tab flagged once stays flagged through later index requests.
     */
    private boolean[] shupan = new boolean[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faqilist_two);
        // The string extra picks the title: "1" gives the first title, any other non-null value
        // the second, and a missing extra the default title, the only variant that passes a
        // right-hand drawable to initTitle.
        if (getIntent().getStringExtra("FaqiListTwoActivity") != null) {
            if (getIntent().getStringExtra("FaqiListTwoActivity").equals("1")) {
                initTitle(R.drawable.esc, "", 0, "报备申述", 0, "");
            } else {
                initTitle(R.drawable.esc, "", 0,
                        "回款申述", 0, "");
            }
        } else {
            initTitle(R.drawable.esc, "", 0,
                    "我发起的", R.drawable.approval_select, "");
        }
        // White title text background, applied after initTitle so it is not overwritten by it.
        setTitleTVBG(getResources().getColor(R.color.white));
        application = (MyApplication) this.getApplication();
        // Registered in the application-wide activity list kept by MyApplication.
        MyApplication.getInstance().addActivity(FaqiListTwoActivity.this);
        // initView binds every view field and then calls setListener, so it must run before any
        // view field below is touched; otherwise the visibility calls that follow would hit null
        // fields.
        initView();
        // The sidebar stays hidden until an index response or the appeal path below shows it.
        faqilist_ll_vl_left.setVisibility(View.GONE);
        project_nodata = (RelativeLayout) getView(R.id.project_nodata);
        //判断网络是否可用
        if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {

            // Without a network nothing is requested at all; the retry button in this view reruns
            // the network check and then the index request.
            project_nodata2.setVisibility(View.VISIBLE);

        } else {
            project_nodata2.setVisibility(View.GONE);
            // The integer extra "pan" takes precedence over the string extra; values other than 1
            // and 2 match no case and leave the screen without any request.
            if (getIntent().hasExtra("pan")) {
                switch (getIntent().getIntExtra("pan", 0)) {
                    case 1:
                        // Repeats the network check from the outer branch before committing to the
                        // appeal tab.
                        if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {
                            project_nodata2.setVisibility(View.VISIBLE);
                        } else {
                            project_nodata2.setVisibility(View.GONE);
                            // Both cases open tab 2 with the list header hidden and sidebar row 2
                            // highlighted; they differ only in the bill ID and rltrue_v21, which
                            // later decides the bill ID passed to the adapter.
                            faqilist_head.setVisibility(View.GONE);
                            rl = " - 申述";
                            shu = 2;
                            panwuan(shu);
                            billID_v2 = "Item_ReportAppeal";
                            billID = billID_v2;
                            // This value and the bill ID are the only differences between case 1
                            // (2, "Item_ReportAppeal") and case 2 (3, "Item_ReceivableSettle_Complain").
                            rltrue_v21 = 2;
                            // APIGetIndex_v3 refreshes every count and loads tab 2 only if the
                            // index flags it; otherwise the list and sidebar give way to the empty
                            // state.
                            APIGetIndex_v3(shu);
                        }
                        break;
                    case 2:
                        if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {
                            project_nodata2.setVisibility(View.VISIBLE);
                        } else {
                            project_nodata2.setVisibility(View.GONE);
                            faqilist_head.setVisibility(View.GONE);
                            rl = " - 申述";
                            shu = 2;
                            panwuan(shu);
                            billID_v2 = "Item_ReceivableSettle_Complain";
                            billID = billID_v2;
                            rltrue_v21 = 3;
                            APIGetIndex_v3(shu);
                        }
                        break;

                }

            } else if (getIntent().getStringExtra("FaqiListTwoActivity") != null) {
                project_nodata.setVisibility(View.GONE);
                faqilist_xlistview.setVisibility(View.VISIBLE);
                faqilist_ll_vl_left.setVisibility(View.VISIBLE);
                faqilist_head.setVisibility(View.GONE);
                // Tab 2 is selected directly; PageIndex and both lists are reset so the first
                // response starts a fresh list instead of being appended to old rows.
                shu = 2;
                panwuan(shu);
                PageIndex = 1;
                listData.clear();
                listDataBoolean.clear();
                // Every other sidebar row is emptied and hidden here, leaving row 2 as the only
                // entry; row 7 is already hidden by setListener.
                faqilist_rl_vl1_tv2.setText("");
                faqilist_rl_vl1.setVisibility(View.GONE);
                faqilist_rl_vl3_tv2.setText("");
                faqilist_rl_vl3.setVisibility(View.GONE);
                faqilist_rl_vl4_tv2.setText("");
                faqilist_rl_vl4.setVisibility(View.GONE);
                faqilist_rl_vl5_tv2.setText("");
                faqilist_rl_vl5.setVisibility(View.GONE);
                faqilist_rl_vl6_tv2.setText("");
                faqilist_rl_vl6.setVisibility(View.GONE);
                faqilist_rl_vl8_tv2.setText("");
                faqilist_rl_vl8.setVisibility(View.GONE);
                // Row 2's label and the bill ID follow the extra, matching the title chosen at the
                // top of onCreate: "1" selects Item_ReportAppeal, any other value
                // Item_ReceivableSettle_Complain.
                if (getIntent().getStringExtra("FaqiListTwoActivity").equals("1")) {
                    faqilist_rl_vl2_tv1.setText("报备申述");
                    billID_v2 = "Item_ReportAppeal";
                    billID = billID_v2;
                    // startDate2 and endDate2 are still empty strings at this point, so this first
                    // request carries no date range.
                    APIGetAppeal(startDate2, endDate2);
                } else {
                    faqilist_rl_vl2_tv1.setText("回款申述");
                    billID_v2 = "Item_ReceivableSettle_Complain";
                    billID = billID_v2;
                    APIGetAppeal(startDate2, endDate2);
                }

            } else {
                // No extras at all: APIGetIndex_v1 loads the counts and opens the first tab whose
                // count is above zero, or shows the empty state.
                APIGetIndex_v1();
            }
        }


    }

    /******************* 界面UI *******************/

    private LinearLayout back_ll_title;
    /**
     * Filter panel root, opened by the title's right button and closed by that button, its close
     * arrow or the search button.
     */
    private LinearLayout faqilist_xlistview_ll2;
    /**
     * The single list shared by all tabs; switching tabs reuses the same adapter and the same two
     * row lists.
     */
    private XListView faqilist_xlistview;
    /**
     * Sidebar collapse control; clicking it swaps the sidebar for a compact bar and shows the tab
     * suffix with its count in the title.
     */
    private RelativeLayout faqilist_rl_vl_fan;

    /**
     * Compact bar shown while the sidebar is collapsed; clicking it restores the sidebar and hides
     * the title text again.
     */
    private LinearLayout faqilist_vl_fan;
    // 我发起的版块
    private TextView faqilist_title2;
    private ImageView back_tx_title2_iv;
    /**
     * back_tx_title2 shows the tab suffix and count only while the sidebar is collapsed; the icon
     * next to it shows otherwise.
     */
    private TextView back_tx_title2;
    /**
     * Scrollable sidebar holding the eight tab rows; hidden until an index response decides which
     * rows exist.
     */
    private ScrollView faqilist_ll_vl_left;
    /**
     * Sidebar rows for tabs 1 to 8; row 7 is hidden in setListener and no index path ever shows
     * it.
     */
    private RelativeLayout faqilist_rl_vl1, faqilist_rl_vl2, faqilist_rl_vl3,
            faqilist_rl_vl4, faqilist_rl_vl5, faqilist_rl_vl6,
            faqilist_rl_vl7, faqilist_rl_vl8;

    private ImageView faqilist_rl_vl1_iv1, faqilist_rl_vl2_iv1,
            faqilist_rl_vl3_iv1, faqilist_rl_vl4_iv1, faqilist_rl_vl5_iv1,
            faqilist_rl_vl6_iv1, faqilist_rl_vl7_iv1, faqilist_rl_vl8_iv1;

    /**
     * In each row tv1 is the label and tv2 the count in brackets, for example "(3)", or an empty
     * string when the count is zero.
     */
    private TextView faqilist_rl_vl1_tv1, faqilist_rl_vl1_tv2,
            faqilist_rl_vl2_tv1, faqilist_rl_vl2_tv2, faqilist_rl_vl3_tv1,
            faqilist_rl_vl3_tv2, faqilist_rl_vl4_tv1, faqilist_rl_vl4_tv2,
            faqilist_rl_vl5_tv1, faqilist_rl_vl5_tv2, faqilist_rl_vl6_tv1,
            faqilist_rl_vl6_tv2, faqilist_rl_vl7_tv1, faqilist_rl_vl7_tv2,
            faqilist_rl_vl8_tv1, faqilist_rl_vl8_tv2;

    /**
     * Navigation menu overlay opened from the title area; its three text entries each open another
     * list screen and finish this one.
     */
    private RelativeLayout faqilist_ll_rl2;
    private TextView faqilist_ll_vl2_tv1, faqilist_ll_vl2_tv2,
            faqilist_ll_vl2_tv3;

    /**
     * List header shown only while the list is scrolled past its first item; every tab switch and
     * search hides it again.
     */
    private LinearLayout faqilist_head;
    /**
     * Loaded rows for the current tab, accumulated page by page; cleared together with
     * listDataBoolean before each first-page load.
     */
    private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();
    /**
     * One false per row, appended in step with listData so both lists always keep the same length;
     * the adapter receives both.
     */
    public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

    /**
     * Title suffix of the current tab, shown with its count only when the sidebar is collapsed.
     */
    private String rl = " - 文件流转";

    /**
     * Pending button index, 1-based, of filter groups v1 to v11 as highlighted in the open panel;
     * nothing is sent until the search button copies them into the rltrue_* fields.
     */
    private int rl_v1 = 1, rl_v2 = 1, rl_v3 = 1, rl_v4 = 1, rl_v5 = 1,
            rl_v6 = 1, rl_v7 = 1, rl_v8 = 1, rl_v9 = 1, rl_v10 = 1, rl_v11 = 1;

    /**
     * Committed selections per tab: rltrue_vNM holds tab N's value for its M-th filter group, the
     * third being the date choice. panright copies them back into rl_v* each time the panel
     * reopens.
     */
    private int rltrue_v11 = 1, rltrue_v12 = 1, rltrue_v13 = 1;
    /**
     * rltrue_v21 is also passed to the adapter, picks the appeal bill ID, and in the index paths
     * sends appeal kind 3 through APIGetSendList; the pan extra sets it to 2 or 3.
     */
    private int rltrue_v21 = 1, rltrue_v22 = 1, rltrue_v23 = 1;
    private int rltrue_v31 = 1, rltrue_v32 = 1, rltrue_v33 = 1;
    private int rltrue_v41 = 1, rltrue_v42 = 1, rltrue_v43 = 1;
    private int rltrue_v51 = 1, rltrue_v52 = 1, rltrue_v53 = 1;
    private int rltrue_v61 = 1, rltrue_v62 = 1, rltrue_v63 = 1;
    /**
     * Tabs 7 and 8 keep only a date choice.
     */
    private int rltrue_v73 = 1;
    private int rltrue_v83 = 1;

    // 筛选版块
    private LinearLayout faqilist_xlistview_ll2_xx;
    /**
     * Filter groups v1 to v11. panright shows v11 and v3 for tab 1; v4, v5, v3 for tab 2; v6, v7,
     * v3 for tab 3; v8, v10, v3 for tab 4; v1, v10, v3 for tab 5; v9, v10, v3 for tab 6; only v3
     * for tabs 7 and 8.
     */
    private LinearLayout faqilist_xlistview_ll2_right_ll, faqilist_xlistview_ll2_right_v1,
            faqilist_xlistview_ll2_right_v2, faqilist_xlistview_ll2_right_v3,
            faqilist_xlistview_ll2_right_v4, faqilist_xlistview_ll2_right_v5,
            faqilist_xlistview_ll2_right_v6, faqilist_xlistview_ll2_right_v7,
            faqilist_xlistview_ll2_right_v8, faqilist_xlistview_ll2_right_v9,
            faqilist_xlistview_ll2_right_v10, faqilist_xlistview_ll2_right_v11;

    /**
     * faqilist_xlistview_ll2_right_btn is the search button that commits the panel; the other five
     * are group v1's contract type choices.
     */
    private Button faqilist_xlistview_ll2_right_btn, faqilist_xlistview_ll2_right_v1_btn1,
            faqilist_xlistview_ll2_right_v1_btn2,
            faqilist_xlistview_ll2_right_v1_btn3,
            faqilist_xlistview_ll2_right_v1_btn4,
            faqilist_xlistview_ll2_right_v1_btn5;//1
    private Button faqilist_xlistview_ll2_right_v2_btn1,
            faqilist_xlistview_ll2_right_v2_btn2,
            faqilist_xlistview_ll2_right_v2_btn3,
            faqilist_xlistview_ll2_right_v2_btn4,
            faqilist_xlistview_ll2_right_v2_btn5;//2
    /**
     * Group v3's three quick date choices; the two text fields bound in initView add the custom
     * range as choice 4.
     */
    private Button faqilist_xlistview_ll2_right_v3_btn1,
            faqilist_xlistview_ll2_right_v3_btn2,
            faqilist_xlistview_ll2_right_v3_btn3;//3
    /**
     * Group v4's three appeal kinds, each mapped to a bill ID at search time.
     */
    private Button faqilist_xlistview_ll2_right_v4_btn1,
            faqilist_xlistview_ll2_right_v4_btn2,
            faqilist_xlistview_ll2_right_v4_btn3;//4
    private Button faqilist_xlistview_ll2_right_v5_btn1,
            faqilist_xlistview_ll2_right_v5_btn2,
            faqilist_xlistview_ll2_right_v5_btn3,
            faqilist_xlistview_ll2_right_v5_btn4;//5
    /**
     * Group v6's eight service types, each mapped to typeID and mostly to billID_v3.
     */
    private Button faqilist_xlistview_ll2_right_v6_btn1,
            faqilist_xlistview_ll2_right_v6_btn2,
            faqilist_xlistview_ll2_right_v6_btn3,
            faqilist_xlistview_ll2_right_v6_btn4,
            faqilist_xlistview_ll2_right_v6_btn5,
            faqilist_xlistview_ll2_right_v6_btn6,
            faqilist_xlistview_ll2_right_v6_btn7,
            faqilist_xlistview_ll2_right_v6_btn8;//6
    private Button faqilist_xlistview_ll2_right_v7_btn1,
            faqilist_xlistview_ll2_right_v7_btn2,
            faqilist_xlistview_ll2_right_v7_btn3,
            faqilist_xlistview_ll2_right_v7_btn4;//7
    /**
     * Group v8's six finance types, each mapped to billID_v4.
     */
    private Button faqilist_xlistview_ll2_right_v8_btn1,
            faqilist_xlistview_ll2_right_v8_btn2,
            faqilist_xlistview_ll2_right_v8_btn3,
            faqilist_xlistview_ll2_right_v8_btn4,
            faqilist_xlistview_ll2_right_v8_btn5,
            faqilist_xlistview_ll2_right_v8_btn6;//8
    private Button faqilist_xlistview_ll2_right_v9_btn1,
            faqilist_xlistview_ll2_right_v9_btn2,
            faqilist_xlistview_ll2_right_v9_btn3;//9
    private Button faqilist_xlistview_ll2_right_v10_btn1,
            faqilist_xlistview_ll2_right_v10_btn2,
            faqilist_xlistview_ll2_right_v10_btn3;//10
    /**
     * Group v11's eight file flow types, mapped to FileType "0" to "7".
     */
    private Button faqilist_xlistview_ll2_right_v11_btn1,
            faqilist_xlistview_ll2_right_v11_btn2,
            faqilist_xlistview_ll2_right_v11_btn3,
            faqilist_xlistview_ll2_right_v11_btn4,
            faqilist_xlistview_ll2_right_v11_btn5,
            faqilist_xlistview_ll2_right_v11_btn6,
            faqilist_xlistview_ll2_right_v11_btn7,
            faqilist_xlistview_ll2_right_v11_btn8;//11

    // 时间筛选控件
    private TextView xlistview_ll2_right_time_bigin_tv,
            xlistview_ll2_right_time_end_tv;
    /**
     * fragment_approval_pp_1 is the date picker overlay; clicking fragment_approval_pp_2 closes it
     * without taking a date.
     */
    private LinearLayout fragment_approval_pp_1, fragment_approval_pp_2;

    /**
     * Overlay label (start or end date) plus the cancel and confirm controls.
     */
    private TextView fragment_approval_pp_TextView, fragment_approval_pp_quxiao,
            fragment_approval_pp_queding;

    // 时间
    private DatePicker datePicker;
    /*************************** 全局变量 ***************************/
    /**
     * 分页 起始页，每页条数
     */
    private int PageIndex = 1;
    /**
     * Page size sent as PageSize; a response with fewer rows than this is taken as the last page
     * and turns load-more off.
     */
    private int PageNum = 15;
    /**
     * 传参不同ID
     */
    private String billID = "BM_FileFlow";
    /**
     * Per-tab bill IDs: v1 for tab 1, v2 for tab 2, and so on up to v8 for tab 8; an empty value
     * is sent as is, and several are rewritten by the search branches.
     */
    private String billID_v1 = "BM_FileFlow";
    private String billID_v2 = "";
    private String billID_v3 = "BM_ServiceApply";
    private String billID_v4 = "";
    private String billID_v5 = "Con_Contract";
    private String billID_v6 = "";
    private String billID_v8 = "Item_Report";
    /**
     * Committed date range per tab N, as year-month-day text without zero padding, copied from
     * startDate and endDate by the search button; an empty string means no range.
     */
    private String startDate1 = "", endDate1 = "", startDate2 = "", endDate2 = "",
            startDate3 = "", endDate3 = "", startDate4 = "", endDate4 = "",
            startDate5 = "", endDate5 = "", startDate6 = "", endDate6 = "",
            startDate7 = "", endDate7 = "", startDate8 = "", endDate8 = "";
    /**
     * 筛选
     */
    // 项目权限
    private boolean projectRight = false;
    /**
     * Contract type sent by GetContractList; ConTypeID mirrors it whenever a tab 5 search sets it.
     */
    private String ConTypeID_v5 = "0";
    /**
     * Shared status value; each search branch also writes the tab's own wfState_v* field, which is
     * what the loaders actually send.
     */
    private String wfState = "0";
    /**
     * Sent as YWState by GetServerList; it stays an empty string until a tab 3 search picks a
     * state.
     */
    private String wfState_v3 = "";
    private String wfState_v4 = "0";
    private String wfState_v5 = "0";
    private String wfState_v6 = "0";
    /**
     * dateType request value. ll2rightv3 sets "", "dateToday", "dateWeek" or "dateOther"; most
     * loaders then overwrite it with the tab's dateTypePan_v* before sending, while APIGetAppeal
     * sends it as it stands.
     */
    private String dateTypePan = "";
    private String dateTypePan_v1 = "";
    private String dateTypePan_v2 = "";
    private String dateTypePan_v3 = "";
    private String dateTypePan_v4 = "";
    private String dateTypePan_v5 = "";
    private String dateTypePan_v6 = "";
    private String dateTypePan_v8 = "";
    /**
     * Pending date range from the picker, committed into startDateN and endDateN by the search
     * button and cleared again by quick date choices 1 to 3.
     */
    private String startDate = "", endDate = "";
    /**
     * Search keyword from SearchActivity; each loader sends it and empties it right away, so it
     * applies to one request only.
     */
    private String KeyWord = "";
    /**
     * Service type sent by GetServerList and APIServerFileList; "0" until a tab 3 search sets
     * another value.
     */
    private String typeID = "0";
    /**
     * File flow type sent by GetFileFlowList, "0" to "7" for buttons 1 to 8.
     */
    private String FileType = "0";
    private String ConTypeID;
    /**
     * Which field the date picker edits: "0" the start date, "1" the end date.
     */
    String dateType = "";
    /**
     * State sent by APIGetSendList and APIGetAppeal; only the tab 2 search branch changes it.
     */
    private String State = "0";
    /**
     * Picker confirmations as Date objects, compared on confirm to reject an end date earlier than
     * the start date.
     */
    private Date startDates = new Date(), endDates = new Date();
    /**
     * Whether the date overlay counts as open; getDate flips it, and every close path sets it back
     * to false.
     */
    private boolean isShowDateView = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Binds each view field from R.layout.faqilist_two through getView and ends by calling
     * setListener, so listeners are attached only after every field is bound.
     */
    @Override
    public void initView() {
        faqilist_xlistview = (XListView) getView(R.id.faqilist_xlistview);
        project_nodata = (RelativeLayout) getView(R.id.project_nodata);
        project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);

        faqilist_rl_vl_fan = (RelativeLayout) getView(R.id.faqilist_rl_vl_fan);

        faqilist_rl_vl1 = (RelativeLayout) getView(R.id.faqilist_rl_vl1);
        faqilist_rl_vl2 = (RelativeLayout) getView(R.id.faqilist_rl_vl2);
        faqilist_rl_vl3 = (RelativeLayout) getView(R.id.faqilist_rl_vl3);
        faqilist_rl_vl4 = (RelativeLayout) getView(R.id.faqilist_rl_vl4);
        faqilist_rl_vl5 = (RelativeLayout) getView(R.id.faqilist_rl_vl5);
        faqilist_rl_vl6 = (RelativeLayout) getView(R.id.faqilist_rl_vl6);
        faqilist_rl_vl7 = (RelativeLayout) getView(R.id.faqilist_rl_vl7);
        faqilist_rl_vl8 = (RelativeLayout) getView(R.id.faqilist_rl_vl8);

        faqilist_ll_vl_left = (ScrollView) getView(R.id.faqilist_ll_vl_left);
        faqilist_vl_fan = (LinearLayout) getView(R.id.faqilist_vl_fan);

        faqilist_rl_vl1_iv1 = (ImageView) getView(R.id.faqilist_rl_vl1_iv1);
        faqilist_rl_vl1_tv1 = (TextView) getView(R.id.faqilist_rl_vl1_tv1);
        faqilist_rl_vl1_tv2 = (TextView) getView(R.id.faqilist_rl_vl1_tv2);

        faqilist_rl_vl2_iv1 = (ImageView) getView(R.id.faqilist_rl_vl2_iv1);
        faqilist_rl_vl2_tv1 = (TextView) getView(R.id.faqilist_rl_vl2_tv1);
        faqilist_rl_vl2_tv2 = (TextView) getView(R.id.faqilist_rl_vl2_tv2);

        faqilist_rl_vl3_iv1 = (ImageView) getView(R.id.faqilist_rl_vl3_iv1);
        faqilist_rl_vl3_tv1 = (TextView) getView(R.id.faqilist_rl_vl3_tv1);
        faqilist_rl_vl3_tv2 = (TextView) getView(R.id.faqilist_rl_vl3_tv2);

        faqilist_rl_vl4_iv1 = (ImageView) getView(R.id.faqilist_rl_vl4_iv1);
        faqilist_rl_vl4_tv1 = (TextView) getView(R.id.faqilist_rl_vl4_tv1);
        faqilist_rl_vl4_tv2 = (TextView) getView(R.id.faqilist_rl_vl4_tv2);

        faqilist_rl_vl5_iv1 = (ImageView) getView(R.id.faqilist_rl_vl5_iv1);
        faqilist_rl_vl5_tv1 = (TextView) getView(R.id.faqilist_rl_vl5_tv1);
        faqilist_rl_vl5_tv2 = (TextView) getView(R.id.faqilist_rl_vl5_tv2);

        faqilist_rl_vl6_iv1 = (ImageView) getView(R.id.faqilist_rl_vl6_iv1);
        faqilist_rl_vl6_tv1 = (TextView) getView(R.id.faqilist_rl_vl6_tv1);
        faqilist_rl_vl6_tv2 = (TextView) getView(R.id.faqilist_rl_vl6_tv2);

        faqilist_rl_vl7_iv1 = (ImageView) getView(R.id.faqilist_rl_vl7_iv1);
        faqilist_rl_vl7_tv1 = (TextView) getView(R.id.faqilist_rl_vl7_tv1);
        faqilist_rl_vl7_tv2 = (TextView) getView(R.id.faqilist_rl_vl7_tv2);

        faqilist_rl_vl8_iv1 = (ImageView) getView(R.id.faqilist_rl_vl8_iv1);
        faqilist_rl_vl8_tv1 = (TextView) getView(R.id.faqilist_rl_vl8_tv1);
        faqilist_rl_vl8_tv2 = (TextView) getView(R.id.faqilist_rl_vl8_tv2);

        faqilist_head= (LinearLayout) getView(R.id.faqilist_head);//菲z列表头部

        faqilist_title2= (TextView) getView(R.id.faqilist_title2);

        faqilist_ll_rl2= (RelativeLayout) getView(R.id.faqilist_ll_rl2);
        back_ll_title= (LinearLayout) getView(R.id.back_ll_title);

        faqilist_ll_vl2_tv1= (TextView) getView(R.id.faqilist_ll_vl2_tv1);
        faqilist_ll_vl2_tv2= (TextView) getView(R.id.faqilist_ll_vl2_tv2);
        faqilist_ll_vl2_tv3= (TextView) getView(R.id.faqilist_ll_vl2_tv3);
        back_tx_title2= (TextView) getView(R.id.back_tx_title2);
        back_tx_title2_iv= (ImageView) getView(R.id.back_tx_title2_iv);



        faqilist_xlistview_ll2_right_v1= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v1);
        faqilist_xlistview_ll2_right_v1_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v1_btn1);
        faqilist_xlistview_ll2_right_v1_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v1_btn2);
        faqilist_xlistview_ll2_right_v1_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v1_btn3);
        faqilist_xlistview_ll2_right_v1_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v1_btn4);
        faqilist_xlistview_ll2_right_v1_btn5= (Button) getView(R.id.faqilist_xlistview_ll2_right_v1_btn5);


        faqilist_xlistview_ll2_right_v2= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v2);
        faqilist_xlistview_ll2_right_v2_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v2_btn1);
        faqilist_xlistview_ll2_right_v2_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v2_btn2);
        faqilist_xlistview_ll2_right_v2_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v2_btn3);
        faqilist_xlistview_ll2_right_v2_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v2_btn4);
        faqilist_xlistview_ll2_right_v2_btn5= (Button) getView(R.id.faqilist_xlistview_ll2_right_v2_btn5);



        faqilist_xlistview_ll2_right_v3= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v3);
        faqilist_xlistview_ll2_right_v3_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v3_btn1);
        faqilist_xlistview_ll2_right_v3_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v3_btn2);
        faqilist_xlistview_ll2_right_v3_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v3_btn3);
        xlistview_ll2_right_time_bigin_tv= (TextView) getView(R.id.xlistview_ll2_right_time_bigin_tv);
        xlistview_ll2_right_time_end_tv= (TextView) getView(R.id.xlistview_ll2_right_time_end_tv);


        faqilist_xlistview_ll2_right_v4= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v4);

        faqilist_xlistview_ll2_right_v4_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v4_btn1);
        faqilist_xlistview_ll2_right_v4_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v4_btn2);
        faqilist_xlistview_ll2_right_v4_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v4_btn3);

        faqilist_xlistview_ll2_right_v5= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v5);

        faqilist_xlistview_ll2_right_v5_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v5_btn1);
        faqilist_xlistview_ll2_right_v5_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v5_btn2);
        faqilist_xlistview_ll2_right_v5_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v5_btn3);
        faqilist_xlistview_ll2_right_v5_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v5_btn4);

        faqilist_xlistview_ll2_right_v6= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v6);

        faqilist_xlistview_ll2_right_v6_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn1);
        faqilist_xlistview_ll2_right_v6_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn2);
        faqilist_xlistview_ll2_right_v6_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn3);
        faqilist_xlistview_ll2_right_v6_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn4);
        faqilist_xlistview_ll2_right_v6_btn5= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn5);
        faqilist_xlistview_ll2_right_v6_btn6= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn6);
        faqilist_xlistview_ll2_right_v6_btn7= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn7);
        faqilist_xlistview_ll2_right_v6_btn8= (Button) getView(R.id.faqilist_xlistview_ll2_right_v6_btn8);

        faqilist_xlistview_ll2_right_v7= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v7);

        faqilist_xlistview_ll2_right_v7_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v7_btn1);
        faqilist_xlistview_ll2_right_v7_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v7_btn2);
        faqilist_xlistview_ll2_right_v7_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v7_btn3);
        faqilist_xlistview_ll2_right_v7_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v7_btn4);


        faqilist_xlistview_ll2_right_v8= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v8);

        faqilist_xlistview_ll2_right_v8_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn1);
        faqilist_xlistview_ll2_right_v8_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn2);
        faqilist_xlistview_ll2_right_v8_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn3);
        faqilist_xlistview_ll2_right_v8_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn4);
        faqilist_xlistview_ll2_right_v8_btn5= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn5);
        faqilist_xlistview_ll2_right_v8_btn6= (Button) getView(R.id.faqilist_xlistview_ll2_right_v8_btn6);

        faqilist_xlistview_ll2_right_v9= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v9);

        faqilist_xlistview_ll2_right_v9_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v9_btn1);
        faqilist_xlistview_ll2_right_v9_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v9_btn2);
        faqilist_xlistview_ll2_right_v9_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v9_btn3);

        faqilist_xlistview_ll2_right_v10= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v10);

        faqilist_xlistview_ll2_right_v10_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v10_btn1);
        faqilist_xlistview_ll2_right_v10_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v10_btn2);
        faqilist_xlistview_ll2_right_v10_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v10_btn3);

        faqilist_xlistview_ll2_right_v11= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_v11);

        faqilist_xlistview_ll2_right_v11_btn1= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn1);
        faqilist_xlistview_ll2_right_v11_btn2= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn2);
        faqilist_xlistview_ll2_right_v11_btn3= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn3);
        faqilist_xlistview_ll2_right_v11_btn4= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn4);
        faqilist_xlistview_ll2_right_v11_btn5= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn5);
        faqilist_xlistview_ll2_right_v11_btn6= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn6);
        faqilist_xlistview_ll2_right_v11_btn7= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn7);
        faqilist_xlistview_ll2_right_v11_btn8= (Button) getView(R.id.faqilist_xlistview_ll2_right_v11_btn8);

        faqilist_xlistview_ll2_right_btn= (Button) getView(R.id.faqilist_xlistview_ll2_right_btn);

        faqilist_xlistview_ll2= (LinearLayout) getView(R.id.faqilist_xlistview_ll2);
        faqilist_xlistview_ll2_xx= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_xx);
        faqilist_xlistview_ll2_right_ll= (LinearLayout) getView(R.id.faqilist_xlistview_ll2_right_ll);


        // The no-network view's two buttons use ids project_nodata2_left and
        // project_nodata2_right, although the fields drop the 2.
        project_nodata_left= (TextView) getView(R.id.project_nodata2_left);
        project_nodata_right= (TextView) getView(R.id.project_nodata2_right);
        // Date picker overlay and its label, cancel and confirm controls.
        datePicker= (DatePicker) getView(R.id.datePicker);
        fragment_approval_pp_1= (LinearLayout) getView(R.id.fragment_approval_pp_1);
        fragment_approval_pp_2= (LinearLayout) getView(R.id.fragment_approval_pp_2);
        fragment_approval_pp_quxiao= (TextView) getView(R.id.fragment_approval_pp_quxiao);
        fragment_approval_pp_queding= (TextView) getView(R.id.fragment_approval_pp_queding);
        fragment_approval_pp_TextView= (TextView) getView(R.id.fragment_approval_pp_TextView);
        setListener();
    }

    /**
     * Hides the filter panel, groups v1 to v10, sidebar row 7 and the compact title text, wires
     * every clickable view to onClick, and sets up the list's pull gestures and header behaviour.
     */
    @Override
    public void setListener() {
        faqilist_rl_vl7.setVisibility(View.GONE);
        faqilist_xlistview_ll2.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v1.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v2.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v3.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v4.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v5.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v6.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v7.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v8.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v9.setVisibility(View.GONE);
        faqilist_xlistview_ll2_right_v10.setVisibility(View.GONE);
        // The sidebar starts expanded, so the compact title text is hidden and its icon shown.
        back_tx_title2.setVisibility(View.GONE);
        back_tx_title2_iv.setVisibility(View.VISIBLE);
        faqilist_ll_rl2.setVisibility(View.GONE);
        faqilist_head.setVisibility(View.GONE);

        // Every click registered here goes through the single onClick switch on view id.
        faqilist_title2.setOnClickListener(this);
        faqilist_rl_vl_fan.setOnClickListener(this);
        faqilist_vl_fan.setOnClickListener(this);

        faqilist_rl_vl1.setOnClickListener(this);
        faqilist_rl_vl2.setOnClickListener(this);
        faqilist_rl_vl3.setOnClickListener(this);
        faqilist_rl_vl4.setOnClickListener(this);
        faqilist_rl_vl5.setOnClickListener(this);
        faqilist_rl_vl6.setOnClickListener(this);
        faqilist_rl_vl7.setOnClickListener(this);
        faqilist_rl_vl8.setOnClickListener(this);

        faqilist_ll_rl2.setOnClickListener(this);
        faqilist_xlistview_ll2_xx.setOnClickListener(this);
        faqilist_xlistview_ll2_right_ll.setOnClickListener(this);
        back_ll_title.setOnClickListener(this);
        faqilist_ll_vl2_tv1.setOnClickListener(this);
        faqilist_ll_vl2_tv2.setOnClickListener(this);
        faqilist_ll_vl2_tv3.setOnClickListener(this);

        faqilist_xlistview_ll2_right_v1_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v1_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v1_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v1_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v1_btn5.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v2_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v2_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v2_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v2_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v2_btn5.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v3_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v3_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v3_btn3.setOnClickListener(this);
        xlistview_ll2_right_time_bigin_tv.setOnClickListener(this);
        xlistview_ll2_right_time_end_tv.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v4_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v4_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v4_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v5_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v5_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v5_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v5_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn5.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn6.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn7.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v6_btn8.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v7_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v7_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v7_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v7_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn5.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v8_btn6.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v9_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v9_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v9_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v10_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v10_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v10_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn1.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn2.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn3.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn4.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn5.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn6.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn7.setOnClickListener(this);
        faqilist_xlistview_ll2_right_v11_btn8.setOnClickListener(this);
        faqilist_xlistview_ll2_right_btn.setOnClickListener(this);

        fragment_approval_pp_1.setOnClickListener(this);
        fragment_approval_pp_2.setOnClickListener(this);
        fragment_approval_pp_quxiao.setOnClickListener(this);
        fragment_approval_pp_queding.setOnClickListener(this);

        project_nodata_left.setOnClickListener(this);
        project_nodata_right.setOnClickListener(this);

        faqilist_xlistview.setPullRefreshEnable(false);//始终不能下拉刷新
        // Load-more is enabled here and turned off again below, so the starting state is off until
        // a loader receives a full page.
        faqilist_xlistview.setPullLoadEnable(true);
        faqilist_xlistview.setXListViewListener(this);
        faqilist_xlistview.setPullLoadEnable(false);//底部不显示加载更多的菊花

        // Show the header only once the list has scrolled past its first item.
        faqilist_xlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move events run the same check on the first visible position.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        AdapterView listView = (AdapterView) v;

                        if (listView.getFirstVisiblePosition() == 0) {
                            faqilist_head.setVisibility(View.GONE);
                        } else {
                            faqilist_head.setVisibility(View.VISIBLE);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        AdapterView listView1 = (AdapterView) v;
                        if (listView1.getFirstVisiblePosition() == 0) {
                            faqilist_head.setVisibility(View.GONE);
                        } else {
                            faqilist_head.setVisibility(View.VISIBLE);
                        }
                        break;

                }
                // Returning false leaves the event to the list itself, so scrolling keeps working.
                return false;

            }
        });
    }
	
	/**
	 * Dispatches every click by view id: title buttons, sidebar rows, filter buttons, the date
	 * overlay, navigation entries and the no-network buttons.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back button of the base title bar.
		case R.id.back_line_btn:
			finish();
			break;
		// The title's right button flips projectRight: opening reloads the tab's committed filters
		// into the panel through panright, closing also hides the date overlay.
		case R.id.back_line_btn_right:

			projectRight = !projectRight;
			if (projectRight) {
				initTitle(R.drawable.esc, "", 0, "我发起的",
						R.drawable.approval_cancle, "");
				// panright runs before the panel becomes visible so the highlighted buttons
				// already match the tab's last search.
				panright(shu);

				faqilist_xlistview_ll2.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "", 0, "我发起的",
						R.drawable.approval_select, "");

				faqilist_xlistview_ll2.setVisibility(View.GONE);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		// Clicking the title area shows the navigation menu overlay.
		case R.id.back_ll_title:
			faqilist_ll_rl2.setVisibility(View.VISIBLE);
			break;
		case R.id.faqilist_rl_vl_fan:  //点击列表
		    faqilist_ll_vl_left.setVisibility(View.GONE);
		    faqilist_vl_fan.setVisibility(View.VISIBLE);
		    back_tx_title2_iv.setVisibility(View.GONE);
		    // ItemShu takes the current tab's count from mMain for the compact title.
		    int ItemShu = 0;
			// Tabs 7 and 8 have no case here, so ItemShu stays 0 and the title shows no count.
			// If mMain is not loaded yet, ItemShu also stays 0.
			if (mMain != null) switch (shu) {
			case 1:
				// An empty count after trimming counts as 0; otherwise the text is parsed as an
				// int.
				if (MyUtils.isNullAndEmpty(mMain.getBM_FileFlow().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getBM_FileFlow().trim());
				}
				break;
			case 2:
				if (MyUtils.isNullAndEmpty(mMain.getSSCount().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getSSCount().trim());
				}
				break;
			case 3:

				if (MyUtils.isNullAndEmpty(mMain.getFWCount().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getFWCount().trim());
				}
				break;
			case 4:
				if (MyUtils.isNullAndEmpty(mMain.getPayMoney().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getPayMoney().trim());
				}
				break;
			case 5:

				if (MyUtils.isNullAndEmpty(mMain.getContract().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getContract().trim());
				}
				break;
			case 6:
				if (MyUtils.isNullAndEmpty(mMain.getArtificial().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getArtificial().trim());
				}
				break;
			}
			// Worked example: on tab 2 with a count of " 3 " the title becomes " - 申述(3)"; with a
			// count of 0 only the suffix shows.
			if (ItemShu > 0) {
				back_tx_title2.setText(rl + "(" + ItemShu + ")");
			}else{
				back_tx_title2.setText(rl);
			}
			back_tx_title2.setVisibility(View.VISIBLE);
			break;
		// Each tab row sets shu and the title suffix, highlights itself, resets paging and both
		// lists, and loads page 1 with the tab's committed dates.
		case R.id.faqilist_rl_vl1: // 文件流转
			faqilist_head.setVisibility(View.GONE);
			rl = " - 文件流转";
			shu = 1;
			panwuan(shu);
			// Tab 1 uses billID_v1; GetFileFlowList reassigns it from the same field anyway.
			billID = billID_v1;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			GetFileFlowList(startDate1,endDate1);
			break;
		case R.id.faqilist_rl_vl2: // 申述
			faqilist_head.setVisibility(View.GONE);

			rl = " - 申述";
			shu = 2;
			panwuan(shu);
			// billID_v2 holds whatever the last appeal search or the launch extra set, and may be
			// an empty string.
			billID = billID_v2;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			APIGetAppeal(startDate2,endDate2);
			break;
		case R.id.faqilist_rl_vl3: // 服务
			faqilist_head.setVisibility(View.GONE);

			rl = " - 服务";
			shu = 3;
			panwuan(shu);
			billID = billID_v3;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			GetServerList(startDate3,endDate3);
			break;
		case R.id.faqilist_rl_vl4: // 财务
			faqilist_head.setVisibility(View.GONE);

			rl = " - 财务";
			shu = 4;
			panwuan(shu);
			billID = billID_v4;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			GetFinanceList(startDate4,endDate4);
			break;
		case R.id.faqilist_rl_vl5: // 项目
			faqilist_head.setVisibility(View.GONE);

			rl = " - 项目";
			shu = 5;
			panwuan(shu);
			billID = billID_v5;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			GetContractList(startDate5,endDate5);
			break;
		case R.id.faqilist_rl_vl6: // 采购
			faqilist_head.setVisibility(View.GONE);

			rl = " - 采购";
			shu = 6;
			panwuan(shu);
			billID = billID_v6;
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			GetPurchaseList(startDate6,endDate6);
			break;
		// Tab 7 clears the rows and highlights its row but sends no request.
		case R.id.faqilist_rl_vl7: // 外经证
			faqilist_head.setVisibility(View.GONE);

			rl = " - 外经证";
			shu = 7;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			break;
		// Tab 8 leaves billID alone; APIGetSendList sets it from billID_v8 before sending.
		case R.id.faqilist_rl_vl8: // 报备
			faqilist_head.setVisibility(View.GONE);

			rl = " - 报备";
			shu = 8;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			APIGetSendList(startDate8, endDate8);

			break;
		// Opens SearchActivity with the current tab; its result comes back in onActivityResult
		// under request code 6.
		case R.id.faqilist_title2: //点击搜索
			Intent intent = new Intent(this, SearchActivity.class);
			intent.putExtra("selectType", shu + "");
			startActivityForResult(intent, 6);
			break;
		// Restores the sidebar and hides the compact title text.
		case R.id.faqilist_vl_fan: //图标切换
			faqilist_ll_vl_left.setVisibility(View.VISIBLE);
			faqilist_vl_fan.setVisibility(View.GONE);
			back_tx_title2_iv.setVisibility(View.VISIBLE);
			back_tx_title2.setVisibility(View.GONE);
			break;
		// Closes the filter panel without searching; pending rl_v* changes stay until panright
		// overwrites them on the next opening.
		case R.id.faqilist_xlistview_ll2_xx: // 点击x箭头
			initTitle(R.drawable.esc, "", 0, "我发起的",
					R.drawable.approval_select, "");
			faqilist_xlistview_ll2.setVisibility(View.GONE);
			projectRight = true;
			break;
		// Closes the date overlay without taking the picked date.
		case R.id.fragment_approval_pp_2:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_quxiao:  //取消日期切换
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);

			break;
			// Confirms the picker: the chosen day is stored as a Date even if the pair is then
			// rejected, and on acceptance also as text in startDate or endDate.
			case R.id.fragment_approval_pp_queding:
				int mYear = datePicker.getYear();
				// DatePicker months are 0-based, so one is added for the text form.
				int mMonth = datePicker.getMonth()+1;
				int mDay = datePicker.getDayOfMonth();
				if (dateType.equals("0")) {
					// The Date constructor used here takes years since 1900 and a 0-based month,
					// hence the two adjustments.
					startDates = new Date(mYear-1900, (mMonth-1), mDay);
				} else {
					endDates = new Date(mYear-1900, (mMonth-1), mDay);
				}
				MyLog.i("---------------->>>>endDates  "+endDates.toLocaleString()+" startDates "+startDates.toLocaleString() + " mYear " +mYear);
				// Only an end strictly earlier than the start is rejected; equal days pass. Both
				// Date fields start at the activity's creation instant, so a side not chosen yet is
				// not compared.
				if (!(dateType.equals("0") ? endDate : startDate).equals("") && endDates.compareTo(startDates) == -1) {
					// On rejection the overlay stays open and the text dates stay as they were.
					MyUtils.showToast(FaqiListTwoActivity.this, "结束时间比开始时间早请重新选择!");
				}else{
					if (dateType.equals("0")) {
						// Month and day are not zero-padded; month 3 and day 5 give text ending in
						// "-3-5".
						startDate = mYear+"-"+mMonth+"-"+mDay;
					} else {
						endDate = mYear+"-"+mMonth+"-"+mDay;
					}
					MyLog.i("--------------------->>>>ApprovalFragment startDate "+startDate
							+ " endDate "+endDate);
					isShowDateView = false;
					fragment_approval_pp_1.setVisibility(View.GONE);
					// An accepted date switches the date group to custom mode, which shows both
					// text dates in their fields.
					rl_v3=4;
					ll2rightv3(rl_v3);
				}
				break;

		case R.id.faqilist_ll_rl2: // 隐藏菜单
			faqilist_ll_rl2.setVisibility(View.GONE);
			break;
		// Each navigation entry starts another list screen and finishes this one, so back does not
		// return here.
		case R.id.faqilist_ll_vl2_tv1: //去往待办
			Intent intent1 = new Intent(this,TreatmentListTwoActivity.class);
			startActivity(intent1);
			faqilist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		case R.id.faqilist_ll_vl2_tv2: //去往已办
			Intent intent2 = new Intent(this,YibanListTwoActivity.class);
			startActivity(intent2);
			faqilist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		case R.id.faqilist_ll_vl2_tv3: //去往流程
			Intent intent3 = new Intent(this,LiuchengTwoActivity.class);
			startActivity(intent3);
			faqilist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		// Filter buttons only record the pending choice and highlight it; the search button sends
		// it. Group v1 is shown for tab 5.
		case R.id.faqilist_xlistview_ll2_right_v1_btn1: //项目类型
			rl_v1 = 1;
			ll2rightv1(rl_v1);
			break;
		case R.id.faqilist_xlistview_ll2_right_v1_btn2: //项目类型
			rl_v1 = 2;
			ll2rightv1(rl_v1);
			break;
		case R.id.faqilist_xlistview_ll2_right_v1_btn3: //项目类型
			rl_v1 = 3;
			ll2rightv1(rl_v1);
			break;
		case R.id.faqilist_xlistview_ll2_right_v1_btn4: //项目类型
			rl_v1 = 4;
			ll2rightv1(rl_v1);
			break;
		case R.id.faqilist_xlistview_ll2_right_v1_btn5: //项目类型
			rl_v1 = 5;
			ll2rightv1(rl_v1);
			break;
		// Group v11 is shown for tab 1; its index maps to FileType at search time.
		case R.id.faqilist_xlistview_ll2_right_v11_btn1: //文件流转类型
			rl_v11 = 1;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn2: //文件流转类型
			rl_v11 = 2;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn3: //文件流转类型
			rl_v11 = 3;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn4: //文件流转类型
			rl_v11 = 4;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn5: //文件流转类型
			rl_v11 = 5;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn6: //文件流转类型
			rl_v11 = 6;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn7: //文件流转类型
			rl_v11 = 7;
			ll2rightv11(rl_v11);
			break;
		case R.id.faqilist_xlistview_ll2_right_v11_btn8: //文件流转类型
			rl_v11 = 8;
			ll2rightv11(rl_v11);
			break;
		// Group v4, shown for tab 2, picks which appeal bill ID the search sends.
		case R.id.faqilist_xlistview_ll2_right_v4_btn1: //申述
			rl_v4 = 1;
			ll2rightv4(rl_v4);
			break;
		case R.id.faqilist_xlistview_ll2_right_v4_btn2: //申述
			rl_v4 = 2;
			ll2rightv4(rl_v4);
			break;
		case R.id.faqilist_xlistview_ll2_right_v4_btn3: //申述
			rl_v4 = 3;
			ll2rightv4(rl_v4);
			break;
		// Group v6, shown for tab 3, maps to typeID and billID_v3 at search time.
		case R.id.faqilist_xlistview_ll2_right_v6_btn1: //服务类型
			rl_v6 = 1;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn2: //服务类型
			rl_v6 = 2;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn3: //服务类型
			rl_v6 = 3;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn4: //服务类型
			rl_v6 = 4;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn5: //服务类型
			rl_v6 = 5;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn6: //服务类型
			rl_v6 = 6;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn7: //服务类型
			rl_v6 = 7;
			ll2rightv6(rl_v6);
			break;
		case R.id.faqilist_xlistview_ll2_right_v6_btn8: //服务类型
			rl_v6 = 8;
			ll2rightv6(rl_v6);
			break;
		// Group v8, shown for tab 4, maps to billID_v4.
		case R.id.faqilist_xlistview_ll2_right_v8_btn1: //财务类型
			rl_v8 = 1;
			ll2rightv8(rl_v8);
			break;
		case R.id.faqilist_xlistview_ll2_right_v8_btn2: //财务类型
			rl_v8 = 2;
			ll2rightv8(rl_v8);
			break;
		case R.id.faqilist_xlistview_ll2_right_v8_btn3: //财务类型
			rl_v8 = 3;
			ll2rightv8(rl_v8);
			break;
		case R.id.faqilist_xlistview_ll2_right_v8_btn4: //财务类型
			rl_v8 = 4;
			ll2rightv8(rl_v8);
			break;
		case R.id.faqilist_xlistview_ll2_right_v8_btn5: //财务类型
			rl_v8 = 5;
			ll2rightv8(rl_v8);
			break;
		case R.id.faqilist_xlistview_ll2_right_v8_btn6: //财务类型
			rl_v8 = 6;
			ll2rightv8(rl_v8);
			break;
		// Group v9, shown for tab 6, maps to billID_v6.
		case R.id.faqilist_xlistview_ll2_right_v9_btn1: //采购类型
			rl_v9 = 1;
			ll2rightv9(rl_v9);
			break;
		case R.id.faqilist_xlistview_ll2_right_v9_btn2: //采购类型
			rl_v9 = 2;
			ll2rightv9(rl_v9);
			break;
		case R.id.faqilist_xlistview_ll2_right_v9_btn3: //采购类型
			rl_v9 = 3;
			ll2rightv9(rl_v9);
			break;
		case R.id.faqilist_xlistview_ll2_right_v2_btn1:
			rl_v2 = 1;
			ll2rightv2(rl_v2);
			break;
		case R.id.faqilist_xlistview_ll2_right_v2_btn2:
			rl_v2 = 2;
			ll2rightv2(rl_v2);
			break;
		case R.id.faqilist_xlistview_ll2_right_v2_btn3:
			rl_v2 = 3;
			ll2rightv2(rl_v2);
			break;
		case R.id.faqilist_xlistview_ll2_right_v2_btn4:
			rl_v2 = 4;
			ll2rightv2(rl_v2);
			break;
		case R.id.faqilist_xlistview_ll2_right_v2_btn5:
			rl_v2 = 5;
			ll2rightv2(rl_v2);
			break;
		// Group v10 is the status group shared by tabs 4, 5 and 6.
		case R.id.faqilist_xlistview_ll2_right_v10_btn1: // 状态
			rl_v10 = 1;
			ll2rightv10(rl_v10);
			break;
		case R.id.faqilist_xlistview_ll2_right_v10_btn2: // 状态
			rl_v10 = 2;
			ll2rightv10(rl_v10);
			break;
		case R.id.faqilist_xlistview_ll2_right_v10_btn3: // 状态
			rl_v10 = 3;
			ll2rightv10(rl_v10);
			break;
		// Group v5, shown for tab 2, maps to State at search time.
		case R.id.faqilist_xlistview_ll2_right_v5_btn1: //申述状态
			rl_v5 = 1;
			ll2rightv5(rl_v5);
			break;
		case R.id.faqilist_xlistview_ll2_right_v5_btn2: //申述状态
			rl_v5 = 2;
			ll2rightv5(rl_v5);
			break;
		case R.id.faqilist_xlistview_ll2_right_v5_btn3: //申述状态
			rl_v5 = 3;
			ll2rightv5(rl_v5);
			break;
		case R.id.faqilist_xlistview_ll2_right_v5_btn4: //申述状态
			rl_v5 = 4;
			ll2rightv5(rl_v5);
			break;
		// Group v7, shown for tab 3, maps to wfState_v3.
		case R.id.faqilist_xlistview_ll2_right_v7_btn1: //服务状态
			rl_v7 = 1;
			ll2rightv7(rl_v7);
			break;
		case R.id.faqilist_xlistview_ll2_right_v7_btn2: //服务状态
			rl_v7 = 2;
			ll2rightv7(rl_v7);
			break;
		case R.id.faqilist_xlistview_ll2_right_v7_btn3: //服务状态
			rl_v7 = 3;
			ll2rightv7(rl_v7);
			break;
		case R.id.faqilist_xlistview_ll2_right_v7_btn4: //服务状态
			rl_v7 = 4;
			ll2rightv7(rl_v7);
			break;
		// Quick date choices 1 to 3 also clear any picked range; see ll2rightv3.
		case R.id.faqilist_xlistview_ll2_right_v3_btn1: //全部日期
			rl_v3 = 1;
			ll2rightv3(rl_v3);
			break;
		case R.id.faqilist_xlistview_ll2_right_v3_btn2:
			rl_v3 = 2;
			ll2rightv3(rl_v3);
			break;
		case R.id.faqilist_xlistview_ll2_right_v3_btn3:
			rl_v3 = 3;
			ll2rightv3(rl_v3);
			break;
		// The two date fields open the picker for the start or the end date.
		case R.id.xlistview_ll2_right_time_bigin_tv:
			dateType = "0";
			getDate();
			break;
		case R.id.xlistview_ll2_right_time_end_tv:
			dateType = "1";
			getDate();
			break;
		// Commits the pending panel state for the current tab into its rltrue_*, date and
		// dateTypePan_v* fields, maps button indexes to request values, resets paging and loads
		// page 1.
		case R.id.faqilist_xlistview_ll2_right_btn: // 搜索
			switch (shu) {
			case 1: // 文件流转
				rltrue_v11 = rl_v11;
				rltrue_v13 = rl_v3;
				startDate1 = startDate;
				endDate1 = endDate;
				dateTypePan_v1 = dateTypePan;

				// Button index minus one: button 3 gives FileType "2".
				switch (rltrue_v11) { //文件流转类型
				case 1:
					FileType ="0";
					break;
				case 2:
					FileType ="1";
					break;
				case 3:
					FileType ="2";
					break;
				case 4:
					FileType ="3";
					break;
				case 5:
					FileType ="4";
					break;
				case 6:
					FileType ="5";
					break;
				case 7:
					FileType ="6";
					break;
				case 8:
					FileType ="7";
					break;
				}
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				GetFileFlowList(startDate1,endDate1);
				break;
			// Rows are cleared before the mapping; only appeal kinds 1 to 3 lead to a request.
			case 2: // 申述
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				rltrue_v21 = rl_v4;
				rltrue_v22 = rl_v5;
				rltrue_v23 = rl_v3;
				startDate2 = startDate;
				endDate2 = endDate;
				dateTypePan_v2 = dateTypePan;
				
				// Button 1 gives "0", 2 gives "2", 3 gives "4" and 4 gives "6"; any other index
				// keeps the previous State.
				switch (rltrue_v22) {
				case 1:
					State = "0";
					break;
				case 2:
					State = "2";
					break;
				case 3:
					State = "4";
					break;
				case 4:
					State = "6";
					break;
				}
				// The appeal kind picks billID_v2: an empty string, Item_ReportAppeal or
				// Item_ReceivableSettle_Complain.
				switch (rltrue_v21) {
				case 1:
					billID_v2 = "";
					billID = billID_v2;
					APIGetAppeal(startDate2,endDate2);
					break;
				case 2:
					billID_v2 = "Item_ReportAppeal";
					billID = billID_v2;
					APIGetAppeal(startDate2,endDate2);
					break;
				case 3:
					billID_v2 = "Item_ReceivableSettle_Complain";
					billID = billID_v2;
					APIGetAppeal(startDate2,endDate2);
					break;
				}
				break;
			case 3: // 服务
				rltrue_v31 = rl_v6;
				rltrue_v32 = rl_v7;
				rltrue_v33 = rl_v3;
				startDate3 = startDate;
				endDate3 = endDate;
				dateTypePan_v3 = dateTypePan;
				
				// Button 1 only resets typeID to "0" and keeps the last billID_v3; button 4, for
				// example, gives typeID "50" and billID_v3 "Con_Artificial".
				switch (rltrue_v31) {
				case 1:
					typeID = "0";
					break;
				case 2:
					typeID = "10";
					billID_v3 = "Con_Contract";
					break;
				case 3:
					typeID = "20";
					billID_v3 = "Item_InvoiceRecord";
					break;
				case 4:
					typeID = "50";
					billID_v3 = "Con_Artificial";
					break;
				case 5:
					typeID = "30";
					billID_v3 = "Item_PrepaidTaxes";
					break;
				case 6:
					typeID = "40";
					billID_v3 = "Con_Procurement";
					break;
				case 7:
					typeID = "60";
					billID_v3 = "Item_InvoiceApply";
					break;
				case 8:
					typeID = "70";
					billID_v3 = "Item_PayMoneyAdvance";
					break;
				}
				// The service state goes to wfState_v3, which GetServerList sends as YWState;
				// button 1 sends an empty string.
				switch (rltrue_v32) {
				case 1:
					wfState_v3 = "";
					wfState = wfState_v3;
					break;
				case 2:
					wfState_v3 = "0";
					wfState = wfState_v3;
					break;
				case 3:
					wfState_v3 = "1";
					wfState = wfState_v3;
					break;
				case 4:
					wfState_v3 = "-1";
					wfState = wfState_v3;
					break;
				}
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				GetServerList(startDate3,endDate3);
				break;
			case 4: // 财务
				rltrue_v41 = rl_v8;
				rltrue_v42 = rl_v10;
				rltrue_v43 = rl_v3;
				startDate4 = startDate;
				endDate4 = endDate;
				dateTypePan_v4 = dateTypePan;
				
				// Finance button 1 sends an empty bill ID.
				switch (rltrue_v41) {
				case 1:
					billID_v4 = "";
					billID = billID_v4;
					break;
				case 2:
					billID_v4 = "Item_InvoiceRecord";
					billID = billID_v4;
					break;
				case 3:
					billID_v4 = "Item_InvoiceApply";
					billID = billID_v4;
					break;
				case 4:
					billID_v4 = "Item_PayMoneyAdvance";
					billID = billID_v4;
					break;
				case 5:
					billID_v4 = "Item_PrepaidTaxes";
					billID = billID_v4;
					break;
				case 6:
					billID_v4 = "Item_WJZHandle";
					billID = billID_v4;
					break;
				}
				// Status buttons 1 to 3 give "0", "2" and "4"; tabs 5 and 6 use the same mapping.
				switch (rltrue_v42) {
				case 1:
					wfState_v4 = "0";
					wfState = wfState_v4;
					break;
				case 2:
					wfState_v4 = "2";
					wfState = wfState_v4;
					break;
				case 3:
					wfState_v4 = "4";
					wfState = wfState_v4;
					break;
				}
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				GetFinanceList(startDate4,endDate4);
				break;
			case 5: // 项目
				rltrue_v51 = rl_v1;
				rltrue_v52 = rl_v10;
				rltrue_v53 = rl_v3;
				startDate5 = startDate;
				endDate5 = endDate;
				dateTypePan_v5 = dateTypePan;
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();

				// Contract type is not index minus one: buttons 1 to 5 give "0", "1", "3", "4" and
				// "6", so button 5 sends "6".
				switch (rltrue_v51) {
				case 1:
					ConTypeID_v5 = "0";
					ConTypeID = ConTypeID_v5;
					break;
				case 2:
					ConTypeID_v5 = "1";
					ConTypeID = ConTypeID_v5;
					break;
				case 3:
					ConTypeID_v5 = "3";
					ConTypeID = ConTypeID_v5;
					break;
				case 4:
					ConTypeID_v5 = "4";
					ConTypeID = ConTypeID_v5;
					break;
				case 5:
					ConTypeID_v5 = "6";
					ConTypeID = ConTypeID_v5;
					break;
				}
				switch (rltrue_v52) {
				case 1:
					wfState_v5 = "0";
					wfState = wfState_v5;
					break;
				case 2:
					wfState_v5 = "2";
					wfState = wfState_v5;
					break;
				case 3:
					wfState_v5 = "4";
					wfState = wfState_v5;
					break;
				}
				GetContractList(startDate5,endDate5);
				break;
			case 6: // 采购
				rltrue_v61 = rl_v9;
				rltrue_v62 = rl_v10;
				rltrue_v63 = rl_v3;
				startDate6 = startDate;
				endDate6 = endDate;
				dateTypePan_v6 = dateTypePan;

				// Tab 6 takes its status from group v10 and its purchase type from group v9.
				switch (rltrue_v62) {
				case 1:
					wfState_v6 = "0";
					wfState = wfState_v6;
					break;
				case 2:
					wfState_v6 = "2";
					wfState = wfState_v6;
					break;
				case 3:
					wfState_v6 = "4";
					wfState = wfState_v6;
					break;
				}
				switch (rltrue_v61) {
				case 1:
					billID_v6 = "";
					billID = billID_v6;
					break;
				case 2:
					billID_v6 = "Con_Procurement";
					billID = billID_v6;
					break;
				case 3:
					billID_v6 = "Con_Artificial";
					billID = billID_v6;
					break;
				}
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				GetPurchaseList(startDate6,endDate6);
				break;
			// Tab 8 keeps only a date choice. Tab 7 has no branch, so searching there just closes
			// the panel.
			case 8: // 报备
				rltrue_v83 = rl_v3;
				startDate8 = startDate;
				endDate8 = endDate;
				dateTypePan_v8 = dateTypePan;
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetSendList(startDate8,endDate8);
				break;
			
			}
			// Whatever the tab, the panel closes and the title icon returns to its default.
			initTitle(R.drawable.esc, "", 0, "我发起的", R.drawable.approval_select, "");
			faqilist_xlistview_ll2.setVisibility(View.GONE);
			faqilist_head.setVisibility(View.GONE);
			break;
		// Opens the system settings screen so the user can turn on a network.
		case R.id.project_nodata2_left: //没有网络时 点击左侧
			Intent intentl = new Intent(
             		Settings.ACTION_SETTINGS);
		      startActivity(intentl); 
			break;
		case R.id.project_nodata2_right://没有网络时 点击右侧
			// Retry rechecks the network; on success it resets to tab 1 and reruns APIGetIndex_v1,
			// which may then switch to the first tab with rows.
			if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);

				faqilist_head.setVisibility(View.GONE);
				rl = " - 文件流转";
				shu = 1;
				panwuan(shu);

				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetIndex_v1();
			}
			break;
		
		}
	}

	// Resets every button of the group to the unselected look, then highlights button number shu
	private void ll2rightv11(int shu) {
		faqilist_xlistview_ll2_right_v11_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn4.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn5
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn5.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn6
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn6.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn7
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn7.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v11_btn8
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v11_btn8.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		// Values outside 1 to 8 leave every button in the unselected look.
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v11_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v11_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v11_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v11_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn4.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 5:
			faqilist_xlistview_ll2_right_v11_btn5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn5.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 6:
			faqilist_xlistview_ll2_right_v11_btn6
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn6.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 7:
			faqilist_xlistview_ll2_right_v11_btn7
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn7.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 8:
			faqilist_xlistview_ll2_right_v11_btn8
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v11_btn8.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}

	/**
	 * Highlights one of group v10's three status buttons after resetting all three; any other
	 * value selects none.
	 */
	private void ll2rightv10(int shu) {
		faqilist_xlistview_ll2_right_v10_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v10_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v10_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v10_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v10_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v10_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v10_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v10_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v10_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v10_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v10_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v10_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}

	/**
	 * Same reset-then-highlight pattern for group v9's three purchase type buttons.
	 */
	private void ll2rightv9(int shu) {
		faqilist_xlistview_ll2_right_v9_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v9_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v9_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v9_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v9_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v9_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v9_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v9_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v9_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v9_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v9_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v9_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}

	/**
	 * Same pattern for group v8's six finance type buttons.
	 */
	private void ll2rightv8(int shu) {
		faqilist_xlistview_ll2_right_v8_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v8_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v8_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v8_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn4.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v8_btn5
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn5.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v8_btn6
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v8_btn6.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v8_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v8_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v8_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v8_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn4.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 5:
			faqilist_xlistview_ll2_right_v8_btn5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn5.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 6:
			faqilist_xlistview_ll2_right_v8_btn6
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v8_btn6.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}

	/**
	 * Same pattern for group v7's four service state buttons.
	 */
	private void ll2rightv7(int shu) {
		faqilist_xlistview_ll2_right_v7_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v7_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v7_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v7_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v7_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v7_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v7_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v7_btn4.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v7_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v7_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v7_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v7_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v7_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v7_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v7_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v7_btn4.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}

	/**
	 * Same pattern for group v6's eight service type buttons.
	 */
	private void ll2rightv6(int shu) {
		faqilist_xlistview_ll2_right_v6_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn1.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn2
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn2.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn3
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn3.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn4
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn4.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn5
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn5.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn6
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn6.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn7
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn7.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v6_btn8
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v6_btn8.setTextColor(getResources()
				.getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v6_btn1
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn1.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v6_btn2
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn2.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v6_btn3
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn3.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v6_btn4
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn4.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 5:
			faqilist_xlistview_ll2_right_v6_btn5
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn5.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 6:
			faqilist_xlistview_ll2_right_v6_btn6
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn6.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 7:
			faqilist_xlistview_ll2_right_v6_btn7
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn7.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		case 8:
			faqilist_xlistview_ll2_right_v6_btn8
					.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v6_btn8.setTextColor(getResources()
					.getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}

	}


	/**
	 * Rebuilds the filter panel for a tab: hides all eleven groups, shows that tab's groups,
	 * copies its committed rltrue_* values and dates into the pending rl_v*, startDate and
	 * endDate, then redraws the highlights.
	 */
	private void panright(int shu) {
		faqilist_xlistview_ll2_right_v1.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v2.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v3.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v4.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v5.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v6.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v7.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v8.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v9.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v10.setVisibility(View.GONE);
		faqilist_xlistview_ll2_right_v11.setVisibility(View.GONE);
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v11.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v1 = rltrue_v11;
			rl_v2 = rltrue_v12;
			rl_v3 = rltrue_v13;
			// Dates are restored before ll2rightv3 runs; for date choices 1 to 3 that call empties
			// them again, and for choice 4 it writes them into the two fields.
			startDate = startDate1;
			endDate = endDate1;
			ll2rightv1(rl_v1);
			ll2rightv2(rl_v2);
			ll2rightv3(rl_v3);
			break;
		case 2:
			faqilist_xlistview_ll2_right_v4.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v5.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v4 = rltrue_v21;
			rl_v5 = rltrue_v22;
			rl_v3 = rltrue_v23;
			startDate = startDate2;
			endDate = endDate2;
			ll2rightv4(rl_v4);
			ll2rightv5(rl_v5);
			ll2rightv3(rl_v3);
			break;
		case 3:
			faqilist_xlistview_ll2_right_v6.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v7.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v6 = rltrue_v31;
			rl_v7 = rltrue_v32;
			rl_v3 = rltrue_v33;
			startDate = startDate3;
			endDate = endDate3;
			ll2rightv6(rl_v6);
			ll2rightv7(rl_v7);
			ll2rightv3(rl_v3);
			break;
		case 4:
			faqilist_xlistview_ll2_right_v8.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v10.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v8 = rltrue_v41;
			rl_v10 = rltrue_v42;
			rl_v3 = rltrue_v43;
			startDate = startDate4;
			endDate = endDate4;
			ll2rightv8(rl_v8);
			ll2rightv10(rl_v10);
			ll2rightv3(rl_v3);
			break;
		case 5:
			faqilist_xlistview_ll2_right_v1.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v10.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v1 = rltrue_v51;
			rl_v10 = rltrue_v52;
			rl_v3 = rltrue_v53;
			startDate = startDate5;
			endDate = endDate5;
			ll2rightv1(rl_v1);
			ll2rightv10(rl_v10);
			ll2rightv3(rl_v3);
			break;
		case 6:
			faqilist_xlistview_ll2_right_v9.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v10.setVisibility(View.VISIBLE);
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v9 = rltrue_v61;
			rl_v7 = rltrue_v62;
			rl_v3 = rltrue_v63;
			startDate = startDate6;
			endDate = endDate6;
			ll2rightv9(rl_v9);
			ll2rightv7(rl_v7);
			ll2rightv3(rl_v3);
			break;
		// Tabs 7 and 8 show only the date group.
		case 7:
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v3 = rltrue_v73;
			startDate = startDate7;
			endDate = endDate7;
			ll2rightv3(rl_v3);
			break;
		case 8:
			faqilist_xlistview_ll2_right_v3.setVisibility(View.VISIBLE);
			rl_v3 = rltrue_v83;
			startDate = startDate8;
			endDate = endDate8;
			ll2rightv3(rl_v3);
			break;

		// Any other value leaves every group hidden.
		default:
			break;
		}
		
	}

	
	/**
	 * Reset-then-highlight for group v1's five contract type buttons.
	 */
	private void ll2rightv1(int shu) {
		faqilist_xlistview_ll2_right_v1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v1_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v1_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v1_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5:
			faqilist_xlistview_ll2_right_v1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v1_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;

		default:
			break;
		}
	}

	/**
	 * Reset-then-highlight for group v2's five buttons.
	 */
	private void ll2rightv2(int shu) {
		faqilist_xlistview_ll2_right_v2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v2_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v2_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v2_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v2_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v2_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v2_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v2_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v2_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v2_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5:
			faqilist_xlistview_ll2_right_v2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v2_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;

		default:
			break;
		}
	}

	
	/**
	 * v3时间
	 */
	private void ll2rightv3(int shu) {
		// Resets the three quick buttons and both date fields, clearing their text, before
		// applying the choice.
		faqilist_xlistview_ll2_right_v3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v3_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_bigin_tv.setText("");
		xlistview_ll2_right_time_end_tv.setText("");

		// Choices 1 to 3 clear the pending range and set dateTypePan to "", "dateToday" or
		// "dateWeek"; choice 4 keeps startDate and endDate and shows them.
		switch (shu) {
		case 1:
			startDate = "";
			endDate = "";
			dateTypePan = "";
			faqilist_xlistview_ll2_right_v3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v3_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			startDate = "";
			endDate = "";
			dateTypePan = "dateToday";
			faqilist_xlistview_ll2_right_v3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v3_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			startDate = "";
			endDate = "";
			dateTypePan = "dateWeek";
			faqilist_xlistview_ll2_right_v3_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v3_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		// Choice 4 originates only from a confirmed picker date.
		case 4:
			dateTypePan = "dateOther";
			xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_bigin_tv.setText(startDate);
			xlistview_ll2_right_time_end_tv.setText(endDate);
			break;
		// Any other value leaves nothing highlighted and dateTypePan unchanged.
		default:
			break;
		}
	}
	
	/**
	 * Reset-then-highlight for group v4's three appeal kind buttons.
	 */
	private void ll2rightv4(int shu) {
		faqilist_xlistview_ll2_right_v4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v4_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v4_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v4_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v4_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v4_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v4_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v4_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v4_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;

		default:
			break;
		}
	}

	/**
	 * Reset-then-highlight for group v5's four appeal state buttons.
	 */
	private void ll2rightv5(int shu) {
		faqilist_xlistview_ll2_right_v5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v5_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v5_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v5_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v5_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v5_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		switch (shu) {
		case 1:
			faqilist_xlistview_ll2_right_v5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v5_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			faqilist_xlistview_ll2_right_v5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v5_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			faqilist_xlistview_ll2_right_v5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v5_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			faqilist_xlistview_ll2_right_v5_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			faqilist_xlistview_ll2_right_v5_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;

		default:
			break;
		}
	}
	
	/**
	 * Marks one sidebar row as selected: every row first gets the plain background, black text and
	 * normal icon, then row shu gets the highlight background, white text and its selected icon; 0
	 * or a value above 8 selects none.
	 */
	private void panwuan(int shu) {
		faqilist_rl_vl1.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu4));
		faqilist_rl_vl1_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl1_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl2.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu10));
		faqilist_rl_vl2_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl2_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl3.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu11));
		faqilist_rl_vl3_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl3_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl4.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu8));
		faqilist_rl_vl4_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl4_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl5.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu15));
		faqilist_rl_vl5_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl5_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl6.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu14));
		faqilist_rl_vl6_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl6_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl7.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl7_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu5));
		faqilist_rl_vl7_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl7_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl8.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl8_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl11_tu11));
		faqilist_rl_vl8_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl8_tv2.setTextColor(getResources().getColor(R.color.black));
		
		switch (shu) {
		case 1:
			faqilist_rl_vl1.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu4_ef));
			faqilist_rl_vl1_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl1_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 2:
			faqilist_rl_vl2.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu_ef));
			faqilist_rl_vl2_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl2_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 3:
			faqilist_rl_vl3.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu11_ef));
			faqilist_rl_vl3_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl3_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 4:
			faqilist_rl_vl4.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu8_ef));
			faqilist_rl_vl4_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl4_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 5:
			faqilist_rl_vl5.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu15_ef));
			faqilist_rl_vl5_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl5_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 6:
			faqilist_rl_vl6.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu14_ef));
			faqilist_rl_vl6_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl6_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 7:
			faqilist_rl_vl7.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl7_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu5_ef));
			faqilist_rl_vl7_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl7_tv2.setTextColor(getResources().getColor(R.color.white));
			break;	
		case 8:
			faqilist_rl_vl8.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl8_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl11_tu11_ef));
			faqilist_rl_vl8_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl8_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		default:
			break;
		}
		
	}
	/**
	 * Prepares and toggles the date overlay: sets its label from dateType, resets the picker to
	 * today and then opens or closes the overlay.
	 */
	private void getDate() {
		
		if(dateType.equals("0")){
			fragment_approval_pp_TextView.setText("开始日期");
		}else{
			fragment_approval_pp_TextView.setText("结束日期");
		}
		
		// 初始化当前日期
		Calendar c = Calendar.getInstance(Locale.CHINA);
		// No change listener is passed; the picker value is read only on confirm.
		datePicker.init(
				c.get(Calendar.YEAR), 
				c.get(Calendar.MONTH), 
				c.get(Calendar.DATE),
				null);

		fragment_approval_pp_1.setVisibility(View.VISIBLE);
		// With no confirm or cancel in between, the first tap on a date field sets the flag and
		// shows the overlay, and a second tap clears it and hides the overlay.
		isShowDateView = isShowDateView ? false : true;

		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);
		}

	}
	/**
	 * Index request used after a search result: refreshes every count and shupan flag, then loads
	 * tab pan if flagged or else the first flagged tab, and that load carries the keyword from the
	 * search.
	 */
	private void APIGetIndex_v2(final int pan) {
		
		try{
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ", "APIGetIndex", true);
			// A loading dialog shows until the callback or a setup exception closes it through the
			// static Dialog_log.stopDialog.
			final Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(FaqiListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					// e is null on success; myObject is then taken as a list of BaseBean.
					if(e == null){
						List<BaseBean> list = (List<BaseBean>) myObject;
						// An empty list leaves mMain, counts, flags and the rows untouched.
						if(list.size() > 0){
							mMain = new BaseAPIGetIndex(list.get(0));
							
							// Each count must parse as an int; a value above zero shows the row
							// with the count in brackets and flags the tab.
							if(Integer.parseInt(mMain.getBM_FileFlow().trim())>0){
								faqilist_rl_vl1_tv2.setText("("+mMain.getBM_FileFlow()+")");
								faqilist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0]=true;
							}else{
								faqilist_rl_vl1_tv2.setText("");
								faqilist_rl_vl1.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getSSCount().trim())>0){
								faqilist_rl_vl2_tv2.setText("("+mMain.getSSCount()+")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1]=true;
							}else{
								faqilist_rl_vl2_tv2.setText("");
								faqilist_rl_vl2.setVisibility(View.GONE);
							}

							Log.e("Main", "======"+Integer.parseInt(mMain.getFWCount().trim()));
							
							if(Integer.parseInt(mMain.getFWCount().trim())>0){
								faqilist_rl_vl3_tv2.setText("("+mMain.getFWCount()+")");
								faqilist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2]=true;
							}else{
								faqilist_rl_vl3_tv2.setText("");
								faqilist_rl_vl3.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getPayMoney().trim())>0){
								faqilist_rl_vl4_tv2.setText("("+mMain.getPayMoney()+")");
								faqilist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3]=true;
							}else{
								faqilist_rl_vl4_tv2.setText("");
								faqilist_rl_vl4.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getContract().trim())>0){
								faqilist_rl_vl5_tv2.setText("("+mMain.getContract()+")");
								faqilist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4]=true;
							}else{
								faqilist_rl_vl5_tv2.setText("");
								faqilist_rl_vl5.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getArtificial().trim())>0){
								faqilist_rl_vl6_tv2.setText("("+mMain.getArtificial()+")");
								faqilist_rl_vl6.setVisibility(View.VISIBLE);
								shupan[5]=true;
							}else{
								faqilist_rl_vl6_tv2.setText("");
								faqilist_rl_vl6.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getBBCount().trim())>0){
								faqilist_rl_vl8_tv2.setText("("+mMain.getBBCount()+")");
								faqilist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7]=true;
							}else{
								faqilist_rl_vl8_tv2.setText("");
								faqilist_rl_vl8.setVisibility(View.GONE);
							}
							
							// Worked example: pan 3 with shupan[0] and shupan[2] set stops at i 0,
							// sees shupan[2] and loads tab 3; with shupan[2] unset it loads tab 1.
							// With no flags set nothing loads and the old rows stay.
							for(int i=0;i<shupan.length;i++){
							    if(shupan[i]){
							    	if(shupan[pan-1]){
							    		shu = pan;
							    	}else{
							    		shu = i+1;// 请求的分类不可用时取第一个可用分类
							    	}
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									switch (shu) {
									case 1:
										rl=" - 文件流转";
										panwuan(shu);
										GetFileFlowList(startDate1, endDate1);
										break;
										
									case 2:
										rl=" - 申述";
										panwuan(shu);
										// On tab 2 appeal kind 3 loads through APIGetSendList;
										// kinds 1 and 2 use APIGetAppeal.
										switch (rltrue_v21) {
										case 1:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 2:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 3:
											APIGetSendList(startDate2, endDate2);
											break;
										default:
											break;
										}
										break;
									case 3:
										rl=" - 服务";
										GetServerList(startDate3,endDate3);
										break;
									case 4:
										rl=" - 财务";
										GetFinanceList(startDate4,endDate4);
										break;
									case 5:
										rl=" - 项目";
										GetContractList(startDate5,endDate5);
										break;
									case 6:
										rl=" - 采购";
										GetPurchaseList(startDate6,endDate6);
										break;
										
									case 8:
										rl=" - 报备";
										APIGetSendList(startDate8, endDate8);
										break;
									default:
										break;
									}
									// Only the first flagged entry triggers a load.
									break;
							    }
							      
							}
						}
					}else{
						// On failure the server message is shown in a dialog whose OK listener
						// closes it.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
		        			myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						}).show();
					}
				}
			});
		} catch (Exception e) {
			// A setup exception is only logged and the loading dialog closed.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}

	/**
	 * Index request for a plain launch or a retry: fills counts and flags, then opens the first
	 * flagged tab or leaves the empty state.
	 */
	private void APIGetIndex_v1() { // 获取主页索引
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ","APIGetIndex",true);
			new Dialog_log().showDownloadDialog(FaqiListTwoActivity.this);

			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
                                  Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {

						@SuppressWarnings("unchecked")
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));

							// With the string extra set, either value hides every row but the
							// appeal row and shows that row's index count.
							if (getIntent().getStringExtra("FaqiListTwoActivity") != null) {
								if (getIntent().getStringExtra("FaqiListTwoActivity").equals("1")) {
									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);

									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);

									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);

									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);

									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);

									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);

									if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
										faqilist_rl_vl2_tv2.setText("("
												+ mMain.getSSCount() + ")");
										faqilist_rl_vl2.setVisibility(View.VISIBLE);
										shupan[1] = true;
									} else {
										faqilist_rl_vl2_tv2.setText("");
										faqilist_rl_vl2.setVisibility(View.GONE);
									}

								} else {

									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);

									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);

									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);

									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);

									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);

									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);

									if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
										faqilist_rl_vl2_tv2.setText("("
												+ mMain.getSSCount() + ")");
										faqilist_rl_vl2.setVisibility(View.VISIBLE);
										shupan[1] = true;
									} else {
										faqilist_rl_vl2_tv2.setText("");
										faqilist_rl_vl2.setVisibility(View.GONE);
									}

								}

							} else {

								// Without the extra, each of the seven listed rows shows when its
								// count is above zero and flags its tab; row 7 is not handled.
								if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
									faqilist_rl_vl1_tv2.setText("("
											+ mMain.getBM_FileFlow() + ")");
									faqilist_rl_vl1.setVisibility(View.VISIBLE);
									shupan[0] = true;
								} else {
									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
									faqilist_rl_vl2_tv2.setText("("
											+ mMain.getSSCount() + ")");
									faqilist_rl_vl2.setVisibility(View.VISIBLE);
									shupan[1] = true;
								} else {
									faqilist_rl_vl2_tv2.setText("");
									faqilist_rl_vl2.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getFWCount().trim()) > 0) {
									faqilist_rl_vl3_tv2.setText("("
											+ mMain.getFWCount() + ")");
									faqilist_rl_vl3.setVisibility(View.VISIBLE);
									shupan[2] = true;
								} else {
									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getPayMoney().trim()) > 0) {
									faqilist_rl_vl4_tv2.setText("("
											+ mMain.getPayMoney() + ")");
									faqilist_rl_vl4.setVisibility(View.VISIBLE);
									shupan[3] = true;
								} else {
									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getContract().trim()) > 0) {
									faqilist_rl_vl5_tv2.setText("("
											+ mMain.getContract() + ")");
									faqilist_rl_vl5.setVisibility(View.VISIBLE);
									shupan[4] = true;
								} else {
									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getArtificial()
										.trim()) > 0) {
									faqilist_rl_vl6_tv2.setText("("
											+ mMain.getArtificial() + ")");
									faqilist_rl_vl6.setVisibility(View.VISIBLE);
									shupan[5] = true;
								} else {
									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getBBCount().trim()) > 0) {
									faqilist_rl_vl8_tv2.setText("("
											+ mMain.getBBCount() + ")");
									faqilist_rl_vl8.setVisibility(View.VISIBLE);
									shupan[7] = true;
								} else {
									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);
								}

							}

							// The sidebar is shown here but hidden again on each pass of the loop
							// until a flagged tab is found.
							faqilist_ll_vl_left.setVisibility(View.VISIBLE);

							// Worked example with no earlier flags: counts 0, 0, 4 flag shupan[2];
							// passes 0 and 1 show the empty state, pass 2 restores list and
							// sidebar and loads tab 3. With no flag the empty state stays.
							for (int i = 0; i < shupan.length; i++) {

								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
								faqilist_ll_vl_left.setVisibility(View.GONE);

								if (shupan[i]) {
									// 有数据之后将状态显示出来
									project_nodata.setVisibility(View.GONE);
									faqilist_xlistview.setVisibility(View.VISIBLE);
									faqilist_ll_vl_left.setVisibility(View.VISIBLE);

									shu = i + 1;
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									switch (shu) {
									case 1:
										faqilist_head.setVisibility(View.GONE);

										rl = " - 文件流转";
										shu = 1;
										panwuan(shu);
										billID = billID_v1;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetFileFlowList(startDate1, endDate1);
										break;
									case 2:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 申述";
										shu = 2;
										panwuan(shu);
										billID = billID_v2;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										// The committed appeal kind picks the loader as in
										// APIGetIndex_v2.
										switch (rltrue_v21) {
										case 1:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 2:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 3:
											APIGetSendList(startDate2, endDate2);
											break;
										}
										break;
									case 3:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 服务";
										shu = 3;
										panwuan(shu);
										billID = billID_v3;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetServerList(startDate3, endDate3);
										break;
									case 4:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 财务";
										shu = 4;
										panwuan(shu);
										billID = billID_v4;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetFinanceList(startDate4, endDate4);
										break;
									case 5:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 项目";
										shu = 5;
										panwuan(shu);
										billID = billID_v5;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetContractList(startDate5, endDate5);
										break;
									case 6:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 采购";
										shu = 6;
										panwuan(shu);
										billID = billID_v6;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetPurchaseList(startDate6, endDate6);
										break;
									case 8:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 报备";
										shu = 8;
										panwuan(shu);
										// APIGetSendList sets billID from billID_v8 for tab 8
										// before sending.
										billID = billID_v6;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										APIGetSendList(startDate8, endDate8);
										break;

									}
									// Stops at the first flagged tab.
									break;
								}

							}

						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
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
	 * 获取菜单
	 */
	private void APIGetIndex_v3(final int pan){
		// Index request for the pan extra: refreshes all counts and flags, then loads only tab
		// pan; if that tab is not flagged, the list and sidebar give way to the empty state.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod(
					"MyWork_FQ", "APIGetIndex", true);
			new Dialog_log().showDownloadDialog(FaqiListTwoActivity.this);
			myAsynch.put("BMID",
					application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",
					application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));
							//1
							if(Integer.parseInt(mMain.getBM_FileFlow().trim())>0){
								faqilist_rl_vl1_tv2.setText("("+mMain.getBM_FileFlow()+")");
								faqilist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0] = true;
							}else{
								faqilist_rl_vl1_tv2.setText("");
								faqilist_rl_vl1.setVisibility(View.GONE);
							}
							//2
							if(Integer.parseInt(mMain.getSSCount().trim())>0){
								faqilist_rl_vl2_tv2.setText("("+mMain.getSSCount()+")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1] = true;
							}else{
								faqilist_rl_vl2_tv2.setText("");
								faqilist_rl_vl2.setVisibility(View.GONE);
							}
							//3
							if(Integer.parseInt(mMain.getFWCount().trim())>0){
								faqilist_rl_vl3_tv2.setText("("+mMain.getFWCount()+")");
								faqilist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2] = true;
							}else{
								faqilist_rl_vl3_tv2.setText("");
								faqilist_rl_vl3.setVisibility(View.GONE);
							}
							//4
							if(Integer.parseInt(mMain.getPayMoney().trim())>0){
								faqilist_rl_vl4_tv2.setText("("+mMain.getPayMoney()+")");
								faqilist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3] = true;
							}else{
								faqilist_rl_vl4_tv2.setText("");
								faqilist_rl_vl4.setVisibility(View.GONE);
							}
							//5
							if(Integer.parseInt(mMain.getContract().trim())>0){
								faqilist_rl_vl5_tv2.setText("("+mMain.getContract()+")");
								faqilist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4] = true;
							}else{
								faqilist_rl_vl5_tv2.setText("");
								faqilist_rl_vl5.setVisibility(View.GONE);
							}
							//6
							if(Integer.parseInt(mMain.getArtificial().trim())>0){
								faqilist_rl_vl6_tv2.setText("("+mMain.getArtificial()+")");
								faqilist_rl_vl6.setVisibility(View.VISIBLE);
								shupan[5] = true;
							}else{
								faqilist_rl_vl6_tv2.setText("");
								faqilist_rl_vl6.setVisibility(View.GONE);
							}
							//8
							if(Integer.parseInt(mMain.getBBCount().trim())>0){
								faqilist_rl_vl8_tv2.setText("("+mMain.getBBCount()+")");
								faqilist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7] = true;
							}else{
								faqilist_rl_vl8_tv2.setText("");
								faqilist_rl_vl8.setVisibility(View.GONE);
							}
							
							faqilist_ll_vl_left.setVisibility(View.VISIBLE);
							
							// pan - 1 indexes shupan, so pan must lie between 1 and 9; onCreate
							// passes 2.
							if(shupan[pan-1]){
								shu = pan;
								PageIndex = 1;
								listData.clear();
								listDataBoolean.clear();
								
								switch (shu) {
								case 1://文件流转
									faqilist_head.setVisibility(View.GONE);
									rl = " - 文件流转";
									shu = 1;
									panwuan(shu);
									
									billID = billID_v1;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetFileFlowList(startDate1,endDate1);
									break;
								case 2://申述
									faqilist_head.setVisibility(View.GONE);
									rl = " - 申述";
									shu = 2;
									panwuan(shu);
									
									billID = billID_v2;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									
									switch (rltrue_v21) {
									case 1://初始化
										APIGetAppeal(startDate2,endDate2);
										break;
									case 2://申述
										APIGetAppeal(startDate2,endDate2);
										break;
									case 3://我发起的
										APIGetSendList(startDate2,endDate2);
										break;
									}
									
									break;
								case 3://服务
									faqilist_head.setVisibility(View.GONE);
									rl = " - 服务";
									shu = 3;
									panwuan(shu);
									
									billID = billID_v3;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetServerList(startDate3,endDate3);
									break;
								case 4://财务
									faqilist_head.setVisibility(View.GONE);
									rl = " - 财务";
									shu = 4;
									panwuan(shu);
									
									billID = billID_v4;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetFinanceList(startDate4,endDate4);
									break;
								case 5://项目
									faqilist_head.setVisibility(View.GONE);
									rl = " - 项目";
									shu = 5;
									panwuan(shu);

									billID = billID_v5;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetContractList(startDate5,endDate5);									
									break;
								case 6://采购
									faqilist_head.setVisibility(View.GONE);
									rl = " - 采购";
									shu = 6;
									panwuan(shu);
									
									billID = billID_v6;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetPurchaseList(startDate6,endDate6);									
									break;
								case 8://报备
									faqilist_head.setVisibility(View.GONE);
									rl = " - 报备";
									shu = 8;
									panwuan(shu);
									
									billID = billID_v8;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									APIGetSendList(startDate8,endDate8);
									break;
								}
							} else {
								// The requested tab has no rows in the index, so nothing loads.
								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
								faqilist_ll_vl_left.setVisibility(View.GONE);
							}
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								FaqiListTwoActivity.this);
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
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	
	/**
	 * 发起的单据列表查询
	 */
	private void APIGetSendList(String StartTime,String EndTime){
		// Loads one page of bills for the current tab from MyWork_FQ/APIGetSendList, sending
		// State, the tab's bill ID and date type, the keyword and the given range.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ", "APIGetSendList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID",application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex+"");
			myAsynch.put("PageSize", PageNum+"");
			myAsynch.put("State", State);
			// Tab 7 matches no case and keeps the last billID; the same holds for the date type
			// below.
			switch (shu) {
			case 1://文件流转
				billID = billID_v1;//获取单据的ID号
				break;
			case 2://申述
				billID = billID_v2;//获取单据的ID号
				break;
			case 3://服务
				billID = billID_v3;//获取单据的ID号
				break;
			case 4://财务
				billID = billID_v4;//获取单据的ID号
				break;
			case 5://项目
				billID = billID_v5;//获取单据的ID号
				break;
			case 6://采购
				billID = billID_v6;//获取单据的ID号
				break;
			case 8://报备
				billID = billID_v8;//获取单据的ID号
				break;
			}
			myAsynch.put("billID", billID);
			
			switch (shu) {
			case 1://文件流转
				dateTypePan = dateTypePan_v1;//查询依据类型
				break;
			case 2://申述
				dateTypePan = dateTypePan_v2;//查询依据类型
				break;
			case 3://服务
				dateTypePan = dateTypePan_v3;//查询依据类型
				break;
			case 4://财务
				dateTypePan = dateTypePan_v4;//查询依据类型
				break;
			case 5://项目
				dateTypePan = dateTypePan_v5;//查询依据类型
				break;
			case 6://采购
				dateTypePan = dateTypePan_v6;//查询依据类型
				break;
			case 8://报备
				dateTypePan = dateTypePan_v8;//查询依据类型
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// Emptied as soon as it is put, so a later page or refresh runs without the keyword.
			KeyWord = "";
			Log.e("billID", "======="+billID);
			Log.e("dateTypePan", "======="+dateTypePan);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,Exception exception) {
					Dialog_log.stopDialog();
					if (exception == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Rows are appended, not replaced; callers clear listData first for page
						// 1.
						for (BaseBean bean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(bean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						// Pull-to-refresh turns on after the first successful load.
						faqilist_xlistview.setPullRefreshEnable(true);
						// Loading more is offered only after a full page. For example, 12 rows
						// returned means no further pages.
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						// listData holds all pages so far, so a later empty page keeps the earlier
						// rows shown.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is created once and then updated with the current tab
							// and bill ID.
							if (adapter == null) {
								adapter = new FaqilistAdapter(FaqiListTwoActivity.this,listData,listDataBoolean,shu,billID,rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID,rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(exception.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(View v) {
												myShowDialog.dismiss();
											}
										}).show();
						if (PageIndex > 1) {
							// A failed load-more keeps the loaded rows and steps back to the last loaded page.
							PageIndex -= 1;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			// A setup failure shows the empty-state view, just as a failed first-page request does.
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads one page of file flow bills from SendSearch/GetFileFlowList with FileType, the tab's
	 * bill ID and date type, the keyword and the range.
	 */
	private void GetFileFlowList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetFileFlowList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("FileType", FileType);
			// Tabs outside 1 to 6 keep the last billID and dateTypePan.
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
			default:
				break;
			}
			myAsynch.put("billID", billID);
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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// The keyword applies to this request only.
			KeyWord = "";
			Log.e("FileType", "==========" + FileType);
			Log.e("billID", "==========" + billID);
			Log.e("dateTypePan", "==========" + dateTypePan);
			Log.e("StartTime", "==========" + StartTime);
			Log.e("EndTime", "==========" + EndTime);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum rows is taken as the last one and turns off
						// load-more.
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						// Worked example: page 1 returns 15 rows and page 2 returns 7; listData
						// holds 22 and load-more turns off.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						// On a failed request the message is shown in a dialog, and on a failed
						// first-page request the list is also hidden.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
							PageIndex -= 1;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e1) {
			// A setup exception shows the empty state.
			e1.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Loads one page from MyWork_FQ/APIServerFileList with typeID, the keyword, the range and the
	 * tab's date type; the bill ID is chosen but only passed to the adapter.
	 */
	private void APIServerFileList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ",
					"APIServerFileList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("typeID", typeID);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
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
			default:
				break;
			}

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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						// Unlike the other loaders, any failure here shows the empty state,
						// whatever the page.
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads one page of appeals from SendSearch/GetAppealist with billID_v2, State, the keyword,
	 * the range and dateTypePan as it stands rather than a per-tab value.
	 */
	private void APIGetAppeal(String StartTime,String EndTime) {	//服务申诉
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetAppealist", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// billID_v2 is sent directly, so the shared billID is not consulted.
			myAsynch.put("billID", billID_v2);
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("State", State);
			KeyWord = "";	
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {	
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							// With the string extra, row 2's count shows the rows loaded so far,
							// not a server total: after pages of 15 and 4 it reads "(19)".
							if (getIntent().getStringExtra(
									"FaqiListTwoActivity") != null) {
								faqilist_rl_vl2_tv2.setText("("
										+ listData.size() + ")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1] = true;
							}
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							// The adapter receives billID_v2 here instead of billID.
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID_v2, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID_v2, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
							PageIndex -= 1;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads one page from SendSearch/GetFinanceList with wfState_v4, the tab's bill ID and date
	 * type, the keyword and the range.
	 */
	private void GetFinanceList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetFinanceList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// Sends the finance status committed by the tab 4 search.
			myAsynch.put("wfState", wfState_v4);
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
			default:
				break;
			}
			myAsynch.put("billID", billID);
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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
							PageIndex -= 1;
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}
	


	//合同审批
	
	private void GetContractList(String StartTime, String EndTime) {
	// Loads one page from SendSearch/GetContractList with wfState_v5, ConTypeID_v5, the tab's date
	// type, the keyword and the range; billID is chosen but only passed to the adapter.
	try {
		MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetContractList", true);
		new Dialog_log().showDownloadDialog(this);
		myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
		myAsynch.put("ComID",application.getBaseLoginServer().getComID());
		myAsynch.put("LoginID",application.getBaseLoginServer().getID());
		myAsynch.put("PageIndex", PageIndex+"");
		myAsynch.put("PageSize", PageNum+"");
		myAsynch.put("wfState",wfState_v5);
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
			billID =billID_v4;
			break;
		case 5:
			billID =billID_v5;
			break;
		case 6:
			billID =billID_v6;
			break;
		default:
			break;
		}
		// ConTypeID_v5 keeps the last tab 5 search value, "0" until then.
		myAsynch.put("ConTypeID",ConTypeID_v5);
		switch (shu) {
		case 1:
			dateTypePan =dateTypePan_v1;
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
			dateTypePan =dateTypePan_v5;
			break;
		case 6:
			dateTypePan =dateTypePan_v6;
			break;
		default:
			break;
		}
		myAsynch.put("dateType",dateTypePan);
		myAsynch.put("KeyWord",KeyWord);
		myAsynch.put("StartTime",StartTime);
		myAsynch.put("EndTime", EndTime);
		KeyWord = "";//请求完就重新置空
		myAsynch.asynchInBackground(new AsynchCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void done(JsonDataType dataType, Object myObject,
					Exception e) {
				Dialog_log.stopDialog();
				if (e == null) {
					// Appends the page to the shared rows.
					List<BaseBean> list =  (List<BaseBean>) myObject;
					for (BaseBean baseBean : list) {
						BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
						listData.add(ApprovalList);
						listDataBoolean.add(false);
					}
					
					//是否可以下拉刷新
					faqilist_xlistview.setPullRefreshEnable(true);
					//是否可以上拉加载
					if (list.size() < PageNum) {
						// A page shorter than PageNum means there
						// are no more pages. A full page of 15 keeps load-more on, even if the
						// next page turns out empty.
						faqilist_xlistview.setPullLoadEnable(false);
					} else {
						faqilist_xlistview.setPullLoadEnable(true);
					}
					if (listData.size() >0) {
						//列表项不空 显示列表项
						project_nodata.setVisibility(View.GONE);
						faqilist_xlistview.setVisibility(View.VISIBLE);
						if (adapter == null) {
							adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
							faqilist_xlistview.setAdapter(adapter);
						}
						else {
							adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
						}
					}
					else {
						//列表项空的话 隐藏列表项
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);
					}

					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						})
								.show();
					// A failed later page steps PageIndex back, so the next load-more asks for the
					// same page again.
					if (PageIndex > 1) {
						PageIndex -= 1;
					} else {
						//显示当前无数据 集合返回无值判断
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);
					}

				}

			}
		});
	} catch (Exception e) {
	e.printStackTrace();
	Dialog_log.stopDialog();
	//显示无数据当前 有异常的时候 判断
	project_nodata.setVisibility(View.VISIBLE);
	faqilist_xlistview.setVisibility(View.GONE);
	}
	
	}
	
	//采购审批
	
	private void GetPurchaseList(String StartTime, String EndTime) {
		// Loads one page from SendSearch/GetPurchaseList with wfState_v6, the tab's bill ID and
		// date type, the keyword and the range.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetPurchaseList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID",application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex+"");
			myAsynch.put("PageSize", PageNum+"");
			myAsynch.put("wfState",wfState_v6);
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
				billID =billID_v4;
				break;
			case 5:
				billID =billID_v5;
				break;
			case 6:
				billID =billID_v6;
				break;
			default:
				break;
			}
			myAsynch.put("billID",billID);
			switch (shu) {
			case 1:
				dateTypePan =dateTypePan_v1;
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
				dateTypePan =dateTypePan_v5;
				break;
			case 6:
				dateTypePan =dateTypePan_v6;
				break;
			default:
				break;
			}
			myAsynch.put("dateType",dateTypePan);
			myAsynch.put("KeyWord",KeyWord);
			myAsynch.put("StartTime",StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";//请求完就重新置空
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list =  (List<BaseBean>) myObject; 
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						//是否可以下拉刷新
						faqilist_xlistview.setPullRefreshEnable(true);
						//是否可以上拉加载
						if (list.size() < PageNum) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() >0) {
							//列表项不空 显示列表项
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);
							}
							else {
								adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
							}

						}
						else {
							//列表项空的话 隐藏列表项
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						})
								.show();
						// A failure on page 1 shows the empty state; on later pages the loaded
						// rows stay.
						if (PageIndex > 1) {
							PageIndex -= 1;
						} else {
							//显示当前无数据 集合返回无值判断
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			//显示无数据当前 有异常的时候 判断
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}

	}
	
	//客服审批
	
		private void GetServerList(String StartTime, String EndTime) {
			// Loads one page from SendSearch/GetServerList with typeID, YWState from wfState_v3,
			// the tab's bill ID and date type, the keyword and the range.
			try {
				MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetServerList", true);
				new Dialog_log().showDownloadDialog(this);
				myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
				myAsynch.put("ComID",application.getBaseLoginServer().getComID());
				myAsynch.put("typeID",typeID);
				myAsynch.put("PageIndex", PageIndex+"");
				myAsynch.put("PageSize", PageNum+"");
				// wfState_v3 is an empty string until a tab 3 search picks a state.
				myAsynch.put("YWState",wfState_v3);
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
					billID =billID_v4;
					break;
				case 5:
					billID =billID_v5;
					break;
				case 6:
					billID =billID_v6;
					break;
				default:
					break;
				}
				myAsynch.put("billID",billID);
				switch (shu) {
				case 1:
					dateTypePan =dateTypePan_v1;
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
					dateTypePan =dateTypePan_v5;
					break;
				case 6:
					dateTypePan =dateTypePan_v6;
					break;
				default:
					break;
				}
				myAsynch.put("dateType",dateTypePan);
				myAsynch.put("KeyWord",KeyWord);
				myAsynch.put("StartTime",StartTime);
				myAsynch.put("EndTime", EndTime);
				KeyWord = "";//请求完就重新置空
				myAsynch.asynchInBackground(new AsynchCallback() {
					@SuppressWarnings("unchecked")
					@Override
					public void done(JsonDataType dataType, Object myObject,
							Exception e) {
						Dialog_log.stopDialog();
						if (e == null) {
							List<BaseBean> list =  (List<BaseBean>) myObject; 
							for (BaseBean baseBean : list) {
								BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
								listData.add(ApprovalList);
								listDataBoolean.add(false);
							}

							//是否可以下拉刷新
							faqilist_xlistview.setPullRefreshEnable(true);
							//是否可以上拉加载
							if (list.size() < PageNum) {
								faqilist_xlistview.setPullLoadEnable(false);
							} else {
								faqilist_xlistview.setPullLoadEnable(true);
							}
							if (listData.size() >0) {
								//列表项不空 显示列表项
								project_nodata.setVisibility(View.GONE);
								faqilist_xlistview.setVisibility(View.VISIBLE);
								// The adapter is created once, then updated.
								if (adapter == null) {
									adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
									faqilist_xlistview.setAdapter(adapter);
								}
								else {
									adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
								}

							}
							else {
								//列表项空的话 隐藏列表项
								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
							}

						} else {
							MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
							myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialog.dismiss();
								}
							})
									.show();
							if (PageIndex > 1) {
								PageIndex -= 1;
							} else {
								//显示当前无数据 集合返回无值判断
								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
							}

						}

					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				Dialog_log.stopDialog();
				//显示无数据当前 有异常的时候 判断
				project_nodata.setVisibility(View.VISIBLE);
				faqilist_xlistview.setVisibility(View.GONE);
			}

		}

	
	/**
	 * 调用此方法刷新数据
	 */

	@SuppressWarnings("static-access")
	@Override
	public void onRefresh() {
		// Pull-down reloads page 1 of the current tab: paging and both lists are reset first, then
		// the tab's loader runs with its committed dates.
		PageIndex=1;
		listData.clear();
		listDataBoolean.clear();
		switch (shu) {
		case 1:
			GetFileFlowList(startDate1, endDate1);
			break;
		case 2:
			// Appeal kinds 1 to 3 all reload through APIGetAppeal, and this branch returns after
			// stopping the refresh itself.
			switch (rltrue_v21) {
			case 1:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			case 2:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			case 3:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			default:
				faqilist_xlistview.stopRefresh();
				break;
			}
			return;
		case 3:
			GetServerList(startDate3, endDate3);
			break;
		case 4:
			GetFinanceList(startDate4, endDate4);
			break;
		case 5:
			//合同审批
			GetContractList(startDate5, endDate5);
			
			break;
		case 6:
			GetPurchaseList(startDate6, endDate6);
			break;
		case 8:
			APIGetSendList(startDate8, endDate8);
			break;
		}
		// The refresh indicator stops right after the request starts, not when the response
		// arrives; on tab 7 only the rows are cleared.
		faqilist_xlistview.stopRefresh();

	}

	/**
	 * 调用此方法加载更多数据
	 */
	@SuppressWarnings("static-access")
	@Override
	public void onLoadMore() {
		// If this request fails, the callback steps PageIndex back.
		PageIndex+=1;
		// Load-more requests the next page for the current tab with its committed dates; the
		// loader appends the rows.
		switch (shu) {
		case 1:
			GetFileFlowList(startDate1, endDate1);
			break;
		case 2:
			// Appeal kinds 1 to 3 all load more through APIGetAppeal, then the branch returns.
			switch (rltrue_v21) {
			case 1:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			case 2:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			case 3:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			default:
				faqilist_xlistview.stopLoadMore();
				break;
			}
			return;
		case 3:
			GetServerList(startDate3, endDate3);
			break;
		case 4:
			GetFinanceList(startDate4, endDate4);
			break;
		case 5:
			//合同审批
			GetContractList(startDate5, endDate5);
			
			break;
		case 6:
			GetPurchaseList(startDate6, endDate6);
			break;
		case 8:
			APIGetSendList(startDate8, endDate8);
			break;
		}
		// Stopped right after the request starts.
		faqilist_xlistview.stopLoadMore();

	}

	/**
	 * Handles the search screen result: with RESULT_OK and a selectType extra it stores the
	 * historyS keyword and reruns the index request for that tab.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 6) {
			if (resultCode==RESULT_OK) {
				if (data.hasExtra("selectType")) {
					// KeyWord is set even when selectType turns out to be 7 or empty; then no
					// request runs here and the next loader sends it.
					KeyWord = data.getStringExtra("historyS");
					String tx = data.getStringExtra("selectType");
					if (!MyUtils.isNullAndEmpty(tx)) {
						// selectType must parse as an int; tabs 1 to 6 and 8 all go through
						// APIGetIndex_v2, which opens that tab if flagged.
						int selectType = Integer.parseInt(tx);
						switch (selectType) {
						case 1:
							//文件流转
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 2:
							//信访诉求
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 3:
							//客服审批
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 4:
							//重点项目
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
							//合同审批
							
						case 5:
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
							//采购审批
						case 6:
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 8:
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						}
					}
				}
			}
		}
	}
	/**
	 * Starts Umeng page tracking under the same page name that onPause ends.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我发起的"); //统计页面
	}

	/**
	 * Ends the page tracking started in onResume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我发起的");
	}

}
