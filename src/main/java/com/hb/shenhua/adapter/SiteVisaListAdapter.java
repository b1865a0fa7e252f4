/*
 * Shows contract-other records as rows with an order number, a formatted amount and an add time,
 * recycling rows through a ViewHolder kept in the row's tag. onDateChange swaps the backing list
 * and requests a redraw, and no click handling is attached.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hb.shenhua.bean.BaseContractOther;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class SiteVisaListAdapter extends BaseAdapter {
	public List<BaseContractOther> list;
	LayoutInflater inflater;
	Context context;

	public SiteVisaListAdapter(Context context,
			List<BaseContractOther> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Replaces the list reference and notifies the view, so getCount and getView run again against
	 * the new list.
	 */
	public void onDateChange(List<BaseContractOther> list) {
		this.list = list;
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
		// Position-based ids change meaning after onDateChange.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final BaseContractOther InvoiceRecordPageList = list
				.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.site_visa_list_item_layout, null);
			holder.site_visa_list_item_tv1 = (TextView) convertView.findViewById(R.id.site_visa_list_item_tv1);
			holder.site_visa_list_item_tv2 = (TextView) convertView.findViewById(R.id.site_visa_list_item_tv2);
			holder.site_visa_list_item_tv4 = (TextView) convertView.findViewById(R.id.site_visa_list_item_tv4);
			holder.site_visa_list_item_tv5 = (TextView) convertView.findViewById(R.id.site_visa_list_item_tv5);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.site_visa_list_item_tv2.setText(InvoiceRecordPageList.getSignOrderNo());
		// SignOrderMoney is parsed as a double before thousands formatting, so it must be a
		// numeric string; an empty or non-numeric value makes parseDouble throw
		// NumberFormatException.
		holder.site_visa_list_item_tv4.setText("\u00A5" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getSignOrderMoney())));

		holder.site_visa_list_item_tv5.setText(InvoiceRecordPageList.getAddTime());

		return convertView;
	}

	class ViewHolder {


		TextView site_visa_list_item_tv1;
		TextView site_visa_list_item_tv2;
		TextView site_visa_list_item_tv4;
		TextView site_visa_list_item_tv5;
	}
}
