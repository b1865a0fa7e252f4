/*
 * Binds approval and payment rows for TreatmentListTwoActivity, with the tab code shu deciding
 * which section of the shared row layout is shown and which BaseTreatmentListTwo fields fill it.
 * In tab 1, a parallel Boolean list holds each row's selection. Tapping the icon, quan and inchu
 * change it, and getView and the toggle then call back into the activity through tijiaotxt. Tabs
 * 2, 3, 4, 5, 8, 9 and 10 open TreatmentListitemXialaActivity for a result with request code 4,
 * passing row fields as extras. Private helpers post completion calls to MyWork_DB and, on
 * success, ask the activity to reload the current tab; analysisJson wraps raw JSON fragments to
 * fill task details.
 */
package com.hb.shenhua.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.TreatmentListitemXialaActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.bean.BaseTreatmentListTwoXia;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.AlignTextView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.NumberProgressView;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row rendering in getView reads only list, listboolean, shu, inflater, context and application;
 * the remaining fields serve the JSON parsing, the child adapter and the server helpers further
 * down.
 */
public class TreatmentlistAdapter extends BaseAdapter {
    /**
     * Typed as the concrete activity rather than a plain Context because the adapter calls its
     * methods: tijiaotxt for selection changes, startActivityForResult for row taps, and the list
     * reload methods after server calls.
     */
    TreatmentListTwoActivity context;
    LayoutInflater inflater;
    /**
     * Rows to show, held by reference, so the activity and this adapter share the same list object
     * until onDateChange replaces it.
     */
    public List<BaseTreatmentListTwo> list; // 数据源
    /**
     * Selection flags indexed like list. getView, fanshu and the tab 1 toggle read it by position,
     * so it must be at least as long as list or an IndexOutOfBoundsException follows. It is the
     * caller's own list object, so flags flipped here are visible to the activity without any
     * copy.
     */
    public List<Boolean> listboolean;//选中条目
    private MyApplication application;
    /**
     * Tab code chosen by the activity. getView switches on it (1, 2, 3, 4, 5, 8, 9 and 10 have
     * branches), and it is forwarded as the shu extra and to the reload calls after server
     * requests.
     */
    private int shu;
    private String billID;
    //萃取功能部分
    private BaseApprovalDetail UserInfoDetail;
    private BaseTreatmentListTwoXia NodesDetail; //审批节点信息
    /**
     * Child adapter for the task detail list; getData creates it on its first call and reuses it
     * afterwards.
     */
    private TreatmentlistitemAdapter adapter;
    private BaseTreatmentListTwoXia dateDetail;
    /**
     * analysisJson compares its type argument with these strings and uses that same text as the
     * key when it wraps the raw JSON for parsing.
     */
    private final String dtUserInfojson = "dtUserInfojson";
    private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
    private final String dttimejson = "dttimejson";
    private final String dtdtNodesjosn = "dtdtNodesjosn";
    /**
     * Filled by analysisJson from dtCfgTaskDtljson entries and handed to the child adapter by
     * getData. analysisJson only appends to it, so parsing the same text twice leaves every task
     * in it twice.
     */
    private List<BaseTreatmentListTwoXia> TaskDetails = new ArrayList<>();

    private List<BaseTreatmentListTwoXia> TaskDetails2 = new ArrayList<>();


    /**
     * Stores the activity's lists by reference and takes the inflater from the activity. The
     * Application must be a MyApplication, otherwise the cast below throws ClassCastException.
     */
    public TreatmentlistAdapter(TreatmentListTwoActivity context,
                                List<BaseTreatmentListTwo> list,
                                List<Boolean> listDataBoolean,
                                int shu, String billID) {
        super();
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.shu = shu;
        this.listboolean = listDataBoolean;
        this.application = (MyApplication) this.context.getApplication();
        this.billID = billID;
        notifyDataSetChanged();
    }

