/*
 * Fills the approval list with one row per BaseApprovalList item. Each row shows keyword, start
 * time, workflow status with a status-specific colour and badge, current node, time span, contract
 * number and a bill label from MyUtils.BillID_shu2. Rows are recycled through a ViewHolder in the
 * view tag. Tapping a row opens ApprovalDetailActivity through startActivityForResult with request
 * code 1, which needs an Activity rather than a plain Context; the result comes back to that
 * activity's onActivityResult. onDateChange replaces the backing list and redraws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.ApprovalDetailActivity;
import com.hb.shenhua.bean.BaseApprovalList;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApprovalAdapter extends BaseAdapter {


    public List<BaseApprovalList> list;
    Activity context;

    LayoutInflater inflater;
    /**
     * pan is compared with each item's create date to decide whether the start time gets the "今天"
     * (today) label; it must be non-null because equals is called on it.
     */
    private String name, pan;
    /**
     * date is the current day as yyyy-MM-dd, fixed when the adapter is built and not refreshed
     * afterwards.
     */
    String date;

    public ApprovalAdapter(Activity context, List<BaseApprovalList> list, String name, String pan) {

        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.name = name;
        this.pan = pan;
        // SimpleDateFormat here uses the device's default time zone and locale.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = sDateFormat.format(new Date());

    }

    /**
     * 数据信息发生改变时：刷新界面
     * @param list
     */
    public void onDateChange(List<BaseApprovalList> list) {
        // Keeps the caller's list reference itself and notifies observers so the rows redraw.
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
        // The position doubles as the id, so an id does not follow an approval across data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BaseApprovalList ApprovalList = list.get(position);

        ViewHolder holder;
        // Inflates and caches the row's views only when no recycled view is given; otherwise the
        // holder comes from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_approval_listitem_layout, null);
            holder.fragment_approval_listitem_ll = (LinearLayout) convertView.findViewById(R.id.fragment_approval_listitem_ll_v2);
            holder.fragment_approval_listitem_tv1 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv1);
            holder.fragment_approval_listitem_tv2 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv2);
            holder.fragment_approval_listitem_tv3 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv3);
            holder.fragment_approval_listitem_tv4 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv4);
            holder.fragment_approval_listitem_tv6 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv6);
            holder.fragment_approval_listitem_tv8 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv8);
            holder.fragment_approval_listitem_tv10 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv9);
            holder.fragment_approval_listitem_tv11 = (TextView) convertView.findViewById(R.id.fragment_approval_listitem_v2_tv11);
            holder.fragment_approval_listitem_ll10 = (RelativeLayout) convertView.findViewById(R.id.fragment_approval_listitem_v2_ll10);
            holder.fragment_approval_listitem_iv1 = (ImageView) convertView.findViewById(R.id.fragment_approval_listitem_v2_iv1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.fragment_approval_listitem_tv1.setText(ApprovalList.getBillKeyWord());

        // When pan equals the create date, only the part after the first space of the start date
        // follows "今天 ": for a start date "<day> 09:30", split(" ")[1] is "09:30" and the row
        // reads "今天 09:30". A start date with no space throws ArrayIndexOutOfBoundsException here.
        // Any other create date shows the full start date.
        if (pan.equals(ApprovalList.getCreatedate())) { //  今天
            holder.fragment_approval_listitem_tv2.setText("今天 " + ApprovalList.getStatusStartDate().split(" ")[1]);
        } else {
            holder.fragment_approval_listitem_tv2.setText(ApprovalList.getStatusStartDate());
     }
        // Status codes map to styles: "1" and "2" give huangse_textcolor with the huangse badge,
        // "3" and "5" give fenhong_textcolor with the fengong badge, and "4" gives lushe_textcolor
        // with the lushe badge. Each of these also sets the status name. For any other code none
        // of the three setters runs, so tv4 and the badge keep whatever the view held before.
        // getWFStatus must be non-null, since equals is called on it.
        if (ApprovalList.getWFStatus().equals("1")) {
            holder.fragment_approval_listitem_tv4.setTextColor(context.getResources().getColor(R.color.huangse_textcolor));
            holder.fragment_approval_listitem_tv4.setText(ApprovalList.getWFStatusName());
            holder.fragment_approval_listitem_ll10.setBackground(context.getResources().getDrawable((R.drawable.approval_bcircle_boder_huangse)));
        } else if (ApprovalList.getWFStatus().equals("2")) {
            holder.fragment_approval_listitem_tv4.setTextColor(context.getResources().getColor(R.color.huangse_textcolor));
            holder.fragment_approval_listitem_tv4.setText(ApprovalList.getWFStatusName());
            holder.fragment_approval_listitem_ll10.setBackground(context.getResources().getDrawable((R.drawable.approval_bcircle_boder_huangse)));
        } else if (ApprovalList.getWFStatus().equals("3")) {
            holder.fragment_approval_listitem_tv4.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            holder.fragment_approval_listitem_tv4.setText(ApprovalList.getWFStatusName());
            holder.fragment_approval_listitem_ll10.setBackground(context.getResources().getDrawable((R.drawable.approval_bcircle_boder_fengong)));
        } else if (ApprovalList.getWFStatus().equals("4")) {
            holder.fragment_approval_listitem_tv4.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
            holder.fragment_approval_listitem_tv4.setText(ApprovalList.getWFStatusName());
            holder.fragment_approval_listitem_ll10.setBackground(context.getResources().getDrawable((R.drawable.approval_bcircle_boder_lushe)));
        } else if (ApprovalList.getWFStatus().equals("5")) {
            holder.fragment_approval_listitem_tv4.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            holder.fragment_approval_listitem_tv4.setText(ApprovalList.getWFStatusName());
            holder.fragment_approval_listitem_ll10.setBackground(context.getResources().getDrawable((R.drawable.approval_bcircle_boder_fengong)));
        }

        holder.fragment_approval_listitem_tv6.setText(ApprovalList.getCurrNodeName());
        holder.fragment_approval_listitem_tv8.setText(ApprovalList.getTimeSpan());
        // Wraps the document number in the label "合同编号" (contract number) inside parentheses.
        holder.fragment_approval_listitem_tv11.setText(" (合同编号：" + ApprovalList.getDocNo() + ")");
        holder.fragment_approval_listitem_tv10.setText(MyUtils.BillID_shu2(ApprovalList.getBillID()));




        // The anonymous listener can capture only final or effectively final locals, and holder is
        // assigned in two branches, so a final copy is made for it.
        final ViewHolder holder1 = holder;

        holder1.fragment_approval_listitem_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ApprovalDetailActivity.class);
                intent.putExtra("wfid", ApprovalList.getWfid());
                intent.putExtra("DocNo",  ApprovalList.getDocNo());
                // StruteName is read from tv4 at click time, so it carries the status text on
                // screen, while Strute passes the raw status code.
                intent.putExtra("StruteName", holder1.fragment_approval_listitem_tv4.getText().toString());
                intent.putExtra("Strute", ApprovalList.getWFStatus());
                intent.putExtra("WFBillStatusID", ApprovalList.getWFBillStatusID());
                intent.putExtra("BillID", ApprovalList.getBillID());
                intent.putExtra("TimeSpan", ApprovalList.getTimeSpan());
                intent.putExtra("BillKeyWord", ApprovalList.getBillKeyWord());
                // Request code 1 lets the hosting activity's onActivityResult tell this return
                // apart from others.
                context.startActivityForResult(intent,1);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once per inflated row.
     */
    class ViewHolder {
        LinearLayout fragment_approval_listitem_ll;
        TextView fragment_approval_listitem_tv1, fragment_approval_listitem_tv2, fragment_approval_listitem_tv3, fragment_approval_listitem_tv4;
        TextView fragment_approval_listitem_tv6, fragment_approval_listitem_tv8, fragment_approval_listitem_tv10, fragment_approval_listitem_tv11;


        RelativeLayout fragment_approval_listitem_ll10;
        ImageView fragment_approval_listitem_iv1;
    }
}
