package com.hb.shenhua;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Screen with category rows on the left, each showing a count from APIGetIndex, and a paged
 * XListView for the selected category.
 */
public class FaqiListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {

	private MyApplication application;

	private XListView faqilist_xlistview;

	private BaseAPIGetIndex mMain;

	private List<BaseAPIGetSendList> listData = new ArrayList<BaseAPIGetSendList>();
	/**
	 * Cleared together with listData whenever the category changes, so keep the two lists in step.
	 */
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();

	private String rl = " - 文件流转";
	private int rltrue_v21 = 1;


	private LinearLayout faqilist_head;

	private ScrollView faqilist_ll_vl_left;

	private RelativeLayout project_nodata, faqilist_rl_vl1, faqilist_rl_vl2,
			faqilist_rl_vl3, faqilist_rl_vl4, faqilist_rl_vl5,
			faqilist_rl_vl6, faqilist_rl_vl8;
	private TextView faqilist_rl_vl1_tv2, faqilist_rl_vl2_tv2,
			faqilist_rl_vl3_tv2, faqilist_rl_vl4_tv2, faqilist_rl_vl5_tv2,
			faqilist_rl_vl6_tv2,  faqilist_rl_vl8_tv2 ;



	/**
	 * 1-based number of the selected category, used by panwuan and the switch below.
	 */
	private int shu = 1;
	/**
	 * Per-category "has data" flags. Slots 0 to 5 belong to rows 1 to 6 and slot 8 to row 8; this
	 * method never sets slots 6 and 7.
	 */
	private boolean[] shupan = new boolean[9];

	private String startDate1 = "" , endDate1 = "";
	private String startDate2 = "" , endDate2 = "";
	private String startDate3 = "" , endDate3 = "";
	private String startDate4 = "" , endDate4 = "";
	private String startDate5 = "" , endDate5 = "";
	private String startDate6 = "" , endDate6 = "";
	private String startDate8 = "" , endDate8 = "" ;
	/**
	 * 1-based page number, reset to 1 whenever a category is chosen.
	 */
	private int PageIndex = 1;

	private String billID = "BM_FileFlow" ;
	private String billID_v1 = "BM_FileFlow" ;
	private String billID_v2 = "" ;
	private String billID_v3 = "BM_ServiceApply" ;
	private String billID_v4 = "" ;
	private String billID_v5 = "Con_Contract" ;
	private String billID_v6 = "" ;

	/**
	 * Loads the category counts, shows the rows with data and opens the first of them.
	 */
	private void APIGetIndex_v1() { // 获取主页索引
		try {
			MyAsynchMethod myAsynch = new MyAsynchMethod("MyWork_FQ","APIGetIndex",true);
			// The progress dialog is closed both in the callback and in the catch, so it closes
			// whether the request fails to start or completes.
			new Dialog_log().showDownloadDialog(FaqiListTwoActivity.this);

			myAsynch.put("BMID", application.getBaseLoginServer().getKeyID());
			myAsynch.put("ComID", application.getBaseLoginServer().getComID());

			myAsynch.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
                                  Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {

						@SuppressWarnings("unchecked")
						List<BaseBean> list = (List<BaseBean>) myObject;
						// On an empty result the dialog closes but the rows and list keep their
						// current state.
						if (list.size() > 0) {
							mMain = new BaseAPIGetIndex(list.get(0));

							// If the launching intent carries this extra, whatever its value, only
							// the SSCount row can show; every other row is blanked and hidden.
							if (getIntent().getStringExtra("FaqiListTwoActivity") != null) {
								if (getIntent().getStringExtra("FaqiListTwoActivity").equals("1")) {
									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);

									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);

									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);

									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);

									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);

									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);

