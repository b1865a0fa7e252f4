/*
 * Shows the message tab: inflates the layout, binds its views and asks the "Index/APIGetInfo"
 * endpoint for a summary. The first returned record fills two counts, two titles and two dates.
 * The two counts are also stored statically in MyApplication, and onStart reads them back to pass
 * a combined count to setmessage_text_tow_tv2. onAttach must run before onCreateView, because
 * onCreateView casts the stored mActivity to MainActivity. Three rows open list screens when
 * tapped, and onResume/onPause mark the page for Umeng analytics.
 */
package com.hb.shenhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.AnnouncementListActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MessageListActivity;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseMain;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ClearEditText;
import com.hb.shenhua.view.Dialog_log;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView; initView finds every child view through it, so it must
     * be set first.
     */
    private View view;
    private MainActivity mainActivity;
    /**
     * Host activity stored in onAttach; the intents, the loading dialog and the title colour all
     * use it.
     */
    private Activity mActivity;
    private MyApplication application;
    private ClearEditText message_et_1;
    private ImageView message_iv_1;
    private RelativeLayout message_rl1;
    private RelativeLayout message_rl2;
    private RelativeLayout message_rl3;

    private TextView message_tv1;
    private TextView message_tv2;
    private TextView message_tv3;
    private TextView message_tv4;
    private TextView message_tv5;
    private TextView message_tv6;
    private TextView message_tv7;
    private TextView message_tv8;
    private TextView message_tv9;
    private TextView message_tv10;
    private TextView message_tv11;
    private TextView message_tv12;
    private TextView contract_detail_tv6;
    private TextView contract_detail_tv7;

    /**
     * First record of the last successful APIGetInfo response; null until a response with at least
     * one record arrives.
     */
    private BaseMain mMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This cast succeeds only when the host is MainActivity; setListener later uses
        // mainActivity.mMenu, so it must happen before initView.
        mainActivity = (MainActivity) mActivity;
        application = (MyApplication) getActivity().getApplication();
        view = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        initTitle(view,0, "", 0, "消息", 0, "");
        setTitleTVBG(mActivity.getResources().getColor(R.color.white));
        initView();
        // The request starts on every view creation. Its result arrives in a callback that may run
        // after onStart, so onStart can show counts stored by an earlier fetch.
        APIGetInfo();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        MyLog.i(">>>>>>>消息");
        // Yields the sum of the non-zero counts. With notice "3" and daiban "2" this block shows
        // "5"; with notice "0" it shows "0".
        if(!MyApplication.getNoticeNum().equals("0")&&
                MyApplication.getNoticeNum()!=null&&!MyApplication.getNoticeNum().equals("")){
            setmessage_text_tow_tv2(MyApplication.getNoticeNum());
            if(MyApplication.getDaibanNum()!=null&&!MyApplication.getDaibanNum().equals("0")&&
                    !MyApplication.getDaibanNum().equals("")){
                setmessage_text_tow_tv2(String.valueOf(Integer.valueOf(MyApplication.getNoticeNum())+Integer.valueOf(MyApplication.getDaibanNum())));
            }
        }else {
            setmessage_text_tow_tv2("0");
        }
        // Second pass, mirroring the first with the two counts swapped. With notice "0" and daiban
        // "4" it overrides the "0" with "4"; with "3" and "2" it ends on "5" again. The last
        // branch writes "0" only when daiban and notice are both empty or "0".
        if(!MyApplication.getDaibanNum().equals("0")&&
                MyApplication.getDaibanNum()!=null&&!MyApplication.getDaibanNum().equals("")){
            setmessage_text_tow_tv2(MyApplication.getDaibanNum());
            if(MyApplication.getNoticeNum()!=null&&!MyApplication.getNoticeNum().equals("0")&&
                    !MyApplication.getNoticeNum().equals("")){
                setmessage_text_tow_tv2(String.valueOf(Integer.valueOf(MyApplication.getNoticeNum())+Integer.valueOf(MyApplication.getDaibanNum())));
            }
        }else if(MyApplication.getNoticeNum().equals("0")||
                MyApplication.getNoticeNum()==null||MyApplication.getNoticeNum().equals("")){
            setmessage_text_tow_tv2("0");
        }
    }

    @Override
    public void initView() {
        message_et_1 = (ClearEditText) getView(view,R.id.message_et_1);
        message_iv_1 = (ImageView) getView(view,R.id.message_iv_1);
        message_rl1 = (RelativeLayout) getView(view,R.id.message_rl1);
        message_rl2 = (RelativeLayout) getView(view,R.id.message_rl2);
        message_rl3 = (RelativeLayout) getView(view,R.id.message_rl3);

        message_tv1 = (TextView) getView(view,R.id.message_tv1);
        message_tv2 = (TextView) getView(view,R.id.message_tv2);
        // Hidden from the start; nothing in this class makes it visible again.
        message_tv2.setVisibility(View.GONE);
        message_tv3 = (TextView) getView(view,R.id.message_tv3);
        message_tv4 = (TextView) getView(view,R.id.message_tv4);
        // Cleared so no layout text shows until the callback writes the NoticeDate2 value here.
        message_tv4.setText("");
        message_tv5 = (TextView) getView(view,R.id.message_tv5);
        message_tv6 = (TextView) getView(view,R.id.message_tv6);
        message_tv7 = (TextView) getView(view,R.id.message_tv7);
        message_tv8 = (TextView) getView(view,R.id.message_tv8);

        message_tv9 = (TextView) getView(view,R.id.message_tv9);
        message_tv10 = (TextView) getView(view,R.id.message_tv10);
        message_tv11 = (TextView) getView(view,R.id.message_tv11);
        message_tv12 = (TextView) getView(view,R.id.message_tv12);

        contract_detail_tv6 = (TextView)getView(view, R.id.contract_detail_tv6);
        contract_detail_tv7 = (TextView)getView(view,R.id.contract_detail_tv7);

        // Called last because it registers listeners on the fields bound above.
        setListener();
    }

    @Override
    public void setListener() {
        message_iv_1.setOnClickListener(this);
        message_rl1.setOnClickListener(this);
        message_rl2.setOnClickListener(this);
        message_rl3.setOnClickListener(this);
        // Closes the side menu. The touch listener returns true, which consumes every touch on
        // mMenu before its own touch handling runs.
        mainActivity.mMenu.closeMenu();
        mainActivity.mMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles clicks first; the switch only reacts to the three row ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.message_rl3:
                Intent intent3 = new Intent(mActivity, AnnouncementListActivity.class);
                mActivity.startActivity(intent3);
                break;
            case R.id.message_rl2:
                Intent intent2 = new Intent(mActivity, MessageListActivity.class);
                // The two MessageListActivity launches differ only in the "shu" extra: 2 for
                // message_rl2 and 1 for message_rl1.
                intent2.putExtra("shu",2);
                mActivity.startActivity(intent2);
                break;
            case R.id.message_rl1:
                Intent intent1 = new Intent(mActivity, MessageListActivity.class);
                intent1.putExtra("shu",1);
                mActivity.startActivity(intent1);
                break;
        }
    }

    /**
     * 获取信息
     */
    private void APIGetInfo() {
        try {
            MyAsynchMethod myAsynch = new MyAsynchMethod("Index", "APIGetInfo", true);
            // The loading dialog is stopped at the start of the callback, and in the catch block
            // if building or sending the request throws.
            new Dialog_log().showDownloadDialog(mActivity);
            // 这里定义存储参数的集合
            myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
            myAsynch.put("ComID", application.getBaseLoginServer().getComID());
            myAsynch.put("LoginID", application.getBaseLoginServer().getID());
            myAsynch.asynchInBackground(new AsynchCallback() {
                @Override
                public void done(JsonDataType dateType, Object myObject, Exception e) {
                    Dialog_log.stopDialog();
                    // On error nothing is updated and the views keep their earlier text.
                    if (e == null) {//没有异常
                        @SuppressWarnings("unchecked")
                        List<BaseBean> list = (List<BaseBean>) myObject;
                        // Only the first record is read; an empty list leaves every view
                        // unchanged.
                        if (list.size() > 0) {
                            mMain = new BaseMain(list.get(0));
                            // NoticeNum2 is stored as the notice count and NoticeNum1 as the
                            // daiban count; onStart adds these two.
                            MyApplication.setNoticeNum(mMain.getNoticeNum2());
                            MyApplication.setDaibanNum(mMain.getNoticeNum1());
                            // The count view is hidden when the value is null, empty or "0";
                            // otherwise it shows the number.
                            if(MyUtils.isNullAndEmpty(mMain.getNoticeNum1())||mMain.getNoticeNum1().equals("0")) {
                                contract_detail_tv7.setVisibility(View.GONE);
                            }else {
                                contract_detail_tv7.setText(mMain.getNoticeNum1());
                            }
                            // A title replaces the layout text only when non-empty, while the date
                            // below is written unconditionally.
                            if (!MyUtils.isNullAndEmpty(mMain.getNoticeTitle1())) {
                                message_tv6.setText(mMain.getNoticeTitle1()); // 通知(代办)的标题
                            }
                            message_tv8.setText(mMain.getNoticeDate1());
                            if(MyUtils.isNullAndEmpty(mMain.getNoticeNum2())||mMain.getNoticeNum2().equals("0")) {
                                contract_detail_tv6.setVisibility(View.GONE);
                            }else {
                                contract_detail_tv6.setText(mMain.getNoticeNum2());
                            }
                            if (!MyUtils.isNullAndEmpty(mMain.getNoticeTitle2())) {
                                message_tv3.setText(mMain.getNoticeTitle2());
                            }//消息的标题
                            message_tv4.setText(mMain.getNoticeDate2());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Dialog_log.stopDialog();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved for use in onCreateView, which runs after attachment.
        mActivity = activity;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts the "消息" page in Umeng analytics; onPause ends it with the same name.
        MobclickAgent.onPageStart("消息");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息");

    }
}
