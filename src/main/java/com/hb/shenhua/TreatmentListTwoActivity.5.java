package com.hb.shenhua;
import android.widget.Button;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

/**
 * Filter button groups (a1 through c1) and the date range views. Each helper
 * resets its group's buttons to the unselected style, then highlights the one
 * chosen by its argument.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener
{ 
	//--------ll2side--------right----------------a1-------------------
	private Button treatmentlist_xlistview_ll2_right_a1_btn1;
	/**
	 * Every button field stays null until it is bound. Each helper below touches all buttons of
	 * its group, so they must be bound before the first helper call or a NullPointerException
	 * follows.
	 */
	private Button treatmentlist_xlistview_ll2_right_a1_btn2;
	private Button treatmentlist_xlistview_ll2_right_a1_btn3;
	private Button treatmentlist_xlistview_ll2_right_a1_btn4;
	private Button treatmentlist_xlistview_ll2_right_a1_btn5;
	//--------ll2side--------right------------------a2-----------------
	private Button treatmentlist_xlistview_ll2_right_a2_btn1;
	private Button treatmentlist_xlistview_ll2_right_a2_btn2;
	private Button treatmentlist_xlistview_ll2_right_a2_btn3;
	private Button treatmentlist_xlistview_ll2_right_a2_btn4;
	private Button treatmentlist_xlistview_ll2_right_a2_btn5;
	private Button treatmentlist_xlistview_ll2_right_a2_btn6;
	//--------ll2side--------right----------------a3---------------------
	private Button treatmentlist_xlistview_ll2_right_a3_btn1;
	private Button treatmentlist_xlistview_ll2_right_a3_btn2;
	//--------ll2side--------right--------a4--------------------------
	private Button treatmentlist_xlistview_ll2_right_a4_btn1;
	private Button treatmentlist_xlistview_ll2_right_a4_btn2;
	//--------ll2side--------right--------a5--------------------------
	private Button treatmentlist_xlistview_ll2_right_a5_btn1;
	private Button treatmentlist_xlistview_ll2_right_a5_btn2;
	private Button treatmentlist_xlistview_ll2_right_a5_btn3;
	//--------ll2side--------right--------a6--------------------------
	private Button treatmentlist_xlistview_ll2_right_a6_btn1;
	private Button treatmentlist_xlistview_ll2_right_a6_btn2;
	private Button treatmentlist_xlistview_ll2_right_a6_btn3;
	//--------ll2side--------right---b-------->----------------
	//--------ll2side--------right----------------b1--------------
	private Button treatmentlist_xlistview_ll2_right_b1_btn1;
	private Button treatmentlist_xlistview_ll2_right_b1_btn2;
	private Button treatmentlist_xlistview_ll2_right_b1_btn3;
	private Button treatmentlist_xlistview_ll2_right_b1_btn4;
	//--------ll2side--------right-----------------b2--------------
	private Button treatmentlist_xlistview_ll2_right_b2_btn1;
	private Button treatmentlist_xlistview_ll2_right_b2_btn2;
	private Button treatmentlist_xlistview_ll2_right_b2_btn3;	
	//--------ll2side--------right----------c---->----------------
	//--------ll2side--------right----------------c1----------------
	private Button treatmentlist_xlistview_ll2_right_c1_btn1;
	private Button treatmentlist_xlistview_ll2_right_c1_btn2;
	private Button treatmentlist_xlistview_ll2_right_c1_btn3;
	/**
	 * Holds the date filter chosen in ll2rightc1: empty for all dates, otherwise "dateToday",
	 * "dateWeek" or "dateOther" for choices 2, 3 and 4.
	 */
	private String dateTypePan="";//保存全局时间状态
	/**
	 * startDate and endDate start empty and are emptied again by choices 1 to 3 of ll2rightc1.
	 * Only choice 4 shows them on screen.
	 */
	private String startDate="";
	private String endDate="";
	/**
	 * These two views show the custom range. Every ll2rightc1 call resets their border and clears
	 * their text.
	 */
	private TextView xlistview_ll2_right_time_bigin_tv;
	private TextView xlistview_ll2_right_time_end_tv;
	/**
	 * Sets the date filter for index 1 to 4. Every button and both date views first go back to the
	 * plain border and unselected color, so at most one choice looks selected afterwards. An index
	 * outside 1 to 4 highlights nothing, empties the date views, and leaves dateTypePan, startDate
	 * and endDate as they were.
	 */
	private void ll2rightc1(int index){
		//-----值状态重置
		treatmentlist_xlistview_ll2_right_c1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_c1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_c1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_c1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		
		// The date views are reset along with the buttons because choice 4 is drawn on them rather
		// than on a fourth button.
		xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// The text is cleared on every call and only case 4 writes it back, so choices 1, 2 and 3
		// always leave both views blank.
		xlistview_ll2_right_time_bigin_tv.setText("");//清空时间
		xlistview_ll2_right_time_end_tv.setText("");//清空时间
		//   1:全部
		//	 2:今天
		//   3:本周
		//   4:自定义
		switch (index) {
		case 1://全部
			// Choices 1 to 3 drop any custom range. A later call with 4 then shows empty views
			// until startDate and endDate are set again.
			startDate="";
			endDate="";
			dateTypePan="";
			treatmentlist_xlistview_ll2_right_c1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			startDate="";
			endDate="";
			dateTypePan="dateToday";
			treatmentlist_xlistview_ll2_right_c1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			startDate="";
			endDate="";
			dateTypePan="dateWeek";
			treatmentlist_xlistview_ll2_right_c1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_c1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://自定义时间
			// Unlike cases 1 to 3, this case keeps startDate and endDate. A range set earlier
			// survives and is shown again.
			dateTypePan="dateOther";
			xlistview_ll2_right_time_bigin_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			xlistview_ll2_right_time_end_tv.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			// Only the background of the date views switches to the selected style here. Their
			// text color is never changed by this helper.
			xlistview_ll2_right_time_bigin_tv.setText(startDate);//设置时间
			xlistview_ll2_right_time_end_tv.setText(endDate);//设置时间
			break;
		default:
			break;
		}
	}
	//---------来源
	private void ll2rightb2(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_b2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_b2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b2_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//   3:其它系统
		switch (index) {
		// The reset above must run first, because each case restyles only one button. Without it
		// the earlier choice would stay highlighted too. Indices 1 to 3 map in order to btn1 to
		// btn3. This helper stores no selection, so the chosen value exists only in the button
		// styles.
		case 1://全部
			treatmentlist_xlistview_ll2_right_b2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2:
			treatmentlist_xlistview_ll2_right_b2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b2_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//---------识别方式
	private void ll2rightb1(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_b1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_b1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_b1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_b1_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:图片识别
		//   3:自动填单
		//	 4:音频识别
		switch (index) {
		// Indices 1 to 4 map in order to btn1 to btn4. Any other index falls to default, and all
		// four buttons stay in the unselected style set just above.
		case 1://全部
			treatmentlist_xlistview_ll2_right_b1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://图片识别
			treatmentlist_xlistview_ll2_right_b1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_b1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4:
			treatmentlist_xlistview_ll2_right_b1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_b1_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//--------流程状态
	private void ll2righta6(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a6_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a6_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a6_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已终止
		//   3:未终止
		switch (index) {
		// Indices 1 to 3 map in order to btn1 to btn3. An index out of that range leaves the whole
		// group unselected.
		case 1://全部
			treatmentlist_xlistview_ll2_right_a6_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已终止
			treatmentlist_xlistview_ll2_right_a6_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3://未终止
			treatmentlist_xlistview_ll2_right_a6_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a6_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//------审批处理状态
	private void ll2righta5(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a5_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已处理
		//   3:未处理
		switch (index) {
		// Indices 1 to 3 map in order to btn1 to btn3. Other values select nothing, and the helper
		// keeps no record of the choice.
		case 1://全部
			treatmentlist_xlistview_ll2_right_a5_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已处理
			treatmentlist_xlistview_ll2_right_a5_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a5_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a5_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//------审批结果
	private void ll2righta4(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a4_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a4_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:已审阅
		switch (index) {
		// This group has only two buttons, so only 1 and 2 highlight anything. A 3 or higher
		// leaves both unselected.
		case 1://全部
			treatmentlist_xlistview_ll2_right_a4_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://已审阅
			treatmentlist_xlistview_ll2_right_a4_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a4_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//-----类型值
	private void ll2righta3(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a3_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a3_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:全部
		//	 2:他人事务
		switch (index) {
		// Same two-button rule as the group above: 1 or 2 highlights a button, and anything else
		// leaves none selected.
		case 1://全部
			treatmentlist_xlistview_ll2_right_a3_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://他人事务
			treatmentlist_xlistview_ll2_right_a3_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a3_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//----排序规则值   排序方式
	private void ll2righta2(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_a2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a2_btn6.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a2_btn6.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:更新时间从高到低
		//	 2:更新时间从低到高
		//   3:紧急程度从高到低
		//	 4:紧急程度从低到高
		//	 5:办理人到达时间从高到低
		// 	 6:办理人到达时间从低到高
		switch (index) {
		// Indices 1 to 6 map in order to btn1 to btn6, and the pairs 1 and 2, 3 and 4, 5 and 6 are
		// opposite directions of one sort key. Only one button is ever highlighted, so picking one
		// direction clears the other.
		case 1://更新时间从高到低
			treatmentlist_xlistview_ll2_right_a2_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://更新时间从低到高
			treatmentlist_xlistview_ll2_right_a2_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3://紧急程度从高到低
			treatmentlist_xlistview_ll2_right_a2_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://紧急程度从低到高
			treatmentlist_xlistview_ll2_right_a2_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5://办理人到达时间从高到低
			treatmentlist_xlistview_ll2_right_a2_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 6://办理人到达时间从低到高
			treatmentlist_xlistview_ll2_right_a2_btn6.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a2_btn6.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
	//----排序 条件值
	private void ll2righta1(int index){
		//----值状态重置
		treatmentlist_xlistview_ll2_right_a1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn1.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn2.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));	
		treatmentlist_xlistview_ll2_right_a1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn3.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn4.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		treatmentlist_xlistview_ll2_right_a1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder);
		treatmentlist_xlistview_ll2_right_a1_btn5.setTextColor(getResources().getColor(R.color.approval_noselect_btn_bg));
		//   1:按更新时间从高到低
		//	 2:按更新时间从低到高
		//   3:审阅状态为未审阅
		//	 4:按办理人到达时间从高到低
		//	 5:按办理人到达时间从低到高
		switch (index) {
		// Indices 1 to 5 map in order to btn1 to btn5. An index outside 1 to 5 leaves all five
		// buttons in the unselected style.
		case 1://按更新时间从高到低
			treatmentlist_xlistview_ll2_right_a1_btn1.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn1.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 2://按更新时间从低到高
			treatmentlist_xlistview_ll2_right_a1_btn2.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn2.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 3:
			treatmentlist_xlistview_ll2_right_a1_btn3.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn3.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 4://按办理人到达时间从高到低
			treatmentlist_xlistview_ll2_right_a1_btn4.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn4.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		case 5://按办理人到达时间从低到高
			treatmentlist_xlistview_ll2_right_a1_btn5.setBackgroundResource(R.drawable.approval_btngrad_boder_ef);
			treatmentlist_xlistview_ll2_right_a1_btn5.setTextColor(getResources().getColor(R.color.approval_select_btn_bg));
			break;
		default:
			break;
		}
	}
}
