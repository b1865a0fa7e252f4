/*
 * Binds a list of BaseContractOther records to ListView rows in one of two layouts, chosen by the
 * type string given at construction. The value "fujiahetong" shows the second row block with order
 * number, the AddNema text, add time and a "¥"-prefixed amount. The value "jiesuanshu" shows the
 * first block with contract money, add time, a signed change amount and the total. Rows are
 * recycled through a ViewHolder stored as each view's tag, and onDateChange swaps in a new list
 * and asks the attached view to redraw.
 */
package com.hb.shenhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.bean.BaseContractOther;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class AdditionalContractListAdapter extends BaseAdapter {


    public List<BaseContractOther> list;
    Context context;

    LayoutInflater inflater;
    /**
     * type picks the row layout in getView and has equals called on it, so it must be non-null;
     * AddNema stays null when the three-argument constructor is used.
     */
    String type, AddNema;

    public AdditionalContractListAdapter(Context context, List<BaseContractOther> list, String gtype, String AddNema) {

        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = gtype;

        this.AddNema = AddNema;

    }

    /**
     * Leaves AddNema unset, while the "fujiahetong" branch of getView writes AddNema into tv5, so
     * this form matches types that do not show it, such as "jiesuanshu".
     */
    public AdditionalContractListAdapter(Context context, List<BaseContractOther> list, String gtype) {

        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = gtype;
    }

    /**
     * 数据信息发生改变时：刷新界面
     * @param list
     */
    public void onDateChange(List<BaseContractOther> list) {
        // Stores the caller's list reference itself, so later edits to that list show after the
        // next notify.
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
        // The position doubles as the id, so an id names a slot, not a record, and can point at a
        // different item after onDateChange.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BaseContractOther InvoiceRecordPageList = list.get(position);

        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one, look up its views once
        // and keep them in the tag; otherwise reuse the holder already in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root element's layout_ attributes are not
            // applied.
            convertView = inflater.inflate(R.layout.additional_contract_list_item_layout, null);
            holder.additional_contract_list_item_tv1 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv1);
            holder.additional_contract_list_item_tv2 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv2);
            holder.additional_contract_list_item_tv3 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv3);
            holder.additional_contract_list_item_tv4 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv4);
            holder.additional_contract_list_item_tv5 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv5);
            holder.additional_contract_list_item_tv6 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv6);
            holder.additional_contract_list_item_tv7 = (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv7);
            holder.additional_contract_list_item_tv8= (TextView) convertView.findViewById(R.id.additional_contract_list_item_tv8);
            holder.additional_contract_list_item_1 = (LinearLayout) convertView.findViewById(R.id.additional_contract_list_item_1);
            holder.additional_contract_list_item_2 = (LinearLayout) convertView.findViewById(R.id.additional_contract_list_item_2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the two type values are handled. Every amount goes through Double.parseDouble,
        // which throws NumberFormatException on non-numeric text and NullPointerException on null.
        if (type.equals("fujiahetong")) {
            holder.additional_contract_list_item_1.setVisibility(View.GONE);
            holder.additional_contract_list_item_2.setVisibility(View.VISIBLE);
            holder.additional_contract_list_item_tv6.setText("NO." + InvoiceRecordPageList.getOrderNo());
            holder.additional_contract_list_item_tv5.setText(AddNema);
            holder.additional_contract_list_item_tv7.setText(InvoiceRecordPageList.getAddTime());
            holder.additional_contract_list_item_tv8.setText("¥" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getConMoney())));

        } else if (type.equals("jiesuanshu")) {
            holder.additional_contract_list_item_1.setVisibility(View.VISIBLE);
            holder.additional_contract_list_item_2.setVisibility(View.GONE);
            holder.additional_contract_list_item_tv1.setText(MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getConMoney())));
            holder.additional_contract_list_item_tv2.setText(InvoiceRecordPageList.getAddTime());

            // The sign is read from the first character. A leading "-" is stripped, the rest
            // formatted, and "-" put back in front with lushe_textcolor, so "-1500" becomes "-"
            // plus Double2Thousands(1500.0). A leading "+" goes the same way but uses
            // fenhong_textcolor. An unsigned value such as "12.5" is treated as positive and is
            // also shown with "+" and fenhong_textcolor.
            if (InvoiceRecordPageList.getChangeMoney().startsWith("-")) {
            holder.additional_contract_list_item_tv3.setText("-" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getChangeMoney().substring(1).toString())));
            holder.additional_contract_list_item_tv3.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
        } else if (InvoiceRecordPageList.getChangeMoney().startsWith("+")) {
            holder.additional_contract_list_item_tv3.setText("+" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getChangeMoney().substring(1).toString())));
            holder.additional_contract_list_item_tv3.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
        }else {
            holder.additional_contract_list_item_tv3.setText("+" + MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getChangeMoney())));
            holder.additional_contract_list_item_tv3.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
        }
            holder.additional_contract_list_item_tv4.setText(MyUtils.Double2Thousands(Double.parseDouble(InvoiceRecordPageList.getTotalMoney())));

        }
        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView additional_contract_list_item_tv1, additional_contract_list_item_tv2, additional_contract_list_item_tv3, additional_contract_list_item_tv4;
        TextView additional_contract_list_item_tv5, additional_contract_list_item_tv6, additional_contract_list_item_tv7, additional_contract_list_item_tv8;
        LinearLayout additional_contract_list_item_1, additional_contract_list_item_2;

    }

}
