/*
 * Shows one business contract's detail screen: a header with collected amount and collection rate,
 * several counters and labelled entries, and a twelve-month bar of received payments. onCreate
 * reads the contract ID from the Intent and calls APIGetPageList. On success that stores
 * ProjectDetail, chains into APIGetYearReceivable and fills the header through setView.
 * APIGetYearReceivable buckets the payments by calendar month into the twelve mData_v fields, then
 * rotates them so the current month comes last before handing them to detail_two_list. Clicks on
 * the entry rows open the list screens for the loaded contract, and are ignored until
 * ProjectDetail has been set.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseGetYearReceivable;
import com.hb.shenhua.bean.BaseProjectDetail;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.AutofitTextView;
import com.hb.shenhua.view.BiaoMianView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 经营合同详情
 *
 */

public class ContractDetailActivity extends BaseActivity {
    private TextView contractdetail_rl1_tv3, contractdetail_rl1_tv1;
    private AutofitTextView contractdetail_rl1_tv2;
    private TextView contract_detail_tv6, contract_detail_tv7, contract_detail_tv8, contract_detail_tv14;
    private RelativeLayout contract_detail_rl;
    private LinearLayout contract_detail_rl1, contract_detail_rl2, contract_detail_ll1, contract_detail_ll2,
            contract_detail_ll3, contract_detail_ll4, contract_detail_ll5;
    /**
     * Parsed detail of the contract, null until APIGetPageList succeeds; onClick uses that null as
     * its "not loaded yet" guard, and setView reads every header value from it.
     */
    private BaseProjectDetail ProjectDetail;
    private BiaoMianView detail_two_list;
    private TextView detail_two_listtv1;
    private TextView contract_detail_ll5_tv3, contract_detail_ll5_tv4;
    private TextView contractdetail_rl2_tv1;
    /**
     * Contract key taken from the "ID" Intent extra; it stays empty when the extra is absent, in
     * which case no request is made and the screen keeps its initial values. It is sent as "ID" to
     * the detail call and as "ConID" to the monthly call.
     */
    private String ID = "";
    private MyApplication application;
    /**
     * One amount per calendar month, v1 for January through v12 for December, already divided by
     * 10000 so each is in 万 (ten-thousands). Each is reset to 0 at the start of every
     * monthly-payment response, so a month with no record shows 0.
     */
    private double mData_v1 = 0, mData_v2 = 0, mData_v3 = 0, mData_v4 = 0, mData_v5 = 0,
            mData_v6 = 0, mData_v7 = 0, mData_v8 = 0, mData_v9 = 0,
            mData_v10 = 0, mData_v11 = 0, mData_v12 = 0;
    /**
     * Bar values in display order, rebuilt from the mData_v fields each time the monthly response
     * arrives; it always has the same order as xname, oldest month first and the current month
     * last.
     */
    private List<Double> mData = new ArrayList<Double>();
    /**
     * Formats today as "yyyy-MM"; only the month part after the dash is used, to pick the rotation
     * of the chart.
     */
    private SimpleDateFormat sdf;
    /**
     * x轴数据
     */
    private List<String> xname = new ArrayList<String>() {
        {
            // Initial labels start at "11" and end at "10", the order used when the current month
            // is October. The monthly callback clears and refills this list, so these values only
            // matter before the first response.
            add("11");
            add("12");
            add("01");
            add("02");
            add("03");
            add("04");
            add("05");
            add("06");
            add("07");
            add("08");
            add("09");
            add("10");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before initView looks views up, and initView
        // must run before APIGetPageList, whose callbacks write into those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_detail_layout);
        MyApplication.getInstance().addActivity(this); // 加入到Activity管理里
        initTitle(R.drawable.esc, "", 0, "", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        application = (MyApplication) getApplication();
        // The pattern yields a two-digit month such as "2024-05", so the callback's split("-")[1]
        // always has a second element.
        sdf = new SimpleDateFormat("yyyy-MM");
        initView();
        // The request is only sent when the caller supplied an ID; there is no retry or other path
        // that loads data later.
        if (getIntent().hasExtra("ID")) {
            ID = getIntent().getStringExtra("ID");
            APIGetPageList();
        }
    }

    @Override
    public void initView() {
        // Looks up every view once and keeps the references in fields, so the network callbacks
        // and setView can update them without searching again; it finishes by calling setListener,
        // which needs these references to be non-null.
        contractdetail_rl1_tv3 = (TextView) getView(R.id.contractdetail_rl1_tv3);
        contractdetail_rl1_tv2 = (AutofitTextView) getView(R.id.contractdetail_rl1_tv2);//累计回款
        contractdetail_rl1_tv1 = (TextView) getView(R.id.contractdetail_rl1_tv1);//回款率
        contract_detail_tv6 = (TextView) getView(R.id.contract_detail_tv6);
        contract_detail_tv7 = (TextView) getView(R.id.contract_detail_tv7);
        contract_detail_tv8 = (TextView) getView(R.id.contract_detail_tv8);//已缴纳税费
        contract_detail_tv14 = (TextView) getView(R.id.contract_detail_tv14);//现场签证单

        contract_detail_rl = (RelativeLayout) getView(R.id.contract_detail_rl);
        contract_detail_rl1 = (LinearLayout) getView(R.id.contract_detail_rl1);
        contract_detail_rl2 = (LinearLayout) getView(R.id.contract_detail_rl2);
        contract_detail_ll1 = (LinearLayout) getView(R.id.contract_detail_ll1);
        contract_detail_ll2 = (LinearLayout) getView(R.id.contract_detail_ll2);
        contract_detail_ll3 = (LinearLayout) getView(R.id.contract_detail_ll3);
        contract_detail_ll4 = (LinearLayout) getView(R.id.contract_detail_ll4);
        contract_detail_ll5 = (LinearLayout) getView(R.id.contract_detail_ll5);
        detail_two_list = (BiaoMianView) getView(R.id.detail_two_list);
        detail_two_listtv1 = (TextView) getView(R.id.detail_two_listtv1);

        contract_detail_ll5_tv3 = (TextView) getView(R.id.contract_detail_ll5_tv3);
        contract_detail_ll5_tv4 = (TextView) getView(R.id.contract_detail_ll5_tv4);
        contractdetail_rl2_tv1 = (TextView) getView(R.id.contractdetail_rl2_tv1);
        setListener();

    }

    @Override
    public void setListener() {
        // All rows share this activity as their listener, so the single onClick switch on view id
        // decides where each tap goes.
        contract_detail_rl1.setOnClickListener(this);
        contract_detail_rl2.setOnClickListener(this);
        contract_detail_ll1.setOnClickListener(this);
        contract_detail_ll2.setOnClickListener(this);
        contract_detail_ll3.setOnClickListener(this);
        contract_detail_ll4.setOnClickListener(this);
        contract_detail_ll5.setOnClickListener(this);
        contract_detail_rl.setOnClickListener(this);


        contractdetail_rl1_tv3.setOnClickListener(this);
        // Shows a zero rate before any data arrives; setView overwrites it with the real rate once
        // the detail has loaded.
        contractdetail_rl1_tv1.setText("0.00%");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps before the detail response, or after an empty or failed one, do nothing, because
        // every branch below reads the ID or name from ProjectDetail.
        if (ProjectDetail == null) {
            return;
        }
        // Most targets receive the contract's own ID from the loaded detail under "hetongID", not
        // the ID that came in with the Intent.
        switch (v.getId()) {

            // Opens the pay-money list for this contract, keyed only by "hetongID".
            case R.id.contract_detail_rl2:
                Intent intent4 = new Intent(ContractDetailActivity.this, PayMoneyListActivity.class);
                intent4.putExtra("hetongID", ProjectDetail.getID());
                startActivity(intent4);
                break;
            // Opens the payment list for this contract, keyed only by "hetongID".
            case R.id.contract_detail_rl1:
                Intent intent5 = new Intent(ContractDetailActivity.this, PaymentListActivity.class);
                intent5.putExtra("hetongID", ProjectDetail.getID());
                startActivity(intent5);
                break;
            // AboutActivity is generic here: the "Method" and "BillID" extras select what it
            // loads, "ID" carries the contract key and "AddNema" supplies the display name.
            case R.id.contractdetail_rl1_tv3://合同基本信息
                Intent intent6 = new Intent(ContractDetailActivity.this, AboutActivity.class);
                intent6.putExtra("Method", "BaseContractInfo");
                intent6.putExtra("ID", ProjectDetail.getID());
                intent6.putExtra("AddNema", ProjectDetail.getAddNema());
                intent6.putExtra("BillID", "Con_Contract");
                startActivity(intent6);
                break;
            // Opens the taxation list, keyed only by "hetongID".
            case R.id.contract_detail_ll5:
                Intent intent7 = new Intent(ContractDetailActivity.this, TaxationListActivity.class);
                intent7.putExtra("hetongID", ProjectDetail.getID());
                startActivity(intent7);
                break;
            // The invoice list also gets the contract name under "hetongName" as well as its ID.
            case R.id.contract_detail_ll1:
                Intent intent = new Intent(ContractDetailActivity.this, ProjectInvoiceListActivity.class);
                intent.putExtra("hetongID", ProjectDetail.getID());
                intent.putExtra("hetongName", ProjectDetail.getAddNema());
                startActivity(intent);
                break;
            case R.id.contract_detail_ll2://现场签证单
                Intent intent1 = new Intent(ContractDetailActivity.this, SiteVisaListActivity.class);
                intent1.putExtra("hetongID", ProjectDetail.getID());
                startActivity(intent1);
                break;
            // This case and the next open the same list screen; the "type" extra ("fujiahetong" or
            // "jiesuanshu") is what tells them apart, and only this one passes the name.
            case R.id.contract_detail_ll3://附加合同
                Intent intent2 = new Intent(ContractDetailActivity.this, AdditionalContractListActivity.class);
                intent2.putExtra("hetongID", ProjectDetail.getID());
                intent2.putExtra("type", "fujiahetong");
                intent2.putExtra("AddNema", ProjectDetail.getAddNema());
                startActivity(intent2);
                break;
            case R.id.contract_detail_ll4://结算性文件
                Intent intent3 = new Intent(ContractDetailActivity.this, AdditionalContractListActivity.class);
                intent3.putExtra("hetongID", ProjectDetail.getID());
                intent3.putExtra("type", "jiesuanshu");
                startActivity(intent3);
                break;
            default:
                break;

        }

    }

    private void setView() {

        // Redraws the title bar with the contract name now that ProjectDetail is known; this is
        // why setView may only run after ProjectDetail has been assigned.
        initTitle(R.drawable.esc, "", 0, ProjectDetail.getAddNema(), 0, "");
        //累计回款
        contractdetail_rl1_tv2.setText("累计回款" + "  " + "\u00a5" + MyUtils.Double2Thousands(Double.parseDouble(ProjectDetail.getRSTotalMoney()) / 10000) + "万");
        // Null, empty or "0" all show as "0", and any other value is shown as the raw string from
        // the server, so a count such as "12" appears as "12".
        if (MyUtils.isNullAndEmpty(ProjectDetail.getWaitRSCount()) || ProjectDetail.getWaitRSCount().equals("0")) {
            contract_detail_tv6.setText("0");
        } else {
            contract_detail_tv6.setText(ProjectDetail.getWaitRSCount());
        }
        // Same rule as the counter above, applied to the pay count shown in contract_detail_tv7.
        if (MyUtils.isNullAndEmpty(ProjectDetail.getPayCount()) || ProjectDetail.getPayCount().equals("0")) {
            contract_detail_tv7.setText("0");
        } else {
            contract_detail_tv7.setText(ProjectDetail.getPayCount());
        }
        //现场签证单
        if (MyUtils.isNullAndEmpty(ProjectDetail.getQZDCount()) || ProjectDetail.getQZDCount().equals("0")) {
            // Labels show a count in brackets only when it is non-empty and not "0"; for example a
            // QZDCount of "3" gives "现场签证单(3)", while "0" gives the bare label. The two labels
            // below follow the same rule.
            contract_detail_tv14.setText("现场签证单");
        } else {
            contract_detail_tv14.setText("现场签证单" + "(" + ProjectDetail.getQZDCount() + ")");
        }
        //附加合同
        if (MyUtils.isNullAndEmpty(ProjectDetail.getFJHTCount()) || ProjectDetail.getFJHTCount().equals("0")) {
            contract_detail_ll5_tv3.setText("附加合同");
        } else {
            contract_detail_ll5_tv3.setText("附加合同" + "(" + ProjectDetail.getFJHTCount() + ")");
        }
        //结算书
        if (MyUtils.isNullAndEmpty(ProjectDetail.getJSSCount()) || ProjectDetail.getJSSCount().equals("0")) {
            contract_detail_ll5_tv4.setText("结算书");
        } else {
            contract_detail_ll5_tv4.setText("结算书" + "(" + ProjectDetail.getJSSCount() + ")");
        }
        //合同状态
        if (MyUtils.isNullAndEmpty(ProjectDetail.getStateName())) {
            // An empty state name clears the text rather than leaving whatever the layout showed.
            contractdetail_rl2_tv1.setText("");
        } else {
            contractdetail_rl2_tv1.setText(ProjectDetail.getStateName());
        }
        //回款率
        if ((Double.parseDouble(ProjectDetail.getReturnRate())) > 0) {
            // The server rate is a fraction, so it is multiplied by 100; for example "0.4567"
            // gives about 45.67, then rounded half-up to two places, giving "45.67%". Zero or
            // negative rates show "0.00%".
            float ff = Float.parseFloat(ProjectDetail.getReturnRate()) * 100;
            // Rates above 100 percent, such as a fraction of 1.2, are capped and shown as "100%".
            if (ff > 100) {
                contractdetail_rl1_tv1.setText("100%");
            } else {
                //保留两位小数
                BigDecimal bd = new BigDecimal(Double.parseDouble(String.valueOf(ff))).setScale(2, BigDecimal.ROUND_HALF_UP);
                // The float is widened through its String form before BigDecimal, then fixed at
                // two decimals, so the text always has exactly two places, e.g. 50 becomes
                // "50.00%".
                contractdetail_rl1_tv1.setText(bd + "%");
            }
        } else {
            contractdetail_rl1_tv1.setText("0.00%");
        }
        // The prepaid tax amount is shown in plain yuan, not divided by 10000, unlike the
        // collected total in the header, which is shown in 万.
        contract_detail_tv8.setText("\u00a5" + " " + MyUtils.Double2Thousands(Double.parseDouble(ProjectDetail.getPrepaidTaxesMoney()))
        );
    }


    /**
     * 经营合同详情
     */
    private void APIGetPageList() {

        try {
            // Builds the detail request: "Contract" and "APIGetDetailInfo" choose the remote call,
            // and the put() calls below add its parameters before asynchInBackground sends it.
            MyAsynchMethod myAsynch = new MyAsynchMethod("Contract", "APIGetDetailInfo", true);
            // The loading dialog opened here is closed on every path: by this callback when the
            // result is empty or failed, by the catch below, or by the monthly callback after a
            // successful detail.
            new Dialog_log().showDownloadDialog(this);
            myAsynch.put("ID", ID);
            // Sends the logged-in user's key as "BMID", read from the application's login object,
            // so this request needs a completed login.
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    // A null exception means success, and myObject is then expected to be a list
                    // of BaseBean rows.
                    if (e == null) {
                        @SuppressWarnings("unchecked")
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        // Only the first row is used; an empty list just closes the dialog and
                        // leaves ProjectDetail null, so taps keep being ignored.
                        if (list.size() > 0) {
                            ProjectDetail = new BaseProjectDetail(list.get(0));
                            // The monthly request starts before setView fills the header; it does
                            // not need the detail values, and it closes the dialog that this call
                            // opened.
                            APIGetYearReceivable();
                            setView();
                        } else {
                            Dialog_log.stopDialog();
                        }

                    } else {
                        // On failure the dialog is closed here, and the error message becomes the
                        // title of a dialog whose OK button only dismisses it.
                        Dialog_log.stopDialog();
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ContractDetailActivity.this);
                        myShowDialogBuild
                                .setTitle(e.getMessage())
                                .setOnLongOkButtonClickListener(
                                        new MyShowDialogBuild.OnLongOkButtonClickListener() {

                                            @Override
                                            public void OnLongOkButtonClickListener(View v) {
                                                myShowDialogBuild.dismiss();
                                            }
                                        }).show();
                    }

                }
            });
        } catch (Exception e) {
            // Catches anything thrown while building or sending the request, and closes the dialog
            // so the screen is not left blocked.
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

    /**
     * 收款明细
     */
    private void APIGetYearReceivable() {

        try {
            // Requests the monthly received amounts for the contract, keyed as "ConID" with the
            // same ID as the detail call. It is only started from the detail success path.
            MyAsynchMethod myAsynch = new MyAsynchMethod("Contract", "APIGetYearReceivable", true);
            myAsynch.put("ConID", ID);
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    // Closes the loading dialog from APIGetPageList first, whether this call
                    // succeeds or fails.
                    Dialog_log.stopDialog();
                    if (e == null) {
                        @SuppressWarnings("unchecked")
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        // Resets all twelve months so values from an earlier response never carry
                        // over; months missing from this response then draw as 0.
                        mData_v1 = 0;
                        mData_v2 = 0;
                        mData_v3 = 0;
                        mData_v4 = 0;
                        mData_v5 = 0;
                        mData_v6 = 0;
                        mData_v7 = 0;
                        mData_v8 = 0;
                        mData_v9 = 0;
                        mData_v10 = 0;
                        mData_v11 = 0;
                        mData_v12 = 0;
                        // Each row's month picks the field to fill, and that field is assigned,
                        // not added to, so if two rows share a month the later row's amount is the
                        // one kept.
                        for (BaseBean baseBean : list) {
                            BaseGetYearReceivable ProjectDetail = new BaseGetYearReceivable(baseBean);
                            // Rows without a month are skipped; the local ProjectDetail here
                            // shadows the activity's field and only wraps the current row.
                            if (MyUtils.isNullAndEmpty(ProjectDetail.getPayMonth().toString())) {
                                continue;
                            }
                            // Values without a dash are skipped too; for the ones that have it,
                            // only the part after the first dash is read as the month number.
                            if (ProjectDetail.getPayMonth().contains("-")) {

                                int shu = 0;
                                // A leading zero is stripped before parsing, so "2024-05" yields
                                // "05", then "5", then 5; a single-digit value such as "2024-7" is
                                // parsed directly to 7.
                                if (ProjectDetail.getPayMonth().split("-")[1].length() > 1) {
                                    if (ProjectDetail.getPayMonth().split("-")[1].startsWith("0")) {
                                        shu = Integer.parseInt(ProjectDetail.getPayMonth().split("-")[1].substring(1));
                                    } else {
                                        shu = Integer.parseInt(ProjectDetail.getPayMonth().split("-")[1]);
                                    }
                                } else {
                                    shu = Integer.parseInt(ProjectDetail.getPayMonth().split("-")[1]);
                                }
                                // Months 1 to 12 map to mData_v1 to mData_v12; any other number
                                // falls to default and the row is ignored.
                                switch (shu) {
                                    case 1:
                                        // An empty PayMoney sets the month to 0; otherwise the
                                        // yuan amount is divided by 10000, so "25000" becomes 2.5.
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v1 = 0;
                                        } else {
                                            mData_v1 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 2:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v2 = 0;
                                        } else {
                                            mData_v2 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 3:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v3 = 0;
                                        } else {
                                            mData_v3 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 4:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v4 = 0;
                                        } else {
                                            mData_v4 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 5:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v5 = 0;
                                        } else {
                                            mData_v5 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 6:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v6 = 0;
                                        } else {
                                            mData_v6 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 7:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v7 = 0;
                                        } else {
                                            mData_v7 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 8:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v8 = 0;
                                        } else {
                                            mData_v8 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 9:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v9 = 0;
                                        } else {
                                            mData_v9 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 10:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v10 = 0;
                                        } else {
                                            mData_v10 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 11:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v11 = 0;
                                        } else {
                                            mData_v11 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    case 12:
                                        if (MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))) {
                                            mData_v12 = 0;
                                        } else {
                                            mData_v12 = (Double.parseDouble(baseBean.getString("PayMoney")) / 10000);
                                        }
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }

                        //动态显示当前月份：从下个月开始排列，当前月份放在最后
                        String mm = sdf.format(new Date()).split("-")[1];
                        // Always 11, the last index of the twelve labels, and it is passed
                        // unchanged to setData with the data below.
                        int stort = xname.size() - 1;
                        int mmpan = 0;
                        // Turns today's two-digit month into a number the same way as the payment
                        // months, e.g. "03" gives 3.
                        if (mm.length() > 1) {
                            if (mm.startsWith("0")) {
                                mmpan = Integer.parseInt(mm.substring(1));
                            } else {
                                mmpan = Integer.parseInt(mm);
                            }
                        } else {
                            mmpan = Integer.parseInt(mm);
                        }
                        // Rotates the twelve months so the chart starts with the month after the
                        // current one and ends with the current one. Each case fills mData and
                        // xname in the same order, so value i always belongs to label i.
                        switch (mmpan) {
                            // January: the order runs February to December of the previous year,
                            // then January, and the side text shows January's amount.
                            case 1: {
                                mData.clear();
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                xname.clear();
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                // The current month's amount, already in 万, is rounded half-up to
                                // two places for the side text; for example 2.5 shows as "2.50 万元
                                // ".
                                BigDecimal bgg = new BigDecimal(mData_v1).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // February: the order runs March through January, then February last,
                            // which is the value shown in the side text.
                            case 2: {
                                mData.clear();
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                xname.clear();
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                BigDecimal bg = new BigDecimal(mData_v2).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bg + " 万元 ");
                                break;
                            }
                            // March: the order runs April through February, then March last, which
                            // is the value shown in the side text.
                            case 3: {
                                mData.clear();
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                xname.clear();
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                BigDecimal bgg = new BigDecimal(mData_v3).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // April: the order runs May through March, then April last, which is
                            // the value shown in the side text.
                            case 4: {
                                mData.clear();
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                xname.clear();
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                BigDecimal bggg = new BigDecimal(mData_v4).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bggg + " 万元 ");
                                break;
                            }
                            // May: the order runs June through December, January through April,
                            // then May last; for example a payment of 30000 in May shows as the
                            // last bar, 3.0, and as "3.00 万元 ".
                            case 5: {
                                mData.clear();
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                xname.clear();
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                BigDecimal bggg = new BigDecimal(mData_v5).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bggg + " 万元 ");
                                break;
                            }
                            // June: the order runs July through May, then June last, which is the
                            // value shown in the side text.
                            case 6: {
                                mData.clear();
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                xname.clear();
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                BigDecimal bg = new BigDecimal(mData_v6).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bg + " 万元 ");
                                break;
                            }
                            // July: the order runs August through June, then July last, which is
                            // the value shown in the side text.
                            case 7: {
                                mData.clear();
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                xname.clear();
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                BigDecimal bg = new BigDecimal(mData_v7).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bg + " 万元 ");
                                break;
                            }
                            // August: the order runs September through July, then August last,
                            // which is the value shown in the side text.
                            case 8: {
                                mData.clear();
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                xname.clear();
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                BigDecimal bgg = new BigDecimal(mData_v8).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // September: the order runs October through August, then September
                            // last, which is the value shown in the side text.
                            case 9: {
                                mData.clear();
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                xname.clear();
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                BigDecimal bgg = new BigDecimal(mData_v9).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // October: the order runs November through September, then October
                            // last, the same label order the xname field starts with.
                            case 10: {
                                mData.clear();
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                xname.clear();
                                xname.add("11");
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                BigDecimal bgg = new BigDecimal(mData_v10).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // November: the order runs December, then January through October,
                            // then November last, which is the value shown in the side text.
                            case 11: {
                                mData.clear();
                                mData.add(mData_v12);
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                xname.clear();
                                xname.add("12");
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                BigDecimal bgg = new BigDecimal(mData_v11).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // December: no rotation is needed, so the order is January through
                            // December as is, and December's amount is the value shown in the side
                            // text.
                            case 12: {
                                mData.clear();
                                mData.add(mData_v1);
                                mData.add(mData_v2);
                                mData.add(mData_v3);
                                mData.add(mData_v4);
                                mData.add(mData_v5);
                                mData.add(mData_v6);
                                mData.add(mData_v7);
                                mData.add(mData_v8);
                                mData.add(mData_v9);
                                mData.add(mData_v10);
                                mData.add(mData_v11);
                                mData.add(mData_v12);
                                xname.clear();
                                xname.add("01");
                                xname.add("02");
                                xname.add("03");
                                xname.add("04");
                                xname.add("05");
                                xname.add("06");
                                xname.add("07");
                                xname.add("08");
                                xname.add("09");
                                xname.add("10");
                                xname.add("11");
                                xname.add("12");
                                BigDecimal bgg = new BigDecimal(mData_v12).setScale(2, BigDecimal.ROUND_HALF_UP);
                                detail_two_listtv1.setText(bgg + " 万元 ");
                                break;
                            }
                            // The month always comes from the "yyyy-MM" pattern, so one of the
                            // twelve cases matches; if none did, mData and xname would keep their
                            // previous contents.
                            default:
                                break;
                        }
                        // Hands the rotated values, their matching labels and the index 11 to the
                        // chart view together; the lists are passed as they are and are not copied
                        // here.
                        detail_two_list.setData(mData, xname, stort);

                    } else {
                        // On failure the chart is not updated, and the error message is shown in a
                        // dialog whose OK button only dismisses it.
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(ContractDetailActivity.this);
                        myShowDialogBuild
                                .setTitle(e.getMessage())
                                .setOnLongOkButtonClickListener(
                                        new MyShowDialogBuild.OnLongOkButtonClickListener() {

                                            @Override
                                            public void OnLongOkButtonClickListener(View v) {
                                                myShowDialogBuild.dismiss();
                                            }
                                        }).show();
                    }

                }
            });
        } catch (Exception e) {
            // Closes the dialog if building or sending the monthly request throws, since the
            // callback that would normally close it will not run.
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

    // 放在要统计的界面
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name; the two strings must stay
        // identical for the page time to be matched.
        MobclickAgent.onPageStart("项目工作台");
    }

    // 放在要统计的界面
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing started in onResume, using the same name string.
        MobclickAgent.onPageEnd("项目工作台");
    }


}
