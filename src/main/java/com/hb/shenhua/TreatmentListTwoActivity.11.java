package com.hb.shenhua;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.TreatmentlistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;

public class TreatmentListTwoActivity extends BaseActivity implements XListView.IXListViewListener{
	private XListView treatmentlist_xlistview;
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	/**
	 * This holds one checked flag per row of listData, at the same index. Every row that is added
	 * gets a false entry, and both lists are cleared together, so their lengths stay equal.
	 */
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private TreatmentlistAdapter adapter;
	private MyApplication application;
	private RelativeLayout project_nodata;
	/**
	 * This is the list type now shown. onRefresh and onLoadMore fetch for 1–5 and 8–10. For 6, 7
	 * or any other value they fetch nothing.
	 */
	private int shu = 1;
	private String rl = " - 付款处理";
	//搜索功能
	private String startDate1 = "";
	private String endDate1 = "";
	private String startDate2 = "";
	private String endDate2 = "";
	private String startDate3 = "";
	private String endDate3 = "";
	private String startDate4 = "";
	private String endDate4 = "";
	private String startDate8 = "";
	private String endDate8 = "";
	private String startDate9 = "";
	private String endDate9 = "";
	private String startDate10 = "";
	private String endDate10 = "";
	private String dateTypePan = "";
	private String dateTypePan_v1 = "";
	private String dateTypePan_v2 = "";
	private String dateTypePan_v3 = "";
	private String dateTypePan_v4 = "";
	private String dateTypePan_v5 = "";
	private String dateTypePan_v6 = "";
	private String dateTypePan_v7 = "";
	private String dateTypePan_v8 = "";
	private String dateTypePan_v9 = "";
	private String dateTypePan_v10 = "";
	private int PageIndex = 1;//页面索引
	private int PageNum = 15;//页面容量
	private String TypeID_v9 = "0";
	private String KeyWord = "";
	private String billID = "";
	private String billID_v4 = "BM_FileFlow";
	private String billID_v5 = "Item_WJZHandle";
	private String billID_v6 = "";
	private String billID_v7 = "";
	private String billID_v8 = "";
	private String billID_v9 = "Con_Contract";
	private String billID_v10 = "";
	
