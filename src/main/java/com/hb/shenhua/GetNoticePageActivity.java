/*
 * Shows one notice passed in through Intent extras and marks it read in the local database by its
 * title. onCreate reads the extras, updates the DBHelper row, builds the views, and then uses shu
 * to choose a panel and a TypeID. APIReadNotice sends that TypeID with the notice and login IDs.
 * On success it lowers the app-wide unread count when the notice arrived unread.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.db.DBHelper;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

public class GetNoticePageActivity extends BaseActivity {

    private LinearLayout getnoticepage_vl1;
    private LinearLayout getnoticepage_vl2;
    private TextView getnoticepage_tv1;
    private TextView getnoticepage_tv2;
    private TextView getnoticepage_vl2_tv1;
    private TextView getnoticepage_vl2_tv2;
    private TextView getnoticepage_vl2_tv4;

    /**
     * Title, Remark, ID, LoginID, StateName and AddTime come only from extras and stay null when
     * an extra is missing.
     */
    private String Title, Remark;
    private String ID, LoginID, StateName, AddTime;
    private MyApplication application;
    private int TypeID;
    /**
     * Selects the panel. Any value other than 1 or 2 leaves both panels as the layout defines them
     * and TypeID at 0.
     */
    private int shu;
    private DBHelper db = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getnoticepage_layout);
        initTitle(R.drawable.esc, "", 0, "消息", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        // The helper must exist before the read mark is written further down in onCreate.
        db = new DBHelper(GetNoticePageActivity.this);
        if (getIntent().hasExtra("Title")) {
            Title = getIntent().getStringExtra("Title");
        }
        if (getIntent().hasExtra("Remark")) {
            Remark = getIntent().getStringExtra("Remark");
        }
        if (getIntent().hasExtra("ID")) {
            ID = getIntent().getStringExtra("ID");
        }
        if (getIntent().hasExtra("LoginID")) {
            LoginID = getIntent().getStringExtra("LoginID");
        }
        if (getIntent().hasExtra("StateName")) {
            StateName = getIntent().getStringExtra("StateName");
        }
        if (getIntent().hasExtra("shu")) {
            shu = getIntent().getIntExtra("shu", 0);
        }
        if (getIntent().hasExtra("AddTime")) {
            AddTime = getIntent().getStringExtra("AddTime");
        }
        application = (MyApplication) getApplication();
        //点击一条阅读
        db.Update(Title, "已读");
        // initView must run after the extras are read, because setListener copies Title, AddTime
        // and Remark into the text views.
        initView();
        // shu 1 gives TypeID 2 and the panel with title, time and remark. shu 2 gives TypeID 1 and
        // the panel with only title and remark.
        if (shu == 1) {
            TypeID = 2;
            getnoticepage_vl1.setVisibility(View.GONE);
            getnoticepage_vl2.setVisibility(View.VISIBLE);
        } else if (shu == 2) {
            TypeID = 1;
            getnoticepage_vl1.setVisibility(View.VISIBLE);
            getnoticepage_vl2.setVisibility(View.GONE);
        }


    }

    @Override
    public void initView() {
        getnoticepage_tv1 = (TextView) getView(R.id.getnoticepage_tv1);
        getnoticepage_tv2 = (TextView) getView(R.id.getnoticepage_tv2);
        getnoticepage_vl1 = (LinearLayout) getView(R.id.getnoticepage_vl1);
        getnoticepage_vl2 = (LinearLayout) getView(R.id.getnoticepage_vl2);
        getnoticepage_vl2_tv1 = (TextView) getView(R.id.getnoticepage_vl2_tv1);
        getnoticepage_vl2_tv2 = (TextView) getView(R.id.getnoticepage_vl2_tv2);
        getnoticepage_vl2_tv4 = (TextView) getView(R.id.getnoticepage_vl2_tv4);
        setListener();
    }

    @Override
    public void setListener() {
        // Sets text rather than listeners. Both panels are filled, and only the visibility set in
        // onCreate decides which one is seen; the leading spaces indent the remark's first line.
        getnoticepage_vl2_tv1.setText(Title);
        getnoticepage_vl2_tv2.setText(AddTime);
        getnoticepage_vl2_tv4.setText("        " + Remark);

        getnoticepage_tv1.setText(Title);
        getnoticepage_tv2.setText("        " + Remark);
    }

    /**
     * Reports the notice as read to the Pub_News service with ID, LoginID and TypeID, so onCreate
     * must have set TypeID first.
     */
    private void APIReadNotice() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("Pub_News", "APIReadNotice", true);
            myAsynch.put("ID", ID);
            myAsynch.put("LoginID", LoginID);
            myAsynch.put("TypeID", TypeID);
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject, Exception e) {
                    if (e == null) {
                        // Only an unread notice lowers the count. The stored count is parsed,
                        // reduced by one and stored back as text, so "5" becomes "4".
                        if (StateName.equals("未读")) {
                            String shu = String.valueOf(Integer.parseInt(MyApplication.getNoticeNum()) - 1);
                            MyApplication.setNoticeNum(shu);
                        }
                    } else {
                        MyShowDialogBuild myShowDialog = new MyShowDialogBuild(GetNoticePageActivity.this);
                        // Shows the text between the first and second colon of the exception
                        // string; for example, "IOException: timeout" shows " timeout". Without a
                        // colon the whole string is used.
                        myShowDialog.setTitle(e.toString().contains(":") ? e.toString().split(":")[1] : e.toString())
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
            e.printStackTrace();
        }
    }

}
