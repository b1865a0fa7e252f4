/*
 * Binds payment records to list rows. Each row shows the department name from the logged-in
 * session, plus the record's payment class, time, amount, contract name, a percentage bar and a
 * state badge. getView reuses rows through ViewHolder and recomputes each field from the record on
 * every call, and todayDate decides whether the time shows as 今天. The state code picks the badge
 * text, colour and background, and also where the badge leads: state "0" opens PayMoneyActivity,
 * any other state opens AboutActivity with the payment-order details. A tap on the row body always
 * opens the payment details, and onDateChange replaces both the list and todayDate.
 */
package com.hb.shenhua.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.PayMoneyActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BasePayMoneyPageList;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.NumberProgressView;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

/**
 *
 * 付款列表 listivew适配器
 */
public class PayMoneyListAdapter extends BaseAdapter {
	/**
	 * Cast from context.getApplication() in the constructor, so the app's Application class must
	 * be MyApplication; its login record supplies the same department name for every row.
	 */
	MyApplication application;
	Activity context;									//上下文对象引用
	LayoutInflater inflater;									//视图容器
	public List<BasePayMoneyPageList> list;				//数据集合
	/**
	 * Checked as a prefix of each PayTime string, so it must match the format of PayTime's leading
	 * date part.
	 */
	String todayDate;									//当前日期

	public PayMoneyListAdapter(Activity context, List<BasePayMoneyPageList> list, String todayDate) {
		this.list = list;
		this.application = (MyApplication) context.getApplication();
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.todayDate = todayDate;
	}

	/**数据刷新方法 */
	public void onDateChange(List<BasePayMoneyPageList> list, String todayDate) {
		this.list = list;
		this.todayDate = todayDate;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		final BasePayMoneyPageList PayMoneyPageList = list.get(position);   //当前条目数据
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.pay_money_list_item_layout,null);
			holder.pay_money_item_ll = (LinearLayout) convertView.findViewById(R.id.pay_money_item_ll);
			holder.pay_money_item_ll2 = (LinearLayout) convertView.findViewById(R.id.pay_money_item_ll2);
			holder.pay_money_item_ib1 = (RelativeLayout) convertView.findViewById(R.id.pay_money_item_ib1);
			holder.pay_money_item_tv1 = (TextView) convertView.findViewById(R.id.pay_money_item_tv1);
			holder.pay_money_item_tv2 = (TextView) convertView.findViewById(R.id.pay_money_item_tv2);
			holder.pay_money_item_tv3 = (TextView) convertView.findViewById(R.id.pay_money_item_tv3);
			holder.pay_money_item_tv4 = (TextView) convertView.findViewById(R.id.pay_money_item_tv4);
			holder.pay_money_item_tv7 = (TextView) convertView.findViewById(R.id.pay_money_item_tv7);
				holder.pay_money_itemtv = (TextView) convertView.findViewById(R.id.pay_money_itemtv);
				holder.pay_money_item_ll3 = (LinearLayout) convertView.findViewById(R.id.pay_money_item_ll3);
				holder.pay_money_item_numberProgressBar = (NumberProgressView) convertView.findViewById(R.id.pay_money_item_numberProgressBar);

			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		/**页面赋值 与控制*/
		holder.pay_money_item_numberProgressBar.setProgress(40);
		// The bar was just set to 40, a value every PayRatio branch below overwrites; ll2 is
		// hidden on every bind.
		holder.pay_money_item_ll2.setVisibility(View.GONE);

		holder.pay_money_item_tv1.setText(application.getBaseLoginServer().getBMName());


			holder.pay_money_item_tv2.setText("");
			// When the class name contains "k" anywhere, its last character is dropped, so "租金k"
			// shows as "租金"; otherwise the name is shown unchanged.
			if (PayMoneyPageList.getPayClassIDName().contains("k")) {
				holder.pay_money_item_tv2.setText(PayMoneyPageList.getPayClassIDName().substring(0, PayMoneyPageList.getPayClassIDName().length()-1));
			} else {
				holder.pay_money_item_tv2.setText(PayMoneyPageList.getPayClassIDName());
			}

			/** 判断付款时间是否为当前日期 若是则显示 今天 字样*/
			if (PayMoneyPageList.getPayTime().startsWith(todayDate)) {
				// Shows 今天 plus the text after the first space, so todayDate followed by "
				// 14:30:00" becomes "今天 14:30:00"; with no space, split yields one element, index
				// 1 throws, and the catch shows just "今天 ".
				try {
					holder.pay_money_item_tv3.setText("今天 "+PayMoneyPageList.getPayTime().split(" ")[1]);
				} catch (Exception e) {
					holder.pay_money_item_tv3.setText("今天 ");
				}
			}else {
				// Other days show the full PayTime unchanged.
				holder.pay_money_item_tv3.setText(PayMoneyPageList.getPayTime());
			}

			// PayMoney must be a numeric string, since Double.parseDouble throws
			// NumberFormatException otherwise.
			holder.pay_money_item_tv4.setText("¥"+ MyUtils.Double2Thousands(Double.parseDouble(PayMoneyPageList.getPayMoney())));//设置金额并添加千分位
			holder.pay_money_itemtv.setText(PayMoneyPageList.getConName());

			// The exact text "0.0" goes straight to 0. Any other ratio is read as a fraction,
			// scaled by 100, capped at 100 and truncated by the int cast, so "0.456" gives 45 and
			// "1.25" gives 125, capped to 100.
			if (PayMoneyPageList.getPayRatio().equals("0.0")) {
				holder.pay_money_item_numberProgressBar.setProgress(0);//设置响应百分比
			}else {
				float ReturnRate = (Float.parseFloat(PayMoneyPageList.getPayRatio()))*100;
				if (ReturnRate > 100) {
					holder.pay_money_item_numberProgressBar.setProgress(100);//设置响应百分比
				}else {

					holder.pay_money_item_numberProgressBar.setProgress((int)ReturnRate);//设置响应百分比
				}
			}

