/*
 * Binds each BaseAPIGetSendList record to one reused list row and opens a detail screen when the
 * row is tapped; the layout of the row and the screen it opens depend on the integer shu. getView
 * inflates the row once and caches its child views in a ViewHolder stored as the view's tag. On
 * every bind it resets the visibility of the row's sections, then fills them according to shu.
 * onDateChange swaps the data and the mode together and asks the list to redraw. The private
 * analysisJson and getData helpers parse workflow JSON into the TaskDetails list and
 * UserInfoDetail, and show TaskDetails through a lazily created TreatmentlistitemAdapter.
 */
package com.hb.shenhua.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.TreatmentListitemXialaActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwoXia;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.view.AlignTextView;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaqilistAdapter extends BaseAdapter{
	LayoutInflater inflater;
	Activity context;
	/**
	 * Only the shu == 2 click handler reads this, and sends it as a string extra; for example, 1
	 * becomes "1".
	 */
	private int rltrue_v21;
		public List<BaseAPIGetSendList> list;
		public List<Boolean> listboolean;
		private MyApplication myApplication;
		/**
		 * Selects the getView branch. Click handlers read this field when the tap happens, not
		 * when the row is bound, so a later onDateChange can change what an existing listener
		 * does.
		 */
		private int shu;
		private String billID;
		private String regex = "\\s+";
		/**
		 * The host Activity's Application must be a MyApplication, or the cast below throws
		 * ClassCastException. mlist must be non-null, because getCount and getView call methods on
		 * it directly.
		 */
		public FaqilistAdapter(Activity context, List<BaseAPIGetSendList> mlist, List<Boolean> listDataBoolean, int shu, String billID, int rltrue_v21) {
			this.list=mlist;
			this.inflater = LayoutInflater.from(context);
			this.context=context;
			this.listboolean = listDataBoolean;//把传过来的boolean_list,给本地赋值
			this.myApplication = (MyApplication) this.context.getApplication();
			this.shu = shu;
			this.rltrue_v21 = rltrue_v21;
			this.billID = billID;
		}
		/**
		 * Replaces the list, mode and extra values in one step. notifyDataSetChanged then makes
		 * the ListView call getView again for visible rows, so the rows are rebound under the new
		 * shu.
		 */
		public void onDateChange(List<BaseAPIGetSendList> mlist, List<Boolean> listDataBoolean, int shu, String billID, int rltrue_v21){
			this.list = mlist;
			this.shu = shu;
			this.listboolean = listDataBoolean;
			this.billID = billID;
			this.rltrue_v21 = rltrue_v21;
			this.notifyDataSetChanged();
		}
		@Override
		public int getCount() {
			// The row count comes straight from the list. An empty list shows no rows, and a null
			// list throws here.
			return list.size();
		}
	
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}
	
		@Override
		public long getItemId(int position) {
			// The position doubles as the row id, so ids are not stable once the list is replaced.
			return position;
		}
		/**
		 * These keys are compared with the type argument of analysisJson. The same text also
		 * becomes the wrapper key of the JSON object that method builds.
		 */
		private final String dtUserInfojson = "dtUserInfojson";
		private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
		private final String dttimejson = "dttimejson";
		private final String dtdtNodesjosn = "dtdtNodesjosn";
		@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Declared final so the anonymous click listeners below can capture the item bound in this
		// call.
		final BaseAPIGetSendList ApprovalList = list.get(position);
		
		// A new row is inflated only when the ListView has no view to recycle. Its child lookups
		// run once and are kept in the holder tag, and later binds reuse them from the tag.
		if(convertView==null){
				holder = new ViewHolder();
				convertView=inflater.inflate(R.layout.fragment_faqilist_listitem_layout2,null);
				holder.fragment_faqi_listitem2_Lv1_tv1=(AlignTextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv1);//一级的lv1的标签
				holder.fragment_faqi_listitem2_Lv1_tv2=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv2);
				holder.fragment_faqi_listitem2_Lv1_tv3=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv3);
				holder.fragment_faqi_listitem2_Lv1_tv4=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv4);
				holder.fragment_faqi_listitem2_Lv1_tv5=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv5);
				holder.fragment_faqi_listitem2_Lv1_tv6=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv6);
				holder.fragment_faqi_tx_totaldate = (TextView) convertView.findViewById(R.id.fragment_faqi_tx_totaldate);
				holder.fragment_faqi_listitem2_Lv1_piaoji = (LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_piaoji);//整个布局
				holder.fragment_faqi_listitem2_Lv1 = (LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1);//整个布局的点击事件
				holder.fragment_faqi_listitem2_xiala_bupiao=(LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_bupiao);
				holder.fragment_faqi_listitem2_xiala=(LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala);//整个布局 下拉的
				holder.fragment_faqi_listitem2_xiala_bupiaotv=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_bupiaotv);
				holder.fragment_faqi_listitem2_xiala_Iv1=(LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_Iv1);
				holder.fragment_faqi_listitem2_xiala_botton=(LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_botton);//布局 下拉底下的操作按钮标签
				holder.fragment_faqi_listitem2_xiala_quxiao=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_quxiao);
				holder.fragment_faqi_listitem2_xiala_queding=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_queding);
				
				holder.fragment_faqi_listitem2_xiala_tv1=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv1);//整个布局下拉的标签1
				holder.fragment_faqi_listitem2_xiala_tv2=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv2);//整个布局下拉的标签2
				holder.fragment_faqi_listitem2_xiala_tv3=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv3);//整个布局下拉的标签3
				holder.fragment_faqi_listitem2_xiala_tv4=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv4);//整个布局下拉的标签4
				holder.fragment_faqi_listitem2_xiala_tv5=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv5);//整个布局下拉的标签5
				holder.fragment_faqi_listitem2_xiala_tv8=(TextView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_tv8);//整个布局下拉的标签8
				holder.fragment_faqi_listitem2_xiala_bobo = (LinearLayout) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_bobo);
				
				
				holder.fragment_faqi_listitem2_xiala_list=(Scroll_ListView) convertView.findViewById(R.id.fragment_faqi_listitem2_xiala_list);//下拉之后的listView
				
				holder.fragment_yiban_listitem2_Lv4 = (LinearLayout) convertView.findViewById(R.id.fragment_yiban_listitem2_Lv4);
				holder.fragment_yiban_listitem2_Lv4_tv1 = (TextView) convertView.findViewById(R.id.fragment_yiban_listitem2_Lv4_tv1);
				holder.fragment_yiban_listitem2_Lv4_tv2 = (TextView) convertView.findViewById(R.id.fragment_yiban_listitem2_Lv4_tv2);
				holder.fragment_yiban_listitem2_Lv4_tv3 = (TextView) convertView.findViewById(R.id.fragment_yiban_listitem2_Lv4_tv3);
				holder.fragment_yiban_listitem2_Lv4_tv5 = (TextView) convertView.findViewById(R.id.fragment_yiban_listitem2_Lv4_tv5);
				
				holder.faqilist_line_TotalTime = (LinearLayout) convertView.findViewById(R.id.faqilist_line_TotalTime);//总时限的ll
				convertView.setTag(holder);
		}else{
				holder = (ViewHolder) convertView.getTag();
		}
		holder.fragment_faqi_listitem2_Lv1_tv1=(AlignTextView) convertView.findViewById(R.id.fragment_faqi_listitem2_Lv1_tv1);//一级的lv1的标签
		
		// Recycled views keep whatever a previous row left behind. These resets stop state from
		// leaking into the new row, such as the Lv4 block shown for shu 7 or the total-time line
		// hidden for shu 3.
		holder.fragment_faqi_listitem2_Lv1_piaoji.setVisibility(View.VISIBLE);
		holder.fragment_faqi_listitem2_xiala.setVisibility(View.GONE);
		holder.fragment_faqi_listitem2_xiala_bupiao.setVisibility(View.GONE);
		holder.fragment_faqi_listitem2_xiala_botton.setVisibility(View.GONE);
		holder.fragment_faqi_listitem2_xiala_bobo.setVisibility(View.VISIBLE);
		
		
		holder.fragment_yiban_listitem2_Lv4.setVisibility(View.GONE);
		holder.fragment_faqi_listitem2_Lv1.setVisibility(View.GONE);
		// The total-time line starts out visible, and only the shu == 3 branch hides it again.
		holder.faqilist_line_TotalTime.setVisibility(View.VISIBLE);
		// Stores the current position on both containers on every bind, so a recycled view carries
		// the index of the row it now shows.
		holder.fragment_faqi_listitem2_xiala_Iv1.setTag(position);
		holder.fragment_faqi_listitem2_Lv1.setTag(position);
