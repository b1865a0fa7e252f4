/*
 * Lets the user request a withdrawal of up to the amount passed in the "WithdrawMoney" extra,
 * which is shown formatted in thousands style. The amount area alternates between a display text
 * and an edit box: tapping the text opens the editor and keyboard, losing focus copies the entry
 * back into the text, and the clear icon empties both. A text watcher keeps input to two decimal
 * places. The withdraw button parses the entry, rejects amounts of zero or less and amounts above
 * the available sum, and otherwise opens WithdrawalsDialog with the entered string and the
 * application holding the login data.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.WithdrawalsDialog;

import garteLix.www.lingzhuyun.com.R;

/**
 * 提现
 *
 */
public class WithdrawalsActivity extends BaseActivity {
    private Button withdrawls_btn;
    private TextView WithdrawalsActivity_textview1,WithdrawalsActivity_ClearText;
    private LinearLayout WithdrawalsActivity_ClearEditTextll,WithdrawalsActivity_ClearEditText_iv;
    private ClearEditText WithdrawalsActivity_ClearEditText;// 费用
    /**
     * Available amount as received from the intent; a null or empty value is treated as 0.00 both
     * for display and for the limit check.
     */
    private String StringE;
    private MyApplication application;// 获取用户登录参数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawals_layout);
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "",0, "提现申请", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        application = (MyApplication) getApplication();
        initView();
        StringE= getIntent().getStringExtra("WithdrawMoney");
        if (StringE==null||StringE.equals("")){
            WithdrawalsActivity_textview1.setText(MyUtils.Double2Thousands(Double.parseDouble("0.00")));
        }else {
            WithdrawalsActivity_textview1.setText(MyUtils.Double2Thousands(Double.parseDouble(StringE)));

        }
    }

    @Override
    public void initView() {
        withdrawls_btn=(Button)getView(R.id.withdrawls_btn);
        WithdrawalsActivity_textview1=(TextView)getView(R.id.WithdrawalsActivity_textview1);
        TextView withdraw_tv2=(TextView)getView(R.id.withdraw_tv2);
        WithdrawalsActivity_ClearText=(TextView)getView(R.id.WithdrawalsActivity_ClearText);
        WithdrawalsActivity_ClearEditTextll=(LinearLayout)getView(R.id.WithdrawalsActivity_ClearEditTextll);
        WithdrawalsActivity_ClearEditText_iv=(LinearLayout)getView(R.id.WithdrawalsActivity_ClearEditText_iv);
        // 提现银行卡
        String BankCard;
        try {
            // Keeps the last four characters of the card number, e.g. "6222021234567890" gives
            // "7890"; a value shorter than four characters makes substring throw, and the catch
            // falls back to the whole value.
            BankCard=application.getBaseLoginServer().getBankCard().substring(application.getBaseLoginServer().getBankCard().length()-4);
        }catch (Exception e){
            BankCard=application.getBaseLoginServer().getBankCard();
        }
        withdraw_tv2.setText(application.getBaseLoginServer().getBankTypeName()+"  储蓄卡 "+"(***"+BankCard+")");
        WithdrawalsActivity_ClearEditText = (ClearEditText) getView(R.id.WithdrawalsActivity_ClearEditText);
        WithdrawalsActivity_ClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 小数点后最多保留两位
                String temp = s.toString();
                // posDot must be above 0, so text with no dot or a leading dot is left unchanged
                // here.
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    // Typing "12.345" gives posDot 2 and 3 decimals, so the character at index 5
                    // is deleted, leaving "12.34".
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                    // The button alpha is only updated when the text holds a dot after its first
                    // character; other input leaves the alpha as it was.
                    if (s.toString().length() > 0) {
                        withdrawls_btn.setAlpha(1);
                    } else {
                        withdrawls_btn.setAlpha(0.2f);
                    }
                }
            }
        });
        WithdrawalsActivity_ClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Blank input leaves the display text unchanged, but the editor is still hidden
                // and the display text shown.
                if (!hasFocus) {
                    if (!MyUtils.isNullAndEmpty(WithdrawalsActivity_ClearEditText.getText().toString().trim())) {
                        WithdrawalsActivity_ClearText.setText(WithdrawalsActivity_ClearEditText.getText().toString().trim());
                    }
                    WithdrawalsActivity_ClearText.setVisibility(View.VISIBLE);
                    WithdrawalsActivity_ClearEditTextll.setVisibility(View.GONE);
                }
            }
        });
        application = (MyApplication) getApplication();
        setListener();

    }


    @Override
    public void setListener() {
        withdrawls_btn.setOnClickListener(this);
        WithdrawalsActivity_ClearText.setOnClickListener(this);
        WithdrawalsActivity_ClearEditText_iv.setOnClickListener(this);
        // The editor starts hidden, so the amount is first shown in display mode.
        WithdrawalsActivity_ClearEditTextll.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.withdrawls_btn:
                // The entry is kept as the exact trimmed string and passed to WithdrawalsDialog as
                // typed.
                final String Edit=WithdrawalsActivity_ClearEditText.getText().toString().trim();
                String textviewdit;
                if (StringE==null||StringE.equals("")){
                    textviewdit="0.00";
                } else
                    textviewdit=StringE;
                double Editint,textviewditint;
                if (MyUtils.isNullAndEmpty(Edit)||Edit.equals("0")){
                    Editint=Double.parseDouble("0");
                }else
                Editint=Double.parseDouble(Edit);
                // Only positive amounts go on; empty input, "0", "0.00" and negative values all
                // reach the zero-or-less dialog in the else branch.
                if (Editint>0) {
                    textviewditint=Double.parseDouble(textviewdit);
                    if (MyUtils.isNullAndEmpty(Edit)||Edit.equals("0")){
                        {
                            final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                            myShowDialog
                                    .setTitle("请输入金额！")
                                    .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                        @Override
                                        public void OnLongOkButtonClickListener(View v) {
                                            myShowDialog.dismiss();
                                        }
                                    }).show();
                        }
                    }else {
                      // An amount equal to the available sum is accepted: with "100.50" available,
                      // an entry of "100.5" opens the dialog, while "200" shows the limit message.
                      if (!(Editint>textviewditint)) {
                              WithdrawalsDialog dialog = new WithdrawalsDialog(this, Edit, application, this);
                              dialog.show();
                      }else {
                          final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                          myShowDialog
                                  .setTitle("提现金额大于可提现金额范围")
                                  .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                      @Override
                                      public void OnLongOkButtonClickListener(View v) {
                                          myShowDialog.dismiss();
                                      }
                                  }).show();
                      }
                    }
                    // Both branches of the check break, so the button case never runs into the
                    // clear case below.
                    break;
                }else {
                    final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog
                            .setTitle("提现金额不能为0或低于0")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                }
            // 清空钱
            case  R.id.WithdrawalsActivity_ClearEditText_iv:
                // Resets the editor and the display text, and returns to display mode.
                WithdrawalsActivity_ClearText.setVisibility(View.VISIBLE);
                WithdrawalsActivity_ClearEditTextll.setVisibility(View.GONE);
                WithdrawalsActivity_ClearEditText.setText("");
                WithdrawalsActivity_ClearText.setText("");
                break;
            // 输入钱
            case R.id.WithdrawalsActivity_ClearText:
                WithdrawalsActivity_ClearText.setVisibility(View.GONE);
                WithdrawalsActivity_ClearEditTextll.setVisibility(View.VISIBLE);
                // 把焦点给EditText
                WithdrawalsActivity_ClearEditText.requestFocus();
                // 切换软键盘
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so it shows the keyboard only if it
                // was hidden.
                imm2.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }

}
}
