/*
 * Shows the approval detail of a report: header fields passed in by the caller and a timeline list
 * loaded from the server. onCreate copies the intent extras into fields through start, binds the
 * views, and calls APIGetDetail only when wfid and DocNo are both non-empty. The callback takes
 * the first returned bean and feeds three of its embedded JSON strings through analysisJson, which
 * sets UserInfoDetail and appends task and node entries to TaskDetails. setView then fills the
 * header from the extras and the parsed data and hands TaskDetails to the adapter. Tapping the
 * project row opens ProjectDetailActivity in edit mode for ID2.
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

public class ReportApprovalDetailActivity extends BaseActivity {

	private TextView report_approval_tv1, report_approval_tv2,
			report_approval_tv3, report_approval_tv4, report_approval_tv5,
			report_approval_list_tv_1, report_approval_list_tv_3;
	private ImageView report_approval_iv_1, report_approval_iv_2;

	private MyApplication application;
	/**
	 * Filled from the intent by start; an absent extra leaves its field null. setView reads
	 * OrderNo, AuditState, AuditStateName, BuildingMoney and ItemName, and the click handler sends
	 * ID2 and ItemName.
	 */
	private String DocNo, OrderNo, ItemName, ItemType, ItemTypeName,
			AuditState, AuditStateName, BuildingMoney, AddTime, wfid, ID2;

	private Scroll_ListView report_approval_list;
	private ApprovalDetailsListAdapter adapter;

	/**
	 * Keys of the JSON strings embedded in the server bean; analysisJson compares its type
	 * argument with the same literals to pick the parse mode and where entries go.
	 */
	private final String dtUserInfojson = "dtUserInfojson";
	private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
	private final String dttimejson = "dttimejson";
	private final String dtdtNodesjosn = "dtdtNodesjosn";

	/**
	 * UserInfoDetail holds the initiator, dateDetail wraps the whole first bean for its time
	 * value, and NodesDetail holds the node parsed most recently.
	 */
	private BaseApprovalDetail UserInfoDetail, dateDetail, NodesDetail;

	/**
	 * Timeline rows for the adapter: task entries first, then named node entries, both appended by
	 * analysisJson.
	 */
	private List<BaseApprovalDetail> TaskDetails = new ArrayList<BaseApprovalDetail>();
	
	private List<BaseApprovalDetail> TaskDetails2 = new ArrayList<BaseApprovalDetail>();

	private LinearLayout report_approval_ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_approval_details_layout);
		initTitle(R.drawable.esc, "", 0, "报备申述", 0, "");
		setTitleTVBG(this.getResources().getColor(R.color.white));
		application = (MyApplication) getApplication();
		start();
		initView();
		// The detail request needs both ids; without them setView never runs and the header keeps
		// its layout text.
		if (!(MyUtils.isNullAndEmpty(wfid)) && !(MyUtils.isNullAndEmpty(DocNo))) {
			APIGetDetail();
		}

	}

	private void start() {
		// Each extra is read only when present, so a missing key leaves its field at null.
		if (getIntent().hasExtra("DocNo")) {
			DocNo = getIntent().getStringExtra("DocNo");
		}
		if (getIntent().hasExtra("OrderNo")) {
			OrderNo = getIntent().getStringExtra("OrderNo");
		}
		if (getIntent().hasExtra("ItemName")) {
			ItemName = getIntent().getStringExtra("ItemName");
		}
		if (getIntent().hasExtra("ItemType")) {
			ItemType = getIntent().getStringExtra("ItemType");
		}
		if (getIntent().hasExtra("ItemTypeName")) {
			ItemTypeName = getIntent().getStringExtra("ItemTypeName");
		}
		if (getIntent().hasExtra("AuditState")) {
			AuditState = getIntent().getStringExtra("AuditState");
		}
		if (getIntent().hasExtra("AuditStateName")) {
			AuditStateName = getIntent().getStringExtra("AuditStateName");
		}
		if (getIntent().hasExtra("BuildingMoney")) {
			BuildingMoney = getIntent().getStringExtra("BuildingMoney");
		}
		if (getIntent().hasExtra("AddTime")) {
			AddTime = getIntent().getStringExtra("AddTime");
		}
		if (getIntent().hasExtra("wfid")) {
			wfid = getIntent().getStringExtra("wfid");
		}
		if (getIntent().hasExtra("ID2")) {
			ID2 = getIntent().getStringExtra("ID2");
		}
	}

	@Override
	public void initView() {
		report_approval_tv1 = (TextView) getView(R.id.report_approval_tv1);
		report_approval_tv2 = (TextView) getView(R.id.report_approval_tv2);
		report_approval_tv3 = (TextView) getView(R.id.report_approval_tv3);
		report_approval_tv4 = (TextView) getView(R.id.report_approval_tv4);
		report_approval_tv5 = (TextView) getView(R.id.report_approval_tv5);
		report_approval_list_tv_1 = (TextView) getView(R.id.report_approval_list_tv_1);
		report_approval_list_tv_3 = (TextView) getView(R.id.report_approval_list_tv_3);
		report_approval_iv_1 = (ImageView) getView(R.id.report_approval_iv_1);
		report_approval_iv_2 = (ImageView) getView(R.id.report_approval_iv_2);
		report_approval_list = (Scroll_ListView) getView(R.id.report_approval_list);
		report_approval_ll = (LinearLayout) getView(R.id.report_approval_ll);
		setListener();
	}

	@Override
	public void setListener() {
		report_approval_ll.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.report_approval_ll:
			// Opens the linked project in edit mode; ProjectState is always "1" from this screen.
			Intent i = new Intent(ReportApprovalDetailActivity.this,
					ProjectDetailActivity.class);
			i.putExtra("ID", ID2);
			i.putExtra("ViewType", "edit");
			i.putExtra("ProjectName", ItemName);
			i.putExtra("ProjectState", "1");
			startActivity(i);
			break;
		default:
			break;
		}
	}

	// 获取报备审批详情页面
	private void APIGetDetail() {
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("Bill_WorkFow",
					"APIGetDetail", true);
			Dialog_log dialog_log = new Dialog_log();
			// The dialog is closed by the callback on any result and by the catch block if
			// building the request throws.
			dialog_log.showDownloadDialog(this);
			// The request carries the logged-in user's ID and company ComID plus the workflow id
			// and document number.
			myAsynch.put("LoginID", application.getBaseLoginServer().getID());
			myAsynch.put("wfid", wfid);
			myAsynch.put("DocNo", DocNo);
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					// On an error or an empty result the callback only closes the dialog and
					// setView is not called.
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Task details must be parsed before nodes, because both append to
						// TaskDetails and the list shows them in that order. setView then reads
						// dateDetail, and UserInfoDetail only when dtUserInfojson yielded an
						// object.
						if (list.size() > 0) {
							analysisJson(list.get(0).getString(dtUserInfojson),
									dtUserInfojson);
							analysisJson(
									list.get(0).getString(dtCfgTaskDtljson),
									dtCfgTaskDtljson);
							// Wraps the whole first bean so setView can read its time field
							// through getDttimejson.
							dateDetail = new BaseApprovalDetail(list.get(0));
							analysisJson(list.get(0).getString(dtdtNodesjosn),
									dtdtNodesjosn);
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
	 * Wraps the JSON string under the type key so it parses as an object holding one array, copies
	 * each element's keys and values into a BaseBean, then converts the beans by type. A parse
	 * failure is printed and that type adds nothing.
	 */
	private void analysisJson(String json, String type) {
		JSONArray bodyArray = null;
		JSONObject jsonObject;
		List<BaseBean> _list = new ArrayList<BaseBean>();
		try {
			// Task details arrive as an array and are read from last to first, so elements [A, B,
			// C] are appended to TaskDetails as C, B, A.
			if (type.equals("dtCfgTaskDtljson")) {
				jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				bodyArray = jsonObject.getJSONArray(type);
				if (bodyArray != null) {
					Log.i("999", bodyArray.toString());
					for (int i = bodyArray.length() - 1; i >= 0; i--) {
						BaseBean _bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						@SuppressWarnings("rawtypes")
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							_bean.put(key, value);
						}
						_list.add(_bean);
					}
				}
			} else if (type.equals("dtdtNodesjosn")) {
				// Nodes are also an array but keep their server order.
				jsonObject = new JSONObject("{\"" + type + "\":" + json + "}");
				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				bodyArray = jsonObject.getJSONArray(type);
				if (bodyArray != null) {
					Log.i("999", bodyArray.toString());
					for (int i = 0; i < bodyArray.length(); i++) {
						BaseBean _bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						@SuppressWarnings("rawtypes")
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							_bean.put(key, value);
						}
						_list.add(_bean);
					}
				}
			} else {
				// The user-info string is a single object, so it is bracketed into a one-element
				// array before parsing.
				jsonObject = new JSONObject("{\"" + type + "\":[" + json
						+ "]}");
				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				bodyArray = jsonObject.getJSONArray(type);
				if (bodyArray != null) {
					Log.i("999", bodyArray.toString());
					for (int i = 0; i < bodyArray.length(); i++) {
						BaseBean _bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						@SuppressWarnings("rawtypes")
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							_bean.put(key, value);
						}
						_list.add(_bean);
					}
				}
			}

			// Conversion is by type; for user info each element overwrites UserInfoDetail, so the
			// last one wins, though the bracketed array holds one.
			if (_list.size() > 0) {
				for (BaseBean b : _list) {
					if (type.equals("dtUserInfojson")) {
						UserInfoDetail = new BaseApprovalDetail(b);
					}
					if (type.equals("dtCfgTaskDtljson")) {
						BaseApprovalDetail detail = new BaseApprovalDetail(b);
						TaskDetails.add(detail);
					}
					if (type.equals("dtdtNodesjosn")) {
						NodesDetail = new BaseApprovalDetail(b);
						// 节点名称为空时不加入列表
						if (NodesDetail.getNodeName() != null
								&& !NodesDetail.getNodeName().equals("")) {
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
		report_approval_tv2.setText("报备编号" + OrderNo);
		// AuditState values "0", "1" and "2" each pick their own colour resource; any other value
		// keeps the colour set by the layout.
		if (AuditState.equals("0")) {
			report_approval_tv3.setTextColor(getResources().getColor(
					R.color.huangse_textcolor));
		} else if (AuditState.equals("1")) {
			report_approval_tv3.setTextColor(getResources().getColor(
					R.color.lushe_textcolor));
		} else if (AuditState.equals("2")) {
			report_approval_tv3.setTextColor(getResources().getColor(
					R.color.fenhong_textcolor));
		}
		report_approval_tv3.setText(AuditStateName);
		// BuildingMoney is parsed as a double and formatted by MyUtils.Double2Thousands, then
		// shown between the currency sign and the unit text.
		report_approval_tv4.setText("¥"
				+ MyUtils.Double2Thousands(Double.parseDouble(BuildingMoney))
				+ "（元）");
		report_approval_tv5.setText(ItemName);
		// The initiator line is written only when the user-info string produced an object.
		if (UserInfoDetail != null) {
			report_approval_list_tv_1.setText(UserInfoDetail.getDutyID() + "  "
					+ UserInfoDetail.getUserName() + "--发起");
		}
		// The start time comes from the whole response bean, not from a parsed sub-array.
		report_approval_list_tv_3.setText(dateDetail.getDttimejson());
		// The first row's icons mark the initiation step as done and draw the connector down to
		// the timeline list.
		report_approval_iv_1
				.setBackgroundResource(R.drawable.approval_details_listitem_yes);
		report_approval_iv_2
				.setBackgroundResource(R.drawable.approval_details_listitem_line);
		// Runs last, after analysisJson has filled TaskDetails for this response.
		getData();
	}

	private void getData() {
		// The adapter is built on the first call; later calls pass the same TaskDetails list to
		// onDateChange to redraw.
		if (adapter == null) {
			adapter = new ApprovalDetailsListAdapter(this, TaskDetails);
			report_approval_list.setAdapter(adapter);
		} else {
			adapter.onDateChange(TaskDetails);
		}
	}
}
