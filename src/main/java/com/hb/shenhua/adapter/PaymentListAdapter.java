/*
 * Turns settlement records into list rows for an Activity, with two row modes chosen by the ApiPan
 * string given at construction. getView reuses a row through a ViewHolder kept in the view's tag,
 * then fills in the time, two money amounts, the contract number and the state. In the workflow
 * mode the row shows a colored state label and the bill keyword. In the other mode it shows the
 * payer name, an action button and a row click, and both start activities for result with request
 * code 3 on the held Activity. onDateChange swaps the data and the "today" prefix and asks the
 * list to redraw.
 */
package com.hb.shenhua.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.PayMentMoneyActivity;
import com.hb.shenhua.bean.BaseReceivableSettlePageList;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class PaymentListAdapter extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView, so the list must not change without calling
     * onDateChange or notifyDataSetChanged.
     */
    public List<BaseReceivableSettlePageList> list;
    LayoutInflater inflater;
    /**
     * Compared as a prefix of each record's add time to decide whether the row shows "今天" instead
     * of the full time.
     */
    String todayDate;
    /**
     * Kept as an Activity, not a plain Context, because the click handlers call
     * startActivityForResult, which only Activity has.
     */
    Activity context;
    /**
     * Only the exact value "APIGetReSettleWFPageList" selects the workflow mode; any other value
     * gives the button mode.
     */
    String  ApiPan;

    public PaymentListAdapter(Activity context, List<BaseReceivableSettlePageList> list, String todayDate,String  ApiPan) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.ApiPan = ApiPan;
        this.todayDate = todayDate;

    }

    /**
     * Stores the caller's list reference rather than a copy; notifyDataSetChanged then makes the
     * ListView call getView again for the visible rows.
     */
    public void onDateChange(List<BaseReceivableSettlePageList> list, String todayDate) {
        this.list = list;
        this.todayDate = todayDate;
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
        // The position doubles as the id, so ids are not stable once onDateChange reorders or
        // replaces the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseReceivableSettlePageList PayMoneyPageList = list.get(position);
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the cached holder
        // saves the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.payment_list_item_layout, null);

            holder.pay_money_item_ll = (LinearLayout) convertView.findViewById(R.id.pay_money_item_ll);
            holder.pay_money_item_ll2 = (LinearLayout) convertView.findViewById(R.id.pay_money_item_ll2);
            holder.pay_money_item_ib1 = (Button) convertView.findViewById(R.id.pay_money_item_ib1);
            holder.pay_money_itemtv = (TextView) convertView.findViewById(R.id.pay_money_itemtv);
            holder.pay_money_item_tv2 = (TextView) convertView.findViewById(R.id.pay_money_item_tv2);
            holder.pay_money_item_tv3 = (TextView) convertView.findViewById(R.id.pay_money_item_tv3);
            holder.pay_money_item_tv4 = (TextView) convertView.findViewById(R.id.pay_money_item_tv4);
            holder.pay_money_item_tv5 = (TextView) convertView.findViewById(R.id.pay_money_item_tv5);
            holder.pay_money_item_tv6 = (TextView) convertView.findViewById(R.id.pay_money_item_tv6);
            holder.pay_money_item_tv7 = (TextView) convertView.findViewById(R.id.pay_money_item_tv7);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so a recycled row never shows this section.
        holder.pay_money_item_ll2.setVisibility(View.GONE);

        // For example, if the add time is the todayDate value followed by " 14:30", the row shows
        // "今天 14:30"; if the time has no space, index 1 throws and the catch shows just "今天 ".
        if(PayMoneyPageList.getAddTime().startsWith(todayDate)){
            try {

                holder.pay_money_item_tv2.setText("今天 " + PayMoneyPageList.getAddTime().split(" ")[1]);
            } catch (Exception e) {
                holder.pay_money_item_tv2.setText("今天 ");
            }
        }else {
            holder.pay_money_item_tv2.setText(PayMoneyPageList.getAddTime());
        }

        // The amount strings are parsed to double and passed through MyUtils.Double2Thousands,
        // then prefixed with the yen sign.
        holder.pay_money_item_tv4.setText("¥ "+ MyUtils.Double2Thousands(Double.parseDouble(PayMoneyPageList.getThieReceivableMoney())));
        holder.pay_money_item_tv7.setText("¥ "+ MyUtils.Double2Thousands(Double.parseDouble(PayMoneyPageList.getDeductionsMoney())));

        holder.pay_money_item_tv5.setText("合同编号:" + PayMoneyPageList.getConNO());

        if(PayMoneyPageList.getState().equals("0")||PayMoneyPageList.getState().equals("1")){
            // states 0 and 1 keep the current text color
        }else if(PayMoneyPageList.getState().equals("2")){
            // The state codes are one step ahead of the color names: code 2 uses State_1, 3 uses
            // State_2 and 4 uses State_3.
            holder.pay_money_item_tv6.setTextColor(context.getResources().getColor(R.color.State_1));

        }else if(PayMoneyPageList.getState().equals("3")){
            holder.pay_money_item_tv6.setTextColor(context.getResources().getColor(R.color.State_2));

        }else if(PayMoneyPageList.getState().equals("4")){
            holder.pay_money_item_tv6.setTextColor(context.getResources().getColor(R.color.State_3));

        }

        holder.pay_money_item_tv6.setText(PayMoneyPageList.getStateName());

        // The workflow mode shows the state label and hides the button; the other mode does the
        // reverse and also wires up the click handlers.
        if(ApiPan.equals("APIGetReSettleWFPageList")){
            holder.pay_money_item_tv6.setVisibility(View.VISIBLE);
            holder.pay_money_item_ib1.setVisibility(View.GONE);
            holder.pay_money_itemtv.setText(PayMoneyPageList.getBillKeyWord());
        }else {
            holder.pay_money_item_tv6.setVisibility(View.GONE);
            holder.pay_money_item_ib1.setVisibility(View.VISIBLE);
            holder.pay_money_itemtv.setText(PayMoneyPageList.getPayerName());

            // State "1" makes the button a settle action styled differently; every other state
            // makes it a details button.
            if(PayMoneyPageList.getState().equals("1")){
                holder.pay_money_item_ib1.setText("回款结算");
                holder.pay_money_item_ib1.setBackground(context.getResources().getDrawable(R.drawable.approval_btngrad_boder_ef_v2));
                holder.pay_money_item_ib1.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
            }else {
                holder.pay_money_item_ib1.setText("查看详情");
                holder.pay_money_item_ib1.setBackground(context.getResources().getDrawable(R.drawable.approval_btngrad_boder_v2));

                holder.pay_money_item_ib1.setTextColor(context.getResources().getColor(R.color.singleMess_tx_));
            }

            // A new listener is set on each bind, so a recycled button acts on the record of its
            // current position, captured here as PayMoneyPageList.
            holder.pay_money_item_ib1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is checked again at click time and picks the same branch as the
                    // button label chosen above.
                    if(PayMoneyPageList.getState().equals("1")){
                        Intent intent = new Intent(context, PayMentMoneyActivity.class);
                        // The same record ID is sent under both "Item_PayMoneyID" and "ID".
                        intent.putExtra("Item_PayMoneyID", PayMoneyPageList.getID());
                        intent.putExtra("ConID", PayMoneyPageList.getConID());
                        intent.putExtra("ID", PayMoneyPageList.getID());
                        intent.putExtra("ConName", PayMoneyPageList.getConName());
                        intent.putExtra("PayMoney", PayMoneyPageList.getThieReceivableMoney());
                        intent.putExtra("CollectionName", PayMoneyPageList.getPayerName());
                        // Both branches and the row click use request code 3, so the Activity's
                        // result handler cannot tell them apart by that code.
                        context.startActivityForResult(intent, 3);
                    }else {
                        Intent intent = new Intent(context, AboutActivity.class);
                        intent.putExtra("Method", "ItemReturnMoneyInfo");
                        intent.putExtra("ID", PayMoneyPageList.getID());
                        intent.putExtra("BillID", "Item_ReceivableSettle");
                        context.startActivityForResult(intent, 3);
                    }
                }
            });


            // A click on the row body always opens the details screen, whatever the state.
            holder.pay_money_item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AboutActivity.class);
                    intent.putExtra("Method", "ItemReturnMoneyInfo");
                    intent.putExtra("ID", PayMoneyPageList.getID());
                    intent.putExtra("BillID", "Item_ReceivableSettle");
                    context.startActivityForResult(intent, 3);
                }
            });
        }




        return convertView;
    }

    /**
     * Caches the row's child views so each rebind skips the view lookups.
     */
    class ViewHolder {
        TextView pay_money_itemtv;
        LinearLayout pay_money_item_ll, pay_money_item_ll2;
        TextView pay_money_item_tv2;
        TextView pay_money_item_tv3;
        TextView pay_money_item_tv4;
        TextView pay_money_item_tv5;
        TextView pay_money_item_tv6;
        TextView pay_money_item_tv7;
        Button pay_money_item_ib1;

    }


}
