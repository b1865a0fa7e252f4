package com.hb.shenhua;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is the "我发起的" list screen, with tabs for each document kind, a filter panel per tab, and
 * paging through XListView.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener{

	private RelativeLayout faqilist_ll_rl2,project_nodata2;
	private LinearLayout faqilist_xlistview_ll2, fragment_approval_pp_1;
	private DatePicker datePicker;
	private ScrollView faqilist_ll_vl_left;
	private LinearLayout faqilist_vl_fan,faqilist_head;
	private TextView back_tx_title2;
	private ImageView back_tx_title2_iv;
	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();

	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

	/**
	 * shu is the current tab, from 1 to 8. The click handlers and panright use it to choose
	 * requests and filters.
	 */
	private int shu = 1;
	private String rl = " - 文件流转";
	/**
	 * rl_v* hold choices pending in the filter panel, and rltrue_v* hold the ones committed by the
	 * last search. Button indexes start at 1.
	 */
	private int rl_v1 =1,
			 rl_v2 =1,
			 rl_v3 =1,
			 rl_v4 =1,
			 rl_v5 =1,
			 rl_v6 =1,
			 rl_v7 =1,
			 rl_v8 =1,
			 rl_v9 =1,
			 rl_v10 =1,
			 rl_v11 =1,
			 rltrue_v11 =1,
			 rltrue_v13 = 1,
			 rltrue_v21 = 1,
			 rltrue_v22 =1,
			 rltrue_v23 = 1,
			 rltrue_v31 =1,
			 rltrue_v32 = 1,
			 rltrue_v33 = 1,
			 rltrue_v41 = 1,
			 rltrue_v42 = 1,
			 rltrue_v43 = 1,
			 rltrue_v51 = 1,
			 rltrue_v52 = 1,
			 rltrue_v53 = 1,
			 rltrue_v61 =1,
			 rltrue_v62 =1,
			 rltrue_v63 =1,
			 rltrue_v83 = 1;
	private String 
			 startDate1 = "",
			 endDate1 = "",
			 startDate2 = "",
			 endDate2 = "",
			 startDate3 = "",
			 endDate3 = "",
			 startDate4 = "",
			 endDate4 = "",
			 startDate5 = "",
			 endDate5 = "",
			 startDate6 = "",
			 endDate6 = "",
			 startDate8 = "",
			 endDate8 = "";
	
	private boolean projectRight = false;
	private int PageIndex = 1;

	/**
	 * billID is the value sent with the current request. The _v fields keep each tab's last choice
	 * so that switching tabs restores it.
	 */
	private String billID = "BM_FileFlow",
			billID_v1 = "BM_FileFlow",
			billID_v2 = "",
			billID_v3 = "BM_ServiceApply",
			billID_v4 = "",
			billID_v5 = "Con_Contract",
			billID_v6 = "",
			ConTypeID_v5 ="0",
			wfState = "0",
			wfState_v3 = "",
			wfState_v4 = "0",
			wfState_v5 = "0",
			wfState_v6 = "0",
			dateTypePan = "",
			dateTypePan_v1 = "",
			dateTypePan_v2 = "",
			dateTypePan_v3 = "",
			dateTypePan_v4 = "",
			dateTypePan_v5 = "",
			dateTypePan_v6 = "",
			dateTypePan_v8 = "",
			typeID = "0",
			FileType ="0",
			ConTypeID,
			State = "0",
			startDate = "",
			endDate = "";
	private BaseAPIGetIndex mMain;
	private boolean isShowDateView = false;

	private Date startDates = new Date();
	private Date endDates = new Date();
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_line_btn:
			finish();
			break;
		case R.id.back_line_btn_right:

			// Each tap flips the panel. Opening it calls panright(shu) so it shows the filters of
			// the current tab.
			projectRight = !projectRight;
			if (projectRight) {
				initTitle(R.drawable.esc, "", 0, "我发起的",
						R.drawable.approval_cancle, "");
				panright(shu);

				faqilist_xlistview_ll2.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "", 0, "我发起的",
						R.drawable.approval_select, "");

				faqilist_xlistview_ll2.setVisibility(View.GONE);
				// Closing the panel also closes the date picker overlay, so the overlay is never
				// left visible on its own.
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		case R.id.back_ll_title:
			faqilist_ll_rl2.setVisibility(View.VISIBLE);
			break;
		case R.id.faqilist_rl_vl_fan:  //点击列表
		    faqilist_ll_vl_left.setVisibility(View.GONE);
		    faqilist_vl_fan.setVisibility(View.VISIBLE);
		    back_tx_title2_iv.setVisibility(View.GONE);
		    int ItemShu = 0;
			// Tabs 7 and 8 have no case here, so ItemShu stays 0 and the title shows no count.
			// mMain must already be loaded before this click.
			switch (shu) {
			case 1:
				// A blank count shows as none. Integer.parseInt throws on text that is not a whole
				// number, for example "12.5".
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
			// A count of 3 gives " - 文件流转(3)". A count of 0 shows the bare label.
			if (ItemShu > 0) {
				back_tx_title2.setText(rl + "(" + ItemShu + ")");
			}else{
				back_tx_title2.setText(rl);
			}
			back_tx_title2.setVisibility(View.VISIBLE);
			break;
		case R.id.faqilist_rl_vl1: // 文件流转
			faqilist_head.setVisibility(View.GONE);
			rl = " - 文件流转";
			shu = 1;
			panwuan(shu);
			billID = billID_v1;
			PageIndex = 1;
			// Switching tabs restarts paging at 1 and clears listData and listDataBoolean
			// together. The two lists are always cleared as a pair.
			listData.clear();
			listDataBoolean.clear();
			// The request reuses the dates from this tab's last search, not the dates pending in
			// the panel.
			GetFileFlowList(startDate1,endDate1);
			break;
		case R.id.faqilist_rl_vl2: // 申述
			faqilist_head.setVisibility(View.GONE);

			rl = " - 申述";
			shu = 2;
			panwuan(shu);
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
		case R.id.faqilist_rl_vl7: // 外经证
			faqilist_head.setVisibility(View.GONE);

			rl = " - 外经证";
			shu = 7;
			panwuan(shu);
			// Tab 7 clears the list but sends no request. Tabs 7 and 8 keep billID from the
			// previous tab.
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			break;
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
		case R.id.faqilist_title2: //点击搜索
			Intent intent = new Intent(this, SearchActivity.class);
			intent.putExtra("selectType", shu + "");
			// The request code 6 identifies this search in the result callback. selectType carries
			// the current tab number as text.
			startActivityForResult(intent, 6);
			break;
		case R.id.faqilist_vl_fan: //图标切换
			faqilist_ll_vl_left.setVisibility(View.VISIBLE);
			faqilist_vl_fan.setVisibility(View.GONE);
			back_tx_title2_iv.setVisibility(View.VISIBLE);
			back_tx_title2.setVisibility(View.GONE);
			break;
		case R.id.faqilist_xlistview_ll2_xx: // 点击x箭头
			initTitle(R.drawable.esc, "", 0, "我发起的",
					R.drawable.approval_select, "");
			faqilist_xlistview_ll2.setVisibility(View.GONE);
			// projectRight stays true here, so the next right-button tap flips it to false and
			// runs the hide branch.
			projectRight = true;
			break;
		case R.id.fragment_approval_pp_2:
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_quxiao:  //取消日期切换
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);

			break;
			case R.id.fragment_approval_pp_queding:
				int mYear = datePicker.getYear();
				int mMonth = datePicker.getMonth()+1;
				int mDay = datePicker.getDayOfMonth();
				// dateType was set to "0" by the begin field or "1" by the end field before the
				// picker opened. Any other value is treated as the end date.
				if (dateType.equals("0")) {
					// DatePicker months run from 0, so mMonth was shifted up by one and is shifted
					// back here. The deprecated Date constructor also counts years from 1900.
					startDates = new Date(mYear-1900, (mMonth-1), mDay);
				} else {
					endDates = new Date(mYear-1900, (mMonth-1), mDay);
				}
				MyLog.i("---------------->>>>endDates  "+endDates.toLocaleString()+" startDates "+startDates.toLocaleString() + " mYear " +mYear);
				// Only an end strictly earlier than the start is rejected; equal days pass. Both
				// Date fields start at the activity's creation instant, so a side not yet picked
				// still carries that clock time, while a picked side is midnight.
				if (endDates.compareTo(startDates) == -1) {
					MyUtils.showToast(FaqiListTwoActivity.this, "结束时间比开始时间早请重新选择!");
				}else{
					if (dateType.equals("0")) {
						// The text is not zero-padded. Year Y, month 3, day 5 gives "Y-3-5", and
						// that string is what the list requests receive.
						startDate = mYear+"-"+mMonth+"-"+mDay;
					} else {
						endDate = mYear+"-"+mMonth+"-"+mDay;
					}
					MyLog.i("--------------------->>>>ApprovalFragment startDate "+startDate
							+ " endDate "+endDate);
					isShowDateView = false;
					fragment_approval_pp_1.setVisibility(View.GONE);
					// A confirmed pick forces the date filter to option 4, which is the custom
					// range, so the panel shows the chosen range instead of a preset.
					rl_v3=4;
					ll2rightv3(rl_v3);
				}
				break;

		case R.id.faqilist_ll_rl2: // 隐藏菜单
			faqilist_ll_rl2.setVisibility(View.GONE);
			break;
		case R.id.faqilist_ll_vl2_tv1: //去往待办
			Intent intent1 = new Intent(this,TreatmentListTwoActivity.class);
			startActivity(intent1);
			faqilist_ll_rl2.setVisibility(View.GONE);
			// This activity finishes after starting the sibling list, so going back skips it.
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
		case R.id.xlistview_ll2_right_time_bigin_tv:
			dateType = "0";
			getDate();
			break;
		case R.id.xlistview_ll2_right_time_end_tv:
			dateType = "1";
			getDate();
			break;
		// Search copies the pending panel choices (rl_v*) into the committed rltrue_v* fields and
		// the per-tab date fields. Panel edits take effect only here, and each tab keeps its own
		// filters.
		case R.id.faqilist_xlistview_ll2_right_btn: // 搜索
			switch (shu) {
			case 1: // 文件流转
				rltrue_v11 = rl_v11;
				rltrue_v13 = rl_v3;
				startDate1 = startDate;
				endDate1 = endDate;
				dateTypePan_v1 = dateTypePan;

				// Button n maps to FileType n-1. For example, button 1 gives "0" and button 8
				// gives "7".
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
				
				// State codes skip odd numbers. Buttons 1 to 4 send "0", "2", "4" and "6".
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
				// The request is sent inside each case. A value outside 1 to 3 clears the list
				// without reloading it.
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
				
				// typeID codes are not in button order: button 4 sends "50" and button 5 sends
				// "30". Button 1 leaves billID_v3 at whatever an earlier search set.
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
				// Option 1 sends an empty wfState, which is a different value from "0" in option
				// 2.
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
				// rl_v10 is one status selection shared by the finance, project and purchase tabs.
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

				// ConTypeID skips "2" and "5". Buttons 1 to 5 send "0", "1", "3", "4" and "6".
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
			// Whichever tab searched, the filter panel closes and the title icon goes back to the
			// select state. projectRight is left unchanged.
			initTitle(R.drawable.esc, "", 0, "我发起的", R.drawable.approval_select, "");
			faqilist_xlistview_ll2.setVisibility(View.GONE);
			faqilist_head.setVisibility(View.GONE);
			break;
		case R.id.project_nodata2_left: //没有网络时 点击左侧
			Intent intentl = new Intent(
             		Settings.ACTION_SETTINGS);
		      startActivity(intentl); 
			break;
		case R.id.project_nodata2_right://没有网络时 点击右侧
			// Network is checked again before retrying. On success the screen resets to tab 1 and
			// reloads the index counts.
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

	/**
	 * "0" means the picker sets the start date and "1" means it sets the end date.
	 */
	String dateType = "";
}
