/*
 * Shows the details of one account flow entry, taken entirely from string extras on the launching
 * Intent, with no request made. initView binds eight text views and fills each one from its extra.
 * An absent extra gives empty text, or ¥0.00 for the amount. The CTYPEID extra only picks the text
 * colour of the type label that is filled from CTYPEIDName.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

public class FlowAccountDetailActivity extends BaseActivity {

    private MyApplication application;
    /**
     * Filled in order from ConName, ChangeMoney, CTYPEIDName, Title, AddTime, OrderNo, AccountName
     * and BankNo.
     */
    private TextView flow_account_detail_tv_1, flow_account_detail_tv_2, flow_account_detail_tv_3,
            flow_account_detail_tv_4, flow_account_detail_tv_5, flow_account_detail_tv_6,
            flow_account_detail_tv_7, flow_account_detail_tv_8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_account_detail_layou);
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "",
                0, "流水详情",
                0, "");
        application = (MyApplication) getApplication();
        setTitleTVBG(getResources().getColor(R.color.white));
        initView();
    }

    @Override
    public void initView() {
        flow_account_detail_tv_1 = (TextView) getView(R.id.flow_account_detail_tv_1);
        flow_account_detail_tv_2 = (TextView) getView(R.id.flow_account_detail_tv_2);
        flow_account_detail_tv_3 = (TextView) getView(R.id.flow_account_detail_tv_3);
        flow_account_detail_tv_4 = (TextView) getView(R.id.flow_account_detail_tv_4);
        flow_account_detail_tv_5 = (TextView) getView(R.id.flow_account_detail_tv_5);
        flow_account_detail_tv_6 = (TextView) getView(R.id.flow_account_detail_tv_6);
        flow_account_detail_tv_7 = (TextView) getView(R.id.flow_account_detail_tv_7);
        flow_account_detail_tv_8 = (TextView) getView(R.id.flow_account_detail_tv_8);

        // hasExtra only tests that the key is present; a key holding a non-String value still
        // passes, and getStringExtra then returns null.
        if (getIntent().hasExtra("ConName")) {
            flow_account_detail_tv_1.setText(getIntent().getStringExtra("ConName"));
        } else {
            flow_account_detail_tv_1.setText("");
        }
        if (getIntent().hasExtra("ChangeMoney")) {
            // The extra must be numeric text, because Double.parseDouble throws on null or
            // non-numeric strings and nothing here catches it. The parsed number is formatted by
            // MyUtils.Double2Thousands and prefixed with ¥.
            flow_account_detail_tv_2.setText("¥" + MyUtils.Double2Thousands(Double.parseDouble(getIntent().getStringExtra("ChangeMoney"))));
        } else {
            flow_account_detail_tv_2.setText("¥0.00");
        }
        if (getIntent().hasExtra("CTYPEIDName")) {
            flow_account_detail_tv_3.setText(getIntent().getStringExtra("CTYPEIDName"));
        } else {
            flow_account_detail_tv_3.setText("");
        }
        // Without CTYPEID the label keeps the colour set in the layout.
        if (getIntent().hasExtra("CTYPEID")) {
            // Only an exact "1" picks flow_account_ru; any other value, e.g. "2" or "01", picks
            // flow_account_chu. equals is called on the extra, so it must be a String.
            if (getIntent().getStringExtra("CTYPEID").equals("1")) {
                flow_account_detail_tv_3.setTextColor(getResources().getColor(R.color.flow_account_ru));
            } else {
                flow_account_detail_tv_3.setTextColor(getResources().getColor(R.color.flow_account_chu));
            }
        }
        if (getIntent().hasExtra("Title")) {
            flow_account_detail_tv_4.setText(getIntent().getStringExtra("Title"));
        } else {
            flow_account_detail_tv_4.setText("");
        }
        if (getIntent().hasExtra("AddTime")) {
            flow_account_detail_tv_5.setText(getIntent().getStringExtra("AddTime"));
        } else {
            flow_account_detail_tv_5.setText("");
        }
        if (getIntent().hasExtra("OrderNo")) {
            flow_account_detail_tv_6.setText(getIntent().getStringExtra("OrderNo"));
        } else {
            flow_account_detail_tv_6.setText("");
        }
        if (getIntent().hasExtra("AccountName")) {
            flow_account_detail_tv_7.setText(getIntent().getStringExtra("AccountName"));
        } else {
            flow_account_detail_tv_7.setText("");
        }
        if (getIntent().hasExtra("BankNo")) {
            flow_account_detail_tv_8.setText(getIntent().getStringExtra("BankNo"));
        } else {
            flow_account_detail_tv_8.setText("");
        }
        // Called after every view is filled; the override below has no body, so this class
        // attaches no listeners.
        setListener();
    }

    @Override
    public void setListener() {

    }
}
