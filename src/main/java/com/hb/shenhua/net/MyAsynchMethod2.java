/*
 * Runs one request the same way as MyAsynchMethod, but builds it differently. Parameters added
 * with put become a JSON object that is always DES-encrypted into the json parameter. A URL target
 * posts either that list or, when APIPayMoney is set, the encrypted string itself. The reply
 * returns through handler on the constructing thread, is parsed into BaseBean rows, and goes to
 * the AsynchCallback. Without network the callback is called at once with an error.
 */
package com.hb.shenhua.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.util.DESCoder;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAsynchMethod2 {

	private Map<String, Object> _mapParams = null;
	private Map<String, List> _map = null;
	private List<BaseBean> _list = null;
	private Exception _e = null;
	private AsynchCallback _callback = null;

	private String _methodName;
	private String _modularName;
	private boolean _isGet;
	private String _Url;

	/**
	 * Only null-ness matters: any non-null value makes a URL request call shareObject2 with the
	 * encrypted JSON string.
	 */
	public String APIPayMoney ;

	/**
	 * With no URL, only isGet true sends a request; see runnable.
	 */
	public MyAsynchMethod2(String modularName, String methodName, boolean isGet) {
		_methodName = methodName;
		_mapParams = new HashMap<String, Object>();
		_list = new ArrayList<BaseBean>();
		_map = new HashMap<String, List>();
		_modularName = modularName;
		_isGet = isGet;
	}

	/**
	 * _methodName stays null here, and that null is the Bundle key used both to store and to read
	 * the reply.
	 */
	public MyAsynchMethod2(String Url) {
		_mapParams = new HashMap<String, Object>();
		_list = new ArrayList<BaseBean>();
		_map = new HashMap<String, List>();
		_Url = Url;
	}

	public void put(String key, Object value) {
		_mapParams.put(key, value);
	}

	public void asynchInBackground(final AsynchCallback callback) {
		if (!MyUtils.isNetworkAvailable(null)) {
			Log.i("err", "请检查网络！");
			// The caller is told directly; _list is empty unless this instance was used before.
			callback.done(JsonDataType.Value, _list, new Exception("请检查网络！"));
		} else {
			_callback = callback;
			final HandlerThread thread = new HandlerThread("MyHandlerThread");
			thread.start();
			Handler mHandler = new Handler(thread.getLooper());
			// Equal delays on one looper run in posting order, so the quit task runs after the
			// request.
			mHandler.postDelayed(runnable, 1000);
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					thread.quit();
				}
			}, 1000);
		}
	}

	Runnable runnable = new Runnable() {

		@Override
		public void run() {

			Message msg = new Message();
			Bundle data = new Bundle();
			List<NameValuePair> listParams = new ArrayList<NameValuePair>();
			JSONObject json = new JSONObject();
			// Only used by the GET form, e.g. ?a=1&b=x&.
			String getUrl = "?";
			try {

				for (Map.Entry<String, Object> entry : _mapParams.entrySet()) {
					json.accumulate(entry.getKey(), entry.getValue());

					getUrl += entry.getKey() + "=" + entry.getValue() + "&";
				}

				MyLog.i("------------------->>>>>  json  "
						+ json.toString());

				try {
					// An encryption failure is reported as what 2, yet the request still proceeds
					// and what 1 follows.
					listParams
							.add(new BasicNameValuePair("json", DESCoder.encrypt(json
									.toString())));
				} catch (Exception e) {
					e.printStackTrace();

					_e = e;
					msg.what = 2;
					handler.sendMessage(msg);

				}
			} catch (JSONException e) {
				e.printStackTrace();

				_e = e;
				msg.what = 2;
				handler.sendMessage(msg);

			}

			// Starts empty so a skipped or failed request reaches handler as the empty-reply
			// error.
			String statjson = "";
			if (MyUtils.isNullAndEmpty(_Url)) {
				// With no URL, an instance with isGet false sends nothing and statjson stays
				// empty.
				if (_isGet) {
					statjson = MyHttpClient.shareObject(
							_modularName, _methodName, getUrl);
				}
			} else {

				if (APIPayMoney == null) {
					try {
						statjson = MyHttpClient
								.shareObject(_Url, listParams);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						statjson = MyHttpClient
								.shareObject2(_Url, DESCoder.encrypt(json
										.toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
			Log.e("statjson", "===" + statjson);

			// Stored under _methodName, the key handler reads back.
			data.putString(_methodName, statjson);
			msg = new Message();
			msg.setData(data);
			msg.what = 1;
			handler.sendMessage(msg);
		}
	};

	/**
	 * Bound at construction to the constructing thread's Looper, so the callback runs there.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			if (msg.what == 1)
			{
				Bundle data = msg.getData();
				String val = data.getString(_methodName);
				JsonDataType dataType = JsonDataType.Value;
				// Empty and 400 replies become errors without parsing.
				if (val.equals("")) {
					_e = new Exception("取数据出错");
				}
				else if(val.equals("400")) {
					_e = new Exception("暂时无法连接!");
				}
				else
				{
					try {
						JSONObject jsonObject = new JSONObject(val);
						JSONObject header = jsonObject.getJSONObject("header");
						int responseCode = header.getInt("responseCode");
						String responseMessage = header.getString("responseMessage");

						// Code 1 means success; other codes become an exception with
						// responseMessage.
						if (responseCode == 1) {
							if (dataType == JsonDataType.DataSet) {
								JSONObject body = jsonObject.getJSONObject("body");
								Iterator<?> it = body.keys();
								while (it.hasNext()) {
									String key = (String) it.next();
									JSONArray dtArray = body.getJSONArray(key);
									if (dtArray!=null) {
										List<BaseBean> listTmp =new ArrayList<BaseBean>();
										for (int i = 0; i < dtArray.length(); i++){
											BaseBean object=new BaseBean();
											JSONObject row = (JSONObject) dtArray.get(i);
											Iterator<?> itrow = row.keys();
											while (itrow.hasNext())
											{
												String keyrow = (String) itrow.next();
												Object value =row.get(keyrow);
												object.put(keyrow, value);

											}
											listTmp.add(object);
										}
										_map.put(key, listTmp);
									}
								}
							} else {
								// Each element's fields fill one BaseBean appended to _list, e.g.
								// [{"id":3}] gives one bean with id 3.
								JSONArray bodyArray = jsonObject.getJSONArray("body");
								if (bodyArray != null) {
									for (int i = 0; i < bodyArray.length(); i++) {
										BaseBean bean=new BaseBean();
										JSONObject body =  (JSONObject)bodyArray.get(i);
										Iterator<?> it = body.keys();
										while (it.hasNext())
										{
											String key = (String) it.next();
											Object value =body.get(key);
											bean.put(key, value);

										}
										_list.add(bean);
									}
								}
							}
						} else {
							_e = new Exception(responseMessage);
							Log.i("MyQuery", "xxx error " + responseCode
									+ " msg " + responseMessage);
						}
					} catch (Exception e) {
						e.printStackTrace();
						_e = e;
					}
				}

				// dataType stays Value, so the callback gets _list along with any error.
				if (dataType != JsonDataType.DataSet) {
					_callback.done(dataType, _list, _e);
				} else {
					_callback.done(dataType, _map, _e);
				}
			}
			// what 2 only logs; the callback learns nothing from it.
			if (msg.what == 2)
			{
				_e.printStackTrace();
			}
		}
	};



}
