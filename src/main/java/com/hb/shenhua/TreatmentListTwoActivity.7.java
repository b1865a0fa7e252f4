package com.hb.shenhua;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;
import com.hb.shenhua.bean.BaseAPIGetIndex;
import com.hb.shenhua.bean.BaseBean;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.net.AsynchCallback;
import com.hb.shenhua.net.JsonDataType;
import com.hb.shenhua.net.MyAsynchMethod;
import com.hb.shenhua.view.Dialog_log;
import com.hb.shenhua.view.MyShowDialogBuild;
import com.hb.shenhua.view.XListView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Screen listing items waiting to be processed, one row per category. Which category's list loads
 * is chosen from server counts. Category numbers 1 to 11 map to shupan indexes 0 to 10.
 */
public class TreatmentListTwoActivity extends BaseActivity implements
		XListView.IXListViewListener {
	private List<BaseTreatmentListTwo> listData = new ArrayList<BaseTreatmentListTwo>();
	public List<Boolean> listDataBoolean = new ArrayList<Boolean>();
	private MyApplication application;
	private BaseAPIGetIndex mMain;

	private int shu = 1;
	private String rl = " - 付款处理";

	// 日期控件
	private LinearLayout fragment_approval_pp_1;
	private DatePicker datePicker;
	private TextView fragment_approval_pp_TextView;

	private RelativeLayout treatmentlist_rl_vl1; // 主体布局
	private TextView treatmentlist_rl_vl1_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl2; // 主体布局
	private TextView treatmentlist_rl_vl2_tv1; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl3; // 主体布局
	private TextView treatmentlist_rl_vl3_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl4; // 主体布局
	private TextView treatmentlist_rl_vl4_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl5; // 主体布局
	private TextView treatmentlist_rl_vl5_tv1; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl6; // 主体布局
	private TextView treatmentlist_rl_vl6_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl7; // 主体布局
	private TextView treatmentlist_rl_vl7_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl8; // 主体布局
	private TextView treatmentlist_rl_vl8_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl9; // 主体布局
	private TextView treatmentlist_rl_vl9_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl10; // 主体布局
	private TextView treatmentlist_rl_vl10_tv2; // 待处理数量显示

	private RelativeLayout treatmentlist_rl_vl11; // 主体布局
	private TextView treatmentlist_rl_vl11_tv2; // 待处理数量显示

	// 动态时间
	private String startDate1 = "", endDate1 = "", startDate2 = "",
			endDate2 = "", startDate3 = "", endDate3 = "",
			startDate4 = "", endDate4 = "", startDate8 = "",
			endDate8 = "", startDate9 = "", endDate9 = "",
			startDate10 = "", endDate10 = "";

	private int PageIndex = 1;

	// 一个判断是否有数据的数组
	private boolean[] shupan = new boolean[11];

	// 日期控件是否显示
	private boolean isShowDateView = false;
	// "0"为开始日期，其他为结束日期
	String dateType = "";

	/**
	 * Each call flips the date panel: the first call shows it, the next hides it. The picker is
	 * reset to today every time.
	 */
	private void getDate() {
		if (dateType.equals("0")) {
			fragment_approval_pp_TextView.setText("开始日期");
		} else {
			fragment_approval_pp_TextView.setText("结束日期");
		}
		// 获取当前的日期
		Calendar c = Calendar.getInstance(Locale.CHINA);
		// Calendar.MONTH is zero-based, which matches what DatePicker.init expects, so no
		// adjustment is needed.
		datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), null);
		fragment_approval_pp_1.setVisibility(View.VISIBLE);

		// The panel is set visible just above, but this flag decides the final visibility.
		isShowDateView = isShowDateView ? false : true;

		if (isShowDateView) {
			fragment_approval_pp_1.setVisibility(View.VISIBLE);
		} else {
			fragment_approval_pp_1.setVisibility(View.GONE);

		}

	}
	
	// 查询各分类待处理数量
	private void APIGetIndex_v2(final int CurrentClassification) {
		// CurrentClassification is 1-based and must be between 1 and 11. Otherwise the shupan
		// lookup below throws.
		try {
			final MyAsynchMethod myAsynchUploadImg = new MyAsynchMethod(
					"MyWork_DB", "APIGetIndex", true);
			// The loading dialog shown here is closed both in the callback and in the catch below.
			new Dialog_log().showDownloadDialog(this);
			myAsynchUploadImg.put("BMID",
					application.getBaseLoginServer().getKeyID());
			myAsynchUploadImg.put("ComID", application.getBaseLoginServer().getComID());
			myAsynchUploadImg.asynchInBackground(new AsynchCallback() {
				@Override
				public void done(JsonDataType dataType, Object myObject,
						Exception e) {
					Dialog_log.stopDialog();
					if (e == null) {
						@SuppressWarnings("unchecked")
						List<BaseBean> mList = (List<BaseBean>) myObject;
						// On an empty result, no row or list changes. Only the dialog is closed.
						if (mList.size() > 0) {
							mMain = new BaseAPIGetIndex(mList.get(0));

							// Each count must parse as a decimal integer after trimming. A count
							// above zero shows its row with the number in brackets. Zero or less
							// hides it.
							if (Integer.parseInt(mMain.getItem_PayMoney()
									.trim()) > 0) {
								treatmentlist_rl_vl1_tv2.setText("("
										+ mMain.getItem_PayMoney() + ")");
								treatmentlist_rl_vl1.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[0] = true;
							} else {
								treatmentlist_rl_vl1_tv2.setText("");
								treatmentlist_rl_vl1.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain
									.getItem_ReceivableSettle().trim()) > 0) {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认"
										+ "("
										+ mMain.getItem_ReceivableSettle()
										+ ")");
								treatmentlist_rl_vl2.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[1] = true;
							} else {
								treatmentlist_rl_vl2_tv1.setText("回款计算确认");
								treatmentlist_rl_vl2.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain
									.getItem_PayMoneyAdvance_Info().trim()) > 0) {
								treatmentlist_rl_vl3_tv2.setText("("
										+ mMain.getItem_PayMoneyAdvance_Info()
										+ ")");
								treatmentlist_rl_vl3.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[2] = true;
							} else {
								treatmentlist_rl_vl3_tv2.setText("");
								treatmentlist_rl_vl3.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain.getBM_FileFlow().trim()) > 0) {
								treatmentlist_rl_vl4_tv2.setText("("
										+ mMain.getBM_FileFlow() + ")");
								treatmentlist_rl_vl4.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[3] = true;
							} else {
								treatmentlist_rl_vl4_tv2.setText("");
								treatmentlist_rl_vl4.setVisibility(View.GONE);
							}

							if (Integer.parseInt(mMain.getItem_WJZHandle()
									.trim()) > 0) {
								treatmentlist_rl_vl5_tv1.setText("外经证续办("
										+ mMain.getItem_WJZHandle() + ")");
								treatmentlist_rl_vl5.setVisibility(View.VISIBLE);
								// 设置数组对应的位置为真
								shupan[4] = true;
							} else {
								treatmentlist_rl_vl5_tv1.setText("外经证续办");
								treatmentlist_rl_vl5.setVisibility(View.GONE);
							}

							// Rows 6 and 7 are always hidden here, whatever the server returns.
							treatmentlist_rl_vl6_tv2.setText("");
							treatmentlist_rl_vl6.setVisibility(View.GONE);

							treatmentlist_rl_vl7_tv2.setText("");
							treatmentlist_rl_vl7.setVisibility(View.GONE);
								
							if (Integer.parseInt(mMain.getFinance()
										.trim()) > 0) {
									treatmentlist_rl_vl8_tv2.setText("("
											+ mMain.getFinance() + ")");
									treatmentlist_rl_vl8.setVisibility(View.VISIBLE);
									// 设置数组对应的位置为真
									shupan[7] = true;
								} else {
									treatmentlist_rl_vl8_tv2.setText("");
									treatmentlist_rl_vl8.setVisibility(View.GONE);
								}
								if (Integer.parseInt(mMain.getCon_Contract()
											.trim()) > 0) {
										treatmentlist_rl_vl9_tv2.setText("("
												+ mMain.getCon_Contract() + ")");
										treatmentlist_rl_vl9.setVisibility(View.VISIBLE);
										// 设置数组对应的位置为真
										shupan[8] = true;
									} else {
										treatmentlist_rl_vl9_tv2.setText("");
										treatmentlist_rl_vl9.setVisibility(View.GONE);
									}
									if (Integer.parseInt(mMain.getPurchase()
												.trim()) > 0) {
											treatmentlist_rl_vl10_tv2.setText("("
													+ mMain.getPurchase() + ")");
											treatmentlist_rl_vl10.setVisibility(View.VISIBLE);
											// 设置数组对应的位置为真
											shupan[9] = true;
										} else {
											treatmentlist_rl_vl10_tv2.setText("");
											treatmentlist_rl_vl10.setVisibility(View.GONE);
										}
										if (Integer.parseInt("0") > 0) {
												
												treatmentlist_rl_vl11.setVisibility(View.VISIBLE);
												// 设置数组对应的位置为真
												shupan[10] = true;
											} else {
												treatmentlist_rl_vl11_tv2.setText("");
												treatmentlist_rl_vl11.setVisibility(View.GONE);
											}

							// Only the first true entry matters, because the body returns. The
							// requested category wins if it has data; otherwise the first category
							// with data does. Example: shupan is true only at index 1 and 4, and
							// CurrentClassification is 1. Then shu becomes 2, and the 回款计算确认 list
							// loads with startDate2/endDate2. If no entry is true, no list is
							// requested.
							for (int i = 0; i < shupan.length; i++) {
								if (shupan[i]) {

									// This check does not depend on i, so its result is the same
									// on every pass.
									if (shupan[CurrentClassification - 1]) {
										// 把传递过来的参数设置为当前状态
										shu = CurrentClassification;
									} else {
										// 获取第一个有数据的下标值
										// 数组下标从0开始,所以加上一个1
										shu = (i + 1);
									}

									TreatmentListTwoActivity.this
											.panwuan(shu);
									// 设定默认为第一页
									PageIndex = 1;
									// 而且每次添加的时候都清空集合数组中的信息
									listData.clear();
									listDataBoolean.clear();

									// rl holds the title suffix for the chosen category. Cases 6
									// and 7 only set the suffix and request nothing. Case 5 takes
									// no date range.
									switch (shu) {
									// 付款处理
									case 1:
										rl = " - 付款处理";
										APIGetPayMoneyPageList(startDate1, endDate1);
										break;
									// 回款计算确认
									case 2:
										rl = " - 回款计算确认";
										APIGetReceivableSettlePageList(startDate2,
												endDate2);
										break;
									// 票据补登
									case 3:
										rl = " - 票据补登";
										APIGetPayMoneyAdvancePageList(startDate3,
												endDate3);
										break;
									// 文件流转
									case 4:
										rl = " - 文件流转";
										IAPStayFileList(startDate4, endDate4);
										break;
									// 外经证续办
									case 5:
										rl = " - 外经证续办";
										APIGetWJZOnTime();

										break;
									// 人事
									case 6:
										rl = " - 人事";

										break;
									// 行政
									case 7:
										rl = " - 行政";
										break;
										
									// 财务
									case 8:
										rl = " - 财务";
										GetFinanceList(startDate8, endDate8);
										break;
									// 项目
									case 9:
										rl = " - 项目";
										GetContractList(startDate9, endDate9);
										break;
									// 采购
									case 10:
										rl = " - 采购";
										GetPurchaseList(startDate10, endDate10);
										break;
									}

									// Stops after loading one category, so at most one list
									// request is made per call.
									return;
								}
							}

							return;
						}
					} else {
						final MyShowDialogBuild myShowDialog = new MyShowDialogBuild(
								TreatmentListTwoActivity.this);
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
						return;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Dialog_log.stopDialog();
		}
	}
}
