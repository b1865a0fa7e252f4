/*
 * Shows the review details of one payment appeal. onCreate reads the intent extras, binds the
 * views and, only when both WFID and DocNo are non-empty, calls the Bill_WorkFow APIGetDetail
 * service. The callback splits the first result bean into the initiator (UserInfoDetail), the time
 * bean (dateDetail) and the progress rows in TaskDetails. setView then fills the header from the
 * extras and binds TaskDetails to the progress list through getData. Tapping the collection-info
 * block opens AboutActivity for the ID extra.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.adapter.ApprovalDetailsListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 回款申述审核详情
 * 
 */

public class PaymentApprovalDetailActivity extends BaseActivity {

	private MyApplication application;
	/**
	 * 审核详情 
	 */
	private TextView report_approval_tv1;
	/**
	 * 合同编号
	 */
	private TextView report_approval_tv2;
	/**
	 * 状态详情
	 */
	private TextView report_approval_tv3;
	/**
	 * 金额
	 */
	private TextView report_approval_tv4;
	/**
	 * 回款申述信息
	 */
	private TextView report_approval_tv5;
	/**发起--姓名
	 * 
	 */
	private TextView report_approval_list_tv_1;
	/**
	 * 发起时间
	 */
	private TextView report_approval_list_tv_3;
	/**
	 * 竖线
	 */
	private ImageView report_approval_iv_2;
	/**
	 * 圆
	 */
	private ImageView report_approval_iv_1;
	/**
	 * 收款信息
	 */
	private LinearLayout report_approval_ll;
	/**
	 * 审核进度列表
	 */
	private Scroll_ListView report_approval_list;
	
	/**
	 * Both must be non-empty before onCreate sends the detail request; they are passed to the
	 * service as wfid and DocNo.
	 */
	private String WFID;
	private String DocNo;
	
	/**
	 * Holds the initiator row; if the user-info fragment has several objects, the last one parsed
	 * is kept.
	 */
	private BaseApprovalDetail UserInfoDetail;
	/**
	 * Wraps the whole first result bean; setView reads the submit time from it, so it is assigned
	 * before setView runs.
	 */
	private BaseApprovalDetail dateDetail;
	/**
	 * Holds each node row in turn while analysisJson walks the nodes; only its last value stays
	 * here.
	 */
	private BaseApprovalDetail NodesDetail;
	
	/**
	 * These come straight from the intent and are shown in the header without the server reply; ID
	 * is only forwarded to AboutActivity.
	 */
	private String BillKeyWord;
	private String ThieReceivableMoney;
	private String AddTime;
	private String State;
	private String StateName;
	private String ConNo;
	private String ID;
	/**
	 * 审核进度详情返回数据中的字段名
	 */
	private final String dtUserInfojson = "dtUserInfojson";
	/**
	 * These strings are the keys read from the first result bean and also the wrapper keys
	 * analysisJson uses when it re-parses each fragment.
	 */
	private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
	private final String dttimejson = "dttimejson";  
	private final String dtdtNodesjosn = "dtdtNodesjosn";  
	
