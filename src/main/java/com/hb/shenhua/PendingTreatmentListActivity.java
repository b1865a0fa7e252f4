/*
 * Shows the to-do list under the review menu. onCreate binds the views and fills the list with ten
 * empty placeholder strings through IGetReqOrderList. The title's right button opens and closes a
 * filter layer, and tapping its transparent backdrop closes it; projectSelect tracks whether the
 * layer is open. The two type tabs only restyle the header and do not reload data. The
 * pull-refresh and load-more callbacks do nothing.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.PendingTreatmentListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办 审核菜单中的待办
 * 
 */

public class PendingTreatmentListActivity extends BaseActivity implements XListView.IXListViewListener{
	
	/**
	 * 筛选层是否展开
	 */
	private boolean projectSelect = false;
	/**
	 * 筛选层及其透明背景
	 */
	private LinearLayout fragment_approval_ll_1,fragment_approval_ll_2;
	/**
	 * 类型切换
	 */
	private TextView pending_treatmentlist_tv_1,pending_treatmentlist_tv_2;	
	/**
	 * 头
	 */
	private LinearLayout pending_treatmentlist_ll;
	private XListView pending_treatmentlist_xlistview;
	/**
	 * 空数据,
	 */
	private RelativeLayout pending_treatmentlist_nodata1;
	
	private PendingTreatmentListAdapter adapter;
	
	private int PageIndex = 1;   
	private int PageNum = 15;
	
	
	/**
	 * Holds the list rows; each IGetReqOrderList call appends ten empty strings to it.
	 */
	private List<String> listData;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pending_treatmentlist_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc,"",0,"待办",R.drawable.approval_select,"");
		setTitleTVBG(getResources().getColor(R.color.white));
		listData = new ArrayList<String>();
		initView();
		IGetReqOrderList();
	}
	
	@Override
	public void initView() {
		
		this.pending_treatmentlist_ll = (LinearLayout)getView(R.id.pending_treatmentlist_ll);
		this.pending_treatmentlist_tv_1 = (TextView)getView(R.id.pending_treatmentlist_tv_1);
		this.pending_treatmentlist_tv_2 = (TextView)getView(R.id.pending_treatmentlist_tv_2);
		this.pending_treatmentlist_xlistview = (XListView) getView(R.id.pending_treatmentlist_xlistview);
		this.pending_treatmentlist_nodata1 = (RelativeLayout) getView(R.id.pending_treatmentlist_nodata1);
		
		this.fragment_approval_ll_1 = (LinearLayout)getView(R.id.fragment_approval_ll_1);
		this.fragment_approval_ll_2 = (LinearLayout)getView(R.id.fragment_approval_ll_2);
		setListener();
	}

	@Override
	public void setListener() {
		
		// Pull-to-refresh is off, and the second setPullLoadEnable call turns load-more back off,
		// so neither gesture triggers the listener.
		pending_treatmentlist_xlistview.setPullRefreshEnable(false);
		pending_treatmentlist_xlistview.setPullLoadEnable(true);
		pending_treatmentlist_xlistview.setXListViewListener(this);
		pending_treatmentlist_xlistview.setPullLoadEnable(false);
		
		pending_treatmentlist_tv_1.setOnClickListener(this);
		pending_treatmentlist_tv_2.setOnClickListener(this);
		fragment_approval_ll_2.setOnClickListener(this);
		
	}


	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.back_line_btn_right://选择按钮
			// Flips the open state; the title is redrawn with the cancel icon while the layer is
			// open and the select icon when it is closed.
			projectSelect = projectSelect?false:true;
			if(projectSelect){
				initTitle(0,"",0,"待办",R.drawable.approval_cancle,"");
				fragment_approval_ll_1.setVisibility(View.VISIBLE);
			}else{
				initTitle(0,"",0,"待办",R.drawable.approval_select,"");
				fragment_approval_ll_1.setVisibility(View.GONE);
			}
			break;
			
		case R.id.fragment_approval_ll_2://透明
			// Tapping the backdrop always closes the layer and resets the flag, so the next title
			// tap opens it again.
			projectSelect = false;
			initTitle(0,"",0,"待办",R.drawable.approval_select,"");
			fragment_approval_ll_1.setVisibility(View.GONE);
			break;		
			
		case R.id.pending_treatmentlist_tv_1:
			setView(1);
			break;
			
		case R.id.pending_treatmentlist_tv_2:
			setView(2);
			break;
		
		
		default:
			break;
		}
	}

	
	/**
	 * Type 1 highlights the first tab; any other value highlights the second by swapping the
	 * header background and text colours.
	 */
	private void setView(int type) {
		if(type == 1){
			pending_treatmentlist_ll.setBackgroundResource(R.drawable.project_head_1);
			pending_treatmentlist_tv_1.setTextColor(PendingTreatmentListActivity.this.getResources().getColor(R.color.white));
			pending_treatmentlist_tv_2.setTextColor(PendingTreatmentListActivity.this.getResources().getColor(R.color.project_textcolor2));
		}else{
			pending_treatmentlist_ll.setBackgroundResource(R.drawable.project_head_2);
			pending_treatmentlist_tv_1.setTextColor(PendingTreatmentListActivity.this.getResources().getColor(R.color.project_textcolor2));
			pending_treatmentlist_tv_2.setTextColor(PendingTreatmentListActivity.this.getResources().getColor(R.color.white));
		}
		
	}
	
	
	/**
	 * Adds ten empty strings each call; the adapter is created once, and later calls hand it the
	 * grown list through onDateChange.
	 */
	private void IGetReqOrderList() {
		
		for(int i = 0;i < 10;i++){
			listData.add("");
		}
		
		if(adapter == null){
			adapter = new PendingTreatmentListAdapter(PendingTreatmentListActivity.this ,listData);
			pending_treatmentlist_xlistview.setAdapter(adapter);
		}else{
			adapter.onDateChange(listData);
		}
		
	}

	/**
	 * Both list callbacks are empty, so refresh and load-more change nothing.
	 */
	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onLoadMore() {
		
	}
}
