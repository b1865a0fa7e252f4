/*
 * Shows a list of invoice records, one inflated row per record, and opens
 * ProjectInvoiceItemActivity when a row is tapped. Rows are recycled through a ViewHolder stored
 * in the row's tag, so each getView call refills every field and the click handler from the
 * current record. onDateChange swaps the backing list, and the contract name given at construction
 * goes into every detail Intent.
 */
package com.hb.shenhua.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.ProjectInvoiceItemActivity;
import com.hb.shenhua.bean.BaseInvoiceRecordPageList;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class ProjectInvoiceListAdapter extends BaseAdapter {
    public List<BaseInvoiceRecordPageList> list;
    LayoutInflater inflater;
    Activity context;
    String hetongName;

    public ProjectInvoiceListAdapter(Activity context,
                                     List<BaseInvoiceRecordPageList> list, String hetongName) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.hetongName = hetongName;
    }

    /**
     * Replaces the list reference instead of copying into the old list; notifyDataSetChanged then
     * makes the attached view call getCount and getView again against the new data.
     */
    public void onDateChange(List<BaseInvoiceRecordPageList> list) {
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
        // The position doubles as the id, so ids are not stable across onDateChange: after a swap
        // the same id can name a different record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the anonymous click listener below can capture the record for this
        // position.
        final BaseInvoiceRecordPageList InvoiceRecordPageList = list
                .get(position);
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are cached in a ViewHolder set as the tag. Otherwise the tag from the
        // earlier inflation is read back and the findViewById lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.project_invoice_list_item_layout, null);
            holder.project_invoice_list_ll = (LinearLayout) convertView.findViewById(R.id.project_invoice_list_ll);
            holder.project_invoice_list_tv1 = (TextView) convertView.findViewById(R.id.project_invoice_list_tv1);
            holder.project_invoice_list_tv2= (TextView) convertView.findViewById(R.id.project_invoice_list_tv2);
            holder.project_invoice_list_tv3= (TextView) convertView.findViewById(R.id.project_invoice_list_tv3);
            holder.project_invoice_list_tv4= (TextView) convertView.findViewById(R.id.project_invoice_list_tv4);
            holder.project_invoice_list_tv5= (TextView) convertView.findViewById(R.id.project_invoice_list_tv5);
            holder.project_invoice_list_tv6= (TextView) convertView.findViewById(R.id.project_invoice_list_tv6);

            holder.project_invoice_list_iv1 = (ImageView) convertView.findViewById(R.id.project_invoice_list_iv1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the icon, so a recycled row never keeps the previous record's icon;
        // only a MakeTypeID exactly equal to "2" selects the first drawable.
        if(InvoiceRecordPageList.getMakeTypeID().equals("2")){
            holder.project_invoice_list_iv1.setBackgroundResource(R.drawable.project_invoice_tu1);

        }else{
            holder.project_invoice_list_iv1.setBackgroundResource(R.drawable.project_invoice_tu2);
        }
        holder.project_invoice_list_tv1.setText(InvoiceRecordPageList.getTypeIDName());
        holder.project_invoice_list_tv3.setText(InvoiceRecordPageList.getTaxRate()+"%");
        // TaxMoney arrives as a string and is parsed before thousands formatting, so it must be
        // numeric; an empty or non-numeric value makes parseDouble throw NumberFormatException and
        // the row cannot render.
        holder.project_invoice_list_tv6.setText("\u00A5" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getTaxMoney())));
        holder.project_invoice_list_tv5.setText(InvoiceRecordPageList.getAddTime());
        holder.project_invoice_list_tv4.setText(InvoiceRecordPageList.getTimeSpan());
        holder.project_invoice_list_tv2.setText("(NO. "+InvoiceRecordPageList.getInvoiceNo()+")");

        // A new listener is attached on every bind, replacing the one from the row's earlier use,
        // so a tap on a recycled row opens the record it shows now.
        holder.project_invoice_list_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are keyed by plain strings that the receiving activity must read with the
                // same names, including the PreTaxToatlMoney spelling.
                Intent intent = new Intent(context, ProjectInvoiceItemActivity.class);
                intent.putExtra("TypeIDName", InvoiceRecordPageList.getTypeIDName());
                intent.putExtra("InvoiceNo", InvoiceRecordPageList.getInvoiceNo());
                intent.putExtra("PreTaxToatlMoney", InvoiceRecordPageList.getPreTaxToatlMoney());
                intent.putExtra("TaxRate", InvoiceRecordPageList.getTaxRate());
                intent.putExtra("TaxMoney", InvoiceRecordPageList.getTaxMoney());
                intent.putExtra("TotalMoney", InvoiceRecordPageList.getTotalMoney());
                intent.putExtra("GLKeyNO", InvoiceRecordPageList.getGLKeyNO());
                intent.putExtra("State", InvoiceRecordPageList.getState());
                intent.putExtra("StateName", InvoiceRecordPageList.getStateName());
                intent.putExtra("Remark", InvoiceRecordPageList.getRemark());
                intent.putExtra("TimeSpan", InvoiceRecordPageList.getTimeSpan());
                intent.putExtra("AddTime", InvoiceRecordPageList.getAddTime());
                intent.putExtra("hetongName", hetongName);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {


        LinearLayout project_invoice_list_ll;
        TextView project_invoice_list_tv1;
        TextView project_invoice_list_tv2;
        TextView project_invoice_list_tv3;
        TextView project_invoice_list_tv4;
        TextView project_invoice_list_tv5;
        TextView project_invoice_list_tv6;
        ImageView project_invoice_list_iv1;
    }
}
