package com.hb.shenhua;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

/**
 * Filter-panel screen. panright(tab) decides which option rows of the right-hand panel are
 * visible, and the ll2rightvN methods redraw one row so that exactly one button looks selected.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {

	/**
	 * Option rows v1 to v11. panright hides all of them first, then shows only the rows for the
	 * chosen tab.
	 */
	private LinearLayout faqilist_xlistview_ll2_right_v1,faqilist_xlistview_ll2_right_v2,faqilist_xlistview_ll2_right_v3,
			faqilist_xlistview_ll2_right_v4,faqilist_xlistview_ll2_right_v5,faqilist_xlistview_ll2_right_v6,
			faqilist_xlistview_ll2_right_v7,faqilist_xlistview_ll2_right_v8,faqilist_xlistview_ll2_right_v9,
			faqilist_xlistview_ll2_right_v10,faqilist_xlistview_ll2_right_v11;
	/**
	 * rl_vN holds the selected button index (starting at 1) of row vN for the tab being shown.
	 * rltrue_vXY holds the stored choice for tab X, slot Y, and is copied into rl_v when tab X is
	 * opened. Every field starts at 1, so the first button of each row is selected until changed.
	 */
	private int rl_v1 = 1, rl_v2 = 1, rl_v3 = 1, rl_v4 = 1, rl_v5 = 1,
			rl_v6 = 1, rl_v7 = 1,rl_v8 = 1,rl_v9 = 1,rl_v10 = 1,
			rltrue_v11 = 1,rltrue_v12 = 1,rltrue_v13 = 1,rltrue_v21 = 1,
			rltrue_v22 = 1,rltrue_v23 = 1,rltrue_v31 = 1,rltrue_v32 = 1,
			rltrue_v33 = 1,rltrue_v41 = 1,rltrue_v42 = 1,rltrue_v43 = 1,
			rltrue_v51 = 1,rltrue_v52 = 1,rltrue_v53 = 1,rltrue_v61 = 1,
			rltrue_v62 = 1,rltrue_v63 = 1,rltrue_v73 = 1,rltrue_v83 = 1;
	
	/**
	 * Buttons are numbered from 1 to match the index passed to the ll2rightvN methods. Rows v1 and
	 * v2 have five buttons, v3 and v4 have three, and v5 has four.
	 */
	private Button faqilist_xlistview_ll2_right_v1_btn1,faqilist_xlistview_ll2_right_v1_btn2,faqilist_xlistview_ll2_right_v1_btn3,
			faqilist_xlistview_ll2_right_v1_btn4,faqilist_xlistview_ll2_right_v1_btn5,
			faqilist_xlistview_ll2_right_v2_btn1,faqilist_xlistview_ll2_right_v2_btn2,faqilist_xlistview_ll2_right_v2_btn3,
			faqilist_xlistview_ll2_right_v2_btn4,faqilist_xlistview_ll2_right_v2_btn5,
			faqilist_xlistview_ll2_right_v3_btn1,faqilist_xlistview_ll2_right_v3_btn2,faqilist_xlistview_ll2_right_v3_btn3,
			faqilist_xlistview_ll2_right_v4_btn1,faqilist_xlistview_ll2_right_v4_btn2,faqilist_xlistview_ll2_right_v4_btn3,
			faqilist_xlistview_ll2_right_v5_btn1,faqilist_xlistview_ll2_right_v5_btn2,faqilist_xlistview_ll2_right_v5_btn3,
			faqilist_xlistview_ll2_right_v5_btn4;
	private TextView xlistview_ll2_right_time_bigin_tv,xlistview_ll2_right_time_end_tv;

	/**
	 * dateTypePan is "" when the first time button is chosen, "dateToday" or "dateWeek" for the
	 * next two, and "dateOther" for a custom range. startDate and endDate are the working range
	 * for the tab being shown.
	 */
	private String dateTypePan = "", startDate = "", endDate = "";
	
	/**
	 * Per-tab copies of the date range (tab 1 to 8). panright copies them into startDate and
	 * endDate when their tab is opened.
	 */
	private String startDate1 = "", endDate1 = "";
	private String startDate2 = "", endDate2 = "";
	private String startDate3 = "", endDate3 = "";
	private String startDate4 = "", endDate4 = "";
	private String startDate5 = "", endDate5 = "";
	private String startDate6 = "", endDate6 = "";
	private String startDate7 = "", endDate7 = "";
	private String startDate8 = "", endDate8 = "";


	/**
	 * Shows the rows for tab shu (1 to 8) and restores that tab's stored choices and date range.
	 * Every tab shows row v3, the time row. Any other value leaves all rows hidden and changes
	 * nothing else.
	 */
	private void panright(int shu) {
		// All rows are hidden first so that no row left over from the previous tab stays visible.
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
			// The dates must be restored before ll2rightv3 runs. That method shows them only for
			// choice 4 and clears startDate and endDate for choices 1 to 3. For example, with
			// rltrue_v13 = 2, startDate ends up "" even if startDate1 holds a value.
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
		// Tabs 7 and 8 have only the time row.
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

		default:
			break;
		}
		
	}

	
	/**
	 * Redraws row v1. Every button is reset to the unselected background and text colour, and then
	 * only button shu is highlighted. A value outside 1 to 5 leaves every button unselected.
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
	 * Same pattern as ll2rightv1, for row v2, with indices 1 to 5.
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
		// Resets the three time buttons and both custom-date views. Only case 4 fills the date
		// views again, so choices 1 to 3 always show them empty.
		faqilist_xlistview_ll2_right_v3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		faqilist_xlistview_ll2_right_v3_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		faqilist_xlistview_ll2_right_v3_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		// Only the background of the date views is toggled here; their text colour is never
		// changed in this method.
		xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_bigin_tv.setText("");
		xlistview_ll2_right_time_end_tv.setText("");

		// Besides redrawing, this switch sets the time filter. A value outside 1 to 4 leaves
		// dateTypePan, startDate and endDate as they were, with nothing highlighted.
		switch (shu) {
		case 1:
			// Choices 1 to 3 clear only the working startDate and endDate. The per-tab copies
			// startDate1 to startDate8 are not touched.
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
		// Custom range: startDate and endDate are kept as they are and shown in the date views. No
		// button in the row is highlighted for this choice.
		case 4:
			dateTypePan = "dateOther";
			xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_bigin_tv.setText(startDate);
			xlistview_ll2_right_time_end_tv.setText(endDate);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Same pattern as ll2rightv1, for row v4, with indices 1 to 3.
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
	 * Same pattern as ll2rightv1, for row v5, with indices 1 to 4.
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
	

}
