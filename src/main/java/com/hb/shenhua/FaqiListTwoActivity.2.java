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
 * Screen built around an XListView. It implements the list's listener interface so that the
 * activity itself can be registered as the list's callback.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView faqilist_xlistview;//listview
    private LinearLayout fragment_approval_pp_1;
    private DatePicker datePicker;
    private RelativeLayout faqilist_rl_vl_fan;
    //菲列表左侧跟随滚动八个excel列
    private RelativeLayout faqilist_rl_vl1;
    /**
     * With faqilist_rl_vl1 above, these form one column block: a RelativeLayout, one ImageView and
     * two TextViews. The same four-field pattern repeats for vl1 to vl8, so a new column needs
     * four fields and four lookups in initView.
     */
    private ImageView faqilist_rl_vl1_iv1;
    private TextView faqilist_rl_vl1_tv1;
    private TextView faqilist_rl_vl1_tv2;

    private RelativeLayout faqilist_rl_vl2;
    private ImageView faqilist_rl_vl2_iv1;
    private TextView faqilist_rl_vl2_tv1;
    private TextView faqilist_rl_vl2_tv2;

    private RelativeLayout faqilist_rl_vl3;
    private ImageView faqilist_rl_vl3_iv1;
    private TextView faqilist_rl_vl3_tv1;
    private TextView faqilist_rl_vl3_tv2;

    private RelativeLayout faqilist_rl_vl4;
    private ImageView faqilist_rl_vl4_iv1;
    private TextView faqilist_rl_vl4_tv1;
    private TextView faqilist_rl_vl4_tv2;

    private RelativeLayout faqilist_rl_vl5;
    private ImageView faqilist_rl_vl5_iv1;
    private TextView faqilist_rl_vl5_tv1;
    private TextView faqilist_rl_vl5_tv2;

    private RelativeLayout faqilist_rl_vl6;
    private ImageView faqilist_rl_vl6_iv1;
    private TextView faqilist_rl_vl6_tv1;
    private TextView faqilist_rl_vl6_tv2;

    private RelativeLayout faqilist_rl_vl7;
    private ImageView faqilist_rl_vl7_iv1;
    private TextView faqilist_rl_vl7_tv1;
    private TextView faqilist_rl_vl7_tv2;

    private RelativeLayout faqilist_rl_vl8;
    private ImageView faqilist_rl_vl8_iv1;
    private TextView faqilist_rl_vl8_tv1;
    private TextView faqilist_rl_vl8_tv2;

    private ScrollView faqilist_ll_vl_left;//左侧见数
    private LinearLayout faqilist_vl_fan;

    private LinearLayout faqilist_head;
    private RelativeLayout faqilist_ll_rl2;//标题
    private LinearLayout back_ll_title;//返回

    private TextView faqilist_ll_vl2_tv1;//类型
    private TextView faqilist_ll_vl2_tv2;//金额
    private TextView faqilist_ll_vl2_tv3;//时间
    private TextView faqilist_title2;//标题
    private TextView back_tx_title2;
    private ImageView back_tx_title2_iv;

    private LinearLayout faqilist_xlistview_ll2;
    private Button faqilist_xlistview_ll2_right_btn;
    private LinearLayout faqilist_xlistview_ll2_right_ll;

    /**
     * Each right-hand group is a LinearLayout followed by its buttons, numbered from btn1 with no
     * gaps. The counts differ: v1 and v2 hold five buttons, v3, v4 and v10 three, and v11 eight.
     */
    private LinearLayout faqilist_xlistview_ll2_right_v1;
    private Button faqilist_xlistview_ll2_right_v1_btn1;
    private Button faqilist_xlistview_ll2_right_v1_btn2;
    private Button faqilist_xlistview_ll2_right_v1_btn3;
    private Button faqilist_xlistview_ll2_right_v1_btn4;
    private Button faqilist_xlistview_ll2_right_v1_btn5;
    private LinearLayout faqilist_xlistview_ll2_right_v2;
    private Button faqilist_xlistview_ll2_right_v2_btn1;
    private Button faqilist_xlistview_ll2_right_v2_btn2;
    private Button faqilist_xlistview_ll2_right_v2_btn3;
    private Button faqilist_xlistview_ll2_right_v2_btn4;
    private Button faqilist_xlistview_ll2_right_v2_btn5;
    private LinearLayout faqilist_xlistview_ll2_right_v3;
    private Button faqilist_xlistview_ll2_right_v3_btn1;
    private Button faqilist_xlistview_ll2_right_v3_btn2;
    private Button faqilist_xlistview_ll2_right_v3_btn3;
    private LinearLayout faqilist_xlistview_ll2_right_v4;
    private Button faqilist_xlistview_ll2_right_v4_btn1;
    private Button faqilist_xlistview_ll2_right_v4_btn2;
    private Button faqilist_xlistview_ll2_right_v4_btn3;

    /**
     * Like the groups above, v10 and v11 each need the container field plus one field per button.
     * A button added to the layout is unused until it has both a field here and a lookup in
     * initView.
     */
    private LinearLayout faqilist_xlistview_ll2_right_v10;
    private Button faqilist_xlistview_ll2_right_v10_btn1;
    private Button faqilist_xlistview_ll2_right_v10_btn2;
    private Button faqilist_xlistview_ll2_right_v10_btn3;

    private LinearLayout faqilist_xlistview_ll2_right_v11;
    private Button faqilist_xlistview_ll2_right_v11_btn1;
    private Button faqilist_xlistview_ll2_right_v11_btn2;
    private Button faqilist_xlistview_ll2_right_v11_btn3;
    private Button faqilist_xlistview_ll2_right_v11_btn4;
    private Button faqilist_xlistview_ll2_right_v11_btn5;
    private Button faqilist_xlistview_ll2_right_v11_btn6;
    private Button faqilist_xlistview_ll2_right_v11_btn7;
    private Button faqilist_xlistview_ll2_right_v11_btn8;

    /**
     * Looks up every view this screen uses, then hands over to setListener. It sets no text,
     * visibility or adapter, so each view keeps the state its layout gives it until other code
     * changes it.
     */
    @Override
    public void initView() {
        // Each cast must match the type of the element with that id in the layout; a mismatch
        // throws ClassCastException here, while the screen is being set up, not at the view's
        // first use.
        faqilist_xlistview = (XListView) getView(R.id.faqilist_xlistview);
        project_nodata = (RelativeLayout) getView(R.id.project_nodata);
        project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);

        faqilist_rl_vl_fan = (RelativeLayout) getView(R.id.faqilist_rl_vl_fan);

        // Lookup order has no effect, because each call finds its view by id alone. The grouping
        // in this method is only for reading, and a lookup can move without changing behaviour.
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



        // Each group's container is bound before its own buttons. This is only for reading; the
        // buttons are found by their own ids, not through the container.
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
        // Group v3 is the only group bound here with text views as well as buttons: the bigin and
        // end time labels are looked up together with its three buttons.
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


        // These two fields are named without the 2, yet they are bound to the project_nodata2_left
        // and project_nodata2_right ids, so they go with project_nodata2, not with project_nodata.
        project_nodata_left= (TextView) getView(R.id.project_nodata2_left);
        project_nodata_right= (TextView) getView(R.id.project_nodata2_right);
        datePicker= (DatePicker) getView(R.id.datePicker);
        fragment_approval_pp_1= (LinearLayout) getView(R.id.fragment_approval_pp_1);
        fragment_approval_pp_2= (LinearLayout) getView(R.id.fragment_approval_pp_2);
        fragment_approval_pp_quxiao= (TextView) getView(R.id.fragment_approval_pp_quxiao);
        fragment_approval_pp_queding= (TextView) getView(R.id.fragment_approval_pp_queding);
        fragment_approval_pp_TextView= (TextView) getView(R.id.fragment_approval_pp_TextView);
        // setListener is called only after every lookup above, so any of these fields it uses is
        // already assigned; called earlier, it would find them still null.
        setListener();
    }

}
