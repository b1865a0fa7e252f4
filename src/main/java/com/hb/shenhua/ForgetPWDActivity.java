/*
 * Runs a two-step password reset: the first panel takes a phone number and an SMS code, and the
 * second panel takes the new password twice. Tapping the code button checks the phone, makes a
 * number, sends it with the phone through getCode, and starts a 60-second countdown on the
 * Chronometer that keeps the button disabled. Tapping next checks the typed code and phone against
 * the stored code and codePhone, then swaps the panels. Tapping save checks both passwords and
 * passes the phone and password to updatePwd, which closes the activity once the success dialog is
 * confirmed.
 */
package com.hb.shenhua;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

public class ForgetPWDActivity extends BaseActivity {
    //	第二次忘记密码的获取验证码等要点击btn切换的控件
    private LinearLayout forget_ll_1;// 第一个页面
    private LinearLayout forget_ll_2;// 第二个页面
    private ClearEditText forget_et_1;// 手机号
    private ClearEditText forget_et_2;// 验证码
    private ClearEditText forget_et_3;// 密码1
    private ClearEditText forget_et_4;// 密码2
    private LinearLayout forget_pwd_ll;// 密码所在的布局，显示隐藏密码的布局
    private Button login_btn_code;//验证码
    private RelativeLayout login_btn_next;// 下一步
    private RelativeLayout forget_pwd_savebtn;// 保存按钮
    /**
     * Drives the resend countdown. Its tick listener is installed by initTimer, which must run
     * before start so the first tick already counts down.
     */
    private Chronometer timer = null;

