/*
 * Shows the detail of one approval bill. onCreate reads the bill's workflow id, document number,
 * status code and name, bill type and display texts from the launching Intent, labels the bill
 * type through setBill, and calls APIGetDetail when wfid and DocNo are both present. That
 * request's callback passes three JSON strings from the first result bean through analysisJson,
 * which fills UserInfoDetail and the shared TaskDetails list; setView then fills the header and
 * getData binds TaskDetails to the list adapter. onClick handles returning a result, opening the
 * withdraw dialog, toggling the comment panel and opening AboutActivity.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hb.shenhua.adapter.ApprovalDetailsListAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseApprovalDetail;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.ImageTools;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.ApprovalchexiaoDialog;
import com.hb.shenhua.view.CircleImageView;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.Scroll_ListView;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds on BaseActivity's initTitle, getView and onClick; every view registered in setListener
 * reports its clicks back to this class's onClick.
 */
public class ApprovalDetailActivity extends BaseActivity {
	/**
	 * 图片 视图
	 */
	private CircleImageView approval_details_civ_1;
	private ImageView approval_details_iv_2, approval_detail_iv_1;
	private Scroll_ListView approval_detail_list;
	/**
	 * TextView
	 */
	private TextView approval_details_tv_1, approval_details_tv_2,
			approval_details_tv_9, approval_details_tv_10,
			approval_detail_list_tv_1, approval_detail_list_tv_3,
			approval_details_tv_3, approval_details_tv_4,
			approval_details_tv_5, approval_details_tv_6,
			approval_details_tv_7, approval_details_tv_8,approval_BillKeyWord;
	private EditText approval_detail_et1;
	/**
	 * Created lazily by getData on the first setView; later calls reuse it through onDateChange.
	 */
	private ApprovalDetailsListAdapter adapter;
	/**
	 * LinearLayout
	 */
	private LinearLayout approval_detail_ll1, approval_detail_ll2,
			approval_detail_ll3, approval_detail_ll4, approval_ll;

	/**
	 * Supplies the logged-in user's ID and ComID sent with APIGetDetail.
	 */
	private MyApplication application;
	/**
	 * 判断是否显示 EditTExt
	 */
	private boolean isShowEdit = false;

	/**
	 * Empty-state view that APIGetDetail swaps with approval_details_sl_1: shown on failure,
	 * hidden after a non-empty result.
	 */
	private RelativeLayout approval_nodata2;


	private ScrollView approval_details_sl_1;

	/**
	 * UserInfoDetail comes from dtUserInfojson, dateDetail wraps the whole first response bean and
	 * supplies the date shown twice in setView, and NodesDetail holds whichever node analysisJson
	 * parsed last.
	 */
	private BaseApprovalDetail UserInfoDetail, dateDetail, NodesDetail;

	/**
	 * onCreate sends the request only when wfid and DocNo are both non-empty; DocNo also goes to
	 * the withdraw dialog and to AboutActivity.
	 */
	private String wfid, DocNo,dtdtNo_pan;
	/**
	 * 审批状态标志
	 */
	private String Strute = "";

	/**
	 * Shown as-is in approval_details_tv_1, with its color chosen from Strute in setView.
	 */
	private String StruteName = "";// 状态名

	/**
	 * Matched in setBill against fixed keys to choose the bill type label, and forwarded to the
	 * withdraw dialog and AboutActivity.
	 */
	private String BillID = "";// 单据类型

	/**
	 * Only forwarded to ApprovalchexiaoDialog.
	 */
	private String WFBillStatusID = "";

	/**
	 * TimeSpan and BillKeyWord come only from the Intent and are copied to their TextViews in
	 * setView, so they appear only after a non-empty response.
	 */
	private String TimeSpan = "";// 单据里面的 时间段
	private String BillKeyWord = "";// 单据里面的 关键字段

	private List<String> listData;