									// trim lets the count carry surrounding spaces; any other
									// non-integer text makes parseInt throw NumberFormatException.
									if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
										faqilist_rl_vl2_tv2.setText("("
												+ mMain.getSSCount() + ")");
										faqilist_rl_vl2.setVisibility(View.VISIBLE);
										shupan[1] = true;
									} else {
										faqilist_rl_vl2_tv2.setText("");
										faqilist_rl_vl2.setVisibility(View.GONE);
									}

								} else {

									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);

									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);

									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);

									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);

									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);

									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);

									if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
										faqilist_rl_vl2_tv2.setText("("
												+ mMain.getSSCount() + ")");
										faqilist_rl_vl2.setVisibility(View.VISIBLE);
										shupan[1] = true;
									} else {
										faqilist_rl_vl2_tv2.setText("");
										faqilist_rl_vl2.setVisibility(View.GONE);
									}

								}

							} else {

								// A row shows only for a count above zero, as "(count)", e.g. "3"
								// becomes "(3)", and sets its shupan slot. Zero or negative leaves
								// the text empty and the row gone.
								if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
									faqilist_rl_vl1_tv2.setText("("
											+ mMain.getBM_FileFlow() + ")");
									faqilist_rl_vl1.setVisibility(View.VISIBLE);
									shupan[0] = true;
								} else {
									faqilist_rl_vl1_tv2.setText("");
									faqilist_rl_vl1.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getSSCount().trim()) > 0) {
									faqilist_rl_vl2_tv2.setText("("
											+ mMain.getSSCount() + ")");
									faqilist_rl_vl2.setVisibility(View.VISIBLE);
									shupan[1] = true;
								} else {
									faqilist_rl_vl2_tv2.setText("");
									faqilist_rl_vl2.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getFWCount().trim()) > 0) {
									faqilist_rl_vl3_tv2.setText("("
											+ mMain.getFWCount() + ")");
									faqilist_rl_vl3.setVisibility(View.VISIBLE);
									shupan[2] = true;
								} else {
									faqilist_rl_vl3_tv2.setText("");
									faqilist_rl_vl3.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getPayMoney().trim()) > 0) {
									faqilist_rl_vl4_tv2.setText("("
											+ mMain.getPayMoney() + ")");
									faqilist_rl_vl4.setVisibility(View.VISIBLE);
									shupan[3] = true;
								} else {
									faqilist_rl_vl4_tv2.setText("");
									faqilist_rl_vl4.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getContract().trim()) > 0) {
									faqilist_rl_vl5_tv2.setText("("
											+ mMain.getContract() + ")");
									faqilist_rl_vl5.setVisibility(View.VISIBLE);
									shupan[4] = true;
								} else {
									faqilist_rl_vl5_tv2.setText("");
									faqilist_rl_vl5.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getArtificial()
										.trim()) > 0) {
									faqilist_rl_vl6_tv2.setText("("
											+ mMain.getArtificial() + ")");
									faqilist_rl_vl6.setVisibility(View.VISIBLE);
									shupan[5] = true;
								} else {
									faqilist_rl_vl6_tv2.setText("");
									faqilist_rl_vl6.setVisibility(View.GONE);
								}

								if (Integer.parseInt(mMain.getBBCount().trim()) > 0) {
									faqilist_rl_vl8_tv2.setText("("
											+ mMain.getBBCount() + ")");
									faqilist_rl_vl8.setVisibility(View.VISIBLE);
									shupan[8] = true;
								} else {
									faqilist_rl_vl8_tv2.setText("");
									faqilist_rl_vl8.setVisibility(View.GONE);
								}

							}

							faqilist_ll_vl_left.setVisibility(View.VISIBLE);

							// Picks the first flagged slot in index order. Each pass first assumes
							// no data, so if no slot is set the empty view stays up and the list
							// and left panel stay hidden. This method only sets flags to true, so
							// a flag set by an earlier call stays set.
							for (int i = 0; i < shupan.length; i++) {

								project_nodata.setVisibility(View.VISIBLE);
								faqilist_xlistview.setVisibility(View.GONE);
								faqilist_ll_vl_left.setVisibility(View.GONE);

								if (shupan[i]) {
									// 有数据之后将状态显示出来
									project_nodata.setVisibility(View.GONE);
									faqilist_xlistview.setVisibility(View.VISIBLE);
									faqilist_ll_vl_left.setVisibility(View.VISIBLE);

									// Category number is the slot index plus one.
									shu = i + 1;
									PageIndex = 1;
									listData.clear();
									listDataBoolean.clear();
									switch (shu) {
									case 1:
										faqilist_head.setVisibility(View.GONE);

										rl = " - 文件流转";
										shu = 1;
										panwuan(shu);
										billID = billID_v1;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetFileFlowList(startDate1, endDate1);
										break;
									case 2:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 申述";
										shu = 2;
										panwuan(shu);
										billID = billID_v2;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										// rltrue_v21 starts at 1. Values 1 and 2 load appeals, 3
										// loads the send list, and any other value loads nothing.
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
										}
										break;
									case 3:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 服务";
										shu = 3;
										panwuan(shu);
										billID = billID_v3;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetServerList(startDate3, endDate3);
										break;
									case 4:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 财务";
										shu = 4;
										panwuan(shu);
										billID = billID_v4;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetFinanceList(startDate4, endDate4);
										break;
									case 5:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 项目";
										shu = 5;
										panwuan(shu);
										billID = billID_v5;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetContractList(startDate5, endDate5);
										break;
									case 6:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 采购";
										shu = 6;
										panwuan(shu);
										billID = billID_v6;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										GetPurchaseList(startDate6, endDate6);
										break;
									case 8:
										faqilist_head.setVisibility(View.GONE);
										rl = " - 报备";
										shu = 8;
										panwuan(shu);
										billID = billID_v6;
										PageIndex = 1;
										listData.clear();
										listDataBoolean.clear();
										APIGetSendList(startDate8, endDate8);
										break;

									}
									// Stop at the first flagged category so only one list request
									// is made.
									break;
								}

							}

						}

					} else {
						// Request errors appear in a dialog titled with the exception message; the
						// OK button only dismisses it.
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								FaqiListTwoActivity.this);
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
			// Only exceptions thrown while building or starting the request reach this catch.
			// Request errors arrive in the callback and show the dialog above.
			e.printStackTrace();
			Dialog_log.stopDialog();
		}

	}

}
