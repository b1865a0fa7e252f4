/*
 * Screen that lists the site visa orders of one contract page by page, taking the contract ID from
 * the "hetongID" intent extra. onCreate checks the network: when offline it shows a panel whose
 * left view opens system settings and whose right view retries; when online it clears the list and
 * requests page PageIndex. APIGetSubConPageList sends the "Contract"/"APIGetSignOrderPageList"
 * request with page, size and contract ID. Its callback wraps each returned BaseBean in a
 * BaseContractOther, appends it to listData, and updates the title count, the load-more state and
 * the adapter. onRefresh and onLoadMore move PageIndex and then call the same request.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.SiteVisaListAdapter;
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

public class SiteVisaListActivity extends BaseActivity implements XListView.IXListViewListener{

	private XListView site_visa_list_xlistview;
	/**
	 * PageIndex is 1-based. PageNum is the page size sent to the server and used by the
	 * end-of-data check in the callback.
	 */
	private int PageIndex = 1;
	private int PageNum = 15;
	private SiteVisaListAdapter adapter;
	private List<BaseContractOther> listData;
	
	private RelativeLayout project_nodata2,project_nodata;
	private TextView project_nodata2_left,project_nodata2_right;
	
	private String type = "";
	
	private String hetongID ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.site_visa_list_layout);
		MyApplication.getInstance().addActivity(this);
		
		if(getIntent().hasExtra("type")){
			type = getIntent().getStringExtra("type");
		}
		initTitle(R.drawable.esc, "", 0, "现场签证单", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));

		listData = new ArrayList<>();
		
		initView();
		
		// Read before the first request below, which sends hetongID as ConID.
		if(getIntent().hasExtra("hetongID")){
			hetongID = getIntent().getStringExtra("hetongID");
		}

		if(!MyUtils.isNetworkAvailable(SiteVisaListActivity.this)){
			project_nodata2.setVisibility(View.VISIBLE);
			site_visa_list_xlistview.setVisibility(View.GONE);
		}else{
			project_nodata2.setVisibility(View.GONE);
			// Clearing first means the first load or a retry starts from an empty list instead of
			// appending to rows already shown.
			listData.clear();
			APIGetSubConPageList();
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.project_nodata2_left:
			Intent intent11 = new Intent(android.provider.Settings.ACTION_SETTINGS);
			startActivity(intent11);
			break;
		case R.id.project_nodata2_right:
			
			if(!MyUtils.isNetworkAvailable(SiteVisaListActivity.this)){
				project_nodata2.setVisibility(View.VISIBLE);
				site_visa_list_xlistview.setVisibility(View.GONE);
			}else{
				project_nodata2.setVisibility(View.GONE);
				listData.clear();
				APIGetSubConPageList();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void initView() {
		site_visa_list_xlistview =  (XListView) getView(R.id.site_visa_list_xlistview);
		project_nodata2 = (RelativeLayout) getView(R.id.project_nodata2);
		project_nodata = (RelativeLayout) getView(R.id.project_nodata);
		project_nodata2_left = (TextView) getView(R.id.project_nodata2_left);
		project_nodata2_right = (TextView) getView(R.id.project_nodata2_right);
		setListener();
	}
	
	@Override
	public void setListener() {
		// Both pull gestures start off, because the later setPullLoadEnable(false) wins; the
		// callback turns refresh on after a successful page and sets load-more by page size.
		site_visa_list_xlistview.setPullRefreshEnable(false);
		site_visa_list_xlistview.setPullLoadEnable(true);
		site_visa_list_xlistview.setXListViewListener(this);
		site_visa_list_xlistview.setPullLoadEnable(false);
		project_nodata2_left.setOnClickListener(this);
		project_nodata2_right.setOnClickListener(this);
	}
	
	// 获取现场签证单分页列表
	private void APIGetSubConPageList(){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract",	"APIGetSignOrderPageList", true);
			// The loading dialog shown here is stopped both in the callback and in the catch
			// block, so it closes whether the request reports an error or fails to start.
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("PageIndex", PageIndex+"");
			myAsynch.put("PageSize", PageNum+"");
			myAsynch.put("ConID", hetongID);

			myAsynch.asynchInBackground(new AsynchCallback() {
				
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					
					Dialog_log.stopDialog();
					
					if(e==null){
						
						// A successful result is cast to a List of BaseBean; rows are appended, so
						// a page fetched by onLoadMore adds to the rows already shown.
						List<BaseBean> list = (List<BaseBean>) myObject;
						
						for (BaseBean baseBean : list) {
							BaseContractOther base = new BaseContractOther(baseBean);
							listData.add(base);
						}

						// The count in the title covers every row loaded so far.
						initTitle(R.drawable.esc, "", 0, "现场签证单("+listData.size()+")", 0, "");
						site_visa_list_xlistview.setPullRefreshEnable(true);
						// A page shorter than PageNum rows is treated as the last one, so load-more is
						// turned off.
						if(list.size()<PageNum){
							site_visa_list_xlistview.setPullLoadEnable(false);
						}else{
							site_visa_list_xlistview.setPullLoadEnable(true);
						}
						
						if(listData.size()>0){
							project_nodata.setVisibility(View.GONE);
							site_visa_list_xlistview.setVisibility(View.VISIBLE);
							
							// The adapter is built once, on the first non-empty result; later
							// pages pass the same listData to onDateChange.
							if(adapter==null){
								adapter= new SiteVisaListAdapter(SiteVisaListActivity.this, listData);
								site_visa_list_xlistview.setAdapter(adapter);
							}else{
								adapter.onDateChange(listData);
							}
						}else{
							project_nodata.setVisibility(View.VISIBLE);
							site_visa_list_xlistview.setVisibility(View.GONE);
						}
						
					}else{
						// Undoes the increment made by onLoadMore so the same page is asked for
						// next time: after page 1 loads, a failed load-more moves PageIndex from 2
						// back to 1. A failed first page leaves it at 1.
						if(PageIndex>1){
							PageIndex--;
						}
						if(listData.size()==0){
							project_nodata.setVisibility(View.VISIBLE);
							site_visa_list_xlistview.setVisibility(View.GONE);
						}
					}
					
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			project_nodata.setVisibility(View.VISIBLE);
			site_visa_list_xlistview.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void onRefresh() {
		PageIndex = 1;
		listData.clear();
		APIGetSubConPageList();
		// stopRefresh is called right after the request starts, not from its callback, so the
		// header closes before new rows arrive; onLoadMore does the same with stopLoadMore.
		site_visa_list_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		PageIndex++;
		APIGetSubConPageList();
		site_visa_list_xlistview.stopLoadMore();
	}
	
}
