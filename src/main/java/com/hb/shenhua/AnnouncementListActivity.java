/*
 * Shows a paged list of announcements fetched from the server, with an empty-state layout when
 * there is nothing to show. onCreate sets up the title and views, then requests page 1. The
 * request callback appends each returned row to listData, decides from the page size whether
 * load-more stays enabled, and either creates the adapter or refreshes it. onRefresh restarts from
 * page 1 with an emptied list, while onLoadMore requests the next page. Both go through the shared
 * PageIndex and listData.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.shenhua.adapter.AnnouncementListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseMessage;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementListActivity extends BaseActivity implements
		XListView.IXListViewListener{
	
	private XListView announcement_list_xlistview;
	private RelativeLayout announcement_list_nodata1;
	
	private AnnouncementListAdapter adapter;
	/**
	 * Rows from every loaded page accumulate here, and the adapter is handed this same list;
	 * onRefresh clears it.
	 */
	private List<BaseMessage> listData;

	/**
	 * One-based page number sent with each request; onLoadMore increments it before requesting.
	 */
	private int PageIndex = 1;
	/**
	 * Page size sent to the server and also the last-page threshold: with 15 requested and 9
	 * returned, load-more is switched off.
	 */
	private int PageNum = 15;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.announcement_list_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "",0, "公告", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		listData = new ArrayList<BaseMessage>();
		initView();
		APIGetNewsPageList();
	}
	
	@Override
	public void initView() {
		announcement_list_xlistview = (XListView)getView(R.id.announcement_list_xlistview);
		announcement_list_nodata1 = (RelativeLayout)getView(R.id.announcement_list_nodata1);
		setListener();
	}

	@Override
	public void setListener() {

		// Both pull gestures end up disabled until the first successful response turns refresh on
		// and sets load-more.
		announcement_list_xlistview.setPullRefreshEnable(false);
		announcement_list_xlistview.setPullLoadEnable(true);
		announcement_list_xlistview.setXListViewListener(this);
		announcement_list_xlistview.setPullLoadEnable(false);

	}
	
	/**
	 * APIGetNewsPageList 获取新闻公告分页
	 */
	private void APIGetNewsPageList() {
		
			try {
				MyAsynchMethod myAsynch = new MyAsynchMethod("Pub_News","APIGetNewsPageList",true);
				// The loading dialog is closed at the top of the callback and in the catch block.
				new Dialog_log().showDownloadDialog(this);
				myAsynch.put("PageIndex", PageIndex + "");
				myAsynch.put("PageSize", PageNum + "");
				myAsynch.asynchInBackground(new AsynchCallback(){
					@SuppressWarnings("unchecked")
					public void done(JsonDataType dataType,	Object myObject, Exception e) {
						Dialog_log.stopDialog();
						if(e == null){
							// On success the result is treated as a list of BaseBean, each wrapped
							// in a BaseMessage.
							List<BaseBean>  list = (List<BaseBean>) myObject;
							for (BaseBean b : list) {
								BaseMessage PayMoneyPageList = new BaseMessage(b);
								listData.add(PayMoneyPageList);
							}
							announcement_list_xlistview.setPullRefreshEnable(true);
							// A page shorter than PageNum items is taken as the last one, so load-more
							// is turned off.
							if(list.size() < PageNum){
								announcement_list_xlistview.setPullLoadEnable(false);
							}else{
								announcement_list_xlistview.setPullLoadEnable(true);
							}
							if(listData.size()>0){
								announcement_list_nodata1.setVisibility(View.GONE);
								announcement_list_xlistview.setVisibility(View.VISIBLE);
								// The adapter is built once; later pages pass the grown list to
								// onDateChange.
								if (adapter == null) {
									adapter = new AnnouncementListAdapter(AnnouncementListActivity.this, listData);
									announcement_list_xlistview.setAdapter(adapter);
								}else{
									adapter.onDateChange(listData);
								}
							}else{
								announcement_list_xlistview.setVisibility(View.GONE);
								announcement_list_nodata1.setVisibility(View.VISIBLE);
							}
						}else if(PageIndex > 1){
							// A failed load-more keeps the loaded rows and steps back to the last loaded page.
							PageIndex--;
						}else{
							// Any first-page failure hides the list and shows the no-data layout.
							announcement_list_nodata1.setVisibility(View.VISIBLE);
							announcement_list_xlistview.setVisibility(View.GONE);
						}
					}
				});
			} catch (Exception e) {
				// A failure while building or starting the request is shown like a first-page
				// failure.
				e.printStackTrace();
				Dialog_log.stopDialog();
				announcement_list_nodata1.setVisibility(View.VISIBLE);
				announcement_list_xlistview.setVisibility(View.GONE);
			}
	}

	@Override
	public void onRefresh() {
		PageIndex = 1;
		listData.clear();
		APIGetNewsPageList();
		// stopRefresh runs right after the request is started, without waiting for its callback.
		announcement_list_xlistview.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// After page 1 this becomes 2; a failed response steps it back to 1.
		PageIndex++;
		APIGetNewsPageList();
		announcement_list_xlistview.stopLoadMore();
	}

}
