/*
 * Shows one page of up to four grid entries, each a HashMap with keys notetuid, notetext, noteshu
 * and noteid, and reports taps through MyMainOnItemClickListener. The constructor slices the page
 * out of the full list. getView binds image, label and badge visibility, and stores noteid as the
 * button's tag. The click handler reads that tag rather than the shared ApprovalList field, which
 * every getView call overwrites.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.MyApi.MyMainOnItemClickListener;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MainFragmentTwoGridViewAdapter extends BaseAdapter {

	public ArrayList<HashMap<String, Object>> mlist = new ArrayList<HashMap<String, Object>>();

	LayoutInflater inflater;
	Context context;
	/**
	 * Rebound to the current row's map on every getView call, so it only ever holds the entry
	 * bound last.
	 */
	HashMap<String, Object> ApprovalList;

	private MyMainOnItemClickListener ClickListener;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param list
	 */
	public MainFragmentTwoGridViewAdapter(Context context, ArrayList<HashMap<String, Object>> list, int pageshu, int nawpage, MyMainOnItemClickListener ClickListener) {
		this.ClickListener = ClickListener;

		this.inflater = LayoutInflater.from(context);
		this.context = context;
		// take the (up to) 4 items belonging to page nawpage
		int shu;
		// A page starts at index nawpage*4 and takes up to four items, clipped at the list end:
		// with 6 items, page 0 copies indices 0–3 and page 1 copies 4–5; page 2 copies nothing
		// because its start 8 is already past shu 6.
		if (nawpage * 4 + 4 > list.size()) {
			shu = list.size();
		} else {
			shu = nawpage * 4 + 4;
		}
		for (int i = nawpage * 4; i < shu; i++) {
			mlist.add(list.get(i));
		}
	}

	/**
	 * Uses the given list directly as the page contents, without the four-item slicing done in the
	 * constructor.
	 */
	public void onDateChange(ArrayList<HashMap<String, Object>> str) {
		this.mlist = str;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder view = null;
		ApprovalList = mlist.get(position);
		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflater.inflate(R.layout.mainfragment_two_gridview_adapter_layout, null);

			view.mainfragment_two_gridview_tu1 = (ImageView) convertView.findViewById(R.id.mainfragment_two_gridview_tu1);
			view.mainfragment_two_gridview_tv1 = (TextView) convertView.findViewById(R.id.mainfragment_two_gridview_tv1);

			view.mainfragment_two_gridview_tv2 = (TextView) convertView.findViewById(R.id.mainfragment_two_gridview_tv2);
			view.mainfragment_two_Relative_btn1 = (RelativeLayout) convertView.findViewById(R.id.mainfragment_two_Relative_btn1);
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}

		// notetuid must hold an Integer drawable id and notetext a non-null value, or the cast or
		// toString throws.
		view.mainfragment_two_gridview_tu1.setImageResource((Integer) ApprovalList.get("notetuid"));
		view.mainfragment_two_gridview_tv1.setText(ApprovalList.get("notetext").toString());

		view.mainfragment_two_Relative_btn1.setTag(ApprovalList.get("noteid"));

		// The badge shows only when noteshu is non-empty and not "0"; the "0" test calls the
		// stored object's equals, so it matches only a stored String "0".
		if (MyUtils.isNullAndEmpty(ApprovalList.get("noteshu").toString())) {
			view.mainfragment_two_gridview_tv2.setVisibility(View.GONE);
		} else {
			if (ApprovalList.get("noteshu").equals("0")) {
				view.mainfragment_two_gridview_tv2.setVisibility(View.GONE);
			} else {
				view.mainfragment_two_gridview_tv2.setVisibility(View.VISIBLE);
			}
		}

		view.mainfragment_two_Relative_btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyLog.i("ApprovalList.get(noteid)>>>;" + v.getTag().toString());
				// noteid's string form must parse as an int, e.g. "3" reaches the listener as 3;
				// otherwise parseInt throws NumberFormatException.
				int shu = Integer.parseInt(v.getTag().toString());
				ClickListener.func(shu);
			}
		});

		return convertView;
	}

	class ViewHolder {
		public ImageView mainfragment_two_gridview_tu1;
		public TextView mainfragment_two_gridview_tv1;
		public TextView mainfragment_two_gridview_tv2;
		public RelativeLayout mainfragment_two_Relative_btn1;

	}

}
