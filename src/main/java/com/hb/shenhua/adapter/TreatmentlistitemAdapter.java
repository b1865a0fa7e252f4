/*
 * Shows the steps of an approval flow as list rows: the handler or the node name, the check date
 * with how long the step was held, a remark, and three images chosen by the step's pass state.
 * Rows are recycled through a ViewHolder in the view tag, so every bind rewrites each text and
 * image from the current item. The row at position 0 hides its second image, and all other rows
 * show it.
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

import com.hb.shenhua.bean.BaseTreatmentListTwoXia;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class TreatmentlistitemAdapter extends BaseAdapter {
	public List<BaseTreatmentListTwoXia> list;
	LayoutInflater inflater;
	Context context;

	public TreatmentlistitemAdapter(Context context,
									List<BaseTreatmentListTwoXia> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void onDateChange(List<BaseTreatmentListTwoXia> list) {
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
		final BaseTreatmentListTwoXia ApprovalDetail = list
				.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.treatment_listitem_layout, null);
			holder.approval_details_listitem_ll = (LinearLayout) convertView.findViewById(R.id.approval_details_listitem_ll);
			holder.approval_details_listitem_iv_1 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_1);
			holder.approval_details_listitem_iv_2 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_2);
			holder.approval_details_listitem_iv_3 = (ImageView) convertView.findViewById(R.id.approval_details_listitem_iv_3);

			holder.approval_details_listitem_tv_1 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_1);
			holder.approval_details_listitem_tv_2 = (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_2);
			holder.approval_details_listitem_tv_3= (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_3);
			holder.approval_details_listitem_tv_4= (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_4);
			holder.approval_details_listitem_tv_5= (TextView) convertView.findViewById(R.id.approval_details_listitem_tv_5);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//赋值
		if(ApprovalDetail.getUserName()!=null && !ApprovalDetail.getUserName().equals("")){
			// A non-empty user name makes the row show the duty ID and the user. Otherwise the row
			// falls back to the node name and clears the second text, which a recycled row could
			// still hold from an earlier item.
			holder.approval_details_listitem_tv_1.setText(ApprovalDetail.getDutyID());
			holder.approval_details_listitem_tv_2.setText(ApprovalDetail.getUserName());
		}else{
			holder.approval_details_listitem_tv_1.setText(ApprovalDetail.getNodeName());
			holder.approval_details_listitem_tv_2.setText("");
		}
		// An empty HoldDate shows only the check date. The else branch relies on substring(0,1)
		// finding a first character, and it runs only after isNullAndEmpty returned false.
		if(MyUtils.isNullAndEmpty(ApprovalDetail.getHoldDate())){
			holder.approval_details_listitem_tv_3.setText(ApprovalDetail.getCheckDate());
		}else{
			// A HoldDate whose first character is "0" shows the less-than-one-minute label in
			// place of the value; any other first character appends HoldDate as is.
			if("0".equals(ApprovalDetail.getHoldDate().substring(0,1))){
				holder.approval_details_listitem_tv_3.setText(ApprovalDetail.getCheckDate()+"   "+"历时:少于1分钟");
			}else{
				holder.approval_details_listitem_tv_3.setText(ApprovalDetail.getCheckDate()+"   "+"历时:"+ApprovalDetail.getHoldDate());
			}
		}

		holder.approval_details_listitem_tv_5.setText(ApprovalDetail.getRtfRem());


		// Only "1" and "4" are matched, so every other value, including an empty string, lands in
		// the waiting branch. Each branch sets all three images, so nothing carries over from a
		// recycled row.
		if(ApprovalDetail.getIsPass().equals(("1"))){
			//  通过
			holder.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_yes);
			holder.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line_no);
			holder.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line_no);
		}else if(ApprovalDetail.getIsPass().equals("4")){
			// 驳回
			holder.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_no2);
			holder.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line_no);
			holder.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line_no);
		}else{
			// 等待
			holder.approval_details_listitem_iv_1.setBackgroundResource(R.drawable.fragment_treatment_listitem2_dengdai);
			holder.approval_details_listitem_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line);
			holder.approval_details_listitem_iv_3.setBackgroundResource(R.drawable.approval_details_listitem_line);
		}
		// Reset to visible first, because a recycled row may have been at position 0 before; then
		// only the first row hides it.
		holder.approval_details_listitem_iv_2.setVisibility(View.VISIBLE);
		if(position==0){
			holder.approval_details_listitem_iv_2.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class ViewHolder {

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
