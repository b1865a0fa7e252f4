/*
 * Runs the app's main screen, which has a SlidingMenu side panel and one fragment container,
 * R.id.main_frame. The panel holds the user's head image, the user's name and four rows that each
 * open another activity. Any component given the handler can change the page by posting a case
 * code, which setTabSelect reads from msg.arg1. onCreate picks the first page from the xiaoxi
 * extra, and onActivityResult turns results from started activities into codes 113 or 116 with a
 * Bundle of search terms. setTabSelect builds the fragment and hands it the same handler, so the
 * fragment can post further codes.
 */
package com.hb.shenhua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.BaseFragmentActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.fragment.MainFragmentTwo;
import com.hb.shenhua.fragment.ProjectFragment;
import com.hb.shenhua.fragment.WorkFragment;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MessageUtil;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.CircleImageView;
import com.hb.shenhua.view.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

/**
 * File: MainActivity.java<br>
 * Description:application main activity
 */

public class MainActivity extends BaseFragmentActivity implements SlidingMenu.OnSetEvent {

    /**
     * Holds the most recent Bundle from a handler message. setTabSelect overwrites it only when a
     * message carries msg.obj, and every fragment built afterwards receives it as arguments.
     */
    public Bundle bundle;
    /**
     * Side menu. The menu button and back_line_btn open or close it with toggle, and onStart
     * closes it.
     */
    public SlidingMenu mMenu; // 主菜单

    private CircleImageView menu_head;// 头像
    private TextView menu_head_tv_1, menu_head_tv_2;
    private RelativeLayout menu_head_rl_1, menu_head_rl_2, menu_head_rl_3,
            menu_head_rl_4;
    public RelativeLayout main_layout_menu;
    private RelativeLayout fragment_approval_pp;

    private MyApplication application;

    /**
     * The handler is created together with the activity, so it is bound to the activity's thread.
     * Every message it gets, whatever the sender, goes to setTabSelect, so fragment transactions
     * run there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            setTabSelect(msg);
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyApplication.getInstance().addActivity(this);
        application = (MyApplication) getApplication();
        isonclik = false;
        initBottom();
        // The first page is requested only when MyUtils.filter() returns true. Otherwise onCreate
        // posts no code and main_frame stays as the layout leaves it.
        if (MyUtils.filter()) {
            // If the xiaoxi extra equals "xiaoxi", the activity opens on the message list (tag 2,
            // code 115). Any other value, or no extra at all, opens the home page (tag 1, code
            // 114).
            if (getIntent().hasExtra("xiaoxi")) {
                if (getIntent().getStringExtra("xiaoxi").equals("xiaoxi")) {
                    setTag(2);
                    MessageUtil.SendMessage(handler, 115);
                } else {
                    setTag(1);
                    MessageUtil.SendMessage(handler, 114);
                }
            } else {
                setTag(1);
                MessageUtil.SendMessage(handler, 114);
            }
        }
        // Views must be bound here before onStart runs, because onStart uses menu_head and mMenu.
        initView();
        showV();
    }

    /**
     * Runs each time the activity becomes visible. It reloads the head image from the current
     * login data, so a change made in a screen opened from the menu shows on return, and it leaves
     * the menu closed.
     */
    protected void onStart() {
        super.onStart();
        if (application.getBaseLoginServer() != null){
            ImageTools.displayImage(MainActivity.this, application.getBaseLoginServer().getHeadImg(), menu_head, false);
        }
        mMenu.closeMenu();

    }

    /**
     * Sets the name shown in the menu header, or an empty string when no login data is held. It
     * runs only once, from onCreate, unlike the head image, which is refreshed in every onStart.
     */
    private void showV() {
        if (application.getBaseLoginServer() != null) {
            menu_head_tv_1.setText(application.getBaseLoginServer().getBMName()); // 用户名称
        } else {
            menu_head_tv_1.setText("");
        }
    }

