/*
 * Settings screen that keeps three on/off switches and a quiet-hours window in the private
 * SharedPreferences file "shenhua", and passes the quiet hours to JPush. onCreate opens the
 * preferences before initView, because initView reads the saved switches and times to set the
 * icons, row visibility and time labels, then calls setListener to route the tappable views to
 * onClick. onClick flips a switch, redraws its icon and commits the new value at once; the
 * quiet-hours switch also shows or hides the two time rows and sets or clears the JPush push time.
 * One time-picker panel edits either the begin or the end label, depending on which row opened it.
 * The screen also shows the size of the files and external cache directories, clears them on
 * request, and offers a logout that returns to LoginActivity.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.jpush.android.api.JPushInterface;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.util.DataCleanManager;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.view.MyShowDialogBuild;

import garteLix.www.lingzhuyun.com.R;

public class SettingActivity extends BaseActivity{

	private RelativeLayout setting_rl_1,setting_rl_2,setting_rl_3,setting_rl_4,
			setting_rl_5,setting_rl_6;
	private ImageView setting_iv_1,setting_iv_2,setting_iv_3;
	private RelativeLayout fragment_approval_pp;
	private TextView fragment_approval_pp_quxiao,fragment_approval_pp_queding;
	private TextView setting_tv_1;

	private LinearLayout setting_time_11_1,setting_time_11_2;
	private TimePicker setting_time_picker;
	private TextView setting_time_tv_1,setting_time_tv_2;
	private TextView setting_begin_tv,setting_end_tv;
	
	// 声明SharedPreferences
	SharedPreferences mSharedPreferences;
	/**
	 * Preference keys: NOSTURB holds the quiet-hours switch, NOSTURBIV1 and NOSTURBIV2 the two
	 * icon switches, and the last two the begin and end labels as "H:M" text.
	 */
	private final String NOSTURB = "disturb";
	private final String NOSTURBIV1 = "disturbiv1";
	private final String NOSTURBIV2 = "disturbiv2";
	private final String NOSTURBBEGINTIME = "disturbbeginTime";
	private final String NOSTURBENDTIME = "disturbendTime";

	/**
	 * These starting values never reach the screen, because initView overwrites all three from
	 * preferences with a default of false, so on first launch every switch shows as off.
	 */
	private boolean newMsg = true; //  开通知
	private boolean showMsg = true;	//  开声音
	private boolean noNoti = false;  // 勿扰
	
	private MyApplication application;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting_layout);
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();
		
		initTitle(R.drawable.esc, "", 0, "设置", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));

		// Must be assigned before initView, which reads the saved switches and times from it.
		mSharedPreferences= getSharedPreferences("shenhua",
				MODE_PRIVATE); // 实例化SharedPreferences对象

		initView();

		try {
			MyLog.i("-------------------->>>> SettingActivity getApplicationContext().getFilesDir() "+getApplicationContext().getFilesDir()+" size  ");
			// Shows the combined size of the internal files directory and the external cache
			// directory; if measuring throws, the exception is only printed and the label keeps
			// its layout text.
			setting_tv_1.setText(
					DataCleanManager.getFormatSize(
							(double) DataCleanManager.getFolderSize(getApplicationContext().getFilesDir())+
									DataCleanManager.getFolderSize(getApplicationContext().getExternalCacheDir())
					)
			);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void initView() {

		setting_rl_1 = (RelativeLayout) getView(R.id.setting_rl_1);
		setting_rl_2 = (RelativeLayout) getView(R.id.setting_rl_2);
		setting_rl_3 = (RelativeLayout) getView(R.id.setting_rl_3);
		setting_rl_4 = (RelativeLayout) getView(R.id.setting_rl_4);
		setting_rl_5 = (RelativeLayout) getView(R.id.setting_rl_5);
		setting_rl_6 = (RelativeLayout) getView(R.id.setting_rl_6);
		setting_iv_1 = (ImageView) getView(R.id.setting_iv_1);
		setting_iv_2 = (ImageView) getView(R.id.setting_iv_2);
		setting_iv_3 = (ImageView) getView(R.id.setting_iv_3);

		setting_time_11_1 = (LinearLayout) getView(R.id.setting_time_11_1);
		setting_time_11_2 = (LinearLayout) getView(R.id.setting_time_11_2);
		setting_time_picker = (TimePicker) getView(R.id.setting_time_picker);
		setting_time_picker.setIs24HourView(true);
		setting_time_tv_1 = (TextView) getView(R.id.setting_time_tv_1);
		setting_time_tv_2 = (TextView) getView(R.id.setting_time_tv_2);
		setting_begin_tv = (TextView) getView(R.id.setting_begin_tv);
		setting_end_tv = (TextView) getView(R.id.setting_end_tv);

		setting_tv_1 = (TextView) getView(R.id.setting_tv_1);

		fragment_approval_pp = (RelativeLayout) getView(R.id.fragment_approval_pp);
		fragment_approval_pp_quxiao = (TextView) getView(R.id.fragment_approval_pp_quxiao);
		fragment_approval_pp_queding = (TextView) getView(R.id.fragment_approval_pp_queding);

		newMsg = mSharedPreferences.getBoolean(NOSTURBIV1, false); //开通知
		showMsg = mSharedPreferences.getBoolean(NOSTURBIV2, false); // 开声音
		noNoti = mSharedPreferences.getBoolean(NOSTURB, false);  //开勿扰

		if(newMsg){
			setting_iv_1.setBackgroundResource(R.drawable.setting_select_btn);
		}else{
			setting_iv_1.setBackgroundResource(R.drawable.setting_unselect_btn);
		}

		if(showMsg){
			setting_iv_2.setBackgroundResource(R.drawable.setting_select_btn);
		}else{
			setting_iv_2.setBackgroundResource(R.drawable.setting_unselect_btn);
		}

		// The begin and end rows are visible only while quiet hours are on, the same rule onClick
		// applies when the switch is flipped.
		if(noNoti){
			setting_iv_3.setBackgroundResource(R.drawable.setting_select_btn);
			setting_rl_6.setVisibility(View.VISIBLE);
			setting_rl_5.setVisibility(View.VISIBLE);
		}else{
			setting_iv_3.setBackgroundResource(R.drawable.setting_unselect_btn);
			setting_rl_6.setVisibility(View.GONE);
			setting_rl_5.setVisibility(View.GONE);
		}

		// With nothing saved, the window shows 22:00 to 07:00; setPushTimeFromLabels reads these
		// labels, not the preferences.
		setting_begin_tv.setText(mSharedPreferences.getString(NOSTURBBEGINTIME,"22:00"));
		setting_end_tv.setText(mSharedPreferences.getString(NOSTURBENDTIME,"07:00"));

		setListener();
	}

	@Override
	public void setListener() {
		setting_rl_1.setOnClickListener(this);
		setting_rl_2.setOnClickListener(this);
		setting_rl_3.setOnClickListener(this);
		setting_rl_4.setOnClickListener(this);
		setting_rl_5.setOnClickListener(this);
		setting_rl_6.setOnClickListener(this);
		setting_iv_1.setOnClickListener(this);
		setting_iv_2.setOnClickListener(this);
		setting_iv_3.setOnClickListener(this);

		setting_time_11_2.setOnClickListener(this);
		setting_time_tv_1.setOnClickListener(this);
		setting_time_tv_2.setOnClickListener(this);

     	fragment_approval_pp.setOnClickListener(this);
     	fragment_approval_pp_quxiao.setOnClickListener(this);
     	fragment_approval_pp_queding.setOnClickListener(this);

		// The logout confirmation overlay starts hidden; setting_rl_4 shows it and its cancel view
		// hides it again.
		fragment_approval_pp.setVisibility(View.GONE);
	}

	/**
	 * Shared by both time rows, so tapping begin and then end closes the panel: the second tap
	 * flips the flag back to false while still switching the target to the end label.
	 */
	private boolean isShowTime = false;

	/**
	 * Chooses which label and preference key the picker's confirm view writes; setting_rl_5 sets
	 * it to true and setting_rl_6 sets it to false.
	 */
	private boolean isBigenTime = true;
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.fragment_approval_pp_quxiao:
			fragment_approval_pp.setVisibility(View.GONE);
			break;
		case R.id.fragment_approval_pp_queding:
			application.user_list.clear();
			// The in-memory user list is cleared first; FLAG_ACTIVITY_CLEAR_TOP closes the
			// activities above a LoginActivity already in the task instead of stacking a new one.
			Intent mIntent = new Intent(SettingActivity.this, LoginActivity.class);
			// 设置FLAG
			mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mIntent);
			break;
		case R.id.setting_rl_1:
			Intent intent = new Intent(SettingActivity.this, AccountSecurityActivity.class);
			startActivity(intent);
			break;
		case R.id.setting_iv_1:
			newMsg = !newMsg;
			if(newMsg){
				setting_iv_1.setBackgroundResource(R.drawable.setting_select_btn);
			}else{
				setting_iv_1.setBackgroundResource(R.drawable.setting_unselect_btn);
			}
			// commit writes synchronously, so the new switch value is stored before the tap
			// handler returns.
			SharedPreferences.Editor editor = mSharedPreferences.edit();// 获取编辑器
			editor.putBoolean(NOSTURBIV1, newMsg);
			editor.commit();// 提交修改
			break;
		case R.id.setting_iv_2:
			showMsg = !showMsg;
			if(showMsg){
				setting_iv_2.setBackgroundResource(R.drawable.setting_select_btn);
			}else{
				setting_iv_2.setBackgroundResource(R.drawable.setting_unselect_btn);
			}
			SharedPreferences.Editor editor2 = mSharedPreferences.edit();// 获取编辑器
			editor2.putBoolean(NOSTURBIV2, showMsg);
			editor2.commit();// 提交修改
			break;
		case R.id.setting_rl_2:
			// 清除缓存
			final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(this);
			// The right-button callback clears the external cache and the files directory, then
			// re-measures both so the label shows what is left; the left-button callback only
			// dismisses.
			myShowDialogBuild.setLeftBtnText("确定").setRightBtnText("取消").setTitle("确定清除缓存?")
					.setOnMyDialogBuildBtnListener(new MyShowDialogBuild.OnMyDialogBtnListener() {

				@Override
				public void onRightClickListener(View v) {
					DataCleanManager.cleanExternalCache(SettingActivity.this);
					DataCleanManager.cleanFiles(SettingActivity.this);
					try {
						MyLog.i("-------------------->>>> SettingActivity getApplicationContext().getFilesDir() "+getApplicationContext().getFilesDir()+" size  ");
						setting_tv_1.setText(
								DataCleanManager.getFormatSize(
										(double) DataCleanManager.getFolderSize(getApplicationContext().getFilesDir())+
												DataCleanManager.getFolderSize(getApplicationContext().getExternalCacheDir())
								)
						);
					} catch (Exception e) {
						e.printStackTrace();
					}

					myShowDialogBuild.dismiss();
				}

				@Override
				public void onLeftClickListener(View v) {
					myShowDialogBuild.dismiss();
				}
			}).show();
			break;
		case R.id.setting_rl_3:
			Intent intent3 = new Intent(SettingActivity.this, GuanYuActivity.class);
			startActivity(intent3);
			break;
		case R.id.setting_iv_3:
			// Turning quiet hours on registers the window currently shown in the labels; turning
			// it off calls setPushTime with null days and hours 0 and 0.
			noNoti = !noNoti;
			if(noNoti){
				setting_iv_3.setBackgroundResource(R.drawable.setting_select_btn);
				setting_rl_6.setVisibility(View.VISIBLE);
				setting_rl_5.setVisibility(View.VISIBLE);

				setPushTimeFromLabels();
			}else{
				setting_iv_3.setBackgroundResource(R.drawable.setting_unselect_btn);
				setting_rl_6.setVisibility(View.GONE);
				setting_rl_5.setVisibility(View.GONE);

				JPushInterface.setPushTime(getApplicationContext(), null, 0, 0);
			}
			SharedPreferences.Editor editor3 = mSharedPreferences.edit();// 获取编辑器
			editor3.putBoolean(NOSTURB, noNoti);
			editor3.commit();// 提交修改
			break;

		case R.id.setting_rl_5:
			// Toggles the picker panel and aims it at the begin label; the picker is not preset to
			// that label's current time.
			isShowTime = !isShowTime;
			if(isShowTime){
				setting_time_11_1.setVisibility(View.VISIBLE);
			}else{
				setting_time_11_1.setVisibility(View.GONE);
			}
			isBigenTime = true;
			break;
		case R.id.setting_rl_6:
			isShowTime = !isShowTime;
			if(isShowTime){
				setting_time_11_1.setVisibility(View.VISIBLE);
			}else{
				setting_time_11_1.setVisibility(View.GONE);
			}
			isBigenTime = false;
			break;
		case R.id.setting_rl_4:
			fragment_approval_pp.setVisibility(View.VISIBLE);
			break;


		case R.id.setting_time_11_2:
			// Both the panel background and the first text view close the picker without saving
			// anything.
			isShowTime = false;
			setting_time_11_1.setVisibility(View.GONE);
			break;
		case R.id.setting_time_tv_1:
			isShowTime = false;
			setting_time_11_1.setVisibility(View.GONE);
			break;
		case R.id.setting_time_tv_2:

			// The label is built as hour + ":" + minute without zero padding, e.g. 7 h 5 min gives
			// "7:5" and 22 h 0 min gives "22:0".
			int hour = setting_time_picker.getCurrentHour();;//小时
			int minute = setting_time_picker.getCurrentMinute();//分
			String time = "";
			if(minute==0){
				time = hour+":"+minute;
			}else{
				time = hour+":"+minute;
			}
			MyLog.i("----------------------------->>>> time "+time);

			SharedPreferences.Editor editor5;
			// The label and its preference key are written together so initView restores exactly
			// what was picked.
			if(isBigenTime){
				setting_begin_tv.setText(time);
				editor5 = mSharedPreferences.edit();// 获取编辑器
				editor5.putString(NOSTURBBEGINTIME, time);
				editor5.commit();// 提交修改
			}else{
				editor5 = mSharedPreferences.edit();// 获取编辑器
				setting_end_tv.setText(time);
				editor5.putString(NOSTURBENDTIME, time);
				editor5.commit();// 提交修改
			}
			// The new time reaches JPush only while quiet hours are on; otherwise it is only
			// stored, and it is applied when the switch is next turned on.
			if(noNoti){
				setPushTimeFromLabels();
			}
			isShowTime = false;
			setting_time_11_1.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/** Hands the quiet hours shown in the two labels to the push service. */
	private void setPushTimeFromLabels() {
		// Only the text before the first colon is used, so minutes are dropped; a label without a
		// colon counts as hour 0.
		String num1 = "0";
		String num2 = "0";
		if(setting_begin_tv.getText().toString().contains(":")){
			num1 = setting_begin_tv.getText().toString().split(":")[0];
		}
		if(setting_end_tv.getText().toString().contains(":")){
			num2 = setting_end_tv.getText().toString().split(":")[0];
		}

		// The end label's hour goes in as the start hour and the begin label's hour as the end
		// hour: with the defaults 22:00 and 07:00 this calls setPushTime(context, null, 7, 22). A
		// non-numeric hour part makes parseInt throw NumberFormatException, which is not caught
		// here.
		JPushInterface.setPushTime(getApplicationContext(), null, Integer.parseInt(num2), Integer.parseInt(num1));
	}

}
