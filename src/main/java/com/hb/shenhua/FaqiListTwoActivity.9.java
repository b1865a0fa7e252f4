package com.hb.shenhua;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hb.shenhua.adapter.FaqilistAdapter;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseAPIGetSendList;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bills the user has sent, split into types 1 to 6 and 8, with one row per type in the
 * left column. Each type keeps its own date range, bill ID and date-type field, and shu picks
 * which set is in use.
 */
public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener {
	private MyApplication application;
	

	private RelativeLayout project_nodata;//统一使用无数据提示
	
	private LinearLayout faqilist_head;//标题
	private ScrollView faqilist_ll_vl_left;//类型
	private RelativeLayout faqilist_rl_vl1,faqilist_rl_vl2,faqilist_rl_vl3,faqilist_rl_vl4,faqilist_rl_vl5,faqilist_rl_vl6,faqilist_rl_vl8;//类型
	private TextView faqilist_rl_vl1_tv2,faqilist_rl_vl2_tv2,faqilist_rl_vl3_tv2,faqilist_rl_vl4_tv2,faqilist_rl_vl5_tv2,faqilist_rl_vl6_tv2,faqilist_rl_vl8_tv2;//类型
	
	private XListView faqilist_xlistview;
	private FaqilistAdapter adapter;
	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	
	private int shu = 1;//初始化显示
	/**
	 * Indexed by type number minus one, so type 8 uses index 7. Index 6 is never set in this file.
	 * A flag is only set when that type's count is above zero.
	 */
	private boolean shupan[] = new boolean[9];//权限
	private String rl = " - 文件流转";
	/**
	 * Sub-mode for type 2: values 1 and 2 query appeals, and value 3 queries the sent list.
	 */
	private int rltrue_v21 = 1;
	
	//进入时间段
	private String startDate1 = "";
	private String endDate1 = "";
	private String startDate2 = "";
	private String endDate2 = "";
	private String startDate3 = "";
	private String endDate3 = "";
	private String startDate4 = "";
	private String endDate4 = "";
	private String startDate5 = "";
	private String endDate5 = "";
	private String startDate6 = "";
	private String endDate6 = "";
	private String startDate8 = "";
	private String endDate8 = "";
	
	/**
	 * Page numbers start at 1. Every type switch resets this to 1.
	 */
	private int PageIndex = 1;
	private int PageNum = 15;
	
	private BaseAPIGetIndex mMain;
	
	private String billID = "BM_FileFlow";
	private String billID_v1 = "BM_FileFlow";
	private String billID_v2 = "";
	private String billID_v3 = "BM_ServiceApply";
	private String billID_v4 = "";
	private String billID_v5 = "Con_Contract";
	private String billID_v6 = "";
	private String billID_v8 = "Item_Report";
	
	private String dateTypePan = "";
	private String dateTypePan_v1 = "";
	private String dateTypePan_v2 = "";
	private String dateTypePan_v3 = "";
	private String dateTypePan_v4 = "";
	private String dateTypePan_v5 = "";
	private String dateTypePan_v6 = "";
	private String dateTypePan_v8 = "";
	
	private String KeyWord = "";
	/**
	 * Sent unchanged with every sent-list request.
	 */
	private String State = "0";
	
	/**
	 * 获取菜单
	 */
	private void APIGetIndex_v3(final int pan){
		// This catch only covers building and starting the request. Errors inside the callback
		// happen later and are not caught here.
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod(
					"MyWork_FQ", "APIGetIndex", true);
			new Dialog_log().showDownloadDialog(FaqiListTwoActivity.this);
			myAsynch.put("BMID",
					application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",
					application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					// The loading dialog is stopped on every path, including errors. Otherwise it
					// would stay on screen.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// An empty result changes nothing: no rows are toggled and no list is
						// loaded.
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));
							//1
							if(Integer.parseInt(mMain.getBM_FileFlow().trim())>0){
								faqilist_rl_vl1_tv2.setText("("+mMain.getBM_FileFlow()+")");
								faqilist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0] = true;
							}else{
								faqilist_rl_vl1_tv2.setText("");
								faqilist_rl_vl1.setVisibility(View.GONE);
							}
							//2
							if(Integer.parseInt(mMain.getSSCount().trim())>0){
								faqilist_rl_vl2_tv2.setText("("+mMain.getSSCount()+")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1] = true;
							}else{
								faqilist_rl_vl2_tv2.setText("");
								faqilist_rl_vl2.setVisibility(View.GONE);
							}
							//3
							if(Integer.parseInt(mMain.getFWCount().trim())>0){
								faqilist_rl_vl3_tv2.setText("("+mMain.getFWCount()+")");
								faqilist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2] = true;
							}else{
								faqilist_rl_vl3_tv2.setText("");
								faqilist_rl_vl3.setVisibility(View.GONE);
							}
							//4
							if(Integer.parseInt(mMain.getPayMoney().trim())>0){
								faqilist_rl_vl4_tv2.setText("("+mMain.getPayMoney()+")");
								faqilist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3] = true;
							}else{
								faqilist_rl_vl4_tv2.setText("");
								faqilist_rl_vl4.setVisibility(View.GONE);
							}
							//5
							if(Integer.parseInt(mMain.getContract().trim())>0){
								faqilist_rl_vl5_tv2.setText("("+mMain.getContract()+")");
								faqilist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4] = true;
							}else{
								faqilist_rl_vl5_tv2.setText("");
								faqilist_rl_vl5.setVisibility(View.GONE);
							}
							//6
							if(Integer.parseInt(mMain.getArtificial().trim())>0){
								faqilist_rl_vl6_tv2.setText("("+mMain.getArtificial()+")");
								faqilist_rl_vl6.setVisibility(View.VISIBLE);
								shupan[5] = true;
							}else{
								faqilist_rl_vl6_tv2.setText("");
								faqilist_rl_vl6.setVisibility(View.GONE);
							}
							//8
							if(Integer.parseInt(mMain.getBBCount().trim())>0){
								faqilist_rl_vl8_tv2.setText("("+mMain.getBBCount()+")");
								faqilist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7] = true;
							}else{
								faqilist_rl_vl8_tv2.setText("");
								faqilist_rl_vl8.setVisibility(View.GONE);
							}
							
							faqilist_ll_vl_left.setVisibility(View.VISIBLE);
							
							// pan must be 1 to 9, or the array index fails. If the requested type
							// has no items, the empty-state view is shown and the type column is
							// hidden.
							if(shupan[pan-1]){
								shu = pan;
								PageIndex = 1;
								listData.clear();
								listDataBoolean.clear();
								
								// Each case sets the title suffix, marks the row, picks that
								// type's bill ID and loads with that type's own date range.
								switch (shu) {
								case 1://文件流转
									faqilist_head.setVisibility(View.GONE);
									rl = " - 文件流转";
									shu = 1;
									panwuan(shu);
									
									billID = billID_v1;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetFileFlowList(startDate1,endDate1);
									break;
								case 2://申述
									faqilist_head.setVisibility(View.GONE);
									rl = " - 申述";
									shu = 2;
									panwuan(shu);
									
									billID = billID_v2;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									
									// Any rltrue_v21 value other than 1 to 3 loads nothing.
									switch (rltrue_v21) {
									case 1://初始化
										APIGetAppeal(startDate2,endDate2);
										break;
									case 2://申述
										APIGetAppeal(startDate2,endDate2);
										break;
									case 3://我发起的
										APIGetSendList(startDate2,endDate2);
										break;
									}
									
									break;
								case 3://服务
									faqilist_head.setVisibility(View.GONE);
									rl = " - 服务";
									shu = 3;
									panwuan(shu);
									
									billID = billID_v3;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetServerList(startDate3,endDate3);
									break;
								case 4://财务
									faqilist_head.setVisibility(View.GONE);
									rl = " - 财务";
									shu = 4;
									panwuan(shu);
									
									billID = billID_v4;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetFinanceList(startDate4,endDate4);
									break;
								case 5://项目
									faqilist_head.setVisibility(View.GONE);
									rl = " - 项目";
									shu = 5;
									panwuan(shu);

									billID = billID_v5;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetContractList(startDate5,endDate5);									
									break;
								case 6://采购
									faqilist_head.setVisibility(View.GONE);
									rl = " - 采购";
									shu = 6;
									panwuan(shu);
									
									billID = billID_v6;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									GetPurchaseList(startDate6,endDate6);									
									break;
								case 8://报备
									faqilist_head.setVisibility(View.GONE);
									rl = " - 报备";
									shu = 8;
									panwuan(shu);
									
									billID = billID_v8;//获取单据的ID号
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									APIGetSendList(startDate8,endDate8);
									break;
								}
							} else {
								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
								faqilist_ll_vl_left.setVisibility(View.GONE);
							}
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								FaqiListTwoActivity.this);
						// The server's exception message becomes the dialog title. The dialog
						// closes only on a long press of OK.
						myShowDialog
								.setTitle(e.getMessage().toString())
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
	 * 发起的单据列表查询
	 */
	private void APIGetSendList(String StartTime,String EndTime){
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ", "APIGetSendList", true);
			new Dialog_log().showDownloadDialog(this);
			myAsynch.put("BMID",application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID",application.getBaseLoginServer().getComID());
			myAsynch.put("LoginID",application.getBaseLoginServer().getID());
			myAsynch.put("PageIndex", PageIndex+"");
			myAsynch.put("PageSize", PageNum+"");
			myAsynch.put("State", State);
			// For a shu value outside 1 to 6 and 8, billID keeps its previous value. The same
			// holds for dateTypePan below.
			switch (shu) {
			case 1://文件流转
				billID = billID_v1;//获取单据的ID号
				break;
			case 2://申述
				billID = billID_v2;//获取单据的ID号
				break;
			case 3://服务
				billID = billID_v3;//获取单据的ID号
				break;
			case 4://财务
				billID = billID_v4;//获取单据的ID号
				break;
			case 5://项目
				billID = billID_v5;//获取单据的ID号
				break;
			case 6://采购
				billID = billID_v6;//获取单据的ID号
				break;
			case 8://报备
				billID = billID_v8;//获取单据的ID号
				break;
			}
			myAsynch.put("billID", billID);
			
			switch (shu) {
			case 1://文件流转
				dateTypePan = dateTypePan_v1;//查询依据类型
				break;
			case 2://申述
				dateTypePan = dateTypePan_v2;//查询依据类型
				break;
			case 3://服务
				dateTypePan = dateTypePan_v3;//查询依据类型
				break;
			case 4://财务
				dateTypePan = dateTypePan_v4;//查询依据类型
				break;
			case 5://项目
				dateTypePan = dateTypePan_v5;//查询依据类型
				break;
			case 6://采购
				dateTypePan = dateTypePan_v6;//查询依据类型
				break;
			case 8://报备
				dateTypePan = dateTypePan_v8;//查询依据类型
				break;
			}
			myAsynch.put("dateType", dateTypePan);
			myAsynch.put("KeyWord", KeyWord);
			myAsynch.put("StartTime", StartTime);
			myAsynch.put("EndTime", EndTime);
			// The keyword is cleared once it has been put, so it applies to this request only.
			KeyWord = "";
			Log.e("billID", "======="+billID);
			Log.e("dateTypePan", "======="+dateTypePan);
			myAsynch.asynchInBackground(new AsynchCallback() {
				@SuppressWarnings("unchecked")
				@Override
				public void done(JsonDataType dataType, Object myObject,Exception exception) {
					Dialog_log.stopDialog();
					// The list is cleared before the exception check, so a failed request also
					// leaves it empty.
					listData.clear();
					listDataBoolean.clear();
					if (exception == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						for (BaseBean bean : list) {
							BaseAPIGetSendList ApprovalList = new BaseAPIGetSendList(bean);
							listData.add(ApprovalList);
							// Every new row starts unchecked. listDataBoolean stays the same
							// length as listData, one entry per row.
							listDataBoolean.add(false);
						}
						faqilist_xlistview.setPullRefreshEnable(true);
						// Loading more is offered only after a full page. The threshold is the
						// literal 15, which equals PageNum's initial value. For example, 12 rows
						// returned means no further pages.
						if (list.size() < 15) {
							faqilist_xlistview.setPullLoadEnable(false);
						} else {
							faqilist_xlistview.setPullLoadEnable(true);
						}
						if (listData.size() > 0) {
							project_nodata.setVisibility(View.GONE);
							faqilist_xlistview.setVisibility(View.VISIBLE);
							// The adapter is built on the first non-empty result. Later results
							// pass it the current type, bill ID and sub-mode so it can show the
							// rows for them.
							if (adapter == null) {
								adapter = new FaqilistAdapter(FaqiListTwoActivity.this,listData,listDataBoolean,shu,billID,rltrue_v21);
								faqilist_xlistview.setAdapter(adapter);
							} else {
								adapter.onDateChange(listData,listDataBoolean,shu,billID,rltrue_v21);
							}
						} else {
							project_nodata.setVisibility(View.VISIBLE);
							faqilist_xlistview.setVisibility(View.GONE);
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
						myShowDialog.setTitle(exception.getMessage().toString())
								.setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

											@Override
											public void OnLongOkButtonClickListener(View v) {
												myShowDialog.dismiss();
											}
										}).show();
						project_nodata.setVisibility(View.VISIBLE);
						faqilist_xlistview.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
			// A setup failure shows the empty-state view, just as a failed request does.
			project_nodata.setVisibility(View.VISIBLE);
			faqilist_xlistview.setVisibility(View.GONE);
		}
	}

}
