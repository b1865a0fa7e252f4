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

import com.hb.shenhua.adapter.TreatmentlistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * To-do list screen. shu selects one of the categories 1 to 11, and each category keeps its own
 * applied filter in fields suffixed with its number.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
	private XListView treatmentlist_xlistview;
	private RelativeLayout project_nodata,project_nodata2;
	private LinearLayout treatmentlist_xlistview_ll2;
	private LinearLayout treatmentlist_xlistview_head;
	private RelativeLayout treatmentlist_ll_rl2;
	private BaseAPIGetIndex mMain;
	private DatePicker datePicker;

	private ScrollView treatmentlist_ll_vl_left;
	private LinearLayout treatmentlist_vl_fan;
	private ImageView treatmentlist_ll_vl_bottom_quaniv;
	private TextView treatmentlist_ll_vl_bottom_tv1;
	private TextView back_tx_title2;//标题名字
	private ImageView back_tx_title2_iv;//标题右边的图标

	private List<BaseTreatmentListTwo> listData = new ArrayList<>();
	/**
	 * Public and kept aligned by index with listData; every reset clears both together.
	 */
	public List<Boolean> listDataBoolean = new ArrayList<>();
	private TreatmentlistAdapter adapter;
	/**
	 * Valid values are 1 to 11. The title suffix in rl is changed together with it.
	 */
	private int shu = 1; // 1.付款处理
	private String rl = " - 付款处理"; // 标题后缀，用于显示当前类型

	// 项目筛选状态
	private boolean projectRight = false;
	/**
	 * Pending filter choices, starting at 1 (the first button). The rltrue_* fields hold the
	 * values last applied by a search.
	 */
	private int rl_a1 = 1, rl_a2 = 1, rl_a3 = 1, rl_a4 = 1, rl_a5 = 1, rl_a6 = 1, rl_b1 = 1, rl_b2 = 1, rl_c1 = 1;
	private int rltrue_a1 = 1, rltrue_b1 = 1, rltrue_c1 = 1;
	private int rltrue_a2 = 1, rltrue_c2 = 1;
	private int rltrue_b3 = 1, rltrue_c3 = 1, rltrue_c4 = 1;
	private int rltrue_a8 = 1, rltrue_c8 = 1;
	private int rltrue_a9 = 1, rltrue_c9 = 1;
	private int rltrue_a10 = 1, rltrue_c10 = 1, rltrue_c11 = 1;
	private String startDate1 = "", endDate1 = "";
	private String startDate2 = "", endDate2 = "";
	private String startDate3 = "", endDate3 = "";
	private String startDate4 = "", endDate4 = "";
	private String startDate8 = "", endDate8 = "";
	private String startDate9 = "", endDate9 = "";
	private String startDate10 = "", endDate10 = "";
	private String startDate11 = "", endDate11 = "";
	private String dateTypePan = "";
	private String dateTypePan_v1 = "", dateTypePan_v2 = "", dateTypePan_v3 = "", dateTypePan_v4 = "";
	private String dateTypePan_v8 = "", dateTypePan_v9 = "", dateTypePan_v10 = "", dateTypePan_v11 = "";
	/**
	 * Set back to 1 whenever a list is reloaded from scratch, always together with clearing both
	 * lists.
	 */
	private int PageIndex = 1;
	private String PayClassID_v1 = "0", PayClassID_v3 = "0";
	private String TypeID_v1 = "0", TypeID_v2 = "0", TypeID_v9 = "0";
	private String billID_v8 = "", billID_v10 = "";
	private boolean quan = false;
	private Date startDates = new Date(), endDates = new Date();
	private boolean isShowDateView = false;
	String dateType = "";
	private String startDate = "";
	private String endDate = "";

	// 日期选择视图
	private LinearLayout fragment_approval_pp_1;

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back_line_btn: //返回按钮
			finish();
			break;
		case R.id.back_line_btn_right: //筛选按钮--切换/切近
			// Closing the filter panel also hides the date picker, so the picker cannot stay open
			// without its panel.
			projectRight = !projectRight;
			if (projectRight) {
				initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_cancle, "");
				panright(shu);
				treatmentlist_xlistview_ll2.setVisibility(View.VISIBLE);
			} else {
				initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
				treatmentlist_xlistview_ll2.setVisibility(View.GONE);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
			}
			break;
		case R.id.back_ll_title: //标题按钮
			treatmentlist_ll_rl2.setVisibility(View.VISIBLE);
			break;
		case R.id.fragment_approval_pp_2: //日期取消
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_quxiao: //日期取消
			isShowDateView = false;
			fragment_approval_pp_1.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_queding: //日期确认
			int mYear = datePicker.getYear();
			// DatePicker months are zero-based, so mMonth is one-based for the text and converted
			// back with mMonth - 1 for Date. The deprecated Date(int, int, int) constructor also
			// counts the year from 1900, which is why mYear - 1900 is passed.
			int mMonth = datePicker.getMonth() + 1;
			int mDay = datePicker.getDayOfMonth();
			if (dateType.equals("0")) {
				startDates = new Date(mYear - 1900, mMonth - 1, mDay);
			} else {
				endDates = new Date(mYear - 1900, mMonth - 1, mDay);
			}
			MyLog.i("---------------->>>>endDates  " + endDates.toLocaleString() + " startDates " + startDates.toLocaleString() + " mYear "
					+ mYear);
			// compareTo gives -1 only when the end is strictly before the start, so the same day
			// for both is accepted. On rejection the text fields stay as they were, but the Date
			// field just assigned keeps the new pick.
			if (endDates.compareTo(startDates) == -1) {
				MyUtils.showToast(this, "结束时间比开始时间早请重新选择!");
			} else {
				if (dateType.equals("0")) {
					// Month and day are not zero-padded. A picked month 3 and day 5 give
					// "<year>-3-5".
					startDate = new StringBuilder().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
				} else {
					endDate = new StringBuilder().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
				}
				MyLog.i("--------------------->>>>ApprovalFragment startDate " + startDate + " endDate " + endDate);
				isShowDateView = false;
				fragment_approval_pp_1.setVisibility(View.GONE);
				// 4 is the custom-range choice. The c1 buttons only set 1 to 3, so confirming a
				// date is the only way to reach it.
				rl_c1 = 4;
				ll2rightc1(rl_c1);
			}
			break;
		case R.id.xlistview_ll2_right_time_bigin_tv: //开始时间
			dateType = "0";
			getDate();
			break;
		case R.id.xlistview_ll2_right_time_end_tv: //结束时间
			dateType = "1";
			getDate();
			break;
		case R.id.project_nodata2_left: { //project_nodata2 左边按钮
            Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent2);
			break;
		}
		case R.id.project_nodata2_right: //project_nodata2 右边按钮/重新加载
			// Reload resets to category 1 and calls APIGetIndex_v1 instead of a page list. It runs
			// only when the network check passes; otherwise the no-network view is shown again.
			if (!MyUtils.isNetworkAvailable(this)) { // 检查网络
                project_nodata2.setVisibility(View.VISIBLE);
            } else {
            	project_nodata2.setVisibility(View.GONE);
                treatmentlist_xlistview_head.setVisibility(View.GONE);
                rl = " - 付款处理";
                shu = 1; // 1.付款处理
                panwuan(shu);
                PageIndex = 1;
    			listData.clear();
    			listDataBoolean.clear();
    			APIGetIndex_v1();
            }
			break;
		case R.id.treatmentlist_rl_vl_fan: //返回
			treatmentlist_ll_vl_left.setVisibility(View.GONE);
			treatmentlist_vl_fan.setVisibility(View.VISIBLE);
			back_tx_title2_iv.setVisibility(View.GONE);
			
			// Counts come from string fields of mMain. trim() runs before the emptiness check, so
			// mMain and the field must be non-null. A non-numeric value makes parseInt throw
			// NumberFormatException. Categories 6 and 7, and 11 through default, always count 0.
			int ItemShu = 0;
			switch (shu) {
			case 1: // 1.付款处理
				if (MyUtils.isNullAndEmpty(mMain.getItem_PayMoney().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_PayMoney().trim());
				}
				break;
			case 2: // 2.回款计算确认 -- Item_ReceivableSettle
				if (MyUtils.isNullAndEmpty(mMain.getItem_ReceivableSettle().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_ReceivableSettle().trim());
				}
				break;
			case 3: // 3.票据补登 -- Item_PayMoneyAdvance_Info
				if (MyUtils.isNullAndEmpty(mMain.getItem_PayMoneyAdvance_Info().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim());
				}
				break;
			case 4: // 4.文件流转 -- BM_FileFlow
				if (MyUtils.isNullAndEmpty(mMain.getBM_FileFlow().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getBM_FileFlow().trim());
				}
				break;
			case 5: // 5.外经证续办 -- Item_WJZHandle
				if (MyUtils.isNullAndEmpty(mMain.getItem_WJZHandle().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getItem_WJZHandle().trim());
				}
				break;
			case 7: // 7.行政
				ItemShu = 0;
				break;
			case 6: // 6.人事
				ItemShu = 0;
				break;
			case 8: // 8.财务 -- Finance
				if (MyUtils.isNullAndEmpty(mMain.getFinance().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getFinance().trim());
				}
				break;
			case 9: // 9.项目 -- Con_Contract
				if (MyUtils.isNullAndEmpty(mMain.getCon_Contract().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getCon_Contract().trim());
				}
				break;
			case 10: // 采购 -- Purchase
				if (MyUtils.isNullAndEmpty(mMain.getPurchase().trim())) {
					ItemShu = 0;
				} else {
					ItemShu = Integer.parseInt(mMain.getPurchase().trim());
				}
				break;
			default:
				break;
			}
			
			// The count is appended only when positive, e.g. " - 付款处理(3)". Otherwise the bare
			// suffix is shown.
			if(ItemShu>0){
				back_tx_title2.setText(rl+"("+ItemShu+")");
			}else{
				back_tx_title2.setText(rl);
			}
			back_tx_title2.setVisibility(View.VISIBLE);
			break;
		case R.id.treatmentlist_rl_vl1: //付款处理
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 付款处理";
			shu = 1;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			// Each category passes its own saved dates from its last search, so switching
			// categories restores that category's filter.
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case R.id.treatmentlist_rl_vl2: //回款计算确认
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 回款计算确认";
			shu = 2;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case R.id.treatmentlist_rl_vl3: //票据补登
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 票据补登";
			shu = 3;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case R.id.treatmentlist_rl_vl4: //文件流转
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 文件流转";
			shu = 4;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			IAPStayFileList(startDate4,endDate4);
			break;
		case R.id.treatmentlist_rl_vl5: //外经证续办
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 外经证续办";
			shu = 5;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			
			APIGetWJZOnTime();
			break;
		// Categories 7 and 6 load nothing. They clear the list and show the no-data view, and
		// PageIndex is left unchanged.
		case R.id.treatmentlist_rl_vl7: //行政
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 行政";
			shu = 7;
			panwuan(shu);
			listData.clear();
			listDataBoolean.clear();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
			break;
		case R.id.treatmentlist_rl_vl8: //财务
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 财务";
			shu = 8;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetFinanceList(startDate8,endDate8);
			break;
		case R.id.treatmentlist_rl_vl9: //项目
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 项目";
			shu = 9;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetContractList(startDate9,endDate9);
			break;
		case R.id.treatmentlist_rl_vl10: //采购
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 采购";
			shu = 10;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();

			GetPurchaseList(startDate10,endDate10);
			break;
		case R.id.treatmentlist_rl_vl6: //人事
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 人事";
			shu = 6;
			panwuan(shu);
			listData.clear();
			listDataBoolean.clear();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
			break;
		// Category 11 resets paging and clears the list but issues no request.
		case R.id.treatmentlist_rl_vl11: //报备
			treatmentlist_xlistview_head.setVisibility(View.GONE);
			rl = " - 报备";
			shu = 11;
			panwuan(shu);
			PageIndex = 1;
			listData.clear();
			listDataBoolean.clear();
			break;
		case R.id.treatmentlist_head_title2: { //分类名称
			MyLog.i(">>>>>treatmentlist_title2");
			Intent intent = new Intent(this, SearchActivity.class); //得到Intent对象
			// The category is sent as text. Request code 4 is shared with the
			// PayMoneyListTwoActivity launch below.
			intent.putExtra("selectType", shu+"");
			MyLog.i("tx:"+shu);
			startActivityForResult(intent, 4);
			break;
		}
		case R.id.treatmentlist_vl_fan: //右边返回按钮
			treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
			treatmentlist_vl_fan.setVisibility(View.GONE);
			back_tx_title2_iv.setVisibility(View.VISIBLE);
			back_tx_title2.setVisibility(View.GONE);
			break;
		case R.id.treatmentlist_ll_vl_bottom_quan: //全选
			quan = !quan;
			if (quan) {
				adapter.quan();
				treatmentlist_ll_vl_bottom_quaniv.setBackgroundResource(R.drawable.approval_bcircle_boder_lushe);
			} else {
				adapter.inchu();
				treatmentlist_ll_vl_bottom_quaniv.setBackgroundResource(R.drawable.treatmentlist_btn1);
			}
			break;
		case R.id.treatmentlist_ll_ti1: //提交待办
			// Rebuilds the shared submission collections from the current selection.
			// MapDataXiaBoolean is not cleared here; only keys seen in this pass are overwritten.
			MyApplication.MapDatatijiao.clear();
			MyApplication.listDatatijiao.clear();
			MyApplication.SetDatatijiao.clear();
			MyApplication.MapDataBoolean.clear();
			// Selected items are grouped by getConName(). SetDatatijiao answers "seen already",
			// and listDatatijiao keeps first-seen order. Selecting items with names A, B, A gives
			// listDatatijiao [A, B], MapDatatijiao A with 2 items and B with 1. Each item adds one
			// false flag, so every flag list stays as long as its item list.
			for (int i = 0; i < listData.size(); i++) {
				if (adapter.fanshu(i)) {
					BaseTreatmentListTwo itme = listData.get(i);
					if (MyApplication.SetDatatijiao.contains(itme.getConName())) {
						List<BaseTreatmentListTwo> shutijiao = MyApplication.MapDatatijiao.get(itme.getConName());
						// The list taken out is the same object put back, so the remove/put pair
						// leaves the map pointing at the mutated list.
						MyApplication.MapDatatijiao.remove(itme.getConName());
						shutijiao.add(itme);
						MyApplication.MapDatatijiao.put(itme.getConName(), shutijiao);
						List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(itme.getConName());
						MyApplication.MapDataBoolean.remove(itme.getConName());
						shuBoolean.add(false);
						MyApplication.MapDataBoolean.put(itme.getConName(), shuBoolean);
						// MapDataBoolean and MapDataXiaBoolean receive the same list instance, so
						// a change through one map shows in the other.
						MyApplication.MapDataXiaBoolean.put(itme.getConName(), shuBoolean);
					} else {
						MyApplication.SetDatatijiao.add(itme.getConName());
						MyApplication.listDatatijiao.add(itme.getConName());
						List<BaseTreatmentListTwo> shutijiao = new ArrayList<BaseTreatmentListTwo>();
						shutijiao.add(itme);
						List<Boolean> shuBoolean = new ArrayList<Boolean>();
						shuBoolean.add(false);
						MyApplication.MapDatatijiao.put(itme.getConName(), shutijiao);
						MyApplication.MapDataBoolean.put(itme.getConName(), shuBoolean);
						MyApplication.MapDataXiaBoolean.put(itme.getConName(), shuBoolean);
					}
				}
			}
			// The total is computed only for a non-empty selection. Otherwise a dialog is shown
			// and no screen is started.
			if (MyApplication.listDatatijiao.size() > 0) {
				double zongshu = 0.00;
				for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
					List<BaseTreatmentListTwo> shutijiao = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
					for (int j = 0; j < shutijiao.size(); j++) {
						// PayMoney must be a parseable number; null or other text makes
						// parseDouble throw and aborts the submission.
						zongshu += Double.parseDouble(shutijiao.get(j).getPayMoney());
					}
				}
				// Totals of zero or below are shown as the fixed "¥ 0.00" instead of going through
				// Double2Thousands.
				if (zongshu > 0.00) {
					treatmentlist_ll_vl_bottom_tv1.setText("¥ " + MyUtils.Double2Thousands(zongshu));
				} else {
					treatmentlist_ll_vl_bottom_tv1.setText("¥ 0.00");
				}
				Intent intent4 = new Intent(this, PayMoneyListTwoActivity.class);
				startActivityForResult(intent4, 4);
			} else {
				MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
				// The anonymous listener reads myShowDialogBuild, which works because the local is
				// never reassigned.
				myShowDialogBuild.setTitle("不能空数据").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
					@Override
					public void OnLongOkButtonClickListener(View v) {
						myShowDialogBuild.dismiss();
					}
				}).show();
			}
			break;
		case R.id.treatmentlist_xlistview_ll2_xx: //筛选的消息X
			initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
			treatmentlist_xlistview_ll2.setVisibility(View.GONE);
			projectRight = true;
			break;
		case R.id.treatmentlist_ll_rl2: // title下的弹出框隐藏
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			break;
		case R.id.treatmentlist_ll_vl2_tv1: { // 跳转代办类型
			// Switching list type starts the other screen and finishes this one, so back does not
			// return here.
			Intent intent = new Intent(this, YibanListTwoActivity.class);
			startActivity(intent);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		case R.id.treatmentlist_ll_vl2_tv2: { // 跳转代办类型
			Intent intent2 = new Intent(this, FaqiListTwoActivity.class);
			startActivity(intent2);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		case R.id.treatmentlist_ll_vl2_tv3: { // 跳转代办类型
			Intent intent4 = new Intent(this, LiuchengTwoActivity.class);
			startActivity(intent4);
			treatmentlist_ll_rl2.setVisibility(View.GONE);
			finish();
			break;
		}
		//=====================================
		//=== 项目筛选 ===
		//=====================================
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn1: rl_a1 = 1; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn2: rl_a1 = 2; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn3: rl_a1 = 3; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn4: rl_a1 = 4; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a1_btn5: rl_a1 = 5; ll2righta1(rl_a1); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn1: rl_a2 = 1; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn2: rl_a2 = 2; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn3: rl_a2 = 3; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn4: rl_a2 = 4; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn5: rl_a2 = 5; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a2_btn6: rl_a2 = 6; ll2righta2(rl_a2); break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn1: rl_a3 = 1; ll2righta3(rl_a3); break;
		case R.id.treatmentlist_xlistview_ll2_right_a3_btn2: rl_a3 = 2; ll2righta3(rl_a3); break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn1: rl_a4 = 1; ll2righta4(rl_a4); break;
		case R.id.treatmentlist_xlistview_ll2_right_a4_btn2: rl_a4 = 2; ll2righta4(rl_a4); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn1: rl_a5 = 1; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn2: rl_a5 = 2; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a5_btn3: rl_a5 = 3; ll2righta5(rl_a5); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn1: rl_a6 = 1; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn2: rl_a6 = 2; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_a6_btn3: rl_a6 = 3; ll2righta6(rl_a6); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn1: rl_b2 = 1; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn2: rl_b2 = 2; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b2_btn3: rl_b2 = 3; ll2rightb2(rl_b2); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn1: rl_b1 = 1; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn2: rl_b1 = 2; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn3: rl_b1 = 3; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_b1_btn4: rl_b1 = 4; ll2rightb1(rl_b1); break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn1: rl_c1 = 1; ll2rightc1(rl_c1); break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn2: rl_c1 = 2; ll2rightc1(rl_c1); break;
		case R.id.treatmentlist_xlistview_ll2_right_c1_btn3: rl_c1 = 3; ll2rightc1(rl_c1); break;
		case R.id.treatmentlist_xlistview_ll2_right_btn: {
			// 搜索按钮 - 根据当前 shu 执行对应 API 加载
			switch (shu) {
			case 1: // 1.付款处理
				rltrue_a1 = rl_a1; rltrue_b1 = rl_b1; rltrue_c1 = rl_c1;
				startDate1 = startDate; endDate1 = endDate; dateTypePan_v1 = dateTypePan;
				// Button index maps to TypeID 1→"0", 2→"1", 3→"3", 4→"4", 5→"6", skipping 2 and 5.
				// The same mapping is repeated for categories 2 and 9. A value outside the cases
				// leaves the previous ID unchanged.
				switch (rltrue_a1) {
				case 1: TypeID_v1 = "0"; break;
				case 2: TypeID_v1 = "1"; break;
				case 3: TypeID_v1 = "3"; break;
				case 4: TypeID_v1 = "4"; break;
				case 5: TypeID_v1 = "6"; break;
				}
				// PayClassID is the button index minus one, so index 3 sends "2".
				switch (rltrue_b1) {
				case 1: PayClassID_v1 = "0"; break;
				case 2: PayClassID_v1 = "1"; break;
				case 3: PayClassID_v1 = "2"; break;
				case 4: PayClassID_v1 = "3"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetPayMoneyPageList(startDate1, endDate1);
				break;
			case 2: // 2.回款计算确认
				rltrue_a2 = rl_a1; rltrue_c2 = rl_c1;
				startDate2 = startDate; endDate2 = endDate; dateTypePan_v2 = dateTypePan;
				switch (rltrue_a2) {
				case 1: TypeID_v2 = "0"; break;
				case 2: TypeID_v2 = "1"; break;
				case 3: TypeID_v2 = "3"; break;
				case 4: TypeID_v2 = "4"; break;
				case 5: TypeID_v2 = "6"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetReceivableSettlePageList(startDate2, endDate2);
				break;
			case 3: // 3.票据补登
				rltrue_b3 = rl_b1; rltrue_c3 = rl_c1;
				startDate3 = startDate; endDate3 = endDate; dateTypePan_v3 = dateTypePan;
				switch (rltrue_b3) {
				case 1: PayClassID_v3 = "0"; break;
				case 2: PayClassID_v3 = "1"; break;
				case 3: PayClassID_v3 = "2"; break;
				case 4: PayClassID_v3 = "3"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				APIGetPayMoneyAdvancePageList(startDate3, endDate3);
				break;
			case 4: // 4.文件流转
				rltrue_c4 = rl_c1; startDate4 = startDate; endDate4 = endDate; dateTypePan_v4 = dateTypePan;
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				IAPStayFileList(startDate4, endDate4);
				break;
			case 8: // 8.财务
				rltrue_a8 = rl_a2; rltrue_c8 = rl_c1;
				startDate8 = startDate; endDate8 = endDate; dateTypePan_v8 = dateTypePan;
				switch (rltrue_a8) {
				case 1: billID_v8 = ""; break;
				case 2: billID_v8 = "Item_InvoiceRecord"; break;
				case 3: billID_v8 = "Item_InvoiceApply"; break;
				case 4: billID_v8 = "Item_PayMoneyAdvance"; break;
				case 5: billID_v8 = "Item_PrepaidTaxes"; break;
				case 6: billID_v8 = "Item_WJZHandle"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetFinanceList(startDate8, endDate8);
				break;
			case 9: // 9.项目
				rltrue_a9 = rl_a1; rltrue_c9 = rl_c1;
				startDate9 = startDate; endDate9 = endDate; dateTypePan_v9 = dateTypePan;
				switch (rltrue_a9) {
				case 1: TypeID_v9 = "0"; break;
				case 2: TypeID_v9 = "1"; break;
				case 3: TypeID_v9 = "3"; break;
				case 4: TypeID_v9 = "4"; break;
				case 5: TypeID_v9 = "6"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetContractList(startDate9, endDate9);
				break;
			case 10: // 10.采购
				rltrue_a10 = rl_a5; rltrue_c10 = rl_c1;
				startDate10 = startDate; endDate10 = endDate; dateTypePan_v10 = dateTypePan;
				switch (rltrue_a10) {
				case 1: billID_v10 = ""; break;
				case 2: billID_v10 = "Con_Procurement"; break;
				case 3: billID_v10 = "Con_Artificial"; break;
				}
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				GetPurchaseList(startDate10, endDate10);
				break;
			// Category 11 stores its filter and clears the list, but no request is sent.
			case 11: // 11.报备
				rltrue_c11 = rl_c1;
				startDate11 = startDate; endDate11 = endDate; dateTypePan_v11 = dateTypePan;
				PageIndex = 1; listData.clear(); listDataBoolean.clear();
				break;
			}
			initTitle(R.drawable.esc, "", 0, "我的待办", R.drawable.approval_select, "");
			treatmentlist_xlistview_ll2.setVisibility(View.GONE);
			treatmentlist_xlistview_head.setVisibility(View.GONE);
		}
			break;
		}
	}
}
