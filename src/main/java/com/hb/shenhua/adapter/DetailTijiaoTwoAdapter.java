package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;
import java.util.Map;

/**
 * Area rows ("Code", "Name") of the region picker in ProjectDetailTijiaoTwoActivity. The row keeps
 * its ViewHolder as its tag, and the TextView keeps the row's Map as its tag.
 */
public class DetailTijiaoTwoAdapter extends BaseAdapter {
	public List<Map<String, String>> list;
	LayoutInflater inflater;

	public DetailTijiaoTwoAdapter(Context context, List<Map<String, String>> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	public void onDateChange(List<Map<String, String>> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.detailtijiaotwo_item_layout, null);
			holder.detailtijiaotwo_v4_listtv = (TextView) convertView.findViewById(R.id.detailtijiaotwo_v4_listtv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.detailtijiaotwo_v4_listtv.setText(list.get(position).get("Name"));
		holder.detailtijiaotwo_v4_listtv.setTag(list.get(position));
		return convertView;
	}

	public static class ViewHolder {
		public TextView detailtijiaotwo_v4_listtv;
	}
}
