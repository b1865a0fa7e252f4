/*
 * Shows the SMS verification screen for a bank card. onCreate reads the "BankAddress" and
 * "BinkCard" extras into fields, which stay null when absent, and initView binds the phone label,
 * the code input and two buttons that report clicks to this activity.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.view.ClearEditText;

import garteLix.www.lingzhuyun.com.R;

/**
 * 验证短信
 *
 */
public class VerificationSmsActivity extends BaseActivity {
    private TextView verification_phone;
    private ClearEditText verification_yan;
    private String BinkCard,BankAddress;//银行卡号,银行地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_sms_layout);
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "",0, "银行卡", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        Intent intent=getIntent();
        BankAddress=intent.getStringExtra("BankAddress");
        BinkCard=intent.getStringExtra("BinkCard");
        initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The switch has only a default case, so clicks on either button are handled by
        // BaseActivity.onClick alone.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initView() {
        verification_phone=(TextView)getView(R.id.verification_phone);
        verification_yan=(ClearEditText)getView(R.id.verification_yan);
        Button verification_sms_Lodin=(Button)getView(R.id.verification_sms_Lodin);
        Button verification_btn_Lodin=(Button)getView(R.id.verification_btn_Lodin);
        verification_sms_Lodin.setOnClickListener(this);
        verification_btn_Lodin.setOnClickListener(this);
    }


    /**
     * Left empty because initView registers the click listeners itself.
     */
    @Override
    public void setListener() {

    }
}