    /*
     * 刷新数据
     */
    public void onDateChange(List<BaseTreatmentListTwo> list, List<Boolean> listDataBoolean,
                             int shu, String billID) {
        // Swaps in the new data and tab without copying. Nothing here resizes listboolean, so the
        // caller must pass flags that match the new list's length.
        this.list = list;
        this.shu = shu;
        this.listboolean = listDataBoolean;
        this.billID = billID;
        // Redraws every visible row so getView runs again with the new shu and data.
        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void inchu() {
        // Rebuilds the flags from scratch rather than setting them in place, so the flag list ends
        // up exactly list.size() long even if it was shorter or longer before. With 3 rows it
        // becomes [false, false, false].
        listboolean.clear();
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(false);
        }
        // The redraw switches every tab 1 icon to the unselected drawable, and getView's tijiaotxt
        // call lets the activity react.
        this.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void quan() {
        // Same rebuild as inchu with every flag true; with 3 rows it becomes [true, true, true].
        listboolean.clear();
        for (int i = 0; i < list.size(); i++) {
            listboolean.add(true);
        }
        this.notifyDataSetChanged();
    }

    public boolean fanshu(int shu) {
        // Returns the selection of row shu; the parameter shadows the tab field. An index at or
        // beyond listboolean.size() throws IndexOutOfBoundsException.
        return listboolean.get(shu);
    }

    @Override
    public int getCount() {
        // The row count comes from list alone; listboolean is not consulted, which is why the two
        // must stay the same length.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id; no field of the row is involved.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // once per inflated view.
        final ViewHolder holder;
        // Row data is read once and captured by the click listeners below, so each listener opens
        // the row it was bound with.
        final BaseTreatmentListTwo ApprovalList = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row root's layout parameters are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.fragment_treatment_listitem_layout2, null);
            holder.fragment_treatment_listitem2_Lv1 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv1);//审批1，票据2
            holder.fragment_treatment_listitem2_tv1 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_tv1);//合同名称
            holder.fragment_treatment_listitem2_tv2 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_tv2);//收款类别
            holder.fragment_treatment_listitem2_tv3 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_tv3);//收款单位
            holder.fragment_treatment_listitem2_tv4 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_tv4);//时间
            holder.fragment_treatment_listitem2_tv5 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_tv5);//金额
            holder.fragment_treatment_listitem2_Iv2 = (ImageView) convertView.findViewById(R.id.fragment_treatment_listitem2_Iv2);//图标
            holder.fragment_treatment_listitem2_hk_Lv2 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_hk_Lv2);//回款
            holder.fragment_treatment_listitem2_xiala_bupiao = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_bupiao);//下拉框-部票
            holder.fragment_treatment_listitem2_xiala = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala);//下拉框-正常票据，付款
            holder.fragment_treatment_listitem2_xiala_bupiaotv = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_bupiaotv);
            holder.fragment_treatment_listitem_hk_tv1 = (AlignTextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv1);//合同标题
            holder.fragment_treatment_listitem_hk_tv2 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv2);//回款金额
            holder.fragment_treatment_listitem_hk_tv3 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv3);//金额或当前节点
            holder.fragment_treatment_listitem_hk_tv4 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv4);//到账人
            holder.fragment_treatment_listitem_hk_tv5 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv5);//到账时间
            holder.fragment_treatment_listitem_hk_tv6 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv6);//累计时间
            holder.fragment_treatment_listitem_hk_tv9 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem_hk_tv9);//付款类型
            holder.fragment_treatment_listitem2_xiala_Iv1 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_Iv1);//下拉的图片
            holder.fragment_treatment_listitem2_xiala_botton = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_botton);//下拉按钮
            holder.fragment_treatment_listitem2_xiala_quxiao = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_quxiao);//下拉框-取消按钮
            holder.fragment_treatment_listitem2_xiala_queding = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_queding);//下拉框-确定按钮
            holder.fragment_treatment_listitem2_xiala_tv1 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv1);//合同标题  部票
            holder.fragment_treatment_listitem2_xiala_tv2 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv2);//收款类别
            holder.fragment_treatment_listitem2_xiala_tv3 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv3);//收款单位
            holder.fragment_treatment_listitem2_xiala_tv4 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv4);//收款金额
            holder.fragment_treatment_listitem2_xiala_tv5 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv5);//开单日期
            holder.fragment_treatment_listitem2_xiala_tv8 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_tv8);//票据编号
            holder.fragment_treatment_listitem2_xiala_bobo = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_bobo);
            holder.fragment_treatment_listitem2_xiala_list = (Scroll_ListView) convertView.findViewById(R.id.fragment_treatment_listitem2_xiala_list);
            holder.fragment_treatment_listitem2_Lv3 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv3);//萃取-吧-主
            holder.fragment_treatment_listitem2_Lv4 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv4);//萃取-吧-次- --》工时
            holder.fragment_treatment_listitem2_Lv4_tv1 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv4_tv1);//所属合同
            holder.fragment_treatment_listitem2_Lv4_tv2 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv4_tv2);//位置
            holder.fragment_treatment_listitem2_Lv4_tv3 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv4_tv3);//开始时间
            holder.fragment_treatment_listitem2_Lv4_tv5 = (TextView) convertView.findViewById(R.id.fragment_treatment_listitem2_Lv4_tv5);//天数
            holder.fragment_treatment_listitem_piaoji = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem_piaoji);       //到款-付款
            holder.fragment_treatment_listitem_piaoji2 = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem_piaoji2);      //到款-付款 链接
            holder.fragment_treatment_listitem2_Iv2ll = (LinearLayout) convertView.findViewById(R.id.fragment_treatment_listitem2_Iv2ll);
            holder.fragment_treatment_listitem2_numberProgressBar = (NumberProgressView) convertView.findViewById(R.id.fragment_treatment_listitem2_numberProgressBar);//百分比


            // Storing the holder on the view lets the else branch recover it when the ListView
            // hands this row back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every section is reset before the switch because a recycled view still carries the
        // visibility and progress left by whatever row it showed last. Each case then turns on
        // only its own section. If shu matches no case, only these resets apply.
        holder.fragment_treatment_listitem2_numberProgressBar.setProgress(MyUtils.Myfloat(0f));
        holder.fragment_treatment_listitem2_Lv1.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_xiala.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_xiala_bupiao.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_xiala_botton.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_xiala_bobo.setVisibility(View.VISIBLE);
        holder.fragment_treatment_listitem2_Lv3.setVisibility(View.GONE);
        holder.fragment_treatment_listitem2_Lv4.setVisibility(View.GONE);
        holder.fragment_treatment_listitem_piaoji.setVisibility(View.GONE);
        holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
        // Positions are stored as tags so that listeners can read the row index from the clicked
        // view.
        holder.fragment_treatment_listitem2_hk_Lv2.setTag(position);
        holder.fragment_treatment_listitem2_xiala_Iv1.setTag(position);

        // Holds the date part of whichever timestamp the chosen branch displays.
        String Time = "";
        switch (shu) {
            case 1://**************************************************************************************************开始1
                // The icon mirrors the stored flag: treatmentlist_two_tu3 when selected,
                // treatmentlist_two_tu2 when not.
                if (listboolean.get(position)) {
                    holder.fragment_treatment_listitem2_Iv2.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu3));
                } else {
                    holder.fragment_treatment_listitem2_Iv2.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu2));
                }
                // Called on every bind of a tab 1 row, so the activity hears about redraws as well
                // as about flag changes.
                context.tijiaotxt();
                holder.fragment_treatment_listitem2_Lv1.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem2_tv1.setText(ApprovalList.getConName());
                holder.fragment_treatment_listitem2_tv2.setText(ApprovalList.getPayClassIDName());
                holder.fragment_treatment_listitem2_tv3.setText(ApprovalList.getCollectionName());
                // Keeps only the text before the first space. For a value like "day time" the row
                // shows "day"; a value without a space is shown whole.
                if (ApprovalList.getPayTime().contains(" ")) {
                    Time = ApprovalList.getPayTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getPayTime();
                }
                holder.fragment_treatment_listitem2_tv4.setText(Time);
                holder.fragment_treatment_listitem2_tv5.setText(ApprovalList.getPayMoney());
                // The ratio is a percentage string: "42" gives a bar at 42, and "135" is clamped
                // to 100. When it is null or empty, the bar stays at the 0 set during the reset. A
                // non-numeric string makes parseFloat throw NumberFormatException.
                if (!MyUtils.isNullAndEmpty(ApprovalList.getPayRatio())) {
                    float bi = Float.parseFloat(ApprovalList.getPayRatio());
                    if (bi > 100) {
                        holder.fragment_treatment_listitem2_numberProgressBar.setProgress(MyUtils.Myfloat(100f));
                    } else {
                        holder.fragment_treatment_listitem2_numberProgressBar.setProgress(MyUtils.Myfloat(bi));
                    }
                }

                // Tapping the contract name opens AboutActivity with method BaseContractInfo and
                // the row's ID, name and bill id.
                holder.fragment_treatment_listitem2_tv1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AboutActivity.class);
                        intent.putExtra("Method", "BaseContractInfo");
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("AddNema", ApprovalList.getConName());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivity(intent);

                    }
                });
                final ViewHolder holder1 = holder;
                // The toggle area carries its own position tag, which onClick reads back.
                holder.fragment_treatment_listitem2_Iv2ll.setTag(position);
                holder.fragment_treatment_listitem2_Iv2ll.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The local shu shadows the tab field and holds the row index from the
                        // tag. The flag is flipped in place and only this row's icon is redrawn,
                        // without notifyDataSetChanged; tijiaotxt then lets the activity react to
                        // the new selection.
                        int shu = (int) v.getTag();
                        boolean pan = listboolean.get(shu);
                        pan = !pan;
                        listboolean.set(shu, pan);
                        if (pan) {
                            holder1.fragment_treatment_listitem2_Iv2.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu3));
                        } else {
                            holder1.fragment_treatment_listitem2_Iv2.setBackground(context.getResources().getDrawable(R.drawable.treatmentlist_two_tu2));
                        }
                        context.tijiaotxt();
                    }
                });


                break;
            //****************************************************************************************************开始2
            case 4://常规审批
                // Tab 4 reuses the hk_Lv2 block. It shows the title, the fixed label 当前节点, the
                // current node in huangse_textcolor, the previous handler and the date part of
                // AddTime.
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getTitle());//标题
                holder.fragment_treatment_listitem_hk_tv2.setText("当前节点");
                holder.fragment_treatment_listitem_hk_tv3.setText(ApprovalList.getCurrNodeName());//当前节点
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.huangse_textcolor));
                holder.fragment_treatment_listitem_hk_tv4.setText(ApprovalList.getHandlerName());//上一节点处理人
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//上一节点处理时间
                // The piaoji2 line holding the accumulated time is hidden when TotalTime is null
                // or empty and shown with its value otherwise. The explicit VISIBLE matters
                // because a recycled view may arrive with it hidden.
                if (MyUtils.isNullAndEmpty(ApprovalList.getTotalTime())) {
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                } else {
                    holder.fragment_treatment_listitem_hk_tv6.setText(ApprovalList.getTotalTime());//累计时间
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
                }
                // Opens the detail screen for a result. The shu extra reads the adapter field when
                // the tap happens, so it reflects the tab current at click time. pan is fixed at 1
                // for every tab.
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("Title", ApprovalList.getTitle());
                        intent.putExtra("CurrNodeName", ApprovalList.getCurrNodeName());
                        intent.putExtra("LastTime", ApprovalList.getLastTime());
                        intent.putExtra("AddTime", ApprovalList.getAddTime());
                        // The workflow data is forwarded as the raw JSON strings stored on the
                        // row; nothing on this path parses them.
                        intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
                        intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("wfid", ApprovalList.getWfid());
                        intent.putExtra("BillID", ApprovalList.getBillID());

                        // Request code 4 is the same in every tab, so the activity cannot tell
                        // tabs apart by the code alone.
                        context.startActivityForResult(intent, 4);
                    }
                });
                break;
            case 2://回款完成审核
                // Tab 2 shows the hk_Lv2 block with the receivable amount prefixed by ¥ in black
                // and the payer name, and it also reveals the xiala_botton block that the reset
                // hid.
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem2_xiala_botton.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getConName());//合同
                holder.fragment_treatment_listitem_hk_tv2.setText("回款金额");
                holder.fragment_treatment_listitem_hk_tv3.setText("¥ " + ApprovalList.getThieReceivableMoney());//金额
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.black));
                holder.fragment_treatment_listitem_hk_tv4.setText(ApprovalList.getPayerName());//到款人
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//到款时间
                if (MyUtils.isNullAndEmpty(ApprovalList.getTotalTime())) {
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                } else {
                    holder.fragment_treatment_listitem_hk_tv6.setText(ApprovalList.getTotalTime());//累计时间
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
                }
                // Same pattern as tab 4, but the extras carry ConName, ThieReceivableMoney and
                // ConID instead of Title and CurrNodeName.
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("ConName", ApprovalList.getConName());
                        intent.putExtra("ThieReceivableMoney", ApprovalList.getThieReceivableMoney());
                        intent.putExtra("LastTime", ApprovalList.getLastTime());
                        intent.putExtra("AddTime", ApprovalList.getAddTime());
                        intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
                        intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("ConID", ApprovalList.getConID());
                        intent.putExtra("wfid", ApprovalList.getWfid());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });//点击跳转
                break;
            case 3://付款完成审核
                // Tab 3 swaps the accumulated-time line for the piaoji block, so piaoji2 is hidden
                // and TotalTime is never shown here.
                holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                holder.fragment_treatment_listitem_piaoji.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getConName());//合同
                holder.fragment_treatment_listitem_hk_tv2.setText("付款金额");
                holder.fragment_treatment_listitem_hk_tv3.setText("¥ " + ApprovalList.getPayMoney());//付款金额
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.black));
                // The person column shows the logged-in user's BMName from the application rather
                // than a row field, so every row in this tab shows the same name.
                holder.fragment_treatment_listitem_hk_tv4.setText(application.getBaseLoginServer().getBMName());//申请付款人就行了
                holder.fragment_treatment_listitem_hk_tv9.setText(ApprovalList.getPayClassIDName());//付款类型
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//付款时间
                // Tab 3 passes a smaller set of extras: ConName, PayMoney, ID and BillID, with no
                // workflow JSON or wfid.
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("ConName", ApprovalList.getConName());
                        intent.putExtra("PayMoney", ApprovalList.getPayMoney());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });//点击跳转
                break;

            case 5://外出
                // Tab 5 uses the separate Lv4 block with contract name, address, start date and
                // day count; hk_Lv2 stays hidden from the reset.
                holder.fragment_treatment_listitem2_Lv4.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem2_Lv4_tv1.setText(ApprovalList.getConName());//合同名
                holder.fragment_treatment_listitem2_Lv4_tv2.setText(ApprovalList.getAddress());//位置
                // Only the date part of StartTime is shown, using the same split on the first
                // space.
                if (ApprovalList.getStartTime().contains(" ")) {
                    Time = ApprovalList.getStartTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getStartTime();
                }
                holder.fragment_treatment_listitem2_Lv4_tv3.setText(Time);//时间
                holder.fragment_treatment_listitem2_Lv4_tv5.setText(ApprovalList.getDays());//天数
                holder.fragment_treatment_listitem2_Lv4.setTag(position);
                // The listener sits on Lv4 itself, and StartTime is sent under the AddTime key.
                holder.fragment_treatment_listitem2_Lv4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("AddTime", ApprovalList.getStartTime());
                        intent.putExtra("ConName", ApprovalList.getConName());
                        intent.putExtra("ConID", ApprovalList.getConID());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });
                break;
            case 8://调休
                // Tabs 8, 9 and 10 render like tab 4. Tabs 8 and 9 colour the current node with
                // huangse_textcolor2, while tab 10 uses huangse_textcolor as tab 4 does.
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getTitle());//标题
                holder.fragment_treatment_listitem_hk_tv2.setText("当前节点");
                holder.fragment_treatment_listitem_hk_tv3.setText(ApprovalList.getCurrNodeName());//当前节点
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.huangse_textcolor2));
                holder.fragment_treatment_listitem_hk_tv4.setText(ApprovalList.getHandlerName());//上一节点处理人
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//上一节点处理时间
                if (MyUtils.isNullAndEmpty(ApprovalList.getTotalTime())) {
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                } else {
                    holder.fragment_treatment_listitem_hk_tv6.setText(ApprovalList.getTotalTime());//累计时间
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
                }
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Unlike tab 4, CurrNodeName is not sent; only Title, the two times, the
                        // workflow JSON, wfid, ID and BillID are sent.
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("Title", ApprovalList.getTitle());
                        intent.putExtra("LastTime", ApprovalList.getLastTime());
                        intent.putExtra("AddTime", ApprovalList.getAddTime());
                        intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
                        intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());
                        intent.putExtra("wfid", ApprovalList.getWfid());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });
                break;
            case 9://加班
                // Same layout, colour and extras as tab 8.
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getTitle());//标题
                holder.fragment_treatment_listitem_hk_tv2.setText("当前节点");
                holder.fragment_treatment_listitem_hk_tv3.setText(ApprovalList.getCurrNodeName());//当前节点
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.huangse_textcolor2));
                holder.fragment_treatment_listitem_hk_tv4.setText(ApprovalList.getHandlerName());//上一节点处理人
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//上一节点处理时间
                if (MyUtils.isNullAndEmpty(ApprovalList.getTotalTime())) {
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                } else {
                    holder.fragment_treatment_listitem_hk_tv6.setText(ApprovalList.getTotalTime());//累计时间
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
                }
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("Title", ApprovalList.getTitle());
                        intent.putExtra("LastTime", ApprovalList.getLastTime());
                        intent.putExtra("AddTime", ApprovalList.getAddTime());
                        intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
                        intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());
                        intent.putExtra("wfid", ApprovalList.getWfid());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });
                break;

            case 10://请假
                // Same as tab 8 except for the huangse_textcolor colour.
                holder.fragment_treatment_listitem2_hk_Lv2.setVisibility(View.VISIBLE);
                holder.fragment_treatment_listitem_hk_tv1.setText(ApprovalList.getTitle());//标题
                holder.fragment_treatment_listitem_hk_tv2.setText("当前节点");
                holder.fragment_treatment_listitem_hk_tv3.setText(ApprovalList.getCurrNodeName());//当前节点
                holder.fragment_treatment_listitem_hk_tv3.setTextColor(context.getResources().getColor(R.color.huangse_textcolor));
                holder.fragment_treatment_listitem_hk_tv4.setText(ApprovalList.getHandlerName());//上一节点处理人
                if (ApprovalList.getAddTime().contains(" ")) {
                    Time = ApprovalList.getAddTime().split(" ")[0];
                } else {
                    Time = ApprovalList.getAddTime();
                }
                holder.fragment_treatment_listitem_hk_tv5.setText(Time);//上一节点处理时间
                if (MyUtils.isNullAndEmpty(ApprovalList.getTotalTime())) {
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.GONE);
                } else {
                    holder.fragment_treatment_listitem_hk_tv6.setText(ApprovalList.getTotalTime());//累计时间
                    holder.fragment_treatment_listitem_piaoji2.setVisibility(View.VISIBLE);
                }
                holder.fragment_treatment_listitem2_hk_Lv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TreatmentListitemXialaActivity.class);
                        intent.putExtra("pan", 1);//进入第二层
                        intent.putExtra("shu", shu);//哪一个TAB显示
                        intent.putExtra("Title", ApprovalList.getTitle());
                        intent.putExtra("LastTime", ApprovalList.getLastTime());
                        intent.putExtra("AddTime", ApprovalList.getAddTime());
                        intent.putExtra("DtUserInfojson", ApprovalList.getDtUserInfojson());
                        intent.putExtra("DtCfgTaskDtljson", ApprovalList.getDtCfgTaskDtljson());
                        intent.putExtra("wfid", ApprovalList.getWfid());
                        intent.putExtra("ID", ApprovalList.getID());
                        intent.putExtra("BillID", ApprovalList.getBillID());
                        context.startActivityForResult(intent, 4);
                    }
                });
                break;
        }

        // The same view object is returned whether it was inflated or recycled.
        return convertView;
    }

    //********************************************************************************************************回馈数据
    class ViewHolder {

        /**
         * Cached child views of one inflated row; getView refills them each time that row is bound
         * to a position.
         */
        private LinearLayout fragment_treatment_listitem2_Lv1;//审批或者票据
        private TextView fragment_treatment_listitem2_tv1;//合同名称
        private TextView fragment_treatment_listitem2_tv2;//收款类别
        private TextView fragment_treatment_listitem2_tv3;//收款单位
        private TextView fragment_treatment_listitem2_tv4;//时间
        private TextView fragment_treatment_listitem2_tv5;//金额
        private ImageView fragment_treatment_listitem2_Iv2;//图标

        private LinearLayout fragment_treatment_listitem2_hk_Lv2;//回款
        private LinearLayout fragment_treatment_listitem2_xiala_bupiao;//下拉框-部票
        private LinearLayout fragment_treatment_listitem2_xiala;//下拉框-正常票据，付款
        private TextView fragment_treatment_listitem2_xiala_quxiao;//取消
        private TextView fragment_treatment_listitem2_xiala_queding;//确定

        private AlignTextView fragment_treatment_listitem_hk_tv1;//收款合同标题,
        private TextView fragment_treatment_listitem_hk_tv2;//收款金额
        private TextView fragment_treatment_listitem_hk_tv3;//金额或当前节点
        private TextView fragment_treatment_listitem_hk_tv4;//到账人
        private TextView fragment_treatment_listitem_hk_tv5;//到账时间
        private TextView fragment_treatment_listitem_hk_tv6;//累计时间

        private TextView fragment_treatment_listitem_hk_tv9;//付款类型
        private LinearLayout fragment_treatment_listitem2_xiala_Iv1;//下拉的图片
        /**
         * Progress bar for PayRatio in tab 1, reset to 0 on every bind.
         */
        private NumberProgressView fragment_treatment_listitem2_numberProgressBar;

        private LinearLayout fragment_treatment_listitem2_xiala_botton;//下拉按钮
        private TextView fragment_treatment_listitem2_xiala_bupiaotv;

        private TextView fragment_treatment_listitem2_xiala_tv1;//合同标题
        private TextView fragment_treatment_listitem2_xiala_tv2;//收款类别
        private TextView fragment_treatment_listitem2_xiala_tv3;//收款单位
        private TextView fragment_treatment_listitem2_xiala_tv4;//收款金额
        private TextView fragment_treatment_listitem2_xiala_tv5;//开单日期
        private TextView fragment_treatment_listitem2_xiala_tv8;//票据编号


        private LinearLayout fragment_treatment_listitem2_xiala_bobo;
        private Scroll_ListView fragment_treatment_listitem2_xiala_list;

        //**********************合同萃取部分
        private LinearLayout fragment_treatment_listitem2_Lv3;
        private LinearLayout fragment_treatment_listitem2_Lv4;
        private TextView fragment_treatment_listitem2_Lv4_tv1;//所属合同
        private TextView fragment_treatment_listitem2_Lv4_tv2;//位置
        private TextView fragment_treatment_listitem2_Lv4_tv3;//开始时间
        private TextView fragment_treatment_listitem2_Lv4_tv5;//天数
        private LinearLayout fragment_treatment_listitem_piaoji;  //到款-付款
        private LinearLayout fragment_treatment_listitem_piaoji2; //到款-付款 链接

        /**
         * Tap target for the tab 1 selection toggle; it carries the row position as its tag.
         */
        private LinearLayout fragment_treatment_listitem2_Iv2ll;

    }


    // 绑定或刷新任务明细列表
    private void getData(Scroll_ListView view) {
        // Creates the child adapter once and attaches it to the given list view. Later calls only
        // push TaskDetails into the existing adapter, so a different view passed later is not
        // given an adapter.
        if (adapter == null) {
            adapter = new TreatmentlistitemAdapter(context, TaskDetails);
            view.setAdapter(adapter);
        } else {
            adapter.onDateChange(TaskDetails);
        }
    }


    //***************************************************************************************************json解析
    private void analysisJson(String json,
                              String type) {
        // Each JSON object becomes a BaseBean holding its keys and values; the beans are collected
        // here before being turned into typed details.
        List<BaseBean> _list = new ArrayList<BaseBean>();
        try {
            if (type.equals(dtCfgTaskDtljson)) {
                // The raw text is an array fragment, so it is wrapped as the value of a one-key
                // object and read back with getJSONArray. For json [{...},{...}], the parsed text
                // is {"dtCfgTaskDtljson":[{...},{...}]}.
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                // getJSONArray throws JSONException when the value is not an array, and the catch
                // below absorbs it.
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    // Walks the array from its last element to its first, so TaskDetails receives
                    // tasks in reverse JSON order: entries A, B, C are appended as C, B, A.
                    for (int i = bodyArray.length() - 1; i >= 0; i--) {
                        BaseBean bean = new BaseBean();
                        // Every element must be an object; a plain value fails the cast, and the
                        // catch drops the whole call.
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        // Keys are copied one by one with their values as JSONObject returns them,
                        // so nested objects and arrays stay as org.json objects inside the bean.
                        for (Iterator<?> it = body.keys(); it.hasNext(); ) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            } else if (type.equals(dtdtNodesjosn)) {
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    // Node entries are read front to back, but the conversion loop below stores
                    // nothing for this type.
                    for (int i = 0; i < bodyArray.length(); i++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        for (Iterator<?> it = body.keys(); it.hasNext(); ) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            } else {
                // Any other type is treated as one bare object, or comma-separated objects, and
                // wrapped in brackets. With type dtUserInfojson, json {"a":1} becomes
                // {"dtUserInfojson":[{"a":1}]}.
                JSONObject jsonObject = new JSONObject("{\"" + type + "\":[" + json + "]}");
                MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  " + jsonObject.toString());
                JSONArray bodyArray = jsonObject.getJSONArray(type);
                if (bodyArray != null) {
                    Log.i("999", bodyArray.toString());
                    for (int i = 0; i < bodyArray.length(); i++) {
                        BaseBean bean = new BaseBean();
                        JSONObject body = (JSONObject) bodyArray.get(i);
                        for (Iterator<?> it = body.keys(); it.hasNext(); ) {
                            String key = (String) it.next();
                            Object value = body.get(key);
                            bean.put(key, value);
                        }
                        _list.add(bean);
                    }
                }
            }


            // Only two types keep results. dtUserInfojson overwrites UserInfoDetail for each bean,
            // so the last one wins. dtCfgTaskDtljson appends each bean to TaskDetails as a
            // BaseTreatmentListTwoXia.
            if (_list.size() > 0) {
                //*************************************************************审批
                for (BaseBean bean : _list) {
                    if (type.equals(dtUserInfojson)) {
                        UserInfoDetail = new BaseApprovalDetail(bean);
                    }
                    if (type.equals(dtCfgTaskDtljson)) {
                        BaseTreatmentListTwoXia task = new BaseTreatmentListTwoXia(bean);
                        TaskDetails.add(task);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed. Because beans are converted after the whole array is read,
            // a failure while reading the JSON leaves UserInfoDetail and TaskDetails unchanged.
            e.printStackTrace();
        }
    }


    //***************************************************************************************************付款完成收款完成
    private void APIkPayMoneyAdvanceComplete(String ID) {
        try {
            // Posts APIkPayMoneyAdvanceComplete to MyWork_DB with the record id. The blocking
            // dialog goes up before the request starts, so the action cannot be triggered twice
            // while it runs.
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIkPayMoneyAdvanceComplete", true);
            Dialog_log dialog_log = new Dialog_log(); //提示后台进行数据处理，防止用户二次点击
            dialog_log.showDownloadDialog(context);
            myAsynch.put("id", ID);
            myAsynch.asynchInBackground(new AsynchCallback() {//后台执行请求
                @Override
                public void done(JsonDataType dataType,
                                 Object myObject,
                                 Exception e) // 请求完成回调
                {
                    // The dialog is stopped first in both outcomes. On success, the activity
                    // reloads the payment list for the current tab. On failure, the exception
                    // message becomes the title of a dialog whose OK listener dismisses it.
                    Dialog_log.stopDialog();
                    if (e == null) {
                        context.APIGetPayMoneyAdvancePageList2(shu);
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(context);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View myView) {
                                        myShowDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } catch (Exception e) {
            // If building or starting the request throws, the dialog that may already be showing
            // is stopped here.
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }


    //***************************************************************************************************到款完成收款完成
    private void APIGetRecSettleSubmit(String ID, String ConID) {
        try {
            // Same flow as APIkPayMoneyAdvanceComplete. It sends the settlement id, the logged-in
            // user's KeyID as BMID and the contract id.
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "APIGetRecSettleSubmit", true);
            Dialog_log dialog_log = new Dialog_log(); //提示后台进行数据处理，防止用户二次点击
            dialog_log.showDownloadDialog(context);
            myAsynch.put("Item_ReceivableSettleID", ID);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("ConID", ConID);
            myAsynch.asynchInBackground(new AsynchCallback() {//后台执行请求
                @Override
                public void done(JsonDataType dataType,
                                 Object myObject,
                                 Exception e) // 请求完成回调
                {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        // Receivable settlements reload through APIGetReceivableSettlePageList2
                        // with the current tab.
                        context.APIGetReceivableSettlePageList2(shu);
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(context);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View myView) {
                                        myShowDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }


    //***************************************************************************************************部票资料完成发票完成
    private void IAPIFileRecieve(String ID) {
        try {
            // Same flow with only the id parameter; success reloads through IAPIFileFlowList2.
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIFileRecieve", true);
            Dialog_log dialog_log = new Dialog_log(); //提示后台进行数据处理，防止用户二次点击
            dialog_log.showDownloadDialog(context);
            myAsynch.put("id", ID);
            myAsynch.asynchInBackground(new AsynchCallback() {//后台执行请求
                @Override
                public void done(JsonDataType dataType,
                                 Object myObject,
                                 Exception e) // 请求完成回调
                {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        context.IAPIFileFlowList2(shu);
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(context);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View myView) {
                                        myShowDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }


    //***************************************************************************************************无票资料完成发票完成
    private void IAPIWJZHandleContinue(String ConName, String ConID) {
        try {
            // Sends the contract id, the trimmed contract name, the user's KeyID, the user's
            // BMName percent-encoded by URLEncoder and an empty SubCompanyName. A null ConName
            // throws at trim after the dialog is shown and lands in the catch, which stops the
            // dialog.
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIWJZHandleContinue", true);
            Dialog_log dialog_log = new Dialog_log(); //提示后台进行数据处理，防止用户二次点击
            dialog_log.showDownloadDialog(context);
            myAsynch.put("ConID", ConID);
            myAsynch.put("ConName", ConName.trim());
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("BMName", URLEncoder.encode(application.getBaseLoginServer().getBMName()));
            myAsynch.put("SubCompanyName", "");
            myAsynch.asynchInBackground(new AsynchCallback() {//后台执行请求
                @Override
                public void done(JsonDataType dataType,
                                 Object myObject,
                                 Exception e) // 请求完成回调
                {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        // Success reloads through IAPIWJZHandleList2, the same list that
                        // IAPIWJZHandleClose refreshes.
                        context.IAPIWJZHandleList2(shu);
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(context);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View myView) {
                                        myShowDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

    //***************************************************************************************************完成
    private void IAPIWJZHandleClose(String ID, String ConID) {
        try {
            // Same parameters as IAPIWJZHandleContinue, except that the record ID replaces the
            // contract name.
            MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_DB", "IAPIWJZHandleClose", true);
            Dialog_log dialog_log = new Dialog_log(); //提示后台进行数据处理，防止用户二次点击
            dialog_log.showDownloadDialog(context);
            myAsynch.put("ID", ID);
            myAsynch.put("ConID", ConID);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("BMName", URLEncoder.encode(application.getBaseLoginServer().getBMName()));
            myAsynch.put("SubCompanyName", "");
            myAsynch.asynchInBackground(new AsynchCallback() {//后台执行请求
                @Override
                public void done(JsonDataType dataType,
                                 Object myObject,
                                 Exception e) // 请求完成回调
                {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        context.IAPIWJZHandleList2(shu);
                    } else {
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(context);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View myView) {
                                        myShowDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

    /**
     * 淡出动画（透明度 1 -> 0）
     */
    public void rotateyAnimRun(final View view) {
        // Animates a float from 1 to 0 over 1000 ms. The update listener copies each frame's value
        // into the view's alpha, so the view fades from opaque to transparent.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "zhy", 1f, 0f)
                .setDuration(1000);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                view.setAlpha(cVal);
            }
        });

    }

    /**
     * 淡入动画（透明度 0 -> 1）
     */
    public void rotateyAnimRun2(final View view) {
        // Mirror of rotateyAnimRun running from 0 to 1, so the view fades in over 1000 ms through
        // the same alpha listener.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "zhy", 0f, 1f)
                .setDuration(1000);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                view.setAlpha(cVal);
            }
        });

    }
}
