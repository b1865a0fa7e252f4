package com.hb.shenhua;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

/**
 * This is a list screen built on XListView with a collapsible filter panel of grouped buttons. It
 * implements IXListViewListener so the list can call back into it for refresh and load-more
 * events.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {

    private LinearLayout back_ll_title;
    private TextView back_tx_title2;
    private ImageView back_tx_title2_iv;
    private LinearLayout faqilist_head;
    private RelativeLayout faqilist_ll_rl2;
    private TextView faqilist_ll_vl2_tv1;
    private TextView faqilist_ll_vl2_tv2;
    private TextView faqilist_ll_vl2_tv3;
    private RelativeLayout faqilist_rl_vl1;
    private RelativeLayout faqilist_rl_vl2;
    private RelativeLayout faqilist_rl_vl3;
    private RelativeLayout faqilist_rl_vl4;
    private RelativeLayout faqilist_rl_vl5;
    private RelativeLayout faqilist_rl_vl6;
    private RelativeLayout faqilist_rl_vl7;
    private RelativeLayout faqilist_rl_vl8;
    private RelativeLayout faqilist_rl_vl_fan;
    private TextView faqilist_title2;
    private LinearLayout faqilist_vl_fan;
    private XListView faqilist_xlistview;
    private LinearLayout faqilist_xlistview_ll2;
    private Button faqilist_xlistview_ll2_right_btn;
    private LinearLayout faqilist_xlistview_ll2_right_ll;
    private LinearLayout faqilist_xlistview_ll2_right_v1;
    private LinearLayout faqilist_xlistview_ll2_right_v10;
    private Button faqilist_xlistview_ll2_right_v10_btn1;
    private Button faqilist_xlistview_ll2_right_v10_btn2;
    private Button faqilist_xlistview_ll2_right_v10_btn3;
    private Button faqilist_xlistview_ll2_right_v11_btn1;
    private Button faqilist_xlistview_ll2_right_v11_btn2;
    private Button faqilist_xlistview_ll2_right_v11_btn3;
    private Button faqilist_xlistview_ll2_right_v11_btn4;
    private Button faqilist_xlistview_ll2_right_v11_btn5;
    private Button faqilist_xlistview_ll2_right_v11_btn6;
    private Button faqilist_xlistview_ll2_right_v11_btn7;
    private Button faqilist_xlistview_ll2_right_v11_btn8;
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
    private LinearLayout faqilist_xlistview_ll2_right_v5;
    private Button faqilist_xlistview_ll2_right_v5_btn1;
    private Button faqilist_xlistview_ll2_right_v5_btn2;
    private Button faqilist_xlistview_ll2_right_v5_btn3;
    private Button faqilist_xlistview_ll2_right_v5_btn4;
    private LinearLayout faqilist_xlistview_ll2_right_v6;
    private Button faqilist_xlistview_ll2_right_v6_btn1;
    private Button faqilist_xlistview_ll2_right_v6_btn2;
    private Button faqilist_xlistview_ll2_right_v6_btn3;
    private Button faqilist_xlistview_ll2_right_v6_btn4;
    private Button faqilist_xlistview_ll2_right_v6_btn5;
    private Button faqilist_xlistview_ll2_right_v6_btn6;
    private Button faqilist_xlistview_ll2_right_v6_btn7;
    private Button faqilist_xlistview_ll2_right_v6_btn8;
    private LinearLayout faqilist_xlistview_ll2_right_v7;
    private Button faqilist_xlistview_ll2_right_v7_btn1;
    private Button faqilist_xlistview_ll2_right_v7_btn2;
    private Button faqilist_xlistview_ll2_right_v7_btn3;
    private Button faqilist_xlistview_ll2_right_v7_btn4;
    private LinearLayout faqilist_xlistview_ll2_right_v8;
    private Button faqilist_xlistview_ll2_right_v8_btn1;
    private Button faqilist_xlistview_ll2_right_v8_btn2;

    /**
     * This sets the screen's starting visibility and then routes every clickable view to this
     * activity. Every field used here must already be bound to its view before this runs, or the
     * first call on an unbound one throws NullPointerException.
     */
    @Override
    public void setListener() {
        faqilist_rl_vl7.setVisibility(View.GONE);
        // The filter panel and all of its sub-panels start hidden. The buttons inside them are
        // still wired below, so they react once a panel is shown.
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
        // The text title is swapped for the image title. Keep these two calls together so exactly
        // one of them shows.
        back_tx_title2.setVisibility(View.GONE);
        back_tx_title2_iv.setVisibility(View.VISIBLE);
        faqilist_ll_rl2.setVisibility(View.GONE);
        // The header starts hidden, which matches the touch rule below for a list still at its
        // first item.
        faqilist_head.setVisibility(View.GONE);

        // All these views share one click handler on this activity, so each new clickable view
        // must also be handled there by the view it receives. Otherwise its clicks do nothing.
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
        faqilist_xlistview.setPullLoadEnable(true);
        // This activity is registered to receive the list's refresh and load-more callbacks,
        // although both pull gestures end up disabled here.
        faqilist_xlistview.setXListViewListener(this);
        faqilist_xlistview.setPullLoadEnable(false);//底部不显示加载更多的菊花

        // Show the header only once the list has scrolled past its first item.
        faqilist_xlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN and MOVE update the header. UP, CANCEL and any scroll that continues
                // after the finger lifts leave the header as last set, so it can lag behind the
                // final scroll position.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The cast holds because this listener is attached only to
                        // faqilist_xlistview. Attaching it to a view that is not an AdapterView
                        // would throw ClassCastException on the first touch.
                        AdapterView listView = (AdapterView) v;

                        // A first visible position of 0 means the top item is still on screen, so
                        // the header stays hidden. Any later position shows it.
                        if (listView.getFirstVisiblePosition() == 0) {
                            faqilist_head.setVisibility(View.GONE);
                        } else {
                            faqilist_head.setVisibility(View.VISIBLE);
                        }
                        break;

                    // This is the same check as on DOWN, repeated on every move so the header
                    // follows the list while the finger drags.
                    case MotionEvent.ACTION_MOVE:
                        AdapterView listView1 = (AdapterView) v;
                        if (listView1.getFirstVisiblePosition() == 0) {
                            faqilist_head.setVisibility(View.GONE);
                        } else {
                            faqilist_head.setVisibility(View.VISIBLE);
                        }
                        break;

                }
                // Returning false leaves the event unconsumed, so the list still gets it and
                // scrolls. Returning true here would freeze scrolling.
                return false;

            }
        });
    }

}
