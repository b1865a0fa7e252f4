/*
 * Runs a home-screen fragment with four parts: an auto-rotating two-image banner, a two-page grid
 * of six shortcut entries with counts, a fixed grid of function labels, and a twelve-month
 * receipts chart that ends at the current month. On creation it builds every view with placeholder
 * counts. If the network is available, it then chains three requests: yearly receipts, then
 * summary info, whose callback starts the banner-image request. Receipts fill per-month fields
 * that are rotated into the chart series, and the summary fills the money texts and shortcut
 * counts. Banner auto play is a sleeping loop on a HandlerThread that messages a handler on the
 * creating thread. The shared isAutoPlay, isLoop and num flags start and stop it.
 */
package com.hb.shenhua.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.FaqiListTwoActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MyAccountActivity;
import com.hb.shenhua.MyApi.MyMainOnItemClickListener;
import com.hb.shenhua.ProjectDetailTijiaoTwoActivity;
import com.hb.shenhua.SearchActivity;
import com.hb.shenhua.ShangcuanTwoActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.adapter.MainFragmentTwoGridViewAdapter;
import com.hb.shenhua.adapter.MainGridAdapter;
import com.hb.shenhua.adapter.NavigationPageAdapter;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseGetYearReceivable;
import com.hb.shenhua.bean.BaseMain;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.net.MyConfig;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.BiaoMianView;
import com.hb.shenhua.view.ChildViewPager;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onAttach must run before onCreateView, because mActivity is cast to MainActivity there and
 * setListener reaches mainActivity.mMenu.
 */
