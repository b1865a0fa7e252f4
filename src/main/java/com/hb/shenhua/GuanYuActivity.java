/*
 * Provides the about screen, with one row that opens LegalStatementActivity and another that
 * checks for a newer version. The check reads the installed package's version code, then
 * UpdateCode shows a loading dialog and sends the code to the AppVersion service. When the reply
 * comes, the dialog closes and each returned record is wrapped as a BaseVersion and passed to a
 * new UpdateManager. Any failure shows the same no-update message.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseVersion;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.UpdateManager;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

public class GuanYuActivity extends BaseActivity {

    private TextView guanyu_tv;

    private RelativeLayout guanyu_rl_1, guanyu_rl_2;

    /**
     * Filled just before each check; UpdateCode sends whatever value it holds.
     */
    int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanyu_layout);
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "", 0, "关于", 0, "");
        setTitleTVBG(getResources().getColor(R.color.white));
        initView();
    }

    @Override
    public void initView() {
        guanyu_rl_1 = (RelativeLayout) getView(R.id.guanyu_rl_1);
        guanyu_rl_2 = (RelativeLayout) getView(R.id.guanyu_rl_2);
        setListener();
    }

    @Override
    public void setListener() {
        guanyu_rl_1.setOnClickListener(this);
        guanyu_rl_2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.guanyu_rl_1:
                Intent intent = new Intent(this, LegalStatementActivity.class);
                startActivity(intent);
                break;
            case R.id.guanyu_rl_2:
                try {
                    // The version code is read on every tap. If the package is not found, the
                    // exception is printed and no request is sent.
                    versionCode = getPackageManager().getPackageInfo(
                            "garteLix.www.lingzhuyun.com", 0).versionCode + 0;
                    UpdateCode();
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                }
                break;
        }
    }

    //更新
    public void UpdateCode() {
        try {
            // The loading dialog opens before the request and is closed as the callback's first
            // step, whatever the result.
            new Dialog_log().showDownloadDialog(this);
            MyAsynchMethod myAsynch = new MyAsynchMethod("AppVersion",
                    "APICheckVersion", true);
            myAsynch.put("VersionCode", versionCode);
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dataType, Object myObject,
                                 Exception e) {
                    Dialog_log.stopDialog();
                    if (null == e) {
                        // The reply object is cast to a list of BaseBean, and an empty list
                        // produces nothing visible after the dialog closes.
                        List<BaseBean> beans = (List<BaseBean>) myObject;
                        if (beans.size() > 0) {
                            for (BaseBean baseBean : beans) {
                                BaseVersion userlogin = new BaseVersion(baseBean);
                                // Each record gets its own UpdateManager and checkUpdate call.
                                UpdateManager manager = new UpdateManager(GuanYuActivity.this);
                                manager.checkUpdate(userlogin);
                            }
                        }
                    } else {
                        // A server error shows the same no-update string as a local exception, so
                        // the two cases look alike to the user.
                        final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(GuanYuActivity.this);
                        myShowDialogBuild.setTitle(getResources().getString(R.string.soft_update_no))
                                .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                                    @Override
                                    public void OnLongOkButtonClickListener(View v) {
                                        myShowDialogBuild.dismiss();
                                    }
                                }).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If building or queuing the request throws, the message dialog is shown and the
            // loading dialog opened above is then closed.
            final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(GuanYuActivity.this);
            myShowDialogBuild.setTitle(getResources().getString(R.string.soft_update_no))
                    .setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {
                        @Override
                        public void OnLongOkButtonClickListener(View v) {
                            myShowDialogBuild.dismiss();
                        }
                    }).show();
            Dialog_log.stopDialog();
        }

    }
}
