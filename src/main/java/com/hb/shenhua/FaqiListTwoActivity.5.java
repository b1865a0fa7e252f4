package com.hb.shenhua;

import android.widget.Button;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

/**
 * Screen holding six button groups (v6 to v11) that each act as a single-choice row. The chosen
 * button gets the approval_btngrad_boder_ef background and approval_select_btn_bg text colour.
 * Every other button gets approval_btngrad_boder and approval_noselect_btn_bg.
 */
public class FaqiListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {

	/**
	 * Group v11 has eight buttons, matched to cases 1 to 8 of ll2rightv11. All eight must be bound
	 * to views before ll2rightv11 runs, because an unassigned field is null and the first
	 * setBackgroundResource call would throw a NullPointerException.
	 */
	private Button faqilist_xlistview_ll2_right_v11_btn1,
			faqilist_xlistview_ll2_right_v11_btn2,
			faqilist_xlistview_ll2_right_v11_btn3,
			faqilist_xlistview_ll2_right_v11_btn4,
			faqilist_xlistview_ll2_right_v11_btn5,
			faqilist_xlistview_ll2_right_v11_btn6,
			faqilist_xlistview_ll2_right_v11_btn7,
			faqilist_xlistview_ll2_right_v11_btn8;

	/**
	 * Group v10 has three buttons, matched to cases 1 to 3 of ll2rightv10. Each must be non-null
	 * before that method is called.
	 */
	private Button faqilist_xlistview_ll2_right_v10_btn1,
			faqilist_xlistview_ll2_right_v10_btn2,
			faqilist_xlistview_ll2_right_v10_btn3;

	/**
	 * Group v9 has three buttons, matched to cases 1 to 3 of ll2rightv9. Each must be non-null
	 * before that method is called.
	 */
	private Button faqilist_xlistview_ll2_right_v9_btn1,
			faqilist_xlistview_ll2_right_v9_btn2,
			faqilist_xlistview_ll2_right_v9_btn3;

	/**
	 * Group v8 has six buttons, matched to cases 1 to 6 of ll2rightv8. Each must be non-null
	 * before that method is called.
	 */
	private Button faqilist_xlistview_ll2_right_v8_btn1,
			faqilist_xlistview_ll2_right_v8_btn2,
			faqilist_xlistview_ll2_right_v8_btn3,
			faqilist_xlistview_ll2_right_v8_btn4,
			faqilist_xlistview_ll2_right_v8_btn5,
			faqilist_xlistview_ll2_right_v8_btn6;

	/**
	 * Group v7 has four buttons, matched to cases 1 to 4 of ll2rightv7. Each must be non-null
	 * before that method is called.
	 */
	private Button faqilist_xlistview_ll2_right_v7_btn1,
			faqilist_xlistview_ll2_right_v7_btn2,
			faqilist_xlistview_ll2_right_v7_btn3,
			faqilist_xlistview_ll2_right_v7_btn4;

	/**
	 * Group v6 has eight buttons, matched to cases 1 to 8 of ll2rightv6. Each must be non-null
	 * before that method is called.
	 */
	private Button faqilist_xlistview_ll2_right_v6_btn1,
			faqilist_xlistview_ll2_right_v6_btn2,
			faqilist_xlistview_ll2_right_v6_btn3,
			faqilist_xlistview_ll2_right_v6_btn4,
			faqilist_xlistview_ll2_right_v6_btn5,
			faqilist_xlistview_ll2_right_v6_btn6,
			faqilist_xlistview_ll2_right_v6_btn7,
			faqilist_xlistview_ll2_right_v6_btn8;

	// Resets every button of the group to the unselected look, then highlights button number shu
	private void ll2rightv11(int shu) {
		faqilist_xlistview_ll2_right_v11_btn1
				.setBackgroundResource(R.drawable.approval_btngrad_boder);
		// Colours are looked up from resources on every call rather than cached. A theme or
		// configuration change is therefore picked up the next time the group is restyled.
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
		// The reset above must run before this switch. Without it, a button highlighted by an
		// earlier call would keep the selected look, and two buttons in the group would appear
		// chosen at once.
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
		// Any shu outside 1 to 8, including 0 or a negative value, lands here. The group then ends
		// with no button highlighted, so a caller can pass 0 to clear the selection.
		default:
			break;
		}

	}

	/**
	 * Same reset-then-highlight pattern for the three v10 buttons. shu is 1-based: 1 selects btn1
	 * and 3 selects btn3. Any other value leaves all three unselected.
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
		// Only one branch runs, so at most one v10 button ends up selected after the call.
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
	 * Same reset-then-highlight pattern for the three v9 buttons. shu is 1-based, and a value
	 * outside 1 to 3 clears the whole group.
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
		// Only the branch that matches shu restyles a button. The other two keep the unselected
		// look set just above.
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
	 * Same reset-then-highlight pattern for the six v8 buttons. shu is 1-based, and a value
	 * outside 1 to 6 clears the whole group.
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
		// Adding a seventh button here needs a new field, a new line in the reset block and a new
		// case. Otherwise that button would never be reset or highlighted.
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
	 * Same reset-then-highlight pattern for the four v7 buttons. shu is 1-based, and a value
	 * outside 1 to 4 clears the whole group.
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
		// Calling twice with the same shu gives the same result. The reset always happens first,
		// so repeated taps do not stack styles.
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
	 * Same reset-then-highlight pattern for the eight v6 buttons. shu is 1-based, and a value
	 * outside 1 to 8 clears the whole group.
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
		// The groups are independent. Selecting a v6 button here leaves every other group's
		// highlight untouched.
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

}
