/*
 * Shows the splash layout, sets up push notifications and analytics, then picks the next screen.
 * When no "lead" preference exists it goes straight to GuangGaoActivity marked as first run;
 * otherwise, after three seconds, it checks the inherited statsu value and the network. An empty
 * or "0" status, or no network, opens GuangGaoActivity with a fade transition; any other status
 * logs in again with the stored Tel and passWord. That login parses the reply the same way
 * LoginActivity does and opens MainActivity, or on error sends the user to LoginActivity.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseLoginServer;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//开场动画界面
public class Main extends BaseActivity {
	Class<?> activityClass;
	/**
	 * Parameter types (int, int) used to look up overridePendingTransition by reflection.
	 */
	Class[] paramTypes = { int.class, int.class };
	/**
	 * Stays null if the reflective lookup fails, in which case the fade transition is skipped.
	 */
	Method overrideAnimation = null;
	/**
	 * Filled by analysisJson; the first bean creates it and later beans merge into it.
	 */
	private BaseLoginServer loginServer;
	private MyApplication application;
	/**
	 * Value of the "lead" preference; empty means first run.
	 */
	String lead = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_main);
		initData();
		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();
		// Push is initialised before init(), so the registration ID is requested only after
		// JPushInterface.init has run.
		initJpush();
		//开启调试模式
		MobclickAgent.setDebugMode(true);
		//关闭默认的页面时长统计
		MobclickAgent.openActivityDurationTrack(false);
		//设置统计模式
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
		// Must come last because it may start another activity and finish this one.
		init();
	}
	/**
	 * 读取xml文件中放的 "lead"
	 */
	private void init() {
		// Reads from the same "shenhua" preferences file that save() reads the stored credentials
		// from.
		lead = getSharedPreferences("shenhua", MODE_PRIVATE)
				.getString("lead", "");
		MyLog.i("lead>>>>>>>>>>>" + lead);
		if (lead.equals("")) {// 读取xml文件中lead如果等于""就表明第一次安装程序
			Intent i = new Intent(this, GuangGaoActivity.class);
			i.putExtra("isfirst", true);
			startActivity(i);
			finish();
		} else {
			//不是第一次安装程序则进入initView()
			initView();
		}
	}

	@Override
	public void initView() {
		try {
			// Resolves Activity.overridePendingTransition(int, int) once so the delayed runnable
			// can invoke it on this activity.
			activityClass = Class.forName("android.app.Activity");
			overrideAnimation = activityClass.getDeclaredMethod(
					"overridePendingTransition", paramTypes);
		} catch (Exception e3) {
			e3.printStackTrace();
		}
		//Handler延时三秒跳转页面
		Handler handler = new Handler();
		// Runs on the main thread after 3000 ms; every branch either finishes this screen or hands
		// over to save().
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Empty or "0" status, or no network, leads to GuangGaoActivity; any other status
				// tries an automatic login.
				if (statsu.equals("")) {
					Intent intent = new Intent(Main.this, GuangGaoActivity.class);
					startActivity(intent);
				} else if (statsu.equals("0")) {
					Intent i = new Intent(Main.this, GuangGaoActivity.class);
					startActivity(i);
				} else if (!MyUtils.isNetworkAvailable(null)) {
					Intent i = new Intent(Main.this, GuangGaoActivity.class);
					startActivity(i);
				} else {
					// Returns before finish() because save() finishes this screen itself on
					// success or via the error dialog.
					save();
					return;
				}
				// The transition is applied right after finish() so it covers the switch to
				// GuangGaoActivity.
				finish();
				if (overrideAnimation != null) {
					try {
						// 系统渐变动画
						overrideAnimation.invoke(Main.this, android.R.anim.fade_in, android.R.anim.fade_out);
					} catch (IllegalArgumentException e2) {
						e2.printStackTrace();
					} catch (IllegalAccessException e2) {
						e2.printStackTrace();
					} catch (InvocationTargetException e2) {
						e2.printStackTrace();
					}
				}
			}
		}, 3000);
	}

	/**
	 * Automatic login with the credentials kept in preferences; both default to an empty string
	 * when they are absent.
	 */
	private void save() {
		MyAsynchMethod mMyAsynchMethod = new MyAsynchMethod( "UserLogin","APILogin", true);
		SharedPreferences pre = getSharedPreferences("shenhua", MODE_PRIVATE);
		try {
			mMyAsynchMethod.put("loginName", pre.getString("Tel", ""));
			mMyAsynchMethod.put("loginPwd", pre.getString("passWord", ""));
			mMyAsynchMethod.put("Devicetokens", JPushInterface.getRegistrationID(this));
			mMyAsynchMethod.put("DeviceType", "2");
			//显示登陆时的过渡动画
			new Dialog_log().showDownloadDialog(Main.this);
			//加载登录的方法
			mMyAsynchMethod.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e){
					//关闭登陆时的过渡动画
					Dialog_log.stopDialog();
					// On success LoginInfo and BMInfo are read from the first bean of the reply,
					// LoginInfo first so it creates loginServer.
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						if (list.size() > 0) {
							for (BaseBean bean : list) {
								MyLog.i("----------------------->>>>bean "
										+ bean.toString());
								String loginInfo = list.get(0).getString("LoginInfo");
								analysisJson(loginInfo, "LoginInfo");
								String bmInfo = list.get(0).getString("BMInfo");
								analysisJson(bmInfo, "BMInfo");
							}

							if (loginServer != null) {
								// Appends loginServer to user_list without clearing it, then opens
								// MainActivity; with a null loginServer this screen stays open.
								application.user_list.add(loginServer);
								MyLog.i("----------------------->>>>bean "
										+ application.user_list.size() + "&");
								Intent intent = new Intent(Main.this,
										MainActivity.class);
								startActivity(intent);
								finish();
							}
						}
						MyLog.i("---------------------->>>>登陆成功" + list.size());
					} else {//弹出一个对话框再让用户去进行登录操作
						// On failure the error text is shown, and dismissing the dialog opens
						// LoginActivity and closes this screen.
						final MyShowDialogBuild myShowDialogBuild = new MyShowDialogBuild(
								Main.this);
						myShowDialogBuild
								.setTitle(e.getMessage())
								.setOnLongOkButtonClickListener(
										new MyShowDialogBuild.OnLongOkButtonClickListener() {
											@Override
											public void OnLongOkButtonClickListener(
													View v) {
												myShowDialogBuild.dismiss();
												Intent intent = new Intent(
														Main.this,
														LoginActivity.class);
												startActivity(intent);
												finish();
											}
										}).show();
						MyLog.i("---------------------->>>>登陆失败");
					}
				}
			});
		} catch (Exception e) {
			// Closes the progress dialog if setting up the request throws.
			Dialog_log.stopDialog();
			e.printStackTrace();
		}
	}

	/**
	 * Same parsing as in LoginActivity: the section is wrapped as {"type":[json]}, each object's
	 * keys are copied into a BaseBean, and the beans are merged into loginServer; errors are
	 * printed and ignored.
	 */
	private void analysisJson(String json, String type) {
		List<BaseBean> _list = new ArrayList<BaseBean>();
		try {
			JSONObject jsonObject = new JSONObject("{\"" + type + "\":["+ json + "]" + "}");
			MyLog.i("----------------------->>>>>>+type  " + type+ " jsonObject  " + jsonObject.toString());
			JSONArray bodyArray = jsonObject.getJSONArray(type);
			if (bodyArray != null) {
				for (int i = 0; i < bodyArray.length(); i++) {
					BaseBean bean = new BaseBean();
					JSONObject body = (JSONObject) bodyArray.get(i);
					Iterator<?> it = body.keys();
					while (it.hasNext()) {// 内部迭代 因为一个对象里面有很多属性
											// name mobile
						String key = (String) it.next();
						Object value = body.get(key);
						bean.put(key, value);
					}
					_list.add(bean);
				}
			}
			if (_list.size() > 0) {
				for (BaseBean bean : _list) {
					if (loginServer == null) {
						loginServer = new BaseLoginServer(bean);
					} else {
						loginServer.addBaseLoginServer(bean);
					}
					MyLog.i("----------------------->>>>bean "
							+ loginServer.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Initialises the push SDK with the application context and installs the basic notification
	 * style as the default.
	 */
	private void initJpush(){
		MyLog.i("注册极光推送");
		JPushInterface.init(getApplicationContext());
		// 使用BasicPushNotificationBuilder设置默认通知样式
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		JPushInterface.setDefaultPushNotificationBuilder(builder);
		// Caps the number of recent push notifications kept at six.
		JPushInterface.setLatestNotificationNumber(Main.this, 6);

	}
	@Override
	public void setListener() {
		
	}
}
