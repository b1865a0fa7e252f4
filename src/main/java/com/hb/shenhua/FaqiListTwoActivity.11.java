package com.hb.shenhua;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.shenhua.adapter.FaqilistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of items the user started, shown in an XListView that this activity also drives for
 * pull-to-refresh and load-more. shu picks the category and rltrue_v21 the sub-state used when shu
 * is 2.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener{
	private XListView faqilist_xlistview;
	private RelativeLayout project_nodata;
	private FaqilistAdapter adapter;
	/**
	 * Every item appended here gets a matching false appended to listDataBoolean, so the two lists
	 * always have the same length and are cleared together in onRefresh.
	 */
	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>(); //用于定义列表的数据
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private MyApplication application;
	
	/**
	 * onRefresh and onLoadMore also dispatch 5 (contract), 6 and 8. Any other value sends no
	 * request.
	 */
	private int shu =1; //1 审批   2.诉求   3 客服  4 重点项目
	private int rltrue_v21 = 1; //1 已结案  2 进行中  3 已归档
	private String startDate1 = "",endDate1= "",startDate2 = "",endDate2= "",startDate3 = "",endDate3= "",startDate4 = "",endDate4= "",startDate5 = "",endDate5= "",startDate6 = "",endDate6= "",startDate8 = "",endDate8= "";
	/**
	 * PageIndex is 1-based. onRefresh resets it to 1 and onLoadMore raises it before the request,
	 * so the request asks for the next page.
	 */
	private int PageIndex=1,PageNum = 15;
	private String billID="BM_FileFlow",billID_v1="BM_FileFlow",billID_v2="",billID_v3="BM_ServiceApply",billID_v4="";
	private String billID_v5 = "Con_Contract",billID_v6="";
	private String ConTypeID_v5 = "0";
	private String wfState_v3="",wfState_v5="0",wfState_v6="0";
	private String dateTypePan="",dateTypePan_v1="",dateTypePan_v2="",dateTypePan_v3="",dateTypePan_v4="",dateTypePan_v5="",dateTypePan_v6="";
	private String KeyWord = "",typeID = "0";
	


	//合同审批
	
	private void GetContractList(String StartTime, String EndTime) {
	try {
		// This request sends ConTypeID instead of billID. billID is still resolved below because
		// the adapter receives it.
		MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetContractList", true);
		new Dialog_log().showDownloadDialog(this);
		myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
		myAsynch.put("ComID",application.getBaseLoginServer().getComID());
		myAsynch.put("LoginID",application.getBaseLoginServer().getID());
		myAsynch.put("PageIndex", PageIndex+"");
		myAsynch.put("PageSize", PageNum+"");
		myAsynch.put("wfState",wfState_v5);
		// An unmatched shu leaves billID as it was from the last call.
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
			billID =billID_v4;
			break;
		case 5:
			billID =billID_v5;
			break;
		case 6:
			billID =billID_v6;
			break;
		default:
			break;
		}
		myAsynch.put("ConTypeID",ConTypeID_v5);
		switch (shu) {
		case 1:
			dateTypePan =dateTypePan_v1;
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
			dateTypePan =dateTypePan_v5;
			break;
		case 6:
			dateTypePan =dateTypePan_v6;
			break;
		default:
			break;
		}
		myAsynch.put("dateType",dateTypePan);
		myAsynch.put("KeyWord",KeyWord);
		myAsynch.put("StartTime",StartTime);
		myAsynch.put("EndTime", EndTime);
		// KeyWord is cleared once it has been put, so a keyword set in onActivityResult filters
		// only this one request. Later refreshes and pages send "".
		KeyWord = "";//请求完就重新置空
		myAsynch.asynchInBackground(new AsynchCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void done(JsonDataType dataType, Object myObject,
					Exception e) {
				Dialog_log.stopDialog();
				if (e == null) {
					// When e is null the result is taken to be a List<BaseBean>. Rows are
					// appended, not replaced, because onRefresh has already cleared the lists for
					// page 1.
					List<BaseBean> list =  (List<BaseBean>) myObject;
					for (BaseBean baseBean : list) {
						BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
						listData.add(ApprovalList);
						listDataBoolean.add(false);
					}
					
					//是否可以下拉刷新
					faqilist_xlistview.setPullRefreshEnable(true);
					//是否可以上拉加载
					if (list.size() < 15) {
						// The literal 15 must follow PageNum. A page shorter than 15 means there
						// are no more pages. A full page of 15 keeps load-more on, even if the
						// next page turns out empty.
						faqilist_xlistview.setPullLoadEnable(false);
					} else {
						faqilist_xlistview.setPullLoadEnable(true);
					}
					// This checks the total accumulated across pages, so an empty later page keeps
					// the rows already shown.
					if (listData.size() >0) {
						//列表项不空 显示列表项
						project_nodata.setVisibility(View.GONE);
						faqilist_xlistview.setVisibility(View.VISIBLE);
						// The adapter is created once. Later pages hand it the same list objects
						// plus the current shu, billID and rltrue_v21.
						if (adapter == null) {
							adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
							faqilist_xlistview.setAdapter(adapter);
						}
						else {
							adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
						}
					}
					else {
						//列表项空的话 隐藏列表项
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);
					}

					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						})
								.show();
					//显示当前无数据 集合返回无值判断
					project_nodata.setVisibility(View.VISIBLE);
					faqilist_xlistview.setVisibility(View.GONE);

				}

			}
		});
	} catch (Exception e) {
	// This catches only failures while building and sending the request. Errors from the server
	// arrive through the callback's e instead.
	e.printStackTrace();
	Dialog_log.stopDialog();
	//显示无数据当前 有异常的时候 判断
	project_nodata.setVisibility(View.VISIBLE);
	faqilist_xlistview.setVisibility(View.GONE);
	}
	
	}
	
	//采购审批
	
	private void GetPurchaseList(String StartTime, String EndTime) {
		try {
			// Same flow as GetContractList, but it sends billID and filters by wfState_v6.
			MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetPurchaseList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID",application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex+"");
			myAsynch.put("PageSize", PageNum+"");
			myAsynch.put("wfState",wfState_v6);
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
				billID =billID_v4;
				break;
			case 5:
				billID =billID_v5;
				break;
			case 6:
				billID =billID_v6;
				break;
			default:
				break;
			}
			myAsynch.put("billID",billID);
			switch (shu) {
			case 1:
				dateTypePan =dateTypePan_v1;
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
				dateTypePan =dateTypePan_v5;
				break;
			case 6:
				dateTypePan =dateTypePan_v6;
				break;
			default:
				break;
			}
			myAsynch.put("dateType",dateTypePan);
			myAsynch.put("KeyWord",KeyWord);
			myAsynch.put("StartTime",StartTime);
			myAsynch.put("EndTime", EndTime);
			KeyWord = "";//请求完就重新置空
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list =  (List<BaseBean>) myObject; 
						for (BaseBean baseBean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
							listData.add(ApprovalList);
							listDataBoolean.add(false);
						}

						//是否可以下拉刷新
						faqilist_xlistview.setPullRefreshEnable(true);
						//是否可以上拉加载
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() >0) {
							//列表项不空 显示列表项
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);
							}
							else {
								adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
							}

						}
						else {
							//列表项空的话 隐藏列表项
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}

					} else {
						MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
								myShowDialog.dismiss();
							}
						})
								.show();
						//显示当前无数据 集合返回无值判断
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);

					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			//显示无数据当前 有异常的时候 判断
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}

	}
	
	//客服审批
	
		private void GetServerList(String StartTime, String EndTime) {
			try {
				// Unlike the other two requests, this one sends typeID and YWState and has no
				// LoginID.
				MyAsynchMethod myAsynch = new MyAsynchMethod("SendSearch", "GetServerList", true);
				new Dialog_log().showDownloadDialog(this);
				myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
				myAsynch.put("ComID",application.getBaseLoginServer().getComID());
				myAsynch.put("typeID",typeID);
				myAsynch.put("PageIndex", PageIndex+"");
				myAsynch.put("PageSize", PageNum+"");
				myAsynch.put("YWState",wfState_v3);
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
					billID =billID_v4;
					break;
				case 5:
					billID =billID_v5;
					break;
				case 6:
					billID =billID_v6;
					break;
				default:
					break;
				}
				myAsynch.put("billID",billID);
				switch (shu) {
				case 1:
					dateTypePan =dateTypePan_v1;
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
					dateTypePan =dateTypePan_v5;
					break;
				case 6:
					dateTypePan =dateTypePan_v6;
					break;
				default:
					break;
				}
				myAsynch.put("dateType",dateTypePan);
				myAsynch.put("KeyWord",KeyWord);
				myAsynch.put("StartTime",StartTime);
				myAsynch.put("EndTime", EndTime);
				KeyWord = "";//请求完就重新置空
				myAsynch.asynchInBackground(new AsynchCallback() {
					@SuppressWarnings("unchecked")
					@Override
					public void done(JsonDataType dataType, Object myObject,
							Exception e) {
						Dialog_log.stopDialog();
						if (e == null) {
							List<BaseBean> list =  (List<BaseBean>) myObject; 
							for (BaseBean baseBean : list) {
								BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(baseBean);
								listData.add(ApprovalList);
								listDataBoolean.add(false);
							}

							//是否可以下拉刷新
							faqilist_xlistview.setPullRefreshEnable(true);
							//是否可以上拉加载
							if (list.size() < 15) {
								faqilist_xlistview.setPullLoadEnable(false);
							} else {
								faqilist_xlistview.setPullLoadEnable(true);
							}
							if (listData.size() >0) {
								//列表项不空 显示列表项
								project_nodata.setVisibility(View.GONE);
								faqilist_xlistview.setVisibility(View.VISIBLE);
								if (adapter == null) {
									adapter = new FaqilistAdapter(FaqiListTwoActivity.this, listData,listDataBoolean,shu,billID,rltrue_v21);
									faqilist_xlistview.setAdapter(adapter);
								}
								else {
									adapter.onDateChange(listData,listDataBoolean, shu,billID,rltrue_v21);
								}

							}
							else {
								//列表项空的话 隐藏列表项
								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
							}

						} else {
							MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
							myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									myShowDialog.dismiss();
								}
							})
									.show();
							//显示当前无数据 集合返回无值判断
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);

						}

					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				Dialog_log.stopDialog();
				//显示无数据当前 有异常的时候 判断
				project_nodata.setVisibility(View.VISIBLE);
				faqilist_xlistview.setVisibility(View.GONE);
			}

		}

	
	/**
	 * 调用此方法刷新数据
	 */

	@SuppressWarnings("static-access")
	@Override
	public void onRefresh() {
		// Both lists are cleared before the request because the callbacks only append.
		PageIndex=1;
		listData.clear();
		listDataBoolean.clear();
		switch (shu) {
		case 1:
			GetFileFlowList(startDate1, endDate1);
			break;
		case 2:
			switch (rltrue_v21) {
			case 1:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			case 2:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			case 3:
				APIGetSendList(startDate2, endDate2);
				faqilist_xlistview.stopRefresh();
				break;
			default:
				faqilist_xlistview.stopRefresh();
				break;
			}
			// For shu 2, every branch has already called stopRefresh, so it returns rather than
			// reaching the shared call below.
			return;
		case 3:
			GetServerList(startDate3, endDate3);
			break;
		case 4:
			GetFinanceList(startDate4, endDate4);
			break;
		case 5:
			//合同审批
			GetContractList(startDate5, endDate5);
			
			break;
		case 6:
			GetPurchaseList(startDate6, endDate6);
			break;
		case 8:
			APIGetSendList(startDate8, endDate8);
			break;
		}
		// This runs as soon as the request is issued, before any data arrives.
		faqilist_xlistview.stopRefresh();

	}

	/**
	 * 调用此方法加载更多数据
	 */
	@SuppressWarnings("static-access")
	@Override
	public void onLoadMore() {
		// If this request fails, PageIndex stays advanced. The next load-more then asks for the
		// page after it.
		PageIndex+=1;
		switch (shu) {
		case 1:
			GetFileFlowList(startDate1, endDate1);
			break;
		case 2:
			switch (rltrue_v21) {
			case 1:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			case 2:
				APIGetAppeal(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			case 3:
				APIGetSendList(startDate2, endDate2);
				faqilist_xlistview.stopLoadMore();
				break;
			default:
				faqilist_xlistview.stopLoadMore();
				break;
			}
			return;
		case 3:
			GetServerList(startDate3, endDate3);
			break;
		case 4:
			GetFinanceList(startDate4, endDate4);
			break;
		case 5:
			//合同审批
			GetContractList(startDate5, endDate5);
			
			break;
		case 6:
			GetPurchaseList(startDate6, endDate6);
			break;
		case 8:
			APIGetSendList(startDate8, endDate8);
			break;
		}
		faqilist_xlistview.stopLoadMore();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 6 with RESULT_OK and a selectType extra is handled.
		if (requestCode == 6) {
			if (resultCode==RESULT_OK) {
				if (data.hasExtra("selectType")) {
					// The keyword from "historyS" is sent by the next request and then cleared
					// there.
					KeyWord = data.getStringExtra("historyS");
					String tx = data.getStringExtra("selectType");
					if (!MyUtils.isNullAndEmpty(tx)) {
						// A non-numeric selectType throws NumberFormatException here.
						int selectType = Integer.parseInt(tx);
						switch (selectType) {
						case 1:
							//文件流转
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 2:
							//信访诉求
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 3:
							//客服审批
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						case 4:
							//重点项目
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
							//合同审批
							
						case 5:
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
							//采购审批
						case 6:
							APIGetIndex_v2(Integer.parseInt(tx));
							// falls through: case 6 loads twice
						case 8:
							APIGetIndex_v2(Integer.parseInt(tx));
							break;
						}
					}
				}
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// This page name must match the one in onPause so the analytics start and end calls pair
		// up.
		MobclickAgent.onPageStart("我发起的"); //统计页面
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我发起的");
	}

}
