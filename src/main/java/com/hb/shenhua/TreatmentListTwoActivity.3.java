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
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.XListView;

/**
 * List screen with a filter panel and a sticky header over an XListView. It registers itself as
 * the list's listener, so it receives the XListView's refresh and load-more callbacks.
 */
public class TreatmentListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {
	private TextView back_tx_title2;
	private ImageView back_tx_title2_iv;
	private LinearLayout back_ll_title;// 返回按钮

	private TextView treatmentlist_title2; // 栏目
	private LinearLayout treatmentlist_ll_ti1;
	private LinearLayout treatmentlist_vl_fan;
	private RelativeLayout treatmentlist_rl_vl1, treatmentlist_rl_vl2,
			treatmentlist_rl_vl3, treatmentlist_rl_vl4, treatmentlist_rl_vl5,
			treatmentlist_rl_vl6, treatmentlist_rl_vl7, treatmentlist_rl_vl8,
			treatmentlist_rl_vl9, treatmentlist_rl_vl10, treatmentlist_rl_vl11,
			treatmentlist_rl_vl_fan;
	private RelativeLayout treatmentlist_ll_rl2;
	private TextView treatmentlist_ll_vl2_tv1, treatmentlist_ll_vl2_tv2,
			treatmentlist_ll_vl2_tv3;

	private LinearLayout treatmentlist_xlistview_ll2_right_a1,
			treatmentlist_xlistview_ll2_right_a2,
			treatmentlist_xlistview_ll2_right_a3,
			treatmentlist_xlistview_ll2_right_a4,
			treatmentlist_xlistview_ll2_right_a5,
			treatmentlist_xlistview_ll2_right_a6,
			treatmentlist_xlistview_ll2_right_b1,
			treatmentlist_xlistview_ll2_right_b2,
			treatmentlist_xlistview_ll2_right_c1;

	private Button treatmentlist_xlistview_ll2_right_btn;

	private Button treatmentlist_xlistview_ll2_right_a1_btn1,
			treatmentlist_xlistview_ll2_right_a1_btn2,
			treatmentlist_xlistview_ll2_right_a1_btn3,
			treatmentlist_xlistview_ll2_right_a1_btn4,
			treatmentlist_xlistview_ll2_right_a1_btn5;// 终端
	private Button treatmentlist_xlistview_ll2_right_a2_btn1,
			treatmentlist_xlistview_ll2_right_a2_btn2,
			treatmentlist_xlistview_ll2_right_a2_btn3,
			treatmentlist_xlistview_ll2_right_a2_btn4,
			treatmentlist_xlistview_ll2_right_a2_btn5,
			treatmentlist_xlistview_ll2_right_a2_btn6;// 状态
	private Button treatmentlist_xlistview_ll2_right_a3_btn1,
			treatmentlist_xlistview_ll2_right_a3_btn2;// 手动查询
	private Button treatmentlist_xlistview_ll2_right_a4_btn1,
			treatmentlist_xlistview_ll2_right_a4_btn2;// 查询时间
	private Button treatmentlist_xlistview_ll2_right_a5_btn1,
			treatmentlist_xlistview_ll2_right_a5_btn2,
			treatmentlist_xlistview_ll2_right_a5_btn3;// 项目分类
	private Button treatmentlist_xlistview_ll2_right_a6_btn1,
			treatmentlist_xlistview_ll2_right_a6_btn2,
			treatmentlist_xlistview_ll2_right_a6_btn3;// 结算状态
	private Button treatmentlist_xlistview_ll2_right_b1_btn1,
			treatmentlist_xlistview_ll2_right_b1_btn2,
			treatmentlist_xlistview_ll2_right_b1_btn3,
			treatmentlist_xlistview_ll2_right_b1_btn4;// 客户拓展类型
	private Button treatmentlist_xlistview_ll2_right_b2_btn1,
			treatmentlist_xlistview_ll2_right_b2_btn2,
			treatmentlist_xlistview_ll2_right_b2_btn3;// 名称
	private Button treatmentlist_xlistview_ll2_right_c1_btn1,
			treatmentlist_xlistview_ll2_right_c1_btn2,
			treatmentlist_xlistview_ll2_right_c1_btn3;// 拓展经理

	private TextView treatmentlist_ll_vl_bottom_tv2;// 治疗上的钱
	private LinearLayout treatmentlist_ll_vl_bottom_quan;// 全选

	private XListView treatmentlist_xlistview;
	private LinearLayout treatmentlist_xlistview_head;// 头
	private LinearLayout treatmentlist_xlistview_ll2;// 右侧
	private LinearLayout treatmentlist_xlistview_ll2_right_ll;// 所有的

	private LinearLayout fragment_approval_pp_1, fragment_approval_pp_2;
	private TextView fragment_approval_pp_quxiao, fragment_approval_pp_queding;

	private TextView project_nodata_left, project_nodata_right;// 右侧的无数据

	@Override
	public void setListener() {
		// The right-hand filter panel and all its sections start hidden, so nothing shows until
		// the user opens it.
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
		// The title area shows the icon and not the text.
		back_tx_title2_iv.setVisibility(View.VISIBLE);
		back_tx_title2.setVisibility(View.GONE);
		treatmentlist_ll_rl2.setVisibility(View.GONE);
		// The header starts hidden because the list starts at its first item. This matches the
		// touch rule below.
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

		// Pull-to-refresh stays off here; only the load-more setting is changed below.
		treatmentlist_xlistview.setPullRefreshEnable(false);
		treatmentlist_xlistview.setPullLoadEnable(true);
		treatmentlist_xlistview.setXListViewListener(this);

		// This overrides the true set two lines above, so loading more by pulling is off after
		// setup.
		treatmentlist_xlistview.setPullLoadEnable(false);

		// Double.parseDouble throws if the stored total is null or not numeric, so getTotalMoney
		// must return a number string. Zero, negatives and NaN all fall through to the fixed "¥
		// 0.00" text. The value is parsed again for display.
		if (Double.parseDouble(MyApplication.getTotalMoney()) > 0)
			treatmentlist_ll_vl_bottom_tv2.setText("¥ "
					+ MyUtils.Double2Thousands(Double.parseDouble(MyApplication
							.getTotalMoney())));// 总共的钱
		else {
			treatmentlist_ll_vl_bottom_tv2.setText("¥ 0.00");
		}
		// The header is shown or hidden only while a finger is down or moving. After a fling, it
		// keeps whatever state it had at the last MOVE until the next touch.
		treatmentlist_xlistview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				// Position 0 means the top item is at least partly visible, so the floating header
				// would duplicate it.
				case MotionEvent.ACTION_DOWN:
					// 列表停在第一项时隐藏头部，否则显示
					if (((AdapterView) v).getFirstVisiblePosition() == 0)
						treatmentlist_xlistview_head.setVisibility(View.GONE);
					else
						treatmentlist_xlistview_head.setVisibility(View.VISIBLE);
					break;
				case MotionEvent.ACTION_MOVE:
					// This is the same check as on ACTION_DOWN, repeated so the header follows the
					// list while dragging.
					if (((AdapterView) v).getFirstVisiblePosition() == 0)
						treatmentlist_xlistview_head.setVisibility(View.GONE);
					else
						treatmentlist_xlistview_head.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}

				// Returning false leaves the event unconsumed, so the XListView still scrolls and
				// handles its own pull gestures. Returning true would freeze the list.
				return false;
			}
		});
	}

}
