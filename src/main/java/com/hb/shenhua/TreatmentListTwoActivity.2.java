package com.hb.shenhua;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

/**
 * Screen built on BaseActivity that lists treatment entries in an XListView. It implements
 * XListView.IXListViewListener, so the activity itself can be handed wherever that listener type
 * is expected.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener{
    private XListView treatmentlist_xlistview;
    private RelativeLayout project_nodata,project_nodata2;
    private LinearLayout treatmentlist_ll_ti1;
    /**
     * treatmentlist_rl_vl_fan plus eleven numbered rows, vl1 through vl11. Row numbers match the
     * iv1/tv1/tv2 fields below, so row n's widgets all carry "vln" in their names.
     */
    private RelativeLayout treatmentlist_rl_vl_fan,treatmentlist_rl_vl1,treatmentlist_rl_vl2,treatmentlist_rl_vl3,treatmentlist_rl_vl4,treatmentlist_rl_vl5,treatmentlist_rl_vl6,treatmentlist_rl_vl7,treatmentlist_rl_vl8,treatmentlist_rl_vl9,
    treatmentlist_rl_vl10,treatmentlist_rl_vl11;
    private ScrollView treatmentlist_ll_vl_left;
    private LinearLayout treatmentlist_vl_fan;
    /**
     * One icon per numbered row: 11 ImageViews for rows 1 through 11.
     */
    private ImageView treatmentlist_rl_vl1_iv1,treatmentlist_rl_vl2_iv1,treatmentlist_rl_vl3_iv1,treatmentlist_rl_vl4_iv1,treatmentlist_rl_vl5_iv1,treatmentlist_rl_vl6_iv1,treatmentlist_rl_vl7_iv1,
    treatmentlist_rl_vl8_iv1,treatmentlist_rl_vl9_iv1,treatmentlist_rl_vl10_iv1,treatmentlist_rl_vl11_iv1;
    /**
     * Not every row has a second text. Rows 2 and 5 have only tv1, and the other nine rows have
     * tv1 and tv2. That gives 9 × 2 + 2 = 20 TextViews. Adding tv2 to row 2 or 5 needs a new
     * field, a new id and a new lookup.
     */
    private TextView treatmentlist_rl_vl1_tv1,treatmentlist_rl_vl1_tv2,treatmentlist_rl_vl2_tv1,treatmentlist_rl_vl3_tv1,treatmentlist_rl_vl3_tv2,
    treatmentlist_rl_vl4_tv1,treatmentlist_rl_vl4_tv2,treatmentlist_rl_vl5_tv1,treatmentlist_rl_vl6_tv1,treatmentlist_rl_vl6_tv2,
    treatmentlist_rl_vl7_tv1,treatmentlist_rl_vl7_tv2,treatmentlist_rl_vl8_tv1,treatmentlist_rl_vl8_tv2,treatmentlist_rl_vl9_tv1,treatmentlist_rl_vl9_tv2,
    treatmentlist_rl_vl10_tv1,treatmentlist_rl_vl10_tv2,treatmentlist_rl_vl11_tv1,treatmentlist_rl_vl11_tv2;
    private LinearLayout treatmentlist_ll_vl_bottom;

    private RelativeLayout treatmentlist_ll_rl2;
    private TextView treatmentlist_title2;
    private LinearLayout treatmentlist_xlistview_head;
    private LinearLayout back_ll_title;
    private TextView back_tx_title2,treatmentlist_ll_vl2_tv1,treatmentlist_ll_vl2_tv2,treatmentlist_ll_vl2_tv3;
    private ImageView back_tx_title2_iv;

    private LinearLayout treatmentlist_xlistview_ll2_right_a1;
    private Button  treatmentlist_xlistview_ll2_right_a1_btn1,treatmentlist_xlistview_ll2_right_a1_btn2,treatmentlist_xlistview_ll2_right_a1_btn3,treatmentlist_xlistview_ll2_right_a1_btn4,treatmentlist_xlistview_ll2_right_a1_btn5;
    private LinearLayout treatmentlist_xlistview_ll2_right_a2;
    private Button  treatmentlist_xlistview_ll2_right_a2_btn1,treatmentlist_xlistview_ll2_right_a2_btn2,treatmentlist_xlistview_ll2_right_a2_btn3;
    private LinearLayout treatmentlist_xlistview_ll2;
    private LinearLayout treatmentlist_ll_vl_bottom_quan;
    private ImageView treatmentlist_ll_vl_bottom_quaniv;
    private TextView treatmentlist_ll_vl_bottom_tv1,treatmentlist_ll_vl_bottom_tv2;
    private TextView treatmentlist_ll_ti1tv;
    private TextView project_nodata_left,project_nodata_right;

    /**
     * Single DatePicker instance, bound once in initView and not re-created afterwards in this
     * class.
     */
    private DatePicker datePicker;

    private LinearLayout fragment_approval_pp_1,fragment_approval_pp_2;
    private TextView fragment_approval_pp_quxiao,fragment_approval_pp_queding,fragment_approval_pp_TextView;

    /**
     * Binds every widget field by id, casting each result to the declared field type. A cast that
     * does not match the widget class in the layout throws ClassCastException when this method
     * runs, not at compile time. Changing a widget's type in the XML therefore also means changing
     * both the field declaration and the cast here.
     */
    @Override
    public void initView() {
        treatmentlist_xlistview=(XListView)getView(R.id.treatmentlist_xlistview);
        // Both no-data layouts are looked up separately, so each can be shown or hidden on its
        // own.
        project_nodata=(RelativeLayout)getView(R.id.project_nodata);//没有内容布局
        project_nodata2=(RelativeLayout)getView(R.id.project_nodata2);//没有内容布局

        // Title bar strip; its text view is bound separately near the end of this method.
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
        // The left panel is a ScrollView, not a LinearLayout. The cast has to stay ScrollView to
        // match the layout.
        treatmentlist_ll_vl_left=(ScrollView)getView(R.id.treatmentlist_ll_vl_left);

        // Container for the select controls; its existing note lists them as invert, select all
        // and cancel.
        treatmentlist_vl_fan=(LinearLayout)getView(R.id.treatmentlist_vl_fan);//反选，全选，取消
        // Lookups from here go row by row, icon first, then text views, in the same order as the
        // field declarations above. This makes a missing row entry easy to spot.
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

        // The field name says xlistview_head, but the id is R.id.treatmentlist_head. Renaming
        // either side won't rename the other, so search by the id.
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

        // Bottom "quan" toggle: a container, its icon and two labels, all inside the bottom bar
        // bound above.
        treatmentlist_ll_vl_bottom_quan=(LinearLayout)getView(R.id.treatmentlist_ll_vl_bottom_quan);
        treatmentlist_ll_vl_bottom_quaniv=(ImageView)getView(R.id.treatmentlist_ll_vl_bottom_quaniv);
        treatmentlist_ll_vl_bottom_tv1=(TextView)getView(R.id.treatmentlist_ll_vl_bottom_tv1);
        treatmentlist_ll_vl_bottom_tv2=(TextView)getView(R.id.treatmentlist_ll_vl_bottom_tv2);

        treatmentlist_ll_ti1tv=(TextView)getView(R.id.treatmentlist_ll_ti1tv);
        // These two fields, despite lacking the "2", take the children of the second no-data
        // layout (project_nodata2_left / project_nodata2_right). The first no-data layout's
        // children are not bound here.
        project_nodata_left=(TextView)getView(R.id.project_nodata2_left);
        project_nodata_right=(TextView)getView(R.id.project_nodata2_right);

        // The date picker and the fragment_approval_pp views are bound together because they sit
        // in the same popup group: pp_1 and pp_2 containers, plus a cancel/confirm pair and a text
        // field.
        datePicker=(DatePicker)getView(R.id.datePicker);
        fragment_approval_pp_1=(LinearLayout)getView(R.id.fragment_approval_pp_1);
        fragment_approval_pp_2=(LinearLayout) getView(R.id.fragment_approval_pp_2);
        fragment_approval_pp_quxiao=(TextView)getView(R.id.fragment_approval_pp_quxiao);
        fragment_approval_pp_queding=(TextView)getView(R.id.fragment_approval_pp_queding);
        fragment_approval_pp_TextView=(TextView)getView(R.id.fragment_approval_pp_TextView);

        // setListener runs only after every lookup above has assigned its field, so any field it
        // reads is already set. Keep new lookups above this call.
        setListener();
    }
}
