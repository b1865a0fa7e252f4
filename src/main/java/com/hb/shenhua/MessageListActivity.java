/*
 * Lists the messages stored in DBHelper for the logged-in user's mobile number, as the fragment
 * MainActivity puts in main_frame for code 115. Each onStart rebuilds the list: rows are copied
 * into BaseMessage items (title, state, date, remark) and handed to the adapter, and a null or
 * empty result shows the no-data view instead. The title bar's right button toggles a popup with
 * two actions. One marks every loaded row 已读 and reloads; the other calls db.Delete and shows the
 * no-data view. Pull refresh and load more are switched off in setListener.
 */
package com.hb.shenhua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.MessageListAdapter;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseMessage;
import com.hb.shenhua.bean.BaseMessges;
import com.hb.shenhua.db.DBHelper;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.view.XListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseFragment implements XListView.IXListViewListener {

    private View view;
    private MainActivity mainActivity;
    private MyApplication application;
    private Activity mActivity;
    private int TypeID; // 页面类型
    private List<BaseMessage> listData;
    private XListView message_list_xlistview;
    private MessageListAdapter adapter;
    private RelativeLayout message_list_nodata1;
    private int PageIndex = 1;
    private int PageNum = 15;
    private PopupWindow popupWindow;
    /**
     * True while the popup is meant to be open. Each right-button click flips it, and the
     * mark-as-read action resets it to false.
     */
    private boolean isShow = false;
    /**
     * Passed unchanged to MessageListAdapter when the adapter is created, and never changed here.
     */
    private int shu = 1;
    private TextView message_popupwindow_tv, message_popupwindow_tv_tow;
    private DBHelper db = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.message_list_layout, container, false);
        initTitle(view, 0, "", 0, "消息", R.drawable.message_right, "");
        db = new DBHelper(getActivity());
        mainActivity = (MainActivity) mActivity;
        application = (MyApplication) getActivity().getApplication();
        initView();
        initPopupWindow();
        return view;
    }

    /**
     * Reloads from the database on every start, so rows changed while the fragment was hidden show
     * up. The reload runs before super.onStart.
     */
    @Override
    public void onStart() {
        initDataView();
        super.onStart();
    }

    /**
     * Raw rows from the last non-empty load. The mark-as-read action walks this list, so it
     * touches only the rows that were last loaded.
     */
    List<BaseMessges> list;

    public void initDataView() {
        // Messges_finall is called up to three times with the same mobile number: once to check
        // for null, once for the size, and once to keep the result.
        if (db.Messges_finall(application.getBaseLoginServer().getMobile()) != null) {
            if (db.Messges_finall(application.getBaseLoginServer().getMobile()).size() > 0) {
                list = db.Messges_finall(application.getBaseLoginServer().getMobile());
                listData = new ArrayList<BaseMessage>();
                message_list_nodata1.setVisibility(View.GONE);
                message_list_xlistview.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    BaseMessage Message = new BaseMessage();
                    Message.setTitle(list.get(i).getTitle());
                    Message.setStateName(list.get(i).getState());
                    Message.setAddTime(list.get(i).getDate());
                    Message.setRemark(list.get(i).getRem());
                    listData.add(Message);
                }
                // The adapter is built once, with the user's ID and shu. Later loads only pass the
                // new list through onDateChange.
                if (adapter == null) {
                    adapter = new MessageListAdapter(getActivity(), listData, application.getBaseLoginServer().getID(),
                            shu);
                    message_list_xlistview.setAdapter(adapter);
                } else {
                    adapter.onDateChange(listData);
                }
            } else {
                message_list_nodata1.setVisibility(View.VISIBLE);
                message_list_xlistview.setVisibility(View.GONE);
            }
        } else {
            message_list_nodata1.setVisibility(View.VISIBLE);
            message_list_xlistview.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        message_list_xlistview = (XListView) getView(view, R.id.message_list_xlistview);
        message_list_nodata1 = (RelativeLayout) getView(view, R.id.message_list_nodata1);
        setListener();
    }

    @Override
    public void setListener() {
        message_list_xlistview.setPullRefreshEnable(false);// 刷新加载关闭
        message_list_xlistview.setPullLoadEnable(false);// 加载更多关闭
        message_list_xlistview.setXListViewListener(this);
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentview = inflater.inflate(R.layout.message_popupwindow_layout, null);
        message_popupwindow_tv = (TextView) contentview.findViewById(R.id.message_popupwindow_tv);
        message_popupwindow_tv_tow = (TextView) contentview.findViewById(R.id.message_popupwindow_tv_tow);
        message_popupwindow_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyLog.i("-------点击到了>?");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Passes each loaded row's title with 已读 to db.Update. The rebuild below
                        // then shows the changed state.
                        db.Update(list.get(i).getTitle(), "已读");
                    }
                    initDataView();
                }
                popupWindow.dismiss();
                isShow = false;
            }
        });
        message_popupwindow_tv_tow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the no-data view right away without querying again. The popup stays open
                // and isShow keeps its value.
                db.Delete();
                message_list_nodata1.setVisibility(View.VISIBLE);
                message_list_xlistview.setVisibility(View.GONE);
            }
        });

        // 设置大小
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击弹窗外部区域可关闭
        popupWindow.setOutsideTouchable(true);

    }

    @Override
    public void onPause() {
        // Closes the popup when the fragment pauses. isShow is not reset, so if it was true, the
        // next right-button click flips it to false and only dismisses.
        popupWindow.dismiss();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.back_line_btn_right:
                isShow = !isShow;
                if (isShow) {
                    // Opens below the right title button, shifted 60 px left and 10 px up.
                    popupWindow.showAsDropDown(back_line_btn_right, -60, -10);
                } else {
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets the page counter, empties listData and stops the refresh indicator. Nothing is
        // reloaded from the database.
        PageIndex = 1;
        listData.clear();
        message_list_xlistview.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // Only advances the page counter and stops the load-more indicator. No further rows are
        // read.
        PageIndex++;

        message_list_xlistview.stopLoadMore();
    }

}