    public void initView() {

        mMenu = (SlidingMenu) getView(R.id.id_menu);
        menu_head = (CircleImageView) getView(R.id.menu_head);
        menu_head_tv_1 = (TextView) getView(R.id.menu_head_tv_1);
        menu_head_tv_2 = (TextView) getView(R.id.menu_head_tv_2);
        menu_head_rl_1 = (RelativeLayout) getView(R.id.menu_head_rl_1);
        menu_head_rl_2 = (RelativeLayout) getView(R.id.menu_head_rl_2);
        menu_head_rl_3 = (RelativeLayout) getView(R.id.menu_head_rl_3);
        menu_head_rl_4 = (RelativeLayout) getView(R.id.menu_head_rl_4);
        main_layout_menu = (RelativeLayout) getView(R.id.main_layout_menu);
        fragment_approval_pp = (RelativeLayout) getView(R.id.fragment_approval_pp);

        setListener();

    }

    /**
     * Makes this activity the click listener for the four menu rows and the menu button. It also
     * registers it as the SlidingMenu callback that drives onRefreshEvent.
     */
    public void setListener() {

        menu_head_rl_1.setOnClickListener(this);
        menu_head_rl_2.setOnClickListener(this);
        menu_head_rl_3.setOnClickListener(this);
        menu_head_rl_4.setOnClickListener(this);
        fragment_approval_pp.setOnClickListener(this);
        mMenu.SetEvent(this);

    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the ids below are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fragment_approval_pp:// 侧滑
                mMenu.toggle();
                break;
            case R.id.back_line_btn:
                mMenu.toggle();
                break;
            case R.id.menu_head_rl_1:// 我的账户
                MyLog.i("------------------我的账户");
                Intent intent = new Intent(this, MyAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_head_rl_2: // 意见反馈
                MyLog.i("------------------意见反馈");
                Intent intent2 = new Intent(this, FeedbackActivity.class);
                startActivity(intent2);
                break;
            case R.id.menu_head_rl_3:
                MyLog.i("------------------设置");
                Intent intentThree = new Intent(this, SettingActivity.class);
                startActivity(intentThree);
                break;
            case R.id.menu_head_rl_4:// 个人资料

                MyLog.i("------------------个人信息");
                Intent intent4 = new Intent(this, MineMessageActivity.class);
                startActivity(intent4);
                break;

            default:
                break;
        }
    }

    /**
     * Decodes msg.arg1 into an action on main_frame. Code 0 pops the back stack. Codes 1 to 4 only
     * show the bottom bar and set the pending transition, and 1 and 3 also store a Bundle. Codes
     * 25 and 113 to 116 each build a fragment, give it the stored bundle and the handler, and
     * replace main_frame under a fixed tag. A transaction with left_in/left_out animations is
     * begun for every code, but it is committed only in the cases that build a fragment; an
     * unknown code does nothing.
     */
    @SuppressLint("NewApi")
    private void setTabSelect(Message msg) {
        int id = msg.arg1;
        BaseFragment myFragment = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        setCustomAnimations(ft, R.anim.left_in, R.anim.left_out);
        switch (id) {
            case 0: // 返回
                showBottom();
                // Pops through the manager directly. The transaction begun above is never
                // committed for this case.
                fm.popBackStack();
                break;
            case 1:
                showBottom();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }
                setoverridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 2:
                showBottom();
                setoverridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 3:
                showBottom();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }

                setoverridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 4:
                showBottom();
                setoverridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            // Code 25 builds the same WorkFragment under the same tag as 116. It differs in
            // setting tag 4 instead of 3 and in not calling addistFragment.
            case 25:
                setTag(4);
                showBottom();
                myFragment = new WorkFragment();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }

                // The stored bundle is applied even when msg.obj was null. For example, after code
                // 113 with KeyWord set, a later plain code 114 still hands that KeyWord Bundle to
                // MainFragmentTwo.
                if (bundle != null) {
                    myFragment.setArguments(bundle);
                }
                myFragment.setHandler(handler);
                setHandler(handler);
                ft.replace(R.id.main_frame, myFragment, "main_page3");
                // commitAllowingStateLoss lets the replacement go through even if the message
                // arrives after the activity state was saved. The cost is that this change may be
                // missing when that state is restored.
                ft.commitAllowingStateLoss();
                break;
            case 113: // 项目列表
                setTag(4);
                showBottom();
                myFragment = new ProjectFragment();

                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }

                if (bundle != null) {
                    myFragment.setArguments(bundle);
                }
                myFragment.setHandler(handler);
                setHandler(handler);
                ft.replace(R.id.main_frame, myFragment, "main_page4");
                ft.commitAllowingStateLoss();
                // Records the fragment in the application under the same tag it carries in
                // main_frame.
                application.addistFragment("main_page4", myFragment);

                break;
            case 114: // 首页
                setTag(1);
                showBottom();
                myFragment = new MainFragmentTwo();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }

                if (bundle != null) {
                    myFragment.setArguments(bundle);
                }
                myFragment.setHandler(handler);
                setHandler(handler);
                ft.replace(R.id.main_frame, myFragment, "main_page1");
                ft.commitAllowingStateLoss();
                application.addistFragment("main_page1", myFragment);
                break;
            case 115: // 消息列表
                setTag(2);
                showBottom();
                // MessageListActivity extends BaseFragment, so it can be placed in main_frame like
                // the other pages.
                myFragment = new MessageListActivity();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }
                if (bundle != null) {
                    myFragment.setArguments(bundle);
                }
                myFragment.setHandler(handler);
                setHandler(handler);
                ft.replace(R.id.main_frame, myFragment, "main_page2");
                ft.commitAllowingStateLoss();
                application.addistFragment("main_page2", myFragment);
                break;
            case 116: // 工作
                setTag(3);
                showBottom();
                myFragment = new WorkFragment();
                if (msg.obj != null) {
                    Bundle bund = (Bundle) msg.obj;
                    bundle = bund;
                }
                if (bundle != null) {
                    myFragment.setArguments(bundle);
                }
                myFragment.setHandler(handler);
                setHandler(handler);
                ft.replace(R.id.main_frame, myFragment, "main_page3");
                ft.commitAllowingStateLoss();
                application.addistFragment("main_page3", myFragment);
                break;
            default:
                break;
        }

    }

    /**
     * Maps the request code arg0 and result code arg1 to a page. Request 1 with -1 (RESULT_OK) and
     * a historyS extra reloads the work page (116) with KeyWord, and request 1 with -2 reloads it
     * without a Bundle. Request 2 with -1 or -3 and historyS reloads the project list (113) with
     * KeyWord plus state taken from selectType. Every other pair only reaches super.
     */
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        MyLog.i("----------------------------->>>>>执行 onStop 了吗? " + arg0
                + "  arg1" + arg1);
        if (arg0 == 1 && arg1 == -1) {//工作变更
            // arg2 may be null when the finished activity returned no data. The catch logs the
            // resulting exception and leaves the page unchanged.
            try {
                if (arg2.hasExtra("historyS")) {
                    Bundle b = new Bundle();
                    b.putString("KeyWord", arg2.getStringExtra("historyS"));
                    // When setTabSelect handles code 116, it calls setTag(3) itself.
                    setTag(1);
                    MessageUtil.SendMessage(handler, 116, b);
                }
            } catch (Exception e) {
                MyLog.i(">>>>>" + e);
            }

        } else if (arg0 == 2 && arg1 == -1) {//项目变更
            try {
                if (arg2.hasExtra("historyS")) {
                    Bundle b = new Bundle();
                    b.putString("KeyWord", arg2.getStringExtra("historyS"));
                    b.putString("state", arg2.getStringExtra("selectType"));//state
                    MessageUtil.SendMessage(handler, 113, b);
                    setTag(4);

                }
            } catch (Exception e) {
                MyLog.i(">>>>>" + e);
            }
        } else if (arg0 == 1 && arg1 == -2) {//工作
            setTag(1);
            MessageUtil.SendMessage(handler, 116);
        } else {
            try {
                if (arg0 == 2 && arg1 == -3) {
                    if (arg2.hasExtra("historyS")) {
                        Bundle b = new Bundle();
                        b.putString("KeyWord", arg2.getStringExtra("historyS"));
                        b.putString("state", arg2.getStringExtra("selectType"));//state
                        MessageUtil.SendMessage(handler, 113, b);
                        setTag(4);
                    }
                }

            } catch (Exception e) {
                MyLog.i(">>>>>" + e);
            }
        }
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    public void onRefreshEvent(Boolean pan) {
        if (pan) {
            fragment_approval_pp.setVisibility(View.VISIBLE);
        } else {
            fragment_approval_pp.setVisibility(View.GONE);
        }
    }

    /**
     * onResume 和 onPause中需要添加友盟的逻辑
     */
    //友盟
    protected void onPause() {
        // Matches the MobclickAgent.onResume call in onResume, so each resume is paired with a
        // pause for this activity.
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
