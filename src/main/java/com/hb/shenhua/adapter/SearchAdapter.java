package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

/**
 * Search history rows. Each row keeps its ViewHolder as its tag; SearchActivity reads the keyword
 * back from it on a tap.
 */
public class SearchAdapter extends BaseAdapter {
	public List<String> list;
	LayoutInflater inflater;

	public SearchAdapter(Context context, List<String> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	public void onDateChange(List<String> list) {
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
			convertView = inflater.inflate(R.layout.search_item_layout, null);
			holder.search_item_tv1 = (TextView) convertView.findViewById(R.id.search_item_tv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.search_item_tv1.setText(list.get(position));
		return convertView;
	}

	public static class ViewHolder {
		public TextView search_item_tv1;
	}
}
