/*
 * Shows the groups of payable items kept in MyApplication's shared collections, lets the user
 * select, delete or submit them, and posts the selected payments to the APIPayMoney service.
 * listDatatijiao gives the group names in display order; for each name, MapDatatijiao holds its
 * items and MapDataBoolean holds a parallel selection flag per item. Every deletion here therefore
 * removes from both lists at the same index. MapDataXiaBoolean holds a separate per-item flag that
 * only the two XiaLa methods change. PayMoneyListTwoPan switches the bottom button between
 * deleting and submitting, and every change ends by refreshing the adapter, the title count and
 * the bottom total.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.PayMoneyListTwoAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PayMoneyListTwoActivity extends BaseActivity {
    private ListView paymoneylist_two_xlistview;
    private LinearLayout paymoneylist_two_xlistview_dibu;
    private RelativeLayout paymoneylist_two_nodata2;
    private LinearLayout paymoneylist_two_ll_ti1;
    private TextView paymoneylist_two_ll_titv1;
    private ImageView paymoneylist_two_xlistview_quantu;
    private LinearLayout paymoneylist_two_xlistview_quan;
    /**
     * Select-all state, flipped on each tap of the select-all row; it decides whether every
     * selection flag is set to true or to false.
     */
    private Boolean xlistview_quanbool = false;
    private TextView paymoneylist_two_xlistview_quan_tv1;
    private TextView paymoneylist_two_xlistview_quan_tv2;
    private PayMoneyListTwoAdapter adapter;
    private MyApplication application;
    /**
     * True in edit mode: the right title button reads 完成, the bottom button deletes the selected
     * items instead of submitting them, and the adapter is told through onPayMoneyListTwoPan.
     */
    private Boolean PayMoneyListTwoPan = false;
    /**
     * One flag per group, index-aligned with MyApplication.listDatatijiao; filled with false in
     * setListener and then updated by tijiaotxt2 to mark groups whose items are all selected.
     */
    public List<Boolean> listDataBoolean = new ArrayList();
    /**
     * Selected items gathered by a submit tap; cleared at the start of each submit so earlier taps
     * leave nothing behind.
     */
    private List<BaseTreatmentListTwo> PayMoneyList = new ArrayList();
    /**
     * Request payload: one JSON object per selected item, joined by commas without enclosing
     * brackets, so two items give {...},{...}.
     */
    private String PayMoneys;
    /**
     * Formats PayBiLi with exactly two decimals, e.g. 50 becomes 50.00.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Sum of the selected amounts, rewritten by every tijiaotxt call; the submit branch compares
     * it with the balance and shows it in the confirm dialog.
     */
    private double zongshu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymoneylist_two);
        /**
         * 初始化标题栏 显示文本
         */
        initTitle(R.drawable.esc, "", 0, "付款清单", 0, "编辑");
        /**
         * 初始化标题栏 右边文字颜色
         */
        setTitleTVBG(getResources().getColor(R.color.white));
        // Kept for APIPayMoney, which reads the login data from it.
        application = (MyApplication) getApplication();
        /**
         * 将当前Activity加入到容器中
         */
        MyApplication.getInstance().addActivity(this);
        // initView ends in setListener, which creates the adapter, so the public methods below
        // that dereference adapter depend on onCreate having run.
        initView();

    }

    @Override
    public void initView() {
        paymoneylist_two_xlistview = (ListView) getView(R.id.paymoneylist_two_xlistview);
        paymoneylist_two_xlistview_dibu = (LinearLayout) getView(R.id.paymoneylist_two_xlistview_dibu);
        paymoneylist_two_nodata2 = (RelativeLayout) getView(R.id.paymoneylist_two_nodata2);
        paymoneylist_two_ll_ti1 = (LinearLayout) getView(R.id.paymoneylist_two_ll_ti1);
        paymoneylist_two_ll_titv1 = (TextView) getView(R.id.paymoneylist_two_ll_titv1);
        paymoneylist_two_xlistview_quantu = (ImageView) getView(R.id.paymoneylist_two_xlistview_quantu);
        paymoneylist_two_xlistview_quan = (LinearLayout) getView(R.id.paymoneylist_two_xlistview_quan);
        paymoneylist_two_xlistview_quan_tv1 = (TextView) getView(R.id.paymoneylist_two_xlistview_quan_tv1);
        paymoneylist_two_xlistview_quan_tv2 = (TextView) getView(R.id.paymoneylist_two_xlistview_quan_tv2);
        // Listener setup also reads the views for counts and totals, so every view must be found
        // before this call.
        setListener();
    }

    /**
     * Total number of items across all groups, shown in the title; recomputed after each deletion.
     */
    private int TreatmentList = 0;

    @Override
    public void setListener() {

        // The activity is itself the click listener; onClick dispatches on the view id.
        paymoneylist_two_ll_ti1.setOnClickListener(this);
        paymoneylist_two_xlistview_quan.setOnClickListener(this);
        TreatmentList = 0;
        // Sums item counts over all groups, e.g. groups of 2 and 3 items give 5 and the title
        // 付款清单（5）; each name in listDatatijiao needs a list in MapDatatijiao, or item.size()
        // throws NullPointerException.
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                List<BaseTreatmentListTwo> item = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
                TreatmentList += item.size();
            }
        } else {
            TreatmentList = 0;
        }
        if (TreatmentList > 0) {
            initTitle(R.drawable.esc, "", 0, "付款清单（" + TreatmentList + "）", 0, "编辑");
        } else {
            initTitle(R.drawable.esc, "", 0, "付款清单", 0, "编辑");
        }

        String jiage;
        // getTotalMoney returns a numeric string; a value of zero or below shows ¥ 0.00 instead of
        // a formatted amount.
        if (Double.parseDouble(MyApplication.getTotalMoney()) > 0) {
            jiage = "¥ " +
                    MyUtils.Double2Thousands(Double.parseDouble(MyApplication.getTotalMoney()));
            paymoneylist_two_xlistview_quan_tv2.setText(jiage);
        } else {
            paymoneylist_two_xlistview_quan_tv2.setText("¥ 0.00");
        }

        // Appends one false entry per group so that tijiaotxt2 can later set entries by group
        // index.
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                listDataBoolean.add(false);
            }
        }

        // The adapter is created once; later calls pass the same shared list to onDateChange.
        if (adapter == null) {
            adapter = new PayMoneyListTwoAdapter(this, MyApplication.listDatatijiao, false, PayMoneyListTwoPan, listDataBoolean);
            paymoneylist_two_xlistview.setAdapter(adapter);
        } else {
            adapter.onDateChange(MyApplication.listDatatijiao, false, listDataBoolean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_line_btn:
                finish();
                break;
            case R.id.back_line_btn_right:
                // Toggles edit mode; the title keeps the item count and only the right label
                // switches between 完成 and 编辑.
                PayMoneyListTwoPan = !PayMoneyListTwoPan;
                if (PayMoneyListTwoPan) {
                    if (TreatmentList > 0) {
                        initTitle(R.drawable.esc, "", 0, "付款清单（" + TreatmentList + "）", 0, "完成");
                    } else {
                        initTitle(R.drawable.esc, "", 0, "付款清单", 0, "完成");
                    }

                } else {
                    if (TreatmentList > 0) {
                        initTitle(R.drawable.esc, "", 0, "付款清单（" + TreatmentList + "）", 0, "编辑");
                    } else {
                        initTitle(R.drawable.esc, "", 0, "付款清单", 0, "编辑");
                    }
                }
                if (adapter == null) {
                    adapter = new PayMoneyListTwoAdapter(this, MyApplication.listDatatijiao, false, PayMoneyListTwoPan, listDataBoolean);
                    paymoneylist_two_xlistview.setAdapter(adapter);
                } else {
                    adapter.onPayMoneyListTwoPan(PayMoneyListTwoPan);
                }
                // Relabels the bottom button as 删除 or 提交 to match the new mode, with the current
                // selected count.
                tijiaotxt();
                break;
            case R.id.paymoneylist_two_xlistview_quan:
                // Select-all sets or clears every item flag of every group, then recomputes the
                // total.
                xlistview_quanbool = !xlistview_quanbool;
                if (xlistview_quanbool) {
                    if (MyApplication.listDatatijiao.size() > 0) {
                        for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                            // Each group's flag list is changed in place and stored again under
                            // its key; a group name without flags would throw NullPointerException
                            // here.
                            List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                            for (int j = 0; j < shuBoolean.size(); j++) {
                                shuBoolean.set(j, true);
                            }
                            MyApplication.MapDataBoolean.remove(MyApplication.listDatatijiao.get(i));
                            MyApplication.MapDataBoolean.put(MyApplication.listDatatijiao.get(i), shuBoolean);
                        }
                        // quan, inchu and tijiaotxt run only when at least one group exists, but
                        // the icon changes either way.
                        adapter.quan();
                        tijiaotxt();
                    }
                    paymoneylist_two_xlistview_quantu.setBackgroundResource(R.drawable.approval_bcircle_boder_lushe);
                } else {
                    if (MyApplication.listDatatijiao.size() > 0) {
                        for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                            List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                            for (int j = 0; j < shuBoolean.size(); j++) {
                                shuBoolean.set(j, false);
                            }
                            MyApplication.MapDataBoolean.remove(MyApplication.listDatatijiao.get(i));
                            MyApplication.MapDataBoolean.put(MyApplication.listDatatijiao.get(i), shuBoolean);
                        }
                        adapter.inchu();
                        tijiaotxt();
                    }
                    paymoneylist_two_xlistview_quantu.setBackgroundResource(R.drawable.treatmentlist_btn1);
                }
                break;
            case R.id.paymoneylist_two_ll_ti1:
                // isdel becomes false once any selected item is removed in any group; it is set
                // once, before the loop over groups.
                boolean isdel = true;
                if (PayMoneyListTwoPan) {
                    for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                        List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                        List<BaseTreatmentListTwo> item = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
                        // Removing at j shifts the next item into slot j, so j-- checks that slot
                        // again; flags [true, true, false] remove the first two items and keep the
                        // third. Items and flags are removed together so they stay index-aligned.
                        for (int j = 0; j < item.size(); j++) {
                            if (shuBoolean.get(j)) {
                                item.remove(j);
                                shuBoolean.remove(j);
                                isdel = false;
                                j--;
                            }
                        }
                        if (isdel) {
                            MyUtils.showToast(this, "请选择删除项");
                        }
                        // A group left empty is dropped from all four collections, but only while
                        // SetDatatijiao still holds its name; i-- keeps the group that moves into
                        // slot i from being skipped.
                        if (item.size() > 0) {
                            MyApplication.MapDatatijiao.remove(MyApplication.listDatatijiao.get(i));
                            MyApplication.MapDatatijiao.put(MyApplication.listDatatijiao.get(i), item);
                            MyApplication.MapDataBoolean.remove(MyApplication.listDatatijiao.get(i));
                            MyApplication.MapDataBoolean.put(MyApplication.listDatatijiao.get(i), shuBoolean);
                        } else {
                            if (MyApplication.SetDatatijiao.contains(MyApplication.listDatatijiao.get(i))) {
                                MyApplication.MapDatatijiao.remove(MyApplication.listDatatijiao.get(i));
                                MyApplication.MapDataBoolean.remove(MyApplication.listDatatijiao.get(i));
                                MyApplication.SetDatatijiao.remove(MyApplication.listDatatijiao.get(i));
                                MyApplication.listDatatijiao.remove(i);
                                i--;
                            }
                        }
                    }

                    if (adapter == null) {
                        adapter = new PayMoneyListTwoAdapter(this, MyApplication.listDatatijiao, false, PayMoneyListTwoPan, listDataBoolean);
                        paymoneylist_two_xlistview.setAdapter(adapter);
                    } else {
                        adapter.onDateChange(MyApplication.listDatatijiao, false, listDataBoolean);
                    }

                    // After the deletion the title count is rebuilt from the remaining groups.
                    TreatmentList = 0;
                    if (MyApplication.listDatatijiao.size() > 0) {
                        for (int j = 0; j < MyApplication.listDatatijiao.size(); j++) {
                            List<BaseTreatmentListTwo> item = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(j));
                            TreatmentList += item.size();
                        }
                    } else {
                        TreatmentList = 0;
                    }
                    if (TreatmentList > 0) {
                        initTitle(R.drawable.esc, "", 0, "付款清单（" + TreatmentList + "）", 0, "编辑");
                    } else {
                        initTitle(R.drawable.esc, "", 0, "付款清单", 0, "编辑");
                    }
                    // Refreshes the bottom label and total, then returns so the submit code below
                    // never runs in edit mode.
                    tijiaotxt();
                    return;
                }
                // Submit path: collect the selected items, check their amounts, build the payload,
                // then confirm against the balance.
                PayMoneyList.clear();
                for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                    List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                    List<BaseTreatmentListTwo> item = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
                    for (int j = 0; j < item.size(); j++) {
                        if (shuBoolean.get(j)) {
                            BaseTreatmentListTwo shu = item.get(j);
                            // The first selected item with a null or empty amount stops the whole
                            // submit before any JSON is built; with three items selected and the
                            // second one empty, nothing is sent.
                            if (shu.getPayMoney_jine() == null || shu.getPayMoney_jine().equals("")) {
                                MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
                                myShowDialogBuild.setTitle("请输入待付金额!").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
                                        myShowDialogBuild.dismiss();
                                    }
                                }).show();
                                return;
                            }
                            Log.e("PayMoney", "=======" + shu.getPayMoney_jine());
                            PayMoneyList.add(shu);
                        }
                    }
                }
                MyLog.i("PayMoneyList.size()>>>>>>" + PayMoneyList.size());
                PayMoneys = "";
                JSONObject json = null;
                try {
                    // A positive entered amount is sent as is, with PayBiLi = PayRatio +
                    // Progressbain, e.g. 30 and 20 give 50.00; zero or a negative amount sends
                    // ShouldPayMoney with PayBiLi 100.
                    for (int i = 0; i < PayMoneyList.size(); i++) {
                        json = null;
                        if (Double.parseDouble(PayMoneyList.get(i).getPayMoney_jine()) > 0) {
                            try {
                                json = new JSONObject();
                                json.accumulate("ID", PayMoneyList.get(i).getID());
                                json.accumulate("PayMoney", PayMoneyList.get(i).getPayMoney_jine());
                                double parseDouble = Double.parseDouble(PayMoneyList.get(i).getPayRatio());
                                Double BiLi = parseDouble + Double.parseDouble(PayMoneyList.get(i).getProgressbain());
                                json.accumulate("PayBiLi", df.format(BiLi));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                json = new JSONObject();
                                json.accumulate("ID", PayMoneyList.get(i).getID());
                                json.accumulate("PayMoney", PayMoneyList.get(i).getShouldPayMoney());
                                json.accumulate("PayBiLi", "100");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Only the object for the last item gets no trailing comma.
                        if (json != null) {
                            if (i == PayMoneyList.size() - 1) {
                                PayMoneys = PayMoneys + json.toString();
                            } else {
                                PayMoneys = PayMoneys + json.toString() + ",";
                            }
                        }
                    }
                } catch (Exception e) {
                }
                MyLog.i("PayMoneys()>>>>>>" + PayMoneys.toString());
                if (PayMoneyList.size() > 0) {
                    // A payment above the balance from getTotalMoney is refused.
                    tijiaotxt();
                    // zongshu was just refreshed by tijiaotxt from the same flags this submit
                    // read.
                    if (zongshu > Double.parseDouble(MyApplication.getTotalMoney())) {
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
                        myShowDialogBuild.setTitle("支付合计不能超过账户余额").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialogBuild.dismiss();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
                        // Only the right button sends the request; the left button just closes the
                        // dialog.
                        myShowDialogBuild.setTitle("确认支付金额" + MyUtils.Double2Thousands(zongshu) + "元").setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {
                            @Override
                            public void onRightClickListener(View v) {
                                myShowDialogBuild.dismiss();
                                APIPayMoney(PayMoneys);
                            }

                            @Override
                            public void onLeftClickListener(View v) {
                                myShowDialogBuild.dismiss();
                            }
                        }).show();
                    }
                } else {
                    // Reached when no item is selected.
                    final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
                    myShowDialogBuild.setTitle("不能空数据").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

                        @Override
                        public void OnLongOkButtonClickListener(View v) {
                            myShowDialogBuild.dismiss();
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Leaves at most one row flagged in MapDataXiaBoolean across all groups: the row at position
     * in group name. Every other flag in every group is cleared. With name B, position 1, A [t,f]
     * and B [f,f,t], the result is A [f,f] and B [f,t,f]. A name that is not listed, or a position
     * outside the list, leaves every flag false. sanpan is passed to DataSetChanged unchanged.
     */
    public void XiaLa(String name, int position, boolean sanpan) {
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                if (MyApplication.listDatatijiao.get(i).equals(name)) {
                    List<Boolean> shuBoolean = MyApplication.MapDataXiaBoolean.get(name);
                    for (int j = 0; j < shuBoolean.size(); j++) {
                        if (j == position) {
                            MyLog.i("XiaLa>>>>>>" + j + " " + position + "<<<" + name + "<<" + MyApplication.listDatatijiao.get(i));
                            shuBoolean.set(j, true);
                        } else {
                            shuBoolean.set(j, false);
                        }
                    }
                    MyApplication.MapDataXiaBoolean.remove(name);
                    MyApplication.MapDataXiaBoolean.put(name, shuBoolean);
                } else {
                    List<Boolean> shuBoolean = MyApplication.MapDataXiaBoolean.get(MyApplication.listDatatijiao.get(i));
                    for (int j = 0; j < shuBoolean.size(); j++) {
                        shuBoolean.set(j, false);
                    }
                    MyApplication.MapDataXiaBoolean.remove(MyApplication.listDatatijiao.get(i));
                    MyApplication.MapDataXiaBoolean.put(MyApplication.listDatatijiao.get(i), shuBoolean);
                }
            }
        }
        // adapter is used without a null check, so this relies on setListener having already run.
        adapter.DataSetChanged(false, sanpan);
    }

    /**
     * Clears every MapDataXiaBoolean flag of the named group only, leaving other groups as they
     * are; when there are no groups nothing changes, but the adapter is still refreshed.
     */
    public void XiaLa(String name) {
        if (MyApplication.listDatatijiao.size() > 0) {
            List<Boolean> shuBoolean = MyApplication.MapDataXiaBoolean.get(name);
            for (int j = 0; j < shuBoolean.size(); j++) {
                shuBoolean.set(j, false);
            }
            MyApplication.MapDataXiaBoolean.remove(name);
            MyApplication.MapDataXiaBoolean.put(name, shuBoolean);
        }
        adapter.DataSetChanged(false, true);
    }

    /**
     * Deletes the item at index i of group name, together with its selection flag, and drops the
     * group once it is empty and still held in SetDatatijiao. It then refreshes the adapter with
     * sanpan and rebuilds the title count. i must be a valid index in both lists, or remove throws
     * IndexOutOfBoundsException.
     */
    public void sancu(String name, int i, boolean sanpan) {
        List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(name);
        List<BaseTreatmentListTwo> item = MyApplication.MapDatatijiao.get(name);
        // The flag is logged before removal, because afterwards index i refers to the next item.
        MyLog.i("item.size()>>>>>>" + String.valueOf(shuBoolean.get(i)));
        item.remove(i);
        shuBoolean.remove(i);

        MyLog.i("item.size()>>>>>>" + item.size());
        if (item.size() > 0) {
            MyApplication.MapDatatijiao.remove(name);
            MyApplication.MapDatatijiao.put(name, item);
            MyApplication.MapDataBoolean.remove(name);
            MyApplication.MapDataBoolean.put(name, shuBoolean);
        } else {
            if (MyApplication.SetDatatijiao.contains(name)) {
                MyApplication.MapDatatijiao.remove(name);
                MyApplication.MapDataBoolean.remove(name);
                MyApplication.SetDatatijiao.remove(name);
                // Removes the group by value, since only its name is known here, unlike the
                // index-based removal in onClick.
                MyApplication.listDatatijiao.remove(name);
            }
        }

        if (adapter == null) {
            adapter = new PayMoneyListTwoAdapter(this, MyApplication.listDatatijiao, sanpan, PayMoneyListTwoPan, listDataBoolean);
            paymoneylist_two_xlistview.setAdapter(adapter);
        } else {
            adapter.onDateChange(MyApplication.listDatatijiao, sanpan, listDataBoolean);
        }
        TreatmentList = 0;
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int j = 0; j < MyApplication.listDatatijiao.size(); j++) {
                List<BaseTreatmentListTwo> item2 = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(j));
                TreatmentList += item2.size();
            }
        } else {
            TreatmentList = 0;
        }
        if (TreatmentList > 0) {
            initTitle(R.drawable.esc, "", 0, "付款清单（" + TreatmentList + "）", 0, "编辑");
        } else {
            initTitle(R.drawable.esc, "", 0, "付款清单", 0, "编辑");
        }
    }

    /**
     * Sets each group's listDataBoolean entry to true when all of its flags are selected and to
     * false when any flag is not, notifying the adapter after each set. [true, true] gives true
     * and [true, false] gives false. A group with no flags passes the size test and becomes true.
     * listDataBoolean needs an entry for every group index.
     */
    public void tijiaotxt2() {
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                int TreatmentListtrue = 0;
                int TreatmentListfalse = 0;
                for (int j = 0; j < shuBoolean.size(); j++) {
                    if (shuBoolean.get(j)) {
                        TreatmentListtrue++;
                    } else {
                        TreatmentListfalse++;
                    }
                }
                if (shuBoolean.size() <= TreatmentListtrue) {
                    listDataBoolean.set(i, true);
                    adapter.DataSetChanged(true, false);
                }
                if (TreatmentListfalse > 0) {
                    listDataBoolean.set(i, false);
                    adapter.DataSetChanged(true, false);
                }
            }
        }
    }

    /**
     * Counts selected items and sums their amounts into zongshu, using PayMoney_jine when it is a
     * positive amount and ShouldPayMoney otherwise; e.g. "100" entered plus an empty item owing
     * "250" gives 350. Also
     * labels the bottom button by mode.
     */
    public void tijiaotxt() {
        int TreatmentListtijiao = 0;
        zongshu = 0;
        String jiage;
        String name;
        if (MyApplication.listDatatijiao.size() > 0) {
            for (int i = 0; i < MyApplication.listDatatijiao.size(); i++) {
                List<Boolean> shuBoolean = MyApplication.MapDataBoolean.get(MyApplication.listDatatijiao.get(i));
                List<BaseTreatmentListTwo> shutijiao = MyApplication.MapDatatijiao.get(MyApplication.listDatatijiao.get(i));
                // Flags and items are read with the same j, so both lists must be the same length;
                // a non-numeric ShouldPayMoney throws NumberFormatException.
                for (int j = 0; j < shuBoolean.size(); j++) {
                    if (shuBoolean.get(j)) {
                        TreatmentListtijiao++;
                        if (!MyUtils.isNullAndEmpty(shutijiao.get(j).getPayMoney_jine())
                                && Double.parseDouble(shutijiao.get(j).getPayMoney_jine()) > 0) {
                            zongshu += Double.parseDouble(shutijiao.get(j).getPayMoney_jine());
                        } else {
                            zongshu += Double.parseDouble(shutijiao.get(j).getShouldPayMoney());
                        }
                    }
                }
            }
        }
        MyLog.i("TreatmentListtijiao)>>>>>>" + TreatmentListtijiao);
        // The verb and color follow the mode; three selected items in submit mode read 提交(3).
        if (PayMoneyListTwoPan) {
            name = "删除";
            paymoneylist_two_ll_ti1.setBackgroundResource(R.color.huangse_textcolor2);
        } else {
            name = "提交";
            paymoneylist_two_ll_ti1.setBackgroundResource(R.color.lushe_textcolor);
        }
        // Parsing the count as a float gives the same test as count > 0; the view ends up VISIBLE
        // either way.
        if (Float.parseFloat(TreatmentListtijiao + "") > 0) {
            paymoneylist_two_ll_titv1.setVisibility(View.GONE);
            paymoneylist_two_ll_titv1.setVisibility(View.VISIBLE);
            paymoneylist_two_ll_titv1.setText(name + "(" + TreatmentListtijiao + ")");
        } else {
            paymoneylist_two_ll_titv1.setText(name);
        }
        // Positive totals use MyUtils' thousands format; zero or less shows ¥ 0.00.
        if (zongshu > 0) {
            jiage = MyUtils.Double2Thousands(zongshu);
            paymoneylist_two_xlistview_quan_tv1.setVisibility(View.GONE);
            paymoneylist_two_xlistview_quan_tv1.setVisibility(View.VISIBLE);
            paymoneylist_two_xlistview_quan_tv1.setText("¥ " + jiage);
        } else {
            paymoneylist_two_xlistview_quan_tv1.setText("¥ 0.00");
        }

    }

    /**
     * 接口： APIPayMoney
     *
     * @param PayMoneys 入参:JSON
     */
    private void APIPayMoney(String PayMoneys) {
        MyAsynchMethod myAsynch = null;
        try {
            // Targets the APIPayMoney method of MyWork_DB; the loading dialog shown next is
            // stopped either in the callback or in the catch below.
            myAsynch = new MyAsynchMethod("MyWork_DB", "APIPayMoney", false);
            new Dialog_log().showDownloadDialog(this);
            // Company and department fields come from the login data held by the application; BMID
            // takes getKeyID.
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.put("BMName", application.getBaseLoginServer().getBMName());
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("PayMoneys", PayMoneys);
            myAsynch.str_pay = "APIPayMoney";
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    // On success nothing changes until the user confirms the dialog; only then is
                    // result code -5 set and the activity finished.
                    if (e == null) {
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(PayMoneyListTwoActivity.this);
                        myShowDialogBuild.setTitle("提交成功").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialogBuild.dismiss();
                                PayMoneyListTwoActivity.this.setResult(-5);
                                PayMoneyListTwoActivity.this.finish();
                            }
                        }).show();
                    } else {
                        // On failure the exception message is shown and the activity stays open
                        // with the selection unchanged.
                        final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(PayMoneyListTwoActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
        } catch (Exception e) {
            // A setup exception is only logged, and the loading dialog is stopped so it does not
            // stay on screen.
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

}
