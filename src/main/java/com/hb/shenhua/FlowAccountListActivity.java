/*
 * Shows the user's balance change log as a paged list, fetched 15 rows at a time. onCreate
 * requests page 1, onRefresh resets to page 1 and clears the rows, and onLoadMore advances the
 * page; all three use the same request method. Its callback appends each returned row to listData,
 * sets load-more from the page size, and swaps between the list and the empty-data view.
 * PageIndex, listData and the adapter are shared across these calls.
 */
package com.hb.shenhua;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.hb.shenhua.adapter.FlowAccountListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseFlowAccount;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

public class FlowAccountListActivity extends BaseActivity implements XListView.IXListViewListener {

    private MyApplication application;
    private XListView flow_account_xlistview;
    private List<BaseFlowAccount> listData;
    private FlowAccountListAdapter adapter;
    /**
     * 1-based page number, sent as Pageindex; with PageNum at 15, page 2 covers rows 16 to 30.
     */
    private int PageIndex = 1;
    private int PageNum = 15;
    private RelativeLayout flow_account_nodata1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_account_layout);
        MyApplication.getInstance().addActivity(this);
        initTitle(R.drawable.esc, "",
                0, "流水",
                0, "");
        application = (MyApplication) getApplication();
        setTitleTVBG(getResources().getColor(R.color.white));
        listData = new ArrayList<>();
        initView();
        APIGetMoneyChangeLog();
    }

    @Override
    public void initView() {
        flow_account_xlistview = (XListView) getView(R.id.flow_account_xlistview);
        flow_account_nodata1= (RelativeLayout) getView(R.id.flow_account_nodata1);
        setListener();
    }

    @Override
    public void setListener() {
        // Both pulls start disabled, because the false two lines later overrides the true set for
        // load-more. Neither gesture works until a successful response enables refresh and, for a
        // full page, load-more.
        flow_account_xlistview.setPullRefreshEnable(false);
        flow_account_xlistview.setPullLoadEnable(true);
        flow_account_xlistview.setXListViewListener(this);
        flow_account_xlistview.setPullLoadEnable(false);
    }

    //查询余额日志
    private void APIGetMoneyChangeLog() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("UserCenter", "APIGetMoneyChangeLog", true);
            Dialog_log dialog_log = new Dialog_log();
            dialog_log.showDownloadDialog(this);
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("Pageindex", PageIndex);
            myAsynch.put("PageSize", PageNum + "");

            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType mJsonDataType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    if (e == null) {
                        // On success myObject is cast unchecked to a list of BaseBean, and each
                        // bean is wrapped and appended, so a load-more page adds to the rows
                        // already shown.
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        for (BaseBean bean : list) {
                            BaseFlowAccount PayMoneyPageList = new BaseFlowAccount(bean);
                            listData.add(PayMoneyPageList);
                        }

                        // Any successful response, even an empty one, turns pull-to-refresh on.
                        flow_account_xlistview.setPullRefreshEnable(true);
                        // A short page (fewer than PageNum rows, including 0) is treated as the last
                        // one and turns load-more off. With exactly 30 records, the third, empty
                        // request turns it off.
                        if (list.size() < PageNum) {
                            flow_account_xlistview.setPullLoadEnable(false);
                        } else {
                            flow_account_xlistview.setPullLoadEnable(true);
                        }
                        if (listData.size()>0){
                            flow_account_nodata1.setVisibility(View.GONE);
                            flow_account_xlistview.setVisibility(View.VISIBLE);
                        // The adapter is created with the first non-empty result; later results
                        // reach it through onDateChange with the same listData.
                        if (adapter == null) {
                            adapter = new FlowAccountListAdapter(FlowAccountListActivity.this, listData);
                            flow_account_xlistview.setAdapter(adapter);
                        } else {
                            adapter.onDateChange(listData);
                        }
                    }else{
                            // No rows at all, e.g. an empty first page, or an empty reply after
                            // refresh cleared the list.
                            flow_account_nodata1.setVisibility(View.VISIBLE);
                            flow_account_xlistview.setVisibility(View.GONE);
                        }
                    }else if (PageIndex > 1) {
                        // A failed load-more keeps the loaded rows and steps back to the last loaded page.
                        PageIndex--;
                    }else{
                        // A failed first-page request shows the empty view, whether it came from
                        // onCreate or from onRefresh.
                        flow_account_nodata1.setVisibility(View.VISIBLE);
                        flow_account_xlistview.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
            // An exception while building or starting the request also shows the empty view,
            // hiding any rows already loaded, and leaves PageIndex unchanged.
            flow_account_nodata1.setVisibility(View.VISIBLE);
            flow_account_xlistview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        PageIndex = 1;
        listData.clear();
        APIGetMoneyChangeLog();
        // stopRefresh runs as soon as the request starts, not when it finishes, so the pull
        // indicator closes while the progress dialog covers the wait.
        flow_account_xlistview.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; a failed response makes the callback step it back.
        PageIndex++;
        APIGetMoneyChangeLog();
        flow_account_xlistview.stopLoadMore();
    }
}
