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
 * 待办 rows of PendingTreatmentListActivity; each row shows its string.
 */
public class PendingTreatmentListAdapter extends BaseAdapter {
	public List<String> list;
	LayoutInflater inflater;

	public PendingTreatmentListAdapter(Context context, List<String> list) {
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
			convertView = inflater.inflate(R.layout.pending_treatmentlist_item_layout, null);
			holder.pending_treatmentlist_item_tv1 = (TextView) convertView.findViewById(R.id.pending_treatmentlist_item_tv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.pending_treatmentlist_item_tv1.setText(list.get(position));
		return convertView;
	}

	class ViewHolder {
		TextView pending_treatmentlist_item_tv1;
	}
}
