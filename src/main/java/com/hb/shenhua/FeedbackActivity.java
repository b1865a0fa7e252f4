/*
 * Collects free-text feedback and posts it to the server's UserCenter/APIPostOption endpoint. The
 * right title button drives the flow: empty text raises a prompt dialog, and otherwise
 * APIBindBankCard sends the text with the logged-in user's key and company id, asynchronously and
 * behind a progress dialog. The callback closes that dialog, then either shows a success dialog
 * whose confirm button also closes this activity, or shows the exception message and leaves the
 * text for another try.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.net.MyConfig;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.net.URLEncoder;

public class FeedbackActivity extends BaseActivity {
    private MyApplication application;
    private EditText feedback_et1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        MyApplication.getInstance().addActivity(this);
        initTitle(0, "取消",
                0, "意见反馈",
                0, "提交");

        // Must run before any submit, because APIBindBankCard reads the login data through this
        // field.
        application = (MyApplication) getApplication();
        setTitleTVBG(getResources().getColor(R.color.white));
        initView();
    }

    @Override
    public void initView() {
        feedback_et1 = (EditText) getView(R.id.feedback_et1);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_line_btn:
                // Closing is gated by the isonclik flag inherited from BaseActivity; when it is
                // false the tap does nothing here.
                if (isonclik) {
                    finish();
                }
                break;
            case R.id.back_line_btn_right:
                // The check runs on the raw text at each tap; its dialog only dismisses itself, so
                // the screen and any typed text stay as they were.
                if (MyUtils.isNullAndEmpty(feedback_et1.getText().toString())) {
                    final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
                    myShowDialogBuild.setTitle("请填写意见！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View v) {
                            myShowDialogBuild.dismiss();

                        }
                    }).show();
                } else {
                    // This encoded copy is only logged, and APIBindBankCard encodes the field
                    // again for the request. The one-argument URLEncoder.encode uses the platform
                    // default charset.
                    String str = URLEncoder.encode(feedback_et1.getText().toString());
                    MyLog.i("........"+str);
                    APIBindBankCard();
                }
                break;
        }
    }

    private void APIBindBankCard() {
        MyAsynchMethod mMyAsynchMethod = new MyAsynchMethod(MyConfig.uri + "UserCenter" + "/APIPostOption");
        try {
            mMyAsynchMethod.put("BMID", application.getBaseLoginServer().getKeyID());
            mMyAsynchMethod.put("ComID", application.getBaseLoginServer().getComID());
            // Content is URL-encoded before it is put, so the server receives the percent-encoded
            // form; for example, a space becomes +.
            mMyAsynchMethod.put("Content", URLEncoder.encode(feedback_et1.getText().toString()));

            // Shown only after the parameters are set; both the callback and the catch block close
            // it through the static Dialog_log.stopDialog.
            new Dialog_log().showDownloadDialog(this);
            mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType mJsonDataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(FeedbackActivity.this);
                        myShowDialogBuild.setTitle("提交成功！").setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialogBuild.dismiss();
                                // The activity closes only after the user confirms the success
                                // dialog, not when the response arrives.
                                FeedbackActivity.this.finish();
                            }
                        }).show();
                    } else {
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(FeedbackActivity.this);
                        myShowDialogBuild.setTitle(e.getMessage()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                            @Override
                            public void OnLongOkButtonClickListener(View v) {
                                myShowDialogBuild.dismiss();
                            }
                        }).show();
                    }

                }
            });
        } catch (Exception e) {
            // Anything thrown while building or starting the request ends here: the dialog is
            // stopped and the trace printed, with no message shown to the user.
            Dialog_log.stopDialog();
            e.printStackTrace();
        }
    }
}
