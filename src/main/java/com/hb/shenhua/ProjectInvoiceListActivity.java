/*
 * Shows a paged list of invoice records for either a contract or a department, with two header
 * tabs that switch the invoice type. onCreate reads the intent extras that decide which id is
 * sent, then requests page 1 if the network is up. APIGetInvoiceRecordPageList sends the page,
 * page size, company, type and chosen id, and its callback appends the returned rows to listData,
 * a list it shares with the adapter. Tab clicks and pull-to-refresh reset PageIndex to 1 and clear
 * listData before requesting, while load-more advances PageIndex and appends. The no-network panel
 * offers the system settings or a retry.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.ProjectInvoiceListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseInvoiceRecordPageList;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.AutofitTextView;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the XListView listener, so pull-to-refresh and load-more call back into onRefresh
 * and onLoadMore.
 */
public class ProjectInvoiceListActivity extends BaseActivity implements
		XListView.IXListViewListener {

	private MyApplication application;

	private ImageView project_invoice_list_iv1, project_invoice_list_iv2,
			project_invoice_list_iv3;
	private ClearEditText project_invoice_list_et;

	private LinearLayout project_invoice_ll;
	private TextView project_invoice_tv_1, project_invoice_tv_2;

	private XListView project_invoice_xlistview;

	private ProjectInvoiceListAdapter adapter;
	/**
	 * The same list object is handed to ProjectInvoiceListAdapter, so each request either clears
	 * it first (a new query) or appends to it (the next page).
	 */
	private List<BaseInvoiceRecordPageList> listData;

	/**
	 * 1-based page number sent as PageIndex; PageNum is the page size, also used to judge whether
	 * a further page exists.
	 */
	private int PageIndex = 1;
	private int PageNum = 15;
	private RelativeLayout project_nodata2, project_nodata;

	private String hetongID;

	private AutofitTextView project_invoice_list_at1, project_invoice_list_at2,
			project_invoice_list_at1_v2, project_invoice_list_at2_v2;

	private String hetongName;

	private LinearLayout fragment_approval_ll_1, fragment_approval_ll_2;
	/**
	 * Whether the filter panel fragment_approval_ll_1 is open; iv2 toggles it and ll_2 closes it.
	 */
	private boolean projectSelect = false;

	/**
	 * pan records which id the request carries, "hetongID" or "BMID"; BMID is read after hetongID
	 * in onCreate, so when both extras are present the department request wins.
	 */
	private String pan, BMID;
	private TextView project_nodata_left, project_nodata_right;
	/**
	 * Sent as TypeID on every request; the first tab sets "2" again and the second sets "1".
	 */
	private String fapiaotype = "2";// 1专票 2普票

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_invoice_list_layout);
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();
		listData = new ArrayList<BaseInvoiceRecordPageList>();
		initView();

		// These extras must be read before the first request below, because the request branches
		// on pan and sends hetongID or BMID.
		if (getIntent().hasExtra("hetongID")) {
			hetongID = getIntent().getStringExtra("hetongID");
			pan = "hetongID";
		}
		if (getIntent().hasExtra("hetongName")) {
			hetongName = getIntent().getStringExtra("hetongName");
		}
		if (getIntent().hasExtra("BMID")) {
			BMID = getIntent().getStringExtra("BMID");
			pan = "BMID";
		}

		// With no network only the retry panel is shown and nothing is requested; its right button
		// repeats this same check.
		if (!MyUtils.isNetworkAvailable(this)) {
			project_nodata2.setVisibility(View.VISIBLE);
		} else {
			project_nodata2.setVisibility(View.GONE);
			listData.clear();
			APIGetInvoiceRecordPageList();
		}
	}

	@Override
	public void initView() {
		project_invoice_list_iv1 = (ImageView) getView(R.id.project_invoice_list_iv1);
		project_invoice_list_iv2 = (ImageView) getView(R.id.project_invoice_list_iv2);
		project_invoice_list_iv3 = (ImageView) getView(R.id.project_invoice_list_iv3);
		project_invoice_list_et = (ClearEditText) getView(R.id.project_invoice_list_et);
		project_invoice_ll = (LinearLayout) getView(R.id.project_invoice_ll);
		project_invoice_tv_1 = (TextView) getView(R.id.project_invoice_tv_1);
		project_invoice_tv_2 = (TextView) getView(R.id.project_invoice_tv_2);
		project_invoice_xlistview = (XListView) getView(R.id.project_invoice_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		fragment_approval_ll_1 = (LinearLayout) getView(R.id.fragment_approval_ll_1);
		fragment_approval_ll_2 = (LinearLayout) getView(R.id.fragment_approval_ll_2);
		project_invoice_list_at1 = (AutofitTextView) getView(R.id.project_invoice_list_at1);
		project_invoice_list_at2 = (AutofitTextView) getView(R.id.project_invoice_list_at2);
		project_invoice_list_at1_v2 = (AutofitTextView) getView(R.id.project_invoice_list_at1_v2);
		project_invoice_list_at2_v2 = (AutofitTextView) getView(R.id.project_invoice_list_at2_v2);
		project_nodata_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata_right = (TextView) getView(R.id.project_nodata2_right);
		setListener();
	}

	@Override
	public void setListener() {
		// Of these calls, the last load-more setting is the one that stays, so both pull
		// directions start off; the callback turns refresh on after a successful response and
		// load-more on only after a full page.
		project_invoice_xlistview.setPullRefreshEnable(false);
		project_invoice_xlistview.setPullLoadEnable(true);
		project_invoice_xlistview.setXListViewListener(this);
		project_invoice_xlistview.setPullLoadEnable(false);

		project_invoice_tv_1.setOnClickListener(this);
		project_invoice_tv_2.setOnClickListener(this);
		project_invoice_list_iv1.setOnClickListener(this);
		project_invoice_list_iv2.setOnClickListener(this);
		fragment_approval_ll_2.setOnClickListener(this);
		project_invoice_list_iv3.setOnClickListener(this);
		project_nodata_left.setOnClickListener(this);
		project_nodata_right.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.project_nodata2_left:
			// Opens the system Settings screen so the user can turn on a network before pressing
			// retry.
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			startActivity(intent);
			break;
		case R.id.project_nodata2_right:
			if (!MyUtils.isNetworkAvailable(this)) {
				project_nodata2.setVisibility(View.VISIBLE);
			} else {
				project_nodata2.setVisibility(View.GONE);
				listData.clear();
				APIGetInvoiceRecordPageList();
			}
			break;
		case R.id.project_invoice_list_iv3:
			finish();
			break;
		case R.id.project_invoice_list_iv2:
			// Each press flips the panel; the icon shows the cancel image while it is open and the
			// select image while closed.
			projectSelect = !projectSelect;
			if (projectSelect) {
				project_invoice_list_iv2
						.setBackgroundResource(R.drawable.approval_cancle);
				fragment_approval_ll_1.setVisibility(View.VISIBLE);
			} else {
				project_invoice_list_iv2
						.setBackgroundResource(R.drawable.approval_select);
				fragment_approval_ll_1.setVisibility(View.GONE);
			}
			break;
		case R.id.project_invoice_tv_1:
			// A tab switch starts a fresh query: page 1, the new TypeID, an emptied list, then a
			// reload.
			PageIndex = 1;
			setView(1);
			fapiaotype = "2";// 1专票 2普票
			listData.clear();
			APIGetInvoiceRecordPageList();
			break;
		case R.id.project_invoice_tv_2:
			PageIndex = 1;
			setView(2);
			fapiaotype = "1";// 1专票 2普票
			listData.clear();
			APIGetInvoiceRecordPageList();
			break;

		case R.id.fragment_approval_ll_2:
			projectSelect = false;// 全部状态点击
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	// 设置选中的标签 1：第一个 其他：第二个
	private void setView(int type) {
		// Any type other than 1 selects the second tab; the selected tab gets white text and the
		// header background drawn for its position.
		if (type == 1) {
			project_invoice_ll
					.setBackgroundResource(R.drawable.project_head_1);
			project_invoice_tv_1.setTextColor(getResources().getColor(
					R.color.white));
			project_invoice_tv_2.setTextColor(getResources().getColor(
					R.color.project_textcolor));
		} else {
			project_invoice_ll
					.setBackgroundResource(R.drawable.project_head_2);
			project_invoice_tv_1.setTextColor(getResources().getColor(
					R.color.project_textcolor));
			project_invoice_tv_2.setTextColor(getResources().getColor(
					R.color.white));
		}
	}

	// 获取列表
	private void APIGetInvoiceRecordPageList() {
		try {
			MyAsynchMethod myAsynch = null;
			// Department lists go to the Index module and contract lists to the Contract module
			// under the same method name; only the id parameter differs (BMID or ConID).
			if (pan.equals("BMID")) {
				myAsynch = new MyAsynchMethod("Index",
						"APIGetInvoiceRecordPageList", true);
			} else {
				myAsynch = new MyAsynchMethod("Contract",
						"APIGetInvoiceRecordPageList", true);
			}
			Dialog_log dialog_log = new Dialog_log();
			// The progress dialog is closed on each path: the callback closes it first on success
			// or error, and the catch block closes it if building or sending throws.
			dialog_log.showDownloadDialog(this);
			myAsynch.put("PageIndex", PageIndex + "");
			myAsynch.put("PageSize", PageNum + "");
			// ComID comes from the logged-in session held by the application object.
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("TypeID", fapiaotype);
			if (pan.equals("BMID")) {
				myAsynch.put("BMID", BMID);
			} else {
				myAsynch.put("ConID", hetongID);
			}

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();

					if (e == null) {
						// Rows are appended, so with PageIndex 2 the 15 rows of page 1 stay and
						// the new rows follow them.
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean baseBean : list) {
							BaseInvoiceRecordPageList InvoiceRecordPageList = new BaseInvoiceRecordPageList(
									baseBean);
							listData.add(InvoiceRecordPageList);
						}
						project_invoice_xlistview.setPullRefreshEnable(true);
						// A short page is taken as the last one: 15 rows
						// keep load-more on, while 7 rows turn it off.
						if (list.size() < PageNum) {
							project_invoice_xlistview.setPullLoadEnable(false);
						} else {
							project_invoice_xlistview.setPullLoadEnable(true);
						}
						// The empty panel depends on the whole list, not this page: an empty page
						// 3 after 30 loaded rows keeps the list visible.
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							project_invoice_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built once, with hetongName; later responses pass it
							// the same listData to redraw.
							if (adapter == null) {
								adapter = new ProjectInvoiceListAdapter(
										ProjectInvoiceListActivity.this,
										listData, hetongName);
								project_invoice_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							project_invoice_xlistview.setVisibility(View.GONE);
						}
					} else if (PageIndex > 1) {
						// A failed load-more keeps the loaded rows and steps back to the last loaded page.
						PageIndex -= 1;
					} else {
						// A failed first page hides the list and shows the empty panel.
						project_nodata.setVisibility(View.VISIBLE);
						project_invoice_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			// An exception while building or sending the request is handled like a failed first
			// page.
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			project_invoice_xlistview.setVisibility(View.GONE);
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// stopRefresh runs right after the request is issued, not when its response arrives, so
		// the pull header closes while the progress dialog is still up.
		PageIndex = 1;
		listData.clear();
		APIGetInvoiceRecordPageList();
		project_invoice_xlistview.stopRefresh();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// Requests the next page; stopLoadMore likewise runs before the response, and a failed
		// page is retried on the next load-more because the callback steps PageIndex back.
		PageIndex += 1;
		APIGetInvoiceRecordPageList();
		project_invoice_xlistview.stopLoadMore();
	}

}
