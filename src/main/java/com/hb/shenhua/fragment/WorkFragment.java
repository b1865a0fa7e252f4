/*
 * Shows the work tab: a BiaoView chart of four counts (to-do, done, started, new to-do), four
 * entries that open list screens, and a day/week/month period selector. Each onStart and each
 * period tap calls APIGetMyWorkCount, which sends the current Type. When the first returned record
 * parses, it rewrites mData_v1..v4 and the shared mData list and redraws the chart. timePan keeps
 * shu, Type and the button styles in step. mActivity comes from onAttach, which must run before
 * onCreateView.
 */
package com.hb.shenhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.shenhua.FaqiListTwoActivity;
import com.hb.shenhua.LiuchengTwoActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.TreatmentListTwoActivity;
import com.hb.shenhua.YibanListTwoActivity;
import com.hb.shenhua.base.BaseFragment;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetMyWorkCount;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.view.BiaoView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;

/** 工作
 */
public class WorkFragment extends BaseFragment implements View.OnClickListener {

	private View view;
	private Activity mActivity;
	private LinearLayout fragment_work_llv_v1;
	private LinearLayout fragment_work_llv_v2;
	private LinearLayout fragment_work_llv_v3;
	private LinearLayout fragment_work_llv_v4;
	private RelativeLayout fragment_work_time_v1;
	private TextView fragment_work_time_v1tv;
	private RelativeLayout fragment_work_time_v2;
	private TextView fragment_work_time_v2tv;
	private RelativeLayout fragment_work_time_v3;
	private TextView fragment_work_time_v3tv;
	private TextView fragment_work_text_1;
	/**
	 * Set only by Start() and sent to LiuchengTwoActivity; it stays null unless Start() has run.
	 */
	String selectType;
	String type;

	private MainActivity mainActivity;

	private MyApplication application;

	private BiaoView biao_View;

	/**
	 * Sent as the "Type" request parameter. It starts as "Day", and timePan replaces it with
	 * "day", "week" or "month".
	 */
	private String Type = "Day";

	/**
	 * Index of the selected period button, 1 to 3.
	 */
	private int shu = 1;

	/**
	 * Latest parsed counts. Each successful response resets all four to 0 before parsing.
	 */
	private double mData_v1 = 0;
	private double mData_v2 = 0;
	private double mData_v3 = 0;
	private double mData_v4 = 0;

	/**
	 * The list handed to the chart. The same instance is cleared and refilled, always in xname
	 * order.
	 */
	private List<Double> mData = new ArrayList<>();

	/**
	 * Chart labels, matched by index to mData: to-do, done, started, new to-do.
	 */
	private List<String> xname = new ArrayList<String>() {
		{
			add("我的待办");
			add("我的已办");
			add("我发起的");
			add("待办新增");

		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_work_layout, container, false);
		initTitle(view,0, "", 0, "工作", 0, "");
		setTitleTVBG(mActivity.getResources().getColor(R.color.white));
		application = (MyApplication) mActivity.getApplication();
		initView();
		return view;
	}


	@Override
	public void onStart() {
		// The fetch runs on every start, including a return from the list screens opened here, so
		// the chart refreshes then.
		APIGetMyWorkCount();
		super.onStart();
	}

	/**
	 * Reads "state" from the arguments. "hetong" selects "hetong"; anything else, including a null
	 * value or no arguments at all, selects "baobei".
	 */
	public void Start() {
		Bundle bundle = getArguments(); // 从activity传过来的Bundle
		if (bundle != null) {
			String arg = bundle.getString("state");

			type = arg;
			if(type==null){
				type="";
			}
			if (type.equals("hetong")) {
				selectType = "hetong";
			} else {
				selectType = "baobei";
			}
		} else {
			selectType = "baobei";
		}
	}

	@Override
	public void initView() {
		biao_View = (BiaoView) getView(view, R.id.biao_View);

		// Fills the chart with four zeros so it has data to draw before the first response.
		mData.clear();

		mData.add(mData_v1);
		mData.add(mData_v2);
		mData.add(mData_v3);
		mData.add(mData_v4);

		biao_View.setData(mData, xname);

		fragment_work_llv_v1 = (LinearLayout) getView(view,
				R.id.fragment_work_llv_v1);
		fragment_work_llv_v2 = (LinearLayout) getView(view,
				R.id.fragment_work_llv_v2);
		fragment_work_llv_v3 = (LinearLayout) getView(view,
				R.id.fragment_work_llv_v3);
		fragment_work_llv_v4 = (LinearLayout) getView(view,
				R.id.fragment_work_llv_v4);
		fragment_work_time_v1 = (RelativeLayout) getView(view,
				R.id.fragment_work_time_v1);
		fragment_work_time_v1tv = (TextView) getView(view,
				R.id.fragment_work_time_v1tv);
		fragment_work_time_v2 = (RelativeLayout) getView(view,
				R.id.fragment_work_time_v2);
		fragment_work_time_v2tv = (TextView) getView(view,
				R.id.fragment_work_time_v2tv);
		fragment_work_time_v3 = (RelativeLayout) getView(view,
				R.id.fragment_work_time_v3);
		fragment_work_time_v3tv = (TextView) getView(view,
				R.id.fragment_work_time_v3tv);
		fragment_work_text_1 = (TextView) getView(view,
				R.id.fragment_work_text_1);

		setListener();
	}