	private ApprovalDetailsListAdapter adapter;
	/**
	 * Backs the progress list: task rows first, then node rows; nothing in this class clears it,
	 * so every parse appends to it.
	 */
	private List<BaseApprovalDetail> TaskDetails = new ArrayList<BaseApprovalDetail>();
	private List<BaseApprovalDetail> TaskDetails2 = new ArrayList<BaseApprovalDetail>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_approval_details_layout);
		initTitle(R.drawable.esc, "", 0, "回款申述", 0, "");
		setTitleTVBG(getResources().getColor(R.color.white));
		isonclik = false;
		application = (MyApplication) getApplication();
		
		// start must run before the WFID/DocNo check below, and initView must run before the
		// request, because the callback writes into the views.
		start();
		initView();
		// If either id is missing, no request is sent and the views keep their layout defaults.
		if(!MyUtils.isNullAndEmpty(WFID)&&!MyUtils.isNullAndEmpty(DocNo)){
			APIGetDetail();
		}
	}
	
	private void start() {
		// Each extra is read only when present, so a missing one leaves its field null.
		if(getIntent().hasExtra("WFID")){
			WFID = getIntent().getStringExtra("WFID");
		}
		if(getIntent().hasExtra("DocNo")){
			DocNo = getIntent().getStringExtra("DocNo");
		}
		if(getIntent().hasExtra("BillKeyWord")){
			BillKeyWord = getIntent().getStringExtra("BillKeyWord");
		}
		if(getIntent().hasExtra("ThieReceivableMoney")){
			ThieReceivableMoney = getIntent().getStringExtra("ThieReceivableMoney");
		}
		if(getIntent().hasExtra("AddTime")){
			AddTime = getIntent().getStringExtra("AddTime");
		}
		if(getIntent().hasExtra("State")){
			State = getIntent().getStringExtra("State");
		}
		if(getIntent().hasExtra("StateName")){
			StateName = getIntent().getStringExtra("StateName");
		}
		if(getIntent().hasExtra("ConNo")){
			ConNo = getIntent().getStringExtra("ConNo");
		}
		
		if(getIntent().hasExtra("ID")){
			ID = getIntent().getStringExtra("ID");
		}
	}

	@Override
	public void initView() {
		this.report_approval_tv1 = (TextView)getView(R.id.report_approval_tv1);
		this.report_approval_tv2 = (TextView)getView(R.id.report_approval_tv2);
		this.report_approval_tv3 = (TextView)getView(R.id.report_approval_tv3);
		this.report_approval_tv4 = (TextView)getView(R.id.report_approval_tv4);
		this.report_approval_tv5 = (TextView)getView(R.id.report_approval_tv5);
		 
		this.report_approval_list_tv_1 = (TextView)getView(R.id.report_approval_list_tv_1);
		this.report_approval_list_tv_3 = (TextView)getView(R.id.report_approval_list_tv_3);
		this.report_approval_iv_1 = (ImageView)getView(R.id.report_approval_iv_1);
		this.report_approval_iv_2 = (ImageView)getView(R.id.report_approval_iv_2);
		this.report_approval_list = (Scroll_ListView)getView(R.id.report_approval_list);
		this.report_approval_ll = (LinearLayout)getView(R.id.report_approval_ll);
		setListener();
	}

	@Override
	public void setListener() {
		report_approval_ll.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		// The back button returns result code -4 to the caller and closes this screen.
		case R.id.back_line_btn:
			setResult(-4);
			finish();
			break;
		case R.id.report_approval_ll:
			intent = new Intent(PaymentApprovalDetailActivity.this,AboutActivity.class);
			// AboutActivity gets the method name to load and the appeal's ID; AddNema is sent
			// blank.
			intent.putExtra("Method", "ItemReceivableSettleInfo");
			intent.putExtra("ID", ID);
			intent.putExtra("AddNema", "");
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取审核进度详情
	 */
	private void APIGetDetail(){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Bill_WorkFow", "APIGetDetail", true);
				// The loading dialog opens before the request; it is closed first thing in the
				// callback, or in the catch block if building the request throws.
				new Dialog_log().showDownloadDialog(this);
				myAsynch.put("LoginID", application.getBaseLoginServer().getID());
				myAsynch.put("wfid", WFID);
				myAsynch.put("DocNo", DocNo);
				myAsynch.put("ComID", application.getBaseLoginServer().getComID());
				myAsynch.asynchInBackground(new AsynchCallback() {

					@Override
					public void done(JsonDataType dataType, Object myObject, Exception e){
						Dialog_log.stopDialog();
						// On an error or an empty result list nothing is parsed or shown, and the
						// screen stays as laid out.
						if (e == null) {
							List<BaseBean> list = (List<BaseBean>) myObject;

							if (list.size() > 0) {
								// Order matters: user info and task rows are parsed first, then
								// node rows are appended after them. The list therefore shows
								// tasks first and nodes last. setView needs dateDetail to be
								// set.
								analysisJson(list.get(0).getString(dtUserInfojson),dtUserInfojson);
								analysisJson(list.get(0).getString(dtCfgTaskDtljson),dtCfgTaskDtljson);
								
								dateDetail = new BaseApprovalDetail(list.get(0));
								
								analysisJson(list.get(0).getString(dtdtNodesjosn),dtdtNodesjosn);
								
								setView();
							} 
						}
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
	
	/**
	 * Re-parses one JSON fragment by wrapping it in an object under the type key, copies every
	 * key/value of each object into a BaseBean, then routes the beans by type. A parse failure is
	 * caught and printed, so that type adds nothing.
	 */
	private void analysisJson(String json, String type) {
		List<BaseBean> beanList = new ArrayList<BaseBean>();
		try {
			if(type.equals(dtCfgTaskDtljson)){
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":"
						+ json + "}");
				MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  "
								+ jsonObject.toString());
						JSONArray bodyArray = jsonObject.getJSONArray(type);
						if (bodyArray != null) {
							Log.i("999", bodyArray.toString());
							// 把json解析成beanlist(倒序)---
							for (int i = bodyArray.length() - 1; i >= 0; i--) {
								BaseBean bean = new BaseBean();
								JSONObject body = (JSONObject) bodyArray
										.get(i);
								Iterator<?> it = body.keys();
								while (it.hasNext()) {
									String key = (String) it.next();
									Object value = body.get(key);
									bean.put(key, value);
								}
								beanList.add(bean);
							}
						}
			}else if(type.equals(dtdtNodesjosn)){
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":"
						+ json + "}");
				MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  "
								+ jsonObject.toString());
						JSONArray bodyArray = jsonObject.getJSONArray(type);
						if (bodyArray != null) {
							Log.i("999", bodyArray.toString());
							// 把json解析成beanlist---
							for (int i = 0; i < bodyArray.length(); i++) {
								BaseBean bean = new BaseBean();
								JSONObject body = (JSONObject) bodyArray
										.get(i);
								Iterator<?> it = body.keys();
								while (it.hasNext()) {
									String key = (String) it.next();
									Object value = body.get(key);
									bean.put(key, value);
								}
								beanList.add(bean);
							}
						}
			}else{
				// 单个对象,包装成数组解析
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":["
						+ json + "]}");
				MyLog.i("----------------------->>>>>>+type  " + type + " jsonObject  "
								+ jsonObject.toString());
						JSONArray bodyArray = jsonObject.getJSONArray(type);
						if (bodyArray != null) {
							Log.i("999", bodyArray.toString());
							// 把json解析成beanlist---
							for (int i = 0; i < bodyArray.length(); i++) {
								BaseBean bean = new BaseBean();
								JSONObject body = (JSONObject) bodyArray
										.get(i);
								Iterator<?> it = body.keys();
								while (it.hasNext()) {
									String key = (String) it.next();
									Object value = body.get(key);
									bean.put(key, value);
								}
								beanList.add(bean);
							}
						}
			}
			
						// User info overwrites UserInfoDetail, task rows are always appended, and
						// node rows are appended only when NodeName is non-null and non-empty.
						if (beanList.size() > 0) {
							for (BaseBean bean : beanList) {
								if (type.equals(dtUserInfojson)) {
									UserInfoDetail = new BaseApprovalDetail(bean);
								}
								if (type.equals(dtCfgTaskDtljson)) {
									BaseApprovalDetail TaskDetail = new BaseApprovalDetail(bean);
									TaskDetails.add(TaskDetail);
								}
								if(type.equals(dtdtNodesjosn)){
									NodesDetail = new BaseApprovalDetail(bean);
									if(NodesDetail.getNodeName()!=null&&!NodesDetail.getNodeName().equals("")){
										TaskDetails.add(NodesDetail);
									}
									
								}
							} 
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	}
	private void setView() {
		this.report_approval_tv2.setText("合同编号"+ConNo);
		this.report_approval_tv3.setText(StateName);
		// The amount extra is parsed as a double, grouped by MyUtils.Double2Thousands and wrapped
		// in the yuan sign and unit.
		this.report_approval_tv4.setText("¥"+MyUtils.Double2Thousands(Double.parseDouble(ThieReceivableMoney))+"（元）");
		this.report_approval_tv5.setText("回款申述信息");
		
		// Uses UserInfoDetail, which is only set when dtUserInfojson parsed into at least one
		// bean. Otherwise the initiator text is left as it is.
		if (UserInfoDetail != null) {
			this.report_approval_list_tv_1.setText(UserInfoDetail.getDutyID() + "  " + UserInfoDetail.getUserName() + "--发起");
		}
		
		// The submit time comes from the whole-result bean, not from the user-info row.
		this.report_approval_list_tv_3.setText(dateDetail.getDttimejson());		
		// The top entry always shows the finished-step circle and the connecting line, since the
		// initiator has already submitted.
		this.report_approval_iv_1.setBackgroundResource(R.drawable.approval_details_listitem_yes);
		this.report_approval_iv_2.setBackgroundResource(R.drawable.approval_details_listitem_line);
		getData();
	}
	
	/**
	 * Creates the adapter the first time; later calls pass the same TaskDetails list to
	 * onDateChange.
	 */
	private void getData() {
		if (adapter == null) {
			adapter = new ApprovalDetailsListAdapter(PaymentApprovalDetailActivity.this, TaskDetails);
			report_approval_list.setAdapter(adapter);
		} else {
			adapter.onDateChange(TaskDetails);
		}
	}
}
