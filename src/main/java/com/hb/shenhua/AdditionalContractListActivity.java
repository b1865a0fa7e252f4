/*
 * Shows a paged list of records tied to one contract, identified by the hetongID extra. The "type"
 * extra picks the mode: "fujiahetong" loads through APIGetSubConPageList and "jiesuanshu" through
 * APIGetSettlementPageList. Any other value loads nothing and sets no title. Both loaders send
 * PageIndex, PageNum and ConID. Their callbacks append rows to listData, show the running count in
 * the title, enable load-more only when a full page came back, and switch between the list and the
 * no-data panel. onRefresh and onLoadMore move the shared PageIndex and then call the loader for
 * the current mode; a failed later page moves PageIndex back.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.AdditionalContractListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseContractOther;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

public class AdditionalContractListActivity extends BaseActivity implements
		XListView.IXListViewListener {
	/**
	 * project_nodata is shown when there are no rows or the first page fails; project_nodata2 is
	 * the offline panel with its settings and retry buttons.
	 */
	private RelativeLayout project_nodata, project_nodata2;
	private TextView project_nodata_left;
	private TextView project_nodata_right;
	private XListView additional_contract_list_xlistview;
	private AdditionalContractListAdapter adapter;

	/**
	 * A 1-based page number shared by both loaders and changed only by onRefresh, onLoadMore and a
	 * failed load-more.
	 */
	private int PageIndex = 1;
	/**
	 * The page size sent as PageSize. A reply shorter than this is treated as the last page.
	 */
	private int PageNum = 15;
	/**
	 * Stays null if the extra is missing, and is sent as ConID either way.
	 */
	private String hetongID;
	private List<BaseContractOther> listData;

	/**
	 * Defaults to empty, which matches neither mode, so nothing is loaded.
	 */
	private String type="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.additional_contract_list_layout);
		MyApplication.getInstance().addActivity(this);
		if(getIntent().hasExtra("type")){
			type=getIntent().getStringExtra("type");
		}
		if(type.equals("fujiahetong")){
			initTitle(R.drawable.esc, "", 0, "附加合同", 0, "");
		}else if(type.equals("jiesuanshu")){
			initTitle(R.drawable.esc, "", 0, "结算书", 0, "");
			
		}
		setTitleTVBG(getResources().getColor(R.color.white));
		listData = new ArrayList<BaseContractOther>();
		initView();
		// Read before the first load below, which sends it as ConID.
		if (getIntent().hasExtra("hetongID")) {
			hetongID = getIntent().getStringExtra("hetongID");
		}
		// When offline, only the offline panel is shown and no request is made; its retry button
		// repeats this same check.
		if (!MyUtils.isNetworkAvailable(this)) {
			project_nodata2.setVisibility(View.VISIBLE);
			additional_contract_list_xlistview.setVisibility(View.GONE);
		} else {
			project_nodata2.setVisibility(View.GONE);
			// Clears rows before loading page 1, because the callbacks always append.
			listData.clear();
			if(type.equals("fujiahetong")){
				APIGetSubConPageList();
			}else if(type.equals("jiesuanshu")){
				initTitle(R.drawable.esc, "", 0, "结算书", 0, "");
				APIGetSettlementPageList();
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The left button opens the system settings so the user can turn the network on.
		case R.id.project_nodata2_left:
			Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent2);
			break;
		case R.id.project_nodata2_right:
			if (!MyUtils.isNetworkAvailable(this)) {
				project_nodata2.setVisibility(View.VISIBLE);
				additional_contract_list_xlistview.setVisibility(View.GONE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				listData.clear();
				if(type.equals("fujiahetong")){
					APIGetSubConPageList();
				}else if(type.equals("jiesuanshu")){
					initTitle(R.drawable.esc, "", 0, "结算书", 0, "");
					APIGetSettlementPageList();
				}
			}
			break;

		default:
			break;
		}
	}

	public void initView() {
		additional_contract_list_xlistview = (XListView) getView(R.id.additional_contract_list_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		project_nodata_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView) getView(R.id.project_nodata2_right);
		setListener();
	}

	public void setListener() {
		additional_contract_list_xlistview
				.setPullRefreshEnable(false);
		additional_contract_list_xlistview.setPullLoadEnable(true);
		additional_contract_list_xlistview
				.setXListViewListener(this);
		additional_contract_list_xlistview.setPullLoadEnable(false);

		project_nodata_left.setOnClickListener(this);
		project_nodata_right.setOnClickListener(this);
	}

	/**
	 * 获取附加合同列表
	 */
	private void APIGetSubConPageList() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract",
					"APIGetSubConPageList", true);
			// The loading dialog is closed in the callback, or in the catch block if building the
			// request throws.
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("ConID", hetongID);

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType requestType, Object data,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {

						// Each BaseBean is wrapped in a BaseContractOther and appended, so earlier
						// pages stay in the list.
						List<BaseBean> list = (List<BaseBean>) data;
						for (BaseBean baseBean : list) {
							BaseContractOther InvoiceRecordPageList = new BaseContractOther(
									baseBean);
							listData.add(InvoiceRecordPageList);
						}
						if(type.equals("fujiahetong")){
							// The count is the total loaded so far: pages of 15 and 7 rows give
							// 附加合同(22).
							initTitle(R.drawable.esc, "", 0, "附加合同(" + listData.size()
									+ ")", 0, "");
						}
						additional_contract_list_xlistview
								.setPullRefreshEnable(true);
						// For example, 15 rows keeps load-more on and 7 turns it off. If the last
						// page has exactly 15 rows, the next load returns 0 and turns it off then.
						if (list.size() < PageNum) {
							additional_contract_list_xlistview
									.setPullLoadEnable(false);
						} else {
							additional_contract_list_xlistview
									.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							additional_contract_list_xlistview
									.setVisibility(View.VISIBLE);
							// The adapter is built once, with the shared listData, the type and
							// the AddNema extra; later pages only notify it through onDateChange.
							if (adapter == null) {
								adapter = new AdditionalContractListAdapter(
										AdditionalContractListActivity.this,
										listData, type, getIntent()
												.getStringExtra("AddNema"));
								additional_contract_list_xlistview
										.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							additional_contract_list_xlistview
									.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						PageIndex -= 1;
					} else {
						// A failure on the first page shows the no-data panel, not the offline
						// panel.
						project_nodata.setVisibility(View.VISIBLE);
						additional_contract_list_xlistview
								.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// Reached when building or sending the request throws before the callback runs.
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			additional_contract_list_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取结算书列表
	 */
	private void APIGetSettlementPageList() {
		try {
			// Works like APIGetSubConPageList, but with the settlement endpoint, a 结算书 title
			// count, and an adapter built without the AddNema extra.
			MyAsynchMethod myAsynch = new MyAsynchMethod(
					"Contract", "APIGetSettlementPageList",
					true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			myAsynch.put("ConID", hetongID);

			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType requestType, Object data,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {

						List<BaseBean> list = (List<BaseBean>) data;
						for (BaseBean baseBean : list) {
							BaseContractOther InvoiceRecordPageList = new BaseContractOther(
									baseBean);
							listData.add(InvoiceRecordPageList);
						}
						additional_contract_list_xlistview
								.setPullRefreshEnable(true);
						if(type.equals("jiesuanshu")){
							initTitle(R.drawable.esc, "", 0, "结算书(" + listData.size()
									+ ")", 0, "");
						}
						if (list.size() < PageNum) {
							additional_contract_list_xlistview
									.setPullLoadEnable(false);
						} else {
							additional_contract_list_xlistview
									.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							additional_contract_list_xlistview
									.setVisibility(View.VISIBLE);
							if (adapter == null) {
								adapter = new AdditionalContractListAdapter(
										AdditionalContractListActivity.this,
										listData, type);
								additional_contract_list_xlistview
										.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							additional_contract_list_xlistview
									.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// As with the other loader, a failed load-more keeps its rows and steps
						// back to the last loaded page.
						PageIndex -= 1;
					} else {
						project_nodata.setVisibility(View.VISIBLE);
						additional_contract_list_xlistview
								.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			additional_contract_list_xlistview.setVisibility(View.GONE);
		}
	}

	@Override
	public void onRefresh() {
		// Refresh starts again from page 1 with an empty list. stopRefresh is called as soon as
		// the loader returns, whatever the callback later reports.
		PageIndex = 1;
		listData.clear();
		if(type.equals("fujiahetong")){
			APIGetSubConPageList();
		}else if(type.equals("jiesuanshu")){
			APIGetSettlementPageList();
		}
		additional_contract_list_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// Increments before loading, so after page 1 the request asks for page 2; if that fails,
		// the callback steps PageIndex back to 1.
		PageIndex += 1;
		if(type.equals("fujiahetong")){
			APIGetSubConPageList();
		}else if(type.equals("jiesuanshu")){
			APIGetSettlementPageList();
		}
		additional_contract_list_xlistview.stopLoadMore();
	}
}
