/*
 * Shows the detail of one project report, fetched by ID, and puts the right-hand title action in
 * place for the report's state. onCreate reads the intent extras and picks the title button text
 * from ProjectState: "1" with no contract offers 合同申请, and "2" offers 申述. It then binds the text
 * views and, if an ID was passed, starts an async request. The callback wraps the first returned
 * bean in BaseProjectDetail and calls setView, which turns the coded fields into labels through
 * setProjectType, BuildType and WorkContentType. onClick later reads the same ProjectDetail,
 * ProjectState, ProjectID and ProjectName to open the upload or appeal screen.
 */
package com.hb.shenhua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseProjectDetail;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.Dialog_log;
import com.umeng.analytics.MobclickAgent;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectDetailTwoActivity extends BaseActivity {
	private MyApplication application;
	/**
	 * 类型
	 */
	private String selectType = "baobei";
	/**
	 * 状态
	 */
	private String ProjectState = "";
	/**
	 * 详细数据
	 */
	private BaseProjectDetail ProjectDetail;
	/**
	 * Filled from the "ID" extra; while it stays empty no detail request is made, and in state "2"
	 * it is passed on to the appeal screen.
	 */
	private String ProjectID = "";
	/**
	 * Shown as the full project name in tv1 in place of any name from the server, and passed to
	 * the appeal screen.
	 */
	private String ProjectName = "";
	private List<Map<String, String>> projectTypeList =  new ArrayList<Map<String, String>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_detailtwo_layout);
		MyApplication.getInstance().addActivity(this);
		isonclik = false;
		application = (MyApplication) getApplication();
		if (getIntent().hasExtra("selectType")) {
			selectType = getIntent().getStringExtra("selectType");
		}
		if (getIntent().hasExtra("ProjectState")) {
			ProjectState = getIntent().getStringExtra("ProjectState");
		}
		if (getIntent().hasExtra("ProjectName")) {
			ProjectName = getIntent().getStringExtra("ProjectName");
		}
		
		// In state "1" a non-empty isExistContract extra hides the right title text; without it
		// the button offers a contract application.
		if (ProjectState.equals("1")) {//未上传
			if (!MyUtils.isNullAndEmpty(getIntent().getStringExtra("isExistContract"))) {
				//有合同
				initTitle(R.drawable.esc, "", 0, "报备详情", 0, "");
			}else {
				//没有合同
				initTitle(R.drawable.esc, "", 0, "报备详情", 0, "合同申请");
			}
		} else if (ProjectState.equals("2")) {//待申述
			initTitle(R.drawable.esc, "", 0, "报备详情", 0, "申述");
		}else {
			initTitle(R.drawable.esc, "", 0, "报备详情", 0, "");
		}
		setTitleTVBG(getResources().getColor(R.color.white));  
		
		// Views must be bound before the request starts, because the async callback calls setView,
		// which writes straight into these fields.
		initView();
		if (getIntent().hasExtra("ID")) {
			ProjectID = getIntent().getStringExtra("ID");
			// An ID extra that is present but empty skips the fetch, so every field stays blank.
			if (!MyUtils.isNullAndEmpty(ProjectID)) {
				//获取详细数据
				APIGetPageList();
			}
		}
		
	}

	
	
	/**
	 * 初始化控件
	 */
	@Override
	public void initView() {
		project_detailtwo_tv1 = (TextView) getView(R.id.project_detailtwo_tv1);//工程中文全名
		project_detailtwo_tv2 = (TextView) getView(R.id.project_detailtwo_tv2);//建筑面积
		project_detailtwo_tv3 = (TextView) getView(R.id.project_detailtwo_tv3);//项目类型
		project_detailtwo_tv4 = (TextView) getView(R.id.project_detailtwo_tv4);//项目地点
		project_detailtwo_tv5 = (TextView) getView(R.id.project_detailtwo_tv5);//建筑类型
		project_detailtwo_tv6 = (TextView) getView(R.id.project_detailtwo_tv6);//工程内容
		project_detailtwo_tv7 = (TextView) getView(R.id.project_detailtwo_tv7);//客户(甲方)
		project_detailtwo_tv8 = (TextView) getView(R.id.project_detailtwo_tv8);//项目经理
		project_detailtwo_tv9 = (TextView) getView(R.id.project_detailtwo_tv9);//备注
		project_detailtwo_tv10 = (TextView) getView(R.id.project_detailtwo_tv10);//添加时间
		project_detailtwo_tv11 = (TextView) getView(R.id.project_detailtwo_tv11);//项目编号
		setListener();
	}

	/**
	 * 设置控件监听器
	 */
	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_line_btn:// 返回
			finish();
			break;
		// In state "1" this needs ProjectDetail, since the upload screen gets its OrderNo; until
		// the fetch returns, a tap does nothing. In state "2" only the intent extras are needed.
		case R.id.back_line_btn_right:
			// 去上传合同or申述
			if (ProjectState.equals("1") && ProjectDetail != null) {//去上传合同
				Intent intent = new Intent(ProjectDetailTwoActivity.this, ShangcuanTwoActivity.class);
				intent.putExtra("type", 1);
				intent.putExtra("OrderNo", ProjectDetail.getOrderNo());
				startActivity(intent);
			}else if (ProjectState.equals("2")) {//去申述
				Intent intent = new Intent(ProjectDetailTwoActivity.this, ReportedRepresentationsActivity.class);
				intent.putExtra("ProjectID", ProjectID);
				intent.putExtra("ProjectName", ProjectName);
				ProjectDetailTwoActivity.this.startActivity(intent);				
			}			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取详细数据
	 */
	private void APIGetPageList(){
		try {
			// Calls APIGetDetailInfo on Item_Report with the report ID. The loading dialog is
			// shown before the request and closed either in the callback or when setup throws.
			MyAsynchMethod myAsynch = new MyAsynchMethod("Item_Report", "APIGetDetailInfo", true);

			new Dialog_log().showDownloadDialog(ProjectDetailTwoActivity.this);
			myAsynch.put("ID", ProjectID);
			myAsynch.asynchInBackground(new AsynchCallback() {

				@Override
				public void done(JsonDataType dataType,
						Object myObject,
						Exception e) {
					// The dialog is closed before the error check so that it also goes away on
					// failure; on error nothing is shown and ProjectDetail stays null.
					Dialog_log.stopDialog();
					if (e == null) {
						List<BaseBean> list = (List<BaseBean>) myObject;
						// Only the first bean is used. An empty list leaves ProjectDetail null, so
						// the state "1" action stays inactive.
						if (list.size() > 0) {
							ProjectDetail = new BaseProjectDetail(list.get(0));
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
	 * 设置row数据
	 */
	private void setView(){
		project_detailtwo_tv1.setText(ProjectName);
		project_detailtwo_tv2.setText(ProjectDetail.getBuildingArea());
		// ItemType must be a numeric string; Integer.parseInt throws on anything else, and the
		// exception would escape the callback.
		setProjectType(Integer.parseInt(ProjectDetail.getItemType()));
		// The four address parts are joined with no separator, for example province, city,
		// district and street as one run of text.
		project_detailtwo_tv4.setText(ProjectDetail.getProvinceName()+ProjectDetail.getCityName()+ProjectDetail.getAreaName()+ProjectDetail.getStreetName());
		BuildType();
        WorkContentType();
		
		project_detailtwo_tv7.setText(ProjectDetail.getBuilderName());
		project_detailtwo_tv8.setText(ProjectDetail.getCIPName());
		// A null or empty remark is shown as a single space, not as empty text.
		if (ProjectDetail.getRemark()==null||ProjectDetail.getRemark().equals("")) {
			project_detailtwo_tv9.setText(" ");
		}else {
			project_detailtwo_tv9.setText(ProjectDetail.getRemark());
		}		
		project_detailtwo_tv10.setText(ProjectDetail.getAddTime());
		project_detailtwo_tv11.setText(ProjectDetail.getOrderNo());
		
		
	}
	
	/**
	 * WorkContent holds comma-separated codes. Codes 10 to 60 map to fixed names, and "70|text"
	 * shows the text after the bar. For example, "10,70|泵房" gives "消防,泵房". The older form
	 * (ProjectDetailActivity) sends free text, which is shown as it is.
	 */
	private void WorkContentType(){
		String name = "";
		// Content that is not a comma list of digit codes, each with an optional "|text", is shown
		// as sent. Because the pattern must start with a digit, a value such as ",10" counts as
		// free text.
		if (!MyUtils.isNullAndEmpty(ProjectDetail.getWorkContent()) && !ProjectDetail.getWorkContent().matches("(\\d+(\\|[^,]*)?,?)+")) {
			project_detailtwo_tv6.setText(ProjectDetail.getWorkContent());
			return;
		}
		if (!MyUtils.isNullAndEmpty(ProjectDetail.getWorkContent())) {
			String jectName = "";
			if (ProjectDetail.getWorkContent().contains(",")) {//多选
				String[] tems = ProjectDetail.getWorkContent().split(",");
				for(int i = 0;i<tems.length;i++){
					MyLog.i("tems[i]"+tems[i]);
					name = "";
					// An unknown code leaves name empty but still adds its comma. For "10,99" this
					// gives "消防,".
					if (!MyUtils.isNullAndEmpty(tems[i])) {
						if (tems[i].contains("|")) {
							MyLog.i("Integer.parseInt(tems[i])"+Integer.parseInt(tems[i].split("\\|")[0]));
							switch (Integer.parseInt(tems[i].split("\\|")[0])) {
							case 10:
								name = "消防";
								break;
							case 20:
								name = "给排水";
								break;
							case 30:
								name = "强电";
								break;
							case 40:
								name = "通风空调";
								break;
							case 50:
								name = "智能化";
								break;
							case 60:
								name = "装修";
								break;
							case 70:
								// The -1 limit keeps the empty part after a trailing bar, so "70|"
								// gives an empty name instead of an index error.
								name = tems[i].split("\\|", -1)[1].trim();
							default:
								break;
							}
						}else {
							switch (Integer.parseInt(tems[i])) {
							case 10:
								name = "消防";
								break;
							case 20:
								name = "给排水";
								break;
							case 30:
								name = "强电";
								break;
							case 40:
								name = "通风空调";
								break;
							case 50:
								name = "智能化";
								break;
							case 60:
								name = "装修";
								break;
							default:
								break;
						}
						}
						
					}
					
					// Only the last element gets no trailing comma.
					if (i == tems.length-1) {
						jectName += name;
					}else {
						jectName += name+",";
					}
				}
				// Removes one leading comma, left when the first code is unknown. For "99,10",
				// jectName is ",消防" and the text shown is "消防".
				if(jectName.startsWith(",")){
					project_detailtwo_tv6.setText(jectName.substring(1).toString());
				}else{
					project_detailtwo_tv6.setText(jectName);
				}
				
			}else{//单选
				// A single code uses the same table, and a 70 entry again shows the text after its
				// bar.
				name = "";
				if (ProjectDetail.getWorkContent().contains("|")) {
					MyLog.i("Integer.parseInt(tems[i])"+Integer.parseInt(ProjectDetail.getWorkContent().split("\\|")[0]));
					switch (Integer.parseInt(ProjectDetail.getWorkContent().split("\\|")[0])) {
					case 10:
						name = "消防";
						break;
					case 20:
						name = "给排水";
						break;
					case 30:
						name = "强电";
						break;
					case 40:
						name = "通风空调";
						break;
					case 50:
						name = "智能化";
						break;
					case 60:
						name = "装修";
						break;
					case 70:
						name = ProjectDetail.getWorkContent().split("\\|", -1)[1].trim();
					default:
						break;
					}
				}else {
					switch (Integer.parseInt(ProjectDetail.getWorkContent())) {
					case 10:
						name = "消防";
						break;
					case 20:
						name = "给排水";
						break;
					case 30:
						name = "强电";
						break;
					case 40:
						name = "通风空调";
						break;
					case 50:
						name = "智能化";
						break;
					case 60:
						name = "装修";
						break;
					default:
						break;
				}
				}
				
				project_detailtwo_tv6.setText(name);
			}
		}
		
	}
	
	/**
	 * BuildingType holds 1-based codes. A "|," separator marks a multi-value list with custom
	 * entries, a plain "," marks a list without them, and anything else is one code. Exactly one
	 * of tems or temss ends up non-null.
	 */
	private void BuildType(){
		if (!MyUtils.isNullAndEmpty(ProjectDetail.getBuildingType())) {
			String[] tems = null;
			String temss = null;
			if (ProjectDetail.getBuildingType().contains("|,")) {//多选自定义
				tems = ProjectDetail.getBuildingType().split("\\|,");
			}else if (ProjectDetail.getBuildingType().contains(",")) {//多选非自定义
				tems = ProjectDetail.getBuildingType().split(",");
				
			}else {//单选
				temss = ProjectDetail.getBuildingType();
			}
			String name;
			if (tems != null) {
				
					String jectName = "";
					for(int i = 0;i<tems.length;i++){
						int shu;
						// A custom entry starts with "-1". Its label is the text from the fourth
						// character on, trimmed.
						if (tems[i].startsWith("-1")) {
							shu = -1;
						}else {
							// The code is shifted to 0-based before the switch, so "1" becomes
							// case 0, 酒店. A non-numeric entry makes Integer.parseInt throw.
							shu = Integer.parseInt(tems[i])-1;
						}
						
						MyLog.i(""+shu);
						
						name = "";
						switch (shu) {
						case -1:
							name = tems[i].subSequence(3, tems[i].length()).toString().trim();
							break;
						case 0:
							name = "酒店";
							break;
						case 1:
							name = "办公";
							break;
						case 2:
							name = "住宅";
							break;
						case 3:
							name = "商业";
							break;
						case 4:
							name = "公共建筑";
							break;
						case 5:
							name = "公寓";
							break;
						case 6:
							name = "厂房";
							break;
						case 7:
							name = "其他";
							break;

						default:
							break;
						}
						// Each name is joined with commas and none after the last. Unknown codes
						// add an empty slot.
						if (i == tems.length-1) {
							jectName += name;
						}else {
							jectName += name+",";
						}
					}
					project_detailtwo_tv5.setText(jectName);
			}
			
		   if (temss != null) {
			// The single-value table is longer than the multi-value one. Here case 7 is 综合体 and 其他
			// is case 10, while in the list table 其他 is case 7.
			int shu = Integer.parseInt(temss)-1;
			name = "";
			switch (shu) {
			case 0:
				name = "酒店";
				break;
			case 1:
				name = "办公";
				break;
			case 2:
				name = "住宅";
				break;
			case 3:
				name = "商业";
				break;
			case 4:
				name = "公共建筑";
				break;
			case 5:
				name = "公寓";
				break;
			case 6:
				name = "厂房";
				break;
			case 7:
				name = "综合体";
				break;
			case 8:
				name = "医院";
				break;
			case 9:
				name = "学校";
				break;
			case 10:
				name = "其他";
				break;
			default:
				break;
			}
			project_detailtwo_tv5.setText(name);
		}
		}
		
	}
	
	/**
	 * Maps ItemType to a label; only 1, 3, 4 and 6 have one, and any other value clears the field.
	 */
	private void setProjectType(int shu){
		String Name = "";
		switch (shu) {
		case 1:
			Name = "工程";
			break;
		case 3:
			Name = "维保";
			break;
		case 4:
			Name = "销售";
			break;
		case 6:
			Name = "服务";
			break;

		default:
			break;
		}
		project_detailtwo_tv3.setText(Name);
	}
	private TextView  project_detailtwo_tv1,project_detailtwo_tv2,project_detailtwo_tv3,
	project_detailtwo_tv4,project_detailtwo_tv5,project_detailtwo_tv6,
	project_detailtwo_tv7,project_detailtwo_tv8,project_detailtwo_tv9,project_detailtwo_tv10,project_detailtwo_tv11;

	@Override
	protected void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause so the two calls pair up
		// in the statistics.
		MobclickAgent.onPageStart("报备详情"); //统计页面
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("报备详情"); 
	}
	

}
