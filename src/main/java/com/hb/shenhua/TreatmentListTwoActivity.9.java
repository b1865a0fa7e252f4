package com.hb.shenhua;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hb.shenhua.adapter.TreatmentlistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists pending items for one of eleven modules, chosen from the left menu, and gets
 * pull-to-refresh and load-more events from the XListView.
 */
public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener{
	private XListView treatmentlist_xlistview;
	private RelativeLayout project_nodata;
	private RelativeLayout treatmentlist_rl_vl1;
	private TextView treatmentlist_rl_vl1_tv2;
	private RelativeLayout treatmentlist_rl_vl2;
	private TextView treatmentlist_rl_vl2_tv1;
	private RelativeLayout treatmentlist_rl_vl3;
	private TextView treatmentlist_rl_vl3_tv2;
	private RelativeLayout treatmentlist_rl_vl4;
	private TextView treatmentlist_rl_vl4_tv2;
	private RelativeLayout treatmentlist_rl_vl5;
	private TextView treatmentlist_rl_vl5_tv1;
	private RelativeLayout treatmentlist_rl_vl6;
	private TextView treatmentlist_rl_vl6_tv2;
	private RelativeLayout treatmentlist_rl_vl7;
	private TextView treatmentlist_rl_vl7_tv2;
	private RelativeLayout treatmentlist_rl_vl8;
	private TextView treatmentlist_rl_vl8_tv2;
	private RelativeLayout treatmentlist_rl_vl9;
	private TextView treatmentlist_rl_vl9_tv2;
	private RelativeLayout treatmentlist_rl_vl10;
	private TextView treatmentlist_rl_vl10_tv2;
	private RelativeLayout treatmentlist_rl_vl11;
	private TextView treatmentlist_rl_vl11_tv2;
	private ScrollView treatmentlist_ll_vl_left;
	private LinearLayout treatmentlist_ll_vl_bottom;
	private BaseAPIGetIndex mMain;
	private TreatmentlistAdapter adapter;
	private MyApplication application;
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	/**
	 * Module numbers run from 1 to 11; shupan is indexed by this number minus 1.
	 */
	private int shu = 1; // 当前所点模块
	private String rl = " - 付款处理"; // 标题后缀
	private String startDate1="";//开始时间
	private String endDate1="";//结束时间
	private String startDate2="";//开始时间
	private String endDate2="";//结束时间
	private String startDate3="";//开始时间
	private String endDate3="";//结束时间
	private String startDate4="";//开始时间
	private String endDate4="";//结束时间
	private String startDate8="";//开始时间
	private String endDate8="";//结束时间
	private String startDate9="";//开始时间
	private String endDate9="";//结束时间
	private String startDate10="";//开始时间
	private String endDate10="";//结束时间

	private String dateTypePan_v1="";//日期类型
	/**
	 * One-based page number, reset to 1 whenever the selected module changes.
	 */
	private int PageIndex = 1;
	private int PageNum = 15;
	private String PayClassID_v1 = "0";
	private String TypeID_v1 = "0";
	private String KeyWord = "";
	private String billID = "";//:Item_PayMoney_PayOrder付款处理Item_ReceivableSettle回款计算确认
									//Item_PayMoneyAdvance_Info票据补登;BM_FileFlow文件流转Item_WJZHandle外经证续办
	private String billID_v1 = "Item_PayMoney_PayOrder";// 付款处理
	private String billID_v2 = "Item_ReceivableSettle";// 回款计算确认
	private String billID_v3 = "Item_PayMoneyAdvance_Info";// 票据补登
	private String billID_v4 = "BM_FileFlow";// 文件流转
	private String billID_v5 = "Item_WJZHandle";//外经证续办
	private String billID_v6 = "";//人事
	private String billID_v7 = "";//行政
	private String billID_v8 = "";//财务
	private String billID_v9 = "Con_Contract";//项目
	private String billID_v10 = "";//采购

	/**
	 * Index 0 is module 1, so module 11 uses index 10; an entry is set true when that module's
	 * count is above zero.
	 */
	private boolean shupan[] = new boolean[11];// 各模块是否有待办
	/**
	 * 待办数量加载
	 * 
	 */
	private void APIGetIndex_v3(final int pan) {
		// pan must be 1 to 11, because shupan[pan-1] is read once the counts arrive.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetIndex", true);
			Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					// The wait dialog is closed first, so it never stays open on either the
					// success or the error path.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// An empty result leaves every label, flag and list untouched.
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));
							
							// Counts come back as strings and are trimmed before parsing, so a
							// non-numeric count throws NumberFormatException. The untrimmed text
							// is what gets shown.
							if (Integer.parseInt(mMain.getItem_PayMoney().trim()) > 0) {
								treatmentlist_rl_vl1_tv2.setText("(" + mMain.getItem_PayMoney() + ")");
								treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0] = true;
							} else {
								treatmentlist_rl_vl1_tv2.setText("");
								treatmentlist_rl_vl1.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_ReceivableSettle().trim()) > 0) {
								// Modules 2 and 5 put the count inside the title text; the other
								// modules put it in a separate bracket label.
								treatmentlist_rl_vl2_tv1.setText("回款计算确认(" + mMain.getItem_ReceivableSettle() + ")");
								treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1] = true;
							} else {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认");
								treatmentlist_rl_vl2.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_PayMoneyAdvance_Info().trim()) > 0) {
								treatmentlist_rl_vl3_tv2.setText("(" + mMain.getItem_PayMoneyAdvance_Info() + ")");
								treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2] = true;
							} else {
								treatmentlist_rl_vl3_tv2.setText("");
								treatmentlist_rl_vl3.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
								treatmentlist_rl_vl4_tv2.setText("(" + mMain.getBM_FileFlow() + ")");
								treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3] = true;
							} else {
								treatmentlist_rl_vl4_tv2.setText("");
								treatmentlist_rl_vl4.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getItem_WJZHandle().trim()) > 0) {
								treatmentlist_rl_vl5_tv1.setText("外经证续办(" + mMain.getItem_WJZHandle() + ")");
								treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4] = true;
							} else {
								treatmentlist_rl_vl5_tv1.setText("外经证续办");
								treatmentlist_rl_vl5.setVisibility(View.GONE);
							}
							// Modules 6 and 7 stay hidden whatever the server returns, and their
							// flags are not set here.
							treatmentlist_rl_vl6_tv2.setText("");
							treatmentlist_rl_vl6.setVisibility(View.GONE);
							treatmentlist_rl_vl7_tv2.setText("");
							treatmentlist_rl_vl7.setVisibility(View.GONE);
							if (Integer.parseInt(mMain.getFinance().trim()) > 0) {
								treatmentlist_rl_vl8_tv2.setText("(" + mMain.getFinance() + ")");
								treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7] = true;
							} else {
								treatmentlist_rl_vl8_tv2.setText("");
								treatmentlist_rl_vl8.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getCon_Contract().trim()) > 0) {
								treatmentlist_rl_vl9_tv2.setText("(" + mMain.getCon_Contract() + ")");
								treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
								shupan[8] = true;
							} else {
								treatmentlist_rl_vl9_tv2.setText("");
								treatmentlist_rl_vl9.setVisibility(View.GONE);
							}
							if (Integer.parseInt(mMain.getPurchase().trim()) > 0) {
								treatmentlist_rl_vl10_tv2.setText("(" + mMain.getPurchase() + ")");
								treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
								shupan[9] = true;
							} else {
								treatmentlist_rl_vl10_tv2.setText("");
								treatmentlist_rl_vl10.setVisibility(View.GONE);
							}
							if (Integer.parseInt("0") > 0) {
								treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
								shupan[10] = true;
							} else {
								treatmentlist_rl_vl11_tv2.setText("");
								treatmentlist_rl_vl11.setVisibility(View.GONE);
							}
							// The left menu is shown first and hidden again below if the requested
							// module has nothing pending.
							treatmentlist_ll_vl_left.setVisibility(View.VISIBLE);
							// A module is opened only when it has pending items. Otherwise the
							// whole list area gives way to the no-data view.
							if (shupan[pan-1]) {
								shu = pan;
								panwuan(shu);
								// The page and both lists are reset before loading, so rows from
								// the previous module are not mixed into the new one.
								PageIndex = 1;
								listData.clear();
								listDataBoolean.clear();
								switch (shu) {
								case 1:
									rl = " - 付款处理";
									APIGetPayMoneyPageList(startDate1, endDate1);
									break;
								case 2:
									rl = " - 回款计算确认";
									APIGetReceivableSettlePageList(startDate2, endDate2);
									break;
								case 3:
									rl = " - 票据补登";
									APIGetPayMoneyAdvancePageList(startDate3, endDate3);
									break;
								case 4:
									rl = " - 文件流转";
									IAPStayFileList(startDate4, endDate4);
									break;
								case 5:
									rl = " - 外经证续办";
									APIGetWJZOnTime();
									break;
								case 6:
									rl = " - 人事";
									break;
								case 7:
									rl = " - 行政";
									break;
								case 8:
									rl = " - 财务";
									GetFinanceList(startDate8, endDate8);
									break;
								case 9:
									rl = " - 项目";
									GetContractList(startDate9, endDate9);
									break;
								case 10:
									rl = " - 采购";
									GetPurchaseList(startDate10, endDate10);
									break;
								default:
									break;
								}
							} else {
								project_nodata.setVisibility(View.VISIBLE);
								treatmentlist_xlistview.setVisibility(View.GONE);
								treatmentlist_ll_vl_left.setVisibility(View.GONE);
								treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
							}
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
										myShowDialog.dismiss();
									}
								}).show();
					}
				}
			});
		} catch (Exception e) {
			// The wait dialog may already be showing when setup fails, so it is closed here too.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	/**
	 * 付款处理
	 * 
	 * @param StartTime
	 *            开始时间
	 * @param EndTime
	 *            结束时间
	 */
	private void APIGetPayMoneyPageList(String StartTime, String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetPayMoneyPageList", true);
			Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(this);
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			// The server takes paging values as strings; with PageIndex 2 and PageNum 15 this asks
			// for rows 16 to 30.
			myAsynch.put("PageIndex", new StringBuilder(String.valueOf(PageIndex)).toString());
			myAsynch.put("PageSize", new StringBuilder(String.valueOf(PageNum)).toString());
			myAsynch.put("PayClassID", PayClassID_v1);
			myAsynch.put("TypeID", TypeID_v1);
			myAsynch.put("dateType", dateTypePan_v1);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			// The keyword is cleared once sent, so a search applies to this one request only.
			KeyWord = "";
			// billID follows the selected module and is handed to the adapter together with shu.
			switch (shu) {
			case 1:
				billID = billID_v1;
				break;
			case 2:
				billID = billID_v2;
				break;
			case 3:
				billID = billID_v3;
				break;
			case 4:
				billID = billID_v4;
				break;
			case 5:
				billID = billID_v5;
				break;
			case 6:
				billID = billID_v6;
				break;
			case 7:
				billID = billID_v7;
				break;
			case 8:
				billID = billID_v8;
				break;
			case 9:
				billID = billID_v9;
				break;
			case 10:
				billID = billID_v10;
				break;
			default:
				break;
			}
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// listDataBoolean is kept in step with listData: one false entry is added
						// for each new row, so both stay the same length.
						for (BaseBean baseBean : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than 15 rows is treated as the last one. This literal
						// must match PageNum. A final page of exactly 15 rows still enables
						// load-more, and the next request then returns nothing.
						if (list.size() < 15) {
							treatmentlist_xlistview.setPullLoadEnable(false); // 设置不显示加载更多
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true); // 设置显示加载更多
						}
						// This tests the rows gathered so far, not this page, so an empty later
						// page keeps the earlier rows on screen.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is created on the first load only; later pages and
							// module switches reuse it through onDateChange.
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(TreatmentListTwoActivity.this, listData,
										listDataBoolean, shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData, listDataBoolean, shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
							treatmentlist_ll_vl_bottom.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
									@Override
									public void OnLongOkButtonClickListener(View v) {
										myShowDialog.dismiss();
									}
								}).show();
						// After a failed request the list is replaced by the no-data view, and the
						// bottom bar keeps its current state.
						project_nodata.setVisibility(View.VISIBLE);
						treatmentlist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	/**
	 * 重新加载待办数量并打开指定模块
	 */
	public void APIGetReceivableSettlePageList2(int shu){
		// The parameter hides the field shu, so this passes the caller's module number, not the
		// one currently selected.
		APIGetIndex_v2(shu);
	}
}
