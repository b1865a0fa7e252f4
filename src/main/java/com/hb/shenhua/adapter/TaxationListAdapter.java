/*
 * Shows prepaid-tax records as rows with the tax amount, the date part of the prepaid date, the
 * rate and whether invoicing has been linked, and opens AboutActivity for the record on tap. Rows
 * are recycled through a ViewHolder in the view tag, so each getView call resets every shown field
 * and the click listener from the current record. onDateChange swaps the backing list and triggers
 * a redraw.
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

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.bean.BaseTaxesPageList;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class TaxationListAdapter extends BaseAdapter {
	public List<BaseTaxesPageList> list;
	LayoutInflater inflater;
	Context context;

	public TaxationListAdapter(Context context,
							   List<BaseTaxesPageList> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void onDateChange(List<BaseTaxesPageList> list) {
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
		final BaseTaxesPageList InvoiceRecordPageList = list
				.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.taxation_list_item_layout, null);
			holder.project_invoice_list_item_ll = (LinearLayout) convertView.findViewById(R.id.project_invoice_list_item_ll);
			holder.project_invoice_list_item_ll2 = (LinearLayout) convertView.findViewById(R.id.project_invoice_list_item_ll2);

			holder.taxation_list_item_tv1 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv1);
			holder.taxation_list_item_tv2 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv2);
			holder.taxation_list_item_tv3 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv3);
			holder.taxation_list_item_tv4 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv4);
			holder.taxation_list_item_tv5 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv5);
			holder.taxation_list_item_tv6 = (TextView) convertView.findViewById(R.id.taxation_list_item_tv6);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The second container is hidden on every bind, so it stays hidden whether the row is new
		// or recycled.
		holder.project_invoice_list_item_ll2.setVisibility(View.GONE);
		// An empty or missing TaxMoney shows "¥ 0"; otherwise the raw string follows the sign and
		// a space, with no thousands formatting.
		if(MyUtils.isNullAndEmpty(InvoiceRecordPageList.getTaxMoney())){
			holder.taxation_list_item_tv2.setText("\u00A5" + " 0");
		}else{
			holder.taxation_list_item_tv2.setText("\u00A5" + " " + InvoiceRecordPageList.getTaxMoney());
		}

		String Time="";
		// Keeps only the text before the first space, e.g. "A B" becomes "A"; a value with no
		// space is shown whole.
		if(InvoiceRecordPageList.getPrepaidDate().contains(" ")){
			Time = InvoiceRecordPageList.getPrepaidDate().split(" ")[0];
		}else{
			Time = InvoiceRecordPageList.getPrepaidDate();
		}
		holder.taxation_list_item_tv3.setText(Time);
		holder.taxation_list_item_tv5.setText(InvoiceRecordPageList.getRate()+"%");
		// The match is exact and case-sensitive, so only "True" gives the linked label and color,
		// while "true" or any other value falls to the not-linked branch. Both branches set text
		// and color, so a recycled row is fully overwritten.
		if(InvoiceRecordPageList.getIsLinkInvoiceApply().equals("True")){
			holder.taxation_list_item_tv6.setText("已关联开票");
			holder.taxation_list_item_tv6.setTextColor(context.getResources().getColor(R.color.taxation_textcolor1));
		}else{
			holder.taxation_list_item_tv6.setText("未关联开票");
			holder.taxation_list_item_tv6.setTextColor(context.getResources().getColor(R.color.taxation_textcolor2));
		}

		holder.project_invoice_list_item_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The detail screen learns what to load from the Method, ID and BillID extras;
				// only ID varies from row to row.
				Intent intent = new Intent(context, AboutActivity.class);
				intent.putExtra("Method", "ItemPrepaidTaxesInfo");
				intent.putExtra("ID", InvoiceRecordPageList.getID());
				intent.putExtra("BillID", "Item_PrepaidTaxes");
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {

		LinearLayout project_invoice_list_item_ll;
		LinearLayout project_invoice_list_item_ll2;
		TextView taxation_list_item_tv1;
		TextView taxation_list_item_tv2;
		TextView taxation_list_item_tv3;
		TextView taxation_list_item_tv4;
		TextView taxation_list_item_tv5;
		TextView taxation_list_item_tv6;
	}
}