	/**
	 * 数据源 字段集合
	 */
	private final String dtUserInfojson = "dtUserInfojson";
	/**
	 * Each name plays three roles: the key read from the response bean, the wrapper key
	 * analysisJson builds around the string, and the switch deciding how analysisJson parses and
	 * stores it.
	 */
	private final String dtCfgTaskDtljson = "dtCfgTaskDtljson";
	private final String dttimejson = "dttimejson";
	private final String dtdtNodesjosn = "dtdtNodesjosn";

	/**
	 * 流程审批状态
	 */
	private List<BaseApprovalDetail> TaskDetails = new ArrayList<BaseApprovalDetail>();
	private List<BaseApprovalDetail> TaskDetails2 = new ArrayList<BaseApprovalDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.approval_details_layout);
		MyApplication.getInstance().addActivity(this);
		initTitle(R.drawable.esc, "", 0, "审批", 0, "");
		this.setTitleTVBG(getResources().getColor(R.color.white));
		isonclik = false;
		application = (MyApplication) getApplication();
		listData = new ArrayList<String>();
		/** 初始化组件 */
		initView();
		// Each extra is read only when present, so a missing one keeps the field's initial value:
		// empty string for the status and bill fields, null for wfid and DocNo.
		if (getIntent().hasExtra("wfid"))
			wfid = getIntent().getStringExtra("wfid");
		if (getIntent().hasExtra("DocNo"))
			DocNo = getIntent().getStringExtra("DocNo");
		if (getIntent().hasExtra("Strute"))
			Strute = getIntent().getStringExtra("Strute");
		if (getIntent().hasExtra("StruteName"))
			StruteName = getIntent().getStringExtra("StruteName");
		if (getIntent().hasExtra("BillID"))
			BillID = getIntent().getStringExtra("BillID");
		if (getIntent().hasExtra("TimeSpan"))
			TimeSpan = getIntent().getStringExtra("TimeSpan");
		if (getIntent().hasExtra("BillKeyWord"))
			BillKeyWord = getIntent().getStringExtra("BillKeyWord");
		if (getIntent().hasExtra("WFBillStatusID"))
			WFBillStatusID = getIntent().getStringExtra("WFBillStatusID");
		MyLog.i("---------------->>>>> BillID "+BillID+" Strute "+Strute+" StruteName "+StruteName);
		approval_detail_ll3.setVisibility(View.GONE);
		approval_detail_ll4.setVisibility(View.GONE);
		// Without both identifiers no request is sent, so the scroll view and empty view keep
		// their layout defaults and setView never runs.
		if(!(MyUtils.isNullAndEmpty(wfid))&&!(MyUtils.isNullAndEmpty(DocNo))) {
			APIGetDetail();
		}
		// setBill depends only on BillID from the Intent, so the bill type label is set even when
		// no request is made.
		setBill();
	}

	@Override
	public void initView() {
		approval_details_tv_1 = (TextView) getView(R.id.approval_details_tv_1);// 审批进度状态
		approval_details_tv_2 = (TextView) getView(R.id.approval_details_tv_2);// 审批编号
		approval_details_tv_3 = (TextView) getView(R.id.approval_details_tv_3);// 申请人
		approval_details_tv_4 = (TextView) getView(R.id.approval_details_tv_4);// 申请时间
		approval_details_tv_5 = (TextView) getView(R.id.approval_details_tv_5);// 是否超出汇报计划执行
		approval_details_tv_6 = (TextView) getView(R.id.approval_details_tv_6);// 审批内容
		approval_details_tv_7 = (TextView) getView(R.id.approval_details_tv_7);// 终审时间
		approval_details_tv_8 = (TextView) getView(R.id.approval_details_tv_8);// 时间段
		approval_details_tv_9 = (TextView) getView(R.id.approval_details_tv_9);// 取消按钮
		approval_details_tv_10 = (TextView) getView(R.id.approval_details_tv_10);// 发送
		approval_detail_list_tv_1 = (TextView) getView(R.id.approval_detail_list_tv_1);// 发送人
		approval_detail_list_tv_3 = (TextView) getView(R.id.approval_detail_list_tv_3);// 发送时间

		approval_detail_iv_1 = (ImageView) getView(R.id.approval_detail_iv_1);// ListView前面 的红黄 图片
		approval_details_iv_2 = (ImageView) getView(R.id.approval_details_iv_2);// 线条
		approval_details_civ_1 = (CircleImageView) getView(R.id.approval_details_civ_1);
		approval_detail_list = (Scroll_ListView) getView(R.id.approval_detail_list);

		approval_detail_ll1 = (LinearLayout) getView(R.id.approval_detail_ll1);
		approval_detail_ll2 = (LinearLayout) getView(R.id.approval_detail_ll2);
		approval_detail_ll3 = (LinearLayout) getView(R.id.approval_detail_ll3);
		approval_detail_ll4 = (LinearLayout) getView(R.id.approval_detail_ll4);

		approval_detail_et1 = (EditText) getView(R.id.approval_detail_et1);
		approval_details_sl_1 = (ScrollView) getView(R.id.approval_details_sl_1);
		approval_nodata2 = (RelativeLayout) getView(R.id.approval_nodata2);
		approval_ll = (LinearLayout) getView(R.id.approval_ll);

		approval_BillKeyWord = (TextView) getView(R.id.approval_billkeyword);
		// Listeners are attached only after every lookup above, since setListener dereferences the
		// layouts and TextViews found here.
		setListener();
	}

	@Override
	public void setListener() {
		approval_detail_ll2.setOnClickListener(this);
		approval_detail_ll3.setOnClickListener(this);
		approval_detail_ll4.setOnClickListener(this);
		approval_details_tv_9.setOnClickListener(this);
		approval_details_tv_10.setOnClickListener(this);
		approval_ll.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs first for every click; the back button case below then sets this
		// activity's result.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_line_btn:
			MyLog.i(">>>>>>>>>>PaymentApprovalDetailActivity_Result-1");
			// Going back returns RESULT_OK with an empty historyS extra before finishing, so the
			// caller always receives a result.
			Intent intent = new Intent();
			intent.putExtra("historyS", "");
			setResult(RESULT_OK,intent);
			finish();
			break;
		case R.id.approval_detail_ll2:// 撤消审批
			// Reachable only while approval_detail_ll2 is visible, which setView allows for Strute
			// 1 or 2.
			ApprovalchexiaoDialog appchexiaodialog = new ApprovalchexiaoDialog(this,WFBillStatusID,DocNo,BillID);
			appchexiaodialog.show();
			break;

		case R.id.approval_detail_ll3:
			// ll3 and ll4 share one flag, so either one flips the comment panel; for example,
			// opening it through ll3 and then tapping ll4 closes it.
			isShowEdit = !isShowEdit;
			if (isShowEdit) {
				approval_detail_ll1.setVisibility(View.VISIBLE);
			} else {
				approval_detail_ll1.setVisibility(View.GONE);
			}
			break;

		case R.id.approval_detail_ll4:
			isShowEdit = !isShowEdit;
			if (isShowEdit) {
				approval_detail_ll1.setVisibility(View.VISIBLE);
			} else {
				approval_detail_ll1.setVisibility(View.GONE);
			}
			break;
		case R.id.approval_details_tv_9:// 取消
			// Cancel forces the flag false as well as hiding the panel, so the next toggle tap
			// opens it instead of needing two taps.
			isShowEdit = false;
			approval_detail_ll1.setVisibility(View.GONE);
			break;

		case R.id.approval_ll:
			 // Opens AboutActivity with DocNo passed as ID, plus the bill type.
			 Intent intent2 = new Intent(this,AboutActivity.class);
			 intent2.putExtra("ID", DocNo);
			intent2.putExtra("BillID", BillID);
			 startActivity(intent2);
			break;
		}
	}

	/**
	 * 该方法是 获取 审批人 详情信息 和 审批流程 进度信息
	 */
	private void APIGetDetail() {
		try {
			// The loading dialog is shown before the call; both exits, the callback and the catch,
			// stop it.
			MyAsynchMethod method = new MyAsynchMethod("Bill_WorkFow", "APIGetDetail", true);
			Dialog_log dialog = new Dialog_log();
			dialog.showDownloadDialog(this);
			// Reads the login bean from application; any exception while building or sending the
			// request lands in the catch below and shows the empty view.
			method.put("LoginID", application.getBaseLoginServer().getID());
			method.put("wfid", wfid);
			method.put("DocNo", DocNo);
			method.put("ComID", application.getBaseLoginServer().getComID());

			method.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType type, Object myObject,Exception e) {
					Dialog_log.stopDialog();
					// When the list is empty and no error occurred, neither view's visibility
					// changes.
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Only the first bean is used. Task rows are parsed before nodes, so
						// TaskDetails holds the tasks first and the nodes after; setView must come
						// last because it reads UserInfoDetail and dateDetail.
						if (list.size() > 0) {
							/**
							 * 发起人信息
							 */
							analysisJson(list.get(0).getString(dtUserInfojson),
									dtUserInfojson);
							/**
							 * 状态信息
							 */
							analysisJson(list.get(0).getString(dtCfgTaskDtljson),
									dtCfgTaskDtljson);
							/**
							 * 申请日期
							 */
							dateDetail = new BaseApprovalDetail(list.get(0));

							/**
							 * 节点
							 */
							analysisJson(list.get(0).getString(dtdtNodesjosn),dtdtNodesjosn);
							setView();

							approval_details_sl_1.setVisibility(View.VISIBLE);
							approval_nodata2.setVisibility(View.GONE);

						}
					}else{
						// A callback error only swaps to the empty view; the adapter and
						// TaskDetails are left untouched.
						approval_details_sl_1.setVisibility(View.GONE);
						approval_nodata2.setVisibility(View.VISIBLE);
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			approval_details_sl_1.setVisibility(View.GONE);
			approval_nodata2.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * list 集合
	 * @param json 需要解析的json
	 * @param type json前缀
     */
	private void analysisJson(String json, String type) {
		List<BaseBean> _list = null;

		MyLog.i("json>>>>>" + json);
		_list = new ArrayList<BaseBean>();
		try {

			if (type.equals(dtCfgTaskDtljson)) {

				// Task rows arrive as a JSON array and are wrapped as a named field; the loop then
				// walks from the last index down, so for [A, B, C] the beans are added C, B, A.
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":"
						+ json + "}");

				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				JSONArray bodyArray = jsonObject.getJSONArray(type);
				if (null != bodyArray) {
					Log.i("999", bodyArray.toString());
					// 倒序读取
					for (int i = bodyArray.length() - 1; i >= 0; i--) {
						BaseBean bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						// Every key and value of the row is copied unchanged into a BaseBean, so
						// BaseApprovalDetail later reads the server's own field names.
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							bean.put(key, value);
						}
						_list.add(bean);
					}
				}
			} else if (type.equals(dtdtNodesjosn)) {

				// Node rows are wrapped the same way but kept in server order.
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":"
						+ json + "}");

				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				JSONArray bodyArray = jsonObject.getJSONArray(type);
				if (null != bodyArray) {
					Log.i("999", bodyArray.toString());

					for (int i = 0; i < bodyArray.length(); i++) {
						BaseBean bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							bean.put(key, value);
						}
						_list.add(bean);
					}
				}
			}
			else {
				// 单个对象，包成数组再解析
				JSONObject jsonObject = new JSONObject("{\"" + type + "\":["
						+ json + "]}");

				MyLog.i("----------------------->>>>>>+type  " + type
						+ " jsonObject  " + jsonObject.toString());
				// Any other type, here dtUserInfojson, is a single object; wrapping it as a
				// one-element array, e.g. {"dtUserInfojson":[{...}]}, lets the same loop produce
				// one bean.
				JSONArray bodyArray = jsonObject.getJSONArray(type);
				if (null != bodyArray) {
					Log.i("999", bodyArray.toString());

					for (int i = 0; i < bodyArray.length(); i++) {
						BaseBean bean = new BaseBean();
						JSONObject body = (JSONObject) bodyArray.get(i);
						Iterator it = body.keys();
						while (it.hasNext()) {
							String key = (String) it.next();
							Object value = body.get(key);
							bean.put(key, value);
						}
						_list.add(bean);
					}

				}
			}

			// Beans are converted only after parsing succeeds; a malformed or null string throws
			// inside the try, is logged, and adds nothing for that type.
			if (_list.size() > 0) {
				for (BaseBean baseBean : _list) {
					if (type.equals(dtUserInfojson)) {
						// With a single bean this just sets the initiator; if several arrive, the
						// last one wins.
						UserInfoDetail = new BaseApprovalDetail(baseBean);

					}
					if (type.equals(dtCfgTaskDtljson)) {
						BaseApprovalDetail taskDetail = new BaseApprovalDetail(
								baseBean);
						// TaskDetails is only appended to here, never cleared.
						TaskDetails.add(taskDetail);
					}

					if (type.equals(dtdtNodesjosn)) {
						// Nodes with a null or empty NodeName are dropped from the list, yet
						// NodesDetail still ends up as the last node parsed.
						NodesDetail = new BaseApprovalDetail(baseBean);
						if (NodesDetail.getNodeName() != null
								&& !NodesDetail.getNodeName().equals("")) {
							TaskDetails.add(NodesDetail);
						}
					}

				}

			}
		} catch (Exception e2) {
			// Errors are only logged; APIGetDetail carries on and setView shows whatever was
			// filled.
			e2.printStackTrace();
		}
	}

	private void setView() {
		// The withdraw row is offered only for status codes 1 and 2; any other code, including the
		// empty default, hides it.
		if (Strute.equals("1") || Strute.equals("2")  ) {
			approval_detail_ll2.setVisibility(View.VISIBLE);
		} else {
			approval_detail_ll2.setVisibility(View.GONE);
		}
		// UserInfoDetail stays null when dtUserInfojson did not parse; the initiator texts are then
		// left as they are.
		if (UserInfoDetail != null) {
			approval_detail_list_tv_1.setText(UserInfoDetail.getDutyID() + "  "
					+ UserInfoDetail.getUserName() + "--发起人");
		}
		// dateDetail is assigned just before setView in the request callback, so it is not null
		// here.
		approval_detail_list_tv_3.setText(dateDetail.getDttimejson());

		// These two icons are fixed and do not depend on the status code.
		approval_detail_iv_1
				.setBackgroundResource(R.drawable.approval_details_listitem_yes);
		approval_details_iv_2
				.setBackgroundResource(R.drawable.approval_details_listitem_line);
		// 设置 审批状态 值的颜色
		if (Strute.equals("1")) {
			// Codes 1 and 2 share the yellow color, 3 and 5 the pink, 4 the green; any other code
			// leaves the TextView's existing color.
			approval_details_tv_1.setTextColor(getResources().getColor(R.color.huangse_textcolor));
		} else if (Strute.equals("2")) {
			approval_details_tv_1.setTextColor(getResources().getColor(R.color.huangse_textcolor));
		} else if (Strute.equals("3")) {
			approval_details_tv_1.setTextColor(getResources().getColor(R.color.fenhong_textcolor));
		} else if (Strute.equals("4")) {
			approval_details_tv_1.setTextColor(getResources().getColor(R.color.lushe_textcolor));
		} else if (Strute.equals("5")) {
			approval_details_tv_1.setTextColor(getResources().getColor(R.color.fenhong_textcolor));
		}
		approval_details_tv_1.setText(StruteName);
		if (UserInfoDetail != null) {
			approval_details_tv_3.setText(UserInfoDetail.getUserName());
		}
		approval_details_tv_4.setText(dateDetail.getDttimejson());
		approval_details_tv_8.setText(TimeSpan);
		approval_BillKeyWord.setText(BillKeyWord);
		// The initiator's head image is shown only when its HeadImg is non-empty.
		if (UserInfoDetail != null && UserInfoDetail.getHeadImg() != null
				&& !UserInfoDetail.getHeadImg().equals("")) {
			ImageTools.displayImage(this, UserInfoDetail
					.getHeadImg(), approval_details_civ_1, false);

		}

		// The list is bound last, once analysisJson has filled TaskDetails.
		getData();
	}

	private void getData() {

		// The first call creates and attaches the adapter over the TaskDetails list; later calls
		// hand the same list to onDateChange.
		if (adapter == null) {
			adapter = new ApprovalDetailsListAdapter(this, TaskDetails);
			approval_detail_list.setAdapter(adapter);
		} else {
			adapter.onDateChange(TaskDetails);
		}

	}
	/**
	 * 设置 单据类型名称
	 */
	private void setBill(){
		// Exact, case-sensitive match on BillID; an unlisted or empty value leaves
		// approval_details_tv_6 unchanged.
		if (BillID.equals("BM_Info_Reg")){
			approval_details_tv_6.setText("商务经理注册");
		}else if (BillID.equals("BM_Info_Join")){
			approval_details_tv_6.setText("商务经理入职");
		}else if (BillID.equals("Con_Contract")){
			approval_details_tv_6.setText("项目合同");
		}else if (BillID.equals("Con_Contract_Sub")){
			approval_details_tv_6.setText("项目附加合同");
		}else	if (BillID.equals("Com_Guarantee_Info")){
			approval_details_tv_6.setText("保函申请");
		}else	if (BillID.equals("Item_WJZHandle")){
			approval_details_tv_6.setText("外经证申请");
		}else	if (BillID.equals("Item_SealApply")){
			approval_details_tv_6.setText("用章申请");
		}else	if (BillID.equals("Item_ServiceApply")){
			approval_details_tv_6.setText("服务支持申请");
		}else	if (BillID.equals("Con_Procurement")){
			approval_details_tv_6.setText("材料采购合同");
		}else	if (BillID.equals("Con_Artificial")){
			approval_details_tv_6.setText("劳务合同");
		}else	if (BillID.equals("Con_Artificial_Info")){
			approval_details_tv_6.setText("劳务合同清单");
		}else	if (BillID.equals("Item_InvoiceRecord")){
			approval_details_tv_6.setText("发票登记");
		}else	if (BillID.equals("Item_StampDuty")){
			approval_details_tv_6.setText("印花税管理");
		}else	if (BillID.equals("Item_InvoiceApply")){
			approval_details_tv_6.setText("开票申请");
		}else	if (BillID.equals("Item_Receivable_Info")){
			approval_details_tv_6.setText("回款登记");
		}else	if (BillID.equals("Item_ReceivableSettle")){
			approval_details_tv_6.setText("回款结算");
		}else	if (BillID.equals("BM_Withdraw")){
			approval_details_tv_6.setText("商务经理提现");
		}else	if (BillID.equals("Item_ItemTeam")){
			approval_details_tv_6.setText("项目部组建");
		}else	if (BillID.equals("Com_ReportTeamUser")){
			approval_details_tv_6.setText("项目人员入职");
		}else	if (BillID.equals("Item_UserWage")){
			approval_details_tv_6.setText("工资发放");
		}else	if (BillID.equals("Item_ReportTeam_UserDeparture")){
			approval_details_tv_6.setText("项目部人员离职");
		}else	if (BillID.equals("Item_PayMoney")){
			approval_details_tv_6.setText("付款申请");
		}else	if (BillID.equals("Item_ReportAppeal")){
			approval_details_tv_6.setText("项目报备申诉");
		}else	if (BillID.equals("Item_ReceivableSettle_Complain")){
			approval_details_tv_6.setText("项目回款结算申诉");
		}else	if (BillID.equals("Item_PrepaidTaxes")){
			approval_details_tv_6.setText("预缴税费登记");
		}




	}

}
