package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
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
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This list screen has three entry modes, chosen by intent extras: "pan" (1 or 2),
 * "FaqiListTwoActivity" ("1" or any other string), or neither.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {

    private BaseAPIGetIndex mMain;

    private MyApplication application;// 用于全局变量

    private FaqilistAdapter adapter;
    private RelativeLayout project_nodata;
    private RelativeLayout project_nodata2;
    private TextView project_nodata_left, project_nodata_right;

    private int shu = 1;
    private boolean[] shupan = new boolean[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faqilist_two);
        // The title depends on the "FaqiListTwoActivity" extra. "1" gives 报备申述, any other non-null
        // value gives 回款申述, and without the extra the screen gets the "我发起的" title with the
        // approval_select icon on the right.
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
        setTitleTVBG(getResources().getColor(R.color.white));
        application = (MyApplication) this.getApplication();
        MyApplication.getInstance().addActivity(FaqiListTwoActivity.this);
        initView();
        // This is hidden right after initView(). Only the "FaqiListTwoActivity" branch below makes
        // it visible again.
        faqilist_ll_vl_left.setVisibility(View.GONE);
        project_nodata = (RelativeLayout) getView(R.id.project_nodata);
        //判断网络是否可用
        if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {

            project_nodata2.setVisibility(View.VISIBLE);

        } else {
            project_nodata2.setVisibility(View.GONE);
            // The "pan" extra takes precedence over the "FaqiListTwoActivity" extra, although the
            // title above was still chosen from the latter. Only values 1 and 2 start a request;
            // any other value, including the default 0, leaves the screen with no request.
            if (getIntent().hasExtra("pan")) {
                switch (getIntent().getIntExtra("pan", 0)) {
                    case 1:
                        if (!MyUtils.isNetworkAvailable(FaqiListTwoActivity.this)) {
                            project_nodata2.setVisibility(View.VISIBLE);
                        } else {
                            project_nodata2.setVisibility(View.GONE);
                            faqilist_head.setVisibility(View.GONE);
                            rl = " - 申述";
                            shu = 2;
                            panwuan(shu);
                            // billID_v2 must be set before billID copies it, so that both hold the
                            // same bill ID when APIGetIndex_v3(shu) runs.
                            billID_v2 = "Item_Report";
                            billID = billID_v2;
                            // This value and the bill ID are the only differences between case 1
                            // (2, "Item_Report") and case 2 (3, "Item_ReceivableSettle_Complain").
                            rltrue_v21 = 2;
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
                shu = 2;
                panwuan(shu);
                // This starts again from page 1 with both lists emptied together, so listData and
                // listDataBoolean stay the same length.
                PageIndex = 1;
                listData.clear();
                listDataBoolean.clear();
                // This clears and hides filter rows 1, 3, 4, 5, 6 and 8. Row 2 stays visible to
                // show the appeal type, and row 7 is not touched.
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
                // "1" selects the report appeal, and any other non-null value selects the
                // receivable appeal, matching the title chosen above.
                if (getIntent().getStringExtra("FaqiListTwoActivity").equals("1")) {
                    faqilist_rl_vl2_tv1.setText("报备申述");
                    billID_v2 = "Item_ReportAppeal";
                    billID = billID_v2;
                    // On this path startDate2 and endDate2 still hold their initial empty strings,
                    // because nothing above assigns them.
                    APIGetAppeal(startDate2, endDate2);
                } else {
                    faqilist_rl_vl2_tv1.setText("回款申述");
                    billID_v2 = "Item_ReceivableSettle_Complain";
                    billID = billID_v2;
                    APIGetAppeal(startDate2, endDate2);
                }

            } else {
                // If neither extra is present, the list is loaded through APIGetIndex_v1().
                APIGetIndex_v1();
            }
        }


    }

    /******************* 界面UI *******************/

    private LinearLayout back_ll_title;
    private LinearLayout faqilist_xlistview_ll2;
    private XListView faqilist_xlistview;
    private RelativeLayout faqilist_rl_vl_fan;

    private LinearLayout faqilist_vl_fan;
    // 我发起的版块
    private TextView faqilist_title2;
    private ImageView back_tx_title2_iv;
    private TextView back_tx_title2;
    private ScrollView faqilist_ll_vl_left;
    private RelativeLayout faqilist_rl_vl1, faqilist_rl_vl2, faqilist_rl_vl3,
            faqilist_rl_vl4, faqilist_rl_vl5, faqilist_rl_vl6,
            faqilist_rl_vl7, faqilist_rl_vl8;

    private ImageView faqilist_rl_vl1_iv1, faqilist_rl_vl2_iv1,
            faqilist_rl_vl3_iv1, faqilist_rl_vl4_iv1, faqilist_rl_vl5_iv1,
            faqilist_rl_vl6_iv1, faqilist_rl_vl7_iv1, faqilist_rl_vl8_iv1;

    private TextView faqilist_rl_vl1_tv1, faqilist_rl_vl1_tv2,
            faqilist_rl_vl2_tv1, faqilist_rl_vl2_tv2, faqilist_rl_vl3_tv1,
            faqilist_rl_vl3_tv2, faqilist_rl_vl4_tv1, faqilist_rl_vl4_tv2,
            faqilist_rl_vl5_tv1, faqilist_rl_vl5_tv2, faqilist_rl_vl6_tv1,
            faqilist_rl_vl6_tv2, faqilist_rl_vl7_tv1, faqilist_rl_vl7_tv2,
            faqilist_rl_vl8_tv1, faqilist_rl_vl8_tv2;

    private RelativeLayout faqilist_ll_rl2;
    private TextView faqilist_ll_vl2_tv1, faqilist_ll_vl2_tv2,
            faqilist_ll_vl2_tv3;

    private LinearLayout faqilist_head;
    /**
     * These two lists are cleared together. listDataBoolean is public, so code outside this class
     * can also reach it.
     */
    private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();
    public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

    /**
     * This is replaced with " - 申述" when the screen is opened with the "pan" extra.
     */
    private String rl = " - 文件流转";

    private int rl_v1 = 1, rl_v2 = 1, rl_v3 = 1, rl_v4 = 1, rl_v5 = 1,
            rl_v6 = 1, rl_v7 = 1, rl_v8 = 1, rl_v9 = 1, rl_v10 = 1, rl_v11 = 1;

    private int rltrue_v11 = 1, rltrue_v12 = 1, rltrue_v13 = 1;
    private int rltrue_v21 = 1, rltrue_v22 = 1, rltrue_v23 = 1;
    private int rltrue_v31 = 1, rltrue_v32 = 1, rltrue_v33 = 1;
    private int rltrue_v41 = 1, rltrue_v42 = 1, rltrue_v43 = 1;
    private int rltrue_v51 = 1, rltrue_v52 = 1, rltrue_v53 = 1;
    private int rltrue_v61 = 1, rltrue_v62 = 1, rltrue_v63 = 1;
    private int rltrue_v73 = 1;
    private int rltrue_v83 = 1;

    // 筛选版块
    private LinearLayout faqilist_xlistview_ll2_xx;
    private LinearLayout faqilist_xlistview_ll2_right_ll, faqilist_xlistview_ll2_right_v1,
            faqilist_xlistview_ll2_right_v2, faqilist_xlistview_ll2_right_v3,
            faqilist_xlistview_ll2_right_v4, faqilist_xlistview_ll2_right_v5,
            faqilist_xlistview_ll2_right_v6, faqilist_xlistview_ll2_right_v7,
            faqilist_xlistview_ll2_right_v8, faqilist_xlistview_ll2_right_v9,
            faqilist_xlistview_ll2_right_v10, faqilist_xlistview_ll2_right_v11;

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
    private Button faqilist_xlistview_ll2_right_v3_btn1,
            faqilist_xlistview_ll2_right_v3_btn2,
            faqilist_xlistview_ll2_right_v3_btn3;//3
    private Button faqilist_xlistview_ll2_right_v4_btn1,
            faqilist_xlistview_ll2_right_v4_btn2,
            faqilist_xlistview_ll2_right_v4_btn3;//4
    private Button faqilist_xlistview_ll2_right_v5_btn1,
            faqilist_xlistview_ll2_right_v5_btn2,
            faqilist_xlistview_ll2_right_v5_btn3,
            faqilist_xlistview_ll2_right_v5_btn4;//5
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
    private LinearLayout fragment_approval_pp_1, fragment_approval_pp_2;

    private TextView fragment_approval_pp_TextView, fragment_approval_pp_quxiao,
            fragment_approval_pp_queding;

    // 时间
    private DatePicker datePicker;
    /*************************** 全局变量 ***************************/
    /**
     * 分页 起始页，每页条数
     */
    private int PageIndex = 1;
    private int PageNum = 15;
    /**
     * 传参不同ID
     */
    private String billID = "BM_FileFlow";
    private String billID_v1 = "BM_FileFlow";
    private String billID_v2 = "";
    private String billID_v3 = "BM_ServiceApply";
    private String billID_v4 = "";
    private String billID_v5 = "Con_Contract";
    private String billID_v6 = "";
    private String billID_v8 = "Item_Report";
    private String startDate1 = "", endDate1 = "", startDate2 = "", endDate2 = "",
            startDate3 = "", endDate3 = "", startDate4 = "", endDate4 = "",
            startDate5 = "", endDate5 = "", startDate6 = "", endDate6 = "",
            startDate7 = "", endDate7 = "", startDate8 = "", endDate8 = "";
    /**
     * 筛选
     */
    // 项目权限
    private boolean projectRight = false;
    private String ConTypeID_v5 = "0";
    private String wfState = "0";
    private String wfState_v3 = "";
    private String wfState_v4 = "0";
    private String wfState_v5 = "0";
    private String wfState_v6 = "0";
    private String dateTypePan = "";
    private String dateTypePan_v1 = "";
    private String dateTypePan_v2 = "";
    private String dateTypePan_v3 = "";
    private String dateTypePan_v4 = "";
    private String dateTypePan_v5 = "";
    private String dateTypePan_v6 = "";
    private String dateTypePan_v8 = "";
    private String startDate = "", endDate = "";
    private String KeyWord = "";
    private String typeID = "0";
    private String FileType = "0";
    private String ConTypeID;
    String dateType = "";
    private String State = "0";
    /**
     * Both dates start at the moment the activity is created, not at midnight.
     */
    private Date startDates = new Date(), endDates = new Date();
    private boolean isShowDateView = false;
    /**
     * The pattern gives a four-digit year followed by a two-digit month and day. SimpleDateFormat
     * is not thread-safe, so this shared instance should only be used on the UI thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

}