//---------------------点击事件的监听	
		if(shu == 1){
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			// Spaces are removed from the title in branches 1 to 3 only. getTitle must be
			// non-null, or replace throws.
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle().replace(" ", ""));//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			// Keeps only the text before the first space, so an AddTime of "X Y" shows "X". Text
			// without a space is shown unchanged. getAddTime must be non-null, because contains is
			// called on it.
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
			// A new listener replaces the old one on every bind, so a recycled row always opens
			// the item it currently shows.
			holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
						intent.putExtra("LastTime", ApprovalList.getLastTime());
						intent.putExtra("AddTime", ApprovalList.getAddTime());
						intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
						intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
						intent.putExtra("ID", ApprovalList.getID());
						intent.putExtra("wfid", ApprovalList.getWfid());
						intent.putExtra("BillID", ApprovalList.getBillID());
						intent.putExtra("SqeNo", ApprovalList.getSqeNo());
					// Request code 4 sends the result back to the host Activity's
					// onActivityResult, not to this adapter.
					context.startActivityForResult(intent, 4);
		    	}
		  });	
		}else if(shu == 2) {
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle().replace(" ", ""));//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
			holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
					intent.putExtra("LastTime", ApprovalList.getLastTime());
					intent.putExtra("AddTime", ApprovalList.getAddTime());
					intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
					intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
					// String concatenation turns the int into text, so the receiving screen must
					// read it as a String extra.
					intent.putExtra("Rltrue", rltrue_v21 + "");
					intent.putExtra("ItemID", ApprovalList.getItemID());
					intent.putExtra("ID", ApprovalList.getID());
					intent.putExtra("wfid", ApprovalList.getWfid());
					intent.putExtra("BillID", ApprovalList.getBillID());
					intent.putExtra("SqeNo", ApprovalList.getSqeNo());
				 context.startActivityForResult(intent, 4);
			 	}
			});				
		}else if (shu == 3) {//合同列表
			// Only this branch hides the total-time line; the reset above shows it for the other branches.
			holder.faqilist_line_TotalTime.setVisibility(View.GONE);
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle().replace(" ", ""));//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
			// This listener re-checks shu when the row is tapped. The first path runs while the
			// field is still 3.
			holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (shu == 3) {
						// Record rows in this mode open AboutActivity, with a fixed Method value
						// plus the ID, title and BillID. They use startActivity, so no result
						// comes back.
						Intent intent = new Intent(context, AboutActivity.class);//合同单独处理
						intent.putExtra("Method", "BaseContractInfo");
						intent.putExtra("ID", ApprovalList.getID());
						intent.putExtra("AddNema", ApprovalList.getTitle());
						intent.putExtra("BillID", ApprovalList.getBillID());
						context.startActivity(intent);
					}else {
						Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
						intent.putExtra("pan", 3);
						intent.putExtra("shu", shu);
						intent.putExtra("Title", ApprovalList.getTitle());//标题
						intent.putExtra("LastTime", ApprovalList.getLastTime());
						intent.putExtra("AddTime", ApprovalList.getAddTime());
						intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
						intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
						intent.putExtra("ID", ApprovalList.getID());
						intent.putExtra("wfid", ApprovalList.getWfid());
						intent.putExtra("BillID", ApprovalList.getBillID());
						intent.putExtra("SqeNo", ApprovalList.getSqeNo());
						context.startActivityForResult(intent, 4);
					}
		 	}
		});		
		}else if(shu == 4) {
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle());//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
		holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
					intent.putExtra("LastTime", ApprovalList.getLastTime());
					intent.putExtra("AddTime", ApprovalList.getAddTime());
					intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
					intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
					intent.putExtra("ID", ApprovalList.getID());
					intent.putExtra("wfid", ApprovalList.getWfid());
					intent.putExtra("BillID", ApprovalList.getBillID());
					intent.putExtra("SqeNo", ApprovalList.getSqeNo());
					context.startActivityForResult(intent, 4);
		    	}
			});
		}else if(shu == 5) {
				holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
				holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle());//一级标题 lv1
				holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
				holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
				holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
					String Time;
					if (ApprovalList.getAddTime().contains(" ")) {
						Time = ApprovalList.getAddTime().split(" ")[0];
					}else {
						Time = ApprovalList.getAddTime();
					}
					holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
					holder.fragment_faqi_tx_totaldate.setText(Time);
					
			holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
								
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
					intent.putExtra("LastTime", ApprovalList.getLastTime());
					intent.putExtra("AddTime", ApprovalList.getAddTime());
					intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
					intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
					intent.putExtra("ID", ApprovalList.getID());
					intent.putExtra("wfid", ApprovalList.getWfid());
					intent.putExtra("BillID", ApprovalList.getBillID());
					intent.putExtra("SqeNo", ApprovalList.getSqeNo());
					context.startActivityForResult(intent, 4);
		    	}
			});
}else if(shu == 6) {
			
			// Shows the same fields and sends the same extras as shu == 4, apart from the shu
			// value in the intent.
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle());//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
		holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
					intent.putExtra("LastTime", ApprovalList.getLastTime());
					intent.putExtra("AddTime", ApprovalList.getAddTime());
					intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
					intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
					intent.putExtra("ID", ApprovalList.getID());
					intent.putExtra("wfid", ApprovalList.getWfid());
					intent.putExtra("BillID", ApprovalList.getBillID());
					intent.putExtra("SqeNo", ApprovalList.getSqeNo());
					context.startActivityForResult(intent, 4);
		    	}
			});
		
}else if(shu==7){
			// Mode 7 shows the Lv4 block instead: title, address, date part of AddTime, and
			// LastTime. No listener is set, and the upper section stays hidden from the reset, so
			// a listener left from an earlier bind cannot be tapped.
			holder.fragment_yiban_listitem2_Lv4.setVisibility(View.VISIBLE); 
			holder.fragment_yiban_listitem2_Lv4_tv1.setText(ApprovalList.getTitle());
			holder.fragment_yiban_listitem2_Lv4_tv2.setText(ApprovalList.getAddress());
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_yiban_listitem2_Lv4_tv3.setText(Time);
			holder.fragment_yiban_listitem2_Lv4_tv5.setText(ApprovalList.getLastTime());
			
				
		}else if (shu == 8) {
			// Shows the same fields and sends the same extras as shu == 4, apart from the shu
			// value in the intent.
			holder.fragment_faqi_listitem2_Lv1.setVisibility(View.VISIBLE);
			holder.fragment_faqi_listitem2_Lv1_tv1.setText(ApprovalList.getTitle());//一级标题 lv1
			holder.fragment_faqi_listitem2_Lv1_tv2.setText("当前节点");//二级标题 lv2
			holder.fragment_faqi_listitem2_Lv1_tv3.setText(ApprovalList.getCurrNodeName());//三级标题 lv3
			holder.fragment_faqi_listitem2_Lv1_tv4.setText(ApprovalList.getHandlerName());//四级标题 lv4
			String Time;
			if (ApprovalList.getAddTime().contains(" ")) {
				Time = ApprovalList.getAddTime().split(" ")[0];
			}else {
				Time = ApprovalList.getAddTime();
			}
			holder.fragment_faqi_listitem2_Lv1_tv6.setText(ApprovalList.getTotalTime());
			holder.fragment_faqi_tx_totaldate.setText(Time);
			holder.fragment_faqi_listitem2_Lv1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
					intent.putExtra("pan", 3);
					intent.putExtra("shu", shu);
					intent.putExtra("Title", ApprovalList.getTitle());//标题
					intent.putExtra("LastTime", ApprovalList.getLastTime());
					intent.putExtra("AddTime", ApprovalList.getAddTime());
					intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
					intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());//工作流明细
					intent.putExtra("ID", ApprovalList.getID());
					intent.putExtra("wfid", ApprovalList.getWfid());
					intent.putExtra("BillID", ApprovalList.getBillID());
					intent.putExtra("SqeNo", ApprovalList.getSqeNo());
					context.startActivityForResult(intent, 4);
		 	}
			});	
}
	
		// With a shu outside 1 to 8, the row is returned with only the reset state: both content
		// sections are hidden and no new listener is attached.
		return convertView;
		}
			/**
			 * Caches the child views of one inflated row, so rebinding a recycled row skips
			 * findViewById. One holder belongs to each row view, through its tag.
			 */
			class ViewHolder{
				AlignTextView fragment_faqi_listitem2_Lv1_tv1;
				LinearLayout fragment_faqi_listitem2_Lv1_piaoji;
				TextView fragment_faqi_listitem2_Lv1_tv2;
				TextView fragment_faqi_listitem2_Lv1_tv3;
				TextView fragment_faqi_listitem2_Lv1_tv4;
				TextView fragment_faqi_listitem2_Lv1_tv5;
				TextView fragment_faqi_listitem2_Lv1_tv6;
				LinearLayout fragment_faqi_listitem2_Lv1;//点击事件
				LinearLayout fragment_faqi_listitem2_xiala_bupiao;
				TextView fragment_faqi_listitem2_xiala_bupiaotv;
				TextView fragment_faqi_listitem2_xiala_tv1;
				TextView fragment_faqi_listitem2_xiala_tv2;
				TextView fragment_faqi_listitem2_xiala_tv3;
				TextView fragment_faqi_listitem2_xiala_tv4;
				TextView fragment_faqi_listitem2_xiala_tv5;
				TextView fragment_faqi_listitem2_xiala_tv8;
				LinearLayout fragment_faqi_listitem2_xiala_bobo;
				
				Scroll_ListView fragment_faqi_listitem2_xiala_list;//listview
				TextView fragment_faqi_listitem2_xiala_quxiao;
				TextView fragment_faqi_listitem2_xiala_queding;
				LinearLayout fragment_faqi_listitem2_xiala_botton;
				TextView fragment_faqi_tx_totaldate;
				LinearLayout fragment_faqi_listitem2_xiala;
				LinearLayout fragment_faqi_listitem2_xiala_Iv1;
				private LinearLayout fragment_yiban_listitem2_Lv4;
				private TextView fragment_yiban_listitem2_Lv4_tv1;
				private TextView fragment_yiban_listitem2_Lv4_tv2;
				private TextView fragment_yiban_listitem2_Lv4_tv3;
				private TextView fragment_yiban_listitem2_Lv4_tv5;
				
				LinearLayout faqilist_line_TotalTime;
			}
	
			/**
			 * A single adapter field is shared by every row. Only the first list view passed to
			 * getData receives setAdapter, and later calls only refresh that adapter.
			 */
			private TreatmentlistitemAdapter adapter;
			/**
			 * Backing list for the nested adapter. analysisJson appends to it and never clears it.
			 */
			private List<BaseTreatmentListTwoXia> TaskDetails=new ArrayList<BaseTreatmentListTwoXia>();
			private List<BaseTreatmentListTwoXia> TaskDetails2=new ArrayList<BaseTreatmentListTwoXia>();
			/**
			 * Set by analysisJson for the dtUserInfojson type. When the parsed array holds several
			 * objects, the last one wins.
			 */
			private BaseApprovalDetail UserInfoDetail;
			private BaseTreatmentListTwoXia NodesDetail;
			private BaseTreatmentListTwoXia dateDetail;
			/**
			 * The first call creates the nested adapter over TaskDetails and attaches it to the
			 * given list view. Later calls pass the same list to onDateChange, so the parameter is
			 * ignored after the first call.
			 */
			private void getData(Scroll_ListView fragment_faqi_listitem2_xiala_list) {
				if (adapter == null) {
					// 第一次初始化
					adapter = new TreatmentlistitemAdapter(context, TaskDetails);
					fragment_faqi_listitem2_xiala_list.setAdapter(adapter);
				} else {
					adapter.onDateChange(TaskDetails);
				}
			}
			/**
			 * Wraps the raw JSON text in an object under the key type, so org.json can return it
			 * as a JSONArray. It then copies every key/value pair of each element into a BaseBean.
			 * Only the dtUserInfojson and dtCfgTaskDtljson types change the adapter's state.
			 */
			private void analysisJson(String json, String type) {
				List<BaseBean> _list=new ArrayList<BaseBean>();
				try {
					JSONObject jsonObject;
					JSONArray bodyArray;
					if (type.equals(dtCfgTaskDtljson)) {
						// For this type, json must already be array text. For example,
						// [{"a":1},{"b":2}] becomes {"dtCfgTaskDtljson":[{"a":1},{"b":2}]}.
						jsonObject = new JSONObject("{\""+type+"\""+":"+json+"}");
						MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
						bodyArray = jsonObject.getJSONArray(type);
						if (null!=bodyArray) {
							Log.i("999", bodyArray.toString());
							// Walks the array from last to first. In the example above, the bean
							// from {"b":2} is built first and the bean from {"a":1} second, so
							// TaskDetails receives them in reverse order.
							for (int i= bodyArray.length()-1; i >= 0; i--) {
								BaseBean bean=new BaseBean();
								JSONObject body=(JSONObject) bodyArray.get(i);
								Iterator iterator = body.keys();							
								while (iterator.hasNext()) {
									String key= (String) iterator.next();
									Object value= body.get(key);
									bean.put(key, value);
								}
								_list.add(bean);
							}
						}
					} else if (type.equals(dtdtNodesjosn)) {
						jsonObject = new JSONObject("{\""+type+"\""+":"+json+"}");
						MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
						bodyArray = jsonObject.getJSONArray(type);
						if (null!=bodyArray) {
							Log.i("999", bodyArray.toString());
							// Nodes are read in array order. The beans stay in the local list,
							// because the loop below keeps nothing for this type.
							for (int i= 0; i < bodyArray.length(); i++) {
								BaseBean bean=new BaseBean();
								JSONObject body=(JSONObject) bodyArray.get(i);
								Iterator iterator = body.keys();							
								while (iterator.hasNext()) {
									String key= (String) iterator.next();
									Object value= body.get(key);
									bean.put(key, value);
								}
								_list.add(bean);
							}
						}
					} else {
					// Every other type expects one JSON object, or several separated by commas,
					// and adds the brackets itself. For example, {"x":1} becomes
					// {"dtUserInfojson":[{"x":1}]}, an array of one element.
					jsonObject = new JSONObject("{\""+type+"\""+":"+"["+json+"]"+"}");
					MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
					bodyArray = jsonObject.getJSONArray(type);
					if (null!=bodyArray) {
						Log.i("999", bodyArray.toString());
						for (int i= 0; i < bodyArray.length(); i++) {
							BaseBean bean=new BaseBean();
							JSONObject body=(JSONObject) bodyArray.get(i);
							Iterator iterator = body.keys();							
							while (iterator.hasNext()) {
								String key= (String) iterator.next();
								Object value= body.get(key);
								bean.put(key, value);
							}
							_list.add(bean);
						}
					}
					}

					// Converting the beans runs only after parsing has finished. A parse error
					// jumps to the catch block, so it changes neither TaskDetails nor
					// UserInfoDetail.
					if (_list.size()>0) {
						for (BaseBean bean : _list) {
							if (type.equals(dtUserInfojson)) {
								// Each bean overwrites the previous one, so only the last element
								// of the array remains.
								UserInfoDetail=new BaseApprovalDetail(bean);
							}
							if (type.equals(dtCfgTaskDtljson)) {
								BaseTreatmentListTwoXia approvalListTwoXia=new BaseTreatmentListTwoXia(bean);
								// Appends to the shared list, so calling this twice with the same
								// JSON doubles the entries.
								TaskDetails.add(approvalListTwoXia);

							}
						}
					}
				} catch (Exception e) {
					// Any failure is only printed: malformed text, an element that is not an
					// object, or an error from a bean constructor. A constructor error partway
					// through leaves the entries added up to that point in TaskDetails.
					e.printStackTrace();
				}
			}
}