    /**
     * Holds the code made on the last code request and is 0 before any request. The next step
     * compares the typed text with this value's decimal string.
     */
    private int code;
    /**
     * Stays null until a code is requested. The next step refuses when it is null or differs from
     * the phone field, so editing the number after a request forces a new request.
     */
    private String codePhone;// 获取验证码时的手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password2_layout);
        // Registers this activity with MyApplication before building the title and views.
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "", 0, "找回密码", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        initView();
    }


    @Override
    public void initView() {
        forget_ll_1 = (LinearLayout) getView(R.id.forget_ll_1);
        forget_ll_2 = (LinearLayout) getView(R.id.forget_ll_2);
        forget_et_1 = (ClearEditText) getView(R.id.forget_et_1);
        forget_et_2 = (ClearEditText) getView(R.id.forget_et_2);
        forget_et_3 = (ClearEditText) getView(R.id.forget_et_3);
        forget_et_4 = (ClearEditText) getView(R.id.forget_et_4);
        forget_pwd_ll = (LinearLayout) getView(R.id.forget_pwd_ll);
        login_btn_code = (Button) getView(R.id.login_btn_code);
        login_btn_next = (RelativeLayout) getView(R.id.login_btn_next);
        forget_pwd_savebtn = (RelativeLayout) getView(R.id.forget_pwd_savebtn);
        timer = (Chronometer) getView(R.id.register_chter_timer);
        // Listeners are wired here, so the buttons respond only once onCreate has called initView.
        setListener();
    }

    @Override
    public void setListener() {
        login_btn_code.setOnClickListener(this);
        login_btn_next.setOnClickListener(this);
        forget_pwd_savebtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. Each case then checks its fields in order and shows the
        // first failing message; the break in a failing branch leaves the switch, so later checks
        // and the action never run.
        super.onClick(v);
        switch (v.getId()) {
//        获取验证码
            case R.id.login_btn_code:
                // The empty check comes before the format check, so an empty field gets its own
                // message rather than the format one.
                if (forget_et_1.getText().toString().equals("")) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("手机号不能为空!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (!isPhoneNum(forget_et_1.getText().toString())) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("手机号不正确!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else {
                    // initTimer resets the counter to 60 and replaces the tick listener before
                    // timer.start, so every request counts down from a full 60.
                    initTimer(60);
                    // A new code replaces any earlier one, so after a second request only the
                    // latest code passes the next step.
                    code = getRandomNum();
                    // Records the phone this code was sent to, so next can reject the code when
                    // the field now holds another number.
                    codePhone = forget_et_1.getText().toString();
                    getCode();
                    timer.start();
                    login_btn_code.setTextColor(getResources().getColor(R.color.gross_tx_));
                    // The button stays disabled until the tick listener sees the counter at 0 and
                    // re-enables it.
                    login_btn_code.setEnabled(false);
                }
                break;

//        下一步
            case R.id.login_btn_next:
                // The phone is checked again because the field can be edited after the code was
                // sent.
                if (forget_et_1.getText().toString().equals("")) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("请输入手机号!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (!isPhoneNum(forget_et_1.getText().toString())) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("请输入正确的手机号!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (forget_et_2.getText().toString().equals("")) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("请输入验证码!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (codePhone == null || !codePhone.equals(forget_et_1.getText().toString())
                        || !forget_et_2.getText().toString().equals(String.valueOf(code))) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("验证码不正确!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else {
                    // Only the title and panel visibility change. The phone field keeps its value,
                    // and updatePwd later sends it.
                    initTitle(R.drawable.esc, "", 0, "重置密码", 0, "");
                    forget_ll_1.setVisibility(View.GONE);
                    forget_ll_2.setVisibility(View.VISIBLE);
                }
                break;

//       保存
            case R.id.forget_pwd_savebtn:
                // Checks run in order: both filled, both at least 6 characters, then equal. A
                // 5-character pair gets the length message even when the two differ.
                if (forget_et_3.getText().toString().equals("") || forget_et_4.getText().toString().equals("")) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("密码不能为空!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (forget_et_3.getText().toString().length() < 6 || forget_et_4.getText().toString().length() < 6) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("密码小于6位,请重新输入!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else if (!forget_et_3.getText().toString().equals(forget_et_4.getText().toString())) {
                    MyShowDialogBuild myShowDialog = new MyShowDialogBuild(this);
                    myShowDialog.setTitle("两次输入的密码不一致,请重输!")
                            .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                @Override
                                public void OnLongOkButtonClickListener(View v) {
                                    myShowDialog.dismiss();
                                }
                            }).show();
                    break;
                } else {
                    // Reached only when both passwords are equal and at least 6 characters long.
                    updatePwd();
                }
                break;
        }
    }

    //重置密码
    private void updatePwd() {
        // Sends the first panel's phone and the new password to the APIGetBackPwd action. The
        // callback shows the exception's message on failure, or a success dialog whose OK button
        // also closes the activity.
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("UserLogin", "APIGetBackPwd", true);
            myAsynch.put("Phone", forget_et_1.getText().toString());
            myAsynch.put("loginPwd", forget_et_3.getText().toString());
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    if (e == null) {
                        // The dialog uses ForgetPWDActivity.this because a bare this would refer
                        // to the anonymous callback.
                        MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ForgetPWDActivity.this);
                        myShowDialog.setTitle("修改密码成功!")
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
                                        myShowDialog.dismiss();
                                        // finish runs only after the user confirms, so the
                                        // activity stays open while the dialog is shown.
                                        finish();
                                    }
                                }).show();
                    } else {
                        MyShowDialogBuild myShowDialog = new MyShowDialogBuild(ForgetPWDActivity.this);
                        myShowDialog.setTitle(e.getMessage().toString())
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
                                        myShowDialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or queuing the request is only printed; no dialog
            // appears and the user stays on the second panel.
            e.printStackTrace();
        }
    }


    //获取验证码
    public void getCode() {
        // Posts the phone field and the code to APIPostSMS and reports the result with a toast.
        // The countdown has already started by the time this runs, and a failure does not reset
        // it.
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("UserLogin", "APIPostSMS", true);
            myAsynch.put("mobile", forget_et_1.getText().toString());
            myAsynch.put("smscode", code);
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    if (e == null) {
                        MyUtils.showToast(ForgetPWDActivity.this, "发送成功!");
                    } else {
                        MyUtils.showToast(ForgetPWDActivity.this, e.getMessage().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //	计时器
    //	单位是总秒数
    private long timeTotalInS = 0;
    //	单位是秒
    private long timeLeftInS = 0;

    /**
     * 单位是秒
     *
     * @param timeTotal_inS 总共有几秒 秒
     */
    @SuppressLint("ResourceAsColor")
    private void initTimer(long timeTotal_inS) {
        // Both counters start at the given total. Each Chronometer tick, about once a second,
        // lowers timeLeftInS and rewrites the button. With 60, the button shows 59S down to 0S,
        // and the next tick restores the button and stops the timer.
        timeTotalInS = timeTotal_inS;
        timeLeftInS = timeTotal_inS;

        // Setting the listener replaces any earlier one. The listener reads the fields, not the
        // argument, so a later initTimer call also resets the running count.
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if (timeLeftInS <= 0) {
                    login_btn_code.setEnabled(true);
                    login_btn_code.setText("获取验证码");
                    login_btn_code.setTextColor(getResources().getColor(R.color.white));
                    // Stopping ends the ticks. A later request calls initTimer again before start,
                    // so the count begins afresh.
                    timer.stop();
                } else {
                    timeLeftInS--;
                    refreshTimeLeft();
                }
            }
        });
    }

    private void refreshTimeLeft() {
        // Writes the remaining seconds before the wait text; after 18 ticks of a 60-second count
        // the button reads "42S后重新获取".
        login_btn_code.setText(timeLeftInS + "S后重新获取");
    }

}
