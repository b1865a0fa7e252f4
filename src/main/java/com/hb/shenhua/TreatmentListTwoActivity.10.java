package com.hb.shenhua;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.shenhua.adapter.TreatmentlistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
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
 * ClassName: TreatmentListTwoActivity Function: 待处理第二版
 */
public class TreatmentListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {
	private RelativeLayout project_nodata;
	private XListView treatmentlist_xlistview;
	private TreatmentlistAdapter adapter;
	private MyApplication application;
	/**
	 * listData grows by appending; none of the request methods shown here clear it.
	 */
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	/**
	 * This has one flag per entry in listData, always added together with it. It is public and
	 * shared with the adapter.
	 */
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	/***
	 * 全局字段对象
	 */
	// 当前第几个分类
	private int shu = 1;
	/**
	 * These hold the dateType sent by the matching request for each category. They start as empty
	 * strings.
	 */
	private String dateTypePan_v2 = "";
	private String dateTypePan_v3 = "";
	private String dateTypePan_v8 = "";
	private String dateTypePan_v10 = "";

	/**
	 * This is sent as the PageIndex parameter and starts at 1.
	 */
	private int PageIndex = 1;
	/**
	 * This is sent as PageSize. The load-more checks compare against the literal 15, so both must
	 * agree.
	 */
	private int PageNum = 15;
	private String PayClassID_v3 = "0";
	private String TypeID_v2="0";
	private String KeyWord = "";
	/**
	 * billID is set by the switch in the MyWork_DB requests and read when the adapter is built or
	 * refreshed.
	 */
	private String billID = "";//传递给适配器的billID
	private String billID_v1 = "Item_PayMoney_PayOrder";
	private String billID_v2 = "Item_ReceivableSettle";
	private String billID_v3 = "Item_PayMoneyAdvance_Info";
	private String billID_v4 = "BM_FileFlow";
	private String billID_v5 = "Item_WJZHandle";
	private String billID_v6 = "";
	private String billID_v7 = "";
	private String billID_v8 = "";
	private String billID_v9 = "Con_Contract";
	private String billID_v10 = "";
	// 审批流程-应收未收货款结算
	private void APIGetReceivableSettlePageList(String StartTime,String EndTime) {
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB",
					"APIGetReceivableSettlePageList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			// The wfid value is the same string as billID_v2.
			myAsynch.put("wfid", "Item_ReceivableSettle");
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("TypeID", TypeID_v2);
			myAsynch.put("dateType", dateTypePan_v2);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("KeyWord", KeyWord);
			// The keyword has already been copied into the request, so clearing it here limits it
			// to this one call. Later calls send an empty keyword unless it is set again.
			KeyWord = "";
			// This maps the category shu (1 to 10) to the billID handed to the adapter. Any other
			// value leaves billID as it was from the previous call.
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
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// The dialog is stopped before anything else, so it closes on both success and
					// error.
					Dialog_log.stopDialog();
					// myObject is only read when e is null; on success it is expected to be a
					// List<BaseBean>.
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Each row gets a matching false flag so that listDataBoolean stays
						// index-aligned with listData. The adapter is given both lists, and an
						// item without its flag would shift every later index.
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// 15 matches PageNum: a page shorter than the page size means the server
						// has no more rows, so load-more is turned off. If PageNum changes, this
						// number must change with it.
						if (list.size() < 15) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						// This checks the total collected so far, not this page, so an empty later
						// page keeps earlier rows visible.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built once and then refreshed with the same list
							// objects plus the current shu and billID.
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						// myShowDialog is captured by the listener below, so it has to stay
						// effectively final.
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
						// On a failed request the no-data view is shown even if earlier pages had
						// loaded.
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
	 * This public entry point, like IAPIFileFlowList2 and IAPIWJZHandleList2, only forwards the
	 * category to APIGetIndex_v2. The method name does not select a different request.
	 */
	public void APIGetPayMoneyAdvancePageList2(int category) {
		APIGetIndex_v2(category);
	}

	// 审批流程-现金支付申请
	private void APIGetPayMoneyAdvancePageList(String StartTime,String EndTime) {
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB",
					"APIGetPayMoneyAdvancePageList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BaseBMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("PayClassID", PayClassID_v3);
			myAsynch.put("dateType", dateTypePan_v3);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("KeyWord", KeyWord);
			// The keyword applies to this request only; see the same reset in
			// APIGetReceivableSettlePageList.
			KeyWord = "";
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
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							// This keeps listDataBoolean the same length as listData.
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than 15 disables load-more.
						if (list.size() < 15) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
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

	public void IAPIFileFlowList2(int category) {
		APIGetIndex_v2(category);
	}

	public void IAPIWJZHandleList2(int category) {
		APIGetIndex_v2(category);
	}

	// 采购列表
	private void GetPurchaseList(String StartTime,String EndTime) {
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch",
					"GetPurchaseList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			// The billID sent to the server here is billID_v10. The billID field given to the
			// adapter is not changed by this method.
			myAsynch.put("billID", billID_v10);
			myAsynch.put("dateType", dateTypePan_v10);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							// This keeps listDataBoolean the same length as listData.
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than 15 disables load-more.
						if (list.size() < 15) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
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

	// 财务列表
	private void GetFinanceList(String StartTime,String EndTime) {
		try {
			// 第一步创建异步方法对象，传入命名空间和方法名称，是否需要加载动画
			MyAsynchMethod myAsynch = new MyAsynchMethod("StaySearch",
					"GetFinanceList", true);
			Dialog_log ddd = new Dialog_log();
			ddd.showDownloadDialog(TreatmentListTwoActivity.this);
			// 第二步传入参数(关键字，对应的值)
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			myAsynch.put("billID", billID_v8);
			myAsynch.put("dateType", dateTypePan_v8);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			// 第三步开始异步调用服务
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							// 将服务器返回的对象通过拷贝构造生成一个新对象
							BaseTreatmentListTwo ApprovalList = new BaseTreatmentListTwo(
									bean);
							// 将消息对象添加到数据集合，刷新列表
							listData.add(ApprovalList);
							// This keeps listDataBoolean the same length as listData.
							listDataBoolean.add(false);
						}
						treatmentlist_xlistview.setPullRefreshEnable(true);
						// A page shorter than 15 disables load-more.
						if (list.size() < 15) {
							treatmentlist_xlistview.setPullLoadEnable(false);
						} else {
							treatmentlist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							treatmentlist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new TreatmentlistAdapter(
										TreatmentListTwoActivity.this, listData,listDataBoolean,
										shu, billID);
								treatmentlist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,
										shu, billID);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							treatmentlist_xlistview.setVisibility(View.GONE);
						}
					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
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


}
