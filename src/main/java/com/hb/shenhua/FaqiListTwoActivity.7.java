package com.hb.shenhua;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import garteLix.www.lingzhuyun.com.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FaqiListTwoActivity extends BaseActivity implements XListView.IXListViewListener{

	private RelativeLayout faqilist_rl_vl1,faqilist_rl_vl2,faqilist_rl_vl3,faqilist_rl_vl4,faqilist_rl_vl5,faqilist_rl_vl6,faqilist_rl_vl7,faqilist_rl_vl8;
	private ImageView faqilist_rl_vl1_iv1,faqilist_rl_vl2_iv1,faqilist_rl_vl3_iv1,faqilist_rl_vl4_iv1,faqilist_rl_vl5_iv1,faqilist_rl_vl6_iv1,faqilist_rl_vl7_iv1,faqilist_rl_vl8_iv1;
	private TextView faqilist_rl_vl1_tv1,faqilist_rl_vl2_tv1,faqilist_rl_vl3_tv1,faqilist_rl_vl4_tv1,faqilist_rl_vl5_tv1,faqilist_rl_vl6_tv1,faqilist_rl_vl7_tv1,faqilist_rl_vl8_tv1;
	private TextView faqilist_rl_vl1_tv2,faqilist_rl_vl2_tv2,faqilist_rl_vl3_tv2,faqilist_rl_vl4_tv2,faqilist_rl_vl5_tv2,faqilist_rl_vl6_tv2,faqilist_rl_vl7_tv2,faqilist_rl_vl8_tv2;
	private BaseAPIGetIndex mMain;
	
	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();// 列表数据
	public   List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private  int shu=1;//1:文件流转 2:申诉或上报单 3:服务
	/**
	 * Slot i is set to true when category i+1 (row faqilist_rl_vl{i+1}) has a count above zero.
	 * This method only ever sets slots to true and never back to false.
	 */
	private boolean[] shupan=new boolean[9];
	private String rl=" - 文件流转";
	private int rltrue_v21=1;
	
	/**
	 * These hold one start/end pair per category number, empty until a date is chosen. Category 7
	 * has no pair.
	 */
	private String  startDate1 = "",endDate1 = "",startDate2 = "",endDate2 = "";
	private String  startDate3 = "",endDate3 = "",startDate4 = "",endDate4 = "";
	private String  startDate5 = "",endDate5 = "",startDate6 = "",endDate6 = "";
	
	private String  startDate8 = "",endDate8 = "";
	
	private LinearLayout fragment_approval_pp_1;
	private TextView fragment_approval_pp_TextView;
	private DatePicker datePicker;

	private int PageIndex = 1; // 获取第N页
	private boolean isShowDateView = false;
	private MyApplication application;
	
	/**
	 * Every one of the eight rows is first reset to the unselected style, and then only the row
	 * for shu is highlighted. Keep that order, or a previously selected row stays highlighted. A
	 * shu outside 1 to 8 leaves every row unselected.
	 */
	private void panwuan(int shu) {
		faqilist_rl_vl1.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu4));
		faqilist_rl_vl1_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl1_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl2.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu10));
		faqilist_rl_vl2_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl2_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl3.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu11));
		faqilist_rl_vl3_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl3_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl4.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu8));
		faqilist_rl_vl4_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl4_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl5.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu15));
		faqilist_rl_vl5_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl5_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl6.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu14));
		faqilist_rl_vl6_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl6_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl7.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl7_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu5));
		faqilist_rl_vl7_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl7_tv2.setTextColor(getResources().getColor(R.color.black));

		faqilist_rl_vl8.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl_ef));
		faqilist_rl_vl8_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl11_tu11));
		faqilist_rl_vl8_tv1.setTextColor(getResources().getColor(R.color.black));
		faqilist_rl_vl8_tv2.setTextColor(getResources().getColor(R.color.black));
		
		switch (shu) {
		case 1:
			faqilist_rl_vl1.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl1_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu4_ef));
			faqilist_rl_vl1_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl1_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 2:
			faqilist_rl_vl2.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl2_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu_ef));
			faqilist_rl_vl2_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl2_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 3:
			faqilist_rl_vl3.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl3_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu11_ef));
			faqilist_rl_vl3_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl3_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 4:
			faqilist_rl_vl4.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl4_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu8_ef));
			faqilist_rl_vl4_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl4_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 5:
			faqilist_rl_vl5.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl5_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu15_ef));
			faqilist_rl_vl5_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl5_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 6:
			faqilist_rl_vl6.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl6_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu14_ef));
			faqilist_rl_vl6_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl6_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		case 7:
			faqilist_rl_vl7.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl7_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl1_tu5_ef));
			faqilist_rl_vl7_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl7_tv2.setTextColor(getResources().getColor(R.color.white));
			break;	
		case 8:
			faqilist_rl_vl8.setBackgroundColor(getResources().getColor(R.color.treatmentlist_rl));
			faqilist_rl_vl8_iv1.setImageDrawable(getResources().getDrawable(R.drawable.treatmentlist_rl_vl11_tu11_ef));
			faqilist_rl_vl8_tv1.setTextColor(getResources().getColor(R.color.white));
			faqilist_rl_vl8_tv2.setTextColor(getResources().getColor(R.color.white));
			break;
		default:
			break;
		}
		
	}
	
	String dateType  = ""; // 0 为开始日期 1为结束日期
	private void getDate() {
		
		// Only "0" selects the start-date title. Any other value, including the initial empty
		// string, shows the end-date title.
		if(dateType.equals("0")){
			fragment_approval_pp_TextView.setText("开始日期");
		}else{
			fragment_approval_pp_TextView.setText("结束日期");
		}
		
		// 初始化当前日期
		Calendar c = Calendar.getInstance(Locale.CHINA);
		// The picker is reset to today on every open and has no change listener, so any earlier
		// pick is not kept.
		datePicker.init(
				c.get(Calendar.YEAR), 
				c.get(Calendar.MONTH), 
				c.get(Calendar.DATE),
				null);

		fragment_approval_pp_1.setVisibility(View.VISIBLE);
		// Each call flips the panel: the first call shows it, the next hides it. The VISIBLE set
		// above is always overridden by this toggle.
		isShowDateView = isShowDateView ? false : true;

		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);
		}

	}
	/**
	 * pan is the category to open (1 to 9). If that category has no items, the first category with
	 * a positive count is opened instead.
	 */
	private void APIGetIndex_v2(final int pan) {
		
		try{
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ", "APIGetIndex", true);
			// The loading dialog is shown before the request and stopped both in the callback and
			// in the catch, so it also closes when the request cannot be started.
			final Dialog_log dialog_log = new Dialog_log();
			dialog_log.showDownloadDialog(FaqiListTwoActivity.this);
			// The request is scoped to the logged-in account's KeyID and ComID, so application
			// must already hold a login before this method runs.
			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());
			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject, Exception e) {
					// The dialog is stopped before the result is checked, so it closes on success
					// and on failure alike.
					Dialog_log.stopDialog();
					if(e == null){
						List<BaseBean> list = (List<BaseBean>) myObject;
						// An empty result changes nothing: rows, flags and the current list all
						// keep their previous state. Only the first element is read.
						if(list.size() > 0){
							mMain = new BaseAPIGetIndex(list.get(0));
							
							// Each count must parse as an integer after trimming, or
							// Integer.parseInt throws. A count of zero or less hides its row and
							// clears its label.
							if(Integer.parseInt(mMain.getBM_FileFlow().trim())>0){
								faqilist_rl_vl1_tv2.setText("("+mMain.getBM_FileFlow()+")");
								faqilist_rl_vl1.setVisibility(View.VISIBLE);
								shupan[0]=true;
							}else{
								faqilist_rl_vl1_tv2.setText("");
								faqilist_rl_vl1.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getSSCount().trim())>0){
								faqilist_rl_vl2_tv2.setText("("+mMain.getSSCount()+")");
								faqilist_rl_vl2.setVisibility(View.VISIBLE);
								shupan[1]=true;
							}else{
								faqilist_rl_vl2_tv2.setText("");
								faqilist_rl_vl2.setVisibility(View.GONE);
							}

							Log.e("Main", "======"+Integer.parseInt(mMain.getFWCount().trim()));
							
							if(Integer.parseInt(mMain.getFWCount().trim())>0){
								faqilist_rl_vl3_tv2.setText("("+mMain.getFWCount()+")");
								faqilist_rl_vl3.setVisibility(View.VISIBLE);
								shupan[2]=true;
							}else{
								faqilist_rl_vl3_tv2.setText("");
								faqilist_rl_vl3.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getPayMoney().trim())>0){
								faqilist_rl_vl4_tv2.setText("("+mMain.getPayMoney()+")");
								faqilist_rl_vl4.setVisibility(View.VISIBLE);
								shupan[3]=true;
							}else{
								faqilist_rl_vl4_tv2.setText("");
								faqilist_rl_vl4.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getContract().trim())>0){
								faqilist_rl_vl5_tv2.setText("("+mMain.getContract()+")");
								faqilist_rl_vl5.setVisibility(View.VISIBLE);
								shupan[4]=true;
							}else{
								faqilist_rl_vl5_tv2.setText("");
								faqilist_rl_vl5.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getArtificial().trim())>0){
								faqilist_rl_vl6_tv2.setText("("+mMain.getArtificial()+")");
								faqilist_rl_vl6.setVisibility(View.VISIBLE);
								shupan[5]=true;
							}else{
								faqilist_rl_vl6_tv2.setText("");
								faqilist_rl_vl6.setVisibility(View.GONE);
							}
							
							if(Integer.parseInt(mMain.getBBCount().trim())>0){
								faqilist_rl_vl8_tv2.setText("("+mMain.getBBCount()+")");
								faqilist_rl_vl8.setVisibility(View.VISIBLE);
								shupan[7]=true;
							}else{
								faqilist_rl_vl8_tv2.setText("");
								faqilist_rl_vl8.setVisibility(View.GONE);
							}
							
							// The first available category decides the outcome, and the break at
							// the end of the block stops the loop there. For example, with pan=2
							// and only shupan[0] and shupan[1] set, i=0 finds an available slot
							// and shupan[1] is set, so shu=2. With only shupan[0] and shupan[2]
							// set, shu=1. If no flag is set, no list is loaded and shu keeps its
							// previous value.
							for(int i=0;i<shupan.length;i++){
							    if(shupan[i]){
							    	// pan must be 1 to 9, because shupan[pan-1] is read for any
							    	// value and anything outside that range throws
							    	// ArrayIndexOutOfBoundsException.
							    	if(shupan[pan-1]){
							    		shu = pan;
							    	}else{
							    		shu = i+1;// 请求的分类不可用时取第一个可用分类
							    	}
									// Paging restarts at page 1 and both lists are emptied before
									// loading, so a new category never appends to the rows of the
									// previous one.
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									switch (shu) {
									case 1:
										rl=" - 文件流转";
										panwuan(shu);
										GetFileFlowList(startDate1, endDate1);
										break;
										
									case 2:
										rl=" - 申述";
										panwuan(shu);
										// rltrue_v21 values 1 and 2 both load the appeal list and
										// 3 loads the send list. Any other value loads nothing
										// while still clearing the list.
										switch (rltrue_v21) {
										case 1:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 2:
											APIGetAppeal(startDate2, endDate2);
											break;
										case 3:
											APIGetSendList(startDate2, endDate2);
											break;
										default:
											break;
										}
										break;
									case 3:
										rl=" - 服务";
										GetServerList(startDate3,endDate3);
										break;
									case 4:
										rl=" - 财务";
										GetFinanceList(startDate4,endDate4);
										break;
									case 5:
										rl=" - 项目";
										GetContractList(startDate5,endDate5);
										break;
									case 6:
										rl=" - 采购";
										GetPurchaseList(startDate6,endDate6);
										break;
										
									case 8:
										rl=" - 报备";
										APIGetSendList(startDate8, endDate8);
										break;
									default:
										break;
									}
									break;
							    }
							      
							}
						}
					}else{
						// On failure, the exception message is shown as the dialog title, and the
						// OK button only closes the dialog.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(FaqiListTwoActivity.this);
		        			myShowDialog.setTitle(e.getMessage().toString()).setOnLongOkButtonClickListener(new MyShowDialogBuild.OnLongOkButtonClickListener() {

							@Override
							public void OnLongOkButtonClickListener(View v) {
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
}