			//显示其状态和颜色
			if (PayMoneyPageList.getState().equals("0")) {
				// State "0" is the only payable one: it gets the selected colour and the
				// highlighted background, and it alone makes pay_money_item_ll3 visible.
				holder.pay_money_item_tv7.setText("付款");
				holder.pay_money_item_tv7
						.setTextColor(context.getResources().getColor(
								R.color.approval_select_btn_bg));
				holder.pay_money_item_ib1
						.setBackgroundResource(R.drawable.approval_btngrad_boder_ef_v2);
				holder.pay_money_item_ll3.setVisibility(View.VISIBLE);
				
			}
			else if (PayMoneyPageList.getState().equals("1")) {
				holder.pay_money_item_tv7.setText("进行中");
				holder.pay_money_item_tv7
						.setTextColor(context.getResources().getColor(
								R.color.approval_noselect_btn_bg));
				holder.pay_money_item_ib1
						.setBackgroundResource(R.drawable.approval_btngrad_boder_v2);
				
				// INVISIBLE rather than GONE keeps ll3's space in the layout.
				holder.pay_money_item_ll3.setVisibility(View.INVISIBLE);
			} 
			else if (PayMoneyPageList.getState().equals("2")) {
				holder.pay_money_item_tv7.setText("已付款");
				holder.pay_money_item_tv7
						.setTextColor(context.getResources().getColor(R.color.approval_noselect_btn_bg));
				holder.pay_money_item_ib1
						.setBackgroundResource(R.drawable.approval_btngrad_boder_v2);
				
				holder.pay_money_item_ll3.setVisibility(View.INVISIBLE);
			} 
			else if (PayMoneyPageList.getState().equals("3")) {
				// State "3" alone uses the flow_account_ru colour and the red-bordered background.
				holder.pay_money_item_tv7.setText("付款失败");
				holder.pay_money_item_tv7
						.setTextColor(context.getResources().getColor(
								R.color.flow_account_ru));
				holder.pay_money_item_ib1
						.setBackgroundResource(R.drawable.approval_btngrad_boder_hongshe_v2);
				
				holder.pay_money_item_ll3.setVisibility(View.INVISIBLE);
			} 
			else if (PayMoneyPageList.getState().equals("-1")) {
				// "-1" marks a draft with the same grey styling as "1" and "2"; a code outside
				// these five sets no text or style here.
				holder.pay_money_item_tv7.setText("草稿");
				holder.pay_money_item_tv7
						.setTextColor(context.getResources().getColor(
								R.color.approval_noselect_btn_bg));
				holder.pay_money_item_ib1
						.setBackgroundResource(R.drawable.approval_btngrad_boder_v2);
				
				holder.pay_money_item_ll3.setVisibility(View.INVISIBLE);
			}
		
		
		holder.pay_money_item_ib1.setOnClickListener(new OnClickListener()  
		{          
			 @Override      
			 public void onClick(View v)  
			 {  
				 // The state is read again at click time from the captured record, not from the
				 // badge text.
				 if (PayMoneyPageList.getState().equals("0")) {
					 Intent intent = new Intent(context,
							 PayMoneyActivity.class);
					 // The record ID is sent twice, as "Item_PayMoneyID" and as "ID", along with
					 // the contract ID, contract name, amount and collection name.
					 intent.putExtra("Item_PayMoneyID",PayMoneyPageList.getID());
					 intent.putExtra("ConID",PayMoneyPageList.getConID());
					 intent.putExtra("ID",PayMoneyPageList.getID());
					 intent.putExtra("ConName",PayMoneyPageList.getConName());
					 intent.putExtra("PayMoney",PayMoneyPageList.getPayMoney());
					 intent.putExtra("CollectionName",PayMoneyPageList.getCollectionName());
					 context.startActivity(intent);
				 } else {
					 Intent intent = new Intent(context,
							 AboutActivity.class);
					 // Both listeners send AboutActivity the same Method and ID; only BillID
					 // differs, Item_PayMoney_PayOrder here and Item_PayMoney for the row body.
					 intent.putExtra("Method","ItemPayMoneyInfo");
					 intent.putExtra("ID",PayMoneyPageList.getID());
					 intent.putExtra("BillID","Item_PayMoney_PayOrder");
					 context.startActivity(intent);
				 }
			 }
		}); 
	
		holder.pay_money_item_ll.setOnClickListener(new OnClickListener()  
		{  
			 @Override      
			 public void onClick(View v)  
			 {  
				 Intent intent = new Intent(context,
						 AboutActivity.class);
				 intent.putExtra("Method","ItemPayMoneyInfo");
				 intent.putExtra("ID",PayMoneyPageList.getID());
				 intent.putExtra("BillID","Item_PayMoney");
				 context.startActivity(intent);
			 }
		}); 

		return convertView;
	}

	/** 口袋 */
	class ViewHolder {
		LinearLayout pay_money_item_ll;  					   //条目 线性布局
		RelativeLayout pay_money_item_ib1;					   //按钮
		LinearLayout pay_money_item_ll2;
		LinearLayout pay_money_item_ll3;
		TextView pay_money_item_tv1;
		TextView pay_money_item_tv2;
		TextView pay_money_item_tv3;  					   //时间
		TextView pay_money_item_tv4;  					   //金额
		TextView pay_money_item_tv7;
		TextView pay_money_itemtv;
		NumberProgressView pay_money_item_numberProgressBar;       //比例显示
	}
}
