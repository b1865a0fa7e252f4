/*
 * Lists the prepaid tax records of one contract, fetched page by page from the Contract service's
 * APIGetPrepaidTaxesPageList call and shown in an XListView through TaxationListAdapter. onCreate
 * and the retry button check connectivity first, and show the no-network panel instead of sending
 * a request when offline. Each response appends its rows to listData, the same list the adapter
 * holds. onRefresh clears that list and restarts at page 1, while onLoadMore advances PageIndex
 * before requesting. The response callback decides whether more pages exist, updates the title
 * count and switches between the list and the empty view.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.TaxationListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTaxesPageList;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 税费登记
 *
 */
public class TaxationListActivity extends BaseActivity implements XListView.IXListViewListener {
	/**
	 * PageIndex is 1-based and PageNum is sent as PageSize. The callback treats any page with
	 * fewer than PageNum rows as the last one.
	 */
	private int PageIndex = 1, PageNum = 15;
	/**
	 * Rows from every page loaded so far, in arrival order; the adapter is given this same list
	 * instance.
	 */
	private List<BaseTaxesPageList> listData;
	private XListView taxation_list_xlistview;
	private TaxationListAdapter adapter;
	/**
	 * project_nodata2 is the no-network panel with settings and retry buttons; project_nodata is
	 * the empty-result view shown when a load yields no rows or fails.
	 */
	private RelativeLayout project_nodata2, project_nodata;
	private TextView project_nodata_left, project_nodata_right;
	/**
	 * Sent as ConID; it stays null when the launching intent has no "hetongID" extra.
	 */
	private String hetongID;// 合同id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taxation_list_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "税费登记", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		listData = new ArrayList<BaseTaxesPageList>();
		initView();
		//获取合同id
		if (getIntent().hasExtra("hetongID")) {
			hetongID = getIntent().getStringExtra("hetongID");
		}
		// 判断网络状态
		if (!MyUtils.isNetworkAvailable(this)) {
			project_nodata2.setVisibility(View.VISIBLE);
			taxation_list_xlistview.setVisibility(View.GONE);
		} else {// 有网请求接口
			project_nodata2.setVisibility(View.GONE);
			listData.clear();
			APIGetPrepaidTaxesPageList();
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			// 无网络设置
			case R.id.project_nodata2_left:
				// Opens the system settings screen so the user can turn on a connection before
				// pressing retry.
				Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent2);
				break;
			// 无网络重新加载
			case R.id.project_nodata2_right:
				if (!MyUtils.isNetworkAvailable(this)) {
					project_nodata2.setVisibility(View.VISIBLE);
					taxation_list_xlistview.setVisibility(View.GONE);
				} else {
					project_nodata2.setVisibility(View.GONE);
					listData.clear();
					APIGetPrepaidTaxesPageList();
				}
				break;
		}
	}

	@Override
	public void initView() {
		taxation_list_xlistview = (XListView) getView(R.id.taxation_list_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		project_nodata_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView) getView(R.id.project_nodata2_right);
		setListener();
	}

	@Override
	public void setListener() {
		// Pull-to-refresh stays off until the first successful response turns it on in the
		// callback.
		taxation_list_xlistview.setPullRefreshEnable(false);
		taxation_list_xlistview.setPullLoadEnable(true);
		taxation_list_xlistview.setXListViewListener(this);
		// This later call wins, so load-more is off until a response shows a full page.
		taxation_list_xlistview.setPullLoadEnable(false);
		project_nodata_left.setOnClickListener(this);
		project_nodata_right.setOnClickListener(this);
	}

	/**
	 * 预缴税费记录列表
	 */
	private void APIGetPrepaidTaxesPageList() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract", "APIGetPrepaidTaxesPageList", true);
			Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(TaxationListActivity.this);
			myAsynch.put("PageIndex", String.valueOf(PageIndex));
			myAsynch.put("PageSize", String.valueOf(PageNum));
			// The dialog opened above is closed in the callback, or in the catch below if building
			// the request fails.
			myAsynch.put("ConID", hetongID);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					// The dialog is closed first, whether the request succeeded or failed.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean list1 : list) {
							BaseTaxesPageList InvoiceRecordPageList = new BaseTaxesPageList(list1);
							listData.add(InvoiceRecordPageList);
						}
						taxation_list_xlistview.setPullRefreshEnable(true);
						//判断是否还有更多数据
						if (list.size() < PageNum)
							taxation_list_xlistview.setPullLoadEnable(false);
						else
							taxation_list_xlistview.setPullLoadEnable(true);
						if (listData.size()>0){
							// The title count is the total accumulated across all loaded pages,
							// not the size of this page.
							initTitle(R.drawable.esc, "", 0, "税费登记（" + listData.size()+ "）", 0, "");
							project_nodata.setVisibility(View.GONE);
							taxation_list_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built once; later pages hand the same accumulated
							// list to onDateChange.
							if (adapter == null) {
								adapter = new TaxationListAdapter(TaxationListActivity.this, listData);
								taxation_list_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						}else {
							project_nodata.setVisibility(View.VISIBLE);
							taxation_list_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						PageIndex -= 1;
					} else {
						// A failed first-page request shows the empty view, not the network-error view.
						project_nodata.setVisibility(View.VISIBLE);
						taxation_list_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			// Errors while building or dispatching the request close the dialog and fall back to
			// the empty view.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			taxation_list_xlistview.setVisibility(View.GONE);
		}
	}

	@Override
	public void onRefresh() {
		// Paging restarts from the first page and the old rows are dropped before the new request
		// is sent.
		PageIndex = 1;
		listData.clear();
		APIGetPrepaidTaxesPageList();
		// The header is collapsed right after dispatch, without waiting for the response to
		// arrive.
		taxation_list_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// The page number is advanced before the request; the callback steps it back if that
		// request fails.
		PageIndex += 1;
		APIGetPrepaidTaxesPageList();
		taxation_list_xlistview.stopLoadMore();
	}
}
