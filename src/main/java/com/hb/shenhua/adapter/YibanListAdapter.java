/*
 * Turns a list of BaseTreatmentlist records into ListView rows, using one of five row layouts
 * picked by the integer shu that every row shares. getView inflates a single layout that holds all
 * the variants. It hides every section, then shows and fills the sections for the current shu, and
 * attaches a click handler that starts a detail Activity with the row's fields as Intent extras.
 * onDateChange replaces the data, the flag list and the mode, then asks the list to redraw.
 * analysisJson parses JSON text into BaseBean maps, which fill UserInfoDetail or TaskDetails, and
 * getData hands TaskDetails to one shared child adapter.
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
import android.widget.TextView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.TreatmentListitemXialaActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwoXia;
import com.hb.shenhua.bean.BaseTreatmentlist;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.AlignTextView;
import com.hb.shenhua.view.NumberProgressView;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YibanListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list object, not a copy, so the caller's later edits show through here;
     * onDateChange swaps in a new one.
     */
    public List<Boolean> listboolean;  //判断每一个子列表是否展开箭头向下
    Activity context;
    LayoutInflater inflater;
    /**
     * getView appends each row's child Scroll_ListView every time it binds a row, recycled rows
     * included, so one view can be listed more than once; the constructor and onDateChange empty
     * it.
     */
    public List<Scroll_ListView> listview = new ArrayList<>();
    /**
     * getCount and getItem read this directly, so it must not be null; getItem with a position
     * outside 0..size-1 throws IndexOutOfBoundsException.
     */
    private List<BaseTreatmentlist> list;
    private MyApplication application;//应用程序对象
    /**
     * Chooses the row variant for every row at once; getView handles 1 to 5, and any other value
     * leaves the row with only the reset visibility applied.
     */
    private int shu;
    /**
     * Set by analysisJson for the dtUserInfojson type; when the parsed array has several entries,
     * the last one wins.
     */
    private BaseTreatmentListTwoXia UserInfoDetail; //经办信息
    private BaseTreatmentListTwoXia NodesDetail;
    private BaseApprovalDetail dateDetail;
    /**
     * Each constant is both the type selector passed to analysisJson and the key the raw JSON is
     * wrapped under before parsing.
     */
    private final String dtUserInfojson = "dtUserInfojson";
    private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
    private final String dttimejson = "dttimejson";
    private final String dtdtNodesjosn = "dtdtNodesjosn";
    /**
     * analysisJson only appends here and nothing in this adapter clears it, so repeated parses
     * pile up; getData passes this same list object to the child adapter.
     */
    private List<BaseTreatmentListTwoXia> TaskDetails = new ArrayList<BaseTreatmentListTwoXia>();
    private List<BaseTreatmentListTwoXia> TaskDetails2 = new ArrayList<BaseTreatmentListTwoXia>();
    /**
     * Created on the first getData call and bound to the view passed then; later calls only
     * refresh it.
     */
    private TreatmentlistitemAdapter adapter;

    /**
     * The Activity's Application object must be a MyApplication, or the cast in this constructor
     * throws ClassCastException.
     */
    public YibanListAdapter(Activity context, List<BaseTreatmentlist> list,
                            List<Boolean> listDataBoolean, int shu) {
        this.listview.clear();
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listboolean = listDataBoolean;
        this.application = (MyApplication) this.context.getApplication();
        this.shu = shu;
    }

    /**
     * The new fields are stored before notifyDataSetChanged, so the redraw that follows binds rows
     * with the new list and mode, and listview is emptied so that redraw fills it again.
     */
    public void onDateChange(List<BaseTreatmentlist> list,
                             List<Boolean> listboolean, int shu) {
        this.listview.clear();
        this.list = list;
        this.shu = shu;
        this.listboolean = listboolean;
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
        // The position is used as the id, so ids are not stable once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so each click handler created below captures this row's record, not
        // whatever record the recycled view shows later.
        final BaseTreatmentlist ApprovalList = list.get(position);
        ViewHolder holder = null;
        // View holder pattern: a new row is inflated once, every child view is looked up once and
        // stored in the tag, and a recycled row reuses those lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent the root's layout_ parameters in the XML are not applied; the
            // ListView supplies its own.
            convertView = inflater.inflate(
                    R.layout.fragment_yiban_listitem_layout2, null);
            holder.fragment_yiban_listitem2_Lv1 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv1);
            holder.fragment_yiban_listitem2_tv1 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv1);
            holder.fragment_yiban_listitem2_tv2 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv2);
            holder.fragment_yiban_listitem2_tv3 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv3);
            holder.fragment_yiban_listitem2_tv4 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv4);
            holder.fragment_yiban_listitem2_tv5 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv5);
            holder.fragment_yiban_listitem2_hk_Lv2 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_hk_Lv2);
            holder.fragment_yiban_listitem2_xiala_bupiao = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_bupiao);
            holder.fragment_yiban_listitem2_xiala = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala);
            holder.fragment_yiban_listitem_hk_tv1 = (AlignTextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv1);
            holder.fragment_yiban_listitem_hk_tv2 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv2);
            holder.fragment_yiban_listitem_hk_tv3 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv3);
            holder.fragment_yiban_listitem_hk_tv4 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv4);
            holder.fragment_yiban_listitem_hk_tv5 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv5);
            holder.fragment_yiban_listitem_hk_tv8 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv8);
            holder.fragment_yiban_listitem_hk_tv6 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem_hk_tv6);
            holder.fragment_yiban_listitem2_xiala_Iv1 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_Iv1);
            holder.fragment_yiban_listitem2_xiala_tv1 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv1);
            holder.fragment_yiban_listitem2_xiala_tv2 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv2);
            holder.fragment_yiban_listitem2_xiala_tv3 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv3);
            holder.fragment_yiban_listitem2_xiala_tv4 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv4);
            holder.fragment_yiban_listitem2_xiala_tv5 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv5);
            holder.fragment_yiban_listitem2_tv6 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_tv6);
            holder.fragment_yiban_listitem2_xiala_tv8 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_tv8);
            holder.fragment_yiban_listitem2_xiala_bobo = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_bobo);
            holder.fragment_yiban_listitem2_xiala_list = (Scroll_ListView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_xiala_list);
            holder.fragment_yiban_listitem2_Lv3 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv3);
            holder.fragment_yiban_listitem_piaoji = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem_piaoji);
            holder.fragment_yiban_listitem_piaoji2 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem_piaoji2);
            holder.fragment_yiban_listitem_piaoji3 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem_piaoji3);
            holder.fragment_yiban_listitem2_numberProgressBar = (NumberProgressView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_numberProgressBar);
            holder.fragment_yiban_listitem2_Lv4 = (LinearLayout) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv4);
            holder.fragment_yiban_listitem2_Lv4_tv1 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv4_tv1);
            holder.fragment_yiban_listitem2_Lv4_tv2 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv4_tv2);
            holder.fragment_yiban_listitem2_Lv4_tv3 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv4_tv3);
            holder.fragment_yiban_listitem2_Lv4_tv5 = (TextView) convertView
                    .findViewById(R.id.fragment_yiban_listitem2_Lv4_tv5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, recycled or not, which is why the same child list can be added
        // repeatedly.
        listview.add(holder.fragment_yiban_listitem2_xiala_list);
        // Everything is reset first because a recycled row still shows the previous row's state;
        // for example, a bar left at 80 would stay on a row that has no PayRatio.
        holder.fragment_yiban_listitem2_numberProgressBar.setProgress(0);
        holder.fragment_yiban_listitem2_Lv1.setVisibility(View.GONE);
        holder.fragment_yiban_listitem2_hk_Lv2.setVisibility(View.GONE);
        holder.fragment_yiban_listitem2_xiala.setVisibility(View.GONE);
        holder.fragment_yiban_listitem2_xiala_bupiao.setVisibility(View.GONE);
        holder.fragment_yiban_listitem2_xiala_bobo.setVisibility(View.VISIBLE);
        holder.fragment_yiban_listitem2_Lv3.setVisibility(View.GONE);
        holder.fragment_yiban_listitem_piaoji.setVisibility(View.GONE);
        holder.fragment_yiban_listitem_piaoji2.setVisibility(View.GONE);
        holder.fragment_yiban_listitem_piaoji3.setVisibility(View.GONE);
        holder.fragment_yiban_listitem2_Lv4.setVisibility(View.GONE);
        // The position is stored on this section's tag, and case 3's click handler reads it back
        // as an int.
        holder.fragment_yiban_listitem2_hk_Lv2.setTag(position);
        String Time = null;

        // Assigned only inside the PayRatio branch, which is also the only place it is read.
        int bi;
        switch (shu) {

            // Mode 1 uses the Lv1 section with title, payment type, person, term, date, amount and
            // a progress bar.
            case 1:
                holder.fragment_yiban_listitem2_Lv1.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem2_tv1.setText(ApprovalList
                        .getTitle());// 标题
                holder.fragment_yiban_listitem2_tv2.setText(ApprovalList
                        .getPayClassIDName());// 付款类型
                holder.fragment_yiban_listitem2_tv3.setText(ApprovalList
                        .getPerson());// 审批人
                holder.fragment_yiban_listitem2_tv6.setText(ApprovalList
                        .getTotalTime());// 合同期限
                // Only the text before the first space is kept, so a value "X Y" is shown as "X"
                // and a value with no space is shown whole; every mode repeats this step.
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_yiban_listitem2_tv4.setText(Time);// 创建时间
                holder.fragment_yiban_listitem2_tv5.setText(ApprovalList
                        .getTotalMoney());// 合同金额
                // When PayRatio is missing, the bar keeps the 0 set during the reset.
                if (!MyUtils.isNullAndEmpty(ApprovalList
                        .getPayRatio())) {
                    if (ApprovalList.getPayRatio().contains(".")) {
                        // split takes a regex, so the dot is escaped; "85.5" gives "85" and then
                        // 85, with the fraction dropped. This local shu hides the field only
                        // inside this block.
                        String shu = ApprovalList.getPayRatio()
                                .split("\\.")[0];
                         // Text before the dot that is not a whole number, such as "abc", makes
                         // parseInt throw NumberFormatException, and getView does not catch it.
                         bi = Integer.parseInt(shu);
                    } else {
                         bi = Integer.parseInt(ApprovalList
                                .getPayRatio());
                    }
                    // Values above 100 are clamped, so "120" draws a full bar; values at or below
                    // 100 are passed through unchanged.
                    if (bi > 100) {
                        holder.fragment_yiban_listitem2_numberProgressBar
                                .setProgress(100);
                    } else {
                        holder.fragment_yiban_listitem2_numberProgressBar
                                .setProgress(bi);
                    }

                }
                // Opens AboutActivity with a fixed Method and BillID plus this record's ID and
                // title.
                holder.fragment_yiban_listitem2_Lv1
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(
                                        YibanListAdapter.this.context,
                                        AboutActivity.class);
                                intent.putExtra("Method",
                                        "BaseContractInfo");
                                intent.putExtra("ID",
                                        ApprovalList.getID());
                                intent.putExtra("AddNema",
                                        ApprovalList.getTitle());
                                intent.putExtra("BillID",
                                        "Item_PayMoney_PayOrder");
                                YibanListAdapter.this.context
                                        .startActivity(intent);
                            }
                        });

                break;
            // Mode 2 uses the shared hk_Lv2 section for receivables: contract name, amount, payer,
            // date and term.
            case 2:
                holder.fragment_yiban_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem_piaoji3.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem_hk_tv1.setText(ApprovalList
                                .getConName());
                // The same label view is reused by modes 2, 3 and 4 with different fixed texts, so
                // each mode must set it.
                holder.fragment_yiban_listitem_hk_tv2.setText("回款金额");
                holder.fragment_yiban_listitem_hk_tv3.setText("¥ "
                                + ApprovalList.getThieReceivableMoney());
                // Set in every mode that uses this view, because mode 4 turns it gray and a
                // recycled row would keep that color.
                holder.fragment_yiban_listitem_hk_tv3.setTextColor(context
                                .getResources().getColor(R.color.black));
                holder.fragment_yiban_listitem_hk_tv4.setText(ApprovalList
                                .getPayerName());
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(
                                    " ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_yiban_listitem_hk_tv5.setText(Time);// 创建时间
                holder.fragment_yiban_listitem_hk_tv8.setText(ApprovalList
                                .getTotalTime());

                // startActivityForResult with request code 4 sends the result to the hosting
                // Activity's onActivityResult, not to this adapter.
                holder.fragment_yiban_listitem2_hk_Lv2
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(
                                        YibanListAdapter.this.context,
                                        TreatmentListitemXialaActivity.class);
                                intent.putExtra("pan", 2);
                                // Here shu is the adapter field, read when the click happens, so
                                // after onDateChange the extra carries the new mode and not the
                                // one in use at bind time.
                                intent.putExtra("shu", shu);
                                intent.putExtra("Title",
                                        ApprovalList.getConName());
                                intent.putExtra("ThieReceivableMoney",
                                        ApprovalList
                                                .getThieReceivableMoney());
                                intent.putExtra("LastTime",
                                        ApprovalList.getLastTime());
                                intent.putExtra("AddTime",
                                        ApprovalList.getAddTime());
                                intent.putExtra("DtUserInfojson",
                                        ApprovalList
                                                .getDtUserInfojson());
                                intent.putExtra("DtCfgTaskDtljson",
                                        ApprovalList
                                                .getDtCfgTaskDtljson());
                                intent.putExtra("ID",
                                        ApprovalList.getID());
                                intent.putExtra("wfid",
                                        ApprovalList.getWfid());
                                // The BillID is fixed for this mode, while mode 4 takes it from
                                // the record.
                                intent.putExtra("BillID",
                                        "Item_ReceivableSettle");
                                // 单击跳转到下一个页面
                                YibanListAdapter.this.context
                                        .startActivityForResult(intent, 4);
                            }
                        });

                break;
            // Mode 3 reuses hk_Lv2 for payments, shows both piaoji sections and hides xiala_bobo,
            // which the reset had made visible.
            case 3:
                holder.fragment_yiban_listitem_piaoji.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem_piaoji2.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem2_xiala_bobo.setVisibility(View.GONE);
                holder.fragment_yiban_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem_hk_tv1.setText(ApprovalList
                        .getConName());
                holder.fragment_yiban_listitem_hk_tv2.setText("付款金额");
                holder.fragment_yiban_listitem_hk_tv3.setText("¥ "
                        + ApprovalList.getPayMoney());
                holder.fragment_yiban_listitem_hk_tv3
                        .setTextColor(context.getResources().getColor(R.color.black));
                // Every row shows the first entry of application.user_list, not a value from the
                // record.
                holder.fragment_yiban_listitem_hk_tv4
                        .setText(application.user_list.get(0).getBMName());
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(
                            " ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_yiban_listitem_hk_tv5.setText(Time);// 创建时间
                holder.fragment_yiban_listitem_hk_tv6.setText(ApprovalList
                        .getPayClassIDName());// 付款类型

                // 单击打开详情页面
                holder.fragment_yiban_listitem2_hk_Lv2
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int tag = (int) v.getTag();
                                Intent intent = new Intent(
                                        YibanListAdapter.this.context,
                                        AboutActivity.class);
                                intent.putExtra("Method",
                                        "BaseContractInfo");
                                intent.putExtra("ID",
                                        ApprovalList.getID());
                                intent.putExtra("AddNema",
                                        ApprovalList.getConName());
                                intent.putExtra("BillID",
                                        "Item_PayMoneyAdvance_Info");
                                YibanListAdapter.this.context
                                        .startActivity(intent);
                            }
                        });
                break;

            // Mode 4 shows the workflow's current node name in gray in place of an amount.
            case 4:
                holder.fragment_yiban_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem_hk_tv1.setText(ApprovalList
                        .getTitle());
                holder.fragment_yiban_listitem_hk_tv2.setText("当前节点");
                holder.fragment_yiban_listitem_hk_tv3.setText(ApprovalList
                        .getCurrNodeName());
                holder.fragment_yiban_listitem_hk_tv3.setTextColor(context
                        .getResources().getColor(R.color.actionsheet_gray));
                // The department comes from the logged-in server object and is the same for every
                // row.
                holder.fragment_yiban_listitem_hk_tv4
                        .setText(application.getBaseLoginServer()
                                .getBMName());
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }

                holder.fragment_yiban_listitem_hk_tv5.setText(Time);// 创建时间
                holder.fragment_yiban_listitem_hk_tv8.setText(ApprovalList
                        .getLastTime());
                // piaoji3 is shown here as in mode 2; mode 3 uses the other two piaoji sections.
                holder.fragment_yiban_listitem_piaoji3.setVisibility(View.VISIBLE);

                holder.fragment_yiban_listitem2_hk_Lv2
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(
                                        YibanListAdapter.this.context,
                                        TreatmentListitemXialaActivity.class);
                                intent.putExtra("pan", 2);
                                // As in mode 2, the field value at click time is sent.
                                intent.putExtra("shu", shu);
                                intent.putExtra("Title",
                                        ApprovalList.getTitle());
                                intent.putExtra("FileFlowNo",
                                        ApprovalList.getFileFlowNo());
                                intent.putExtra("LastTime",
                                        ApprovalList.getLastTime());
                                intent.putExtra("AddTime",
                                        ApprovalList.getAddTime());
                                intent.putExtra("DtUserInfojson",
                                        ApprovalList
                                                .getDtUserInfojson());
                                intent.putExtra("DtCfgTaskDtljson",
                                        ApprovalList
                                                .getDtCfgTaskDtljson());
                                intent.putExtra("ID",
                                        ApprovalList.getID());
                                intent.putExtra("wfid",
                                        ApprovalList.getWfid());
                                // This mode forwards the record's own BillID instead of a fixed
                                // one.
                                intent.putExtra("BillID",
                                        ApprovalList.getBillID());
                                YibanListAdapter.this.context
                                        .startActivityForResult(intent, 4);
                            }
                        });

                break;
            // Mode 5 uses the Lv4 section with title, address, date and last time, and sets no
            // click handler; handlers left from earlier binds sit on sections that the reset has
            // hidden.
            case 5:
                holder.fragment_yiban_listitem2_Lv4.setVisibility(View.VISIBLE);
                holder.fragment_yiban_listitem2_Lv4_tv1.setText(
                        ApprovalList.getTitle());
                holder.fragment_yiban_listitem2_Lv4_tv2.setText(
                        ApprovalList.getAddress());
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_yiban_listitem2_Lv4_tv3.setText(Time);
                holder.fragment_yiban_listitem2_Lv4_tv5.setText(ApprovalList.getLastTime());
                // There is no default branch, so an unknown shu returns the row with only the
                // reset applied.
                break;
        }
        return convertView;
    }
    /**
     * 给listview设置数据
     */
    private void getData(Scroll_ListView view) {
        // The adapter is bound only to the first view passed in; a later call with a different
        // view refreshes the existing adapter without attaching it to that view.
        if (adapter == null) {
            adapter = new TreatmentlistitemAdapter(context, TaskDetails);
            view.setAdapter(adapter);
        } else {
            adapter.onDateChange(TaskDetails);
        }
    }
    /**
     * Wraps the raw text as {"type": json} so that one getJSONArray call works for every type. The
     * task and node types expect json to already be an array, while other types are put inside
     * brackets, so {"a":1} becomes {"dtUserInfojson":[{"a":1}]}, an array with one element. Each
     * element's keys are copied into a BaseBean, and the beans are then turned into fields.
     */
    private void analysisJson(String json, String type) {
        List<BaseBean> _list = new ArrayList<BaseBean>();
        try {
            if (type.equals(dtCfgTaskDtljson)) {
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    // Walks backwards, so an array [A, B, C] lands in _list as C, B, A, and
                    // TaskDetails receives the entries in that reversed order.
                    for (int i1 = bodyArray.length() - 1; i1 >= 0; i1--) {

                        BaseBean bean = new BaseBean();
                        // Each element must be a JSON object; any other value throws
                        // ClassCastException, which the catch at the end absorbs.
                        JSONObject body = (JSONObject) bodyArray.get(i1);
                        Iterator<?> it = body.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);

                        }
                        _list.add(bean);
                    }
                }

            } else if (type.equals(dtdtNodesjosn)) {
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    // Node entries are read in their original order.
                    for (int i1 = 0; i1 < bodyArray.length(); i1++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i1);
                        Iterator<?> it = body.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);

                        }
                        _list.add(bean);
                    }
                }

            } else {
                // The brackets let a single object, or objects separated by commas, parse as an
                // array.
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":[" + json + "]}");
                MyLog.i("----------------------->>>>>>+type  "+type+" jsonObject  "+jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    for (int i1 = 0; i1 < bodyArray.length(); i1++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i1);
                        Iterator<?> it = body.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);

                        }
                        _list.add(bean);
                    }
                }

            }

            // Results are applied only after the whole array has parsed, so malformed JSON leaves
            // UserInfoDetail and TaskDetails as they were.
            if (_list.size() > 0) {
                for (BaseBean bean : _list) {
                    // Each bean replaces the last, so UserInfoDetail ends up holding the final
                    // entry.
                    if (type.equals(dtUserInfojson)) {

                        UserInfoDetail = new BaseTreatmentListTwoXia(bean);
                    }

                    // Task entries are appended after any earlier ones, in the reversed order
                    // built above.
                    if (type.equals(dtCfgTaskDtljson)) {
                        BaseTreatmentListTwoXia task = new BaseTreatmentListTwoXia(bean);
                        TaskDetails.add(task);
                    }
                    if (type.equals(dtdtNodesjosn)) {

                    }
                }
            }
        } catch (Exception e2) {
            // Any failure, whether bad JSON, a wrong element type or a constructor error, is only
            // printed and not rethrown, so callers cannot tell that a parse failed.
            e2.printStackTrace();
        }
    }

    /**
     * Caches the child views of one inflated row; getView fills every field once when it inflates
     * the row, and stores the holder in the row's tag.
     */
    class ViewHolder {

        private LinearLayout fragment_yiban_listitem2_Lv1;
        private TextView fragment_yiban_listitem2_Lv4_tv1;
        private LinearLayout fragment_yiban_listitem2_hk_Lv2;
        private AlignTextView fragment_yiban_listitem_hk_tv1;
        private TextView fragment_yiban_listitem_hk_tv2,
                fragment_yiban_listitem_hk_tv3;

        private LinearLayout fragment_yiban_listitem2_Lv3;
        private LinearLayout fragment_yiban_listitem2_Lv4;
        private TextView fragment_yiban_listitem2_Lv4_tv3;
        private TextView fragment_yiban_listitem2_Lv4_tv2;
        private TextView fragment_yiban_listitem_hk_tv4;
        private TextView fragment_yiban_listitem2_Lv4_tv5;
        private TextView fragment_yiban_listitem_hk_tv5;
        private TextView fragment_yiban_listitem_hk_tv8;
        private NumberProgressView fragment_yiban_listitem2_numberProgressBar;
        private LinearLayout fragment_yiban_listitem_piaoji;
        private LinearLayout fragment_yiban_listitem_piaoji2;
        private LinearLayout fragment_yiban_listitem_piaoji3;

        private LinearLayout fragment_yiban_listitem2_xiala_bupiao;
        private LinearLayout fragment_yiban_listitem2_xiala;
        private LinearLayout fragment_yiban_listitem2_xiala_Iv1;
        private TextView fragment_yiban_listitem2_xiala_tv1,
                fragment_yiban_listitem2_xiala_tv2,
                fragment_yiban_listitem2_xiala_tv3,
                fragment_yiban_listitem2_xiala_tv4;
        private TextView fragment_yiban_listitem2_xiala_tv5;
        private TextView fragment_yiban_listitem2_tv1,
                fragment_yiban_listitem2_tv2, fragment_yiban_listitem2_tv3,
                fragment_yiban_listitem2_tv4;
        private TextView fragment_yiban_listitem2_tv6;
        private TextView fragment_yiban_listitem2_xiala_tv8;
        private TextView fragment_yiban_listitem2_tv5;//合同金额

        private LinearLayout fragment_yiban_listitem2_xiala_bobo;
        private Scroll_ListView fragment_yiban_listitem2_xiala_list;

        private TextView fragment_yiban_listitem_hk_tv6;
    }
}