public class MainFragmentTwo extends BaseFragment {
	private View view;
	/**
	 * Holds the last summary or banner request so that onPause can drop its pending runnable; the
	 * receipts request uses a local variable instead and is not reachable from here.
	 */
	private MyAsynchMethod myAsynch;
	private MyApplication application;
	private Activity mActivity;
	private ArrayList<View> pageViews;
	private ImageView imageView,imgss1,imgss2;
	private ChildViewPager main_two_insoft_img_vf,main_two_insoft_bnt;
	private LinearLayout main_two_point_layout,main_two_th1,main_two_th2,main_two_lltv_2,main_two_lltv_3,Height_ll_v1,main_two_point_bnt_layout;
	private ImageView[] imgs;
	private int currentItem = 0; 
	private BiaoMianView main_two_list;
	private GridView main_gridview;
	private TextView main_two_listtv1,main_two_tv_2,main_two_tv_3,main_two_tv_2v,main_two_tv_3v;
	private MyClickListener clickilstener;
	private MainActivity mainActivity;
	private MainGridAdapter mian_adp;
	private SimpleDateFormat sdf ;
	/**
	 * Shared by APIGetInfo and GetAdvImage, so once the banner callback has run it holds the last
	 * advertisement row rather than the summary row.
	 */
	private BaseMain mMain;//首页二
	/**
	 * Static, so the value is shared by every instance of this fragment; runnable2 checks it only
	 * once, when it starts.
	 */
	private static boolean isAutoPlay = true;
	private List<String>listString;
	private String[]str_li={"合同发起","报备发起","税费登记","发票登记","开票申请材料采购","待付","回款结算","报备申述","回款申述"};
	/**
	 * Keeps runnable2's loop alive; setting it false ends the loop after the current five-second
	 * sleep.
	 */
	private boolean isLoop = true;
	private String selectType="baobei";
	/**
	 * Bound to the background looper created in anim(), so it is null until ChildViewPager has
	 * run.
	 */
	private Handler mHandler;
	private ArrayList<Map<String, String>> listMap ;
	/**
	 * Gate for banner advancing: handlerimg moves the banner only while num is 0, and onStop and
	 * onCreateView set it to 1.
	 */
	int num = 0;
	/**
	 * mData_v1 to mData_v12 hold the receipts for calendar months 1 to 12, already divided by
	 * 10000.
	 */
	private  double  mData_v1 = 0;
	private  double  mData_v2 = 0;
	private  double  mData_v3 = 0;
	private  double  mData_v4 = 0;
	private  double  mData_v5 = 0;
	private  double  mData_v6 = 0;
	private  double  mData_v7 = 0;
	private  double  mData_v8= 0;
	private  double  mData_v9= 0;
	private  double  mData_v10 = 0;
	private  double  mData_v11= 0;
	private  double  mData_v12= 0;
	/**
	 * Refilled with twelve values in chart order, oldest month first, before each call to setData.
	 */
	private List<Double> mData=new ArrayList<>();//年收款金额
	private ImageView[] imgs2;
	private ImageView imageView2;
	/**
	 * X-axis month labels, kept the same length and order as mData; every branch of the month
	 * switch replaces all twelve entries.
	 */
	private List<String> xname=new ArrayList<String>(){{ add("11");add("12");add("01");add("02");add("03");add("04");add("05");add("06");add("07");add("08");add("09");add("10");}};//x轴
	/**
	 * Backing list for the shortcut pages; each map has a label, a drawable id, an id string "1"
	 * to "6" and a count string.
	 */
	ArrayList<HashMap<String, Object>> mynotelist = new ArrayList<HashMap<String, Object>>();//消息
	/**
	 * Raw touch position on the chart; -1 means no press or release has been recorded yet.
	 */
	private float mLastX = -1,mLastY = -1;
	/**
	 * Builds the views in a fixed order and starts the request chain. ChildViewPager must run
	 * before the removeCallbacks call below, because it creates mHandler. clickilstener must exist
	 * before ButtonViewPager hands it to the grid adapters.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		mainActivity=(MainActivity) mActivity;
		view = inflater.inflate(R.layout.fragment_maintwo_layout, container, false);
		application = (MyApplication) getActivity().getApplication();
		sdf= new SimpleDateFormat("yyyy-MM");
		initView();
		Start();//改ui状态
		ChildViewPager();//轮播图
		clickilstener = new MyClickListener();
		// ButtonViewPager appends to mynotelist, so the list is emptied first; otherwise a rebuilt
		// view would hold twelve entries.
		mynotelist.clear();
		ButtonViewPager();//设置
		// When offline, only a dismiss-only dialog is shown; no request runs, so the banner, chart
		// and counts keep their placeholders.
		if (!MyUtils.isNetworkAvailable(null)) {
			final MyShowDialogBuild showDialogBuild = new MyShowDialogBuild(getActivity());
			showDialogBuild.setTitle("请检查网络！")
					.setOnLongOkButtonClickListener(
							new MyShowDialogBuild.OnLongOkButtonClickListener() {

								@Override
								public void OnLongOkButtonClickListener(View v) {
									showDialogBuild.dismiss();
								}
							}).show();
		} else {
			// Stops any banner loop left from an earlier view before the requests begin;
			// GetAdvImage turns auto play back on when images arrive.
			isAutoPlay = false;
			isLoop = false;
			num=1;
			mHandler.removeCallbacks(runnable2);
			APIGetYearReceivableAll();
		}
		return view;
	}
	@Override
	public void initView() {
		main_two_insoft_img_vf=(ChildViewPager) getView(view, R.id.main_two_insoft_img_vf);
		main_two_point_layout=(LinearLayout) getView(view, R.id.main_two_point_layout);
		main_two_list=(BiaoMianView) getView(view, R.id.main_two_list);
		main_two_insoft_bnt=(ChildViewPager) getView(view, R.id.main_two_insoft_bnt);
		main_two_point_bnt_layout=(LinearLayout) getView(view, R.id.main_two_point_bnt_layout);
		main_two_th1=(LinearLayout) getView(view, R.id.main_two_th1);
		main_two_th2=(LinearLayout) getView(view, R.id.main_two_th2);
		main_two_tv_2=(TextView) getView(view, R.id.main_two_tv_2);
		main_two_tv_3=(TextView) getView(view, R.id.main_two_tv_3);
		main_two_tv_2v=(TextView) getView(view, R.id.main_two_tv_2v);
		main_two_tv_3v=(TextView) getView(view, R.id.main_two_tv_3v);
		main_two_listtv1=(TextView) getView(view, R.id.main_two_listtv1);
		main_two_lltv_2=(LinearLayout) getView(view, R.id.main_two_lltv_2);
		main_two_lltv_3=(LinearLayout) getView(view, R.id.main_two_lltv_3);
		main_gridview=(GridView) getView(view, R.id.main_gridview);
		Height_ll_v1=(LinearLayout) getView(view, R.id.Height_ll_v1);
		// setListener needs the views bound above, so it must run last.
		setListener();

	}
	/**
	 * Click handling goes to this fragment's onClick. The chart touch listener records where a
	 * press or release happened, and the menu listener passes every event through.
	 */
	@Override
	public void setListener() {
		main_two_th1.setOnClickListener(this);
		main_two_th2.setOnClickListener(this);
		main_two_lltv_2.setOnClickListener(this);
		main_two_lltv_3.setOnClickListener(this);
		main_two_list.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
				{
					mLastX = event.getRawX();
					// The Y value is shifted up by the measured height of Height_ll_v1; that
					// height is 0 until the first layout pass.
					mLastY = event.getRawY()- Height_ll_v1.getMeasuredHeight();
				}
				break;
				default:
					break;
				}
				// Returning false leaves the event unconsumed, so the chart still handles its own
				// touches.
				return false;
			}
		});
		mainActivity.mMenu.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
	}
	/**
	 * The argument "state" equal to "hetong" selects that mode. A missing bundle, missing key or
	 * any other value gives "baobei". The result is passed to MainGridAdapter in ButtonViewPager.
	 */
	public void Start(){
		Bundle bundle = getArguments(); 
		if(bundle!=null){
			String type=(String) bundle.getString("state");		
			if(type==null)
				type="";
			if(type.equals("hetong")){
				selectType="hetong";
			}else{
				selectType="baobei";
			}
		}else{
			selectType="baobei";
		}
	}
	/**
	 * Fills the summary texts from mMain once APIGetInfo succeeds. Double.parseDouble throws
	 * NumberFormatException on a null or non-numeric money string, and that exception is raised
	 * inside the request callback.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setView() {
		main_two_tv_2v.setVisibility(View.GONE);
		main_two_tv_3v.setVisibility(View.GONE);
		main_two_tv_3.setText(MyUtils.Double2Thousands(Double.parseDouble(mMain.getKkxMoney())));
		main_two_tv_2.setText(MyUtils.Double2Thousands(Double.parseDouble(mMain.getTotalMoney())));
		// The total money is stored both statically on MyApplication and on the login-server
		// object, so other screens read the same figure.
		MyApplication.setTotalMoney(mMain.getTotalMoney());
		application.getBaseLoginServer().setUserAccountMoney(mMain.getTotalMoney());
		// Only the first two shortcut counts come from the server; the other four stay "0".
		ButtonViewPagerbian(mMain.getDfkNum(),mMain.getHkjsNum());//散点改值

	}
	/**
	 * super.onClick runs first so BaseFragment's own handling happens before the ids handled here.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
			case R.id.fragment_approval_pp:
				mainActivity.mMenu.toggle();
				break;
			case R.id.main_two_th1:
				mainActivity.mMenu.toggle();
				break;
			case R.id.main_two_th2:
				intent = new Intent(mActivity, SearchActivity.class);
				intent.putExtra("selectType", "hetong");
				// Launched through the activity's startActivityForResult, so the result with
				// request code 2 goes to the activity's onActivityResult, not to this fragment's.
				mActivity.startActivityForResult(intent, 2);
				break;
			case R.id.main_two_lltv_2:
				intent = new Intent(mActivity, MyAccountActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}
	/**
	 * Keeps the banner's page dots in step with the page the user or auto play selects.
	 */
	class NavigationPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < imgs.length; i++) {
				// getResources throws when the fragment is detached, and a page change can arrive
				// after detaching.
				if(isAdded()){//防止宕机闪退
					// Each dot is first set to the highlight drawable; every dot but the selected
					// one is then switched to grey.
					imgs[i].setImageDrawable(getResources().getDrawable(
							R.drawable.approval_btngrad_boder_white2));
					if (position != i) {
						imgs[i].setImageDrawable(getResources().getDrawable(
								R.drawable.approval_bcircle_boder_huise));
					}
				}
			}
		}

	}

	@Override
	public void onStart() {
		// Closes the side menu each time the fragment becomes visible, before the base class
		// starts.
		mainActivity.mMenu.closeMenu();
		super.onStart();
	}

	@Override
	public void onStop() {
		// Together these stop auto play: isLoop ends the running loop after its sleep, and num=1
		// makes handlerimg ignore a message already on its way. removeCallbacks only drops a
		// runnable that has not started yet.
		isAutoPlay = false;
		isLoop=false;
		num=1;
		mHandler.removeCallbacks(runnable2);
		super.onStop();
	}

	/**
	 * Rebuilds the shortcut pages with live counts: dfk goes to the first entry and dk to the
	 * second. It replaces the adapter of main_two_insoft_bnt but keeps the dots and page listener
	 * set up by ButtonViewPager.
	 */
	private void ButtonViewPagerbian(String dfk,String dk) {

		// Cleared first so the list holds exactly six entries, whatever it held before.
		mynotelist.clear();
		HashMap<String, Object> mapitem1 = new HashMap<String, Object>();
		mapitem1.put("notetext", "待付");
		mapitem1.put("notetuid", R.drawable.main_daifu);
		mapitem1.put("noteid", "1");
		mapitem1.put("noteshu", dfk);
		HashMap<String, Object> mapitem2 = new HashMap<String, Object>();
		mapitem2.put("notetext", "回款结算");
		mapitem2.put("notetuid", R.drawable.main_huikuan);
		mapitem2.put("noteid", "2");
		mapitem2.put("noteshu", dk);
		HashMap<String, Object> mapitem3 = new HashMap<String, Object>();
		mapitem3.put("notetext", "报备申述");
		mapitem3.put("notetuid", R.drawable.main_baobeishenshu);
		mapitem3.put("noteid", "3");
		mapitem3.put("noteshu", "0");
		HashMap<String, Object> mapitem4 = new HashMap<String, Object>();
		mapitem4.put("notetext", "回款申述");
		mapitem4.put("notetuid", R.drawable.main_huikuanshenshu2);
		mapitem4.put("noteid", "4");
		mapitem4.put("noteshu", "0");
		HashMap<String, Object> mapitem5 = new HashMap<String, Object>();
		mapitem5.put("notetext", "合同发起");
		mapitem5.put("notetuid", R.drawable.jinxing_project);
		mapitem5.put("noteid", "5");
		mapitem5.put("noteshu", "0");
		HashMap<String, Object> mapitem6 = new HashMap<String, Object>();
		mapitem6.put("notetext", "报备发起");
		mapitem6.put("notetuid", R.drawable.main_baobei);
		mapitem6.put("noteid", "6");
		mapitem6.put("noteshu", "0");
		mynotelist.add(mapitem1);
		mynotelist.add(mapitem2);
		mynotelist.add(mapitem3);
		mynotelist.add(mapitem4);
		mynotelist.add(mapitem5);
		mynotelist.add(mapitem6);
		ArrayList<View> pageViews2=new ArrayList<View>();

		// Two pages; each adapter gets the full list and its page index i, so each GridView shows
		// its own part of the six entries, four columns wide.
		int bid = 2;
		for (int i = 0; i < bid; i++) {
			MainFragmentTwoGridViewAdapter gAdapter = new MainFragmentTwoGridViewAdapter(
					getActivity(), mynotelist, 2,i,
					clickilstener);
			GridView mgridview = new GridView(getActivity());
			LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			mgridview.setLayoutParams(ps);
			mgridview.setNumColumns(4);
			mgridview.setAdapter(gAdapter);
			mgridview.setSelector(R.color.trans);

			pageViews2.add(mgridview);
		}
		main_two_insoft_bnt.setAdapter(new NavigationPageAdapter(pageViews2));
	}
	/**
	 * Builds the first shortcut pages with every count at "0", plus their page dots. It appends to
	 * mynotelist, so onCreateView clears the list before calling it, and ButtonViewPagerbian later
	 * clears and refills the list.
	 */
	private void ButtonViewPager() {		
		HashMap<String, Object> mapitem1 = new HashMap<String, Object>();
		mapitem1.put("notetext", "待付");
		mapitem1.put("notetuid", R.drawable.main_daifu);
		mapitem1.put("noteid", "1");
		mapitem1.put("noteshu", "0");
		HashMap<String, Object> mapitem2 = new HashMap<String, Object>();
		mapitem2.put("notetext", "回款结算");
		mapitem2.put("notetuid", R.drawable.main_huikuan);
		mapitem2.put("noteid", "2");
		mapitem2.put("noteshu", "0");
		HashMap<String, Object> mapitem3 = new HashMap<String, Object>();
		mapitem3.put("notetext", "报备申述");
		mapitem3.put("notetuid", R.drawable.main_baobeishenshu);
		mapitem3.put("noteid", "3");
		mapitem3.put("noteshu", "0");
		HashMap<String, Object> mapitem4 = new HashMap<String, Object>();
		mapitem4.put("notetext", "回款申述");
		mapitem4.put("notetuid", R.drawable.main_huikuanshenshu2);
		mapitem4.put("noteid", "4");
		mapitem4.put("noteshu", "0");
		HashMap<String, Object> mapitem5 = new HashMap<String, Object>();
		mapitem5.put("notetext", "合同发起");
		mapitem5.put("notetuid", R.drawable.jinxing_project);
		mapitem5.put("noteid", "5");
		mapitem5.put("noteshu", "0");
		HashMap<String, Object> mapitem6 = new HashMap<String, Object>();
		mapitem6.put("notetext", "报备发起");
		mapitem6.put("notetuid", R.drawable.main_baobei);
		mapitem6.put("noteid", "6");
		mapitem6.put("noteshu", "0");
		mynotelist.add(mapitem1);
		mynotelist.add(mapitem2);
		mynotelist.add(mapitem3);
		mynotelist.add(mapitem4);
		mynotelist.add(mapitem5);
		mynotelist.add(mapitem6);
		ArrayList<View> pageViews2=new ArrayList<View>();

		int bid = 2;
		for (int i = 0; i < bid; i++) {
			MainFragmentTwoGridViewAdapter gAdapter = new MainFragmentTwoGridViewAdapter(
					getActivity(), mynotelist, 2,i,
					clickilstener);
			GridView mgridview = new GridView(getActivity());
			LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			mgridview.setLayoutParams(ps);
			mgridview.setNumColumns(4);
			mgridview.setAdapter(gAdapter);
			mgridview.setSelector(R.color.trans);
			pageViews2.add(mgridview);
		}
		
		// One 20x20 dot per shortcut page; the first dot starts dark and the rest start grey.
		imgs2 = new ImageView[pageViews2.size()];
		for (int i = 0; i < pageViews2.size(); i++) {
			imageView2 = new ImageView(getActivity());
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(20, 20);
			imageView2.setLayoutParams(layoutParams);
			imageView2.setPadding(3, 3, 3, 3);
			imgs2[i] = imageView2;
			if (i == 0) {
				imgs2[i].setImageDrawable(getResources().getDrawable(
						R.drawable.approval_bcircle_boder_heise));
			} else {
				imgs2[i].setImageDrawable(getResources().getDrawable(
						R.drawable.approval_bcircle_boder_huise));
			}		
			main_two_point_bnt_layout.addView(imgs2[i]);
		}
		main_two_insoft_bnt.setAdapter(new NavigationPageAdapter(pageViews2));
		main_two_insoft_bnt.setOnPageChangeListener(new NavigationPageChangeListener2());
		// Labels for the fixed function grid under the shortcut pages.
		listString=new ArrayList<String>();
		listString.add("合同发起");
		listString.add("报备发起");
		listString.add("税费登记");
		listString.add("发票登记");
		listString.add("劳务采购");
		listString.add("材料采购");
		listString.add("开票申请");
		listString.add("付款申请");
		listString.add("待付");
		listString.add("回款结算");
		listString.add("报备申述");
		listString.add("回款申述");
		// The grid adapter is created once per grid view and afterwards only refreshed through
		// onDateChange.
		if(listString.size()>0){
			if (mian_adp==null || main_gridview.getAdapter()==null) {
				mian_adp=new MainGridAdapter(getActivity(), listString,selectType);
				main_gridview.setAdapter(mian_adp);
			}else {
				mian_adp.onDateChange(listString);
			}
		}
	}	

	/**
	 * Marks the dot of the selected shortcut page dark and all the others grey, with the same
	 * detached guard as the banner listener.
	 */
	class NavigationPageChangeListener2 implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}
		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
		}
		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < imgs.length; i++) {
				if(isAdded()){
					imgs2[i].setImageDrawable(getResources().getDrawable(
							R.drawable.approval_bcircle_boder_heise));
					if (position != i) {
						imgs2[i].setImageDrawable(getResources().getDrawable(
								R.drawable.approval_bcircle_boder_huise));
					}
					
				}
			
			}
		}
		
	}
	/**
	 * Creates the two empty banner pages, one dot for each, and the pager adapter and listener.
	 * The images are loaded later by GetAdvImage into imgss1 and imgss2.
	 */
	private void ChildViewPager() {
		pageViews = new ArrayList<View>();
		imgss1 = new ImageView(getActivity());
		LinearLayout.LayoutParams ps1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		imgss1.setLayoutParams(ps1);
		imgss1.setScaleType(ImageView.ScaleType.FIT_XY);
		
		imgss2 = new ImageView(getActivity());
		LinearLayout.LayoutParams ps2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		imgss2.setLayoutParams(ps2);
		imgss2.setScaleType(ImageView.ScaleType.FIT_XY);

		pageViews.add(imgss1);
		pageViews.add(imgss2);
		imgs = new ImageView[pageViews.size()];
		// Creates mHandler here; onCreateView uses it right after this method returns.
		anim();
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(getActivity());
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(20, 20);
			imageView.setLayoutParams(layoutParams);
			imageView.setPadding(3, 3, 3, 3);
			imgs[i] = imageView;
			if (i == 0) {
				imgs[i].setImageDrawable(getResources().getDrawable(
						R.drawable.approval_btngrad_boder_white2));
			} else {
				imgs[i].setImageDrawable(getResources().getDrawable(
						R.drawable.approval_bcircle_boder_huise));
			}		
			main_two_point_layout.addView(imgs[i]);
		}
		// Dot 0 starts highlighted because a ViewPager opens on page 0.
		main_two_insoft_img_vf.setAdapter(new NavigationPageAdapter(pageViews));
		main_two_insoft_img_vf.setOnPageChangeListener(new NavigationPageChangeListener());

	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for starting activities and for the MainActivity cast in onCreateView.
		mActivity = activity;
	}
	/**
	 * Starts a dedicated looper thread, so runnable2's sleeping loop never blocks the UI thread.
	 */
	private void anim() {
		HandlerThread thread = new HandlerThread("MyHandlerThread2"); 
		thread.start();
		mHandler = new Handler(thread.getLooper());
	}
	/**
	 * Runs on the background looper. While isAutoPlay is set at start and isLoop stays true, it
	 * sleeps 5000 ms and then sends message 0 to handlerimg. isLoop is checked only after each
	 * send, so stopping takes up to five seconds. The looper runs one runnable at a time, so a
	 * second post waits until this loop ends.
	 */
	Runnable runnable2 = new Runnable() {

		@Override
		public void run() {
			//判断是否暂停
			if (isAutoPlay){
				while (isLoop) {
					SystemClock.sleep(5000);
					handlerimg.sendEmptyMessage(0);
				}
			}
		}
	};
	/**
	 * Created with the no-argument constructor, so it is bound to the looper of the thread that
	 * builds the fragment, where setCurrentItem may touch the pager.
	 */
	private Handler handlerimg = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (num == 0 && main_two_insoft_img_vf != null) {
				// Wraps around: with two pages, item 1 plus 1 equals 2, which is the page count,
				// so the banner returns to page 0.
				if (main_two_insoft_img_vf.getCurrentItem() + 1 == pageViews.size()) {
					main_two_insoft_img_vf.setCurrentItem(0);
				} else {
					main_two_insoft_img_vf.setCurrentItem(main_two_insoft_img_vf.getCurrentItem() + 1);
				}
			}
		}
	};

	/**
	 * First request in the chain. It shows the progress dialog, sends the user's BMID, and on
	 * success builds the chart and then calls APIGetInfo. On error it shows only the error
	 * message, so neither the summary nor the banner images load.
	 */
	private void APIGetYearReceivableAll() {
		try {

			MyAsynchMethod myAsynch = new MyAsynchMethod("Contract", "APIGetYearReceivableAll", true);
			new Dialog_log().showDownloadDialog(getActivity());
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
								 Exception e) {
					Dialog_log.stopDialog();
					// stopDialog is called before the attachment check, so the dialog closes even
					// when the callback is ignored.
					if (!isAdded()) {//防止宕机闪退: the tab was left before the answer came
						return;
					}
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// All months are reset to 0, so a month missing from this response shows 0
						// rather than an earlier value.
						mData_v1 = 0;
						mData_v2 = 0;
						mData_v3 = 0;
						mData_v4 = 0;
						mData_v5 = 0;
						mData_v6 = 0;
						mData_v7 = 0;
						mData_v8 = 0;
						mData_v9 = 0;
						mData_v10 = 0;
						mData_v11 = 0;
						mData_v12 = 0;
						for (BaseBean baseBean : list) {
						  	BaseGetYearReceivable ProjectDetail =new BaseGetYearReceivable(baseBean);
							int shu;
							// A PayMonth without "-" is skipped. Otherwise the part after the
							// first "-" gives the month; for example "xxxx-07" yields "07", and
							// the leading zero is stripped to give 7.
							if(!(MyUtils.isNullAndEmpty(ProjectDetail.getPayMonth().toString()))){
								if(ProjectDetail.getPayMonth().contains("-")){
								if(ProjectDetail.getPayMonth().split("-")[1].length()>1){
									if(ProjectDetail.getPayMonth().split("-")[1].startsWith("0")){
										 shu = Integer.parseInt(ProjectDetail
												.getPayMonth().split("-")[1].substring(1));
									}else{
										 shu = Integer.parseInt(ProjectDetail
												.getPayMonth().split("-")[1]);
									}
								}else{
									 shu = Integer.parseInt(ProjectDetail
											.getPayMonth().split("-")[1]);
								}
								// A month outside 1 to 12 falls to default and the row is dropped.
								// A second row for the same month replaces the first rather than
								// adding to it.
								switch (shu) {
									case 1:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v1=0;
										}else{
											// Amounts are scaled down by 10000; for example, a
											// PayMoney of "125000" becomes 12.5. An empty or
											// missing PayMoney gives 0.
											mData_v1 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 2:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v2=0;
										}else{
											mData_v2 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 3:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v3=0;
										}else{
											mData_v3 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 4:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v4=0;
										}else{
											mData_v4 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 5:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v5=0;
										}else{
											mData_v5 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 6:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v6=0;
										}else{
											mData_v6 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 7:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v7=0;
										}else{
											mData_v7 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 8:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v8=0;
										}else{
											mData_v8 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 9:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v9=0;
										}else{
											mData_v9 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 10:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v10=0;
										}else{
											mData_v10 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 11:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v11=0;
										}else{
											mData_v11 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									case 12:
										if(MyUtils.isNullAndEmpty(baseBean.getString("PayMoney"))){
											mData_v12=0;
										}else{
											mData_v12 = Double.parseDouble(baseBean
													.getString("PayMoney"))/10000;
										}
										break;
									default:
										break;
								}
							}
							}
						}
						// The "yyyy-MM" pattern makes element 1 the two-digit current month, which
						// is turned into mmpan as the row months are above.
						String mm = (sdf.format(new Date()).split("-")[1]);
						// xname holds twelve labels on every path, so stort is 11, the index of
						// the last point, which each branch makes the current month.
						int stort = xname.size() - 1;
						int mmpan;//数字
						if(mm.length()>1){
							if(mm.startsWith("0")){
								 mmpan = Integer.parseInt(mm.substring(1));
							}else{
								 mmpan = Integer.parseInt(mm);
							}
						}else{
							 mmpan = Integer.parseInt(mm);
						}
						// For current month m, the series runs from month m+1 to December and then
						// from January to m, so the current month is the last point. For example,
						// in month 3 the order is 04 to 12, then 01, 02, 03, and the caption shows
						// mData_v3.
						switch (mmpan) {
							case 1: {
								mData.clear();
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								xname.clear();
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								// Rounding mode 4 is ROUND_HALF_UP on the exact binary value of
								// the double; for example, 12.5 is shown as "12.50".
								BigDecimal bd = new BigDecimal(mData_v1).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 2: {
								mData.clear();
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								xname.clear();
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								BigDecimal bd = new BigDecimal(mData_v2).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 3: {

								mData.clear();
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								xname.clear();
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								BigDecimal bd = new BigDecimal(mData_v3).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 4: {
								mData.clear();
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								xname.clear();
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								BigDecimal bd = new BigDecimal(mData_v4).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 5: {
								mData.clear();
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								xname.clear();
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								BigDecimal bd = new BigDecimal(mData_v5).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 6: {
								mData.clear();
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								xname.clear();
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								BigDecimal bd = new BigDecimal(mData_v6).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 7: {
								mData.clear();
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								xname.clear();
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								BigDecimal bd = new BigDecimal(mData_v7).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 8: {
								mData.clear();
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								xname.clear();
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								BigDecimal bd = new BigDecimal(mData_v8).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 9: {
								mData.clear();
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								xname.clear();
								xname.add("10");
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								BigDecimal bd = new BigDecimal(mData_v9).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 10: {
								mData.clear();
								mData.add(mData_v11);
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								xname.clear();
								xname.add("11");
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								BigDecimal bd = new BigDecimal(mData_v10).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 11: {
								mData.clear();
								mData.add(mData_v12);
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								xname.clear();
								xname.add("12");
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								BigDecimal bd = new BigDecimal(mData_v11).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							case 12: {
								mData.clear();
								mData.add(mData_v1);
								mData.add(mData_v2);
								mData.add(mData_v3);
								mData.add(mData_v4);
								mData.add(mData_v5);
								mData.add(mData_v6);
								mData.add(mData_v7);
								mData.add(mData_v8);
								mData.add(mData_v9);
								mData.add(mData_v10);
								mData.add(mData_v11);
								mData.add(mData_v12);
								xname.clear();
								xname.add("01");
								xname.add("02");
								xname.add("03");
								xname.add("04");
								xname.add("05");
								xname.add("06");
								xname.add("07");
								xname.add("08");
								xname.add("09");
								xname.add("10");
								xname.add("11");
								xname.add("12");
								BigDecimal bd = new BigDecimal(mData_v12).setScale(2, 4);
								main_two_listtv1.setText(bd+" 万元 ");
								break;
							}
							default:
								break;
						}
						// mData and xname are handed over after reordering and stay index-aligned,
						// one value per label.
						main_two_list.setData(mData, xname, stort);
						APIGetInfo();
					} else {
						// The message of the failure is shown as the dialog title, with an OK
						// button that only dismisses it.
						final MyShowDialogBuild dialog = new MyShowDialogBuild(
								getActivity());
						dialog.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												dialog.dismiss();
											}
										}).show();
					}
				}
			});
		} catch (Exception e) {
			// Closes the dialog opened at the top if setting up the request throws.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	/**
	 * Second request in the chain. It sends BMID, ComID and LoginID, and on success puts the first
	 * row into mMain and fills the summary through setView; an empty list leaves the texts
	 * unchanged.
	 */
	private void APIGetInfo() {
		try {
			myAsynch = new MyAsynchMethod("Index", "APIGetInfo", true);
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
								 Exception e) {
					if (!isAdded()) {//防止宕机闪退: the tab was left before the answer came
						return;
					}
					// Called before the error is checked, so the banner request goes out whether
					// the summary succeeded or failed.
					GetAdvImage();
					if (e == null) {
						@SuppressWarnings("unchecked")
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							mMain = new BaseMain(list.get(0));
							setView();
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								getActivity());
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	/**
	 * Last request in the chain. Each returned row supplies one image path, appended to
	 * MyConfig.imageUri and loaded into a banner page, and auto play then restarts.
	 */
	private void GetAdvImage() {
		try {
			myAsynch = new MyAsynchMethod("Index", "GetAdvImage", true);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType, Object myObject,
								 Exception e) {
					// Closes the progress dialog opened by the receipts request.
					Dialog_log.stopDialog();
					if (!isAdded()) {//防止宕机闪退: the tab was left before the answer came
						return;
					}
					if (e == null) {
						@SuppressWarnings("unchecked")
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							for (int i = 0; i < list.size(); i++) {
								mMain = new BaseMain(list.get(i));
								try {
								// Row 0 goes to the first page and every later row to the second,
								// so with three rows the third image replaces the second.
								if (i == 0) {
									ImageTools.displayImage(getActivity(),
											MyConfig.imageUri
													+ mMain.getImg1(), imgss1,false);
								} else {
									// A failure to load one image is caught per row, so the
									// remaining rows and the auto-play restart still run.
									ImageTools.displayImage(getActivity(),
											MyConfig.imageUri
													+ mMain.getImg1(), imgss2,false);
								}
								} catch (Exception e1) {
									e1.printStackTrace();
								}
							}
							// Auto play resumes only when at least one image row arrived; an empty
							// list or an error leaves the banner still.
							isAutoPlay = true;
							isLoop=true;
							num=0;
							// The loop must start on mHandler and not on the UI thread, because
							// runnable2 blocks in SystemClock.sleep.
							mHandler.post(runnable2);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								getActivity());
						myShowDialog.setTitle(e.getMessage().toString())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialog.dismiss();
											}
										}).show();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so analytics measures how long the page is visible.
		MobclickAgent.onPageStart("首页");

	}
	@Override
	public void onPause() {
		super.onPause();
		try {
			// Drops the pending runnable of the last summary or banner request. The catch covers
			// the case where no such request exists yet and myAsynch is still null.
			myAsynch.mHandler.removeCallbacks(myAsynch.runnable);
		} catch (Exception e) {
		}
		MobclickAgent.onPageEnd("首页");
	}
	/**
	 * Receives shortcut taps from MainFragmentTwoGridViewAdapter and opens the matching screen.
	 * Nothing happens when offline or for a code outside 1 to 6.
	 */
	private class MyClickListener implements MyMainOnItemClickListener {
		@Override
		public void func(int shu) {
			if (MyUtils.isNetworkAvailable(mActivity)) {
				switch (shu) {
					// Codes 1 and 2 open the same list screen with pan 1 or 2; codes 3 and 4 do
					// the same for FaqiListTwoActivity.
					case 1:
						Intent intent = new Intent(getActivity(),
								TreatmentListTwoActivity.class);
						intent.putExtra("pan", 1);
						startActivity(intent);
						break;
					case 2:
						Intent intent2 = new Intent(getActivity(),
								TreatmentListTwoActivity.class);
						intent2.putExtra("pan", 2);
						startActivity(intent2);
						break;
					case 3:
						Intent intent3 = new Intent(getActivity(),
								FaqiListTwoActivity.class);
						intent3.putExtra("pan", 1);
						startActivity(intent3);
						break;
					case 4:
						Intent intent4 = new Intent(getActivity(),
								FaqiListTwoActivity.class);
						intent4.putExtra("pan", 2);
						startActivity(intent4);
						break;
					case 5:
						Intent intent5 = new Intent(getActivity(),
								ShangcuanTwoActivity.class);
						intent5.putExtra("type", 1);
						startActivity(intent5);
						break;
					case 6:
						// This local variable hides the field, so code 6 always sends "baobei",
						// whatever Start chose.
						String	selectType="baobei";
						MyLog.i("----------------->>>>>> 10011selectType"+selectType);
						Intent intent6 = new Intent(mActivity, ProjectDetailTijiaoTwoActivity.class);
						intent6.putExtra("selectType", selectType);
						mActivity.startActivity(intent6);
						break;
					default:
						break;
				}
			}
		}
	}
}