	/**合同列表*/
	private void GetContractList(String StartTime,String EndTime){
		// Unlike IAPStayFileList, this request also sends LoginID and ConTypeID, but no billID.
		// The adapter gets whatever billID was set last.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch", "GetContractList",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			myAsynch.put("ConTypeID", TypeID_v9);
			myAsynch.put("dateType", dateTypePan_v9);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// The keyword is used for this one request only. Later refreshes and load-more calls
			// send an empty keyword unless a new search result sets it again.
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// 15 matches PageNum. A page with fewer rows is taken as the last page, so
						// load-more is turned off. A full page leaves it on, even if the next page
						// then comes back empty.
						if(list.size()<15){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built on the first non-empty result. After that it is
							// only given the new data, together with the current shu and billID.
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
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
						// On error the rows already loaded stay in listData but are hidden behind
						// the no-data view.
						project_nodata.setVisibility(View.VISIBLE);
						treatmentlist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// If the request cannot be started, the loading dialog is closed here, because the
			// callback will never run to close it.
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			treatmentlist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**刷新操作*/
	@Override
	public void onRefresh() {// 下拉刷新
		// Paging restarts and both lists are emptied before the request, because every fetch
		// callback appends to them instead of replacing them.
		PageIndex = 1;
		listData.clear();
		listDataBoolean.clear();
		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case 4:
			IAPStayFileList(startDate4,endDate4);
			break;
		case 5:
			APIGetWJZOnTime();
			break;
		case 8:
			GetFinanceList(startDate8,endDate8);
			break;
		case 9:
			GetContractList(startDate9,endDate9);
			break;
		case 10:
			GetPurchaseList(startDate10,endDate10);
			break;
		default:
			break;
		}
		// This runs as soon as the request has started, not when its result arrives, so the
		// refresh header closes before the new rows appear.
		treatmentlist_xlistview.stopRefresh();
	}
	
	/**加载更多*/
	@Override
	public void onLoadMore() {
		// The page number goes up before the request, so the callback appends page N+1 after the
		// rows already held.
		PageIndex++;
		switch (shu) {
		case 1:
			APIGetPayMoneyPageList(startDate1,endDate1);
			break;
		case 2:
			APIGetReceivableSettlePageList(startDate2,endDate2);
			break;
		case 3:
			APIGetPayMoneyAdvancePageList(startDate3,endDate3);
			break;
		case 4:
			IAPStayFileList(startDate4,endDate4);
			break;
		case 5:
			APIGetWJZOnTime();
			break;
		case 8:
			GetFinanceList(startDate8,endDate8);
			break;
		case 9:
			GetContractList(startDate9,endDate9);
			break;
		case 10:
			GetPurchaseList(startDate10,endDate10);
			break;
		default:
			break;
		}
		treatmentlist_xlistview.stopLoadMore();
	}
	

	/**计算金额*/
	private TextView treatmentlist_ll_ti1tv,treatmentlist_ll_vl_bottom_tv1;
	/**
	 * This adds up PayMoney over the rows the adapter reports as checked. Each such PayMoney must
	 * parse as a double, or parseDouble throws. With checked rows of 100.5 and 200, the total is
	 * 300.5 and the label reads 查看清单(2). A total of zero or less shows ¥ 0.00 and the plain label
	 * even when rows are checked. An empty list leaves both texts as they are.
	 */
	public void tijiaotxt() {
		if (listData.size() > 0) {
			double zongshu = 0;
			int TreatmentListtijiao = 0;
			for (int i = 0; i < listData.size(); i++) {
				boolean fanshu = adapter.fanshu(i);
				if (fanshu == true) {
					TreatmentListtijiao++;
					zongshu +=Double.parseDouble(listData.get(i).getPayMoney());//转化为double并进行累加
				}
			}
			if (zongshu>0) {
				treatmentlist_ll_vl_bottom_tv1.setText("¥ "+MyUtils.Double2Thousands(zongshu));
				treatmentlist_ll_ti1tv.setText("查看清单("+TreatmentListtijiao+")");
			}else{
				treatmentlist_ll_vl_bottom_tv1.setText("¥ 0.00");
				treatmentlist_ll_ti1tv.setText("查看清单");
			}
		}
	}
	
	/**
	 * Only request code 4 is handled. RESULT_OK with historyS stores the keyword for the next
	 * fetch. -5 switches back to type 1 and reloads from page 1. -6 loads the type given in the
	 * int extra selectType.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 4:
			if (resultCode == RESULT_OK) {
				if (data.hasExtra("historyS")) {
					KeyWord = data.getStringExtra("historyS");
					String tx = data.getStringExtra("selectType");
					MyLog.i("tx:"+tx+"|KeyWord:"+KeyWord);
					// Type 5 has no case here, so a search on it only stores the keyword.
					if (!MyUtils.isNullAndEmpty(tx)) {
						int selectType = Integer.parseInt(tx);
						switch (selectType) {
						case 1:
							APIGetIndex_v2(selectType);
							break;
						case 2:
							APIGetIndex_v2(selectType);
							break;
						case 3:
							APIGetIndex_v2(selectType);
							break;
						case 4:
							APIGetIndex_v2(selectType);
							break;
						case 6:
							APIGetIndex_v2(selectType);
							break;
						case 7:
							APIGetIndex_v2(selectType);
							break;
						case 8:
							APIGetIndex_v2(selectType);
							break;
						case 9:
							APIGetIndex_v2(selectType);
							break;
						case 10:
							APIGetIndex_v2(selectType);
							break;
						default:
							break;
						}
					}
				}
			}
			if (resultCode == -5) {
				rl = " - 付款处理";
				shu = 1;
				panwuan(shu);
				PageIndex = 1;
				listData.clear();
				listDataBoolean.clear();
				APIGetIndex_v2(shu);
				APIGetPayMoneyPageList(startDate1,endDate1);
			}
			if (resultCode == -6) {
				// When the extra is missing, 0 is used, which matches no case.
				int tx = data.getIntExtra("selectType", 0);
				switch (tx) {
				case 2:
					APIGetReceivableSettlePageList2(tx);
					break;
				case 3:
					APIGetPayMoneyAdvancePageList2(tx);
					break;
				case 4:
					IAPIFileFlowList2(tx);
					break;
				case 5:
					IAPIWJZHandleList2(tx);
					break;
				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Every request sends this method's own service name. Only dateType, billID and, for type 9,
	 * TypeID change with shu.
	 */
	private void IAPStayFileList(String StartTime,String EndTime){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPStayFileList",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			switch (shu) {
			case 1:
				dateTypePan = dateTypePan_v1;
				break;
			case 2:
				dateTypePan = dateTypePan_v2;
				break;
			case 3:
				dateTypePan = dateTypePan_v3;
				break;
			case 4:
				dateTypePan = dateTypePan_v4;
				break;
			case 5:
				dateTypePan = dateTypePan_v5;
				break;
			case 6:
				dateTypePan = dateTypePan_v6;
				break;
			case 7:
				dateTypePan = dateTypePan_v7;
				break;
			case 8:
				dateTypePan = dateTypePan_v8;
				break;
			case 9:
				dateTypePan = dateTypePan_v9;
				// TypeID is sent only for type 9, and the value is TypeID_v9.
				myAsynch.put("TypeID", TypeID_v9);
				break;
			case 10:
				dateTypePan = dateTypePan_v10;
				break;
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			KeyWord = "";
			// Types 1–3 have no case here, so billID keeps whatever value it last had.
			switch (shu) {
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
			myAsynch.put("billID", billID);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						if(list.size()<15){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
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
	 * The billID chosen below is not put into this request. It only reaches the adapter.
	 */
	private void APIGetWJZOnTime(){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetWJZOnTime",true);
			new Dialog_log().showDownloadDialog(TreatmentListTwoActivity.this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());//帐号所属公司id
			myAsynch.put("PageIndex", ""+PageIndex);
			myAsynch.put("PageSize", ""+PageNum);
			switch (shu) {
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
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean OnTime : list) {
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									OnTime);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						
						treatmentlist_xlistview.setPullRefreshEnable(true);
						if(list.size()<15){
							treatmentlist_xlistview.setPullLoadEnable(false);//直接禁用加载更多
						}else{
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,shu,billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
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
	 * The page name given to onPageStart here must equal the one given to onPageEnd in onPause, so
	 * that the two calls are paired.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我的待办");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我的待办");
	}
	
}
