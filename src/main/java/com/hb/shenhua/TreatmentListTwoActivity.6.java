package com.hb.shenhua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

/**
 * getColor(int) and getDrawable(int) on Resources are deprecated in newer Android APIs, which is
 * why deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings("deprecation")
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener {


	// 界面各种参数
	private LinearLayout treatmentlist_xlistview_ll2_right_a1;
	private LinearLayout treatmentlist_xlistview_ll2_right_a2;
	private LinearLayout treatmentlist_xlistview_ll2_right_a3;
	private LinearLayout treatmentlist_xlistview_ll2_right_a4;
	private LinearLayout treatmentlist_xlistview_ll2_right_a5;
	private LinearLayout treatmentlist_xlistview_ll2_right_a6;
	private LinearLayout treatmentlist_xlistview_ll2_right_b1;
	private LinearLayout treatmentlist_xlistview_ll2_right_b2;
	private LinearLayout treatmentlist_xlistview_ll2_right_c1;
	private RelativeLayout treatmentlist_rl_vl1;// 11个按钮界面
	private ImageView treatmentlist_rl_vl1_iv1;
	private TextView treatmentlist_rl_vl1_tv1;
	private TextView treatmentlist_rl_vl1_tv2;
	private RelativeLayout treatmentlist_rl_vl2;
	private ImageView treatmentlist_rl_vl2_iv1;
	private TextView treatmentlist_rl_vl2_tv1;
	private RelativeLayout treatmentlist_rl_vl3;
	private ImageView treatmentlist_rl_vl3_iv1;
	private TextView treatmentlist_rl_vl3_tv1;
	private TextView treatmentlist_rl_vl3_tv2;
	private RelativeLayout treatmentlist_rl_vl4;
	private ImageView treatmentlist_rl_vl4_iv1;
	private TextView treatmentlist_rl_vl4_tv1;
	private TextView treatmentlist_rl_vl4_tv2;
	private RelativeLayout treatmentlist_rl_vl5;
	private ImageView treatmentlist_rl_vl5_iv1;
	private TextView treatmentlist_rl_vl5_tv1;
	private RelativeLayout treatmentlist_rl_vl6;
	private ImageView treatmentlist_rl_vl6_iv1;
	private TextView treatmentlist_rl_vl6_tv1;
	private TextView treatmentlist_rl_vl6_tv2;
	private RelativeLayout treatmentlist_rl_vl7;
	private ImageView treatmentlist_rl_vl7_iv1;
	private TextView treatmentlist_rl_vl7_tv1;
	private TextView treatmentlist_rl_vl7_tv2;
	private RelativeLayout treatmentlist_rl_vl8;
	private ImageView treatmentlist_rl_vl8_iv1;
	private TextView treatmentlist_rl_vl8_tv1;
	private TextView treatmentlist_rl_vl8_tv2;
	private RelativeLayout treatmentlist_rl_vl9;
	private ImageView treatmentlist_rl_vl9_iv1;
	private TextView treatmentlist_rl_vl9_tv1;
	private TextView treatmentlist_rl_vl9_tv2;
	/**
	 * Bottom bar that is visible only while button 1 is selected.
	 */
	private LinearLayout treatmentlist_ll_vl_bottom;
	private RelativeLayout treatmentlist_rl_vl10;
	private ImageView treatmentlist_rl_vl10_iv1;
	private TextView treatmentlist_rl_vl10_tv1;
	private TextView treatmentlist_rl_vl10_tv2;
	private RelativeLayout treatmentlist_rl_vl11;
	private ImageView treatmentlist_rl_vl11_iv1;
	private TextView treatmentlist_rl_vl11_tv1;
	private TextView treatmentlist_rl_vl11_tv2;

	/**
	 * Working values for whichever tab is shown now. Several tabs share one field: rl_a1 is filled
	 * by tabs 1, 2, 4 and 9, rl_b2 by tabs 6 to 10, and rl_c1 by all eleven. Read them only after
	 * panright has run for the current tab.
	 */
	private int rl_a1 = 1;
	private int rl_a2 = 1;
	private int rl_a4 = 1;
	private int rl_a5 = 1;
	private int rl_a6 = 1;
	private int rl_b1 = 1;
	private int rl_b2 = 1;
	private int rl_c1 = 1;

	/**
	 * Saved per-tab values, named by panel letter and tab number: rltrue_c5 belongs to tab 5's c
	 * panel. panright copies them into the shared rl_* fields when a tab is shown; nothing shown
	 * here writes them back.
	 */
	private int rltrue_a1 = 1;
	private int rltrue_b1 = 1;
	private int rltrue_c1 = 1;
	private int rltrue_a2 = 1;
	private int rltrue_c2 = 1;
	private int rltrue_b3 = 1;
	private int rltrue_c3 = 1;
	private int rltrue_a4 = 1;
	private int rltrue_c4 = 1;
	private int rltrue_c5 = 1;
	private int rltrue_a6 = 1;
	private int rltrue_b6 = 1;
	private int rltrue_c6 = 1;
	private int rltrue_a7 = 1;
	private int rltrue_b7 = 1;
	private int rltrue_c7 = 1;
	private int rltrue_a8 = 1;
	private int rltrue_b8 = 1;
	private int rltrue_c8 = 1;
	private int rltrue_a9 = 1;
	private int rltrue_b9 = 1;
	private int rltrue_c9 = 1;
	private int rltrue_a10 = 1;
	private int rltrue_b10 = 1;
	private int rltrue_c10 = 1;
	private int rltrue_c11 = 1;
	
	/**
	 * Date range kept separately for each tab. panright copies the matching pair into startDate
	 * and endDate, so switching tabs does not carry one tab's range into another.
	 */
	private String startDate1 = "";
	private String endDate1 = "";
	
	private String startDate2 = "";
	private String endDate2 = "";
	
	private String startDate3 = "";
	private String endDate3 = "";
	
	private String startDate4 = "";
	private String endDate4 = "";
	
	private String startDate5 = "";
	private String endDate5 = "";
	
	private String startDate6 = "";
	private String endDate6 = "";
	

	// 判断是否为当前页面
	private void panwuan(int panduan) {

		// Reset all eleven buttons to the unselected look (ef background, plain drawable, black
		// text) before the switch highlights one. Without this reset, the previously chosen button
		// would stay highlighted.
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
		
		// Button 10 uses the tu12 drawable pair and button 11 uses the vl11_tu11 pair. Keep each
		// reset drawable matched with its _ef version in the switch below.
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
		
		// Highlight only the chosen button by giving it the treatmentlist_rl background, the _ef
		// drawable and white text. The text views set to white must match the ones reset to black
		// above, or a button would keep white text after losing focus.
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

			// Only tab 1 shows the bottom bar. Every other case hides it explicitly, so the bar's
			// visibility always follows the latest valid selection.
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
		// Outside 1 to 11, every button is left unselected and the bottom bar keeps its previous
		// visibility.
		default:
			break;
		}

	}

	// 判断右侧区域EL显示隐藏
	private void panright(int shu) {
		// Hide all nine right-side panels first, so each case only has to show the panels it uses.
		// Without this step, panels from the previous tab would stay on screen.
		treatmentlist_xlistview_ll2_right_a1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a3.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a4.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a5.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_a6.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b1.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_b2.setVisibility(View.GONE);
		treatmentlist_xlistview_ll2_right_c1.setVisibility(View.GONE);

		// Each case follows the same order: show its panels, copy the tab's saved values into the
		// shared rl_* fields, set startDate, endDate and dateTypePan, then apply the values
		// through the ll2right* methods.
		switch (shu) {
		case 1:

			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_b1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			// Load tab 1's saved values before the ll2right* calls below, which read rl_a1, rl_b1
			// and rl_c1. Reversing the order would apply the previous tab's values.
			rl_a1 = rltrue_a1;
			rl_b1 = rltrue_b1;
			rl_c1 = rltrue_c1;
			startDate = startDate1;
			endDate = endDate1;
			
			// Each tab keeps its own dateTypePan value, so it is swapped in together with that
			// tab's date range.
			dateTypePan = dateTypePan_v1;
			
			ll2righta1(rl_a1);
			ll2rightb1(rl_b1);
			ll2rightc1(rl_c1);

			break;
		case 2:
			treatmentlist_xlistview_ll2_right_a1.setVisibility(View.VISIBLE);
			treatmentlist_xlistview_ll2_right_c1.setVisibility(View.VISIBLE);
			
			// Tab 2 keeps its own saved values but reuses the a1 and c1 fields. For example,
			// rltrue_a2 goes into rl_a1, so the a1 panel then shows tab 2's state rather than tab
			// 1's.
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
			
			// Tab 6 uses the a6 and b2 fields. rl_b2 is also filled by tabs 7 to 10, so its value
			// at any moment belongs to whichever of those tabs was shown last.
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
		// For any other value all right-side panels stay hidden, and rl_*, startDate, endDate and
		// dateTypePan keep their previous contents.
		default:
			break;
		}

	}

}