	@Override
	public void setListener() {
		fragment_work_llv_v1.setOnClickListener(this);
		fragment_work_llv_v2.setOnClickListener(this);
		fragment_work_llv_v3.setOnClickListener(this);
		fragment_work_llv_v4.setOnClickListener(this);
		fragment_work_time_v1.setOnClickListener(this);
		fragment_work_time_v2.setOnClickListener(this);
		fragment_work_time_v3.setOnClickListener(this);
		// mainActivity is assigned here, not in onCreateView, so this needs mActivity from
		// onAttach.
		mainActivity = (MainActivity) mActivity;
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
		// The three period buttons share one pattern: record the index, restyle the buttons
		// through timePan, which also sets Type, then refetch with the new Type.
		switch (v.getId()) {
		case R.id.fragment_work_llv_v1:
			Intent intent1 = new Intent(getActivity(),
					TreatmentListTwoActivity.class);
			startActivity(intent1);
			break;
		case R.id.fragment_work_llv_v2:
			Intent intent2 = new Intent(getActivity(),
					YibanListTwoActivity.class);
			startActivity(intent2);
			break;
		case R.id.fragment_work_llv_v3:
			Intent intent3 = new Intent(getActivity(),
					FaqiListTwoActivity.class);
			startActivity(intent3);
			break;
		case R.id.fragment_work_llv_v4:
			Intent intent4 = new Intent(getActivity(), LiuchengTwoActivity.class);
			// Forwards selectType, which is null when Start() has not run.
			intent4.putExtra("selectType", selectType);
			startActivity(intent4);
			break;
		case R.id.fragment_work_time_v1:
			shu = 1;
			timePan(shu);
			APIGetMyWorkCount();
			break;
		case R.id.fragment_work_time_v2:
			shu = 2;
			timePan(shu);
			APIGetMyWorkCount();
			break;
		case R.id.fragment_work_time_v3:
			shu = 3;
			timePan(shu);
			APIGetMyWorkCount();
			break;
		}
	}

	/**
	 * Resets all three buttons to the unselected drawable and grey text, then highlights only the
	 * chosen one. A value outside 1 to 3 leaves every button unselected and Type unchanged.
	 */
	private void timePan(int shu) {
		fragment_work_time_v1.setBackground(getActivity().getResources()
				.getDrawable(R.drawable.workfragment_bcircle_boder_v2));
		fragment_work_time_v1tv.setTextColor(getActivity().getResources()
				.getColor(R.color.actionsheet_gray1));
		fragment_work_time_v2.setBackground(getActivity().getResources()
				.getDrawable(R.drawable.workfragment_bcircle_boder_v2));
		fragment_work_time_v2tv.setTextColor(getActivity().getResources()
				.getColor(R.color.actionsheet_gray1));
		fragment_work_time_v3.setBackground(getActivity().getResources()
				.getDrawable(R.drawable.workfragment_bcircle_boder_v2));
		fragment_work_time_v3tv.setTextColor(getActivity().getResources()
				.getColor(R.color.actionsheet_gray1));

		switch (shu) {
		case 1:
			fragment_work_time_v1.setBackground(getActivity().getResources()
					.getDrawable(R.drawable.workfragment_bcircle_boder));
			fragment_work_time_v1tv.setTextColor(getActivity().getResources()
					.getColor(R.color.white));
			Type = "day";
			break;
		case 2:
			fragment_work_time_v2.setBackground(getActivity().getResources()
					.getDrawable(R.drawable.workfragment_bcircle_boder));
			fragment_work_time_v2tv.setTextColor(getActivity().getResources()
					.getColor(R.color.white));
			Type = "week";
			break;
		case 3:
			fragment_work_time_v3.setBackground(getActivity().getResources()
					.getDrawable(R.drawable.workfragment_bcircle_boder));
			fragment_work_time_v3tv.setTextColor(getActivity().getResources()
					.getColor(R.color.white));
			Type = "month";
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onStop() {
		super.onStop();
		MyLog.i("----------------------------->>>>>执行 onStop 了吗? ");
	}

	/**
	 * 我的工作
	 * */
	private void APIGetMyWorkCount() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Index",
					"APIGetMyWorkCount", true);
			// The loading dialog closes at the start of the callback, or in the catch block if
			// setting up the request throws.
			new Dialog_log().showDownloadDialog(getActivity());
			// 这里定义存储参数的集合
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			Log.e("Type", "============="+Type);
			myAsynch.put("Type", Type);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dateType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {// 没有异常

						// Reset before parsing. If the list is empty the fields stay 0, but mData
						// and the chart keep their old values.
						mData_v1 = 0;
						mData_v2 = 0;
						mData_v3 = 0;
						mData_v4 = 0;

						@SuppressWarnings("unchecked")
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							BaseAPIGetMyWorkCount mMain = new BaseAPIGetMyWorkCount(
									list.get(0));
							// The bean's counts are strings parsed to double; for example "4"
							// becomes 4.0.
							mData_v1 = Double.parseDouble(mMain
									.getCount_DB());
							mData_v2 = Double
									.parseDouble(mMain.getCount_YB());
							mData_v3 = Double
									.parseDouble(mMain.getCount_FQ());
							mData_v4 = Double.parseDouble(mMain
									.getCount_DBNew());

							mData.clear();
							mData.add(mData_v1);
							mData.add(mData_v2);
							mData.add(mData_v3);
							mData.add(mData_v4);

							// A positive to-do count appears in the label truncated to int, so 3.0
							// gives "我的待办(3)". The local int shadows the mData list only inside
							// this branch; setData below uses the list.
							if(mData_v1>0){
								int mData = (int) mData_v1;
								fragment_work_text_1.setText("我的待办("+mData+")");
							}else{
								fragment_work_text_1.setText("我的待办");
							}

							biao_View.setData(mData, xname);

						}
					} else {
						// On error, shows a dialog titled with the exception message; its button
						// listener dismisses it.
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
		// Starts the "工作" page in Umeng analytics; onPause ends it under the same name.
		MobclickAgent.onPageStart("工作");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("工作");
	}
}
