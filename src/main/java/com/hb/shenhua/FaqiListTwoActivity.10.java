package com.hb.shenhua;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.FaqilistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import java.util.ArrayList;
import java.util.List;

/**
 * List screen that loads one of several record types, chosen by shu, into a single shared list
 * with paging through XListView.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {

	private RelativeLayout project_nodata;	/** list result (empty) view */
	private XListView faqilist_xlistview;	/** list result view */
	private FaqilistAdapter adapter;		/** list adapter */
	private MyApplication application;
	private RelativeLayout faqilist_rl_vl2;
	private TextView faqilist_rl_vl2_tv2;

	/**
	 * Results accumulate here across pages and calls; nothing in these loaders clears the list, so
	 * each successful response is appended after earlier rows.
	 */
	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();	/** list results data */
	/**
	 * Kept parallel to listData: every appended row adds one false entry, so both lists must
	 * always grow together and stay the same length for the adapter.
	 */
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

	private int shu = 1;
	/**
	 * Flags per badge; the loaders here set only index 1.
	 */
	private boolean[] shupan = new boolean[9];
	private int rltrue_v21 = 1;
	private int PageIndex = 1;	/** 当前页 */
	private int PageNum = 15;	/** 每页显示的条数 */
	/**
	 * Current bill type, copied from one of billID_v1 to billID_v6 according to shu before each
	 * request.
	 */
	private String billID = "BM_FileFlow";
	private String billID_v1 = "BM_FileFlow";
	private String billID_v2 = "";
	private String billID_v3 = "BM_ServiceApply";
	private String billID_v4 = "";
	private String billID_v5 = "Con_Contract";
	private String billID_v6 = "";

	private String wfState_v4 = "0";
	/**
	 * Current date filter, copied from the matching dateTypePan_v entry according to shu.
	 */
	private String dateTypePan = "";
	private String dateTypePan_v1 = "";
	private String dateTypePan_v2 = "";
	private String dateTypePan_v3 = "";
	private String dateTypePan_v4 = "";
	private String dateTypePan_v5 = "";
	private String dateTypePan_v6 = "";
	private String KeyWord = "";	/** 关键字 */
	private String typeID = "0";
	private String FileType = "0";
	private String State = "0";	/** 申诉状态 */

	/**
	 * Loads one page of file-flow records for the logged-in user, filtered by FileType, shu's bill
	 * type, date filter, keyword and time range.
	 */
	private void GetFileFlowList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetFileFlowList", true);
			// The loading dialog opens before the parameters are filled in, so any exception
			// thrown while building the request must close it in the catch below.
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("FileType", FileType);
			// shu picks the bill type; values outside 1 to 6 leave billID at whatever the previous
			// call set.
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
			default:
				break;
			}
			myAsynch.put("billID", billID);
			// Same shu mapping for the date filter; an unmatched shu keeps the previous
			// dateTypePan.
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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// The keyword is sent once and then cleared, so the next request searches with an
			// empty keyword unless it is set again.
			KeyWord = "";
			Log.e("FileType", "==========" + FileType);
			Log.e("billID", "==========" + billID);
			Log.e("dateTypePan", "==========" + dateTypePan);
			Log.e("StartTime", "==========" + StartTime);
			Log.e("EndTime", "==========" + EndTime);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// Closed first so the loading dialog goes away on both success and failure.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							// Rows are appended, not replaced, so the adapter sees earlier pages
							// plus this one.
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						// A page shorter than 15 rows is taken as the last one and turns off
						// load-more; 15 matches PageNum's initial value, so changing PageNum alone
						// leaves this cut-off where it is.
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						// Emptiness is judged on the whole accumulated list, so an empty later
						// page keeps earlier rows visible.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built on the first non-empty result and later only
							// refreshed with the same list objects plus the current shu and
							// billID.
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						// On a failed request the message is shown in a dialog, and the list is
						// hidden even if earlier pages were already loaded.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e1) {
			// Synchronous failure: no callback will run, so the dialog is stopped and the empty
			// view shown here.
			e1.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Loads one page of server file records filtered by typeID; unlike the other loaders it sends
	 * no LoginID.
	 */
	private void APIServerFileList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ",
					"APIServerFileList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("typeID", typeID);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// billID is not put into this request, but it is still chosen because the adapter
			// receives it below.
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
			default:
				break;
			}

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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads one page of appeal records filtered by State.
	 */
	private void APIGetAppeal(String StartTime,String EndTime) {	//服务申诉
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetAppealist", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// The appeal list always uses billID_v2 regardless of shu.
			myAsynch.put("billID", billID_v2);
			// dateTypePan is not re-derived from shu here, so it carries the value left by the
			// last loader that ran the switch.
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			myAsynch.put("State", State);
			KeyWord = "";	
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {	
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							// The count badge appears only when the launching intent carries the
							// "FaqiListTwoActivity" extra; it shows the accumulated row total, not
							// this page's size.
							if (getIntent().getStringExtra(
									"FaqiListTwoActivity") != null) {
								faqilist_rl_vl2_tv2.setText("("
										+ listData.size() + ")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								// Marks the appeal badge as shown.
								shupan[1] = true;
							}
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID_v2, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID_v2, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads one page of finance records filtered by wfState_v4 and shu's bill type.
	 */
	private void GetFinanceList(String StartTime,String EndTime) {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch",
					"GetFinanceList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("wfState", wfState_v4);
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
			default:
				break;
			}
			myAsynch.put("billID", billID);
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
			default:
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";
			myAsynch.asynchInBackground(new AsynchCallback() {

				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(
									baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(
										FaqiListTwoActivity.this, listData,
										listDataBoolean, shu, billID, rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);

							} else {
								adapter.onDateChange(listData,
										listDataBoolean, shu, billID, rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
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
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}
}
