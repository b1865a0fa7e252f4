/*
 * Binds a list of BaseProjectList records to rows of one shared item layout, in one of three modes
 * chosen by the type string given to the constructor: "hetong", "baobei_Index", or any other
 * value. getView finds a row's views once, caches them in a ViewHolder kept as the view's tag, and
 * resets the sections that vary. It then fills text, colours and backgrounds for the active mode.
 * The same type string picks which detail activity a row click opens and which extras it passes.
 * onDateChange swaps the backing list and triggers a redraw; getCount, getItem and getView all
 * read that list, so it must not be null.
 */
package com.hb.shenhua.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.ContractDetailActivity;
import com.hb.shenhua.ProjectDetailTwoActivity;
import com.hb.shenhua.ReportApprovalDetailActivity;
import com.hb.shenhua.bean.BaseProjectList;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class ProjectAdapter extends BaseAdapter {
    /**
     * Backing rows, indexed directly by position in getItem and getView; onDateChange replaces the
     * reference with the caller's list rather than copying it.
     */
    public List<BaseProjectList> list;
    LayoutInflater inflater;
    Activity context;
    /**
     * Mode string fixed for the adapter's lifetime; getView and every click handler compare it
     * with equals, so it must be non-null, and any value other than "hetong" or "baobei_Index"
     * falls to the default mode.
     */
    private String type;

    /**
     * The context is kept as an Activity, not a plain Context, because the default-mode click
     * handler calls startActivityForResult, which only an Activity provides.
     */
    public ProjectAdapter(Activity context, List<BaseProjectList> list, String rtype) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = rtype;
        MyLog.i("--------------->>>>>ProjectAdapter rtype  " + rtype);
    }

    /**
     * Replacing the list and then calling notifyDataSetChanged makes the list view query getCount
     * again and rebind the visible rows against the new data.
     */
    public void onDateChange(List<BaseProjectList> list) {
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
        // The id is just the position, so ids are not stable across onDateChange: the same id can
        // name a different record after the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the anonymous click listener below can capture this row's record; a
        // recycled view gets a new listener on each bind, so it always opens the record at its
        // current position.
        final BaseProjectList ProjectList = list.get(position);
        ViewHolder holder;
        // Lookups happen only when a view is first inflated; recycled views reuse the holder
        // stored in their tag, so every field must be assigned here before setTag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means no parent layout params are applied to the item's
            // root view.
            convertView = inflater.inflate(R.layout.fragment_project_listitem_layout, null);
            holder.fragment_baobai_listitem = (LinearLayout) convertView.findViewById(R.id.fragment_baobai_listitem);
            holder.fragment_baobai_listitem_tv1 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv1);
            holder.fragment_baobai_listitem_tv2 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv2);
            holder.fragment_baobai_listitem_tv3 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv3);
            holder.fragment_baobai_listitem_tv4 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv4);
            holder.fragment_baobai_listitem_tv5 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv5);

            holder.fragment_hetong_listitem = (LinearLayout) convertView.findViewById(R.id.fragment_hetong_listitem);
            holder.fragment_hetong_listitem_tv1 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv1);
            holder.fragment_hetong_listitem_tv2 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv2);
            holder.fragment_hetong_listitem_tv3 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv3);
            holder.fragment_hetong_listitem_tv4 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv4);
            holder.fragment_hetong_listitem_tv6 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv6);
            holder.fragment_hetong_listitem_tv7 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv7);
            holder.fragment_hetong_listitem_tv8 = (TextView) convertView.findViewById(R.id.fragment_hetong_listitem_tv8);

            holder.fragment_baobai_listitem_tv5_ll = (LinearLayout) convertView.findViewById(R.id.fragment_baobai_listitem_tv5_ll);
            holder.fragment_baobai_listitem_tv5_ll2 = (LinearLayout) convertView.findViewById(R.id.fragment_baobai_listitem_tv5_ll2);
            holder.fragment_baobai_listitem_tv6 = (TextView) convertView.findViewById(R.id.fragment_baobai_listitem_tv6);

            holder.fragment_project_listitem_ll = (LinearLayout) convertView.findViewById(R.id.fragment_project_listitem_ll);
            holder.fragment_project_listitem_tv1 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv1);
            holder.fragment_project_listitem_tv2 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv2);
            holder.fragment_project_listitem_tv3 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv3);
            holder.fragment_project_listitem_tv4 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv4);
            holder.fragment_project_listitem_tv5 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv5);
            holder.fragment_project_listitem_tv6 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv6);
            holder.fragment_project_listitem_tv7 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv7);
            holder.fragment_project_listitem_tv10 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv10);
            holder.fragment_project_listitem_tv11 = (TextView) convertView.findViewById(R.id.fragment_project_listitem_tv11);
            holder.fragment_project_listitem_rl1 = (RelativeLayout) convertView.findViewById(R.id.fragment_project_listitem_rl1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //初始化
        holder.fragment_baobai_listitem.setVisibility(View.GONE);
        holder.fragment_hetong_listitem.setVisibility(View.GONE);
        holder.fragment_baobai_listitem_tv5_ll.setVisibility(View.GONE);
        holder.fragment_baobai_listitem_tv5_ll2.setVisibility(View.GONE);


        // Contract mode: only the hetong section is shown, filled from contract fields.
        if (type.equals("hetong")) {
            Log.e("hetong", "================" + ProjectList.getConTypeID());
            holder.fragment_hetong_listitem.setVisibility(View.VISIBLE);

            if (ProjectList.getConTypeID().equals("1")) {

            } else if (ProjectList.getConTypeID().equals("3")) {

            } else if (ProjectList.getConTypeID().equals("4")) {

            } else if (ProjectList.getConTypeID().equals("6")) {

            }

            holder.fragment_hetong_listitem_tv3.setText(ProjectList.getConTypeIDName());
            holder.fragment_hetong_listitem_tv1.setText(ProjectList.getConName());
            // The state text is matched against three fixed names to pick a colour; any other name
            // leaves the colour from the view's previous bind.
            if (ProjectList.getStateName().equals("已完成")) {
                holder.fragment_hetong_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_4));
            } else if (ProjectList.getStateName().equals("已关闭")) {
                holder.fragment_hetong_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_3));
            } else if (ProjectList.getStateName().equals("进行中")) {
                holder.fragment_hetong_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_1));
            }
            holder.fragment_hetong_listitem_tv2.setText(ProjectList.getStateName());
            // Both branches write the same date: the add time up to its first space, so a "date
            // time" string shows only its date part. Empty money shows "¥0". Otherwise the string
            // is parsed with Double.valueOf, so it must be numeric. For example, "12345.6" becomes
            // 12345.6 before MyUtils.Double2Thousands formats it.
            if (MyUtils.isNullAndEmpty(ProjectList.getConMoney())) {
                holder.fragment_hetong_listitem_tv4.setText(ProjectList.getAddTime().split(" ")[0]);
                holder.fragment_hetong_listitem_tv6.setText("¥0");
            } else {
                holder.fragment_hetong_listitem_tv4.setText(ProjectList.getAddTime().split(" ")[0]);
                holder.fragment_hetong_listitem_tv6.setText("¥" + MyUtils.Double2Thousands(Double.valueOf(ProjectList.getConMoney())));
            }
            holder.fragment_hetong_listitem_tv7.setText(ProjectList.getCIPName());
            holder.fragment_hetong_listitem_tv8.setText(ProjectList.getAreaInfoName());

        } else if (type.equals("baobei_Index")) {
            Log.e("baobei_Index", "================" + ProjectList.getItemType());
            String TypeName = "工程";
            // The badge background is reset to the default drawable on every bind before a type
            // may replace it, so a recycled row never keeps the previous row's drawable.
            holder.fragment_project_listitem_rl1.setBackground(context.getResources().getDrawable(R.drawable.approval_bcircle_boder));
            // Only item types "3", "4" and "6" get their own label and drawable. Types "1", "2",
            // "5", "7" and any unlisted value keep the default label and background set above.
            if (ProjectList.getItemType().equals("1")) {
                TypeName = "工程";
            } else if (ProjectList.getItemType().equals("2")) {
                TypeName = "工程";
            } else if (ProjectList.getItemType().equals("3")) {
                TypeName = "维保";
                holder.fragment_project_listitem_rl1.setBackground(context.getResources().getDrawable(R.drawable.approval_bcircle_boder_2));
            } else if (ProjectList.getItemType().equals("4")) {
                TypeName = "销售";
                holder.fragment_project_listitem_rl1.setBackground(context.getResources().getDrawable(R.drawable.approval_bcircle_boder_3));
            } else if (ProjectList.getItemType().equals("5")) {
                TypeName = "工程";
            } else if (ProjectList.getItemType().equals("6")) {
                TypeName = "服务";
                holder.fragment_project_listitem_rl1.setBackground(context.getResources().getDrawable(R.drawable.approval_bcircle_boder_4));
            } else if (ProjectList.getItemType().equals("7")) {
                TypeName = "工程";
            }

            holder.fragment_project_listitem_tv10.setText(TypeName);
            holder.fragment_project_listitem_tv1.setText(ProjectList.getItemName());
            // Cleared on every bind so a recycled row shows nothing in these two fields.
            holder.fragment_project_listitem_tv6.setText("");
            holder.fragment_project_listitem_tv7.setText("");
            // Audit states "0", "1" and "2" each map to a state colour; other values keep the
            // colour from the previous bind. The label itself always comes from getAuditStateName.
            if (ProjectList.getAuditState().equals("0")) {
                holder.fragment_project_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_2));
            } else if (ProjectList.getAuditState().equals("1")) {
                holder.fragment_project_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_1));
            } else if (ProjectList.getAuditState().equals("2")) {
                holder.fragment_project_listitem_tv2.setTextColor(context.getResources().getColor(R.color.State_3));
            }
            holder.fragment_project_listitem_tv2.setText(ProjectList.getAuditStateName());
            holder.fragment_project_listitem_tv3.setText(ProjectList.getAreaInfoName());
            holder.fragment_project_listitem_tv5.setText(ProjectList.getAddTime());
            // The order number is shown in parentheses after a label, for example " (报备编号:A1)" for
            // order number "A1".
            holder.fragment_project_listitem_tv11.setText(" (报备编号:" + ProjectList.getOrderNo() + ")");

        } else {
            Log.e("else", "================" + ProjectList.getItemType());
            // Default mode: the baobai section is shown, with either a remaining-days block or a
            // state block.
            holder.fragment_baobai_listitem.setVisibility(View.VISIBLE);

            // The default colour is applied first, so types without their own branch still get a
            // definite colour. In the days block below, the colour based on the count replaces it
            // whenever the count text is not empty.
            holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            if (ProjectList.getItemType().equals("1")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            } else if (ProjectList.getItemType().equals("2")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            } else if (ProjectList.getItemType().equals("3")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
            } else if (ProjectList.getItemType().equals("4")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.huangse_textcolor));
            } else if (ProjectList.getItemType().equals("5")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            } else if (ProjectList.getItemType().equals("6")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
            } else if (ProjectList.getItemType().equals("7")) {
                holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.fenhong_textcolor));
            }


            holder.fragment_baobai_listitem_tv2.setText(ProjectList.getItemTypeName());
            holder.fragment_baobai_listitem_tv1.setText(ProjectList.getItemName());
            // StateName starts as the record's own state name and is replaced by a fixed label for
            // YWState "0", "1", "2", "3" or "5". Only tv6 shows it, for states "2" and "3" and for
            // "1" with a contract.
            String StateName = ProjectList.getStateName();
            if (ProjectList.getYWState().equals("0")) {
                StateName = "草稿箱";
            } else if (ProjectList.getYWState().equals("1")) {
                StateName = "报备成功";
            } else if (ProjectList.getYWState().equals("2")) {
                StateName = "报备失败";
            } else if (ProjectList.getYWState().equals("3")) {
                StateName = "报备过期";
            } else if (ProjectList.getYWState().equals("5")) {
                StateName = "已取消";
            }
            holder.fragment_project_listitem_tv2.setText(ProjectList.getStateName());

            holder.fragment_baobai_listitem_tv4.setText(ProjectList.getAreaInfoName());
            // Failed ("2") and expired ("3") reports show the state block instead of the days
            // block, each in its own colour. The days block stays hidden from the reset above.
            if (ProjectList.getYWState().equals("2")) {
                holder.fragment_baobai_listitem_tv5_ll2.setVisibility(View.VISIBLE);
                holder.fragment_baobai_listitem_tv6.setText(StateName);
                holder.fragment_baobai_listitem_tv6.setTextColor(context.getResources().getColor(R.color.State_3));

            } else if (ProjectList.getYWState().equals("3")) {
                holder.fragment_baobai_listitem_tv5_ll2.setVisibility(View.VISIBLE);
                holder.fragment_baobai_listitem_tv6.setText(StateName);
                holder.fragment_baobai_listitem_tv6.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));

            } else {
                // All other states show the remaining-days block.
                holder.fragment_baobai_listitem_tv5_ll.setVisibility(View.VISIBLE);

                // An empty expiry shows "0". A trailing "天" is removed so only the number remains,
                // for example "15天" becomes "15". Any other text is shown unchanged.
                if (MyUtils.isNullAndEmpty(ProjectList.getExcepDate())) {
                    holder.fragment_baobai_listitem_tv5.setText(0 + "");
                } else {
                    if (ProjectList.getExcepDate().endsWith("天")) {
                        holder.fragment_baobai_listitem_tv5.setText(ProjectList.getExcepDate().subSequence(0, ProjectList.getExcepDate().length() - 1));
                    } else {
                        holder.fragment_baobai_listitem_tv5.setText(ProjectList.getExcepDate());
                    }
                }

                // The shown text must be a plain integer for parseInt to succeed. More than 30
                // days uses one colour, 11 to 30 another, and 10 or fewer State_3. For example, 15
                // falls in the 11 to 30 band and gets huangse_textcolor2.
                if (!MyUtils.isNullAndEmpty(holder.fragment_baobai_listitem_tv5.getText().toString())) {
                    int shu = Integer.parseInt(holder.fragment_baobai_listitem_tv5.getText().toString());
                    if (shu > 30) {
                        holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
                    } else if (shu > 10) {
                        holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.huangse_textcolor2));
                    } else {
                        holder.fragment_baobai_listitem_tv5.setTextColor(context.getResources().getColor(R.color.State_3));
                    }

                    // With a contract present the block becomes INVISIBLE rather than GONE, so it
                    // still takes its space in the row.
                    if (MyUtils.isNullAndEmpty(ProjectList.getIsExistContract())) {
                        holder.fragment_baobai_listitem_tv5_ll.setVisibility(View.VISIBLE);
                    } else {
                        holder.fragment_baobai_listitem_tv5_ll.setVisibility(View.INVISIBLE);
                    }

                }


                // Runs after the visibility choices above and overrides them: with a contract, a
                // successful report hides the days block entirely and shows the "报备成功" label in
                // the state block instead.
                if (ProjectList.getYWState().equals("1") && !MyUtils.isNullAndEmpty(ProjectList.getIsExistContract())) {//因为有了合同，且为报备成功状态的，不需要显示天数。
                    holder.fragment_baobai_listitem_tv5_ll.setVisibility(View.GONE);
                    holder.fragment_baobai_listitem_tv5_ll2.setVisibility(View.VISIBLE);
                    holder.fragment_baobai_listitem_tv6.setText(StateName);
                    holder.fragment_baobai_listitem_tv6.setTextColor(context.getResources().getColor(R.color.lushe_textcolor));
                }
            }
            // Unlike contract mode, the full add-time string is shown here, not just its date
            // part.
            holder.fragment_baobai_listitem_tv3.setText(ProjectList.getAddTime());

        }


        // The click target is the same container in every mode; the mode checked inside onClick
        // decides where the click goes.
        holder.fragment_project_listitem_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Contract rows open the contract detail activity with only the record ID.
                if (type.equals("hetong")) {
                    Intent intent = new Intent(context, ContractDetailActivity.class);
                    intent.putExtra("ID", ProjectList.getID());
                    context.startActivity(intent);
                } else if (type.equals("baobei_Index")) {
                    Intent intent = new Intent(context, ReportApprovalDetailActivity.class);
                    intent.putExtra("DocNo", ProjectList.getDocNo());
                    intent.putExtra("OrderNo", ProjectList.getOrderNo());
                    intent.putExtra("ItemName", ProjectList.getItemName());
                    intent.putExtra("ItemType", ProjectList.getItemType());
                    intent.putExtra("ItemTypeName", ProjectList.getItemTypeName());
                    intent.putExtra("AuditState", ProjectList.getAuditState());
                    intent.putExtra("AuditStateName", ProjectList.getAuditStateName());
                    intent.putExtra("BuildingMoney", ProjectList.getBuildingMoney());
                    intent.putExtra("wfid", ProjectList.getWfid());
                    intent.putExtra("AddTime", ProjectList.getAddTime());
                    intent.putExtra("ID2", ProjectList.getID2());
                    context.startActivity(intent);
                } else {
                    // Default rows open the project detail with startActivityForResult and request
                    // code 2, so the hosting activity's onActivityResult receives the outcome. The
                    // extras carry the state and contract flag that chose this row's layout, plus
                    // selectType "baobei".
                    Intent intent = new Intent(context, ProjectDetailTwoActivity.class);
                    intent.putExtra("ID", ProjectList.getID());
                    intent.putExtra("ProjectName", ProjectList.getItemName());
                    intent.putExtra("ProjectState", ProjectList.getYWState());
                    intent.putExtra("isExistContract", ProjectList.getIsExistContract());
                    intent.putExtra("selectType", "baobei");
                    context.startActivityForResult(intent, 2);
                }

            }
        });

        return convertView;
    }

    /**
     * Holds views for all three sections in every mode, because one layout contains them all. A
     * holder is created once per inflated view and reused through the view's tag.
     */
    class ViewHolder {
        LinearLayout fragment_baobai_listitem;
        TextView fragment_baobai_listitem_tv1;
        TextView fragment_baobai_listitem_tv2;
        TextView fragment_baobai_listitem_tv3;
        TextView fragment_baobai_listitem_tv4;
        TextView fragment_baobai_listitem_tv5;
        LinearLayout fragment_baobai_listitem_tv5_ll;
        LinearLayout fragment_baobai_listitem_tv5_ll2;
        TextView fragment_baobai_listitem_tv6;

        LinearLayout fragment_hetong_listitem;
        TextView fragment_hetong_listitem_tv1;
        TextView fragment_hetong_listitem_tv2;
        TextView fragment_hetong_listitem_tv3;
        TextView fragment_hetong_listitem_tv4;
        TextView fragment_hetong_listitem_tv6;
        TextView fragment_hetong_listitem_tv7;
        TextView fragment_hetong_listitem_tv8;

        LinearLayout fragment_project_listitem_ll;
        TextView fragment_project_listitem_tv1;
        TextView fragment_project_listitem_tv2;
        TextView fragment_project_listitem_tv3;
        TextView fragment_project_listitem_tv4;
        TextView fragment_project_listitem_tv5;
        TextView fragment_project_listitem_tv6;
        TextView fragment_project_listitem_tv7;

        RelativeLayout fragment_project_listitem_rl1;
        TextView fragment_project_listitem_tv10;
        TextView fragment_project_listitem_tv11;
    }
}
