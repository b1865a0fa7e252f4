/*
 * Binds a list of BaseApprovalDetail records to rows of approval_details_listitem_layout, one row
 * per approval step. The caller passes the first list to the constructor and can swap it later
 * through onDateChange, which triggers a redraw. getView inflates a row only when no recycled view
 * is given, caching its child views in a ViewHolder stored as the view's tag. It then fills the
 * texts from the record and picks the step icon and connector images from IsPass and NodeType. The
 * row's position is checked against the list size so the final step hides its lower connector.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class ApprovalDetailsListAdapter extends BaseAdapter {

	/**
	 * Public and replaced wholesale by onDateChange; getCount, getItem and getView all read it, so
	 * it must not be null once the adapter is attached.
	 */
	public List<BaseApprovalDetail> list;

	LayoutInflater inflater;
	Context context;

	/**
	 * Keeps the caller's list reference without copying it, so later edits to that list appear
	 * after the next notifyDataSetChanged.
	 */
	public ApprovalDetailsListAdapter(Context context, List<BaseApprovalDetail> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void onDateChange(List<BaseApprovalDetail> str) {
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
		final BaseApprovalDetail rb = (BaseApprovalDetail) list.get(position);
		// Inflation with a null parent happens only for a fresh row; a recycled convertView skips
		// both inflation and the findViewById lookups.
		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflater.inflate(R.layout.approval_details_listitem_layout, null);

			view.approval_details_listitem_ll = (LinearLayout) convertView.findViewById(R.id.approval_details_listitem_ll);
			view.approval_details_listitem_iv_1 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_1);
			view.approval_details_listitem_iv_2 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_2);
			view.approval_details_listitem_iv_3 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_3);

			view.approval_details_listitem_tv_1 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_1);
			view.approval_details_listitem_tv_2 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_2);
			view.approval_details_listitem_tv_3 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_3);
			view.approval_details_listitem_tv_4 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_4);
			view.approval_details_listitem_tv_5 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_5);
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}

		// With no user name the row shows the node name and clears the second text, so a recycled
		// row does not keep the previous user's name; otherwise it shows branch and user name.
		if (rb.getUserName() == null || rb.getUserName().equals("")) {
			view.approval_details_listitem_tv_1.setText(rb.getNodeName());
			view.approval_details_listitem_tv_2.setText("");
		} else {
			view.approval_details_listitem_tv_1.setText(rb.getBranchName());
			view.approval_details_listitem_tv_2.setText(rb.getUserName());
		}
		// The hold date is appended after the check date only when present, e.g. check date A and
		// hold date B give "A   历时:B".
		if (MyUtils.isNullAndEmpty(rb.getHoldDate())) {
			view.approval_details_listitem_tv_3.setText(rb.getCheckDate());
		} else {
			view.approval_details_listitem_tv_3.setText(rb.getCheckDate() + "   历时:" + rb.getHoldDate());
		}
		view.approval_details_listitem_tv_5.setText(rb.getRtfRem());

		// IsPass is tested before NodeType, so IsPass "1" or "2" picks the yes or no2 icon
		// whatever the NodeType. Only records with neither value reach the NodeType "1" test, and
		// the rest get the no icon with line_no connectors. Every branch sets all three images, so
		// a recycled row keeps none of its old icons.
		if (rb.getIsPass().equals("1")) {
			view.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_yes);
			view.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line);
			view.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line);

		} else if (rb.getIsPass().equals("2")) {
			view.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_no2);
			view.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line);
			view.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line);

		} else if (rb.getNodeType().equals("1")) {
			view.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_no3);
			view.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line);
			view.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line);

		} else {
			view.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_no);
			view.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line_no);
			view.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line_no);

		}

		// the last step has no connecting line below it
		view.approval_details_listitem_iv_3.setVisibility(View.VISIBLE);
		// Visibility is first reset to VISIBLE because a recycled view may have been the last row
		// before; INVISIBLE rather than GONE keeps the connector's space in the layout.
		if (list.size() - 1 == position) {
			view.approval_details_listitem_iv_3.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	/**
	 * Holds the child views found once per inflated row, so later binds of the same view skip
	 * findViewById.
	 */
	class ViewHolder {
		// 流程审批详情界面====审批步骤适配器
		LinearLayout approval_details_listitem_ll;
		ImageView approval_details_listitem_iv_1;
		ImageView approval_details_listitem_iv_2;
		ImageView approval_details_listitem_iv_3;
		TextView approval_details_listitem_tv_1;
		TextView approval_details_listitem_tv_2;
		TextView approval_details_listitem_tv_3;
		TextView approval_details_listitem_tv_4;
		TextView approval_details_listitem_tv_5;

	}
}
