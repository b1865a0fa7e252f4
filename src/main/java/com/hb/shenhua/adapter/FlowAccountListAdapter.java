/*
 * Binds BaseFlowAccount records to rows of flow_account_item_layout and makes each row open
 * FlowAccountDetailActivity. The list comes in through the constructor or onDateChange. getView
 * reuses recycled rows through a ViewHolder tag, writes name, time, title, type name and a
 * formatted amount, then colours the type and amount by CTYPEID. A click listener installed on
 * every bind captures that row's record and copies its fields into Intent extras for the detail
 * screen.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.FlowAccountDetailActivity;
import com.hb.shenhua.bean.BaseFlowAccount;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class FlowAccountListAdapter extends BaseAdapter {

	public List<BaseFlowAccount> list;

	LayoutInflater inflater;
	Context context;

	public FlowAccountListAdapter(Context context, List<BaseFlowAccount> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Swaps in the given list reference and redraws the rows from it.
	 */
	public void onDateChange(List<BaseFlowAccount> str) {
		this.list = str;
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder view = null;
		final BaseFlowAccount rb = (BaseFlowAccount) list.get(position);
		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflater.inflate(R.layout.flow_account_item_layout, null);
			view.flow_account_item_ll = (LinearLayout) convertView.findViewById(R.id.flow_account_item_ll);
			view.flow_account_item_tv_1 = (TextView) convertView.findViewById(R.id.flow_account_item_tv_1);
			view.flow_account_item_tv2 = (TextView) convertView.findViewById(R.id.flow_account_item_tv2);
			view.flow_account_item_tv_4 = (TextView) convertView.findViewById(R.id.flow_account_item_tv_4);
			view.flow_account_item_tv_5 = (TextView) convertView.findViewById(R.id.flow_account_item_tv_5);
			view.flow_account_item_tv_6 = (TextView) convertView.findViewById(R.id.flow_account_item_tv_6);
			view.flow_account_item_tv_9 = (TextView) convertView.findViewById(R.id.flow_account_item_tv_9);
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}

		view.flow_account_item_tv_1.setText(rb.getConName());
		view.flow_account_item_tv_4.setText(rb.getAddTime());
		view.flow_account_item_tv_5.setText(rb.getTitle());
		// equals is called on CTYPEID, so it must be non-null; "1" gives the type text the fenhong
		// colour and every other value gives it lushe.
		if (rb.getCTYPEID().equals("1")) {
			view.flow_account_item_tv_6.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
		} else {
			view.flow_account_item_tv_6.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
		}
		view.flow_account_item_tv_6.setText(rb.getCTYPEIDName());
		// ChangeMoney is kept as a string and parsed to a double before MyUtils.Double2Thousands
		// formats it; a non-numeric value makes parseDouble throw NumberFormatException and the
		// row fails to bind.
		view.flow_account_item_tv_9.setText("¥" + MyUtils.Double2Thousands(Double.parseDouble(rb.getChangeMoney())));

		// CTYPEID "1" writes a plus sign and applies the ru colour to both sign and amount, "2" a
		// minus sign with the chu colour; other values set neither.
		if (rb.getCTYPEID().equals("1")) {
			view.flow_account_item_tv2.setText("+");
			view.flow_account_item_tv2.setTextColor(context.getResources().getColor(R.color.flow_account_ru));
			view.flow_account_item_tv_9.setTextColor(context.getResources().getColor(R.color.flow_account_ru));
		} else if (rb.getCTYPEID().equals("2")) {
			view.flow_account_item_tv2.setText("-");
			view.flow_account_item_tv2.setTextColor(context.getResources().getColor(R.color.flow_account_chu));
			view.flow_account_item_tv_9.setTextColor(context.getResources().getColor(R.color.flow_account_chu));
		}

		// The listener is replaced on each bind so a recycled row opens the record it now shows;
		// rb is final so the anonymous class can capture it.
		view.flow_account_item_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, FlowAccountDetailActivity.class);
				// The extra keys are plain string literals, so the receiving activity must read
				// them under exactly these spellings.
				intent.putExtra("ConName", rb.getConName());
				intent.putExtra("ChangeMoney", rb.getChangeMoney());
				intent.putExtra("CTYPEIDName", rb.getCTYPEIDName());
				intent.putExtra("Title", rb.getTitle());
				intent.putExtra("AddTime", rb.getAddTime());
				intent.putExtra("OrderNo", rb.getOrderNo());
				intent.putExtra("AccountName", rb.getAccountName());
				intent.putExtra("BankNo", rb.getBankNo());
				intent.putExtra("CTYPEID", rb.getCTYPEID());
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		LinearLayout flow_account_item_ll;
		TextView flow_account_item_tv_1;
		TextView flow_account_item_tv2;
		TextView flow_account_item_tv_4;
		TextView flow_account_item_tv_5;
		TextView flow_account_item_tv_6;
		TextView flow_account_item_tv_9;

	}
}
